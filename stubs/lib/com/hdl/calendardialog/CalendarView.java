// Stand-in for CalendarDialog (com.hdl.calendardialog): a month calendar whose days can be tapped.
package com.hdl.calendardialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * One month at a time, with arrows to the month before and after. Marked days are shown in
 * colour; a tap on a day selects it and tells the listener whether it was marked.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_MARK = 0xFFF46B19;

    private final Set<Long> mMarks = new HashSet<>();
    private final boolean mLimitMonth;
    private final OnCalendarClickListener mListener;
    private final TextView mTitle;
    // One row per week, seven cells each.
    private final LinearLayout mDays;
    // First day of the month shown.
    private final Calendar mMonth = Calendar.getInstance();
    private long mSelectedDay = -1;

    /**
     * marks: day starts (DateUtils.getTodayStart) of the marked days. With limitMonth, months
     * after the current one cannot be shown.
     */
    CalendarView(Context context, Set<Long> marks, boolean limitMonth, OnCalendarClickListener listener) {
        super(context);
        mMarks.addAll(marks);
        mLimitMonth = limitMonth;
        mListener = listener;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = headerText("<");
        previous.setOnClickListener(v -> moveMonth(-1));
        mTitle = headerText("");
        TextView next = headerText(">");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous, new LayoutParams(dp(48), dp(40)));
        header.addView(mTitle, new LayoutParams(0, dp(40), 1));
        header.addView(next, new LayoutParams(dp(48), dp(40)));
        addView(header);

        mDays = new LinearLayout(context);
        mDays.setOrientation(VERTICAL);
        addView(mDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMonth.setTimeInMillis(DateUtils.getTodayStart(System.currentTimeMillis()));
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(COLOR_TEXT);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private void moveMonth(int months) {
        Calendar target = (Calendar) mMonth.clone();
        target.add(Calendar.MONTH, months);
        if (mLimitMonth && target.getTimeInMillis() > System.currentTimeMillis()) {
            return;
        }
        mMonth.setTimeInMillis(target.getTimeInMillis());
        showMonth();
    }

    private void showMonth() {
        mTitle.setText(mMonth.get(Calendar.YEAR) + "年" + (mMonth.get(Calendar.MONTH) + 1) + "月");
        mDays.removeAllViews();
        for (String weekDay : WEEK_DAYS) {
            TextView label = headerText(weekDay);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addCell(label);
        }
        // Blank cells before the 1st, which falls on its weekday column.
        int blanks = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            addCell(new View(getContext()));
        }
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            final Calendar date = (Calendar) mMonth.clone();
            date.set(Calendar.DAY_OF_MONTH, day);
            final long dayStart = date.getTimeInMillis();
            TextView cell = headerText(String.valueOf(day));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            boolean marked = mMarks.contains(dayStart);
            if (dayStart == mSelectedDay) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(COLOR_MARK);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else if (marked) {
                cell.setTextColor(COLOR_MARK);
            }
            cell.setOnClickListener(v -> {
                mSelectedDay = dayStart;
                showMonth();
                if (mMarks.contains(dayStart)) {
                    mListener.onDayClick(date);
                } else {
                    mListener.onDayNotMarkClick(date);
                }
            });
            addCell(cell);
        }
    }

    /**
     * Adds cell after the last one, starting a new week row after every seventh; the seven
     * columns share the width equally.
     */
    private void addCell(View cell) {
        LinearLayout week = (LinearLayout) mDays.getChildAt(mDays.getChildCount() - 1);
        if (week == null || week.getChildCount() == 7) {
            week = new LinearLayout(getContext());
            mDays.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        }
        week.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public interface OnCalendarClickListener {
        /**
         * A marked day was tapped; calendar is its start.
         */
        void onDayClick(Calendar calendar);

        /**
         * A day without a mark was tapped; calendar is its start.
         */
        void onDayNotMarkClick(Calendar calendar);
    }
}
