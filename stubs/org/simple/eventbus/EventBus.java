// Stand-in for AndroidEventBus: delivers posted events by type and tag to registered @Subscriber methods on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        for (Subscription s : subscriptions) if (s.target.get() == subscriber) return;
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android")
                && !c.getName().startsWith("java"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) continue;
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, annotation.tag()));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            Object target = s.target.get();
            if (target == null || target == subscriber) subscriptions.remove(s);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        for (Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.eventType.isInstance(event)) continue;
            Runnable delivery = () -> {
                Object target = s.target.get();
                if (target == null || !subscriptions.contains(s)) return;
                try {
                    s.method.invoke(target, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            };
            // Delivery always reaches the main thread, as AndroidEventBus does only for its
            // default ThreadMode.MAIN; its POST and ASYNC modes and sticky events have no
            // counterpart in this stub.
            if (Looper.myLooper() == Looper.getMainLooper()) delivery.run();
            else new Handler(Looper.getMainLooper()).post(delivery);
        }
    }

    private static final class Subscription {
        final WeakReference<Object> target;
        final Method method;
        final String tag;
        final Class<?> eventType;

        Subscription(Object target, Method method, String tag) {
            this.target = new WeakReference<>(target);
            this.method = method;
            this.tag = tag;
            Class<?> type = method.getParameterTypes()[0];
            // A primitive parameter (boolean) receives its boxed event (Boolean).
            this.eventType = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
        }
    }
}
