/*
 * A collection of stateless static helpers for Android UI work. They cover unit conversion,
 * soft-keyboard and dialog handling, input validation with regexes, time-string trimming, URL and
 * HTML building, device and network info, and crash reporting through Bugly's CrashReport. The
 * token helpers share a single DataPreferences entry, "get_token_time". needRefreshToken writes it
 * on first use and isOutDate only reads it. The user-level checks and the gift URL read the
 * current user from App.get().getUserInfo().
 */
package com.welvilin.pai.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.bean.LoginBean;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it meets an Activity. It
     * returns null when the chain ends at a context that is neither a wrapper nor an Activity.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Reads the debuggable flag from the running application's info; any exception while doing so
     * is reported as not debuggable.
     */
    public static boolean isApkInDebug(){
        try{
            ApplicationInfo info = App.get().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, and then System.exit ends the whole process.
     */
    public static void quitMyApp(Activity activity) {
        activity.finishAffinity();
        System.exit(0);
    }

    public static void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager)editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The view is focused first because the input method shows the keyboard for a focused view.
     */
    public static void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel; for example,
     * 20dp at density 2.75 gives 55.5, which becomes 56.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so text sizes follow it while
        // dip2px does not.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(spValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager)context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();

    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager)context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();

    }

    /**
     * Accepts 6 to 20 characters made only of ASCII letters and digits, with at least one letter
     * and at least one digit. For example, "abc123" matches while "abcdef" and "abc_12" do not.
     */
    public static boolean ispsd(String psd) {
        String checkReg = "^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,20}$";
        Pattern pattern = Pattern.compile(checkReg);
        Matcher matcher = pattern.matcher(psd);
        return matcher.matches();
    }

    public static void grayImage(ImageView icon) {
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 removes all colour, which draws the image in greyscale.
        cm.setSaturation(0);
        icon.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    public static void grayImageNormal(ImageView icon) {
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 1 is the identity matrix, so this restores normal colours while still
        // leaving a filter set.
        cm.setSaturation(1);
        icon.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    public static String getIPAddress(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when there is no active network, when it is not connected, when it is
        // neither mobile nor Wi-Fi, or when listing interfaces fails.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                try {
                    // On mobile data this returns the first non-loopback IPv4 address of any
                    // interface, in the order the system lists them.
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()&&inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }

            else if(info.getType() == ConnectivityManager.TYPE_WIFI){
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo.getIpAddress();

                return intIP2StringIP(ipAddress);
            }
        }
        return null;
    }

    public static String getSystemModel() {
        // Joins brand, model and OS release with semicolons.
        return Build.BRAND + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE;
    }

    /**
     * 将得到的int类型的IP转换为String类型
     */
    private static String intIP2StringIP(int ip){
        return (ip & 0xFF)	+ "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    public static String stringFilter(String str){
        // Keeps only ASCII letters, digits and CJK ideographs in the range U+4E00 to U+9FA5, so "a
        // b-中文!" becomes "ab中文".
        String regEx="[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 字母数字过滤*/
    public static String stringNumEnFilter(String str){
        String regEx="[^a-zA-Z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static boolean isPhone(String cell) {
        if (TextUtils.isEmpty(cell)) {
            return false;
        }
        // Requires exactly 11 digits with a leading 1.
        String checkReg = "^1[0-9]{10}$";
        Pattern pattern = Pattern.compile(checkReg);
        Matcher matcher = pattern.matcher(cell);
        return matcher.matches();
    }

    public static String getSplitTime(String time) {
        if (time != null) {
            // Returns the text before the first space, so "yyyy-MM-dd HH:mm:ss" becomes
            // "yyyy-MM-dd".
            String[] timeParts = time.split(" ");
            return timeParts[0];
        }
        return time;
    }

    /**去掉秒之后的分钟时间*/
    public static String getMinTime(String time) {
        if (time != null) {
            // Cuts at the last colon, so "HH:mm:ss" becomes "HH:mm"; text without a colon is
            // returned unchanged.
            int maohaoIndex = time.lastIndexOf(":");
            if (maohaoIndex != -1) {
                return time.substring(0, maohaoIndex);
            }
        }
        return time;
    }

    /**去掉年份和秒之后的分钟时间*/
    public static String getNoYearMinTime(String time) {
        if (time != null) {
            // Keeps the text after the first '-' and before the last ':', so "yyyy-MM-dd HH:mm:ss"
            // becomes "MM-dd HH:mm". The input is returned unchanged when either character is
            // absent.
            int xiegangIndex = time.indexOf("-");
            int maohaoIndex = time.lastIndexOf(":");
            if (xiegangIndex != -1 && maohaoIndex != -1) {
                return time.substring(xiegangIndex + 1, maohaoIndex);
            }
        }
        return time;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 客户标识.时间戳.唯一标识.有效时间.佣金比例.最小角度.预设角度.jpg
     * */
    public static String createUploadImageName(int vaildHour, int minRebate, int minAngel, int presetAngel) {
        // The result looks like "ddp.doublePaiId.<id>.24.1.5.0.jpg", where the id comes from
        // SnowFlake.uuid() and the numbers are the four arguments in order.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("ddp");
        stringBuffer.append(".doublePaiId.");
        String uniqueId = SnowFlake.uuid();
        stringBuffer.append(uniqueId).append(".");
        stringBuffer.append(vaildHour).append(".");
        stringBuffer.append(minRebate).append(".");
        stringBuffer.append(minAngel).append(".");
        stringBuffer.append(presetAngel).append(".");
        stringBuffer.append("jpg");
        return stringBuffer.toString();
    }

    /**
     * 客户标识.时间戳.唯一标识.有效时间.佣金比例.最小角度.预设角度.jpg
     * */
    public static boolean fileNeedCut(String fileName) {
        // Only a name that splits into exactly 8 dot-separated parts is checked. Any other count
        // returns false, and a non-numeric part at index 3, 4 or 6 throws NumberFormatException.
        String[] nameList = fileName.split("\\.");
        if (nameList.length == 8) {
            int minRebate = Integer.valueOf(nameList[3]);
            int minAngel = Integer.valueOf(nameList[4]);
            int presetAngel = Integer.valueOf(nameList[6]);

            // For example, parts 1, 5 and 0 at indexes 3, 4 and 6 give true, while any of 2, 0 or
            // 2 in those places gives false.
            if ((minRebate == 1 || minRebate == 3) && minAngel != 0 && presetAngel != 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps an HTML fragment in a full document whose viewport disables zooming. The CSS font
     * sizes are dp values converted by dip2px, so headings and paragraphs scale with screen
     * density, and images are capped at the container width.
     */
    public static String htmlPreBuild(Context context, String html) {
        String htmlPre1 = "<!DOCTYPE html>"
                + "<html>"
                + "<head>"
                + "<meta content='user-scalable=no' name='viewport'>"
                + "</head>"
                + "<body>";

        StringBuilder style = new StringBuilder();
        style.append("<style type='text/css'>");
        style.append("h1{");
        style.append("font-size: ").append(dip2px(context, 20));
        style.append("px;");
        style.append("}");
        style.append(" h2{");
        style.append("font-size: ").append(dip2px(context, 18));
        style.append("px;");
        style.append("}");
        style.append(" p{");
        style.append("font-size: ").append(dip2px(context, 16));
        style.append("px;");
        style.append("}");
        style.append(" img{");
        style.append("max-width: 100%!important;");
        style.append("}");

        style.append("</style>");

        String htmlPost = "</body>"
                + "</html>";
        return htmlPre1 + style.toString() + html + htmlPost;
    }

    /**
     * The joining text is not encoded. A '?' at index 0 counts as absent, so "a?x=1" plus "y=2"
     * gives "a?x=1&y=2" and "a" gives "a?y=2". An empty URL returns the parameters alone with no
     * '?'.
     */
    public static String addParams(String originUrl, String paramsStr) {
        if (TextUtils.isEmpty(originUrl)) {
            return paramsStr;
        } else {
            int indexOfQuestionMarker = originUrl.indexOf("?");
            String presetStr;
            if (indexOfQuestionMarker > 0) {
                presetStr = "&" + paramsStr;
            } else {
                presetStr = "?" + paramsStr;
            }
            return originUrl + presetStr;
        }
    }

    /**
     * Same joining rule as addParams, applied to a single name=value pair built here without
     * encoding.
     */
    public static String addParam(String originUrl, String paramName, String paramData) {
        StringBuilder paramsBuilder = new StringBuilder();
        paramsBuilder.append(paramName).append("=").append(paramData);
        String paramStr = paramsBuilder.toString();
        if (TextUtils.isEmpty(originUrl)) {
            return paramStr;
        } else {
            int indexOfQuestionMarker = originUrl.indexOf("?");
            String presetStr;
            if (indexOfQuestionMarker > 0) {
                presetStr = "&" + paramStr;
            } else {
                presetStr = "?" + paramStr;
            }
            return originUrl + presetStr;
        }
    }

    public static void setTextColor(TextView textView, String colorStr) {
        try {
            // Color.parseColor throws on an unknown colour string, and that case is ignored so the
            // current colour stays.
            textView.setTextColor(Color.parseColor(colorStr));
        } catch (Exception e) {
            //ignore
        }
    }

    public static String createGiftPresentUrl(GoodsOrderBean goodsOrderBean) {
        String giftUrlTemplate = "https://gateway.app.dandanpai.cn/mobile-web/gift/index?order_id=%s&award_title=%s&username=%s&invitation_code=%s";
        StringBuilder urlBuilder = new StringBuilder();

        LoginBean loginBean = App.get().getUserInfo();
        // Requires a logged-in user with user info. Order id and invitation code go in unencoded;
        // goods name, nickname and avatar are URL-encoded.
        String giftUrl = String.format(giftUrlTemplate, goodsOrderBean.getId(),
                URLEncoder.encode(String.valueOf(goodsOrderBean.getGoods().getName())),
                URLEncoder.encode(String.valueOf(loginBean.getNickName())),
                loginBean.getUserInfoBean().getSelfInvitationCode());
        // The single-argument URLEncoder.encode uses the platform default encoding.
        urlBuilder.append(giftUrl);
        String avatar = loginBean.getUserInfoBean().getAvatar();
        // The avatar parameter is added only when the avatar is non-empty, so the URL may lack it.
        if (!TextUtils.isEmpty(avatar)) {
            urlBuilder.append("&avatar=").append(URLEncoder.encode(avatar));
        }
        return urlBuilder.toString();
    }

    public static boolean needShowInviteEntry() {
        LoginBean loginBean = App.get().getUserInfo();
        // A missing user hides the invite entry, and so does any level below 3.
        return loginBean != null && loginBean.getLevel() >= 3;
    }

    public static boolean needShowPresentBtn() {
        LoginBean loginBean = App.get().getUserInfo();
        // Same rule as needShowInviteEntry but with a minimum level of 5.
        return loginBean != null && loginBean.getLevel() >= 5;
    }

    /**
     * 预留4个小时
     */
    private static final long RESERVE_DOUBLE_HOURS = 4 * 3600 * 1000l;

    public static boolean needRefreshToken(Context context, double expireTime) {
        // The cast happens before the multiplication, so fractional seconds are dropped: 86400.9
        // becomes 86,400,000 ms.
        long expireTimeM = (long)expireTime * 1000;
        //是否过期
        long getTime = (long) DataPreferences.getParam(context, "get_token_time", 0l);
        long nowTime = System.currentTimeMillis();

        // With no stored fetch time, this first call records the current time and reports that no
        // refresh is needed.
        if (getTime == 0) {
            DataPreferences.setParam(context, "get_token_time", nowTime);
            return false;
        }

        // Time left before expiry. For example, with an 86,400-second lifetime and a token fetched
        // 21 hours ago, 3 hours remain, which is within the 4-hour (14,400,000 ms) reserve, so the
        // result is true.
        long interval = getTime + expireTimeM - nowTime;

        if (interval <= RESERVE_DOUBLE_HOURS) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOutDate(Context context, double expireTime) {
        long expireTimeM = (long)expireTime * 1000;
        //是否过期
        long getTime = (long) DataPreferences.getParam(context, "get_token_time", 0l);
        long nowTime = System.currentTimeMillis();

        // With no stored fetch time, getTime is 0, so any lifetime shorter than the current epoch
        // time reports expired.
        return getTime + expireTimeM < nowTime;
    }

    public static void createErrorReport(int errCode, Throwable t) {
        createErrorReport(errCode, "", t);
    }
    /**
     * Codes 0 to 3 each choose a fixed message that names App.get().userId; any other code leaves
     * mainMsg null. A non-empty errMsg is appended after a space.
     */
    public static void createErrorReport(int errCode, String errMsg, Throwable t) {
        String mainMsg = null;
        switch (errCode) {
            case 0:
                mainMsg = "用户: " + App.get().userId + "在上传小票GeeTest验证失败";
                break;
            case 1:
                mainMsg = "用户: " + App.get().userId + "在上传小票获取BOS STS失败";
                break;
            case 2:
                mainMsg = "用户: " + App.get().userId + "在上传小票上传图片失败";
                break;
            case 3:
                mainMsg = "用户: " + App.get().userId + "在上传小票接口失败";
                break;
        }
        if (!TextUtils.isEmpty(errMsg)) {
            mainMsg = mainMsg + " " + errMsg;
        }

        // Wrapping t as the cause keeps its stack trace in the posted report.
        if (t != null) {
            CrashReport.postCatchedException(new Throwable(mainMsg, t));
        } else {
            CrashReport.postCatchedException(new Throwable(mainMsg));
        }
    }

    public static AlertDialog showLoadingDialog(Context context, boolean cancelable) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.layout_loading_view, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .setCancelable(cancelable)
                .show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = Utils.dip2px(context, 140);
        layoutParams.width = Utils.dip2px(context, 140);
        window.setAttributes(layoutParams);
        window.getDecorView().setPadding(0, 0, 0, 0);
        return alertDialog;
    }

    /**
     * The dialog cannot be cancelled by the user, so the caller must dismiss the returned dialog
     * itself.
     */
    public static ProgressDialog showCashOutLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("提现中");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
