/*
 * Gives the mixin a setter for PlayerList's maxPlayers field, and @Mutable lets that setter write
 * the field even though it is declared final.
 */
package net.solrevio.moreplayerslan.mixin;

import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PlayerList.class)
public interface PlayerListAccessor {

    @Mutable
    @Accessor("maxPlayers")
    void setMaxPlayers(int maxPlayers);
}
