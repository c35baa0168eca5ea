package com.welvilin.pai.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount input in yuan with at most two decimals: "." becomes "0.", a leading zero
 * before another digit is dropped and a third decimal is cut off. The cursor goes to the end
 * after a fix.
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dotIndex = fixed.indexOf('.');
        if (dotIndex >= 0 && fixed.length() - dotIndex - 1 > 2) {
            fixed = fixed.substring(0, dotIndex + 3);
        }
        // setText runs the watchers again; the fixed text passes unchanged then.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
