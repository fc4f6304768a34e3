// Stands in for Minecraft's status effects: night vision, conduit power.
package net.minecraft;

public class class_1294 {
  public static final class_1294 field_5925 = new class_1294(), field_5927 = new class_1294();
}
