/*
 * Main screen: it loads the charge threshold from the settings preferences, watches battery
 * broadcasts through BatteryLevelReceiver, and swaps the content area between battery details,
 * settings and about fragments from a navigation drawer. Back is intercepted until the stored rate
 * status is done, and a custom rate dialog appears whose buttons are RateClickListener and
 * ExitClickListener. When the receiver sees the threshold reached while charging, it calls
 * scheduleAlarm, which sends a broadcast to AlramReceiver at once. chargingLevel, prefs and
 * rateKey are package-visible because those helper classes read or write them.
 */
package com.velrerio.fastcharger.main;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.D;
import android.support.v4.app.q;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.n;
import android.support.v7.app.o;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.settings.AboutFragment;
import com.velrerio.fastcharger.settings.BatteryDetailsFragment;
import com.velrerio.fastcharger.settings.SettingsFragment;
import com.velrerio.fastcharger.utils.AlramReceiver;
import com.velrerio.fastcharger.utils.NetworkToggler;

public class MainActivity extends o {

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Battery level at which scheduleAlarm is triggered. It is read from settings with a default
     * of 100 and compared against the raw level extra.
     */
    int chargingLevel;
    String prefName = "settings";
    String rateKey = "rate";
    /**
     * Set from the rate preferences in onCreate; only the value done lets Back leave normally.
     */
    String rateStatus = "";

    boolean fastCharging;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Assigned in onCreate, before any configuration change can reach onConfigurationChanged.
     */
    private android.support.v7.app.c_2 drawerToggle;
    /**
     * Points to the settings file first; onCreate and RateClickListener later reassign it to the
     * rate file.
     */
    SharedPreferences prefs;
    LinearLayout appBar;

    AlarmManager alarmManager;

    Intent alarmIntent;
    private PendingIntent alarmPendingIntent;

    private void setupNavigationListener(NavigationView navigationView) {

        navigationView.setNavigationItemSelectedListener(new NavListener(this));
    }

    /**
     * Reads the sticky battery broadcast without registering a receiver. Being plugged into AC or
     * USB counts as charging whatever the status; otherwise the status alone decides. For example,
     * AC with status full returns true, while a source that is neither AC nor USB with status full
     * returns false.
     */
    public static boolean isCharging(Context context) {

        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;

            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

            if (acCharge)
                return true;
            else if (usbCharge)
                return true;
            else
                return isCharging;
        }catch (Exception e){
            e.printStackTrace();
        }
            return false;

    }


    /**
     * drawerLayout and toolbar must already be set, since both are passed into the toggle.
     */
    private android.support.v7.app.c_2 createDrawerToggle() {

        drawerToggle = new DrawerToggle(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        return drawerToggle;
    }

    /**
     * Fragment items set the toolbar title and hand a new fragment instance for the R.id.fragment
     * container to a fresh transaction; rate and share leave the content as it is. Unknown ids
     * skip the switch but still reach the closing steps.
     */
    protected void handleMenuItem(MenuItem menuItem) {

        try {
            q fragmentManager;
            D transaction;
            switch (menuItem.getItemId()) {
                case R.id.nav_details:
                    toolbarTitle.setText("MU Battery Details");
                    fragmentManager = d();
                    transaction = fragmentManager.a();
                    transaction.a(R.id.fragment, new BatteryDetailsFragment());
                    transaction.a();
                    break;
                case R.id.nav_rate:
                    new NetworkToggler().openRatingPage(this);
                    break;
                case R.id.nav_setting:
                    toolbarTitle.setText("MU Battery Setting");
                    fragmentManager = d();
                    transaction = fragmentManager.a();
                    transaction.a(R.id.fragment, new SettingsFragment());
                    transaction.a();
                    break;
                case R.id.nav_about:
                    toolbarTitle.setText("About MU Battery Booster");
                    fragmentManager = d();
                    transaction = fragmentManager.a();
                    transaction.a(R.id.fragment, new AboutFragment());
                    transaction.a();
                    break;

                case R.id.nav_share:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my fast charging app  at: https://play.google.com/store/apps/details?id=" + getPackageName());
                    sendIntent.setType("text/plain");
                    // With no app able to handle ACTION_SEND this throws
                    // ActivityNotFoundException, which the catch below absorbs.
                    startActivity(sendIntent);
                    break;

                default:
                    break;
            }
            // Runs for every item, including the ones that started another activity.
            menuItem.setChecked(false);
            setTitle(menuItem.getTitle());
            drawerLayout.b();
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Built with this during construction; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver batteryReceiver = new BatteryLevelReceiver(this);


    /**
     * Inflates a custom layout so the texts, icon and both buttons can be set directly, then
     * builds the dialog through the builder and gives its window a transparent background.
     */
    public void showRateDialog(String title, String message) {

        n.a_2 builder = new n.a_2(this);
        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.custum_dialog_toggle, null);

        TextView dialogMessage = myView.findViewById(R.id.dialog_msg);
        TextView dialogTitle = myView.findViewById(R.id.title);
        ImageView dialogIcon = myView.findViewById(R.id.dialog_icon);
        TextView rateTitle = myView.findViewById(R.id.rate_app);
        TextView proceedText = myView.findViewById(R.id.proceed_txt);
        TextView cancelText =myView.findViewById(R.id.proceed_cancel);
        cancelText.setText("Exit");
        proceedText.setText("Rate");
        rateTitle.setText(title);
        dialogIcon.setImageResource(R.drawable.ic_star_2);
        dialogMessage.setText(message);
        builder.b(myView);
        builder.a(false);
        final Dialog dialog = builder.a();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Both listeners keep the dialog so they can dismiss it before acting.
        proceedText.setOnClickListener(new RateClickListener(this, dialog));

        myView.findViewById(R.id.proceed_cancel).setOnClickListener(new ExitClickListener(this, dialog));
        dialog.show();


        // The size is applied after show(): the current window attributes are copied, then width,
        // height and gravity are overridden.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        windowParams.copyFrom(window.getAttributes());

        final float scale = getResources().getDisplayMetrics().density;

        // 300 by 320 density-independent units become pixels; at density 2.0 that is 600 by 640,
        // and at 2.625 the width 787.5 is truncated to 787 by the cast.
        int desiredWidth = (int) (300 * scale);
        int desiredHeight = (int) (320 * scale);

        windowParams.width = desiredWidth;
        windowParams.height = desiredHeight;
        windowParams.gravity = Gravity.CENTER;

        window.setAttributes(windowParams);
    }


    /**
     * Returns false when the flag has never been written.
     */
    public boolean isLunchSet() {
        SharedPreferences sharedPreferences = getSharedPreferences("lunch_id", MODE_PRIVATE);
        return sharedPreferences.getBoolean("lunch_id", false);
    }


    /**
     * The fixed request code and matching intent make each call reuse the same PendingIntent, so a
     * new alarm replaces an earlier pending one. The trigger time is now, so the broadcast to
     * AlramReceiver fires right away and can wake the device.
     */
    public void scheduleAlarm() {
        alarmIntent = new Intent(this, AlramReceiver.class);
        alarmPendingIntent = PendingIntent.getBroadcast(this, 234324243, alarmIntent, 0);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), alarmPendingIntent);
    }

    @Override
    public void onBackPressed() {

        // rateStatus is only read in onCreate, so this compares against the value stored when the
        // activity was created.
        if (rateStatus.equals("done")) {
            super.onBackPressed();
        } else {
            showRateDialog("Rate this application!","if you love this application please rate us 5 star");
        }


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the drawer toggle created in onCreate.
        drawerToggle.a(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Both defaults apply when the settings file has no value yet: fast charging on and a
        // threshold of 100.
        fastCharging = prefs.getBoolean("isFastcharging", true);

        chargingLevel = prefs.getInt("charging_level", 100);

        // The threshold is loaded before this, so the sticky battery broadcast delivered after
        // registering is compared against the stored value.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("MU Battery");
        a(toolbar);
        appBar = findViewById(R.id.appBar);
        j().f(false);


        q fragmentManager = d();
        D fragmentTransaction = fragmentManager.a();
        fragmentTransaction.a(R.id.fragment, new BatteryDetailsFragment());
        fragmentTransaction.a();


        // Switches prefs to the rate file; a missing entry gives not, which keeps the rate dialog
        // on Back.
        prefs = getSharedPreferences(rateKey, MODE_PRIVATE);
        rateStatus = prefs.getString("rate", "not");

        Log.d("appdev", "onCreate: " + rateStatus );

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);

        // Must follow the toolbar and drawerLayout lookups above, since the toggle is built from
        // both.
        drawerToggle = createDrawerToggle();
        drawerLayout.a(drawerToggle);
        setupNavigationListener(navigationView);

        navigationView.a(R.layout.nav_header_device_info);
        drawerToggle.b();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate.
        unregisterReceiver(batteryReceiver);
    }


}
