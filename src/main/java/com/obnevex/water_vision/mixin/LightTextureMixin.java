/*
 * Replaces a float local stored inside method_3313 with its own value while field_1724 reports
 * being submerged. When transitions are enabled, a per-instance counter persists between calls so
 * that value ramps up and down gradually; otherwise it jumps straight to 1.
 */
package com.obnevex.water_vision.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.obnevex.water_vision.WaterVision;

import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_765.class)
public class LightTextureMixin {
  @Shadow
  @Final
  private class_310 field_4137;
  /**
   * Counts calls spent submerged; it never drops below 0.
   */
  @Unique int water_vision$waterTicks = 0;

  // Replaces the underwater visibility factor while the player is submerged
  @ModifyVariable(method = "method_3313", at = @At("STORE"), ordinal = 6
  )
  private float updateLighting(float initValue, @Local(ordinal = 0, argsOnly = true) float ticksDelta) {
    // The null check must run before hasEffects, which asserts field_1724 is non-null.
    if (!WaterVision.config.enable || field_4137.field_1724 == null || hasEffects()) return initValue;

    var isSubmerged = field_4137.field_1724.method_5869();
    if (WaterVision.config.enableTransition) {
      var scale = WaterVision.config.transitionMultiplier.get() * 100;

      if (isSubmerged && water_vision$waterTicks < scale) water_vision$waterTicks++;
      else if (!isSubmerged && water_vision$waterTicks > 0) {
        // Subtracting at most the current count keeps it non-negative; for example, 3 with a leave
        // step of 5 drops to 0.
        water_vision$waterTicks -= Math.min(water_vision$waterTicks, WaterVision.config.transitionLeaveMultiplier.get());
      }
      // The cap of 1 covers a count left above scale after the multiplier is lowered.
      return Math.min(water_vision$waterTicks / scale, 1);
    }
    if (isSubmerged) return 1f;
    return initValue;
  }

  @Unique
  private boolean hasEffects() {
    assert field_4137.field_1724 != null;
    return field_4137.field_1724.method_6059(class_1294.field_5925) || field_4137.field_1724.method_6059(class_1294.field_5927);
  }
}
