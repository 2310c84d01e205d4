/*
 * Lets the user pick one, two or three dice with radio buttons and roll them, with the count and
 * the rolling both handled by diceControlView. Tapping the dice view rolls at once. The roll
 * button instead passes a callback to c_2.c().l and rolls only when that callback's a() runs. Each
 * roll reports its results through h.a as text built from the results array.
 */
package com.prilania.base.ui.mime.game;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.juedingmao.gyzys.R;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.h;
import com.prilania.base.databinding.ActivityDiceBinding;

import java.util.Arrays;

public class DiceActivity extends BaseActivity<ActivityDiceBinding, b_2> {

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_dice);
    }

    @Override
    public void bindEvent() {
        //点击事件
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other checked id leaves the dice count unchanged.
                switch (checkedId) {
                    case R.id.rb_one:
                        binding.diceControlView.setDiceCount(1);
                        break;
                    case R.id.rb_two:
                        binding.diceControlView.setDiceCount(2);
                        break;
                    case R.id.rb_three:
                        binding.diceControlView.setDiceCount(3);
                        break;
                }
            }
        });
        binding.diceControlView.setOnClickListener(view -> {
            startRoll();
        });
        binding.tvRoll.setOnClickListener(view -> {
            c_2.c().l(this, new c_2.h() {
                @Override
                public void a() {
                    startRoll();
                }
            });
        });
    }

    @Override
    public void initView() {
    }

    private void startRoll(){
        // The results are formatted with Arrays.toString, so two dice showing 3 and 5 appear as
        // "[3, 5]".
        binding.diceControlView.randomRoll(results -> h.a(String.format("骰子结果：%s", Arrays.toString(results))));
    }
}
