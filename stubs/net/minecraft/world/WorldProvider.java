// Stand-in for Minecraft.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    public WorldProvider(int dimension) { this.dimension = dimension; }
    public int getDimension() { return dimension; }
    public double getMovementFactor() { return this instanceof WorldProviderHell ? 8 : 1; }
}
