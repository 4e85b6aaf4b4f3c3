// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(new Object[] {target, method});
        }
    }

    public boolean post(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            // Priority and cancellation are ignored here, whereas Forge sorts handlers by priority
            // and by default skips canceled events.
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
