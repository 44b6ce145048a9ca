/*
 * Handles use of the camera item. On the client it restarts the white screen flash that
 * FlashOverlay draws. On the server it plays two sounds and gives every class_1588 in a 12-block
 * box two timed effects, skipping stream fans. It then spawns five StreamFanEntity fans around the
 * user with random textures and facing, and puts the item on a 300-tick cooldown. The only state
 * shared between the two sides is the static FlashOverlay.flashAlpha.
 */
package big.dawg;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CameraItem extends class_1792 {
    public CameraItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Dopamine flash
        if (world.field_9236) {
            // Resetting to full opacity restarts the flash even in the middle of a fade, because
            // FlashOverlay lowers this value by 0.015 on each HUD frame.
            FlashOverlay.flashAlpha = 1.0f;
        }

        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 playerPos = user.method_24515();

            // Camera Flash Sounds
            serverWorld.method_43128(null, playerPos.method_10263(), playerPos.method_10264(), playerPos.method_10260(),
                    class_3417.field_14917, class_3419.field_15248, 1.0f, 1.0f);

            if (user instanceof class_3222 serverPlayer) {
                serverPlayer.method_17356(ModSounds.LTG_FLASH, class_3419.field_15248, 1.0f, 1.0f);
            }

            // Blind effects
            class_238 flashZone = new class_238(playerPos).method_1014(12.0D);
            // The filter accepts every entity, and method_1014 grows the box 12 blocks on each
            // axis from the player's block, so mobs are picked by cube rather than by sphere.
            List<class_1588> nearbyMobs = serverWorld.method_8390(class_1588.class, flashZone, entity -> true);

            for (class_1588 mob : nearbyMobs) {
                if (mob instanceof StreamFanEntity) continue; // Fans are immune!

                mob.method_6092(new class_1293(class_1294.field_5919, 100, 0));
                mob.method_6092(new class_1293(class_1294.field_5909, 100, 3));
            }

            // SPAWN THE FANS
            for (int i = 0; i < 5; i++) {
                // Each offset is a random sign times 4 plus method_43048(5), so a fan lands 4 to 8
                // blocks away on each axis and never closer than 4; for example, true with 2 gives
                // +6.
                int offsetX = (world.field_9229.method_43056() ? 1 : -1) * (4 + world.field_9229.method_43048(5));
                int offsetZ = (world.field_9229.method_43056() ? 1 : -1) * (4 + world.field_9229.method_43048(5));

                int targetX = playerPos.method_10263() + offsetX;
                int targetZ = playerPos.method_10260() + offsetZ;

                // The spawn height comes from method_8598 for the target column rather than from
                // the 0 passed here.
                class_2338 safeSpawnPos = serverWorld.method_8598(class_2902.class_2903.field_13203, new class_2338(targetX, 0, targetZ));

                StreamFanEntity fan = ModEntities.STREAM_FAN.method_5883(serverWorld);
                if (fan != null) {
                    // Values 0 to 8 select the fan_0 to fan_8 texture in the renderer registered
                    // by LowTierGodClient.
                    fan.setVariant(world.field_9229.method_43048(9));

                    fan.method_5808(
                            safeSpawnPos.method_10263() + 0.5D,
                            safeSpawnPos.method_10264(),
                            safeSpawnPos.method_10260() + 0.5D,
                            world.field_9229.method_43057() * 360.0F, 0.0F);

                    serverWorld.method_8649(fan);
                }
            }

            // Cooldown (Lives serve all purpose!)
            user.method_7357().method_7906(this, 300);
        }

        return class_1271.method_29237(itemStack, world.method_8608());
    }
}
