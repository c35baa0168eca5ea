package com.welvilin.pai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Holds the points-filter choices. Most of its radio buttons sit inside list rows, and
 * PaimiSelectDialog checks and unchecks them itself.
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
