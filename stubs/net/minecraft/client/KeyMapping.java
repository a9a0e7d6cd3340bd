// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private InputConstants.Key key;
    private int clickCount;
    private boolean down;

    /**
     * Takes only a key code, without the name and category that Minecraft's KeyMapping takes.
     */
    public KeyMapping(int key) { this.key = new InputConstants.Key(key); }
    public InputConstants.Key getKey() { return key; }
    public void setDown(boolean down) { this.down = down; }
    void click() { clickCount++; down = true; }
    public boolean consumeClick() { if (clickCount == 0) return false; clickCount--; return true; }
    public String toString() { return clickCount + " clicks, " + (down ? "held" : "released"); }
}
