// Stand-in for Minecraft's EntityType (intermediary class_1299).
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, null, class_4048.method_18385(0, 0));
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, null, class_4048.method_18385(0.6F, 1.8F));
    public static final class_1299<class_1680> field_6068 = new class_1299<>(null, null, class_4048.method_18385(0.25F, 0.25F));

    /**
     * A type with no factory throws here, where Minecraft's create gives null.
     */
    public T method_5883(class_1937 world) { return factory.method_18384(this, world); }

    public interface class_4049<T extends class_1297> {
        T method_18384(class_1299<T> type, class_1937 world);
    }
}
