/*
 * Shows a centred privacy consent dialog whose body is assembled once in the constructor as a
 * styled string with two coloured, tappable phrases. Each phrase opens CommonWebActivity with a
 * URL taken from string resources. onCreate inflates the layout, binds both buttons to onClick,
 * enables link taps and then sets the prepared text. The button choice reaches OnCloseListener as
 * a boolean, and only the cancel path closes the dialog itself.
 */
package com.zennevex.university.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennevex.online.CommonWebActivity;
import com.zennevex.university.R;

/**
 * 隐私协议弹窗
 */

public class PrivacyRemindDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener onClickListener;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView tv_content;
    /**
     * Built in the constructor and applied in onCreate; it carries both the colour spans and the
     * click spans for the two link phrases.
     */
    private SpannableStringBuilder dialogContent;

    public PrivacyRemindDialog(@NonNull Context context, OnCloseListener listener) {
        super(context, R.style.DialogStyle);
        this.onClickListener = listener;

        context.getResources();

        dialogContent = new SpannableStringBuilder("请您务必审慎阅读，充分理解" + "\u201C" + "用户协议与隐私条款" + "\u201D" + "，包括但不限于：为了向您提供即时通讯，内容分享等服务，我们需要收集你的设备信息，操作日志等个人信息。您可以在APP" + "\u201C" + "设置" + "\u201D" + "中查看、变更，删除个人信息并管理您的授权。您可以阅读《");
        String protocol = "用户协议";
        // The end index is computed before the append, so the span covers from the old length to
        // the old length plus the phrase length; e.g. with 100 chars already present, the
        // four-char phrase spans 100 to 104.
        int protocolEndIndex = dialogContent.length() + protocol.length();
        dialogContent.append(protocol);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#369AFF"));
        // INCLUSIVE_EXCLUSIVE means text later inserted at the start of the range takes the
        // colour, while text inserted at its end does not.
        dialogContent.setSpan(foregroundColorSpan, protocolEndIndex - protocol.length(), protocolEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        dialogContent.append("与");

        String privacy = "隐私政策";
        int privacyEndIndex = dialogContent.length() + privacy.length();
        dialogContent.append(privacy);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#369AFF"));
        dialogContent.setSpan(foregroundColorSpan, privacyEndIndex - privacy.length(), privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialogContent.append("》了解详细信息，如您同意，请点击" + "\u201C" + "同意" + "\u201D" + "开始接受我们的服务");
        // Click spans reuse the exact ranges of the colour spans; the intent is started from the
        // constructor's context, and useShare is passed as the string "false", not a boolean.
        dialogContent.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(view.getContext(), CommonWebActivity.class);
                intent.putExtra("url", view.getContext().getString(R.string.protocol_url));
                intent.putExtra("useShare", "false");
                context.startActivity(intent);
            }
        }, protocolEndIndex - protocol.length(), protocolEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialogContent.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(view.getContext(), CommonWebActivity.class);
                intent.putExtra("url", view.getContext().getString(R.string.privacy_url));
                intent.putExtra("useShare", "false");
                context.startActivity(intent);
            }
        }, privacyEndIndex - privacy.length(), privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_common_layout);

        tv_content = findViewById(R.id.tv_content);

        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);

        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // Without LinkMovementMethod the TextView would not route taps to the clickable spans, so
        // the links would only be coloured.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.65f;
            window.setAttributes(layoutParams);
        }

        tv_content.setText(dialogContent);
    }

    public void onClick(View v) {
        // Cancel reports false and then dismisses; submit reports true but leaves the dialog open,
        // so the listener must dismiss it through the dialog it receives.
        switch (v.getId()) {
            case R.id.cancel:
                if (onClickListener != null) {
                    onClickListener.onClick(this, false);
                }
                this.dismiss();
                break;
            case R.id.submit:
                if (onClickListener != null) {
                    onClickListener.onClick(this, true);
                }
                break;
        }
    }

    private void hideBackground() {
    }

    /**
     * The empty override swallows the back key, so together with the outside-touch setting the
     * dialog closes only through cancel or the listener.
     */
    public void onBackPressed() {
    }


    /**
     * confirm is true for the submit button and false for cancel.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
