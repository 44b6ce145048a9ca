// Stand-in for Minecraft's World: blocks by position, spawned entities and played sounds in memory (intermediary class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_8109 damageSources = new class_8109();

    public record Sound(class_3414 event, class_3419 category, class_243 pos, float volume, float pitch) {}

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        field_9229 = new class_5819(seed);
    }

    public boolean method_8608() { return field_9236; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    /**
     * A negative maxDistance shrinks the search here instead of meaning unlimited as in Minecraft.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_8390(class_1657.class, entity.method_5829().method_1014(maxDistance),
                p -> p.method_5858(entity) <= maxDistance * maxDistance)
                .stream().min(Comparator.comparingDouble(p -> p.method_5858(entity))).orElse(null);
    }

    /**
     * except is ignored; every sound is recorded.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, category, new class_243(x, y, z), volume, pitch));
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Always true; only barrels get a block entity, replaced on every set.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        if (state.block() == class_2246.field_16328) blockEntities.put(pos, new class_3719()); else blockEntities.remove(pos);
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * The heightmap type is ignored: any stored block counts.
     */
    public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        int top = blocks.keySet().stream().filter(p -> p.x() == pos.x() && p.z() == pos.z())
                .mapToInt(class_2338::y).max().orElse(-65);
        return new class_2338(pos.x(), top + 1, pos.z());
    }

    /**
     * Samples points at most 0.01 block apart and treats any non-air block as a full cube.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start(), to = context.end();
        class_243 delta = to.method_1019(from.method_1021(-1));
        int steps = (int) Math.ceil(Math.sqrt(delta.method_1027()) * 100);
        for (int i = 0; i <= steps; i++) {
            class_2338 pos = class_2338.method_49638(from.method_1019(delta.method_1021((double) i / steps)));
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332, pos);
        }
        return new class_3965(class_239.class_240.field_1333, class_2338.method_49638(to));
    }

    public class_8109 method_48963() { return damageSources; }
}
