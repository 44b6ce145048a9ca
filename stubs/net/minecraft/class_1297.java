// Stand-in for Minecraft's Entity (intermediary class_1297).
package net.minecraft;

public abstract class class_1297 {
    protected final class_5819 field_5974;
    protected final class_2945 field_6011 = new class_2945();
    public boolean field_6037;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private int fireTicks;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.field_9229.nextLong());
        this.method_5693();
    }

    protected void method_5693() {}

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    /**
     * Always 0.85 of the height here; Minecraft lets each type set its own eye height.
     */
    public double method_23320() { return y + type.dimensions().height() * 0.85; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public class_238 method_5829() {
        double w = type.dimensions().width() / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.dimensions().height(), z + w);
    }

    public float method_36454() { return yaw; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_24203(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    /**
     * tickDelta is ignored here and below; Minecraft interpolates between ticks.
     */
    public class_243 method_5836(float tickDelta) { return new class_243(x, method_23320(), z); }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_5858(class_1297 other) { return method_5707(other.method_19538()); }

    public double method_5707(class_243 pos) {
        double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Always true here; Minecraft's turns false once the entity is removed.
     */
    public boolean method_5805() { return true; }

    public boolean method_5809() { return fireTicks > 0; }

    public void method_5639(int seconds) { fireTicks = seconds * 20; }

    public void method_5646() { fireTicks = 0; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    /**
     * Empty, so fire ticks never count down here.
     */
    public void method_5773() {}

    public void method_5652(class_2487 nbt) {}

    public void method_5749(class_2487 nbt) {}
}
