// Stand-in for Minecraft's ModelPart (intermediary class_630).
package net.minecraft;

public class class_630 {}
