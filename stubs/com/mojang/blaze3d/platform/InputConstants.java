// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    /**
     * Reads the window's held-key set instead of asking GLFW.
     */
    public static boolean isKeyDown(Window window, int key) { return window.keysDown.contains(key); }
    public record Key(int getValue) {}
}
