package net.solrevio.moreplayerslan;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ShareToLanScreen;
import org.junit.jupiter.api.*;

// Plays the example under the stand-in mod launcher (the pom's argLine).
class MorePlayersLANTest {
    static String first, second, third;

    static String play(String args) throws Exception {
        var out = new ByteArrayOutputStream();
        var console = System.out;
        System.setOut(new PrintStream(out));
        Minecraft.main(args.split(" "));
        System.setOut(console);
        return out.toString();
    }

    static void assertShown(String shown, String... texts) {
        for (var text : texts) assertTrue(shown.contains(text), shown);
    }

    @BeforeAll
    static void playThrice() throws Exception {
        first = play("0a1234 off 74 75 150 225 1200 -1");
        second = play("00 on 40");
        third = play("8 on 40 50");
    }

    @Test
    void modLoadsWithBothMixinsAppliedAndItsKeyListener() {
        assertShown(first, "Listening: [public static void net.solrevio.moreplayerslan.ClientEventHandler.onKeyInput(", "Authentication at", "Player1      at");
    }

    @Test
    void lanScreenHasTheSwitchOnAtEachOpeningAndBothBoxesUnderTheirLabels() {
        assertShown(first, "lanServer.title centred at 160,50\nlanServer.port centred at 80,162\nMax Players centred at 240,162\n"
            + "Opened: [lanServer.port at 5,180 \"\" placeholder null, Authentication at 5,124 ON, Max Players at 165,180 \"\" placeholder §88]",
            "Authentication at 5,124 OFF", "onlineModeForLan false");
        assertShown(second, "Opened: [lanServer.port at 5,180 \"\" placeholder null, Authentication at 5,124 ON");
    }

    @Test
    void maxPlayersBoxKeepsUpToThreeDigitsWithoutLeadingZero() {
        assertShown(first, "Typed: Max Players at 165,180 \"123\"", "maxPlayersForLan 123");
        assertShown(second, "Typed: Max Players at 165,180 \"\" placeholder null", "\"\" placeholder 8]\nonlineModeForLan true, maxPlayersForLan 8");
    }

    @Test
    void tabAndPTogglesPingTextOnlyWithOthersListed() {
        assertShown(first, "Overlay: Showing ping: ON (GREEN)\nP binding: 0 clicks, released");
        assertFalse(second.contains("Overlay"), second);
        assertShown(third, "Overlay: Showing ping: OFF (RED)\nP binding: 0 clicks, released\nPlayer1 at 0,9 #ffffffff\nbars at 79,9");
    }

    @Test
    void pDoesNothingWithAScreenOpenOrWithoutTab() throws Exception {
        var minecraft = Minecraft.getInstance();
        minecraft.screen = new ShareToLanScreen();
        minecraft.keyPress(GLFW_KEY_P, GLFW_PRESS);
        minecraft.keyPress(GLFW_KEY_P, GLFW_RELEASE);
        minecraft.screen = null;
        minecraft.keyPress(GLFW_KEY_TAB, GLFW_RELEASE);
        minecraft.keyPress(GLFW_KEY_P, GLFW_PRESS);
        assertFalse(MorePlayersLAN.showPingInTab);
    }

    @Test
    void tabListShowsColouredPingInPlaceOfBarsWhenOn() {
        assertShown(first, "\nPlayer1 at 0,9 #ffffffff\nbars at 79,9 #ffffffff\n", "\nPlayer1      at 0,9 #ffffffff\n74ms at 65,9 #ff18fa35\n",
            "75ms at 65,18 #ffffe501", "150ms at 59,27 #ffff8e00", "225ms at 59,36 #ffff1700", "999ms at 59,45 #ffff1700", "-1ms at 65,54 #ffaaaaaa");
    }
}
