/*
 * Binds ClickTaskWebViewActivity's title view, WebView and read button from the layout, and routes
 * clicks on the read button to onViewClicked. unbind clears those fields and detaches the
 * listener, and it can run only once per binding.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class ClickTaskWebViewActivity_ViewBinding implements Unbinder {
    private ClickTaskWebViewActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's own field has been nulled.
     */
    private View readBtnView;

    @UiThread
    public ClickTaskWebViewActivity_ViewBinding(ClickTaskWebViewActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClickTaskWebViewActivity_ViewBinding(final ClickTaskWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // Looked up once as a plain View because the same view feeds both the readBtn field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.read_btn, "field 'readBtn' and method 'onViewClicked'");
        target.readBtn = Utils.castView(view, R.id.read_btn, "field 'readBtn'", TextView.class);
        readBtnView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not send the
        // completion request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClickTaskWebViewActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.webView = null;
        target.readBtn = null;

        readBtnView.setOnClickListener(null);
        readBtnView = null;
    }
}
