package com.google.firebase.a;

/** Stand-in for Firebase's event publisher. */
public interface c_2 {
    void a(a<?> event);
}
