// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Not an event here; Forge's base class holds the player field.
 */
public class PlayerEvent {
    public static class PlayerLoggedInEvent extends net.minecraftforge.fml.common.eventhandler.Event {
        public final EntityPlayer player;

        public PlayerLoggedInEvent(EntityPlayer player) { this.player = player; }
    }
}
