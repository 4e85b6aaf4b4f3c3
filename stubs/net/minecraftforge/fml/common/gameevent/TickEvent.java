// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;

public class TickEvent {
    /**
     * Only END exists here, whereas Forge posts each world tick at START and END.
     */
    public enum Phase { END }

    public static class WorldTickEvent extends net.minecraftforge.fml.common.eventhandler.Event {
        public final Phase phase;
        public final World world;

        public WorldTickEvent(Phase phase, World world) { this.phase = phase; this.world = world; }
    }
}
