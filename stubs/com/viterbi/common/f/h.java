// Replacement for the outside toast helper.
package com.viterbi.common.f;

import android.app.ActivityThread;
import android.widget.Toast;

public class h {

    public static void a(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
