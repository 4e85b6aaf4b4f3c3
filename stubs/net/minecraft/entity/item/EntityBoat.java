// Stand-in for Minecraft.
package net.minecraft.entity.item;

public class EntityBoat extends net.minecraft.entity.Entity {
    public enum Status { IN_WATER, ON_LAND }

    public double motionX;
    private float field_184467_aE, glide;
    private Status field_184469_aF;

    public EntityBoat(Status status, float momentum) {
        super("minecraft:boat", true);
        field_184469_aF = status;
        glide = momentum;
    }

    public void onUpdate() { updateMotion(); }
    /**
     * Momentum is the constructor value whatever the status, whereas Minecraft picks it from the
     * status and the surface.
     */
    private void updateMotion() { field_184467_aE = glide; motionX *= field_184467_aE; }
}
