/*
 * Dice screen views: the dice-count choice, the row of dice and the roll button.
 */
package com.prilania.base.databinding;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilania.base.widget.DiceControlView;

public class ActivityDiceBinding {

    public RadioGroup radioGroup;
    public DiceControlView diceControlView;
    public TextView tvRoll;
}
