// Stand-in for Minecraft's on/off CycleButton.
package net.minecraft.client.gui.components;

import java.util.function.BiConsumer;
import net.minecraft.network.chat.Component;

public class CycleButton {
    private String place;
    private boolean value;
    private BiConsumer<CycleButton, Boolean> onValueChange;

    public static Builder onOffBuilder(boolean value) {
        // Width and height are ignored here, whereas Minecraft's builder sizes the button by them.
        return (x, y, width, height, name, onValueChange) -> {
            var button = new CycleButton();
            button.place = name.getString() + " at " + x + "," + y;
            button.value = value;
            button.onValueChange = onValueChange;
            return button;
        };
    }

    public void onPress() { onValueChange.accept(this, value = !value); }
    public String toString() { return place + (value ? " ON" : " OFF"); }

    public interface Builder {
        CycleButton create(int x, int y, int width, int height, Component name, BiConsumer<CycleButton, Boolean> onValueChange);
    }
}
