// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Map<BlockState.Property<?>, Object> values) {
  public static final class Property<T> {}

  public boolean is(TagKey<Block> tag) { return getBlock.tags.contains(tag); }

  /**
   * Unset property gives null; Minecraft throws.
   */
  @SuppressWarnings("unchecked")
  public <T> T getValue(Property<T> property) { return (T) values.get(property); }

  /**
   * Adds unknown properties; Minecraft throws.
   */
  public <T> BlockState setValue(Property<T> property, T value) {
    Map<Property<?>, Object> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(getBlock, changed);
  }
}
