// Stand-in for Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

    public void registerMessage(Class<?> handlerClass, Class<?> messageClass, int discriminator, Side side) {
        handlers.put(messageClass, handlerClass);
    }

    /**
     * Ignores player and side and handles the message in-process at once, whereas Forge sends it
     * to that player's client.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) handlers.get(message.getClass()).newInstance()).onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
