/*
 * Registers four items under the mod namespace and adds them to one creative tab. CAMERA and
 * STORM_LIGHTNING use CameraItem and StormLightningItem built with method_7889(1), and the other
 * two are plain class_1792 items. Registration happens when the class is first initialized, which
 * the call from onInitialize causes.
 */
package big.dawg;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 CHAT_TEXT = class_2378.method_10230(class_7923.field_41178, new class_2960(LowTierGod.MOD_ID, "chat_text"),
    new class_1792(new class_1792.class_1793()));

    public static final class_1792 CAMERA = class_2378.method_10230(class_7923.field_41178, new class_2960(LowTierGod.MOD_ID, "camera"),
            new CameraItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 STORM_LIGHTNING =class_2378.method_10230(class_7923.field_41178, new class_2960(LowTierGod.MOD_ID, "storm_lightning"),
            new StormLightningItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 BOSS_TROPHY =class_2378.method_10230(class_7923.field_41178, new class_2960(LowTierGod.MOD_ID, "boss_trophy"),
            new class_1792(new class_1792.class_1793()));






    /**
     * The tab entries are added by a listener on that tab's modify event, listing the items in the
     * order below.
     */
    public static void registerModItems() {
        LowTierGod.LOGGER.info("Registering custom items for " + LowTierGod.MOD_ID);



        // This adds our items to the creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((content -> {
            content.method_45421(CAMERA);
            content.method_45421(CHAT_TEXT);
            content.method_45421(STORM_LIGHTNING);
            content.method_45421(BOSS_TROPHY);

        }));

    }
}
