/*
 * Connects InformationSexActivity's view fields to layout views by id and routes taps on the next
 * button to its onViewClicked. The constructor does every lookup at once. unbind reverses this: it
 * clears the fields and the listener and drops the target, and a second unbind throws.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

/**性别选择*/
public class InformationSexActivity_ViewBinding implements Unbinder {
    private InformationSexActivity target;

    private View informationNextTvView;

    public InformationSexActivity_ViewBinding(InformationSexActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public InformationSexActivity_ViewBinding(InformationSexActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different type, so the
        // layout and the field types must stay in step.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.boyTv = Utils.findRequiredViewAsType(source, R.id.boy_tv, "field 'boyTv'", RadioButton.class);
        target.girlTv = Utils.findRequiredViewAsType(source, R.id.girl_tv, "field 'girlTv'", RadioButton.class);
        target.sex_rg = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'sex_rg'", RadioGroup.class);
        // The next button is kept in informationNextTvView so that unbind can remove its click
        // listener later.
        View view = Utils.findRequiredView(source, R.id.information_next_tv, "field 'informationNextTv' and method 'onViewClicked'");
        target.informationNextTv = Utils.castView(view, R.id.information_next_tv, "field 'informationNextTv'", TextView.class);
        informationNextTvView = view;
        // The debouncing listener drops taps that come in rapid succession, which limits duplicate
        // launches of the next screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InformationSexActivity target = this.target;
        // A null target means unbind already ran; repeating it is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.boyTv = null;
        target.girlTv = null;
        target.sex_rg = null;
        target.informationNextTv = null;

        informationNextTvView.setOnClickListener(null);
        informationNextTvView = null;
    }
}
