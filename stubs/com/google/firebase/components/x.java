package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for what a factory sees: the container, limited to the component's declared dependencies. */
final class x extends a_2 {
    private final Set<Class<?>> declared = new HashSet<>();
    private final a_2 container;

    x(e<?> component, a_2 container) {
        for (q dependency : component.a()) {
            declared.add(dependency.a());
        }
        this.container = container;
    }

    private void check(Class<?> clazz) {
        if (!declared.contains(clazz)) {
            throw new IllegalArgumentException("Undeclared dependency requested: " + clazz);
        }
    }

    @Override
    public <T> com.google.firebase.b.a_2<T> b(Class<T> clazz) {
        check(clazz);
        return container.b(clazz);
    }

    @Override
    public <T> com.google.firebase.b.a_2<Set<T>> c(Class<T> clazz) {
        check(clazz);
        return container.c(clazz);
    }
}
