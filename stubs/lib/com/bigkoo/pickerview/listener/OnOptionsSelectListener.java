// Stand-in for Android-PickerView (com.bigkoo.pickerview): told which options were picked.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Positions on the first, second and third wheel (0 for a wheel not shown); v is the submit
     * button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
