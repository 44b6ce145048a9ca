// Stand-in for Minecraft's PlayerAdvancementTracker (intermediary class_2985).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
    private final Set<String> granted = new HashSet<>();

    /**
     * Records the criterion only; no rewards run.
     */
    public boolean method_12878(class_161 advancement, String criterion) {
        return advancement.criteria().contains(criterion) && granted.add(advancement.id() + "/" + criterion);
    }
}
