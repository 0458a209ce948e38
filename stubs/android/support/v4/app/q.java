package android.support.v4.app;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager, over the framework's. */
public class q {
    private final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public D a() {
        return new D(manager.beginTransaction());
    }

    /** Executes pending transactions. */
    public boolean d() {
        return manager.executePendingTransactions();
    }
}
