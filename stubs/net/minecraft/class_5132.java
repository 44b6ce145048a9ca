// Stand-in for Minecraft's DefaultAttributeContainer, with the default attributes of each entity type (intermediary class_5132).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5132(Map<class_1320, Double> values) {
    /**
     * Only the player type is listed, where Minecraft lists every vanilla living type.
     */
    public static final Map<class_1299<?>, class_5132> DEFAULTS =
            new HashMap<>(Map.of(class_1299.field_6097, new class_5132(Map.of(class_5134.field_23716, 20.0))));

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() { return new class_5132(Map.copyOf(values)); }
    }
}
