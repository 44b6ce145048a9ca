/*
 * Client setup registers two renderers: LowTierGodRenderer for the boss, and one for the stream
 * fan built inline on class_909 with the class_572 model. It also hooks FlashOverlay into HUD
 * rendering, so the flash that CameraItem starts on use is drawn.
 */
package big.dawg;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_572;
import net.minecraft.class_909;

public class LowTierGodClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // THE MAIN BOSS RENDERER
        EntityRendererRegistry.register(ModEntities.LOW_TIER_GOD, LowTierGodRenderer::new);

        // THE FAN RENDERER
        EntityRendererRegistry.register(ModEntities.STREAM_FAN, (context) -> {
            return new class_909<StreamFanEntity, class_572<StreamFanEntity>>(context,
                    new class_572<>(context.method_32167(class_5602.field_27577)), 0.5f) {

                // CameraItem gives fans variants 0 to 8, so the fans it spawns expect nine
                // textures, fan_0 to fan_8, under the mod namespace.
                @Override
                public class_2960 method_3931(StreamFanEntity entity) {
                    // Grab the random number assigned to this specific fan!
                    int variant = entity.getVariant();

                    // This creates the path: "textures/entity/fan_0.png", "textures/entity/fan_1.png", etc.
                    return new class_2960(LowTierGod.MOD_ID, "textures/entity/fan_" + variant + ".png");
                }
                // Both label checks defer to super.method_4071, the same rule the boss renderer
                // applies.
                @Override
                protected boolean method_4055(StreamFanEntity entity) {
                    return super.method_4071(entity);
                }
                @Override
                protected boolean method_3921(StreamFanEntity entity) {
                    return super.method_4071(entity);
                }
            };
        });
        HudRenderCallback.EVENT.register(new FlashOverlay());
    }
}
