/*
 * Yes/no prompt asking to close Wi-Fi, on the shared disable_location layout with its icon
 * swapped. "Yes" asks NetworkToggler to turn Wi-Fi and Bluetooth off, prints any reflection
 * exception it throws and carries on; both answers then start FastChargerActivity and finish the
 * host activity. A failed toggle therefore leaves the radios as they were, and the user still
 * moves on.
 */
package com.velrerio.fastcharger.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.main.FastChargerActivity;
import com.velrerio.fastcharger.utils.NetworkToggler;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public class DisableWifiFragment extends k implements View.OnClickListener
{
    TextView contentMessage;
    ImageView icon;
    Button noButton;
    private final String username = "robin";
    Button yesButton;
    
    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        Activity activity;
        if (id != R.id.no) {
            // Clicks from any view other than the two buttons are ignored.
            if (id != R.id.yes) {
                return;
            }
            try {
                // Each of the five checked exceptions the toggler declares is printed and
                // swallowed, so the activity start below still happens.
                new NetworkToggler().setWifiAndBluetoothEnabled(this.q(), false);
            }
            catch (ClassNotFoundException ex) {
                ex.printStackTrace();
            }
            catch (NoSuchMethodException ex2) {
                ex2.printStackTrace();
            }
            catch (InvocationTargetException ex3) {
                ex3.printStackTrace();
            }
            catch (IllegalAccessException ex4) {
                ex4.printStackTrace();
            }
            catch (NoSuchFieldException ex5) {
                ex5.printStackTrace();
            }
            this.a(new Intent(this.k(), FastChargerActivity.class));
            // requireNonNull throws NullPointerException here if the fragment has no host
            // activity.
            activity = Objects.requireNonNull(this.k());
        }
        else {
            this.a(new Intent(this.k(), FastChargerActivity.class));
            activity = this.k();
        }
        // Finishing the host removes the prompt activity, so back from FastChargerActivity does
        // not return to it.
        activity.finish();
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
        (this.icon = view.findViewById(R.id.icon)).setImageResource(R.drawable.flash_off_40px);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        // The message is set in code because the layout is shared with other prompts.
        this.contentMessage.setText("Want to close WIFI ?");
    }
}
