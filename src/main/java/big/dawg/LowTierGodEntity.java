/*
 * Defines the boss mob, whose logic runs on the server. Each server tick method_5773 syncs health
 * to CLIENT_HP, counts down and fires a pending strike, and replays music while a player is within
 * 35 blocks. While the boss has a target, the tick also plays a one-time spotted sound, random
 * taunts and targeted lightning, and can teleport it behind the target. method_5958 can aim the
 * same pending strike at a nearby fan, sharing strikeDelay, targetLightningPos and
 * lightningCooldown with the tick. On death it plays a sound, grants an advancement criterion to a
 * player killer and leaves a named barrel holding STORM_LIGHTNING.
 */
package big.dawg;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1409;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3719;
import net.minecraft.class_4255;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class LowTierGodEntity extends class_1588 {
    /**
     * Health mirrored into the tracked data so clients can read it through getClientHealth; the
     * server rewrites it on every tick.
     */
    private static final class_2940<Float> CLIENT_HP =
            class_2945.method_12791(LowTierGodEntity.class, class_2943.field_13320);

    /**
     * Ticks until the next strike may be scheduled; method_5958 counts it down, and so does the
     * tick while a target exists and no strike is pending.
     */
    private int lightningCooldown = 100;
    /**
     * Strike countdown: -1 means nothing is pending, a positive value drops by one per tick, and 0
     * fires summonLightningAtTrackedPos and goes back to -1.
     */
    private int strikeDelay = -1;
    /**
     * Captured when the strike is scheduled, not when it fires, and cleared after firing.
     */
    private class_243 targetLightningPos = null;

    /**
     * Counts down only on ticks where the teleport condition holds, so ticks spent level with a
     * reachable target do not shorten it.
     */
    private int teleportCooldown = 60;
    private int tauntCooldown = 0;
    /**
     * Set when the spotted sound plays and reset when the target is lost, so the sound plays once
     * per engagement.
     */
    private boolean hasSpottedPlayer = false;
    private int cameraFlashCooldown = 200;



    /**
     * Ticks until the boss music may play again; zero lets it start at once.
     */
    private int musicTracker = 0;

    // Dynamic taunt array!
    private final class_3414[] TAUNT_SOUNDS = {
            ModSounds.LTG_TAUNT1,
            ModSounds.LTG_TAUNT2,
            ModSounds.LTG_TAUNT3,
            ModSounds.LTG_TAUNT4,
            ModSounds.LTG_TAUNT5,
            ModSounds.LTG_TAUNT6
    };

    public LowTierGodEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5942().method_6354(true);

        if (this.method_5942() instanceof class_1409 navigation) {
            navigation.method_6363(true);
        }
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 200.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Starting at 200, the same as the max health attribute, lets getClientHealth read full
        // health before the first server sync.
        this.field_6011.method_12784(CLIENT_HP, 200.0f);
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        if (this.lightningCooldown > 0) this.lightningCooldown--;
        // Once the cooldown is zero there is a 5% chance per call to aim at a random living fan
        // within 16 blocks of the hitbox. With no fans nearby nothing is scheduled, and the
        // cooldown stays at zero for the targeted strike in the tick.
        if (this.lightningCooldown <= 0 && this.method_6051().method_43057() < 0.05f) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                List<StreamFanEntity> nearbyFans = serverWorld.method_8390(StreamFanEntity.class, this.method_5829().method_1014(16.0), fan -> fan.method_5805());

                if (!nearbyFans.isEmpty()) {
                    // The list is non-empty here, so the bound passed to method_43048 is at least
                    // 1.
                    StreamFanEntity targetFan = nearbyFans.get(this.method_6051().method_43048(nearbyFans.size()));

                    this.targetLightningPos = targetFan.method_19538();
                    // Uses the same 15-tick delay and 100-tick cooldown as the player strike, and
                    // replaces any strike already pending.
                    this.strikeDelay = 15;
                    this.lightningCooldown = 100;

                    this.method_5988().method_6226(targetFan, 30.0F, 30.0F);
                }
            }
        }
    }

    @Override
    protected void method_5959() {
        // Lower numbers take priority; two look goals share priority 4, one for players within 10
        // and one for fans within 8.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_4255(this, false));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(3, new class_1394(this, 0.6));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 10.0f));

        this.field_6201.method_6277(4, new class_1361(this, StreamFanEntity.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));
        // Players are the only target class, so fans are never chosen as targets even though
        // lightning can be aimed at them.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The source is checked and the velocity saved before super runs, so any velocity change
        // from a projectile hit that did damage is undone afterwards.
        boolean isProjectile = source.method_5526() instanceof class_1676;
        class_243 velocityBeforeHit = this.method_18798();
        boolean tookDamage = super.method_5643(source, amount);
        if (tookDamage && isProjectile) {
            this.method_18799(velocityBeforeHit);
            this.field_6037 = true;
        }
        return tookDamage;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) this.field_6011.method_12778(CLIENT_HP, this.method_6032());
        if (this.method_5809()) this.method_5646();

        if (!this.method_37908().field_9236) {
            class_1309 target = this.method_5968();

            // Storm Summons (must act fast!)
            if (this.strikeDelay > 0) {
                this.strikeDelay--;
            } else if (this.strikeDelay == 0) {
                // A delay of 15 reaches 0 after 15 ticks and fires on the 16th tick after it was
                // set.
                this.summonLightningAtTrackedPos();
                this.strikeDelay = -1;
            }

            // PROXIMITY MUSIC UPDATE(Checks for players inside 35 blocks)
            if (this.method_5805()) {
                // Counts only while the boss is alive; a nearby player hears BOSS_MUSIC again
                // every 1200 ticks (60 seconds), and losing every nearby player zeroes the count
                // so the music restarts when one returns.
                if (this.musicTracker > 0) this.musicTracker--;

                class_1657 nearestPlayer =
                        this.method_37908().method_18460(this, 35.0);

                if (nearestPlayer != null && nearestPlayer.method_5805()) {
                    if (this.musicTracker <= 0) {
                        this.method_37908().method_43129(null, this,
                                ModSounds.BOSS_MUSIC,
                                class_3419.field_15251, 1.0f, 1.0f);
                        this.musicTracker = 1200;
                    }
                } else {
                    this.musicTracker = 0;
                }
            }

            // Safety wrapper: Ensure target is valid before running any logic
            if (target != null) {

                // Spotting
                if (!this.hasSpottedPlayer && target.method_5805()) {
                    // Played only to the spotted player
                    if (target instanceof class_3222 sPlayer) {
                        sPlayer.method_17356(ModSounds.LTG_SPOTTED,
                                this.method_5634(), 1.0f, 1.0f);
                    }
                    this.hasSpottedPlayer = true;
                }

                // Taunts
                if (this.tauntCooldown > 0) this.tauntCooldown--;

                // 900.0D is 30 squared against method_5858, so taunts need the target within 30
                // blocks. With the 4% roll a taunt starts on average every 25 eligible ticks, then
                // waits out the length from getTicksForTaunt.
                if (this.tauntCooldown == 0 && target.method_5805() && this.method_5858(target) <= 900.0D) {
                    if (this.field_5974.method_43057() < 0.04f) {

                        // Pick a random index and get the corresponding sound
                        int randomIndex = this.field_5974.method_43048(TAUNT_SOUNDS.length);
                        class_3414 randomTaunt = TAUNT_SOUNDS[randomIndex];

                        this.method_37908().method_43129(null, this, randomTaunt, this.method_5634(), 18.0f, 1.0f);

                        // Calculate cooldown for this specific track
                        this.tauntCooldown = getTicksForTaunt(randomIndex);
                    }
                }

                // Thunderbolts
                if (this.strikeDelay == -1) {
                    // Reached only when no strike is pending, so a scheduled strike is never
                    // pushed back by this branch.
                    if (this.lightningCooldown > 0) {
                        this.lightningCooldown--;
                    } else {
                        // The position is taken now, so a target that moves during the 15-tick
                        // delay can avoid the strike.
                        this.targetLightningPos = target.method_19538();
                        this.strikeDelay = 15;
                        // The next cooldown is 100 plus 0 to 59 ticks, which is 5 to just under 8
                        // seconds.
                        this.lightningCooldown = 100 + this.field_5974.method_43048(60);
                    }
                }

                // Custom Lightning Teleport
                boolean isHeightRestricted = (target.method_23318() > this.method_23318() + 2.0);
                // Not following a path counts as stuck here, so a boss that has no path to its
                // target is eligible to teleport.
                boolean isStuckInKeyboard = !this.method_5942().method_23966();

                // teleportCooldown starts at 60, so the first teleport comes on the 61st tick on
                // which either condition holds.
                if (isHeightRestricted || isStuckInKeyboard) {
                    if (this.teleportCooldown > 0) {
                        this.teleportCooldown--;
                    } else {
                        this.executeLightningTeleport(target);
                        this.teleportCooldown = 100; // 5 second lockout
                    }
                }
            } else {
                // Reset the spotter if we lose the player so he can yell again next time
                this.hasSpottedPlayer = false;
            }
        }
    }

    private void summonLightningAtTrackedPos() {
        // Does nothing without a tracked position; on a server world the position is cleared after
        // each attempt, even when no lightning entity was created.
        if (this.targetLightningPos != null && this.method_37908() instanceof class_3218 serverWorld) {
            class_1538 lightning = class_1299.field_6112.method_5883(serverWorld);
            if (lightning != null) {
                lightning.method_24203(this.targetLightningPos.field_1352, this.targetLightningPos.field_1351, this.targetLightningPos.field_1350);
                lightning.method_29498(true);
                serverWorld.method_8649(lightning);

                // The block is placed only when method_26215 is true for the current state at the
                // strike point.
                class_2338 strikeBlock = class_2338.method_49638(this.targetLightningPos);
                if (serverWorld.method_8320(strikeBlock).method_26215()) {
                    serverWorld.method_8501(strikeBlock, class_2246.field_10036.method_9564());
                }

                serverWorld.method_43128(null, strikeBlock.method_10263(), strikeBlock.method_10264(), strikeBlock.method_10260(),
                        ModSounds.LTG_LIGHTNING, class_3419.field_15251, 2.5f, 1.0f);
                // AOE “potion cloud” vibe with normal lightning
                class_243 strikeZone = this.targetLightningPos;
                serverWorld.method_18456().forEach(player -> {
                    // 9.0D is 3 squared, so every player in this world within 3 blocks of the
                    // strike point takes 4 damage from method_48809.
                    if (player.method_5707(strikeZone) <= 9.0D) {
                        player.method_5643(serverWorld.method_48963().method_48809(), 4.0f);
                    }
                });
            }
            this.targetLightningPos = null;
        }
    }

    /**
     * Moves the boss 1.2 blocks behind the direction the target faces, with a bolt at both ends
     * and sounds at the arrival point. It applies the same 3-block, 4-damage area as a normal
     * strike.
     */
    private void executeLightningTeleport(class_1309 target) {
        if (this.method_37908() instanceof class_3218 serverWorld) {

            // Spawn effect at old position
            class_1538 oldLocBolt = class_1299.field_6112.method_5883(serverWorld);
            if (oldLocBolt != null) {
                oldLocBolt.method_24203(this.method_23317(), this.method_23318(), this.method_23321());
                oldLocBolt.method_29498(true);
                serverWorld.method_8649(oldLocBolt);
            }

            // Calculate position behind target
            double targetYawRad = Math.toRadians(target.method_36454());
            // Yaw is in degrees, and the offset is (sin, -cos) times 1.2; for example, yaw 0
            // leaves X unchanged and lowers Z by 1.2, while yaw 90 raises X by 1.2 and leaves Z
            // almost unchanged.
            double behindX = target.method_23317() + Math.sin(targetYawRad) * 1.2;
            double behindZ = target.method_23321() - Math.cos(targetYawRad) * 1.2;
            double targetY = target.method_23318();

            // The boss takes the target's Y with no check of the blocks there, and the sounds
            // below read the new position, so they play at the arrival point.
            this.method_24203(behindX, targetY, behindZ);
            this.method_5942().method_6340();

            // Audio feedback
            serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    ModSounds.LTG_VINE_BOOM, this.method_5634(), 5.0f, 1.0f);
            serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14879, this.method_5634(), 1.0f, 0.8f);

            // Arrival Visuals & Damage
            class_1538 newLocBolt = class_1299.field_6112.method_5883(serverWorld);
            // Block placement and area damage at the arrival point happen only when this second
            // bolt was created.
            if (newLocBolt != null) {
                newLocBolt.method_24203(behindX, targetY, behindZ);
                newLocBolt.method_29498(true);
                serverWorld.method_8649(newLocBolt);

                class_2338 teleportBlock = class_2338.method_49637(behindX, targetY, behindZ);
                if (serverWorld.method_8320(teleportBlock).method_26215()) {
                    serverWorld.method_8501(teleportBlock, class_2246.field_10036.method_9564());
                }

                // Final AOE lightning damage around the arrival point
                class_243 strikeZone = new class_243(behindX, targetY, behindZ);
                serverWorld.method_18456().forEach(player -> {
                    if (player.method_5707(strikeZone) <= 9.0D) {
                        player.method_5643(serverWorld.method_48963().method_48809(), 4.0f);
                    }
                });
            }
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        // super runs first, and everything after it runs only on the server.
        super.method_6078(source);

        if (!this.method_37908().field_9236) {
            // Death warcry
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    ModSounds.LTG_DEATH, this.method_5634(), 4.0f, 1.0f);

            // --- DEFEAT ADVANCEMENT LOGIC ---
            class_1297 killer = source.method_5529();
            // Falls back to method_6124 when the source gives no entity; only a class_3222 killer
            // gets the advancement.
            if (killer == null) killer = this.method_6124();

            if (killer instanceof class_3222 sPlayer) {
                MinecraftServer server = sPlayer.method_5682();
                if (server != null) {
                    // Looks up low_tier_god:defeat_boss and grants its killed_the_boss_trigger
                    // criterion; a null server or a missing advancement skips this without error.
                    class_161 adv = server.method_3851()
                            .method_12896(new class_2960(LowTierGod.MOD_ID, "defeat_boss"));

                    if (adv != null) {
                        sPlayer.method_14236().method_12878(adv, "killed_the_boss_trigger");
                    }
                }
            }
            // The barrel goes at the boss's block position and replaces whatever block is there.
            class_2338 pos = this.method_24515();
            class_1937 world = this.method_37908();

            // Set the Barrel
            world.method_8652(pos, class_2246.field_16328.method_9564(), 3);

            // Get the Barrel Entity
            if (world.method_8321(pos) instanceof class_3719 barrel) {

                barrel.method_17488(class_2561.method_43470("Low Tier Loot"));

                class_1799 rewardItem = new class_1799(ModItems.STORM_LIGHTNING);

                // One STORM_LIGHTNING goes into slot 0; if the block entity at that position is
                // not a class_3719, both the name and the item are skipped.
                barrel.method_5447(0, rewardItem);
            }
        }
    }

    /**
     * Returns the copy the server last wrote into CLIENT_HP, which clients can read as well.
     */
    public float getClientHealth() { return this.field_6011.method_12789(CLIENT_HP); }



    /**
     * Converts a taunt's length in seconds to ticks at 20 per second, with indexes in TAUNT_SOUNDS
     * order; index 5 gives 22.5 × 20 = 450 ticks, and any other index gets the 4-second default,
     * 80 ticks.
     */
    private int getTicksForTaunt(int index) {
        double seconds = 4.0;
        switch (index) {
            case 0: seconds = 5.5; break;
            case 1: seconds = 8.5; break;
            case 2: seconds = 5.5; break;
            case 3: seconds = 6.5; break;
            case 4: seconds = 5.5; break;
            case 5: seconds = 22.5; break;
        }
        return (int) (seconds * 20);
    }
}
