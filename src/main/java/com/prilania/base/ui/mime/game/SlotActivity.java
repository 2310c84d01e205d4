/*
 * Runs a three-reel slot draw over the stored options. initView loads the title and the JSON
 * option array and gives the same optionList to three looping wheels. A tap on start picks one
 * random index, scrolls all three wheels toward it, and after 1500 ms sets each wheel to that
 * index, resets the button and reports the option via h.a; taps are ignored while scrolling is
 * true. Tapping the title card opens DecideConfigActivity with this class's simple name as the
 * return extra, then finishes this screen; that screen restarts it after saving.
 */
package com.prilania.base.ui.mime.game;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.juedingmao.gyzys.R;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.f;
import com.viterbi.common.f.h;
import com.prilania.base.adapter.SlotWheelAdapter;
import com.prilania.base.databinding.ActivitySlotBinding;
import com.prilania.base.ui.mime.decide.DecideConfigActivity;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class SlotActivity extends BaseActivity<ActivitySlotBinding, b_2> {

    private boolean hasSkipped = false;
    private List<String> optionList;
    /**
     * True for the 1500 ms between starting a roll and its delayed completion, so a second tap
     * cannot start another roll.
     */
    private boolean scrolling = false;

    @Override
    public void bindEvent() {
        //点击事件
        binding.cardTitle.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DecideConfigActivity.class);
            // This return name is what makes DecideConfigActivity reopen this screen after saving.
            intent.putExtra(DecideConfigActivity.EXTRA_RETURN_ACTIVITY_NAME, SlotActivity.class.getSimpleName());
            startActivity(intent);
            // Finishing here means the restarted instance reads the newly saved options in
            // initView.
            finish();
        });

        binding.tvStart.setOnClickListener(view -> {
            if (scrolling) return;
            startRoll();
        });
    }

    @Override
    public void initView() {
        //初始化标题
        String title = f.b(mContext, "KEY_TURNTABLE_TITLE");
        binding.tvTheme.setText(title);

        //初始化选项
        String options = f.b(mContext, "KEY_TURNTABLE_OPTIONS");
        Gson gson = new Gson();
        optionList = Arrays.asList(gson.fromJson(options, String[].class));

        initWheel(binding.wheel1);
        initWheel(binding.wheel2);
        initWheel(binding.wheel3);
        c_2.c().k(this, binding.container);
    }


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_slot);
    }


    private void initWheel(WheelView wheelView) {
        wheelView.setWheelAdapter(new SlotWheelAdapter(this));
        // Each wheel shows three rows.
        wheelView.setWheelSize(3);
        // All three wheels share one list, so a single index means the same option on each.
        wheelView.setWheelData(optionList);
        wheelView.setLoop(true);
        wheelView.setWheelClickable(true);

        WheelView.k style = new WheelView.k();
        style.a = 0;
        style.e = 12;
        style.c = Color.parseColor("#809E5A00");
        style.d = Color.parseColor("#9E5A00");
        wheelView.setStyle(style);
    }

    /**
     * 开始拉杆
     */
    private void startRoll() {
        // One index drives all three reels, so they always stop on matching options; for example,
        // 5 options and a random value of 0.42 give index 2.
        int index = (int) (Math.random() * optionList.size());
        scrolling = true;
        binding.tvStart.setText("抽奖中...");
        binding.wheel1.smoothScrollToPosition(index);
        binding.wheel2.smoothScrollToPosition(index);
        binding.wheel3.smoothScrollToPosition(index);
        new Handler().postDelayed(() -> {
            // After the delay, the final position is set on each wheel directly rather than left
            // to the smooth scroll alone.
            binding.wheel1.setSelection(index);
            binding.wheel2.setSelection(index);
            binding.wheel3.setSelection(index);
            binding.tvStart.setText("开始");
            scrolling = false;
            // The reported result is read from the same index the wheels were set to.
            h.a("抽奖结果：" + optionList.get(index));
        }, 1500);
    }
}
