package com.google.firebase.components;

import com.google.firebase.b.a_2;

/** Stand-in for Firebase's lazy provider: calls its supplier once, on the first get(). */
class v<T> implements a_2<T> {
    private a_2<T> supplier;
    private volatile T value;

    v(a_2<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (supplier != null) {
            synchronized (this) {
                if (supplier != null) {
                    value = supplier.get();
                    supplier = null;
                }
            }
        }
        return value;
    }
}
