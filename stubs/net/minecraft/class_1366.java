// Stand-in for Minecraft's MeleeAttackGoal (intermediary class_1366).
package net.minecraft;

public record class_1366(class_1588 mob, double speed, boolean pauseWhenMobIdle) implements class_1352 {}
