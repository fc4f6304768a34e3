/*
 * Runs LightTextureMixin.updateLighting by reflection. run puts a stub client holding the given
 * player into the mixin, flips submersion for each segment, and joins every returned float into
 * one string. config is static and is never reset, so each setting the test changes carries into
 * all later assertions.
 */
package com.obnevex.water_vision.mixin;

import static com.obnevex.water_vision.WaterVision.config;

import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_746;

// Plays the game's part.
public class LightTextureMixinTest {
  // Calls it as the woven method_3313 would, with 0.1 as the game's value; counts alternate in water and out.
  static String run(class_746 player, int... frames) throws Exception {
    var client = new class_310();
    client.field_1724 = player;
    var mixin = new LightTextureMixin();
    var field = LightTextureMixin.class.getDeclaredField("field_4137");
    field.setAccessible(true);
    field.set(mixin, client);
    var update = LightTextureMixin.class.getDeclaredMethod("updateLighting", float.class, float.class);
    update.setAccessible(true);
    var out = "";
    for (int i = 0; i < frames.length; i++) {
      // Even-indexed segments are in water, so run(p, 3, 1) gives three frames under water and
      // then one above.
      player.submerged = i % 2 == 0;
      for (int f = 0; f < frames[i]; f++) out += " " + update.invoke(mixin, 0.1f, 1f);
    }
    return out.trim();
  }

  public static void main(String[] args) throws Exception {
    System.out.println(run(new class_746(), 60, 20));
  }

  public void testUpdateLighting() throws Exception {
    config.transitionMultiplier = () -> 0.02f;
    // The expected values are 0.5 on entering, 1.0 for the next two frames under water, and 0.5
    // again on leaving.
    assert run(new class_746(), 3, 1).equals("0.5 1.0 1.0 0.5");
    var conduit = new class_746();
    conduit.effect = class_1294.field_5927;
    // With this effect set, the game's 0.1 comes back unchanged even under water.
    assert run(conduit, 1).equals("0.1");
    config.enableTransition = false;
    assert run(new class_746(), 1, 1).equals("1.0 0.1");
    config.enable = false;
    assert run(new class_746(), 1).equals("0.1");
  }
}
