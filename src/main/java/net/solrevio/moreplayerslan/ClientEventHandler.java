/*
 * Toggles the shared ping-display flag when P is pressed while Tab is held, in a session with more
 * than one listed player and no open screen, then shows the new state as an overlay message. The
 * flag lives in MorePlayersLAN.showPingInTab, which the tab-list mixin checks each time it draws.
 */
package net.solrevio.moreplayerslan;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = MorePlayersLAN.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Only the initial press of P counts, so repeats and releases are ignored and holding P
        // flips the flag once.
        if (event.getAction() != GLFW.GLFW_PRESS || event.getKey() != GLFW.GLFW_KEY_P) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        // No open screen is required, so typing P into chat or a menu does not toggle anything.
        if (minecraft.player == null || minecraft.getWindow() == null || minecraft.getConnection() == null || minecraft.screen != null) {
            return;
        }

        // A list holding only the local player (size 1) is skipped.
        if (minecraft.getConnection().getOnlinePlayers().size() <= 1) {
            return;
        }

        if (InputConstants.isKeyDown(minecraft.getWindow(), GLFW.GLFW_KEY_TAB)) {
            MorePlayersLAN.showPingInTab = !MorePlayersLAN.showPingInTab;

            Component tabComponent;
            if (MorePlayersLAN.showPingInTab) {
                tabComponent = Component.literal("ON").withStyle(style -> style.withColor(ChatFormatting.GREEN));
            } else {
                tabComponent = Component.literal("OFF").withStyle(style -> style.withColor(ChatFormatting.RED));
            }

            minecraft.gui.setOverlayMessage(Component.literal("Showing ping: ").append(tabComponent), false);

            // Clears queued clicks and the held state of every mapping bound to P, so this press
            // is not also handled as that mapping's action.
            for (KeyMapping mapping : minecraft.options.keyMappings) {
                if (mapping.getKey().getValue() == event.getKey()) {
                    while (mapping.consumeClick()) {}
                    mapping.setDown(false);
                }
            }
        }
    }
}
