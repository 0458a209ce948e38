/*
 * Holds a fixed set of components and hands out providers for them by class. The constructor
 * gathers components from its own event publisher, from each registrar and from the extra array,
 * wraps each one's factory in a v, then builds two lookups: single providers keyed by declared
 * class for components whose g() is true, and set providers for the rest. Required dependencies
 * are checked while the single lookup is built, so a missing one makes construction throw.
 * a(boolean) later resolves the components flagged for start-up and then calls the publisher's
 * a().
 */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class n extends a_2
{
    /**
     * Fallback returned for a class with no set components, yielding an empty set.
     */
    private static final com.google.firebase.b.a_2<Set<Object>> a;
    /**
     * Every component mapped to the provider that builds it.
     */
    private final Map<e<?>, v<?>> b;
    /**
     * Declared class to provider, filled only from components whose g() is true.
     */
    private final Map<Class<?>, v<?>> c;
    private final u e_3;
    /**
     * Declared class to a provider of the set of all non-g() components declaring it.
     */
    private final Map<Class<?>, v<Set<?>>> d;
    
    static {
        a = Collections::emptySet;
    }
    
    public n(final Executor executor, final Iterable<j> iterable, final e<?>... array) {
        this.b = new HashMap<e<?>, v<?>>();
        this.c = new HashMap<Class<?>, v<?>>();
        this.d = new HashMap<Class<?>, v<Set<?>>>();
        this.e_3 = new u(executor);
        final List list = new ArrayList();
        // The container's own publisher goes in first, built from e_3 and the classes u, d and
        // c_2, so other components can depend on those classes.
        list.add(e.a(this.e_3, u.class, com.google.firebase.a.d.class, com.google.firebase.a.c_2.class));
        for (final j registrar : iterable) {
            list.addAll(registrar.getComponents());
        }
        Collections.addAll(list, array);
        p.a(list);
        for (final e component : (List<e>) list) {
            // Each factory receives an x built from its component and this container, through
            // which it can look up other providers.
            this.b.put(component, new v<Object>(() -> component.b().a(new x(component, this))));
        }
        // a() must run first: it fills c and then checks dependencies against c, so an unsatisfied
        // one throws w here before any set provider is built.
        this.a();
        this.b();
    }
    
    private void a() {
        for (final Map.Entry<e<?>, v<?>> entry : this.b.entrySet()) {
            final e key = entry.getKey();
            if (!key.g()) {
                continue;
            }
            final v value = entry.getValue();
            // If two g() components declare the same class, put keeps whichever the HashMap
            // iteration reaches last.
            for (final Class clazz : (Set<Class>) key.c()) {
                this.c.put(clazz, value);
            }
        }
        this.c();
    }
    
    private void b() {
        final Map<Class<?>, Set<v<?>>> setsByClass = new HashMap<Class<?>, Set<v<?>>>();
        for (final Map.Entry<e<?>, v<?>> entry : this.b.entrySet()) {
            final e key = entry.getKey();
            if (key.g()) {
                continue;
            }
            final v<?> value = entry.getValue();
            for (final Class clazz : (Set<Class>) key.c()) {
                if (!setsByClass.containsKey(clazz)) {
                    setsByClass.put(clazz, new HashSet<v<?>>());
                }
                setsByClass.get(clazz).add(value);
            }
        }
        for (final Map.Entry<Class<?>, Set<v<?>>> entry2 : setsByClass.entrySet()) {
            final Set<v<?>> providers = entry2.getValue();
            // Each call gathers get() from every grouped provider into a HashSet, so equal results
            // collapse, and returns it unmodifiable.
            this.d.put(entry2.getKey(), new v<Set<?>>(() -> {
                final Set<Object> set = new HashSet<Object>();
                for (final v<?> provider : providers) {
                    set.add(provider.get());
                }
                return Collections.unmodifiableSet(set);
            }));
        }
    }
    
    private void c() {
        for (final e<?> component : this.b.keySet()) {
            for (final q dependency : component.a()) {
                // Only dependencies with c() true are checked, and only against c, so one that
                // just a set component supplies still throws.
                if (dependency.c() && !this.c.containsKey(dependency.a())) {
                    throw new w(String.format("Unsatisfied dependency for component %s: %s", component, dependency.a()));
                }
            }
        }
    }
    
    public void a(final boolean b) {
        for (final Map.Entry<e<?>, v<?>> entry : this.b.entrySet()) {
            final e<?> key = entry.getKey();
            final v<?> value = entry.getValue();
            // A component is resolved if e() is true, or if f() is true and b is true; with f()
            // true and b false it is skipped.
            if (!key.e() && (!key.f() || !b)) {
                continue;
            }
            value.get();
        }
        // Runs after the start-up components have been resolved.
        this.e_3.a();
    }
    
    @Override
    public <T> com.google.firebase.b.a_2<T> b(final Class<T> clazz) {
        com.google.android.gms.common.internal.q.a(clazz, "Null interface requested.");
        // Yields null for a class no g() component declared.
        return (com.google.firebase.b.a_2<T>)this.c.get(clazz);
    }
    
    @Override
    public <T> com.google.firebase.b.a_2<Set<T>> c(final Class<T> clazz) {
        final v provider = this.d.get(clazz);
        if (provider != null) {
            return provider;
        }
        // Does not return null: an unknown class gets the shared empty-set provider.
        return (com.google.firebase.b.a_2<Set<T>>)(com.google.firebase.b.a_2)n.a;
    }
}
