// Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> cooldowns = new HashMap<>();

    /**
     * Stored ticks never count down here.
     */
    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, ticks); }
}
