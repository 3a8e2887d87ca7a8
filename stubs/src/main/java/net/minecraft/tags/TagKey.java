// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
  /**
   * Returns a new record on each call, while Minecraft's interns equal keys to one instance.
   */
  public static <T> TagKey<T> create(String registry, ResourceLocation location) {
    return new TagKey<>(registry, location);
  }
}
