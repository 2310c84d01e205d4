/*
 * Shows one answer string at a time from a list loaded from the bundled asset data.json. loadData
 * parses the JSON on an IO thread and, back on the main thread, stores the list and shows the
 * entry at randomIndex, which starts at 0. Each tap on the think button waits 500 ms behind a
 * loading dialog, then shows a random entry different from the current one. Taps are ignored while
 * a switch is pending or the list is empty. The switching flag and randomIndex are shared between
 * the tap handler and the delayed callback.
 */
package com.prilania.base.ui.mime.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import c.a.a.a.d;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.juedingmao.gyzys.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.base.databinding.ActivityAnswerBookBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnswerBookActivity extends BaseActivity<ActivityAnswerBookBinding, b_2> {

    private List<String> answerList = new ArrayList<>();
    private int randomIndex = 0;
    /**
     * True from a tap until its delayed callback runs, so overlapping switches are blocked.
     */
    private boolean switching;


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_answer_book);
    }

    @Override
    public void bindEvent() {
        //think
        binding.tvThink.setOnClickListener(view -> {
            if (switching || answerList.isEmpty()) return;
            switchAnswer();
        });
    }

    @Override
    public void initView() {
        loadData();
    }


    /**
     * 加载数据
     */
    private void loadData() {
        Single.create(new SingleOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<String>> emitter) throws Throwable {
                        String json = d.k(mContext.getAssets().open("data.json"));
                        Gson gson = new Gson();
                        // The asset is read as a JSON array of strings; the TypeToken lets Gson
                        // return a List<String>.
                        List<String> result = gson.fromJson(json, new TypeToken<List<String>>() {
                        }.getType());
                        emitter.onSuccess(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Throwable {
                        hideLoadingDialog();
                        answerList = list;
                        // The first display uses randomIndex 0, which is the first answer.
                        setAnswer();
                    }
                });
    }


    /**
     * 开始搜寻
     */
    private void switchAnswer() {
        switching = true;
        showLoadingDialog("搜寻答案中");
        int delay = 500;
        // Waits 500 ms before picking, then clears the flag in the same callback that shows the
        // new answer.
        new Handler().postDelayed(() -> {
            hideLoadingDialog();
            switching = false;
            //随机出一个数字
            randomIndex = getRandomIndex();
            setAnswer();
        }, delay);
    }

    private void setAnswer() {
        //设置答案
        String answer = answerList.get(randomIndex);
        // Rewrites markers in the text: each "a，" becomes a full-width colon and every "b" is
        // removed, so "a，yes b" becomes "：yes ".
        answer = answer.replace("a，", "：").replace("b", "");
        binding.tvAnswer.setText(answer);
    }

    /**
     * 获取随机位置
     */
    private int getRandomIndex() {
        // Math.random() is in [0,1), so the index lies in 0..size-1; for example, size 4 and a
        // random value of 0.6 give index 2.
        int index = (int) (Math.random() * answerList.size());
        // Draws again until the index differs from the current one, so the same answer is never
        // shown twice in a row.
        while (index == randomIndex) {
            //如果相同，重新算
            index = (int) (Math.random() * answerList.size());
        }
        return index;
    }
}
