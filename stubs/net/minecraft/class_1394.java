// Stand-in for Minecraft's WanderAroundFarGoal (intermediary class_1394).
package net.minecraft;

public record class_1394(class_1588 mob, double speed) implements class_1352 {}
