// Stand-in for Minecraft's GuiGraphicsExtractor: prints what is drawn.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    /**
     * The font argument is ignored here; Minecraft's method renders the text with it.
     */
    public void text(Font font, String text, int x, int y, int color) { System.out.println(text + " at " + x + "," + y + " #" + Integer.toHexString(color)); }
    public void centeredText(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) { System.out.println(text.getString() + " centred at " + x + "," + y); }
}
