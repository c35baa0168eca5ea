/*
 * Assigns UploadEntryDialog's view fields from the inflated layout with ButterKnife helpers and
 * routes taps on the close image to onViewClicked. The constructor looks up each id and throws if
 * a view is missing or of another type. unbind clears those references and the click listener, and
 * throws if it is called a second time.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class UploadEntryDialog_ViewBinding implements Unbinder {
    private UploadEntryDialog target;

    /**
     * Kept only so unbind can detach the listener from the close image.
     */
    private View view2131230931;

    public UploadEntryDialog_ViewBinding(final UploadEntryDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onViewClicked'");
        target.deleteImg = Utils.castView(view, R.id.delete_img, "field 'deleteImg'", ImageView.class);
        view2131230931 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shoppingEntryLayout = Utils.findRequiredViewAsType(source, R.id.shopping_entry_layout, "field 'shoppingEntryLayout'", LinearLayout.class);
        target.netOrderLayout = Utils.findRequiredViewAsType(source, R.id.net_order_layout, "field 'netOrderLayout'", LinearLayout.class);
        target.restaurantLayout = Utils.findRequiredViewAsType(source, R.id.restaurant_layout, "field 'restaurantLayout'", LinearLayout.class);
        target.shoppingKeyMsg = Utils.findRequiredViewAsType(source, R.id.shopping_key_msg, "field 'shoppingKeyMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadEntryDialog target = this.target;
        // target is nulled right after this check, so any later unbind fails here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteImg = null;
        target.shoppingEntryLayout = null;
        target.netOrderLayout = null;
        target.restaurantLayout = null;
        target.shoppingKeyMsg = null;

        view2131230931.setOnClickListener(null);
        view2131230931 = null;
    }
}
