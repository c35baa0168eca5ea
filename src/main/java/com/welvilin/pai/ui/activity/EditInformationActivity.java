/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday, phone, WeChat binding
 * and location) and edits it through server calls. init requests the profile through getUserInfo,
 * which fills the views and refreshes the LoginBean cached in App. It also posts MSG_LOAD_DATA to
 * mHandler, which starts a worker that builds index-aligned province, city and area lists and
 * reports back with MSG_LOAD_SUCCESS so that the location picker may open. A new avatar arrives as
 * a CutHeadEvent bitmap; it is written to JPEG on a lazily created HandlerThread, uploaded, and
 * the returned URL is saved. Gender and location pickers update the view first and then send a
 * one-field update, and account deletion passes through a verification-code screen and two
 * confirmation dialogs.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.InformationApi;
import com.welvilin.pai.api.RegisterApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.CityListBean;
import com.valvorio.netlibrary.net.HttpErrorBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.UnregisterParamBean;
import com.welvilin.pai.bean.UploadFileResult;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.controller.GlideEngine;
import com.welvilin.pai.dialog.CommonDialog;
import com.welvilin.pai.dialog.TipSelectDialog;
import com.welvilin.pai.event.ChangeNameEvent;
import com.welvilin.pai.event.CutHeadEvent;
import com.welvilin.pai.retrofit.XYRetrofit;
import com.welvilin.pai.service.LocationService;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.WechatAuthCallback;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.CacheUtil;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.utils.UploadFileUtil;
import com.welvilin.pai.utils.activityresult.OnActivityResultCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;
import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.raphets.roundimageview.RoundImageView;

public class EditInformationActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;
    @BindView(R.id.nickName_layout)
    LinearLayout nickNameLayout;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sex_layout)
    LinearLayout sexLayout;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.birthday_layout)
    LinearLayout birthdayLayout;
    @BindView(R.id.psw_layout)
    LinearLayout pswLayout;
    @BindView(R.id.weixinTv)
    TextView weixinTv;
    @BindView(R.id.weixin_layout)
    LinearLayout weixinLayout;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.location_layout)
    LinearLayout locationLayout;
    /**
     * Visible while a WeChat account is bound and gone otherwise; getUserInfo, bindWechat and
     * unbindWechat toggle it together with weixinTv.
     */
    @BindView(R.id.weixinTips)
    TextView weixinTips;
    /**
     * Filled from the profile's username field, which this screen shows as the phone number.
     */
    @BindView(R.id.phoneNumber)
    TextView mTvPhoneNumber;

    /**
     * Message codes handled by mHandler: MSG_LOAD_DATA starts city-list parsing, MSG_LOAD_SUCCESS
     * sets isLoaded, and MSG_LOAD_FAILED shows a parse-failure toast.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Set once this instance has parsed the city list. showPickerView still returns early while
     * options1Items is empty.
     */
    private boolean isLoaded = false;

    /**
     * The three lists stay index-aligned for the three-level picker: options2Items.get(i) holds
     * the city names of province i, and options3Items.get(i).get(c) holds the area names of city c
     * in that province; a province with two cities has two entries in both options2Items.get(i)
     * and options3Items.get(i).
     */
    private List<CityListBean.Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Non-null means an account is bound, and the weixin_layout click uses it to choose between
     * unbinding and binding; after a successful bind it holds an empty placeholder until
     * getUserInfo replaces it with the server's object.
     */
    private UserInfoBean.WechatUser wechatUser = null;

    /**
     * Worker that runs initJsonData; it is never reset, so the null check in MSG_LOAD_DATA lets
     * parsing start at most once per instance.
     */
    private Thread thread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_information;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("个人信息");
        // The profile request is asynchronous, so the views keep their layout defaults until
        // onSuccess fills them.
        getUserInfo();
        // Parsing is started through the handler rather than directly, so the worker is created
        // from a main-thread message and its completion comes back the same way.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        // Registration makes both onEventMainThread methods receive their events on the main
        // thread; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping queued messages keeps a MSG_LOAD_SUCCESS posted by the worker from being
            // handled after the screen is gone.
            mHandler.removeCallbacksAndMessages(null);
        }

        EventBus.getDefault().unregister(this);

        // The HandlerThread exists only if an avatar upload was started, because
        // getBackgroundHandler creates it on first use.
        if (mBackgroundThread == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 18) {
            // quitSafely (API 18+) still runs tasks that are already due, such as a pending avatar
            // write, before the looper stops; quit on older versions discards them.
            mBackgroundThread.quitSafely();
        } else {
            mBackgroundThread.quit();
        }
        try {
            // join blocks the main thread until the looper exits; the fields are cleared only
            // after it returns, so an interrupt leaves them set.
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            LogUtil.getInstance().e("TAG", "close: 后台线程关闭失败：" + e);
        }
    }

    /**
     * Created together by getBackgroundHandler and cleared together in onDestroy; every avatar
     * write runs on this one thread, in posting order.
     */
    private Handler mBackgroundHandler;// Handler for background tasks.
    private HandlerThread mBackgroundThread;

    // 按需创建后台线程及其 Handler
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            mBackgroundThread = new HandlerThread("background");
            mBackgroundThread.start();
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        }
        return mBackgroundHandler;
    }

    /**
     * The cropped bitmap is shown at once, before and regardless of the upload result; a null
     * bitmap is ignored.
     */
    public void onEventMainThread(CutHeadEvent ev) {
        if (ev.bitmap != null) {
            headImg.setImageBitmap(ev.bitmap);
            // 上传头像
            uploadHead(ev.bitmap);
        }
    }

    /**
     * Writes the bitmap to a file on the background thread, uploads it, and on a parsed URL saves
     * it as the avatar.
     */
    private void uploadHead(final Bitmap bit) {
        // 挪到后台线程中处理
        getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                // The same file name is passed on every upload.
                String imgName = "avatar.jpg";
                File file = FileUtils.createHeadtFile(EditInformationActivity.this, imgName);
                try {
                    OutputStream fos = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    // JPEG at quality 100; flush and close follow so the file is complete on disk
                    // before upload reads it.
                    bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    // The response is parsed as UploadFileResult, and updateUserAvatar runs only
                    // when both the result and its data are non-null.
                    UploadFileUtil.upload(file, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            System.out.println("fail");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String resultStr = response.body().string();
                            System.out.println(resultStr);
                            Gson gson = new Gson();
                            UploadFileResult uploadFileResult = gson.fromJson(resultStr, UploadFileResult.class);
                            if (uploadFileResult != null && uploadFileResult.getData() != null) {
                                String url = uploadFileResult.getData().getUrl();
                                // 执行保存头像的操作
                                updateUserAvatar(url);
                            }
                        }
                    });
                } catch (IOException e) {
                    // An IOException while opening or writing the file is only logged, and no
                    // upload is attempted.
                    LogUtil.getInstance().w("TAG", "图像文件写入失败： " + e);
                }
            }
        });
    }

    public void onEventMainThread(ChangeNameEvent ev) {
        // Only the displayed nickname changes here; no request is sent from this method.
        nicknameTv.setText(ev.name);
    }

    @OnClick({R.id.head_layout, R.id.nickName_layout, R.id.sex_layout, R.id.birthday_layout, R.id.psw_layout,
            R.id.weixin_layout, R.id.location_layout, R.id.ll_unregister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout:
                // Single-image album; request code 101 is matched in onActivityResult.
                EasyPhotos.createAlbum((FragmentActivity) mContext, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.welvilin.pai.fileprovider")
                        .setCount(1)
                        .setIsSingle(true)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;
            case R.id.nickName_layout:
                Intent intent = new Intent(this, ChangeNameActivity.class);
                // The current nickname is passed trimmed so the edit screen can prefill it.
                intent.putExtra("nickName", nicknameTv.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.sex_layout:
                showSexDialog();
                break;
            case R.id.birthday_layout:
                // Birthday is read-only on this screen; the click only shows a toast.
                ToastUtil.showToast(EditInformationActivity.this, "生日不能修改");
                break;
            case R.id.psw_layout:
                startActivity(new Intent(EditInformationActivity.this, ChangePswActivity.class));
                break;
            case R.id.weixin_layout:
                // 微信绑定与解绑
                if (wechatUser != null) { // 微信已经绑定
                    showUnbindWchatDialog();
                } else { // 微信未绑定
                    // 判断是否安装微信应用
                    if (!Wechat.getInstance().isWeiXinAppInstall()) {
                        ToastUtil.showToast(EditInformationActivity.this, "请先安装微信客户端");
                        return;
                    } else {
                        Wechat.getInstance().auth(new WechatAuthCallback() {
                            @Override
                            public void authSucc(String code) {
                                // 绑定微信
                                bindWechat(code);
                            }

                            @Override
                            public void authFail(String reason) {
                                ToastUtil.showToast(EditInformationActivity.this, reason);
                            }
                        });
                    }
                }
                break;
            case R.id.location_layout:
                // The picker stays closed until the worker has posted MSG_LOAD_SUCCESS.
                if (isLoaded) {
                    showPickerView();
                } else {
                    ToastUtil.showToast(EditInformationActivity.this, "正在解析数据,请重试");
                }
                break;
            case R.id.ll_unregister:
                unregister();
                break;
            default:
                break;
        }
    }

    private void showSexDialog() {
        // The preselected row comes from the current text: "男" gives index 0, and anything else,
        // including empty text before the profile loads, gives index 1, "女".
        int sexPosition = 0;
        if (!"男".equals(sexTv.getText().toString())) { // 原数据为女
            sexPosition = 1;
        }
        // The listener reads sexList at selection time, so filling it after build but before
        // setPicker is enough.
        final List<String> sexList = new ArrayList<>();
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sex = sexList.get(options1);
                sexTv.setText(sex);
                // 修改性别
                updateUserSex(sex.equals("男") ? 1 : 2);
            }
        })
                .setSelectOptions(sexPosition)
                .setLineSpacingMultiplier(2.3f)
                .setSubmitText("确定")//确定按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange_F46B19))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_797979))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .build();
        sexList.add("男");
        sexList.add("女");
        optionsPickerView.setPicker(sexList);
        optionsPickerView.show();
    }

    private void showPickerView() {  // 弹出选择器
        // With no provinces parsed, the picker is silently not shown.
        if (options1Items.size() == 0) {
            return;
        }
        int selectedOption1 = 0;
        int selectedOption2 = 0;
        int selectedOption3 = 0;
        // The current selection is rebuilt by splitting the displayed location on
        // ADDRESS_SPLIT_STR and looking up each part in order; with the province at index 3, the
        // city is then searched only within options2Items.get(3).
        String locationStr = locationTv.getText().toString();
        if (!TextUtils.isEmpty(locationStr)) {
            String[] locationArray = locationStr.split(LocationService.ADDRESS_SPLIT_STR);
            List<String> provinceList = new ArrayList<>();
            for (CityListBean.Province province : options1Items) {
                provinceList.add(province.getName());
            }
            if (locationArray.length > 0 && !TextUtils.isEmpty(locationArray[0].trim())) {
                // indexOf gives -1 when the name is not in the list, and the check below turns
                // that into row 0.
                selectedOption1 = provinceList.indexOf(locationArray[0].trim());
            }
            if (selectedOption1 < 0) {
                selectedOption1 = 0;
            }
            if (locationArray.length > 1 && !TextUtils.isEmpty(locationArray[1].trim())) {
                // The city is looked up within the chosen province's city list, so a city matching
                // only another province falls back to 0.
                selectedOption2 = options2Items.get(selectedOption1).indexOf(locationArray[1].trim());
            }
            if (selectedOption2 < 0) {
                selectedOption2 = 0;
            }
            if (locationArray.length > 2 && !TextUtils.isEmpty(locationArray[2].trim())) {
                // The area is searched within the already chosen province and city.
                selectedOption3 = options3Items.get(selectedOption1).get(selectedOption2).indexOf(locationArray[2].trim());
            }
            if (selectedOption3 < 0) {
                selectedOption3 = 0;
            }
        }

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                // The text is joined in the same format that showPickerView splits, so reopening
                // the picker preselects this choice.
                locationTv.setText(opt1tx + LocationService.ADDRESS_SPLIT_STR + opt2tx + LocationService.ADDRESS_SPLIT_STR + opt3tx);

                // 修改数据地址
                updateUserLocation(opt1tx, opt2tx, opt3tx);
            }
        })
                .setSelectOptions(selectedOption1, selectedOption2, selectedOption3)
                .setLineSpacingMultiplier(2.3f)
                .setTitleText("")
                .setDividerColor(ContextCompat.getColor(this, R.color.gray_ECECEC))
                .setContentTextSize(14)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_797979))
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange_F46B19))
                .build();

        optionsPickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        optionsPickerView.show();
    }

    private void showUnbindWchatDialog() {
        // Confirming the dialog calls unbindWechat; cancelling sends nothing.
        new TipSelectDialog(mContext,
                "解绑微信",
                "解绑后将无法快捷登录\n是否确定解绑",
                new TipSelectDialog.OnEnsureListener() {
                    @Override
                    public void ensure() {
                        unbindWechat();
                    }
                }).show();
    }

    private void bindWechat(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        // The request carries the auth code together with the type MOBILE_APP.
        map.put("type", "MOBILE_APP");
        Api.getService(UserInfoApi.class).bindWechat(map).startSub(EditInformationActivity.this, new XYObserver<retrofit2.Response<String>>() {
            @Override
            public void onSuccess(retrofit2.Response<String> stringResponse) {
                // On HTTP 200 a placeholder marks the account as bound and weixinTv is cleared
                // until getUserInfo brings back the real nickname.
                if (stringResponse.code() == 200) {
                    wechatUser = new UserInfoBean.WechatUser();
                    weixinTips.setVisibility(View.VISIBLE);
                    weixinTv.setText("");
                    ToastUtil.showToast(mContext, "绑定成功");
                    getUserInfo();
                } else {
                    // For other codes the error body is read as an HttpErrorBean; if reading or
                    // parsing fails, the exception is printed and no toast appears.
                    HttpErrorBean bean = null;
                    String err = null;
                    try {
                        err = stringResponse.errorBody().string();
                        Gson gson = new Gson();
                        bean = gson.fromJson(err, HttpErrorBean.class);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    if (bean != null) {
                        ToastUtil.showToast(mContext, bean.getMessage());
                    }
                }
            }
        });
    }

    private void unbindWechat() {
        Api.getService(UserInfoApi.class).unbindWechat().startSub(EditInformationActivity.this, new XYObserver<retrofit2.Response<String>>() {
            @Override
            public void onSuccess(retrofit2.Response<String> stringResponse) {
                // A successful unbind sets the same state that getUserInfo sets when the profile
                // has no WeChat user.
                if (stringResponse.code() == 200) {
                    wechatUser = null;
                    weixinTips.setVisibility(View.GONE);
                    weixinTv.setText("去绑定");
                    ToastUtil.showToast(mContext, "解绑成功");
                    getUserInfo();
                } else {
                    // Error handling mirrors bindWechat: a message toast only when the error body
                    // parses.
                    String err = null;
                    HttpErrorBean bean = null;
                    try {
                        err = stringResponse.errorBody().string();
                        Gson gson = new Gson();
                        bean = gson.fromJson(err, HttpErrorBean.class);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    if (bean != null) {
                        ToastUtil.showToast(mContext, bean.getMessage());
                    }
                }
            }
        });
    }

    private void getUserInfo() {
        // Fills every profile view and then merges the result into the user cached in App;
        // bindWechat and unbindWechat call it again to refresh.
        Api.getService(UserInfoApi.class).getUserInfo().startSub(EditInformationActivity.this, new XYObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    GlideUtil.loadCircle(headImg, R.drawable.avatar_default, userInfoBean.getAvatar());
                    nicknameTv.setText(userInfoBean.getNickName());
                    sexTv.setText(userInfoBean.getGender() == 1 ? "男" : "女");
                    // birthDate is taken as epoch milliseconds and formatted in the device's
                    // default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String birthDate = sdf.format(new Date(userInfoBean.getBirthDate()));
                    birthdayTv.setText(birthDate);
                    // The three stored location fields are joined with ADDRESS_SPLIT_STR, the
                    // format showPickerView parses to preselect rows.
                    locationTv.setText(
                            userInfoBean.getProvinceCode() + LocationService.ADDRESS_SPLIT_STR + userInfoBean.getPrefectureCode() + LocationService.ADDRESS_SPLIT_STR
                                    + userInfoBean.getCountyCode());
                    // 手机号
                    mTvPhoneNumber.setText(userInfoBean.getUsername());

                    // The server's value replaces any placeholder set by bindWechat.
                    wechatUser = userInfoBean.getWechatUser();
                    if (wechatUser != null) {
                        weixinTv.setText(wechatUser.getNickname());
                        weixinTips.setVisibility(View.VISIBLE);
                    } else {
                        weixinTv.setText("去绑定");
                        weixinTips.setVisibility(View.GONE);
                    }
                    // 更新本地信息
                    LoginBean loginBean = App.get().getUserInfo();
                    loginBean.setNickName(userInfoBean.getNickName());
                    loginBean.setUserInfoBean(userInfoBean);
                    App.get().refreshUserInfo(loginBean);
                }
            }
        });
    }

    /**
     * Called from the upload callback with the uploaded file's URL; the response body is ignored.
     */
    private void updateUserAvatar(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("avatar", url);

        Api.getService(InformationApi.class).updateUserInfo(map).startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
            }
        });
    }

    /**
     * Sends the three picked location texts as a single update; the views were already changed
     * before this call.
     */
    private void updateUserLocation(String opt1tx, String opt2tx, String opt3tx) {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceCode", opt1tx);
        map.put("prefectureCode", opt2tx);
        map.put("countyCode", opt3tx);

        Api.getService(InformationApi.class).updateUserInfo(map).startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
            }
        });
    }

    /**
     * Sends the gender code as a string; the response body is ignored.
     */
    private void updateUserSex(int sex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gender", String.valueOf(sex));

        Api.getService(InformationApi.class).updateUserInfo(map).startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
            }
        });
    }

    /**
     * Runs on the worker thread; options1Items is replaced, while options2Items and options3Items
     * are appended to, which relies on the single-run guard in MSG_LOAD_DATA.
     */
    private void initJsonData() {//解析数据

        CityListBean cityListBean = CacheUtil.getCityList();

        options1Items = cityListBean.getProvinceList();

        for (int i = 0; i < cityListBean.getProvinceList().size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // A province with a null city list still gets empty city and area lists, so later
            // provinces keep their indices.
            if (cityListBean.getProvinceList().get(i).getCityList() != null) {
                for (int c = 0; c < cityListBean.getProvinceList().get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String cityName = cityListBean.getProvinceList().get(i).getCityList().get(c).getName();
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    // Copies the area names into a new list for this city's third-level column.
                    city_AreaList.addAll(cityListBean.getProvinceList().get(i).getCityList().get(c).getAreaList());
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // Posting to mHandler hands completion back to the main thread, where isLoaded is set.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Created during construction, so it is bound to the main thread's looper and all three cases
     * run there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(EditInformationActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning true marks every message as handled.
            return true;
        }
    });

    /**
     * 注销
     */
    private void unregister() {
        // The verification-code screen comes first, and only a RESULT_OK result goes on to the
        // confirmation dialogs.
        SendVerifyCodeActivity.start(mContext, getSupportFragmentManager(), SendVerifyCodeActivity.Type.UNREGISTER, new OnActivityResultCallBack() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The first warning dialog; its positive button builds a second dialog that shows
                // the user's level and balance.
                CommonDialog.newInstance(
                        "温馨提示",
                        "注销后您的所有账号信息将\n被删除，您确定要继续吗？")
                        .setBtnPositiveOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Level and balance come from the user cached in App, not from a
                                // fresh request.
                                String levelText = "Lv" + App.get().getUserInfo().getLevel();
                                String paimi = App.get().getUserInfo().getPaimi() + "";
                                String str = "您目前的等级是" + levelText + "，剩余" + paimi + "\n拍米，请确定是否注销？";
                                SpannableString spannableString = new SpannableString(str);
                                // The level text, such as "Lv5", is colored orange.
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_F46B19)), str.indexOf(levelText), str.indexOf(levelText) + levelText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The search for the balance starts after the level text, so with
                                // level 5 and balance 5 the span covers the second "5" and not the
                                // one inside "Lv5".
                                int paimiStart = str.indexOf(paimi, str.indexOf(levelText) + levelText.length());
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_F46B19)), paimiStart, paimiStart + paimi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                CommonDialog.newInstance(
                                        "温馨提示",
                                        spannableString)
                                        .setBtnPositiveOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                sendUnregisterRequest();
                                            }
                                        }).show(getSupportFragmentManager());
                            }
                        }).show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 发送注销请求
     */
    private void sendUnregisterRequest() {
        // The request is sent with a newly created UnregisterParamBean.
        XYRetrofit.getInstance().create(RegisterApi.class)
                .unregister(new UnregisterParamBean())
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The agreePrivacyPolicy flag is reset only after the server accepts the
                        // request.
                        DataPreferences.setParam(mContext, "agreePrivacyPolicy", false);
                        // The double-brace Intent subclass adds closeType 1 for MainActivity.
                        startActivity(new Intent(EditInformationActivity.this, MainActivity.class) {{
                            putExtra("closeType", 1);
                        }});
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the album started from the head_layout click.
        if (RESULT_OK == resultCode && requestCode == 101) {
            // Paths are read under the key the album returns them in; the first is passed to
            // ImageCutActivity, and an empty or missing list starts nothing.
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths != null && resultPaths.size() > 0) {
                Intent intent = new Intent(this, ImageCutActivity.class);
                intent.putExtra("path", resultPaths.get(0));
                startActivity(intent);
            }
        }
    }

}
