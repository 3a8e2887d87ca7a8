// Stand-in for Minecraft's DoorBlock.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class DoorBlock extends Block {
  public static final Property<Direction> FACING = new Property<>();
  public static final Property<Boolean> OPEN = new Property<>();
  public static final Property<DoorHingeSide> HINGE = new Property<>();
  public static final Property<DoubleBlockHalf> HALF = new Property<>();
  private final boolean wooden;

  /**
   * Wooden is a plain flag here, while Minecraft's door takes a BlockSetType and decides from it
   * whether a hand can open it.
   */
  public DoorBlock(boolean wooden) { this.wooden = wooden; }

  public BlockState defaultBlockState() {
    return new BlockState(this, Map.of(FACING, Direction.NORTH, OPEN, false, HINGE, DoorHingeSide.LEFT, HALF, DoubleBlockHalf.LOWER));
  }

  public static boolean isWoodenDoor(BlockState state) {
    return state.getBlock() instanceof DoorBlock door && door.wooden;
  }

  public void setOpen(Object entity, Level level, BlockState state, BlockPos pos, boolean open) {
    // Writes only the given position, always and without sound, while Minecraft's also updates the
    // other half and skips a state that is already set.
    level.setBlock(pos, state.setValue(OPEN, open));
  }
}
