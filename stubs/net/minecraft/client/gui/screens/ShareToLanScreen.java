// Stand-in for Minecraft's Open to LAN screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class ShareToLanScreen extends Screen {
    private EditBox portEdit;

    public ShareToLanScreen() { super(Component.translatable("lanServer.title")); }
    /**
     * Adds only the port box, whereas Minecraft's screen also adds game mode, commands and start
     * buttons.
     */
    protected void init() { portEdit = addRenderableWidget(new EditBox(font, width / 2 - 75, 160, 150, 20, Component.translatable("lanServer.port"))); }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        graphics.centeredText(font, Component.translatable("lanServer.title"), width / 2, 50, -1);
        graphics.centeredText(font, Component.translatable("lanServer.port"), width / 2, 142, -1);
    }
}
