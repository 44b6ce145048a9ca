/*
 * Draws a full-screen white overlay on the HUD while the shared static flashAlpha, set to 1 by
 * CameraItem, is above zero, and fades it on each frame.
 */
package big.dawg;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class FlashOverlay implements HudRenderCallback {
    public static float flashAlpha = 0.0F;

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {

            if (flashAlpha > 0.0F) {
                class_310 client = class_310.method_1551();
                int width = client.method_22683().method_4486();
                int height = client.method_22683().method_4502();

                // Alpha goes into the top byte over white, so 1.0 gives 0xFFFFFFFF, and the 0.015
                // step empties it in about 67 frames.
                int alphaInt = (int) (flashAlpha * 255);
                int color = (alphaInt << 24) | 0xFFFFFF;

                drawContext.method_25294(0, 0, width, height, color);

                flashAlpha -= 0.015F;
                if (flashAlpha < 0.0F) flashAlpha = 0.0F;
        }
    }
}
