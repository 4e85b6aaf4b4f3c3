/*
 * Holds the mod's single network channel. register binds the config sync message to id 0, handled
 * on the client, and preInit calls it before any login packet is sent.
 */
package com.prisania.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class Network {
    public static final SimpleNetworkWrapper CHANNEL =
        NetworkRegistry.INSTANCE.newSimpleChannel("prisania");

    public static void register() {
        CHANNEL.registerMessage(PacketSyncConfig.Handler.class, PacketSyncConfig.class, 0, Side.CLIENT);
    }
}
