// Stand-in for Minecraft's EntityRendererFactory, with its Context (intermediary class_5617).
package net.minecraft;

public interface class_5617<T extends class_1588> {
    class_927<T, ?> method_32166(class_5618 context);

    record class_5618() {
        /**
         * Layer ignored; Minecraft returns that layer's baked part.
         */
        public class_630 method_32167(class_5601 layer) { return new class_630(); }
    }
}
