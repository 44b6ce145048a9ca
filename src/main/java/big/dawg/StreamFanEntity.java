/*
 * A mob with a ranged attack that carries a synced integer variant and fights LowTierGodEntity.
 * The variant lives in tracked data: it defaults to 0, is rolled from 0 to 8 on first spawn, and
 * is written to and read from NBT under "Variant" so it survives saves. Its goals make it attack
 * and watch LowTierGodEntity. Each ranged attack throws a projectile showing a ModItems.CHAT_TEXT
 * stack, aimed higher for distant targets.
 */
package big.dawg;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class StreamFanEntity extends class_1588 implements class_1603 {
    /**
     * Created once for the class with an integer serializer; every read and write goes through
     * field_6011 with this key.
     */
    private static final class_2940<Integer> VARIANT_ID = class_2945.method_12791(StreamFanEntity.class, class_2943.field_13327);

    public StreamFanEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The key must get its default here before getVariant or setVariant use it; super runs
        // first so the parent's keys are set up before this one.
        this.field_6011.method_12784(VARIANT_ID, 0);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT_ID);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT_ID, variant);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // method_43048(9) yields 0 to 8 inclusive; entities loaded from a save get their variant
        // from method_5749 instead.
        this.setVariant(this.field_5974.method_43048(9));
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Variant", this.getVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // An absent "Variant" tag reads as 0, the same as the tracked default.
        this.setVariant(nbt.method_10550("Variant"));
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence and both look goals share priority 6. The only targeting
        // goal selects LowTierGodEntity, so these goals make players watched but never chosen as
        // targets.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1381(this, 1.25, 11, 6.0F));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(6, new class_1361(this, LowTierGodEntity.class, 8.0F));
        this.field_6185.method_6277(1, new class_1400<>(this, LowTierGodEntity.class, true));
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.25);
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        class_1680 snowballEntity = new class_1680(this.method_37908(), this);
        snowballEntity.method_16940(new class_1799(ModItems.CHAT_TEXT));
        // The aim point is the target's method_23320 value lowered by 1.1, and dy is measured from
        // the projectile's own starting height.
        double adjustedY = target.method_23320() - 1.1F;
        double dx = target.method_23317() - this.method_23317();
        double dy = adjustedY - snowballEntity.method_23318();
        double dz = target.method_23321() - this.method_23321();
        // The lift is a fifth of the horizontal distance: dx 3 and dz 4 give a distance of 5 and
        // add 1.0 to dy, so farther targets are aimed higher.
        double horizontalBoost = Math.sqrt(dx * dx + dz * dz) * 0.2F;
        snowballEntity.method_7485(dx, dy + horizontalBoost, dz, 1.6F, 12.0F);
        this.method_37908().method_8649(snowballEntity);
    }
}
