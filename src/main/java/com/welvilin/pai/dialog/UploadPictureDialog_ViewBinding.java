/*
 * Binds only UploadPictureDialog's close icon and sends its debounced clicks to onViewClicked. The
 * icon is not stored on the dialog, only here, so that unbind can remove its listener. unbind
 * nulls the dialog reference first and throws if it was already cleared.
 */
package com.welvilin.pai.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class UploadPictureDialog_ViewBinding implements Unbinder {
    private UploadPictureDialog target;

    private View view2131230890;

    public UploadPictureDialog_ViewBinding(final UploadPictureDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if close_icon is absent from the layout, naming the
        // onViewClicked method in the message.
        view = Utils.findRequiredView(source, R.id.close_icon, "method 'onViewClicked'");
        view2131230890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadPictureDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131230890.setOnClickListener(null);
        view2131230890 = null;
    }
}
