/*
 * Carries the server's boat-speed flag to a client as a single boolean. toBytes and fromBytes
 * write and read it in the same order, and the handler copies it into
 * Config.effectiveBoatSpeedEnabled.
 */
package com.prisania.network;

import com.prisania.Config;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncConfig implements IMessage {
    private boolean boatSpeedEnabled;

    /**
     * The no-argument constructor lets the channel create an instance, which fromBytes then fills.
     */
    public PacketSyncConfig() {}

    public PacketSyncConfig(boolean boatSpeedEnabled) {
        this.boatSpeedEnabled = boatSpeedEnabled;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.boatSpeedEnabled = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(this.boatSpeedEnabled);
    }

    public static class Handler implements IMessageHandler<PacketSyncConfig, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncConfig message, MessageContext ctx) {
            Config.effectiveBoatSpeedEnabled = message.boatSpeedEnabled;
            // Returning null sends no reply.
            return null;
        }
    }
}
