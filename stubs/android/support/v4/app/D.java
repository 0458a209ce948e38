package android.support.v4.app;

import android.app.FragmentTransaction;

/** Stand-in for the support library's fragment transaction, over the framework's. */
public class D {
    private final FragmentTransaction transaction;

    D(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces what the container holds. */
    public D a(int containerId, k fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
