// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker of one option, or of linked options on up to
// three wheels (each second-wheel list belongs to a first-wheel option, and so on).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds all three wheels up front and hides the second or third when its list is null. setPicker
 * fills them from the option1 to option3 positions, and turning a wheel refills the wheels to its
 * right at their first option.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        // Turning a wheel starts the wheels right of it at their first option.
        mWheel1.setOnItemSelectedListener(index -> updateWheel2(0, 0));
        mWheel2.setOnItemSelectedListener(index -> updateWheel3(0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        mWheel1.setItems(texts(options1Items));
        mWheel1.setCurrentItem(mPickerOptions.option1);
        updateWheel2(mPickerOptions.option2, mPickerOptions.option3);
    }

    private void updateWheel2(int option2, int option3) {
        if (mOptions2 == null) {
            return;
        }
        mWheel2.setItems(texts(itemAt(mOptions2, mWheel1.getCurrentItem())));
        mWheel2.setCurrentItem(option2);
        updateWheel3(option3);
    }

    private void updateWheel3(int option3) {
        if (mOptions3 == null) {
            return;
        }
        List<List<T>> forOption1 = itemAt(mOptions3, mWheel1.getCurrentItem());
        mWheel3.setItems(texts(forOption1 == null ? null : itemAt(forOption1, mWheel2.getCurrentItem())));
        mWheel3.setCurrentItem(option3);
    }

    private static <E> E itemAt(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    private static List<String> texts(List<?> options) {
        if (options == null) {
            return Collections.emptyList();
        }
        List<String> texts = new ArrayList<>();
        for (Object option : options) {
            texts.add(option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(
                mWheel1.getCurrentItem(),
                mOptions2 == null ? 0 : mWheel2.getCurrentItem(),
                mOptions3 == null ? 0 : mWheel3.getCurrentItem(),
                v);
    }
}
