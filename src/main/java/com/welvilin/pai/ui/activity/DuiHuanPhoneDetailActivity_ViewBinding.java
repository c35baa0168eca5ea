/*
 * Assigns DuiHuanPhoneDetailActivity's sixteen view fields from its layout and clears them on
 * unbind. The constructor finds each id under the given root and casts it to the field's declared
 * type, throwing IllegalStateException with the field's name when the view is missing or has
 * another type. unbind() nulls the target reference first and then every field, and it throws if
 * called a second time.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class DuiHuanPhoneDetailActivity_ViewBinding implements Unbinder {
  private DuiHuanPhoneDetailActivity target;

  /**
   * Searches the whole window from the decor view, which holds the layout only after the content
   * view has been set.
   */
  public DuiHuanPhoneDetailActivity_ViewBinding(DuiHuanPhoneDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups follow the activity's field order, not the layout's. Any listed id that is missing
   * from the inflated layout makes construction fail at that line.
   */
  public DuiHuanPhoneDetailActivity_ViewBinding(DuiHuanPhoneDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.duihuanStatusImg = Utils.findRequiredViewAsType(source, R.id.duihuan_status_img, "field 'duihuanStatusImg'", ImageView.class);
    target.duihuanStatusTv = Utils.findRequiredViewAsType(source, R.id.duihuan_status_tv, "field 'duihuanStatusTv'", TextView.class);
    target.investPhoneNumber = Utils.findRequiredViewAsType(source, R.id.invest_phone_number, "field 'investPhoneNumber'", TextView.class);
    target.investMoneyNum = Utils.findRequiredViewAsType(source, R.id.invest_money_num, "field 'investMoneyNum'", TextView.class);
    target.usePaimiNum = Utils.findRequiredViewAsType(source, R.id.use_paimi_num, "field 'usePaimiNum'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.returnPaimiTime = Utils.findRequiredViewAsType(source, R.id.return_paimi_time, "field 'returnPaimiTime'", TextView.class);
    target.submitTimeLayout = Utils.findRequiredViewAsType(source, R.id.submit_time_layout, "field 'submitTimeLayout'", LinearLayout.class);
    target.returnPaimiLayout = Utils.findRequiredViewAsType(source, R.id.return_paimi_layout, "field 'returnPaimiLayout'", LinearLayout.class);
    target.duihuanFailLayout = Utils.findRequiredViewAsType(source, R.id.duihuan_fail_layout, "field 'duihuanFailLayout'", LinearLayout.class);
    target.duihuanSuccessLayout = Utils.findRequiredViewAsType(source, R.id.duihuan_success_layout, "field 'duihuanSuccessLayout'", LinearLayout.class);
    target.moneyAndPaimi = Utils.findRequiredViewAsType(source, R.id.money_and_paimi, "field 'moneyAndPaimi'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.success_time, "field 'successTime'", TextView.class);
    target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
    // The WebView is bound from card_use_description into the differently named cardDescription
    // field.
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.card_use_description, "field 'cardDescription'", WebView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target before nulling the fields makes a second call hit the
    // IllegalStateException instead of writing into a released activity.
    DuiHuanPhoneDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same sixteen fields that the constructor assigned, so the two lists must change
    // together.
    target.titleView = null;
    target.duihuanStatusImg = null;
    target.duihuanStatusTv = null;
    target.investPhoneNumber = null;
    target.investMoneyNum = null;
    target.usePaimiNum = null;
    target.submitTime = null;
    target.returnPaimiTime = null;
    target.submitTimeLayout = null;
    target.returnPaimiLayout = null;
    target.duihuanFailLayout = null;
    target.duihuanSuccessLayout = null;
    target.moneyAndPaimi = null;
    target.successTime = null;
    target.phoneNumberTv = null;
    target.cardDescription = null;
  }
}
