// Stand-in for Minecraft's MobNavigation (intermediary class_1409).
package net.minecraft;

public class class_1409 extends class_1408 {
    public void method_6363(boolean canPathThroughDoors) {}
}
