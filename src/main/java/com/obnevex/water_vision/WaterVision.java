/*
 * Holds one static settings object whose public fields stay mutable, so any change made at run
 * time reaches every later reader.
 */
package com.obnevex.water_vision;

import java.util.function.Supplier;

// The mod's settings.
public class WaterVision {
  public static final Config config = new Config();

  public static class Config {
    public boolean enable = true;
    public boolean enableTransition = true;
    public Supplier<Float> transitionMultiplier = () -> 0.5f;
    public Supplier<Integer> transitionLeaveMultiplier = () -> 1;
  }
}
