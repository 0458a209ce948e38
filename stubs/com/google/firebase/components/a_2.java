package com.google.firebase.components;

import java.util.Set;

/** Stand-in for Firebase's component container: providers found by class. */
public abstract class a_2 {

    /** The provider of the value of a class. */
    public abstract <T> com.google.firebase.b.a_2<T> b(Class<T> clazz);

    /** The provider of the set of values of a class. */
    public abstract <T> com.google.firebase.b.a_2<Set<T>> c(Class<T> clazz);
}
