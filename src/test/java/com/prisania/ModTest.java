/*
 * Before each test the mod is reloaded with portal ratio, boat speed and a zombie and skeleton
 * blacklist switched on, and ice evaporation left at its default. The tests then drive the mod
 * through the event bus. They cover nether ice removal 100 ticks after placement or chunk load,
 * the movement factor, boat momentum, cancelled mounts and the login sync of the boat speed flag.
 */
package com.prisania;

import static com.prisania.LoadingTest.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import com.prisania.network.*;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.*;
import net.minecraft.entity.item.EntityBoat.Status;
import net.minecraft.entity.player.*;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ModTest {
    static final Block ICE = Blocks.field_150432_aD, AIR = Blocks.field_150350_a, STONE = new Block();
    final World nether = new World(new WorldProviderHell(), false);
    /**
     * All three positions fall in chunk (-1, -1), because -5, -7, -8 and -9 shifted right by 4
     * each give -1.
     */
    final BlockPos pos = new BlockPos(-5, 64, -7), other = new BlockPos(-9, 1, -9), found = new BlockPos(-8, 70, -8);

    @BeforeEach
    void load(@TempDir Path dir) throws Exception {
        LoadingTest.load(dir, "portal_ratio.enabled=true", "boat_speed.enabled=true",
            "boat_blacklist.enabled=true", "boat_blacklist.blacklist=minecraft:zombie,minecraft:skeleton");
    }

    @Test
    void iceInTheNetherEvaporatesAfterOneHundredTicks() {
        place(nether, pos, ICE);
        // The world clock starts at 0, so the ice survives tick 99 and is gone at 100, once 100
        // ticks have passed.
        assertSame(ICE, tick(nether, 99, pos));
        assertSame(AIR, tick(nether, 100, pos));
    }

    @Test
    void onlyDueNetherIceOnTheServerIsRemovedAndChunkLoadsTimeOrRemoveIt() {
        World overworld = new World(new WorldProvider(0), false), client = new World(new WorldProviderHell(), true);
        place(overworld, pos, ICE);
        place(client, other, ICE);
        // The nether placements below happen at time 50, so their ice is due at 150.
        nether.time = 50;
        // pos gets two blocks through placement events. The second is still there at 150 while its
        // chunk is unloaded and is gone once the chunk loads at 160.
        place(nether, pos, Blocks.field_185778_de);
        place(nether, other, ICE);
        assertSame(ICE, tick(nether, 100, other));
        place(nether, pos, Blocks.field_150403_cj);
        // Setting STONE directly posts no event, and STONE must survive the chunk load even though
        // the ice it replaced was due.
        nether.func_175656_a(other, STONE.func_176223_P());
        nether.unloadChunk(-1, -1);
        // Both worlds are ticked at 150, well past 100 ticks after their placement at time 0, yet
        // they keep their ice, because only the server-side nether is handled.
        assertSame(ICE, tick(overworld, 150, pos));
        assertSame(ICE, tick(client, 150, other));
        assertSame(Blocks.field_150403_cj, tick(nether, 150, pos));

        // This ice is set without an event, so only the chunk load at 160 can schedule it. It
        // therefore lasts to 259 and goes at 260.
        nether.func_175656_a(found, ICE.func_176223_P());
        nether.time = 160;
        EVENT_BUS.post(new ChunkEvent.Load(nether.loadChunk(-1, -1)));
        assertSame(AIR, nether.func_180495_p(pos).func_177230_c());
        assertSame(ICE, tick(nether, 259, found));
        assertSame(STONE, nether.func_180495_p(other).func_177230_c());
        assertSame(AIR, tick(nether, 260, found));
    }

    @Test
    void theNetherMovementFactorIsTheConfiguredRatio() {
        // No ratio is configured here, so 4.0 is what the default ratio gives. Clearing
        // portalRatioEnabled brings back the provider's own 8 without a reload.
        assertEquals(4.0, new WorldProviderHell().getMovementFactor());
        assertEquals(1.0, new WorldProvider(0).getMovementFactor());
        Config.portalRatioEnabled = false;
        assertEquals(8.0, new WorldProviderHell().getMovementFactor());
    }

    static double motion(Status status, float momentum) {
        EntityBoat boat = new EntityBoat(status, momentum);
        // Because motionX starts at 1, the returned value is the factor that one update applied.
        boat.motionX = 1;
        boat.onUpdate();
        return boat.motionX;
    }

    @Test
    void boatsOnLandAreSlowed() {
        // On land, momentum 0.9 leaves 0.6 and 0.5 leaves 0.25. Water keeps 0.9, and with the
        // effective flag off, land keeps 0.9 too.
        assertEquals(0.6, motion(Status.ON_LAND, 0.9f), 1e-6);
        assertEquals(0.25, motion(Status.ON_LAND, 0.5f), 1e-6);
        assertEquals(0.9, motion(Status.IN_WATER, 0.9f), 1e-6);
        Config.effectiveBoatSpeedEnabled = false;
        assertEquals(0.9, motion(Status.ON_LAND, 0.9f), 1e-6);
    }

    static boolean mount(String name, boolean inWorld, Entity vehicle, boolean mounting) {
        // Returns true only if a handler canceled the event; mounting false makes the event a
        // dismount.
        return EVENT_BUS.post(new EntityMountEvent(new Entity(name, inWorld), vehicle, mounting));
    }

    @Test
    void zombiesAndSkeletonsCannotMountBoatsOrMinecarts() {
        Entity boat = new EntityBoat(null, 0);
        // Only a blacklisted rider already in the world mounting a boat or minecart is canceled.
        // Dismounts, other vehicles, riders not yet in the world, and unlisted or nameless riders
        // all pass.
        assertTrue(mount("minecraft:zombie", true, boat, true));
        assertTrue(mount("minecraft:skeleton", true, new EntityMinecart(), true));
        assertFalse(mount("minecraft:zombie", true, boat, false));
        assertFalse(mount("minecraft:zombie", true, new Entity("minecraft:horse", true), true));
        assertFalse(mount("minecraft:zombie", false, boat, true));
        assertFalse(mount("minecraft:pig", true, boat, true));
        assertFalse(mount(null, true, boat, true));
    }

    static boolean flagAfterLogin(EntityPlayer player, boolean before) {
        // The flag is set first so that the result shows whether the login handler overwrote it.
        Config.effectiveBoatSpeedEnabled = before;
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return Config.effectiveBoatSpeedEnabled;
    }

    @Test
    void aJoiningServerPlayerGetsTheServersBoatSpeedFlag() {
        assertTrue(flagAfterLogin(new EntityPlayerMP(), false));
        // Receiving a sync packet with false leaves the configured boatSpeedEnabled true.
        Network.CHANNEL.sendTo(new PacketSyncConfig(false), new EntityPlayerMP());
        assertTrue(Config.boatSpeedEnabled);
        Config.boatSpeedEnabled = false;
        // A plain EntityPlayer login leaves the preset true untouched, and a server player then
        // receives the server's false.
        assertTrue(flagAfterLogin(new EntityPlayer(), true));
        assertFalse(flagAfterLogin(new EntityPlayerMP(), true));
    }
}
