// Replacement for the outside settings helper: strings in the app's shared preferences.
package com.viterbi.common.f;

import android.content.Context;
import android.content.SharedPreferences;

public class f {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String b(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void d(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
