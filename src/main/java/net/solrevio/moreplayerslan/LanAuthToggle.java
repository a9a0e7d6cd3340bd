package net.solrevio.moreplayerslan;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge loads this class as the mod whose id is MOD_ID.
 */
@Mod(LanAuthToggle.MOD_ID)
public class LanAuthToggle {
    public static final String MOD_ID = "moreplayerslan";

    // Variáveis de configuração
    public static boolean onlineModeForLan = true;
    public static boolean showPingInTab = false;
    public static int maxPlayersForLan = 8;
}
