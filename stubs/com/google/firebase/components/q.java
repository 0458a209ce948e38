package com.google.firebase.components;

/** Stand-in for Firebase's dependency: a class, and whether it is required. */
public final class q {
    private final Class<?> clazz;
    private final boolean required;

    public q(Class<?> clazz, boolean required) {
        this.clazz = clazz;
        this.required = required;
    }

    public Class<?> a() {
        return clazz;
    }

    /** Is required. */
    public boolean c() {
        return required;
    }
}
