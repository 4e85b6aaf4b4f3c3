// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
    /**
     * Each block has only this one state here, whereas Minecraft blocks can have many.
     */
    private final IBlockState defaultState = () -> this;

    public IBlockState func_176223_P() { return defaultState; }
}
