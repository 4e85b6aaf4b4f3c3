// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;

public class Entity {
    final ResourceLocation registryName;
    private final boolean addedToWorld;

    /**
     * Name and world status are fixed at construction, whereas Forge sets isAddedToWorld only once
     * the entity joins a world.
     */
    public Entity(String registryName, boolean addedToWorld) {
        this.registryName = registryName == null ? null : new ResourceLocation(registryName);
        this.addedToWorld = addedToWorld;
    }

    public boolean isAddedToWorld() { return addedToWorld; }
}
