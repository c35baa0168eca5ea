/*
 * Binds the title, phone field, delete icon and exchange row of PhoneBillExchangeActivity. Clicks
 * on the delete icon go to onViewClicked, and clicks on the exchange row go to
 * onViewClickedDuihuan. Each clickable view is kept in its own field so that unbind can detach its
 * listener after the activity's references are nulled. unbind may run only once; a second call
 * throws.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class PhoneBillExchangeActivity_ViewBinding implements Unbinder {
  private PhoneBillExchangeActivity target;

  /**
   * The delete icon, held so its click listener can be removed in unbind.
   */
  private View view2131230931;

  /**
   * The exchange row, held for the same reason.
   */
  private View view2131230947;

  public PhoneBillExchangeActivity_ViewBinding(PhoneBillExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBillExchangeActivity_ViewBinding(final PhoneBillExchangeActivity target, View source) {
    this.target = target;

    // Reused for both clickable views: each is cast into its activity field and then given its
    // listener.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onViewClicked'");
    target.deleteImg = Utils.castView(view, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    view2131230931 = view;
    // Debounced, so quick repeated taps do not each clear the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.duihuan_phone_view1, "field 'duihuanPhoneView1' and method 'onViewClickedDuihuan'");
    target.duihuanPhoneView1 = Utils.castView(view, R.id.duihuan_phone_view1, "field 'duihuanPhoneView1'", LinearLayout.class);
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDuihuan();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBillExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.phoneEt = null;
    target.deleteImg = null;
    target.duihuanPhoneView1 = null;

    // The listeners are removed because the anonymous listeners capture the activity, and the
    // views would otherwise keep referencing it.
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
  }
}
