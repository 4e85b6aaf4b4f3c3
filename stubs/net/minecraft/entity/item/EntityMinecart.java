// Stand-in for Minecraft.
package net.minecraft.entity.item;

/**
 * Concrete here, unlike Minecraft, where EntityMinecart is abstract.
 */
public class EntityMinecart extends net.minecraft.entity.Entity {
    public EntityMinecart() { super("minecraft:minecart", true); }
}
