/*
 * Creates the boss and stream fan entity types in the entity registry, both sized 0.6 by 1.8 but
 * in different spawn groups, and attaches their default attributes when registerModEntities runs.
 * The static fields register when the class is first initialized, which the call from onInitialize
 * triggers, so both types exist before their attributes are added.
 */
package big.dawg;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {

    public static final class_1299<LowTierGodEntity> LOW_TIER_GOD = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960(LowTierGod.MOD_ID, "low_tier_god"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, LowTierGodEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * CameraItem spawns this type and LowTierGodClient renders it with a per-variant texture.
     */
    public static final class_1299<StreamFanEntity> STREAM_FAN = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960(LowTierGod.MOD_ID, "stream_fan"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, StreamFanEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    public static void registerModEntities() {
        LowTierGod.LOGGER.info("Registering custom entities for " + LowTierGod.MOD_ID);

        FabricDefaultAttributeRegistry.register(LOW_TIER_GOD, LowTierGodEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(STREAM_FAN, StreamFanEntity.createAttributes());
    }
}
