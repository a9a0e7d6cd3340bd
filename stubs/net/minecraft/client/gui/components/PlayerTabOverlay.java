// Stand-in for Minecraft's tab list.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;

public class PlayerTabOverlay {
    public Component getNameForDisplay(PlayerInfo playerInfo) { return Component.literal(playerInfo.name()); }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        int y = 0;
        for (var playerInfo : Minecraft.getInstance().getConnection().getOnlinePlayers()) {
            graphics.text(null, getNameForDisplay(playerInfo).getString(), 0, y += 9, -1);
            extractPingIcon(graphics, 90, 0, y, playerInfo);
        }
    }

    /**
     * Prints bars where Minecraft draws the ping icon, at the same x position of slotWidth minus
     * 11.
     */
    void extractPingIcon(GuiGraphicsExtractor graphics, int slotWidth, int xo, int yo, PlayerInfo playerInfo) { graphics.text(null, "bars", xo + slotWidth - 11, yo, -1); }
}
