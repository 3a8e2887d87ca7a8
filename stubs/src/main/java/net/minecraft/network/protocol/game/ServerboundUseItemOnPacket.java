// Stand-in for Minecraft's ServerboundUseItemOnPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Holds only its three values, without the network encoding that Minecraft's packet has.
 */
public record ServerboundUseItemOnPacket(InteractionHand hand, BlockHitResult hitResult, int sequence) {}
