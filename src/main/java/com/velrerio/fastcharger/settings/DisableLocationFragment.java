/*
 * Yes/no prompt asking to disable location, using the disable_location layout that the Wi-Fi and
 * brightness prompts also inflate. Either answer moves the host ProcessActivity on to a
 * CloseAppsPromptFragment titled "Stop Background Service"; "yes" first opens the system location
 * settings.
 */
package com.velrerio.fastcharger.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.main.ProcessActivity;

public class DisableLocationFragment extends k implements View.OnClickListener
{
    TextView contentMessage;
    Button noButton;
    private final String username = "robin";
    Button yesButton;
    
    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        ProcessActivity processActivity;
        CloseAppsPromptFragment closeAppsPromptFragment;
        if (id != R.id.no) {
            if (id != R.id.yes) {
                // Clicks from any view other than the two buttons are ignored.
                return;
            }
            // The settings screen is only opened; the prompt moves to the next step whatever the
            // user changes there.
            this.a(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            // The cast requires the host to be ProcessActivity; any other host throws
            // ClassCastException.
            processActivity = (ProcessActivity)this.k();
            closeAppsPromptFragment = new CloseAppsPromptFragment();
        }
        else {
            processActivity = (ProcessActivity)this.k();
            closeAppsPromptFragment = new CloseAppsPromptFragment();
        }
        processActivity.showFragment(closeAppsPromptFragment, "Stop Background Service");
    }
    
    @Override
    public void c(final Bundle bundle) {
        super.c(bundle);
    }
    
    @Override
    public View a(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.disable_location, viewGroup, false);
    }
    
    @Override
    public void a(final View view, final Bundle bundle) {
        super.a(view, bundle);
        this.yesButton = view.findViewById(R.id.yes);
        this.noButton = view.findViewById(R.id.no);
        this.contentMessage = view.findViewById(R.id.content_message);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        // The message is set in code because the layout is shared with other prompts.
        this.contentMessage.setText("Want to disable location ?");
    }
}
