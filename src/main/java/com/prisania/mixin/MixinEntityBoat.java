package com.prisania.mixin;

import com.prisania.Config;

import net.minecraft.entity.item.EntityBoat;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityBoat.class)
public abstract class MixinEntityBoat {

    // Boat momentum and current status
    @Shadow private float field_184467_aE;
    @Shadow private EntityBoat.Status field_184469_aF;

    /**
     * After each motion update on land sets it, momentum above 0.6 is clamped to 0.6 and
     * anything lower is halved. For example, 0.9 becomes 0.6 and 0.5 becomes 0.25.
     */
    @Inject(method = "updateMotion",
        at = @At(value = "FIELD", target = "field_184467_aE:F", opcode = Opcodes.GETFIELD, ordinal = 0))
    private void modifyMomentum(CallbackInfo ci) {
        // Reads the synced flag so clients act on the server's setting.
        if (!Config.effectiveBoatSpeedEnabled) return;
        if (this.field_184469_aF != EntityBoat.Status.ON_LAND) return;

        if (this.field_184467_aE > 0.6f) {
            this.field_184467_aE = 0.6f;
        } else {
            this.field_184467_aE *= 0.5f;
        }
    }
}
