package com.velrerio.fastcharger.settings;

import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerio.fastcharger.main.ProcessActivity;

import java.util.Objects;

/**
 * Either answer moves on to DisableWifiFragment. Only yes dims the screen.
 */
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
        if (id != com.velrerio.fastcharger.R.id.no) {
            if (id != com.velrerio.fastcharger.R.id.yes) {
                return;
            }
            ((ProcessActivity)Objects.requireNonNull(this.k())).dimScreen();
            processActivity = (ProcessActivity)this.k();
            disableWifiFragment = new DisableWifiFragment();
        }
        else {
            // Throws NullPointerException if the fragment is detached; the cast requires a
            // ProcessActivity host.
            processActivity = (ProcessActivity)Objects.requireNonNull(this.k());
            disableWifiFragment = new DisableWifiFragment();
        }
        processActivity.showFragment(disableWifiFragment, "Disconnect Wifi/Data");
    }
    
    @Override
    public void c(final Bundle bundle) {
        super.c(bundle);
    }
    
    @Override
    public View a(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Shared layout; the brightness icon is set in a(View, Bundle).
        return layoutInflater.inflate(com.velrerio.fastcharger.R.layout.disable_location, viewGroup, false);
    }
    
    @Override
    public void a(final View view, final Bundle bundle) {
        super.a(view, bundle);
        this.yesButton = (Button)view.findViewById(com.velrerio.fastcharger.R.id.yes);
        this.noButton = (Button)view.findViewById(com.velrerio.fastcharger.R.id.no);
        this.contentMessage = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.content_message);
        (this.icon = (ImageView)view.findViewById(com.velrerio.fastcharger.R.id.icon)).setImageResource(com.velrerio.fastcharger.R.drawable.brightness_40px_1);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        this.contentMessage.setText("Want to minimize brightness ?");
    }
}
