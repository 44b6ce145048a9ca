// Stand-in for Minecraft's SnowballEntity (intermediary class_1680).
package net.minecraft;

public class class_1680 extends class_1676 {
    private class_1799 item;

    public class_1680(class_1937 world, class_1309 owner) {
        super(class_1299.field_6068, world);
        // The owner is not stored, unlike Minecraft.
        method_24203(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public void method_16940(class_1799 stack) { item = stack; }

    public class_1799 method_7495() { return item; }
}
