// Replacement for the outside popup library's builder: a confirm dialog.
package com.lxj.xpopup.a_2;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.d.c_2;

public class a_3 {

    private final AlertDialog.Builder builder;

    public a_3(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public a_3 a(String title, String content, c_2 listener) {
        builder.setTitle(title).setMessage(content)
                .setPositiveButton("确定", (dialog, which) -> listener.a())
                .setNegativeButton("取消", null);
        return this;
    }

    public void show() {
        builder.show();
    }
}
