// Stand-in for Minecraft's LookControl; no AI runs here (intermediary class_1333).
package net.minecraft;

public class class_1333 {
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {}
}
