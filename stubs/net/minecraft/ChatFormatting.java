// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, GREEN, RED;
    public String toString() { return "§" + "8ac".charAt(ordinal()); }
}
