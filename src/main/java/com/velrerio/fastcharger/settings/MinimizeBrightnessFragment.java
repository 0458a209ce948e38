/*
 * Yes/no prompt asking to minimize brightness, on the shared disable_location layout with its own
 * icon and message. "Yes" calls dimScreen on the host ProcessActivity first; either answer then
 * has that activity show a DisableWifiFragment titled "Disconnect Wifi/Data". That makes this
 * prompt the step just before the Wi-Fi prompt, which ends by opening FastChargerActivity.
 */
package com.velrerio.fastcharger.settings;

import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.main.ProcessActivity;

import java.util.Objects;

public class MinimizeBrightnessFragment extends k implements View.OnClickListener
{
    TextView contentMessage;
    ImageView icon;
    Button noButton;
    private final String username = "robin";
    Button yesButton;
    
    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        ProcessActivity processActivity;
        DisableWifiFragment disableWifiFragment;
        if (id != R.id.no) {
            // Clicks from any view other than the two buttons are ignored.
            if (id != R.id.yes) {
                return;
            }
            ((ProcessActivity)Objects.requireNonNull(this.k())).dimScreen();
            processActivity = (ProcessActivity)this.k();
            disableWifiFragment = new DisableWifiFragment();
        }
        else {
            processActivity = (ProcessActivity)Objects.requireNonNull(this.k());
            disableWifiFragment = new DisableWifiFragment();
        }
        // Both branches reach this call, so the Wi-Fi prompt follows whether or not the screen was
        // dimmed.
        processActivity.showFragment(disableWifiFragment, "Disconnect Wifi/Data");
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
        (this.icon = view.findViewById(R.id.icon)).setImageResource(R.drawable.brightness_40px_1);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        this.contentMessage.setText("Want to minimize brightness ?");
    }
}
