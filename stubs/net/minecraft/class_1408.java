// Stand-in for Minecraft's EntityNavigation (intermediary class_1408).
package net.minecraft;

public class class_1408 {
    private class_243 destination;

    public void method_6354(boolean canSwim) {}

    /**
     * Always succeeds here; Minecraft fails when no path exists.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        destination = new class_243(x, y, z);
        return true;
    }

    public boolean method_23966() { return destination != null; }

    public void method_6340() { destination = null; }
}
