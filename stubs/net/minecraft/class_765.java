// Stands in for Minecraft's light texture.
package net.minecraft;

/**
 * The body is empty here, unlike the game's class, which has its own fields and methods.
 */
public class class_765 {}
