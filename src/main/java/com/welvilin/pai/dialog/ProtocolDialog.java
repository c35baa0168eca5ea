/*
 * Shows a consent dialog with two tappable titles in its body text. Each title opens
 * WebViewActivity with a page title and address. Of the two buttons, agree reports through
 * OnEnsureListener and decline opens a RepeatProtocolDialog. The cancel listener is never called
 * here; it is handed to that second dialog, which calls it only if the user declines again. Size
 * comes from initDialogAttribute and the layout from getLayoutId.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.Utils;

public class ProtocolDialog extends BaseDialog {
    private OnEnsureListener ensureListener;
    private OnCancelListener cancelListener;

    public ProtocolDialog(Context context, OnEnsureListener ensureListener, OnCancelListener cancelListener) {
        super(context);
        this.ensureListener = ensureListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initView(View view) {
        TextView tip_tv = view.findViewById(R.id.tip_tv);
        tip_tv.setText("温馨提示");
        TextView tip_content = view.findViewById(R.id.tip_content);
        String s = "亲爱的用户，感谢您信任并使用万家单单拍！\n\n" +
                "我们依据相关法律制定了《万家单单拍隐私政策》和《万家单单拍用户服务协议》，请您在点击同意之前仔细阅读并充分理解相关条款。";
        SpannableString ss = new SpannableString(s);
        // 33 is the offset of the first 《 in the text
        int end1 = s.indexOf("》", 33);
        // indexOf from 33 finds the first closing bracket, which is 43 in this text, and the span
        // end end1 + 1 = 44 includes that bracket because span ends are exclusive. Searching again
        // from end1 + 1 skips the first title, so start2 lands on the second opening bracket at 45
        // and end2 on its closing bracket at 57, giving the range 45 to 58.
        int start2 = s.indexOf("《", end1 + 1);
        int end2 = s.indexOf("》", start2);
        // The color span and the clickable span after it share one range, so the first title is
        // both colored and tappable; the later pair does the same for start2 to end2 + 1.
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)), 33, end1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", mContext.getString(R.string.privacy_policy_tv_title_text));
                intent.putExtra("url", "https://portal.example/h5/privacy-agreement.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super keeps ClickableSpan's link styling, then the underline is switched off so
                // only the color marks the title.
                ds.setUnderlineText(false);
            }
        }, 33, end1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)), start2, end2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "万家单单拍用户服务协议");
                intent.putExtra("url", "https://portal.example/h5/registration-agreement.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start2, end2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip_content.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither title would open its page.
        tip_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Agreeing only calls the listener; this dialog is not dismissed here.
        view.findViewById(R.id.tip_ensure).setOnClickListener(v -> {
            if (ensureListener != null) {
                ensureListener.ensure();
            }
        });
        view.findViewById(R.id.tip_cancel).setOnClickListener(v -> {
            // Declining does not close this dialog; a second dialog opens on top with the same
            // cancel listener and is made non-cancelable after show(), so back or outside taps
            // cannot skip its choice.
            RepeatProtocolDialog protocolDialog = new RepeatProtocolDialog(mContext, cancelListener);
            protocolDialog.show();
            protocolDialog.getDialogView().setCancelable(false);
        });
        ((TextView) view.findViewById(R.id.tip_ensure)).setText("同意并继续");
        ((TextView) view.findViewById(R.id.tip_cancel)).setText("不同意");
    }

    @Override
    protected void initDialogAttribute(DialogView view) {
        super.initDialogAttribute(view);
        // 315dp is converted to pixels; if that gives zero or less, the width falls back to two
        // thirds of the screen, e.g. 720 px on a 1080 px wide screen.
        int px = Utils.dip2px(mContext, 315);
        if (px <= 0) {
            px = 2 * Utils.getScreenWidth(mContext) / 3;
        }
        view.setWidth(px);
        view.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    /**
     * Callback for the agree button.
     */
    public interface OnEnsureListener {
        void ensure();
    }

    /**
     * Callback handed to RepeatProtocolDialog and run only when the user declines there.
     */
    public interface OnCancelListener {
        void cancel();
    }
}
