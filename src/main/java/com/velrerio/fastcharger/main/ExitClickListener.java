/*
 * Exit button of MainActivity's rate dialog: it dismisses the dialog before finishing the
 * activity, so the dialog's window is gone before its owner.
 */
package com.velrerio.fastcharger.main;

import android.app.Dialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
