/*
 * Removes blocks matched by isIce from dimension -1 a fixed delay after they are first seen there.
 * Placement and chunk loading record each position with an expiry time in one map keyed by packed
 * block position. The end-of-tick pass clears the block once world time reaches that expiry and
 * its chunk is loaded. The map lives only in memory, so after a restart, loading a chunk tracks
 * its ice again with a fresh delay.
 */
package com.prisania.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class IceEvaporationHandler {

    /**
     * 100 ticks, which is 5 seconds at the standard 20 ticks per second.
     */
    private static final int EVAPORATION_TICKS = 5 * 20;
    private static final int NETHER_DIM = -1;

    // Packed block position -> world time at which the ice evaporates
    private final Map<Long, Long> trackedBlocks = new HashMap<>();

    private static boolean isIce(Block block) {
        return block == Blocks.field_150432_aD
            || block == Blocks.field_150403_cj
            || block == Blocks.field_185778_de;
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.PlaceEvent event) {
        World world = event.getWorld();
        if (world.field_72995_K) return;
        if (world.field_73011_w.getDimension() != NETHER_DIM) return;

        Block block = event.getPlacedBlock().func_177230_c();
        if (!isIce(block)) return;

        long key = event.getPos().func_177986_g();
        // Only the first placement at a position sets the expiry, so placing ice there again does
        // not restart the delay. Ice placed at world time 1000 expires at 1100.
        if (!trackedBlocks.containsKey(key)) {
            trackedBlocks.put(key, world.func_82737_E() + EVAPORATION_TICKS);
        }
    }

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        Chunk chunk = event.getChunk();
        World world = chunk.func_177412_p();
        if (world == null || world.field_72995_K) return;
        if (world.field_73011_w.getDimension() != NETHER_DIM) return;

        long now = world.func_82737_E();
        // Scan only up to the highest filled section, capped at the Nether ceiling.
        // If the section call returns 48, maxY is 64. A result of 112 or more caps maxY at 128.
        int maxY = Math.min(chunk.func_76625_h() + 16, 128);

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // y starts at 1, so the bottom layer is never scanned.
                for (int y = 1; y < maxY; y++) {
                    BlockPos pos = new BlockPos(
                        chunk.field_76635_g * 16 + x,
                        y,
                        chunk.field_76647_h * 16 + z
                    );
                    if (!isIce(world.func_180495_p(pos).func_177230_c())) continue;

                    long key = pos.func_177986_g();
                    Long expiry = trackedBlocks.get(key);
                    // Ice seen for the first time gets a full delay from now. Tracked ice already
                    // past its expiry is removed here, because the tick pass skips entries whose
                    // chunk is unloaded.
                    if (expiry == null) {
                        trackedBlocks.put(key, now + EVAPORATION_TICKS);
                    } else if (now >= expiry) {
                        world.func_175698_g(pos);
                        trackedBlocks.remove(key);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Handling only the END phase checks expiry once per world tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;
        World world = event.world;
        if (world.field_72995_K) return;
        if (world.field_73011_w.getDimension() != NETHER_DIM) return;

        long now = world.func_82737_E();
        Iterator<Map.Entry<Long, Long>> iter = trackedBlocks.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Long, Long> entry = iter.next();
            if (now < entry.getValue()) continue;

            BlockPos pos = BlockPos.func_177969_a(entry.getKey());
            // Keep the entry until its chunk is loaded
            if (!world.func_175667_e(pos)) continue;

            // The block is checked again because it may have been broken or replaced since it was
            // tracked. The entry is dropped either way.
            if (isIce(world.func_180495_p(pos).func_177230_c())) {
                world.func_175698_g(pos);
            }
            iter.remove();
        }
    }
}
