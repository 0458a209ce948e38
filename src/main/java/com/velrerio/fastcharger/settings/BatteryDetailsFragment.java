/*
 * Battery details screen with a fast-charge button and ads. When its view is created it binds the
 * text views the BatteryReceiver writes to, picks the button background from the host
 * MainActivity's isLunchSet, initializes the mobile ads SDK, loads a banner and prepares an
 * interstitial. The receiver is registered in U and unregistered in T, so readings update only
 * between those calls. Pressing the button goes through startFastCharging, which shows the
 * interstitial if it has loaded and otherwise opens ProcessActivity directly.
 */
package com.velrerio.fastcharger.settings;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.main.MainActivity;
import com.velrerio.fastcharger.main.ProcessActivity;

public class BatteryDetailsFragment extends k implements View.OnClickListener
{
    ProgressBar batteryProgress;
    TextView batteryLevelText;
    TextView levelText;
    TextView temperatureText;
    TextView technologyText;
    TextView pluggedText;
    TextView voltageText;
    TextView statusText;
    TextView firstText;
    TextView secondText;
    TextView healthText;
    MenuItem disableItem;
    FrameLayout adContainer;
    /**
     * One instance is kept for the fragment's life so unregister gets the same object that was
     * registered, and its first-update flag survives re-registration.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    public com.google.android.gms.ads.h interstitialAd;
    
    private void loadInterstitialAd() {
        (this.interstitialAd = new com.google.android.gms.ads.h(this.q())).a(this.a(R.string.full_screen));
        final d_2 adRequest = new d_2.a_2().a();
        this.interstitialAd.a(adRequest);
    }
    
    /**
     * Relies on loadInterstitialAd having run when the view was created; called before that,
     * interstitialAd is null.
     */
    final void startFastCharging() {
        if (this.interstitialAd.b()) {
            this.interstitialAd.c();
            this.interstitialAd.a(new FastChargeAdListener(this));
        }
        else {
            // Fallback when the interstitial has not loaded: ProcessActivity opens with no ad.
            this.a(new Intent(this.k(), ProcessActivity.class));
        }
    }
    
    @Override
    public void onClick(final View view) {
    }
    
    @Override
    public void c(final Bundle bundle) {
        super.c(bundle);
        this.f(true);
    }
    
    @Override
    public View a(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.battery_datails, viewGroup, false);
    }
    
    @Override
    public void a(final Menu menu, final MenuInflater menuInflater) {
        super.a(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_bar, menu);
        this.disableItem = menu.findItem(R.id.menu_disable);
    }
    
    @Override
    public boolean b(final MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_disable) {
            // Opens the system battery usage screen through its standard intent action.
            this.a(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }
    
    @Override
    public void T() {
        super.T();
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // caught and printed so T still completes.
            this.k().unregisterReceiver(this.batteryReceiver);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void U() {
        super.U();
        // BATTERY_CHANGED is sticky, so the current reading is delivered right after registering
        // and the screen fills without waiting for a change.
        this.k().registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }
    
    @Override
    public void a(final View view, final Bundle bundle) {
        super.a(view, bundle);
        this.batteryProgress = view.findViewById(R.id.counter);
        this.batteryLevelText = view.findViewById(R.id.battery_level);
        this.levelText = view.findViewById(R.id.level);
        this.temperatureText = view.findViewById(R.id.temperature);
        this.technologyText = view.findViewById(R.id.technology);
        this.pluggedText = view.findViewById(R.id.pluged);
        this.voltageText = view.findViewById(R.id.voltage);
        this.statusText = view.findViewById(R.id.status);
        this.firstText = view.findViewById(R.id.first);
        this.secondText = view.findViewById(R.id.second);
        // adContainer is bound to the view with id enable_text.
        this.adContainer = view.findViewById(R.id.enable_text);
        this.healthText = view.findViewById(R.id.health);
        final Button button = view.findViewById(R.id.bt_fast_charging);
        Drawable drawable;
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        if (((MainActivity)this.k()).isLunchSet()) {
            drawable = this.A().getDrawable(R.drawable.round_rectangle_dark);
        }
        else {
            drawable = this.A().getDrawable(R.drawable.round_rectangle);
        }
        button.setBackgroundDrawable(drawable);
        button.setOnClickListener(new FastChargeClickListener(this));
        // The ads SDK is initialized with the appID string before the banner request and the
        // interstitial load that follow.
        com.google.android.gms.ads.i.a(this.k(), this.a(R.string.appID));
        ((AdView)view.findViewById(R.id.adViewButton)).a(new d_2.a_2().a());
        this.loadInterstitialAd();
    }
}
