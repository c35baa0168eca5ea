/*
 * Shows a monthly or yearly spending summary for the user. The intent's period string picks the
 * title and which bill query runs, and the returned bean fills the totals, a congratulation line,
 * four category rows and the flower chart. init() styles the title bar, builds the title and
 * groups the category TextViews into arrays, then starts the request; its success callback writes
 * into those arrays by fixed index. The loaded bean also gates the share button, which adds a
 * sharing fragment under the tag SHARE. onActivityResult finds that fragment by the same tag to
 * report a Weibo or QQ share result back to it.
 */
package com.welvilin.pai.ui.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.BillDetailBean;
import com.welvilin.pai.thirdpart.QQ;
import com.welvilin.pai.thirdpart.ThirdShareCallback;
import com.welvilin.pai.thirdpart.Weibo;
import com.welvilin.pai.ui.view.FlowerView;
import com.welvilin.pai.ui.view.ShareThirdpartFragment;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.MathUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

public class MyBillActivity extends BaseActivity {
    /**
     * Period string from the intent, such as 2019-08 or 2019; it sets the title and is sent
     * unchanged as the query parameter.
     */
    private String timeQuantumEnd;
    /**
     * Row positions in the four TextView arrays built by initBillTvs; the array order there must
     * match these values.
     */
    private static final int BILL_TYPE_SHOP_INDEX = 0;
    private static final int BILL_TYPE_NET_INDEX = 1;
    private static final int BILL_TYPE_RESTAURANT_INDEX = 2;
    private static final int BILL_TYPE_NO_INDEX = 3;
    /**
     * Intent extra keys; the two-argument start sets neither, so getBillDetail reads both as
     * false.
     */
    private static final String MONTH = "month";
    private static final String ONE_YEAR = "oneYear";
    /**
     * Decided in init from the period string and passed to the share fragment.
     */
    private boolean isMonth = true;
    /**
     * Null until the request succeeds; the share button does nothing while it is null.
     */
    private BillDetailBean billDetailBean;
    private String title;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.flower_view)
    FlowerView flowerView;
    @BindView(R.id.shop_bill_times_tv)
    TextView shopBillTimesTv;
    @BindView(R.id.shop_bill_times_label_tv)
    TextView shopBillTimesLabelTv;
    @BindView(R.id.shop_bill_money_tv)
    TextView shopBillMoneyTv;
    @BindView(R.id.shop_bill_money_label_tv)
    TextView shopBillMoneyLabelTv;
    @BindView(R.id.net_bill_times_tv)
    TextView netBillTimesTv;
    @BindView(R.id.net_bill_times_label_tv)
    TextView netBillTimesLabelTv;
    @BindView(R.id.net_bill_money_tv)
    TextView netBillMoneyTv;
    @BindView(R.id.net_bill_money_label_tv)
    TextView netBillMoneyLabelTv;
    @BindView(R.id.restaurant_bill_times_tv)
    TextView restaurantBillTimesTv;
    @BindView(R.id.restaurant_bill_times_label_tv)
    TextView restaurantBillTimesLabelTv;
    @BindView(R.id.restaurant_bill_money_tv)
    TextView restaurantBillMoneyTv;
    @BindView(R.id.restaurant_bill_money_label_tv)
    TextView restaurantBillMoneyLabelTv;
    @BindView(R.id.no_bill_times_tv)
    TextView noBillTimesTv;
    @BindView(R.id.no_bill_times_label_tv)
    TextView noBillTimesLabelTv;
    @BindView(R.id.no_bill_money_tv)
    TextView noBillMoneyTv;
    @BindView(R.id.no_bill_money_label_tv)
    TextView noBillMoneyLabelTv;
    /**
     * Filled by initBillTvs and indexed by the BILL_TYPE_ constants.
     */
    private TextView[] billTimesTvs;
    private TextView[] billTimesLabelTvs;
    private TextView[] billMoneyTvs;
    private TextView[] billMoneyLabelTvs;
    @BindView(R.id.total_times_tv)
    TextView totalTimesTv;
    @BindView(R.id.total_times_label_tv)
    TextView totalTimesLabelTv;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.total_money_label_tv)
    TextView totalMoneyLabelTv;
    @BindView(R.id.congratulation_tv)
    TextView congratulationTv;
    @BindView(R.id.title_block)
    View titleBlock;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_icon)
    View titleIcon;

    /**
     * 开始我的账单页，传入月份时间和哪个月，比如2019年8月则 strMonth=2019-08 ， month=true
     */
    public static void start(Context context, String strMonth, boolean month, boolean oneYear) {
        // For 2019-08 with month true and oneYear false, getBillDetail calls getBillDetailOfMonth
        // with 2019-08; with oneYear also true it calls getBillDetailOfMonthHistory instead.
        Intent intent = new Intent(context, MyBillActivity.class);
        intent.putExtra("timeQuantumEnd", strMonth);
        intent.putExtra(MONTH, month);
        intent.putExtra(ONE_YEAR, oneYear);
        context.startActivity(intent);
    }

    /**
     * 开始我的账单页，传入年，如 time=2019
     */
    public static void start(Context context, String time) {
        // No month flag is stored, so the year query is used; the string must contain no dash or
        // init titles it as a month.
        Intent intent = new Intent(context, MyBillActivity.class);
        intent.putExtra("timeQuantumEnd", time);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("我的账单");
        titleView.setWhiteBgStyle();
        titleBlock.setBackgroundColor(0xffffffff);
        // A tap before the bill has loaded is ignored. The SHARE tag is what onActivityResult
        // later searches for.
        titleView.setRight("分享", view -> {
            if (billDetailBean != null) {
                ShareThirdpartFragment fragment = ShareThirdpartFragment.newInstanceForMyBill(isMonth, title, billDetailBean);
                FragmentTransaction ft = ((BaseActivity) mContext).getFragmentManager().beginTransaction();
                ft.add(fragment, "SHARE");
                ft.commit();
            }
        });
        // Users at level 5 or higher get the gold background, a different title icon and gold
        // totals.
        if (App.get().getUserInfo().getLevel() >= 5) {
            findViewById(R.id.root).setBackgroundResource(R.drawable.yellow_315_gradient_bg);
            titleIcon.setBackgroundResource(R.drawable.my_bill_title_icon_high_level);
            totalMoneyTv.setTextColor(getResources().getColor(R.color.goden));
            totalMoneyLabelTv.setTextColor(getResources().getColor(R.color.goden));
            totalTimesTv.setTextColor(getResources().getColor(R.color.goden));
            totalTimesLabelTv.setTextColor(getResources().getColor(R.color.goden));
        }
        timeQuantumEnd = getIntent().getStringExtra("timeQuantumEnd");
        // Splitting on dashes tells the two forms apart. 2019 gives one part and a yearly title;
        // 2019-08 gives two parts and a monthly title built from the second part. A missing extra
        // would throw here.
        String[] timeQuantumEndArr = timeQuantumEnd.split("-");
        if (timeQuantumEndArr.length == 1) {
            isMonth = false;
            title = "我的" + timeQuantumEndArr[0] + "年账单";
        } else {
            isMonth = true;
            // Only one leading zero is removed, so 08 becomes 8 and the title reads 我的8月账单, while
            // 12 stays 12.
            if (timeQuantumEndArr[1].startsWith("0")) {
                timeQuantumEndArr[1] = timeQuantumEndArr[1].substring(1);
            }
            title = "我的" + timeQuantumEndArr[1] + "月账单";
        }
        titleTv.setText(title);

        // The arrays must exist before the request starts, because the success callback indexes
        // them.
        initBillTvs();
        getBillDetail();
    }

    private void initBillTvs() {
        billTimesTvs = new TextView[]{shopBillTimesTv, netBillTimesTv, restaurantBillTimesTv, noBillTimesTv};
        billTimesLabelTvs = new TextView[]{shopBillTimesLabelTv, netBillTimesLabelTv, restaurantBillTimesLabelTv, noBillTimesLabelTv};
        billMoneyTvs = new TextView[]{shopBillMoneyTv, netBillMoneyTv, restaurantBillMoneyTv, noBillMoneyTv};
        billMoneyLabelTvs = new TextView[]{shopBillMoneyLabelTv, netBillMoneyLabelTv, restaurantBillMoneyLabelTv, noBillMoneyLabelTv};
    }

    private void getBillDetail() {
        // Three-way choice: month and oneYear both true gives the month history query, month alone
        // gives the month query, and no month flag gives the year query.
        boolean month = getIntent().getBooleanExtra(MONTH, false);
        (month
                ? getIntent().getBooleanExtra(ONE_YEAR, false)
                ? Api.getService(UploadReceiptApi.class).getBillDetailOfMonthHistory(timeQuantumEnd)
                : Api.getService(UploadReceiptApi.class).getBillDetailOfMonth(timeQuantumEnd)
                : Api.getService(UploadReceiptApi.class).getBillDetailOfYear(timeQuantumEnd))
                .startSub(this, new XYObserver<BillDetailBean>() {
            @Override
            public void onSuccess(BillDetailBean bean) {
                MyBillActivity.this.billDetailBean = bean;
                // Each format helper's result is used as a pair, with element 0 going to the
                // number TextView and element 1 to its label.
                String[] totalMoneyStr = MathUtil.getBillFormatPrice(bean.getTotalAmount());
                String[] totalTimesStr = MathUtil.getBillFormatTimes(bean.getTimes());
                totalMoneyTv.setText(totalMoneyStr[0]);
                totalMoneyLabelTv.setText(totalMoneyStr[1]);
                totalTimesTv.setText(totalTimesStr[0]);
                totalTimesLabelTv.setText(totalTimesStr[1]);

                // A line break is added after every full-width comma and exclamation mark. A mark
                // found only at index 0 leaves the text unchanged. For example, 已省下10元，继续加油！
                // becomes 已省下10元，\n继续加油！\n.
                String congratulationStr = bean.getWinRate();
                int huafeiIndex = congratulationStr.indexOf("，");
                int zanwuIndex = congratulationStr.indexOf("！");
                if (huafeiIndex > 0) {
                    congratulationStr = congratulationStr.replace("，", "，\n");
                }
                if (zanwuIndex > 0) {
                    congratulationStr = congratulationStr.replace("！", "！\n");
                }
                congratulationTv.setText(congratulationStr);

                // Category totals for the chart stay 0 for any category absent from the consume
                // list.
                int shopMoney = 0,
                    netMoney = 0,
                    restaurantMoney = 0,
                    noMoney = 0;
                for (BillDetailBean.Consume consume : bean.getConsumeList()) {
                    int index = 0;
                    // Server type codes map to rows: 0 is the no-category row, 1 shop, 2 net and 3
                    // restaurant.
                    switch (consume.getType()) {
                        case 0:
                            index = BILL_TYPE_NO_INDEX;
                            noMoney = consume.getTotalAmount();
                            break;
                        case 1:
                            index = BILL_TYPE_SHOP_INDEX;
                            shopMoney = consume.getTotalAmount();
                            break;
                        case 2:
                            index = BILL_TYPE_NET_INDEX;
                            netMoney = consume.getTotalAmount();
                            break;
                        case 3:
                            index = BILL_TYPE_RESTAURANT_INDEX;
                            restaurantMoney = consume.getTotalAmount();
                            break;
                    }
                    // Each row is formatted the same way as the totals, with the value and label
                    // split across two TextViews.
                    String[] moneyStr = MathUtil.getBillFormatPrice(consume.getTotalAmount());
                    String[] timesStr = MathUtil.getBillFormatTimes(consume.getTimes());
                    billMoneyTvs[index].setText(moneyStr[0]);
                    billMoneyLabelTvs[index].setText(moneyStr[1]);
                    billTimesTvs[index].setText(timesStr[0]);
                    billTimesLabelTvs[index].setText(timesStr[1]);
                }
                // The chart takes shop, restaurant, net, no in that order, which differs from the
                // row index order; postInvalidate then asks for a redraw with the new values.
                flowerView.setFlowerFgValues(shopMoney, restaurantMoney, netMoney, noMoney);
                flowerView.postInvalidate();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to both the Weibo and the QQ handler in turn, and each looks up
        // the share fragment by the SHARE tag added in init.
        Weibo.getInstance().shareCallBack(data, new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                // The fragment may already be gone, so a missing tag only skips the report.
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) MyBillActivity.this.getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.weiboShareCallback(true, null);
                }
            }

            @Override
            public void shareFail(String msg) {
                // A failure message is shown as a toast even when the fragment is no longer there.
                showToast(msg);
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) MyBillActivity.this.getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.weiboShareCallback(false, msg);
                }
            }
        });

        // QQ's handler also receives the request and result codes, which the Weibo handler does
        // not.
        QQ.getInstance().shareCallBack(requestCode, resultCode, data, new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) MyBillActivity.this.getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.qqShareCallback(true, null);
                }
            }

            @Override
            public void shareFail(String msg) {
                showToast(msg);
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) MyBillActivity.this.getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.qqShareCallback(false, msg);
                }
            }
        });
    }
}
