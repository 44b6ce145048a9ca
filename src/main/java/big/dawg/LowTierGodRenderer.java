package big.dawg;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_927;

/**
 * This renderer uses the player model; LowTierGodClient registers it for this entity.
 */
public class LowTierGodRenderer extends class_927<LowTierGodEntity, class_591<LowTierGodEntity>> {

    // Pointing directly to the texture path
    private static final class_2960 DEFAULT_TEXTURE =
            new class_2960(LowTierGod.MOD_ID, "textures/entity/ltg_default.png");

    public LowTierGodRenderer(class_5617.class_5618 context) {
        // The false argument selects the wide-arm (non-slim) player model.
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.5f);
    }

    @Override
    public class_2960 method_3931(LowTierGodEntity entity) {
        return DEFAULT_TEXTURE;
    }

    @Override
    protected boolean method_4055(LowTierGodEntity entity) {
        // Name label follows the mob renderer's rules
        return super.method_4071(entity);
    }

    @Override
    protected boolean method_3921(LowTierGodEntity entity) {
        // The label check uses the same rule as the name label above.
        return super.method_4071(entity);
    }
}
