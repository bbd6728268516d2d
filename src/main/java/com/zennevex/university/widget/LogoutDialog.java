/*
 * Builds a centred confirmation dialog on the CenterDialog base. getInstance creates it, and
 * setOnClick and setText configure it through chained calls. initView then wires both buttons and,
 * when the clear flag is set, swaps in cache-clearing wording. Because initView reads isClear,
 * setText must be called before initView runs, or the alternate text never appears.
 */
package com.zennevex.university.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;
import com.zennevex.university.databinding.LogoutDialogBinding;

/**
 * 退出提示框
 */

public class LogoutDialog extends CenterDialog {
    private LogoutDialogBinding binding;
    private OnSureClick onClick;
    /**
     * Set only by setText; when true, initView replaces the default prompt and button labels with
     * the cache-clearing wording and recolours both buttons.
     */
    private boolean isClear;

    public static LogoutDialog getInstance() {
        return new LogoutDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.logout_dialog;
    }

    @Override
    protected void initWindowParams(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width comes from getWindowWidth in the base class while height wraps the content, so
            // only the height follows the text length.
            int width = getWindowWidth();
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }
    }

    @Override
    public void initView(ViewDataBinding dataBinding) {
        binding = (LogoutDialogBinding) dataBinding;
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The sure button does not dismiss the dialog itself: the OnSureClick callback decides,
        // and with no callback set a tap does nothing.
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onClick();
                }
            }
        });

        if (isClear) {
            binding.text.setText("您确定要清除所有缓存数据吗？");
            binding.close.setText("不允许");
            binding.sure.setText("允许");
            binding.close.setTextColor(Color.parseColor("#57A7F8"));
            binding.sure.setTextColor(Color.parseColor("#57A7F8"));
        }
    }

    public LogoutDialog setOnClick(OnSureClick click) {
        this.onClick = click;
        return this;
    }

    public LogoutDialog setText(){
        isClear = true;
        return this;
    }

    public interface OnSureClick {
        void onClick();
    }
}
