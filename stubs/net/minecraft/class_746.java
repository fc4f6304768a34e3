// Stands in for Minecraft's client player.
package net.minecraft;

public class class_746 {
  public boolean submerged;
  public class_1294 effect;

  public boolean method_5869() {
    return submerged;
  }

  /**
   * This stub holds at most one effect and compares it by identity, unlike the game's player,
   * which can have several at once.
   */
  public boolean method_6059(class_1294 effect) {
    return this.effect == effect;
  }
}
