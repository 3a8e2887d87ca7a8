/*
 * When the local player right-clicks a wooden door without sneaking, finds lower-half wooden doors
 * directly north, south, east or west of the clicked door's lower half that face the same way with
 * the opposite hinge, and moves each to the clicked door's new open state. For each match it sends
 * a use-item-on packet to the server and also sets the door's state in the client level. The
 * static inject flag is cleared during this pass, and the handler returns at once while it is
 * false.
 */
package gay.solstice.clientdoubledoors;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = ClientDoubleDoors.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = ClientDoubleDoors.MODID, value = Dist.CLIENT)
public class ClientDoubleDoorsClient {
    /**
     * Cleared for the duration of a door pass and set back on both the normal and the exception
     * path.
     */
    public static boolean inject = true;
    /**
     * Doors carrying this block tag in the quark namespace are never paired; both the clicked door
     * and each neighbour are checked against it.
     */
    private static TagKey<Block> _nonDoubleDoorTag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("quark", "non_double_door"));

    public ClientDoubleDoorsClient(ModContainer container) {

    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {

    }

    /**
     * Looks only at the four horizontal neighbours of currentPos, without recursing, and calls
     * back for each one not already in explored that is the lower half of a wooden door. Every
     * position looked at, including currentPos, is added to explored.
     */
    static void callForAdjacentDoors(Level level, BlockPos currentPos, Consumer<BlockPos> callback, List<BlockPos> explored) {
        explored.add(currentPos);

        List<BlockPos> posList = new ArrayList<>();
        posList.add(currentPos.north());
        posList.add(currentPos.south());
        posList.add(currentPos.east());
        posList.add(currentPos.west());

        for(BlockPos pos : posList) {
            if(explored.contains(pos)) {
                continue;
            }
            explored.add(pos);
            BlockState otherState = level.getBlockState(pos);
            if(!DoorBlock.isWoodenDoor(otherState)) {
                continue;
            }
            // Only lower halves are passed on, so each neighbouring door reaches the callback at
            // most once.
            if(otherState.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER) {
                continue;
            }
            callback.accept(pos);
        }
    }



    @SubscribeEvent
    static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if(!inject) return;
        if(!event.getEntity().isLocalPlayer()) {
            return;
        }

        if(event.getEntity().isShiftKeyDown()) {
            return;
        }

        BlockState state = event.getLevel().getBlockState(event.getPos());

        if(state.is(_nonDoubleDoorTag)) {
            return;
        }

        if(DoorBlock.isWoodenDoor(state)) {
            // Reads the state before the click is handled, so the target is the inverse: a closed
            // door gives shouldOpen true.
            boolean shouldOpen = !state.getValue(DoorBlock.OPEN);
            // A double-door partner has the opposite hinge, e.g. a LEFT-hinged click only pairs
            // with RIGHT-hinged neighbours.
            DoorHingeSide requiredHinge = state.getValue(DoorBlock.HINGE) == DoorHingeSide.LEFT ? DoorHingeSide.RIGHT : DoorHingeSide.LEFT;
            Direction dir = state.getValue(DoorBlock.FACING);

            try {
                inject = false;
                Minecraft mc = Minecraft.getInstance();
                LocalPlayer plr = mc.player;
                BlockPos targetPos = event.getPos();
                // Neighbours are searched at the lower half's height, so a click on the upper half
                // is moved down one block.
                if(state.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER) {
                    targetPos = targetPos.below();
                }
                callForAdjacentDoors(event.getLevel(), targetPos, pos -> {

                    BlockState bs = event.getLevel().getBlockState(pos);
                    if(bs.getValue(DoorBlock.HINGE) == requiredHinge && bs.getValue(DoorBlock.FACING) == dir) {
                        if(bs.is(_nonDoubleDoorTag)) {
                            return;
                        }
                        // The hit location is the block's minimum corner, and the face is taken
                        // from the original click.
                        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), event.getHitVec().getDirection(), pos, true);

                        if (!plr.mayUseItemAt(pos, hit.getDirection(), ItemStack.EMPTY)) {
                            return;
                        }

                        // A partner already in the target state is skipped, so mismatched pairs
                        // are brought into line rather than both flipped.
                        if(bs.getValue(DoorBlock.OPEN) == shouldOpen) {
                            return;
                        }

                        // Sends the use on the partner with sequence 0, then applies the same open
                        // state in the client level through setOpen.
                        mc.getConnection().send(new ServerboundUseItemOnPacket(
                                event.getHand(),
                                hit,
                                0
                        ));
                        ((DoorBlock) bs.getBlock()).setOpen(plr, event.getLevel(), bs, pos, shouldOpen);
                    }
                }, new ArrayList<>());

                inject = true;
            } catch (Exception ignored) {
                // Any exception in the pass is swallowed, but inject is restored so later clicks
                // still pair doors.
                inject = true;
            }

        }
    }
}
