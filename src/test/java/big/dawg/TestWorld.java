/*
 * Each constructor call starts the mod, which happens only once per JVM, and builds a new world,
 * so tests share no entities or sounds. spawn sets an entity's position and then adds it, bolts
 * lists the class_1538 entities inside EVERYWHERE, and assertAt compares coordinates exactly.
 */
package big.dawg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.loader.Main;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A started mod and a server world with a stone floor at y 63 and a player standing on it at (0.5, 64, 0.5). */
class TestWorld {
    /**
     * Queries with this box miss anything below -100, above 300, or beyond 100 on x or z.
     */
    static final class_238 EVERYWHERE = new class_238(-100, -100, -100, 100, 300, 100);

    final class_3218 world;
    final class_3222 player;

    TestWorld(long seed) throws Exception {
        Main.start();
        world = new class_3218(seed);
        // 21 by 21 gives 441 stone blocks, so a boss at x 20.5 or 30.5 stands past the edge.
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
        }
        player = spawn(new class_3222(new MinecraftServer(), world), 0.5, 64, 0.5);
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        return spawn(type.method_5883(world), x, y, z);
    }

    <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_24203(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    List<class_1538> bolts() {
        return world.method_8390(class_1538.class, EVERYWHERE, b -> true);
    }

    static void assertAt(double x, double y, double z, class_243 pos) {
        // List equality compares the doubles exactly, so callers that need a tolerance assert each
        // coordinate on its own.
        assertEquals(List.of(x, y, z), List.of(pos.field_1352, pos.field_1351, pos.field_1350));
    }
}
