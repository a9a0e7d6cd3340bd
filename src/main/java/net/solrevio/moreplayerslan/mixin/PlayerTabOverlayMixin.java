/*
 * When showPingInTab is set, pads each tab-list name and replaces the ping icon with a coloured
 * millisecond figure. Both hooks read the flag on every call, so a toggle takes effect on the next
 * render with no other shared state.
 */
package net.solrevio.moreplayerslan.mixin;

import net.solrevio.moreplayerslan.MorePlayersLAN;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerTabOverlay.class)
public abstract class PlayerTabOverlayMixin {

    @Redirect(
        method = "extractRenderState",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/components/PlayerTabOverlay;getNameForDisplay(Lnet/minecraft/client/multiplayer/PlayerInfo;)Lnet/minecraft/network/chat/Component;"
        )
    )
    private Component addPaddingForPingText(PlayerTabOverlay instance, PlayerInfo playerInfo) {
        // The original method runs first, so the name is the vanilla one whenever the flag is off.
        Component originalName = instance.getNameForDisplay(playerInfo);
        if (!MorePlayersLAN.showPingInTab) {
            return originalName;
        }
        // The original name keeps its styling inside an empty wrapper, followed by five plain
        // spaces that lengthen it.
        return Component.empty().append(originalName).append("     ");
    }

    @Inject(method = "extractPingIcon", at = @At("HEAD"), cancellable = true)
    private void renderPingText(GuiGraphicsExtractor guiGraphics, int slotWidth, int xo, int yo, PlayerInfo playerInfo, CallbackInfo ci) {
        if (!MorePlayersLAN.showPingInTab) {
            return;
        }

        int ping = playerInfo.getLatency();

        // Values above 999 are shown as 999ms, while negative values pass through unchanged.
        if (ping > 999) {
            ping = 999;
        }

        final String pingString = ping + "ms";
        final Font font = Minecraft.getInstance().font;
        final int textWidth = font.width(pingString);
        // Right-aligns the text one pixel inside the slot: xo 100, slotWidth 80 and a text width
        // of 25 give textX 154.
        final int textX = xo + slotWidth - textWidth - 1;

        int pingColor;
        // Negative latency, below 75, below 150, below 225 and the rest each get their own colour,
        // so 120 ms takes the third branch.
        if (ping < 0) {
            pingColor = 0xFFAAAAAA;
        } else if (ping < 75) {
            pingColor = 0xFF18FA35;
        } else if (ping < 150) {
            pingColor = 0xFFFFE501;
        } else if (ping < 225) {
            pingColor = 0xFFFF8E00;
        } else {
            pingColor = 0xFFFF1700;
        }

        guiGraphics.text(font, pingString, textX, yo, pingColor);

        // Cancelling skips the vanilla icon, while the early return above leaves it drawn when the
        // flag is off.
        ci.cancel();
    }
}
