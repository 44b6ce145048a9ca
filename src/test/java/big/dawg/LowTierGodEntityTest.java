/*
 * Drives LowTierGodEntity tick by tick in TestWorlds and reads what it leaves: world sounds, lines
 * the player heard, bolts, blocks, health and loot. tick runs several bosses in lockstep, one call
 * per boss per round. Bosses in one test share a world and its sound list, so played counts across
 * all of them.
 */
package big.dawg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_1538;
import net.minecraft.class_161;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3719;
import org.junit.jupiter.api.Test;

class LowTierGodEntityTest {
    static final List<class_3414> TAUNTS = List.of(ModSounds.LTG_TAUNT1, ModSounds.LTG_TAUNT2, ModSounds.LTG_TAUNT3,
            ModSounds.LTG_TAUNT4, ModSounds.LTG_TAUNT5, ModSounds.LTG_TAUNT6);
    /**
     * These are minimum tick gaps after each taunt, indexed like TAUNTS. For example, LTG_TAUNT6
     * must be followed by at least 450 ticks before the next taunt.
     */
    static final int[] TAUNT_TICKS = {110, 170, 110, 130, 110, 450};

    static long played(class_1937 world, class_3414 sound) {
        return world.sounds.stream().filter(s -> s.event() == sound).count();
    }

    static void tick(int times, LowTierGodEntity... bosses) {
        for (int i = 0; i < times; i++) for (LowTierGodEntity boss : bosses) boss.method_5773();
    }

    @Test
    void tickSyncsHealthPutsOutFireAndRepeatsMusicForNearPlayers() throws Exception {
        TestWorld t = new TestWorld(1);
        LowTierGodEntity boss = t.spawn(ModEntities.LOW_TIER_GOD, 30.5, 64, 0.5);
        // Ten damage takes the 200 health that StartTest shows down to 190. The synced client
        // health must report 190 after one tick.
        boss.method_5643(t.world.method_48963().method_48809(), 10);
        boss.method_5639(5);
        tick(1, boss);
        assertEquals(190, boss.getClientHealth());
        assertFalse(boss.method_5809());
        // At x 30.5 the boss is 30 blocks from the player. The track plays on tick 1, not again
        // through tick 1200, and again on tick 1201, so it repeats every 1200 ticks.
        assertEquals(1, played(t.world, ModSounds.BOSS_MUSIC));
        tick(1199, boss);
        assertEquals(1, played(t.world, ModSounds.BOSS_MUSIC));
        tick(1, boss);
        assertEquals(2, played(t.world, ModSounds.BOSS_MUSIC));
        // At x -5 the player is 35.5 blocks away for one tick. Back in range, the track plays at
        // once instead of waiting for tick 2401.
        t.player.method_24203(-5, 64, 0.5);
        tick(1, boss);
        t.player.method_24203(0.5, 64, 0.5);
        tick(1, boss);
        assertEquals(3, played(t.world, ModSounds.BOSS_MUSIC));
    }

    @Test
    void spotsItsTargetOnceAndTauntsWithinThirtyBlocksThenPausesForTheTrack() throws Exception {
        TestWorld t = new TestWorld(2);
        LowTierGodEntity boss = t.spawn(ModEntities.LOW_TIER_GOD, 20.5, 64, 0.5);
        // The teleport test shows that a boss level with its target and given this method_6337
        // call does not teleport. That lets this boss stay in place while the taunts are counted.
        boss.method_5942().method_6337(0, 64, 0, 1.0);
        boss.method_5980(t.player);
        tick(2, boss);
        assertEquals(List.of(ModSounds.LTG_SPOTTED), t.player.heard);
        // Clearing the target for a tick and setting it again gives a second spotted line. The cue
        // follows each new target, not each tick.
        boss.method_5980(null);
        tick(1, boss);
        boss.method_5980(t.player);
        List<Integer> at = new ArrayList<>();
        List<Integer> track = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            int before = t.world.sounds.size();
            tick(1, boss);
            for (class_1937.Sound s : t.world.sounds.subList(before, t.world.sounds.size())) {
                if (TAUNTS.contains(s.event())) {
                    at.add(i);
                    track.add(TAUNTS.indexOf(s.event()));
                }
            }
        }
        assertEquals(List.of(ModSounds.LTG_SPOTTED, ModSounds.LTG_SPOTTED), t.player.heard);
        assertTrue(at.size() >= 2, "taunts at " + at);
        // For example, after LTG_TAUNT2 the next taunt may come no sooner than 170 ticks later.
        for (int k = 1; k < at.size(); k++) assertTrue(at.get(k) - at.get(k - 1) >= TAUNT_TICKS[track.get(k - 1)]);

        TestWorld far = new TestWorld(2);
        // At x 31.5 the boss is 31 blocks away, one block past thirty, and 300 ticks bring no
        // taunt.
        LowTierGodEntity distant = far.spawn(ModEntities.LOW_TIER_GOD, 31.5, 64, 0.5);
        distant.method_5942().method_6337(0, 64, 0, 1.0);
        distant.method_5980(far.player);
        tick(300, distant);
        assertTrue(far.world.sounds.stream().noneMatch(s -> TAUNTS.contains(s.event())));
    }

    @Test
    void thunderboltLandsWhereTheTargetStoodWithFireSoundAndDamageOrOnALivingFanNearby() throws Exception {
        TestWorld t = new TestWorld(3);
        LowTierGodEntity boss = t.spawn(ModEntities.LOW_TIER_GOD, 20.5, 64, 0.5);
        boss.method_5942().method_6337(0, 64, 0, 1.0);
        // The bystander at x 3 ends at 16 health like the target, while the one at x 5 keeps 20.
        class_3222 near = t.spawn(new class_3222(t.player.method_5682(), t.world), 3, 64, 0.5);
        class_3222 away = t.spawn(new class_3222(t.player.method_5682(), t.world), 5, 64, 0.5);
        boss.method_5980(t.player);
        // The player creeps 0.01 east per tick, so the landing spot can be told apart from where
        // the player stands when the bolt falls. The loop stops at the first bolt or after 200
        // ticks, and if there is no bolt the get below throws.
        for (int i = 0; i < 200 && t.bolts().isEmpty(); i++) {
            t.player.method_24203(0.5 + i * 0.01, 64, 0.5);
            tick(1, boss);
        }
        class_1538 bolt = t.bolts().get(0);
        assertTrue(bolt.cosmetic);
        assertTrue(bolt.method_23317() < t.player.method_23317() - 0.1, "lands where the target was marked");
        assertEquals(class_2246.field_10036.method_9564(), t.world.method_8320(bolt.method_24515()));
        assertEquals(1, played(t.world, ModSounds.LTG_LIGHTNING));
        assertEquals(List.of(16.0F, 16.0F, 20.0F), List.of(t.player.method_6032(), near.method_6032(), away.method_6032()));

        TestWorld fans = new TestWorld(3);
        LowTierGodEntity calm = fans.spawn(ModEntities.LOW_TIER_GOD, 0.5, 64, 0.5);
        // The calm boss has no target. Neither the fan 20 blocks south nor the fan 9 blocks west
        // brings a bolt in 400 ticks; the west fan takes 20 damage, a fan's full 20 health in
        // StartTest.
        fans.spawn(ModEntities.STREAM_FAN, 0.5, 64, 20.5);
        fans.spawn(ModEntities.STREAM_FAN, -8.5, 64, 0.5).method_5643(fans.world.method_48963().method_48809(), 20);
        tick(400, calm);
        assertTrue(fans.bolts().isEmpty());
        // A fresh fan 8 blocks east is struck within 200 ticks, and every bolt lands on it.
        fans.spawn(ModEntities.STREAM_FAN, 8.5, 64, 0.5);
        tick(200, calm);
        assertFalse(fans.bolts().isEmpty());
        for (class_1538 b : fans.bolts()) TestWorld.assertAt(8.5, 64, 0.5, b.method_19538());
    }

    @Test
    void teleportsBehindTheTargetWhenItIsHigherOrNoPathIsFollowedThenWaitsAHundredTicks() throws Exception {
        TestWorld t = new TestWorld(4);
        t.player.method_5808(0.5, 64, 0.5, 90, 0);
        LowTierGodEntity idle = t.spawn(ModEntities.LOW_TIER_GOD, 10.5, 64, 0.5);
        LowTierGodEntity pathing = t.spawn(ModEntities.LOW_TIER_GOD, 0.5, 64, 10.5);
        LowTierGodEntity below = t.spawn(ModEntities.LOW_TIER_GOD, 0.5, 61, -9.5);
        for (LowTierGodEntity boss : List.of(idle, pathing, below)) boss.method_5980(t.player);
        pathing.method_5942().method_6337(0, 64, 0, 1.0);
        below.method_5942().method_6337(0, 64, 0, 1.0);

        // Nothing happens for 60 ticks. The 61st tick moves idle and below, which stands three
        // blocks under the player, and leaves pathing where it was.
        tick(60, idle, pathing, below);
        assertTrue(t.bolts().isEmpty());
        tick(1, idle, pathing, below);
        for (LowTierGodEntity boss : List.of(idle, below)) {
            // Both bosses arrive at (1.7, 64, 0.5), 1.2 blocks east of the player, which the test
            // name calls behind it.
            assertEquals(1.7, boss.method_23317(), 1e-9);
            assertEquals(64, boss.method_23318());
            assertEquals(0.5, boss.method_23321(), 1e-9);
            assertFalse(boss.method_5942().method_23966());
        }
        TestWorld.assertAt(0.5, 64, 10.5, pathing.method_19538());
        List<class_1538> bolts = t.bolts();
        assertEquals(4, bolts.size());
        assertTrue(bolts.stream().allMatch(b -> b.cosmetic));
        TestWorld.assertAt(10.5, 64, 0.5, bolts.get(0).method_19538());
        TestWorld.assertAt(0.5, 61, -9.5, bolts.get(2).method_19538());
        // (1, 64, 0) is the block that holds the arrival point (1.7, 64, 0.5).
        assertEquals(class_2246.field_10036.method_9564(), t.world.method_8320(new class_2338(1, 64, 0)));
        assertEquals(2, played(t.world, ModSounds.LTG_VINE_BOOM));
        assertEquals(2, played(t.world, class_3417.field_14879));
        assertEquals(12, t.player.method_6032());

        // 100 more ticks add no vine boom, and the 101st tick adds one per boss, so the wait is a
        // hundred ticks.
        tick(100, idle, below);
        assertEquals(2, played(t.world, ModSounds.LTG_VINE_BOOM));
        tick(1, idle, below);
        assertEquals(4, played(t.world, ModSounds.LTG_VINE_BOOM));
    }

    @Test
    void projectileHitsKeepItsVelocityWhileMeleeHitsKnockItBack() throws Exception {
        TestWorld t = new TestWorld(5);
        LowTierGodEntity boss = t.spawn(ModEntities.LOW_TIER_GOD, 5.5, 64, 0.5);
        // The class_1680 source, a projectile by the test name, takes 5 health and leaves velocity
        // at zero. The same 5 damage straight from the player gives a nonzero x velocity.
        assertTrue(boss.method_5643(new class_1282(new class_1680(t.world, t.player), t.player), 5));
        assertEquals(195, boss.method_6032());
        TestWorld.assertAt(0, 0, 0, boss.method_18798());
        assertTrue(boss.method_5643(new class_1282(t.player, t.player), 5));
        assertNotEquals(0.0, boss.method_18798().field_1352);
    }

    @Test
    void deathLeavesTheLootBarrelAndGrantsTheDefeatAdvancementToThePlayerKiller() throws Exception {
        TestWorld t = new TestWorld(6);
        class_161 defeat = t.player.method_5682().method_3851().method_12896(new class_2960("low_tier_god", "defeat_boss"));
        assertNotNull(defeat);

        t.spawn(ModEntities.LOW_TIER_GOD, 5.5, 64, 0.5).method_5643(new class_1282(t.player, t.player), 200);
        assertEquals(1, played(t.world, ModSounds.LTG_DEATH));
        // 200 damage equals full health, so one hit kills the boss. The barrel goes in block (5,
        // 64, 0), which holds x 5.5 and z 0.5.
        assertLootBarrel(t, new class_2338(5, 64, 0));
        assertFalse(t.player.method_14236().method_12878(defeat, "killed_the_boss_trigger"), "already granted");

        t.spawn(ModEntities.LOW_TIER_GOD, -5.5, 64, 0.5).method_5643(t.world.method_48963().method_48809(), 200);
        // floor(-5.5) is -6. This boss, killed by a source from the world's factory rather than a
        // player, leaves its barrel in block -6.
        assertLootBarrel(t, new class_2338(-6, 64, 0));

        class_3222 hitter = t.spawn(new class_3222(t.player.method_5682(), t.world), 0.5, 64, 5.5);
        LowTierGodEntity hit = t.spawn(ModEntities.LOW_TIER_GOD, 0.5, 64, -5.5);
        // The hitter deals 1 point, then a non-player source kills the boss. The criterion must
        // already be granted to the hitter, so the last player to hit counts as the killer.
        hit.method_5643(new class_1282(hitter, hitter), 1);
        hit.method_5643(t.world.method_48963().method_48809(), 200);
        assertFalse(hitter.method_14236().method_12878(defeat, "killed_the_boss_trigger"), "last attacker stands in");
    }

    static void assertLootBarrel(TestWorld t, class_2338 pos) {
        class_3719 barrel = (class_3719) t.world.method_8321(pos);
        assertEquals(class_2561.method_43470("Low Tier Loot"), barrel.method_5797());
        assertEquals(new class_1799(ModItems.STORM_LIGHTNING), barrel.method_5438(0));
    }
}
