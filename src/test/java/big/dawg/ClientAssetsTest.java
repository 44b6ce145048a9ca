/*
 * Checks that the client renderers point at textures shipped under /assets/low_tier_god/ and that
 * the sound registry and sounds.json agree in both directions. After Main.start it builds
 * renderers from the factories EntityRendererRegistry keeps and gathers the boss texture and each
 * fan variant's texture. It then resolves every texture and every sound file named in sounds.json
 * on the classpath.
 */
package big.dawg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Main;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_927;
import org.junit.jupiter.api.Test;

class ClientAssetsTest {
    @SuppressWarnings("unchecked")
    static <T extends class_1588> class_927<T, ?> renderer(class_1299<T> type) {
        // The cast is unchecked because FACTORIES keeps wildcard factories. A type with no factory
        // gives null here, and the call then throws a NullPointerException.
        return ((class_5617<T>) EntityRendererRegistry.FACTORIES.get(type)).method_32166(new class_5617.class_5618());
    }

    static void assertShipped(String path) {
        assertNotNull(ClientAssetsTest.class.getResource("/assets/low_tier_god/" + path), path);
    }

    @Test
    void renderersGiveShippedTexturesAndEverySoundEventHasAShippedSound() throws Exception {
        Main.start();
        class_3218 world = new class_3218(1);
        class_927<LowTierGodEntity, ?> boss = renderer(ModEntities.LOW_TIER_GOD);
        assertInstanceOf(LowTierGodRenderer.class, boss);
        // The boss texture sits at index 0, so fan variant v lands at index v + 1; for example,
        // variant 8 is at index 9.
        List<class_2960> textures = new ArrayList<>(List.of(boss.method_3931(ModEntities.LOW_TIER_GOD.method_5883(world))));
        assertEquals(new class_2960("low_tier_god", "textures/entity/ltg_default.png"), textures.get(0));
        StreamFanEntity fan = ModEntities.STREAM_FAN.method_5883(world);
        for (int variant = 0; variant <= 8; variant++) {
            fan.setVariant(variant);
            textures.add(renderer(ModEntities.STREAM_FAN).method_3931(fan));
            assertEquals(new class_2960("low_tier_god", "textures/entity/fan_" + variant + ".png"), textures.get(variant + 1));
        }
        textures.forEach(texture -> assertShipped(texture.path()));

        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(
                ClientAssetsTest.class.getResourceAsStream("/assets/low_tier_god/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the path of each registered id is looked up, so a sound under another namespace
        // still matches a key with the same path.
        for (class_2960 id : class_7923.field_41172.method_10235()) assertTrue(sounds.has(id.path()), id.toString());
        for (Map.Entry<String, JsonElement> entry : sounds.entrySet()) {
            for (JsonElement file : entry.getValue().getAsJsonObject().getAsJsonArray("sounds")) {
                // An entry such as low_tier_god:x becomes sounds/x.ogg, and an entry without that
                // prefix is used as it is.
                assertShipped("sounds/" + file.getAsString().replace("low_tier_god:", "") + ".ogg");
            }
        }
    }
}
