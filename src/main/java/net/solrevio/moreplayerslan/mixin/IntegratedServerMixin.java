/*
 * Runs at the start of IntegratedServer.publishServer and applies the mod's LAN choices before the
 * server is published. Authentication comes from MorePlayersLAN.onlineModeForLan, and the player
 * list's maximum comes from maxPlayersForLan through PlayerListAccessor. Both values are read at
 * the moment publishing begins.
 */
package net.solrevio.moreplayerslan.mixin;

import net.solrevio.moreplayerslan.MorePlayersLAN;
import net.minecraft.client.server.IntegratedServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IntegratedServer.class)
public abstract class IntegratedServerMixin {

    /**
     * Applies the LAN screen's Authentication switch and Max Players box as the world is published.
     */
    @Inject(method = "publishServer", at = @At("HEAD"))
    private void applyLanSettings(CallbackInfoReturnable<Boolean> cir) {
        // Mixin merges this method into IntegratedServer, so casting this through Object yields
        // the server itself.
        IntegratedServer server = (IntegratedServer) (Object) this;
        server.setUsesAuthentication(MorePlayersLAN.onlineModeForLan);
        ((PlayerListAccessor) server.getPlayerList()).setMaxPlayers(MorePlayersLAN.maxPlayersForLan);
    }
}
