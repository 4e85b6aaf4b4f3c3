// Stand-in for Minecraft.
package net.minecraft.entity.player;

/**
 * Concrete here, unlike Minecraft, where EntityPlayer is abstract.
 */
public class EntityPlayer extends net.minecraft.entity.Entity {
    public EntityPlayer() { super(null, true); }
}
