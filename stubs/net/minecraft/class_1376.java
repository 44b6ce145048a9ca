// Stand-in for Minecraft's LookAroundGoal (intermediary class_1376).
package net.minecraft;

public record class_1376(class_1588 mob) implements class_1352 {}
