/*
 * Extends the open-to-LAN screen with an authentication on/off button and a max-players text box,
 * both writing into MorePlayersLAN's static fields. The head of init resets those fields before
 * its tail builds the widgets from them, so every opening starts at true and 8. The render
 * redirect moves the port label and adds one for the new box, and it reads both boxes' positions,
 * so init must run before rendering.
 */
package net.solrevio.moreplayerslan.mixin;

import net.solrevio.moreplayerslan.MorePlayersLAN;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.ShareToLanScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShareToLanScreen.class)
public abstract class ShareToLanScreenMixin extends Screen {
    @Shadow private EditBox portEdit;
    /**
     * Rebuilt on every init and read by the render redirect for its label position.
     */
    @Unique private EditBox maxPlayersEdit;

    protected ShareToLanScreenMixin(final Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("HEAD"))
    private void resetDefaultsOnOpen(final CallbackInfo ci) {
        // Runs before the tail hook, so the button's initial state comes from the reset value.
        MorePlayersLAN.onlineModeForLan = true;
        MorePlayersLAN.maxPlayersForLan = 8;
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void initCustomWidgets(final CallbackInfo ci) {
        if (this.portEdit != null) {
            this.portEdit.setY(180);
            // Places the port box left of centre: a width of 400 and a port box width of 150 give
            // x 45, mirroring the max-players box at 5 pixels right of centre.
            this.portEdit.setX(this.width / 2 - this.portEdit.getWidth() - 5);
        }

        this.addRenderableWidget(CycleButton.onOffBuilder(MorePlayersLAN.onlineModeForLan)
            .create(this.width / 2 - 150 - 5, 124, 150, 20, Component.literal("Authentication"),
                    (button, value) -> MorePlayersLAN.onlineModeForLan = value));

        // Hides the suggestion while focused and shows a plain "8" hint again when focus leaves an
        // empty box.
        this.maxPlayersEdit = new EditBox(this.font, this.width / 2 + 5, 180, 150, 20, Component.literal("Max Players")) {
            @Override
            public void setFocused(final boolean focused) {
                super.setFocused(focused);
                if (focused) {
                    this.setSuggestion(null);
                } else {
                    if (this.getValue().isEmpty()) {
                        this.setSuggestion("8");
                    }
                }
            }
        };
        // Three characters limit the typed number to 999.
        this.maxPlayersEdit.setMaxLength(3);
        this.maxPlayersEdit.setValue("");
        this.maxPlayersEdit.setSuggestion(ChatFormatting.DARK_GRAY + "8");
        // Empty text means 8, and text like "12" is parsed. Anything else is stripped to digits,
        // with leading zeros removed, and written back into the box, so "0a5" becomes "5" and
        // "000" becomes empty.
        this.maxPlayersEdit.setResponder(text -> {
            if (text.isEmpty()) {
                MorePlayersLAN.maxPlayersForLan = 8;
            } else {
                if (text.matches("[1-9]\\d*")) {
                    try {
                        MorePlayersLAN.maxPlayersForLan = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // Falls back to 8 if parsing fails.
                        MorePlayersLAN.maxPlayersForLan = 8;
                    }
                } else {
                    final String sanitized = text.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
                    this.maxPlayersEdit.setValue(sanitized);
                }
            }
        });
        this.addRenderableWidget(this.maxPlayersEdit);
    }

    @Redirect(
        method = "extractRenderState",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;centeredText(Lnet/minecraft/client/gui/Font;Lnet/minecraft/network/chat/Component;III)V"
        ),
        remap = false
    )
    private void redirectPortTextY(final GuiGraphicsExtractor guiGraphics, final Font font, final Component text, final int x, final int y, final int color) {
        // Only the centred text that matches the translated port label is moved, and every other
        // centred text is drawn unchanged.
        final String portTextString = Component.translatable("lanServer.port").getString();
        if (text.getString().equals(portTextString)) {
            // Both labels sit at y 162, centred over their boxes, which sit at y 180.
            guiGraphics.centeredText(font, text, this.portEdit.getX() + this.portEdit.getWidth() / 2, 162, color);
            guiGraphics.centeredText(font, Component.literal("Max Players"), this.maxPlayersEdit.getX() + this.maxPlayersEdit.getWidth() / 2, 162, color);
        } else {
            guiGraphics.centeredText(font, text, x, y, color);
        }
    }
}
