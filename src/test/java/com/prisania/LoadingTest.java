/*
 * Loads the mod from a config file written line by line, then checks the values read, the defaults
 * added to the file and which handlers respond. Its helpers are shared with ModTest: one runs that
 * load, one places a block and posts its placement event, and one sets the clock, posts an
 * end-of-tick event and reads the block back.
 */
package com.prisania;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
    static Path load(Path gameDir, String... settings) throws Exception {
        // Main.load reads config/<modid>.cfg, so these settings reach the mod only if its modid is
        // prisania.
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("prisania.cfg");
        Files.write(file, String.join("\n", settings).getBytes());
        host.Main.load(PrisaNia.class, gameDir.toFile());
        return file;
    }

    static void place(World world, BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
        EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, block.func_176223_P()));
    }

    static Block tick(World world, long time, BlockPos pos) {
        world.time = time;
        EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
        return world.func_180495_p(pos).func_177230_c();
    }

    @Test
    void readsTheSettingsWritesMissingDefaultsAndRegistersOnlyTheHandlersSwitchedOn(@TempDir Path dir) throws Exception {
        // The file says 12 but the test expects 8 back, and the saved file still keeps 12.
        Path file = load(dir, "ice_evaporation.enabled=false", "portal_ratio.ratio=12", "boat_blacklist.blacklist=minecraft:zombie");
        assertEquals(8, Config.portalRatio);
        assertEquals("[minecraft:zombie]", Config.boatBlacklist.toString());
        String written = new String(Files.readAllBytes(file));
        assertTrue(written.contains("\nportal_ratio.ratio=12\n"));
        // Missing keys are appended after their comment line, so boat_blacklist.enabled is added
        // with its default false.
        assertTrue(written.contains("ride boats.\nboat_blacklist.enabled=false\n"));

        // The zombie is on the list but the blacklist is off, so the mount is not canceled.
        assertFalse(EVENT_BUS.post(new EntityMountEvent(new Entity("minecraft:zombie", true), new EntityBoat(null, 0), true)));
        World nether = new World(new WorldProviderHell(), false);
        BlockPos pos = new BlockPos(-1, 64, -1);
        place(nether, pos, Blocks.field_150432_aD);
        // Ice placed at time 0 is still there at 100, the tick at which ModTest sees it go,
        // because evaporation is off.
        assertSame(Blocks.field_150432_aD, tick(nether, 100, pos));
    }
}
