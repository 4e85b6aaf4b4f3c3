/*
 * Entry point of the mod: during Forge pre-initialization it loads the configuration, registers
 * the network message and subscribes the event handlers. Config.init runs first because the
 * registration choices that follow read its flags.
 */
package com.prisania;

import com.prisania.handler.BoatBlacklistHandler;
import com.prisania.handler.IceEvaporationHandler;
import com.prisania.handler.ServerLoginHandler;
import com.prisania.network.Network;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
    modid = PrisaNia.MODID,
    name = PrisaNia.NAME,
    version = PrisaNia.VERSION
)
public class PrisaNia {
    public static final String MODID = "prisania";
    public static final String NAME = "PrisaNia";
    public static final String VERSION = "1.0.1";

    public static final Logger LOGGER = LogManager.getLogger("PrisaNia");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Config.init(event.getSuggestedConfigurationFile());
        Network.register();
        MinecraftForge.EVENT_BUS.register(new ServerLoginHandler());
        // The ice and blacklist handlers are registered only if enabled when this runs, so
        // changing those options takes effect only on the next start. The login handler is always
        // registered, so every joining client receives the boat-speed setting.
        if (Config.iceEvaporationEnabled) {
            MinecraftForge.EVENT_BUS.register(new IceEvaporationHandler());
        }
        if (Config.boatBlacklistEnabled) {
            MinecraftForge.EVENT_BUS.register(new BoatBlacklistHandler());
        }
    }
}
