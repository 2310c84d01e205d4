// Stand-in for the outside base screen: sets the layout, binds it, and shows a loading dialog.
package com.viterbi.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VB, P extends b_2> extends Activity {

    protected Context mContext = this;
    protected VB binding;
    private ProgressDialog loadingDialog;

    /** Sets the layout, binds each field of a new VB to the view of id its_name, then initView and bindEvent. */
    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        try {
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = (VB) type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                String id = field.getName().replaceAll("([A-Z0-9])", "_$1").toLowerCase();
                field.set(binding, findViewById(getResources().getIdentifier(id, "id", getPackageName())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void skipAct(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void showLoadingDialog(String message) {
        loadingDialog = ProgressDialog.show(this, null, message);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
