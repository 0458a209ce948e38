package com.google.firebase.b;

/** Stand-in for Firebase's provider: hands out an instance. */
public interface a_2<T> {
    T get();
}
