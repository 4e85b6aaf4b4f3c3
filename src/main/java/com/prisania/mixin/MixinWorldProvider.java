/*
 * When the ratio override is enabled, makes the Nether provider's getMovementFactor return the
 * configured portalRatio, skipping the original method. Other providers, or a disabled override,
 * keep the normal value.
 */
package com.prisania.mixin;

import com.prisania.Config;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderHell;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldProvider.class)
public abstract class MixinWorldProvider {

    @Inject(method = "getMovementFactor", at = @At("HEAD"), cancellable = true, remap = false)
    private void modifyNetherMovementFactor(CallbackInfoReturnable<Double> cir) {
        if (!Config.portalRatioEnabled) return;
        if ((Object)this instanceof WorldProviderHell) {
            cir.setReturnValue((double) Config.portalRatio);
        }
    }
}
