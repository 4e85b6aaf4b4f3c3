// Stand-in for Minecraft.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
    public WorldProviderHell() { super(-1); }
}
