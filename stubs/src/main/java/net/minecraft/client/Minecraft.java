// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.ArrayList;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
  public static class Connection extends ArrayList<Object> {
    /**
     * This only appends the packet to the list, while Minecraft's connection sends it to the
     * server.
     */
    public void send(Object packet) { add(packet); }
  }

  private static final Minecraft INSTANCE = new Minecraft();
  public LocalPlayer player;
  private final Connection connection = new Connection();

  public static Minecraft getInstance() { return INSTANCE; }
  public Connection getConnection() { return connection; }
}
