// Stand-in for Minecraft's MobEntityRenderer, with what EntityRenderer and LivingEntityRenderer hold; nothing is drawn (intermediary class_927).
package net.minecraft;

public abstract class class_927<T extends class_1588, M extends class_572<T>> {
    /**
     * Arguments dropped; Minecraft keeps model and shadow radius.
     */
    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {}

    public abstract class_2960 method_3931(T entity);

    protected boolean method_3921(T entity) { return false; }

    protected boolean method_4055(T entity) { return false; }

    protected boolean method_4071(T entity) { return false; }
}
