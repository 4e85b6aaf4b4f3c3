// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/**
 * Extends Event directly, without the Cancelable mark that Forge's EntityEvent subclass carries.
 */
public class EntityMountEvent extends net.minecraftforge.fml.common.eventhandler.Event {
    private final Entity mounting, beingMounted;
    private final boolean isMounting;

    public EntityMountEvent(Entity mounting, Entity beingMounted, boolean isMounting) {
        this.mounting = mounting;
        this.beingMounted = beingMounted;
        this.isMounting = isMounting;
    }

    public Entity getEntityMounting() { return mounting; }
    public Entity getEntityBeingMounted() { return beingMounted; }
    public boolean isDismounting() { return !isMounting; }
}
