// Stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.world.chunk.Chunk;

/**
 * Not an event here; Forge's ChunkEvent extends WorldEvent.
 */
public class ChunkEvent {
    public static class Load extends net.minecraftforge.fml.common.eventhandler.Event {
        private final Chunk chunk;

        public Load(Chunk chunk) { this.chunk = chunk; }
        public Chunk getChunk() { return chunk; }
    }
}
