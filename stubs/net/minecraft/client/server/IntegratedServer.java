// Stand-in for Minecraft's integrated server.
package net.minecraft.client.server;

import net.minecraft.server.players.PlayerList;

public class IntegratedServer {
    private boolean usesAuthentication = true;
    private PlayerList playerList = new PlayerList(8);

    public void setUsesAuthentication(boolean usesAuthentication) { this.usesAuthentication = usesAuthentication; }
    public PlayerList getPlayerList() { return playerList; }

    /**
     * Takes no game mode or port and only prints, unlike Minecraft's publishServer.
     */
    public boolean publishServer() {
        System.out.println("Published: authentication " + usesAuthentication + ", " + playerList);
        return true;
    }
}
