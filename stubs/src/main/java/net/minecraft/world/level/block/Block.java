// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class Block {
  /**
   * Tags are a mutable set on the block itself here, while Minecraft reads them from the block's
   * registry holder.
   */
  public final Set<TagKey<Block>> tags = new HashSet<>();
}
