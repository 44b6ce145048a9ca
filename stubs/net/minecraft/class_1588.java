// Stand-in for Minecraft's HostileEntity, with what MobEntity holds (intermediary class_1588).
package net.minecraft;

public abstract class class_1588 extends class_1309 {
    /**
     * Goals are dropped, so no AI runs on tick here.
     */
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1409 navigation = new class_1409();
    private final class_1333 lookControl = new class_1333();
    private class_1309 target;

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26918() { return new class_5132.class_5133(); }

    protected void method_5959() {}

    protected void method_5958() {}

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) method_5958();
    }

    public class_1408 method_5942() { return navigation; }

    public class_1333 method_5988() { return lookControl; }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    /**
     * Returns entityData untouched; Minecraft also rolls follow range and handedness.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        return entityData;
    }

    public class_3419 method_5634() { return class_3419.field_15251; }
}
