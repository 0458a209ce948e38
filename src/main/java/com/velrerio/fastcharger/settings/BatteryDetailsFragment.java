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
import com.velrerio.fastcharger.main.MainActivity;
import com.velrerio.fastcharger.main.ProcessActivity;

/**
 * BatteryReceiver writes the view fields, so they must be assigned in a(View, Bundle) before U
 * registers it.
 */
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
     * One receiver per fragment, so the level bar animates only once even across repeated U/T
     * cycles.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    public com.google.android.gms.ads.h interstitialAd;
    
    /**
     * Each call builds a new interstitial with the unit id from the string resource and starts
     * loading it.
     */
    private void loadInterstitialAd() {
        (this.interstitialAd = new com.google.android.gms.ads.h(this.q())).a(this.a(com.velrerio.fastcharger.R.string.full_screen));
        final d_2 adRequest = new d_2.a_2().a();
        this.interstitialAd.a(adRequest);
    }
    
    final void startFastCharging() {
        // If b() is false, no ad is shown and ProcessActivity opens at once.
        if (this.interstitialAd.b()) {
            this.interstitialAd.c();
            this.interstitialAd.a(new FastChargeAdListener(this));
        }
        else {
            this.a(new Intent(this.k(), ProcessActivity.class));
        }
    }
    
    /**
     * Left empty: the button uses FastChargeClickListener instead.
     */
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
        return layoutInflater.inflate(com.velrerio.fastcharger.R.layout.battery_datails, viewGroup, false);
    }
    
    @Override
    public void a(final Menu menu, final MenuInflater menuInflater) {
        super.a(menu, menuInflater);
        menuInflater.inflate(com.velrerio.fastcharger.R.menu.menu_bar, menu);
        this.disableItem = menu.findItem(com.velrerio.fastcharger.R.id.menu_disable);
    }
    
    @Override
    public boolean b(final MenuItem menuItem) {
        if (menuItem.getItemId() == com.velrerio.fastcharger.R.id.menu_disable) {
            // Opens the system battery usage screen.
            this.a(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }
    
    @Override
    public void T() {
        super.T();
        // Unregistering a receiver that is not registered throws IllegalArgumentException; here it
        // is only logged.
        try {
            this.k().unregisterReceiver(this.batteryReceiver);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void U() {
        super.U();
        // BATTERY_CHANGED is sticky, so the receiver gets the current state right after
        // registering.
        this.k().registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }
    
    @Override
    public void a(final View view, final Bundle bundle) {
        super.a(view, bundle);
        this.batteryProgress = (ProgressBar)view.findViewById(com.velrerio.fastcharger.R.id.counter);
        this.batteryLevelText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.battery_level);
        this.levelText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.level);
        this.temperatureText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.temperature);
        this.technologyText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.technology);
        this.pluggedText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.pluged);
        this.voltageText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.voltage);
        this.statusText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.status);
        this.firstText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.first);
        this.secondText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.second);
        this.adContainer = (FrameLayout)view.findViewById(com.velrerio.fastcharger.R.id.enable_text);
        this.healthText = (TextView)view.findViewById(com.velrerio.fastcharger.R.id.health);
        final Button button = (Button)view.findViewById(com.velrerio.fastcharger.R.id.bt_fast_charging);
        Drawable drawable;
        // The host must be MainActivity, or this cast throws ClassCastException.
        if (((MainActivity)this.k()).isLunchSet()) {
            drawable = this.A().getDrawable(com.velrerio.fastcharger.R.drawable.round_rectangle_dark);
        }
        else {
            drawable = this.A().getDrawable(com.velrerio.fastcharger.R.drawable.round_rectangle);
        }
        button.setBackgroundDrawable(drawable);
        button.setOnClickListener(new FastChargeClickListener(this));
        com.google.android.gms.ads.i.a(this.k(), this.a(com.velrerio.fastcharger.R.string.appID));
        ((AdView)view.findViewById(com.velrerio.fastcharger.R.id.adViewButton)).a(new d_2.a_2().a());
        // Loading now gives the ad time to be ready before the button is tapped.
        this.loadInterstitialAd();
    }
}
