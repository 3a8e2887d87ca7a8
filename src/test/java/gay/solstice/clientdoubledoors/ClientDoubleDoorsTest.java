/*
 * Checks through Example that right-clicking one door opens a wooden partner and sends exactly one
 * packet. It also checks that the partner stays shut when the player sneaks, when the partner is
 * not wooden, or when it has the quark:non_double_door tag.
 */
package gay.solstice.clientdoubledoors;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import org.junit.Test;

public class ClientDoubleDoorsTest {
  /**
   * Returns the OPEN value of the partner's lower half after one click on the other door, in a new
   * level each time.
   */
  private static boolean partnerOpens(DoorBlock partner, boolean sneaking) {
    Level level = Example.doubleDoor(partner);
    Example.click(Example.load(), level, sneaking);
    return level.getBlockState(Example.PARTNER).getValue(DoorBlock.OPEN);
  }

  @Test
  public void clickingOneDoorOpensItsPartner() {
    assertTrue(partnerOpens(new DoorBlock(true), false));
    assertEquals(1, Minecraft.getInstance().getConnection().size());
  }

  @Test
  public void sneakingIronAndTaggedPartnersStayShut() {
    DoorBlock tagged = new DoorBlock(true);
    tagged.tags.add(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("quark", "non_double_door")));
    assertFalse(partnerOpens(new DoorBlock(true), true));
    assertFalse(partnerOpens(new DoorBlock(false), false));
    assertFalse(partnerOpens(tagged, false));
  }
}
