// Stand-in for the outside ad service: shows no ads, and runs each ad-gated action at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    public static c_2 c() {
        return INSTANCE;
    }

    public void j(Activity activity) {
    }

    public void k(Activity activity, ViewGroup container) {
    }

    public void l(Activity activity, h action) {
        action.a();
    }

    public interface h {
        void a();
    }
}
