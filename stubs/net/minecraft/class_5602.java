// Stand-in for Minecraft's EntityModelLayers (intermediary class_5602).
package net.minecraft;

public final class class_5602 {
    public static final class_5601 field_27577 = new class_5601(new class_2960("minecraft", "player"), "main");
}
