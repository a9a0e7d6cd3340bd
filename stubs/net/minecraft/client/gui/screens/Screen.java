// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public java.util.List<Object> renderables = new java.util.ArrayList<>();
    protected Font font = net.minecraft.client.Minecraft.getInstance().font;
    public int width;

    /**
     * The title is dropped here, unlike Minecraft's Screen, which keeps it.
     */
    protected Screen(Component title) {}
    protected abstract void init();
    public void init(int width) { this.width = width; init(); }
    protected <T> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
}
