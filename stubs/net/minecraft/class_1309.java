// Stand-in for Minecraft's LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_1799[] hands = new class_1799[class_1268.values().length];
    private float health;
    private class_1309 attacker;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 attributes = class_5132.DEFAULTS.get(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + type);
        health = attributes.values().get(class_5134.field_23716).floatValue();
    }

    /**
     * An unset hand gives null, not Minecraft's empty stack.
     */
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public float method_6032() { return health; }

    public class_5819 method_6051() { return field_5974; }

    /**
     * Always replaces and returns true; Minecraft can refuse or keep a stronger effect.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public class_1309 method_6124() { return attacker; }

    @Override
    public boolean method_5805() { return health > 0; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || !method_5805()) return false;
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
            class_243 away = new class_243(method_23317() - living.method_23317(), 0, method_23321() - living.method_23321());
            method_18799(method_18798().method_1019(away.method_1029().method_1021(0.4)));
            field_6037 = true;
        }
        // Armor, invulnerability frames and other reductions are skipped; the full amount is
        // subtracted.
        health = Math.max(0, health - amount);
        if (health == 0) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {}
}
