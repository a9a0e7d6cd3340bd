// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox {
    private String label, value = "", suggestion;
    private int x, y, width, maxLength = 32;
    private java.util.function.Consumer<String> responder = text -> {};

    public EditBox(net.minecraft.client.gui.Font font, int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; label = message.getString(); }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public void setFocused(boolean focused) {}
    public void setSuggestion(String suggestion) { this.suggestion = suggestion; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setResponder(java.util.function.Consumer<String> responder) { this.responder = responder; }
    public String getValue() { return value; }
    public void setValue(String text) { responder.accept(value = text.substring(0, Math.min(text.length(), maxLength))); }
    /**
     * Appends a character even when the box is unfocused, since setFocused does nothing here;
     * Minecraft's box takes typing only while focused.
     */
    public void charTyped(char character) { setValue(value + character); }
    public String toString() { return label + " at " + x + "," + y + " \"" + value + "\" placeholder " + suggestion; }
}
