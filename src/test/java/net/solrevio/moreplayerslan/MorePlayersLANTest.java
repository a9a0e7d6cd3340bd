/*
 * Runs Minecraft.main once before every test, with System.out sent to a buffer, and each test only
 * checks that given fragments occur in that captured text. The arguments type 0a1234 into Max
 * Players, switch Authentication off and give six joining players latencies from 74 down to -1.
 * The expected text has the box holding 123 and shows a latency of 1200 as 999ms.
 */
package net.solrevio.moreplayerslan;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.*;

// Plays the example under the stand-in mod launcher (the pom's argLine).
class MorePlayersLANTest {
    static String shown;

    @BeforeAll
    static void play() throws Exception {
        var out = new ByteArrayOutputStream();
        var console = System.out;
        System.setOut(new PrintStream(out));
        Minecraft.main("0a1234 off 74 75 150 225 1200 -1".split(" "));
        System.setOut(console);
        shown = out.toString();
    }

    static void assertShown(String... texts) {
        // The whole capture is the failure message, so a failed check shows everything the example
        // printed.
        for (var text : texts) assertTrue(shown.contains(text), shown);
    }

    @Test
    void modLoadsWithItsKeyListener() {
        assertShown("Listening: [public static void net.solrevio.moreplayerslan.ClientEventHandler.onKeyInput(");
    }

    @Test
    void lanScreenHasTheSwitchAndBothBoxesUnderTheirLabels() {
        assertShown("lanServer.port centred at 80,162\nMax Players centred at 240,162\n",
            "Left: [lanServer.port at 5,180 \"\" placeholder null, Authentication at 5,124 OFF, Max Players at 165,180 \"123\"");
    }

    @Test
    void publishedServerTakesTheSwitchAndTheCleanedMaxPlayers() {
        assertShown("Typed: Max Players at 165,180 \"123\" placeholder null", "Published: authentication false, max players 123");
    }

    @Test
    void tabAndPTogglesPingText() {
        assertShown("Overlay: Showing ping: ON (GREEN)\nP binding: 0 clicks, released");
    }

    @Test
    void tabListShowsColouredPingInPlaceOfBarsWhenOn() {
        // The first block is the tab list before Tab and P are pressed, and the second is the tab
        // list after.
        assertShown("\nPlayer1 at 0,9 #ffffffff\nbars at 79,9 #ffffffff\n", "\nPlayer1      at 0,9 #ffffffff\n74ms at 65,9 #ff18fa35\n",
            "75ms at 65,18 #ffffe501", "150ms at 59,27 #ffff8e00", "225ms at 59,36 #ffff1700", "999ms at 59,45 #ffff1700", "-1ms at 65,54 #ffaaaaaa");
    }
}
