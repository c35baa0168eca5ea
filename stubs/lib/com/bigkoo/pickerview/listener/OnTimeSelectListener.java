// Stand-in for Android-PickerView (com.bigkoo.pickerview): told which date and time were picked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * v is the submit button.
     */
    void onTimeSelect(Date date, View v);
}
