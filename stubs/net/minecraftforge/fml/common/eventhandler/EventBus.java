package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the Forge 1.10.2 host.
public class EventBus {
    private final List<Object> handlers = new ArrayList<>();

    public void register(Object handler) { handlers.add(handler); }

    // Calls each @SubscribeEvent method whose parameter accepts the event, HIGHEST priority first.
    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object handler : handlers) {
                for (Method m : handler.getClass().getMethods()) {
                    SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
                    // Canceled events still reach later handlers; the real bus skips those not
                    // marked to receive canceled events.
                    if (s == null || s.priority() != priority || !m.getParameterTypes()[0].isInstance(event)) continue;
                    try {
                        m.invoke(handler, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
