// Stand-in for Minecraft's window: the keys held.
package com.mojang.blaze3d.platform;

public class Window {
    public final java.util.Set<Integer> keysDown = new java.util.HashSet<>();
}
