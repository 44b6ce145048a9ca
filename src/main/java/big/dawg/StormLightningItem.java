/*
 * An item whose use, on the server side only, casts a ray up to 50 blocks along the player's view
 * and strikes lightning on top of the block it hits. On a hit it spawns the bolt, links it to a
 * server player, plays a sound at the user and starts a 40-tick cooldown, then returns success. A
 * miss, a failed bolt creation or a client-side call returns the pass result with the same stack.
 */
package big.dawg;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class StormLightningItem extends class_1792 {

    public StormLightningItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Client-side calls skip to the pass result at the end.
        if (!world.field_9236) {
            class_243 start = user.method_5836(1.0F);
            class_243 look = user.method_5828(1.0F);
            // The look vector has unit length, so scaling it by 50.0 puts end 50 blocks ahead; an
            // eye at (0,65,0) looking along +x gives (50,65,0).
            class_243 end = start.method_1019(look.method_1021(50.0));

            class_3965 hitResult = world.method_17742(new class_3959(
                    start,
                    end,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    user
            ));

            // Only a block hit goes on; a ray that hits nothing falls through to the pass result
            // with no cooldown.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_2338 targetPos = hitResult.method_17777();

                class_1538 lightning = class_1299.field_6112.method_5883(world);
                if (lightning != null) {
                    // Adding 0.5 centers the bolt on the block and 1.0 puts it on the top face;
                    // block (10,64,-3) gives (10.5,65.0,-2.5).
                    lightning.method_24203(
                            targetPos.method_10263() + 0.5,
                            targetPos.method_10264() + 1.0,
                            targetPos.method_10260() + 0.5
                    );
                    if (user instanceof class_3222 serverPlayer) {
                        lightning.method_6961(serverPlayer);
                    }
                    world.method_8649(lightning);

                    world.method_43128(
                            null,
                            user.method_23317(),
                            user.method_23318(),
                            user.method_23321(),
                            class_3417.field_14865,
                            class_3419.field_15248,
                            1.0F,
                            1.0F
                    );

                    // The cooldown is set only after a bolt is spawned; 40 ticks is two seconds at
                    // the normal 20 ticks per second.
                    user.method_7357().method_7906(this, 40);
                    return class_1271.method_22427(itemStack);
                }
            }
        }

        return class_1271.method_22430(itemStack);
    }
}
