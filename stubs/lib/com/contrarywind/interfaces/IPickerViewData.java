// Stand-in for Android-PickerView's wheelview (com.contrarywind): an option that gives its own wheel text.
package com.contrarywind.interfaces;

/**
 * Options implementing this are shown on the wheel by getPickerViewText(); other options by
 * toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
