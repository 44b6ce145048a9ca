// Stand-in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14917 = class_3414.method_47908(new class_2960("minecraft", "entity.firework_rocket.blast"));
    public static final class_3414 field_14865 = class_3414.method_47908(new class_2960("minecraft", "entity.lightning_bolt.thunder"));
    public static final class_3414 field_14879 = class_3414.method_47908(new class_2960("minecraft", "entity.enderman.teleport"));
}
