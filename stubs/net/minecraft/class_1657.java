// Stand-in for Minecraft's PlayerEntity (intermediary class_1657).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_3414> heard = new ArrayList<>();
    private final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public class_1796 method_7357() { return cooldowns; }

    /**
     * Records into heard only, not into the world's sounds.
     */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { heard.add(sound); }
}
