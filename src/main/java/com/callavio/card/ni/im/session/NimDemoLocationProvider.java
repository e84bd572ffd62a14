/*
 * Supplies locations for IM location messages from the newest cached fix among enabled providers,
 * with one address line when the geocoder finds it. It also opens a place in whichever app handles
 * geo: URIs. No fresh location request is made, so with no cached fix the callback never fires.
 */
package com.callavio.card.ni.im.session;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.io.IOException;
import java.util.List;

/**
 * Location for the IM location messages: the device's latest known fix (with its address when the
 * geocoder finds one), and the system map app to show a place.
 */
public class NimDemoLocationProvider implements LocationProvider {

    /** Answers only when a fix is known and location access is granted. */
    @Override
    public void requestLocation(Context context, Callback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // The fix with the latest timestamp wins, regardless of accuracy. For example, a
            // network fix from 10 s ago beats a GPS fix from 5 min ago.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the callback is not called, and the same happens below
            // when no provider has a fix.
            return;
        }
        if (best == null) {
            return;
        }
        String address = "";
        try {
            // Geocoding blocks the calling thread and may use the network. On failure the address
            // stays empty but the location is still reported.
            List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                address = found.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException ignored) {
        }
        callback.onSuccess(best.getLongitude(), best.getLatitude(), address);
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        // geo: URIs take latitude first. For example, latitude 31.2 and longitude 121.5 give
        // "31.2,121.5", with the encoded address as the marker label.
        String point = latitude + "," + longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(address == null ? "" : address) + ")"));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
