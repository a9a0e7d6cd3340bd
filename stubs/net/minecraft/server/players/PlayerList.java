// Stand-in for Minecraft's player list.
package net.minecraft.server.players;

public class PlayerList {
    protected final int maxPlayers;

    public PlayerList(int maxPlayers) { this.maxPlayers = maxPlayers; }
    public String toString() { return "max players " + maxPlayers; }
}
