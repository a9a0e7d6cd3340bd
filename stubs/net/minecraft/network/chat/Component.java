// Stand-in for Minecraft's Component; translatable shows its key, toString the colours too.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public record Component(String getString, String shown) {
    public static Component literal(String text) { return new Component(text, text); }
    public static Component empty() { return literal(""); }
    public static Component translatable(String key) { return literal(key); }
    public Component append(String text) { return append(literal(text)); }
    public Component append(Component sibling) { return new Component(getString + sibling.getString, shown + sibling.shown); }
    /**
     * Keeps only the name of the colour set on an empty style, whereas Minecraft keeps the whole
     * style.
     */
    public Component withStyle(UnaryOperator<Style> style) { return new Component(getString, shown + " (" + style.apply(new Style(null)).color().name() + ")"); }
    public String toString() { return shown; }

    public record Style(ChatFormatting color) {
        public Style withColor(ChatFormatting color) { return new Style(color); }
    }
}
