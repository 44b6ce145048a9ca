// Stand-in for Minecraft's BarrelBlockEntity (intermediary class_3719).
package net.minecraft;

public class class_3719 extends class_2586 {
    private final class_1799[] slots = new class_1799[27];
    private class_2561 customName;

    public void method_17488(class_2561 name) { customName = name; }

    public class_2561 method_5797() { return customName; }

    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

    /**
     * Empty slots give null, not Minecraft's empty stack.
     */
    public class_1799 method_5438(int slot) { return slots[slot]; }
}
