/*
 * Connects DuiHuanDetailActivity's view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks up each id under a root view and assigns the result,
 * cast to the field's type, straight into the activity's package-private fields. ButterKnife's
 * findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or the
 * view has another type. unbind() reverses this by nulling the same fields and the stored target,
 * and it may run only once.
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

public class DuiHuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind(), which sets it to
   * null; that null is how a second unbind() call is detected.
   */
  private DuiHuanDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so this works only once the activity's
   * content view is set. Before that no id would be found and the first lookup would throw.
   */
  public DuiHuanDetailActivity_ViewBinding(DuiHuanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is required. A missing id stops the constructor at that line with the quoted field
   * name in the exception message, and the later fields are left unassigned.
   */
  public DuiHuanDetailActivity_ViewBinding(DuiHuanDetailActivity target, View source) {
    this.target = target;

    // Field names and id names match one to one, apart from cardDescription below. The order of
    // these lookups has no effect on the result.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.duihuanStatusImg = Utils.findRequiredViewAsType(source, R.id.duihuan_status_img, "field 'duihuanStatusImg'", ImageView.class);
    target.duihuanStatusTv = Utils.findRequiredViewAsType(source, R.id.duihuan_status_tv, "field 'duihuanStatusTv'", TextView.class);
    target.goodsNameLabel = Utils.findRequiredViewAsType(source, R.id.goods_name_label, "field 'goodsNameLabel'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.goods_title_layout, "field 'goodsTitleLayout'", LinearLayout.class);
    target.goodsTitleLabel = Utils.findRequiredViewAsType(source, R.id.goods_title_label, "field 'goodsTitleLabel'", TextView.class);
    target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_title_tv, "field 'goodsTitleTv'", TextView.class);
    target.usePaimiNum = Utils.findRequiredViewAsType(source, R.id.use_paimi_num, "field 'usePaimiNum'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.submitTimeLayout = Utils.findRequiredViewAsType(source, R.id.submit_time_layout, "field 'submitTimeLayout'", LinearLayout.class);
    target.returnPaimiTime = Utils.findRequiredViewAsType(source, R.id.return_paimi_time, "field 'returnPaimiTime'", TextView.class);
    target.returnPaimiLayout = Utils.findRequiredViewAsType(source, R.id.return_paimi_layout, "field 'returnPaimiLayout'", LinearLayout.class);
    target.duihuanFailLayout = Utils.findRequiredViewAsType(source, R.id.duihuan_fail_layout, "field 'duihuanFailLayout'", LinearLayout.class);
    target.duihuanSuccessLayout = Utils.findRequiredViewAsType(source, R.id.duihuan_success_layout, "field 'duihuanSuccessLayout'", LinearLayout.class);
    target.succTitle = Utils.findRequiredViewAsType(source, R.id.succ_title, "field 'succTitle'", TextView.class);
    target.succGoodsName = Utils.findRequiredViewAsType(source, R.id.succ_goods_name, "field 'succGoodsName'", TextView.class);
    target.cashOutPaimi = Utils.findRequiredViewAsType(source, R.id.cash_out_paimi, "field 'cashOutPaimi'", TextView.class);
    target.moneyAndPaimi = Utils.findRequiredViewAsType(source, R.id.money_and_paimi, "field 'moneyAndPaimi'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.success_time, "field 'successTime'", TextView.class);
    target.presentBtn = Utils.findRequiredViewAsType(source, R.id.present_btn, "field 'presentBtn'", TextView.class);
    target.wxNicknameTv = Utils.findRequiredViewAsType(source, R.id.wx_nickname_tv, "field 'wxNicknameTv'", TextView.class);
    target.rechargeNumTv = Utils.findRequiredViewAsType(source, R.id.recharge_num_tv, "field 'rechargeNumTv'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    target.codeNumTv = Utils.findRequiredViewAsType(source, R.id.code_num_tv, "field 'codeNumTv'", TextView.class);
    target.copyCodeNumBtn = Utils.findRequiredViewAsType(source, R.id.copy_code_num_btn, "field 'copyCodeNumBtn'", TextView.class);
    target.cardAndPswLayout = Utils.findRequiredViewAsType(source, R.id.card_and_psw_layout, "field 'cardAndPswLayout'", LinearLayout.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.copyCardNumBtn = Utils.findRequiredViewAsType(source, R.id.copy_card_num_btn, "field 'copyCardNumBtn'", TextView.class);
    target.pswTv = Utils.findRequiredViewAsType(source, R.id.psw_tv, "field 'pswTv'", TextView.class);
    target.copyPswBtn = Utils.findRequiredViewAsType(source, R.id.copy_psw_btn, "field 'copyPswBtn'", TextView.class);
    target.shoppingTipsTv = Utils.findRequiredViewAsType(source, R.id.shopping_tips_tv, "field 'shoppingTipsTv'", TextView.class);
    // The id here is card_use_description while the field is cardDescription, so this pair has to
    // be kept in step with both the layout and the activity by hand.
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.card_use_description, "field 'cardDescription'", WebView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled. A repeat
    // call therefore fails on the check below instead of nulling an already-cleared activity.
    DuiHuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A view field added there needs a matching
    // line here, or the activity keeps holding that view after unbinding.
    target.titleView = null;
    target.duihuanStatusImg = null;
    target.duihuanStatusTv = null;
    target.goodsNameLabel = null;
    target.goodsNameTv = null;
    target.goodsTitleLayout = null;
    target.goodsTitleLabel = null;
    target.goodsTitleTv = null;
    target.usePaimiNum = null;
    target.submitTime = null;
    target.submitTimeLayout = null;
    target.returnPaimiTime = null;
    target.returnPaimiLayout = null;
    target.duihuanFailLayout = null;
    target.duihuanSuccessLayout = null;
    target.succTitle = null;
    target.succGoodsName = null;
    target.cashOutPaimi = null;
    target.moneyAndPaimi = null;
    target.successTime = null;
    target.presentBtn = null;
    target.wxNicknameTv = null;
    target.rechargeNumTv = null;
    target.codeLayout = null;
    target.codeNumTv = null;
    target.copyCodeNumBtn = null;
    target.cardAndPswLayout = null;
    target.cardNumTv = null;
    target.copyCardNumBtn = null;
    target.pswTv = null;
    target.copyPswBtn = null;
    target.shoppingTipsTv = null;
    target.cardDescription = null;
    target.shareBtn = null;
  }
}
