package com.google.firebase.components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Firebase's cycle check: refuses components whose dependencies form a cycle. */
final class p {

    static void a(List<e<?>> components) {
        Map<Class<?>, Set<e<?>>> providers = new HashMap<>();
        for (e<?> component : components) {
            for (Class<?> clazz : component.c()) {
                providers.computeIfAbsent(clazz, key -> new HashSet<>()).add(component);
            }
        }
        Set<e<?>> done = new HashSet<>();
        for (e<?> component : components) {
            visit(component, providers, new HashSet<>(), done);
        }
    }

    private static void visit(e<?> component, Map<Class<?>, Set<e<?>>> providers, Set<e<?>> path, Set<e<?>> done) {
        if (done.contains(component)) {
            return;
        }
        if (!path.add(component)) {
            // A cycle throws IllegalArgumentException in this stub, whereas Firebase throws its
            // own DependencyCycleException.
            throw new IllegalArgumentException("Dependency cycle through " + component);
        }
        for (q dependency : component.a()) {
            for (e<?> provider : providers.getOrDefault(dependency.a(), new HashSet<>())) {
                visit(provider, providers, path, done);
            }
        }
        path.remove(component);
        done.add(component);
    }
}
