// Stand-in for Minecraft's Goal (intermediary class_1352).
package net.minecraft;

public interface class_1352 {}
