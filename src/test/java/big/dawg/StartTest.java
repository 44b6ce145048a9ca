/*
 * Starts the mod through Main.start and checks what it registered. That covers item and entity ids
 * in order, the two entities' starting health, twelve sound events, the tools tab contents, the
 * renderers and the HUD listener.
 */
package big.dawg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Main;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersItemsEntitiesSoundsTabRenderersAndHud() throws Exception {
        Main.start();
        // Comparing the key set's toString fixes the order of the ids as well.
        assertEquals("[low_tier_god:chat_text, low_tier_god:camera, low_tier_god:storm_lightning, low_tier_god:boss_trophy]",
                class_7923.field_41178.method_10235().toString());
        assertEquals(List.of(new class_2960("low_tier_god", "low_tier_god"), new class_2960("low_tier_god", "stream_fan")),
                List.copyOf(class_7923.field_41177.method_10235()));
        class_3218 world = new class_3218(1);
        assertEquals(200, ModEntities.LOW_TIER_GOD.method_5883(world).method_6032());
        assertEquals(20, ModEntities.STREAM_FAN.method_5883(world).method_6032());
        assertEquals(12, class_7923.field_41172.method_10235().size());
        assertEquals(ModSounds.BOSS_MUSIC, class_7923.field_41172.method_10223(new class_2960("low_tier_god", "boss_music")));

        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        // The tab puts camera before chat_text, unlike the order of the item ids above.
        assertEquals(List.of(ModItems.CAMERA, ModItems.CHAT_TEXT, ModItems.STORM_LIGHTNING, ModItems.BOSS_TROPHY), tools.items);

        // FACTORIES is a LinkedHashMap, so its keys keep registration order.
        assertEquals(List.of(ModEntities.LOW_TIER_GOD, ModEntities.STREAM_FAN), List.copyOf(EntityRendererRegistry.FACTORIES.keySet()));
        // There is only one listener, since Main.start returns at once after its first run.
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
    }
}
