// Stand-in for Minecraft's Blocks (intermediary class_2246).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10036 = new class_2248("fire");
    public static final class_2248 field_16328 = new class_2248("barrel");
}
