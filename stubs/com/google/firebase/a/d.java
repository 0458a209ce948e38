package com.google.firebase.a;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's event subscriber: each handler runs on the executor given with it. */
public interface d {
    <T> void a(Class<T> type, Executor executor, b<? super T> handler);
}
