// Stand-in for CalendarDialog (com.hdl.calendardialog): a dialog with a CalendarView and a confirm button.
package com.hdl.calendardialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One shared instance: init starts a new setup for a context, show opens the dialog and close
 * takes it away.
 */
public class CalendarViewDialog {

    private static CalendarViewDialog sInstance;

    private Context mContext;
    private final Set<Long> mMarks = new HashSet<>();
    private boolean mLimitMonth;
    private Dialog mDialog;

    private CalendarViewDialog() {
    }

    public static CalendarViewDialog getInstance() {
        if (sInstance == null) {
            sInstance = new CalendarViewDialog();
        }
        return sInstance;
    }

    public CalendarViewDialog init(Context context) {
        mContext = context;
        mMarks.clear();
        mLimitMonth = false;
        return this;
    }

    /**
     * Marks the days these times (epoch millis) fall on.
     */
    public CalendarViewDialog addMarks(List<Long> marks) {
        for (Long mark : marks) {
            mMarks.add(DateUtils.getTodayStart(mark));
        }
        return this;
    }

    /**
     * With limitMonth, the calendar shows no month after the current one.
     */
    public CalendarViewDialog setLimitMonth(boolean limitMonth) {
        mLimitMonth = limitMonth;
        return this;
    }

    public void show(CalendarView.OnCalendarClickListener listener, View.OnClickListener confirmListener) {
        close();
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(new CalendarView(mContext, mMarks, mLimitMonth, listener));

        TextView confirm = new TextView(mContext);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(0xFFF46B19);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setOnClickListener(confirmListener);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                mContext.getResources().getDisplayMetrics());
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.show();
    }

    public void close() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
