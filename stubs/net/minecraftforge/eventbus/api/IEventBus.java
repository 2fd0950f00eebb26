// Stand-in for Forge's event bus: subscribes public static @SubscribeEvent methods and posts events by priority.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, EventPriority priority, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    /** Subscribes the class's public static @SubscribeEvent methods by their parameter type. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) continue;
            listeners.add(new Listener(method.getParameterTypes()[0], subscribe.priority(), event -> {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, EventPriority.NORMAL, event -> listener.accept(type.cast(event))));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /** Calls each listener of the event's type until one cancels it; true when it was canceled. */
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            // Stops at the first cancel; Forge still calls listeners that receive canceled events.
            if (event.isCanceled()) break;
            if (listener.type().isInstance(event)) listener.call().accept(event);
        }
        return event.isCanceled();
    }
}
