// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.Event;

public abstract class PlayerInteractEvent extends Event {
  /**
   * This event has no cancel or use-result setters, unlike NeoForge's RightClickBlock, which is
   * cancellable and carries item and block use results.
   */
  public static class RightClickBlock extends PlayerInteractEvent {
    private final LocalPlayer player;
    private final InteractionHand hand;
    private final BlockHitResult hitVec;

    public RightClickBlock(LocalPlayer player, InteractionHand hand, BlockHitResult hitVec) {
      this.player = player;
      this.hand = hand;
      this.hitVec = hitVec;
    }

    public LocalPlayer getEntity() { return player; }
    public Level getLevel() { return player.level(); }
    public BlockPos getPos() { return hitVec.getBlockPos(); }
    public InteractionHand getHand() { return hand; }
    public BlockHitResult getHitVec() { return hitVec; }
  }
}
