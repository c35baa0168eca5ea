/*
 * Binds DraftBoxActivity's title view and draft RecyclerView from the layout and clears both in
 * unbind. It attaches no listeners.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class DraftBoxActivity_ViewBinding implements Unbinder {
    private DraftBoxActivity target;

    @UiThread
    public DraftBoxActivity_ViewBinding(DraftBoxActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.draftRv = Utils.findRequiredViewAsType(source, R.id.draft_rv, "field 'draftRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DraftBoxActivity target = this.target;
        // Throws if unbind is called again, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.draftRv = null;
    }
}
