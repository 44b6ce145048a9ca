/*
 * Checks the stream fan's variant and its attack. A fresh fan has variant 0, and two hundred
 * spawns with class_3730.field_16459 must roll each of 0 to 8. The variant must round-trip under
 * the key Variant, and attacking the boss must throw one chat-text ball with a fixed velocity.
 */
package big.dawg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1266;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;

class StreamFanTest {
    @Test
    void variantIsRolledOnNaturalSpawnAndSavedUnderVariant() throws Exception {
        TestWorld t = new TestWorld(5);
        assertEquals(0, ModEntities.STREAM_FAN.method_5883(t.world).getVariant());
        Set<Integer> rolled = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            StreamFanEntity fan = ModEntities.STREAM_FAN.method_5883(t.world);
            fan.method_5943(t.world, new class_1266(), class_3730.field_16459, null, null);
            rolled.add(fan.getVariant());
        }
        // All nine values 0 to 8, and no others, must appear across the 200 rolls.
        assertEquals(Set.of(0, 1, 2, 3, 4, 5, 6, 7, 8), rolled);

        StreamFanEntity saved = ModEntities.STREAM_FAN.method_5883(t.world);
        saved.setVariant(7);
        class_2487 nbt = new class_2487();
        saved.method_5652(nbt);
        assertEquals(7, nbt.method_10550("Variant"));
        StreamFanEntity loaded = ModEntities.STREAM_FAN.method_5883(t.world);
        loaded.method_5749(nbt);
        assertEquals(7, loaded.getVariant());
        saved.method_5749(new class_2487());
        // Reading an empty compound turns variant 7 back to 0, so a missing key gives 0.
        assertEquals(0, saved.getVariant());
    }

    @Test
    void attackThrowsChatTextFromTheFanAtTheTargetWithLift() throws Exception {
        TestWorld t = new TestWorld(5);
        StreamFanEntity fan = t.spawn(ModEntities.STREAM_FAN, 0.5, 64, 0.5);
        LowTierGodEntity boss = t.spawn(ModEntities.LOW_TIER_GOD, 8.5, 64, 6.5);

        fan.method_7105(boss, 1.0F);

        class_1680 ball = t.world.method_8390(class_1680.class, TestWorld.EVERYWHERE, b -> true).get(0);
        assertEquals(new class_1799(ModItems.CHAT_TEXT), ball.method_7495());
        assertEquals(fan.method_23320() - 0.1, ball.method_23318(), 1e-9);
        // dx 8, dz 6: 10 blocks apart, so a lift of 2 on the drop of 1 from eye height less 0.1 to target eye less 1.1
        class_243 v = ball.method_18798();
        // The direction is (8, 1, 6), scaled to length 1.6. sqrt(101) is about 10.05, so scale is
        // about 0.159 and the velocity about (1.274, 0.159, 0.955).
        double scale = 1.6 / Math.sqrt(8 * 8 + 1 + 6 * 6);
        assertEquals(8 * scale, v.field_1352, 1e-5);
        assertEquals(scale, v.field_1351, 1e-5);
        assertEquals(6 * scale, v.field_1350, 1e-5);
    }
}
