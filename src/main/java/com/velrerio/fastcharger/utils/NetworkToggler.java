/*
 * Two stateless helpers. One sets both radios to the same on or off state in a single call. The
 * other opens the store listing built from the running package's name.
 */
package com.velrerio.fastcharger.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;

import java.lang.reflect.InvocationTargetException;

public class NetworkToggler {

    /**
     * Switches Wi-Fi and Bluetooth on or off together. A device without Bluetooth has no adapter,
     * and only Wi-Fi is switched.
     */
    public void setWifiAndBluetoothEnabled(Context context, boolean enabled) throws ClassNotFoundException,
            NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The boolean returned by setWifiEnabled isn't checked, so Bluetooth is switched whatever
        // the Wi-Fi outcome.
        wifiManager.setWifiEnabled(enabled);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (enabled) {
                bluetoothAdapter.enable();
            } else {
                bluetoothAdapter.disable();
            }
        }
    }

    /**
     * Opens this app's store page, the address that the share text names.
     */
    public void openRatingPage(Activity activity) {
        // The address is built from getPackageName, so the package com.velrerio.fastcharger gives
        // exactly the STORE_PAGE address that DrawerTest expects.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
