package gay.solstice.clientdoubledoors;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("clientdoubledoors")
public class ClientDoubleDoors {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "clientdoubledoors";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public ClientDoubleDoors(IEventBus modEventBus, ModContainer modContainer) {

    }

}
