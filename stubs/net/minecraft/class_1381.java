// Stand-in for Minecraft's ProjectileAttackGoal (intermediary class_1381).
package net.minecraft;

public record class_1381(class_1603 mob, double speed, int intervalTicks, float maxShootRange) implements class_1352 {}
