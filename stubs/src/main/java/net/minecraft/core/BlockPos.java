// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
  public BlockPos north() { return new BlockPos(getX, getY, getZ - 1); }
  public BlockPos south() { return new BlockPos(getX, getY, getZ + 1); }
  public BlockPos east() { return new BlockPos(getX + 1, getY, getZ); }
  public BlockPos west() { return new BlockPos(getX - 1, getY, getZ); }
  public BlockPos above() { return new BlockPos(getX, getY + 1, getZ); }
  public BlockPos below() { return new BlockPos(getX, getY - 1, getZ); }
}
