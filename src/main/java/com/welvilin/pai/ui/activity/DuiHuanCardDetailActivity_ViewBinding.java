/*
 * Connects DuiHuanCardDetailActivity's view fields to the views of its layout and disconnects them
 * again. The two-argument constructor looks up each id under a source view and assigns the typed
 * result to the matching field. The one-argument form uses the activity window's decor view as
 * that source. unbind clears every field and the stored target, and it can succeed only once.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class DuiHuanCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is what makes a second unbind
   * throw.
   */
  private DuiHuanCardDetailActivity target;

  public DuiHuanCardDetailActivity_ViewBinding(DuiHuanCardDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DuiHuanCardDetailActivity_ViewBinding(DuiHuanCardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class, and the quoted field name appears in that error. The nineteen lookups run in
    // order, so a missing view stops binding and leaves the later fields unset.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.duihuanStatusImg = Utils.findRequiredViewAsType(source, R.id.duihuan_status_img, "field 'duihuanStatusImg'", ImageView.class);
    target.duihuanStatusTv = Utils.findRequiredViewAsType(source, R.id.duihuan_status_tv, "field 'duihuanStatusTv'", TextView.class);
    target.investPhoneNumber = Utils.findRequiredViewAsType(source, R.id.invest_phone_number, "field 'investPhoneNumber'", TextView.class);
    target.investMoneyNum = Utils.findRequiredViewAsType(source, R.id.invest_money_num, "field 'investMoneyNum'", TextView.class);
    target.usePaimiNum = Utils.findRequiredViewAsType(source, R.id.use_paimi_num, "field 'usePaimiNum'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.submitTimeLayout = Utils.findRequiredViewAsType(source, R.id.submit_time_layout, "field 'submitTimeLayout'", LinearLayout.class);
    target.returnPaimiTime = Utils.findRequiredViewAsType(source, R.id.return_paimi_time, "field 'returnPaimiTime'", TextView.class);
    target.returnPaimiLayout = Utils.findRequiredViewAsType(source, R.id.return_paimi_layout, "field 'returnPaimiLayout'", LinearLayout.class);
    target.duihuanFailLayout = Utils.findRequiredViewAsType(source, R.id.duihuan_fail_layout, "field 'duihuanFailLayout'", LinearLayout.class);
    target.moneyAndPaimi = Utils.findRequiredViewAsType(source, R.id.money_and_paimi, "field 'moneyAndPaimi'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.success_time, "field 'successTime'", TextView.class);
    target.cardCodeTv = Utils.findRequiredViewAsType(source, R.id.card_code_tv, "field 'cardCodeTv'", TextView.class);
    target.duihuanSuccessLayout = Utils.findRequiredViewAsType(source, R.id.duihuan_success_layout, "field 'duihuanSuccessLayout'", LinearLayout.class);
    target.duihuanSuccessView = Utils.findRequiredViewAsType(source, R.id.duihuan_success_view, "field 'duihuanSuccessView'", ScrollView.class);
    // The layout id card_use_description differs from the field name cardDescription, and this
    // line ties the two together.
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.card_use_description, "field 'cardDescription'", WebView.class);
    target.cardCodeArea = Utils.findRequiredViewAsType(source, R.id.card_code_area, "field 'cardCodeArea'", LinearLayout.class);
    target.copyCardCode = Utils.findRequiredViewAsType(source, R.id.copy_card_code, "field 'copyCardCode'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanCardDetailActivity target = this.target;
    // Guards against a second call: target is set to null just below, before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its view hierarchy, so after unbind
    // the activity's code must not use these fields.
    target.titleView = null;
    target.duihuanStatusImg = null;
    target.duihuanStatusTv = null;
    target.investPhoneNumber = null;
    target.investMoneyNum = null;
    target.usePaimiNum = null;
    target.submitTime = null;
    target.submitTimeLayout = null;
    target.returnPaimiTime = null;
    target.returnPaimiLayout = null;
    target.duihuanFailLayout = null;
    target.moneyAndPaimi = null;
    target.successTime = null;
    target.cardCodeTv = null;
    target.duihuanSuccessLayout = null;
    target.duihuanSuccessView = null;
    target.cardDescription = null;
    target.cardCodeArea = null;
    target.copyCardCode = null;
  }
}
