// Stand-in for Minecraft.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block(), field_150432_aD = new Block(), field_150403_cj = new Block(),
        field_185778_de = new Block();
}
