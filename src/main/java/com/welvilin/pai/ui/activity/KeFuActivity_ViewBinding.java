/*
 * Connects KeFuActivity's view fields to layout views and sends taps on both the text-send and
 * image-send buttons to the same onViewClicked, which tells them apart by view id. All lookups
 * happen once in the constructor. unbind clears the fields, removes both listeners and drops the
 * target, and a second call throws.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class KeFuActivity_ViewBinding implements Unbinder {
    private KeFuActivity target;

    private View sendTextIvView;
    private View sendImageIvView;

    public KeFuActivity_ViewBinding(KeFuActivity target) {
        // Uses the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KeFuActivity_ViewBinding(KeFuActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout and the field types must match.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.msgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRv'", RecyclerView.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
        // Each button view is kept in its own field so that unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.send_text_iv, "field 'sendTextIv' and method 'onViewClicked'");
        target.sendTextIv = Utils.castView(view, R.id.send_text_iv, "field 'sendTextIv'", ImageView.class);
        sendTextIvView = view;
        // Debouncing drops rapid repeat taps, which limits sending the same text twice or opening
        // the album twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.send_image_iv, "field 'sendImageIv' and method 'onViewClicked'");
        target.sendImageIv = Utils.castView(view1, R.id.send_image_iv, "field 'sendImageIv'", ImageView.class);
        sendImageIvView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KeFuActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.msgRv = null;
        target.inputEt = null;
        target.sendTextIv = null;
        target.sendImageIv = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the old target.
        sendTextIvView.setOnClickListener(null);
        sendTextIvView = null;
        sendImageIvView.setOnClickListener(null);
        sendImageIvView = null;
    }
}
