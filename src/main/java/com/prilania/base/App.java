package com.prilania.base;

import android.app.Application;

import c.a.a.b.a_2;

import com.viterbi.common.f.f;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The flip, slot and config screens read the stored title and options, which a fresh
        // install lacks: store a first set once.
        if (a_2.a(f.b(this, "KEY_TURNTABLE_OPTIONS"))) {
            f.d(this, "KEY_TURNTABLE_TITLE", "今天吃什么");
            f.d(this, "KEY_TURNTABLE_OPTIONS", "[\"火锅\",\"烧烤\",\"面条\",\"饺子\"]");
        }
    }
}
