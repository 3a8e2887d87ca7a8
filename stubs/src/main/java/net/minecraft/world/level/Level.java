// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
  /**
   * An unset position gives a new state of a plain Block with no properties, not air as in
   * Minecraft, so getValue on it returns null.
   */
  public BlockState getBlockState(BlockPos pos) { return getOrDefault(pos, new BlockState(new Block(), Map.of())); }
  public void setBlock(BlockPos pos, BlockState state) { put(pos, state); }
}
