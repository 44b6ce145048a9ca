/*
 * Registers twelve sound events under the mod's namespace, each as a static constant built when
 * the class initializes. Each field calls registerSoundEvent, which builds an identifier from
 * LowTierGod.MOD_ID and the given name and registers an event made from that identifier.
 * registerSounds has an empty body; calling it only makes the class load, so all the field
 * initializers run in order.
 */
package big.dawg;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Fields initialize top to bottom on the first load, so a constant added here is registered
     * with the rest without further calls.
     */
    public static final class_3414 LTG_TAUNT1 = registerSoundEvent("ltg_taunt1");
    public static final class_3414 LTG_TAUNT2 = registerSoundEvent("ltg_taunt2");
    public static final class_3414 LTG_TAUNT3 = registerSoundEvent("ltg_taunt3");
    public static final class_3414 LTG_TAUNT4 = registerSoundEvent("ltg_taunt4");
    public static final class_3414 LTG_TAUNT5 = registerSoundEvent("ltg_taunt5");
    public static final class_3414 LTG_TAUNT6 = registerSoundEvent("ltg_taunt6");
    public static final class_3414 LTG_DEATH = registerSoundEvent("ltg_death");
    public static final class_3414 LTG_LIGHTNING = registerSoundEvent("ltg_lightning");
    public static final class_3414 LTG_SPOTTED = registerSoundEvent("ltg_spotted");
    public static final class_3414 LTG_FLASH = registerSoundEvent("ltg_flash");
    public static final class_3414 LTG_VINE_BOOM = registerSoundEvent("ltg_vine_boom");
    public static final class_3414 BOSS_MUSIC = registerSoundEvent("boss_music");

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960(LowTierGod.MOD_ID, name);
        // The field holds the value returned by the register call, which is the same event that
        // was just registered.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Any call works, even with nothing done, because touching the class runs its static
     * initializers once per class loader.
     */
    public static void registerSounds() {
        // This method ensures the static fields get initialized
    }
}
