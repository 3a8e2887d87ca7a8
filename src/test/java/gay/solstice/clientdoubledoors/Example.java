/*
 * Plays the host game for the tests and for main. load builds a bus, constructs both mod entry
 * classes with one container, subscribes the client class and posts client setup. doubleDoor
 * places the doors, and click then posts one right-click on them. load and doubleDoor must run
 * before click, which needs their bus and level. The Minecraft singleton and its connection
 * outlive every level, so click replaces the player and empties the connection each time.
 */
package gay.solstice.clientdoubledoors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

// Does the host's part: loads the mod, builds a double door and right-clicks it.
public class Example {
  /**
   * Lower half of the partner door, one block east (+x) of the clicked door at the origin.
   */
  static final BlockPos PARTNER = new BlockPos(1, 0, 0);

  static IEventBus load() {
    IEventBus bus = BusBuilder.builder().build();
    ModContainer container = new ModContainer();
    new ClientDoubleDoors(bus, container);
    new ClientDoubleDoorsClient(container);
    // Subscribing the class object registers its static handler methods, and this comes before the
    // setup event so they can receive it.
    bus.register(ClientDoubleDoorsClient.class);
    bus.post(new FMLClientSetupEvent());
    return bus;
  }

  // A closed wooden door at 0,0,0 and the partner east of it, with the opposite hinge.
  static Level doubleDoor(DoorBlock partner) {
    Level level = new Level();
    // The clicked door is always wooden, so only the partner changes between test cases.
    place(level, new BlockPos(0, 0, 0), new DoorBlock(true).defaultBlockState());
    place(level, PARTNER, partner.defaultBlockState().setValue(DoorBlock.HINGE, DoorHingeSide.RIGHT));
    return level;
  }

  /**
   * Both halves share facing, open and hinge, and only HALF differs; for example, PARTNER (1,0,0)
   * gets its upper half at (1,1,0).
   */
  static void place(Level level, BlockPos pos, BlockState lower) {
    level.setBlock(pos, lower);
    level.setBlock(pos.above(), lower.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER));
  }

  // Right-clicks the upper half at 0,1,0; the connection then holds this click's packets.
  static void click(IEventBus bus, Level level, boolean sneaking) {
    Minecraft mc = Minecraft.getInstance();
    // A new player per click binds it to this level and drops any sneak flag left from an earlier
    // click.
    mc.player = new LocalPlayer(level);
    mc.player.sneaking = sneaking;
    mc.getConnection().clear();
    // The hit is on the north face of the upper half, with the hit point at that block's corner
    // and not inside it.
    bus.post(new PlayerInteractEvent.RightClickBlock(mc.player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 1, 0), Direction.NORTH, new BlockPos(0, 1, 0), false)));
  }

  public static void main(String[] args) {
    Level level = doubleDoor(new DoorBlock(true));
    click(load(), level, false);
    System.out.println("Partner open: " + level.getBlockState(PARTNER).getValue(DoorBlock.OPEN));
    // Prints the connection as a list of the packets this click sent.
    System.out.println("Packets sent: " + Minecraft.getInstance().getConnection());
  }
}
