/*
 * Shows the about_app layout and, in U, makes its root view focusable in touch mode and takes
 * focus before attaching a BackKeyListener. The focus steps let the view receive key events, so a
 * back press is handled by the listener, which swaps in the battery details screen.
 */
package com.velrerio.fastcharger.settings;

import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrerio.fastcharger.R;

public class AboutFragment extends k
{
    @Override
    public void U() {
        super.U();
        // Without focus in touch mode the root view gets no key events and the listener would not
        // fire.
        this.F().setFocusableInTouchMode(true);
        this.F().requestFocus();
        this.F().setOnKeyListener(new BackKeyListener(this));
    }
    
    @Override
    public View a(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.about_app, viewGroup, false);
    }
    
    @Override
    public void a(final View view, final Bundle bundle) {
        super.a(view, bundle);
    }
}
