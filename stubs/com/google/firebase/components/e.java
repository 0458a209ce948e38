package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's component: the classes it provides, its dependencies, its factory,
 * whether it is a value found by class or one member of a set, and when it is made eagerly.
 */
public final class e<T> {
    private static final int LAZY = 0;
    private static final int ALWAYS = 1;
    private static final int DEFAULT_APP = 2;

    private final Set<Class<? super T>> provided;
    private final Set<q> dependencies;
    private final h<T> factory;
    private final boolean value;
    private final int eager;

    private e(Set<Class<? super T>> provided, Set<q> dependencies, h<T> factory, boolean value, int eager) {
        this.provided = Collections.unmodifiableSet(provided);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
        this.value = value;
        this.eager = eager;
    }

    /** A value component of a ready instance, found by its class and the classes given. */
    @SafeVarargs
    public static <T> e<T> a(T instance, Class<T> clazz, Class<? super T>... classes) {
        Set<Class<? super T>> provided = new HashSet<>(Arrays.asList(classes));
        provided.add(clazz);
        return new e<>(provided, new HashSet<>(), container -> instance, true, LAZY);
    }

    /** A value component that the factory makes from the dependencies given. */
    public static <T> e<T> b(Class<T> clazz, h<T> factory, q... dependencies) {
        return new e<>(new HashSet<>(Collections.singleton(clazz)), new HashSet<>(Arrays.asList(dependencies)), factory, true, LAZY);
    }

    /** A member of the set of a class, that the factory makes. */
    public static <T> e<T> c(Class<T> clazz, h<T> factory) {
        return new e<>(new HashSet<>(Collections.singleton(clazz)), new HashSet<>(), factory, false, LAZY);
    }

    /** This component made eagerly: always, or only in the default app. */
    public e<T> d(boolean inDefaultAppOnly) {
        return new e<>(new HashSet<>(provided), new HashSet<>(dependencies), factory, value, inDefaultAppOnly ? DEFAULT_APP : ALWAYS);
    }

    /** The dependencies. */
    public Set<q> a() {
        return dependencies;
    }

    /** The factory. */
    public h<T> b() {
        return factory;
    }

    /** The classes it provides. */
    public Set<Class<? super T>> c() {
        return provided;
    }

    /** Is made eagerly always. */
    public boolean e() {
        return eager == ALWAYS;
    }

    /** Is made eagerly in the default app. */
    public boolean f() {
        return eager == DEFAULT_APP;
    }

    /** Is a value found by class, not a member of a set. */
    public boolean g() {
        return value;
    }

    @Override
    public String toString() {
        return "Component" + provided;
    }
}
