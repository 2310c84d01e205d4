/*
 * Answer screen views: the tap target and the answer text.
 */
package com.prilania.base.databinding;

import android.widget.TextView;

public class ActivityAnswerBookBinding {

    public TextView tvThink;
    public TextView tvAnswer;
}
