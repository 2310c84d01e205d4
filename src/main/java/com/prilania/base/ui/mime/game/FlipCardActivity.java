/*
 * Shows the stored options as a three-column grid of cards and lets the user reshuffle them.
 * onResume reads the title and the JSON option array again on every resume, so edits made in
 * DecideConfigActivity, opened from the title card, appear on return. The adapter is built in
 * initView with an initially empty list and gets its data in onResume. The right nav text shuffles
 * optionList in place and resubmits it to the adapter.
 */
package com.prilania.base.ui.mime.game;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.juedingmao.gyzys.R;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.f;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.base.adapter.FlipCardAdapter;
import com.prilania.base.databinding.ActivityFlipCardBinding;
import com.prilania.base.ui.mime.decide.DecideConfigActivity;
import com.prilania.base.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FlipCardActivity extends BaseActivity<ActivityFlipCardBinding, b_2> {
    private FlipCardAdapter flipCardAdapter;
    /**
     * One column count is used by both the layout manager and the spacing decoration, so the grid
     * and its gaps agree.
     */
    private int spanCount = 3;
    /**
     * Replaced on every onResume; the empty list is only what the adapter starts with.
     */
    private List<String> optionList = new ArrayList<>();


    @Override
    public void bindEvent() {
        //点击事件
        binding.topNavBar.getBinding().tvRightText.setOnClickListener(view -> {
            reset();
        });
        binding.cardTitle.setOnClickListener(view -> {
            skipAct(DecideConfigActivity.class);
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // 16dp converted to pixels as the spacing between cards.
        int spacing = DimenUtil.dp2px(mContext, 16f);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(spanCount, spacing, false));
        flipCardAdapter = new FlipCardAdapter(mContext, optionList, R.layout.item_flip_card);
        binding.recycler.setAdapter(flipCardAdapter);
        c_2.c().j(this);
    }


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flip_card);
    }

    /**
     * 重新洗牌
     */
    private void reset() {
        // Shuffling works on the list from Arrays.asList because shuffling only swaps elements,
        // which a fixed-size list supports.
        Collections.shuffle(optionList);
        flipCardAdapter.addAllAndClear(optionList);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //初始化标题
        String title = f.b(mContext, "KEY_TURNTABLE_TITLE");
        binding.tvTheme.setText(title);

        //初始化选项
        String options = f.b(mContext, "KEY_TURNTABLE_OPTIONS");
        Gson gson = new Gson();
        // Loaded here rather than once in initView, so that coming back from the config screen
        // picks up saved changes.
        optionList = Arrays.asList(gson.fromJson(options, String[].class));
        flipCardAdapter.addAllAndClear(optionList);


    }
}
