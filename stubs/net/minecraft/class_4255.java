// Stand-in for Minecraft's LongDoorInteractGoal (intermediary class_4255).
package net.minecraft;

public record class_4255(class_1588 mob, boolean delayedClose) implements class_1352 {}
