/*
 * Exercises the camera and storm-lightning items and the HUD flash. Each server-side test uses its
 * own TestWorld, so world sounds, entities and cooldowns start empty. The two flash tests share
 * the static FlashOverlay.flashAlpha, so each sets it before use.
 */
package big.dawg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Main;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @Test
    void cameraOnServerBlindsNearMonstersButNotFansSpawnsFiveFansAndCoolsDown() throws Exception {
        TestWorld t = new TestWorld(7);
        // The near boss is 11.5 blocks east of the player, the far one is 20 blocks east, and the
        // fan is 9.5 blocks south. The fan is nearer than the affected boss yet spared, so fans
        // are left out by kind, not by distance.
        LowTierGodEntity near = t.spawn(ModEntities.LOW_TIER_GOD, 12, 64, 0.5);
        LowTierGodEntity far = t.spawn(ModEntities.LOW_TIER_GOD, 20.5, 64, 0.5);
        StreamFanEntity fan = t.spawn(ModEntities.STREAM_FAN, 0.5, 64, 10);
        t.player.method_6122(class_1268.field_5808, new class_1799(ModItems.CAMERA));

        assertEquals(class_1269.field_21466, ModItems.CAMERA.method_7836(t.world, t.player, class_1268.field_5808).method_5467());

        assertEquals(new class_1293(class_1294.field_5919, 100, 0), near.method_6112(class_1294.field_5919));
        assertEquals(new class_1293(class_1294.field_5909, 100, 3), near.method_6112(class_1294.field_5909));
        for (var spared : List.of(far, fan)) {
            assertFalse(spared.method_6059(class_1294.field_5919) || spared.method_6059(class_1294.field_5909));
        }
        // Leaving out the pre-placed fan leaves only the camera's spawns, and there must be
        // exactly five of them.
        List<StreamFanEntity> spawned = t.world.method_8390(StreamFanEntity.class, TestWorld.EVERYWHERE, f -> f != fan);
        assertEquals(5, spawned.size());
        for (StreamFanEntity f : spawned) {
            double dx = Math.abs(f.method_23317() - 0.5), dz = Math.abs(f.method_23321() - 0.5);
            assertTrue(dx >= 4 && dx <= 8 && dz >= 4 && dz <= 8, "offset " + dx + ", " + dz);
            assertEquals(64, f.method_23318());
            assertTrue(f.getVariant() >= 0 && f.getVariant() <= 8);
        }
        // The blast is at (0, 64, 0), the whole-block coordinates of the player's position (0.5,
        // 64, 0.5).
        class_1937.Sound blast = t.world.sounds.get(0);
        assertSame(class_3417.field_14917, blast.event());
        TestWorld.assertAt(0, 64, 0, blast.pos());
        assertEquals(List.of(ModSounds.LTG_FLASH), t.player.heard);
        assertEquals(300, t.player.method_7357().cooldowns.get(ModItems.CAMERA));
    }

    @Test
    void cameraOnClientOnlyFlashes() throws Exception {
        Main.start();
        class_1937 client = new class_1937(true, 1);
        class_1657 player = new class_1657(client);
        // The value is reset because it is static, and another test may have left it at 1.
        FlashOverlay.flashAlpha = 0;

        assertEquals(class_1269.field_5812, ModItems.CAMERA.method_7836(client, player, class_1268.field_5808).method_5467());
        assertEquals(1.0F, FlashOverlay.flashAlpha);
        // On the client the use only sets the flash: no entity, world sound or cooldown appears.
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty() && player.method_7357().cooldowns.isEmpty());
    }

    @Test
    void hudFlashFillsTheWindowWhiteAndFadesToNothing() throws Exception {
        Main.start();
        class_332 context = new class_332();
        FlashOverlay.flashAlpha = 1.0F;
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        var window = class_310.method_1551().method_22683();
        // 0xFFFFFFFF is alpha 255 in the top byte over white. The fill runs from (0, 0) to the
        // window's scaled width and height.
        assertArrayEquals(new int[] {0, 0, window.method_4486(), window.method_4502(), 0xFFFFFFFF}, context.fills.get(0));
        // One render lowers alpha by 0.015, from 1.0 to 0.985.
        assertEquals(0.985F, FlashOverlay.flashAlpha, 1e-6);

        FlashOverlay.flashAlpha = 0.01F;
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        // 0.01 × 255 is 2.55 and the expected top byte is 0x02, so the fraction is cut rather than
        // rounded. 0.01 minus 0.015 would be negative, yet alpha must end at exactly 0.
        assertEquals(0x02FFFFFF, context.fills.get(1)[4]);
        assertEquals(0.0F, FlashOverlay.flashAlpha);
        // At alpha 0 a render adds no fill, so the list stays at two.
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        assertEquals(2, context.fills.size());
    }

    @Test
    void stormLightningStrikesTheBlockLookedAtWithin50BlocksElsePasses() throws Exception {
        TestWorld t = new TestWorld(3);
        t.player.method_5808(0.5, 64, 0.5, 0, 90);

        assertEquals(class_1269.field_5812, ModItems.STORM_LIGHTNING.method_7836(t.world, t.player, class_1268.field_5808).method_5467());
        class_1538 bolt = t.bolts().get(0);
        // The bolt lands on top of the floor block under the player, at the player's own x and z.
        TestWorld.assertAt(0.5, 64, 0.5, bolt.method_19538());
        assertSame(t.player, bolt.method_35052());
        assertFalse(bolt.cosmetic);
        assertSame(class_3417.field_14865, t.world.sounds.get(0).event());
        assertSame(class_3419.field_15248, t.world.sounds.get(0).category());
        assertEquals(40, t.player.method_7357().cooldowns.get(ModItems.STORM_LIGHTNING));

        // This player stands at y 120, about 56 blocks above the floor top at 64 and past the 50
        // in the test name. The use returns field_5811 and adds no bolt or cooldown.
        class_3222 high = t.spawn(new class_3222(t.player.method_5682(), t.world), 0.5, 120, 0.5);
        high.method_5808(0.5, 120, 0.5, 0, 90);
        assertEquals(class_1269.field_5811, ModItems.STORM_LIGHTNING.method_7836(t.world, high, class_1268.field_5808).method_5467());
        assertEquals(1, t.bolts().size());
        assertNull(high.method_7357().cooldowns.get(ModItems.STORM_LIGHTNING));
    }
}
