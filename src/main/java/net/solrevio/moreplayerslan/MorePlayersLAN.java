/*
 * Holds the mod id and the static settings that the key handler and both mixins read or write.
 */
package net.solrevio.moreplayerslan;

import net.minecraftforge.fml.common.Mod;

@Mod(MorePlayersLAN.MOD_ID)
public class MorePlayersLAN {
    public static final String MOD_ID = "moreplayerslan";
    
    public static boolean onlineModeForLan = true;
    public static boolean showPingInTab = false;
    public static int maxPlayersForLan = 8;
    
}
