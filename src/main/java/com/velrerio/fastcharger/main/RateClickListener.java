/*
 * Rate button of MainActivity's rate dialog: it dismisses the dialog, records done under the rate
 * key and opens the rating page.
 */
package com.velrerio.fastcharger.main;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.velrerio.fastcharger.utils.NetworkToggler;

class RateClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    RateClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Reuses the activity's prefs field and points it at the rate file, which onCreate reads
        // into rateStatus on the next start.
        activity.prefs = activity.getSharedPreferences(activity.rateKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("rate", "done");
        editor.apply();
        new NetworkToggler().openRatingPage(activity);
    }
}
