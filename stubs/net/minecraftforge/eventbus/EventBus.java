// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Method> handlers = new LinkedHashSet<>();

    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) handlers.add(m);
    }

    public boolean post(Event event) {
        // Calls every match even after a cancel; Forge skips handlers without receiveCanceled.
        for (Method handler : handlers) {
            try {
                if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
