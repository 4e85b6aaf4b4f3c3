// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    private final Map<Long, IBlockState> blocks = new HashMap<>();
    private final Set<String> unloadedChunks = new HashSet<>();
    public long time;

    public World(WorldProvider provider, boolean client) {
        field_73011_w = provider;
        field_72995_K = client;
    }

    public long func_82737_E() { return time; }
    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos.func_177986_g(), Blocks.field_150350_a.func_176223_P()); }
    /**
     * Only stores the state, whereas Minecraft also notifies neighbours and returns whether the
     * state changed.
     */
    public void func_175656_a(BlockPos pos, IBlockState state) { blocks.put(pos.func_177986_g(), state); }
    public void func_175698_g(BlockPos pos) { blocks.remove(pos.func_177986_g()); }
    /**
     * Y is not checked here, whereas Minecraft treats y outside 0 to 255 as unloaded.
     */
    public boolean func_175667_e(BlockPos pos) { return !unloadedChunks.contains((pos.x >> 4) + "," + (pos.z >> 4)); }

    public void unloadChunk(int x, int z) { unloadedChunks.add(x + "," + z); }

    public Chunk loadChunk(int x, int z) {
        unloadedChunks.remove(x + "," + z);
        return new Chunk(this, x, z);
    }
}
