package com.google.firebase.a;

/** Stand-in for Firebase's event: a payload published under its type. */
public class a<T> {
    private final Class<T> type;
    private final T payload;

    public a(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    /** The type it is published under. */
    public Class<T> b() {
        return type;
    }

    /** The payload. */
    public T a() {
        return payload;
    }
}
