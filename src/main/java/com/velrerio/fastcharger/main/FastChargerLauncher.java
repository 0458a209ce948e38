/*
 * Delayed step of FastChargerActivity: it sets the launch flag to true, opens MainActivity and
 * finishes the charging screen so Back cannot return to it.
 */
package com.velrerio.fastcharger.main;

import android.content.Intent;

class FastChargerLauncher implements Runnable {
    final FastChargerActivity activity;

    FastChargerLauncher(FastChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveLunchFlag(true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
