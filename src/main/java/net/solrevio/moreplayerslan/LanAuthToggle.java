package net.solrevio.moreplayerslan;

/**
 * The mod's id and settings under an older name; Forge loads MorePlayersLAN as the mod.
 */
public class LanAuthToggle {
    public static final String MOD_ID = "moreplayerslan";

    // Variáveis de configuração
    public static boolean onlineModeForLan = true;
    public static boolean showPingInTab = false;
    public static int maxPlayersForLan = 8;
}
