// Stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {
    public static class PlaceEvent extends net.minecraftforge.fml.common.eventhandler.Event {
        private final World world;
        private final BlockPos pos;
        private final IBlockState placedBlock;

        /**
         * Takes world, position and state directly, whereas Forge's event takes a block snapshot
         * and the placing player.
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placedBlock) {
            this.world = world;
            this.pos = pos;
            this.placedBlock = placedBlock;
        }

        public World getWorld() { return world; }
        public BlockPos getPos() { return pos; }
        public IBlockState getPlacedBlock() { return placedBlock; }
    }
}
