package com.google.firebase.components;

import com.google.firebase.a.a;
import com.google.firebase.a.b;
import com.google.firebase.a.c_2;
import com.google.firebase.a.d;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's event bus: events published before a() wait, a() delivers them, and
 * after it publishing goes straight through; each handler runs on the executor given with it, or
 * on the bus's own where none is given.
 */
class u implements d, c_2 {
    private final Map<Class<?>, Map<b<Object>, Executor>> handlers = new HashMap<>();
    private final Executor defaultExecutor;
    private Queue<a<?>> pending = new ArrayDeque<>();

    u(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> void a(Class<T> type, Executor executor, b<? super T> handler) {
        handlers.computeIfAbsent(type, key -> new LinkedHashMap<>())
                .put((b<Object>) handler, executor != null ? executor : defaultExecutor);
    }

    @Override
    public void a(a<?> event) {
        synchronized (this) {
            if (pending != null) {
                pending.add(event);
                return;
            }
        }
        deliver(event);
    }

    /** Delivers the events that waited, and lets later ones straight through. */
    void a() {
        Queue<a<?>> waiting;
        synchronized (this) {
            waiting = pending;
            pending = null;
        }
        if (waiting != null) {
            for (a<?> event : waiting) {
                deliver(event);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(a<?> event) {
        List<Map.Entry<b<Object>, Executor>> targets;
        synchronized (this) {
            targets = new ArrayList<>(handlers.getOrDefault(event.b(), new HashMap<>()).entrySet());
        }
        for (Map.Entry<b<Object>, Executor> target : targets) {
            target.getValue().execute(() -> target.getKey().a((a<Object>) event));
        }
    }
}
