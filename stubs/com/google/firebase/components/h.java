package com.google.firebase.components;

/** Stand-in for Firebase's component factory: makes the instance from its dependencies. */
public interface h<T> {
    T a(a_2 container);
}
