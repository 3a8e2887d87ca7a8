// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LocalPlayer {
  private final Level level;
  public boolean sneaking;

  public LocalPlayer(Level level) { this.level = level; }

  public Level level() { return level; }
  public boolean isLocalPlayer() { return true; }
  public boolean isShiftKeyDown() { return sneaking; }
  /**
   * Always true here, whatever the arguments, while Minecraft's player checks build permission and
   * the held item.
   */
  public boolean mayUseItemAt(BlockPos pos, Direction face, ItemStack stack) { return true; }
}
