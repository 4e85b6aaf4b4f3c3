/*
 * At each player login, sends that player the server's boat-speed flag, so the client's boat mixin
 * follows the server's setting instead of its own.
 */
package com.prisania.handler;

import com.prisania.Config;
import com.prisania.network.Network;
import com.prisania.network.PacketSyncConfig;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ServerLoginHandler {
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.player instanceof EntityPlayerMP) {
            Network.CHANNEL.sendTo(new PacketSyncConfig(Config.boatSpeedEnabled), (EntityPlayerMP) event.player);
        }
    }
}
