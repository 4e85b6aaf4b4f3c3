// Stand-in for Minecraft.
package net.minecraft.world.chunk;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {
    public final int field_76635_g, field_76647_h;
    private final World world;

    public Chunk(World world, int x, int z) {
        this.world = world;
        field_76635_g = x;
        field_76647_h = z;
    }

    public World func_177412_p() { return world; }

    public int func_76625_h() {
        for (int y = 255; y > 0; y--) {
            for (int i = 0; i < 256; i++) {
                BlockPos pos = new BlockPos(field_76635_g * 16 + i / 16, y, field_76647_h * 16 + i % 16);
                if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) return y & ~15;
            }
        }
        return 0;
    }
}
