// Stand-in for the ads SDK's flag store: a lock, the loaded signal, loaded/loading, the flag
// preferences, the app's metadata, the context and the parsed flag_configuration.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

import org.json.JSONException;
import org.json.JSONObject;

public class hl implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object a = new Object();
    public final ConditionVariable b = new ConditionVariable();
    public volatile boolean c;
    public volatile boolean d;
    public SharedPreferences e;
    public Bundle f = new Bundle();
    public Context g;
    public JSONObject h = new JSONObject();

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("flag_configuration".equals(key)) {
            try {
                h = new JSONObject(prefs.getString(key, "{}"));
            } catch (JSONException ignored) {
            }
        }
    }
}
