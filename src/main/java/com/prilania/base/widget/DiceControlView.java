/*
 * A row of dice drawn as text views. setDiceCount rebuilds the row with that many dice, each
 * showing 1. randomRoll then gives every die present a new face and reports the faces.
 */
package com.prilania.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.juedingmao.gyzys.R;
import com.prilania.base.utils.DimenUtil;

import java.util.Random;

/** A row of dice, each showing its face value; one die at start. */
public class DiceControlView extends LinearLayout {

    private final Random random = new Random();

    public DiceControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setDiceCount(1);
    }

    public void setDiceCount(int count) {
        // Old dice are dropped, so any faces shown before go back to 1; a count of zero or less
        // leaves an empty row.
        removeAllViews();
        // Each die is a 72 dp square, with an eighth of that, 9 dp, as its left and right margin.
        int size = DimenUtil.dp2px(getContext(), 72f);
        for (int i = 0; i < count; i++) {
            TextView die = new TextView(getContext());
            die.setBackgroundResource(R.drawable.bg_dice);
            die.setGravity(Gravity.CENTER);
            die.setTextSize(36);
            die.setText("1");
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            addView(die, params);
        }
    }

    /** Gives every die a random face 1..6 and hands the faces, in the order shown, to listener. */
    public void randomRoll(OnRollListener listener) {
        int[] results = new int[getChildCount()];
        for (int i = 0; i < results.length; i++) {
            // nextInt(6) gives 0..5, so adding 1 yields 1..6.
            results[i] = random.nextInt(6) + 1;
            ((TextView) getChildAt(i)).setText(String.valueOf(results[i]));
        }
        listener.onRoll(results);
    }

    public interface OnRollListener {
        void onRoll(int[] results);
    }
}
