// Stand-in for Minecraft's LightningEntity (intermediary class_1538).
package net.minecraft;

/**
 * Never strikes here: no fire, damage or thunder.
 */
public class class_1538 extends class_1297 {
    public boolean cosmetic;
    private class_3222 channeler;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    public void method_6961(class_3222 channeler) { this.channeler = channeler; }

    public class_3222 method_35052() { return channeler; }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; }
}
