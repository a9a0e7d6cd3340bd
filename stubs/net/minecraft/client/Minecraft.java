// Stand-in for the Minecraft client and Forge's event bus. Its main is the example: Forge's part, then the player's.
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;

import com.mojang.blaze3d.platform.Window;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.solrevio.moreplayerslan.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public static Set<Method> listeners = new LinkedHashSet<>(); // Forge's event bus
    public Object player = new Object();
    public Screen screen;
    public Gui gui = new Gui();
    public Options options = new Options();
    public Font font = new Font();
    private Window window = new Window();
    private ClientPacketListener connection;

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public ClientPacketListener getConnection() { return connection; }

    public static class Options {
        public KeyMapping[] keyMappings = {new KeyMapping(GLFW_KEY_P)}; // key.socialInteractions
    }

    public static class Gui {
        public void setOverlayMessage(Component message, boolean animate) { System.out.println("Overlay: " + message); }
    }

    public record ClientPacketListener(List<PlayerInfo> getOnlinePlayers) {}

    /** The keyboard handler: clicks the bindings of a pressed key, posts InputEvent.Key. */
    public void keyPress(int key, int action) throws ReflectiveOperationException {
        if (action == GLFW_RELEASE) window.keysDown.remove(key);
        else if (window.keysDown.add(key)) for (var mapping : options.keyMappings) if (mapping.getKey().getValue() == key) mapping.click();
        var event = new InputEvent.Key(key, action);
        // Listeners are called as static methods, whereas Forge's bus also takes instance
        // listeners.
        for (var listener : listeners) if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
    }

    /**
     * args[0] is typed into the Max Players box, and args[1] set to off flips Authentication. Each
     * further argument is the latency of one joining player, named from Player1 onward.
     */
    public static void main(String[] args) throws Exception {
        new MorePlayersLAN();
        for (var method : ClientEventHandler.class.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
        System.out.println("Listening: " + listeners);
        var screen = new ShareToLanScreen();
        (INSTANCE.screen = screen).init(320);
        screen.extractRenderState(new GuiGraphicsExtractor());
        // Index 2 is the Max Players box and index 1 is the Authentication switch, in the order
        // the screen's widgets were added.
        var box = (EditBox) screen.renderables.get(2);
        box.setFocused(true);
        args[0].chars().forEach(character -> box.charTyped((char) character));
        System.out.println("Typed: " + box);
        box.setFocused(false);
        if (args[1].equals("off")) ((CycleButton) screen.renderables.get(1)).onPress();
        System.out.println("Left: " + screen.renderables);
        INSTANCE.screen = null; // Start LAN World; then the players join
        new IntegratedServer().publishServer();
        INSTANCE.connection = new ClientPacketListener(new ArrayList<>());
        for (int i = 2; i < args.length; i++) INSTANCE.connection.getOnlinePlayers().add(new PlayerInfo("Player" + (i - 1), Integer.parseInt(args[i])));
        new PlayerTabOverlay().extractRenderState(new GuiGraphicsExtractor());
        INSTANCE.keyPress(GLFW_KEY_TAB, GLFW_PRESS);
        INSTANCE.keyPress(GLFW_KEY_P, GLFW_PRESS);
        System.out.println("P binding: " + INSTANCE.options.keyMappings[0]);
        new PlayerTabOverlay().extractRenderState(new GuiGraphicsExtractor());
    }
}
