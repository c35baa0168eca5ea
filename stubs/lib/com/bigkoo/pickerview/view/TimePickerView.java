// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date / time picker with a wheel for each of year,
// month, day, hours, minutes and seconds that the type shows, kept within the range dates.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    // Calendar fields of the six columns, in column order.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar mStart;
    private final Calendar mEnd;
    // The date the picker opened with; columns not shown keep its values.
    private final Calendar mInitial;
    private final Column[] mColumns = new Column[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mStart = copyOrDefault(pickerOptions.startDate, 1900, 0, 1, 0, 0, 0);
        mEnd = copyOrDefault(pickerOptions.endDate, 2100, 11, 31, 23, 59, 59);
        mInitial = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        if (mInitial.before(mStart)) {
            mInitial.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mInitial.after(mEnd)) {
            mInitial.setTimeInMillis(mEnd.getTimeInMillis());
        }
        // Each column's range depends on the columns left of it, so they are set up in order.
        for (int i = 0; i < FIELDS.length; i++) {
            mColumns[i] = new Column(i);
            mColumns[i].update(columnValue(mInitial, i));
        }
    }

    private static Calendar copyOrDefault(Calendar calendar, int year, int month, int day, int hour, int minute, int second) {
        if (calendar != null) {
            return (Calendar) calendar.clone();
        }
        Calendar result = Calendar.getInstance();
        result.set(year, month, day, hour, minute, second);
        return result;
    }

    /**
     * Column values as shown: months count from 1.
     */
    private static int columnValue(Calendar calendar, int column) {
        int value = calendar.get(FIELDS[column]);
        return FIELDS[column] == Calendar.MONTH ? value + 1 : value;
    }

    /**
     * Whether every column left of column holds the range date's value, so that column is bound by it.
     */
    private boolean atBound(Calendar bound, int column) {
        for (int i = 0; i < column; i++) {
            if (mColumns[i].value() != columnValue(bound, i)) {
                return false;
            }
        }
        return true;
    }

    private Calendar selected() {
        Calendar calendar = (Calendar) mInitial.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = mColumns[i].value();
            calendar.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @Override
    protected void onSubmit(View v) {
        mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), v);
    }

    private class Column {
        private final int index;
        private final WheelView wheel;
        private int min;
        private int max;

        Column(int index) {
            this.index = index;
            wheel = addWheel();
            wheel.setLabel(mPickerOptions.labels[index]);
            wheel.setVisibility(mPickerOptions.type[index] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(position -> {
                // The columns right of this one may have another range now.
                for (int i = this.index + 1; i < FIELDS.length; i++) {
                    mColumns[i].update(mColumns[i].value());
                }
            });
        }

        int value() {
            return min + wheel.getCurrentItem();
        }

        /**
         * Sets the column's range from the columns left of it and the range dates, and selects
         * wanted, or the nearest value in range.
         */
        void update(int wanted) {
            int lowest = 0;
            int highest;
            switch (FIELDS[index]) {
                case Calendar.YEAR:
                    // Nothing is left of the year, so the range dates always bound it.
                    highest = 0;
                    break;
                case Calendar.MONTH:
                    lowest = 1;
                    highest = 12;
                    break;
                case Calendar.DAY_OF_MONTH:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(mColumns[0].value(), mColumns[1].value() - 1, 1);
                    lowest = 1;
                    highest = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    highest = 23;
                    break;
                default:
                    highest = 59;
                    break;
            }
            min = atBound(mStart, index) ? columnValue(mStart, index) : lowest;
            max = atBound(mEnd, index) ? columnValue(mEnd, index) : highest;
            List<String> items = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                items.add(FIELDS[index] == Calendar.YEAR ? String.valueOf(value) : String.format("%02d", value));
            }
            wheel.setItems(items);
            wheel.setCurrentItem(Math.max(min, Math.min(wanted, max)) - min);
        }
    }
}
