/*
 * Shows a privacy consent dialog and reports which of its four text views was tapped through a
 * PrivacyCallback. onCreate builds the content by calling showPrivacyView. Every tap goes through
 * ButtonClickListener, which picks the callback method by view id. setCallback must be called
 * before any tap, because callback is used without a null check.
 */
package com.telmevan.weather.ui.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevan.weather.R;

public class PrivacyDialog extends Dialog {

    private Context context;
    private PrivacyCallback callback;

    public PrivacyDialog(Context context) {
        // The theme comes from R.style.LoadingDialogTheme; the context is kept because
        // showPrivacyView inflates the layout and reads screen metrics from it.
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
    }

    public void showPrivacyView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.pop_share_bottom_sheet, null);
        setContentView(v);

        TextView btnConfirm = v.findViewById(R.id.confirm_tv);
        TextView btnCancel = v.findViewById(R.id.cancel);
        TextView termsLink = v.findViewById(R.id.shadow_lock_view);
        TextView privacyLink = v.findViewById(R.id.Right);
        termsLink.setOnClickListener(new ButtonClickListener());
        privacyLink.setOnClickListener(new ButtonClickListener());
        btnConfirm.setOnClickListener(new ButtonClickListener());
        btnCancel.setOnClickListener(new ButtonClickListener());

        //dialog宽度设为屏幕宽度的90%
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width in pixels, truncated by the cast; for a 1080-pixel-wide
        // screen this gives 972.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(params);
    }

    //设置接口回调
    public void setCallback(PrivacyCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the view here means it is inflated once, when the dialog is first created.
        showPrivacyView();
    }

    public interface PrivacyCallback {
        void onConfirm();

        void onCancel();

        void onTermsClick();

        void onPrivacyPolicyClick();
    }

    /**
     * A separate instance is attached to each of the four views; a view whose id matches none of
     * the four branches is ignored.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.confirm_tv) {
                callback.onConfirm();
            } else if (id == R.id.cancel) {
                callback.onCancel();
            } else if (id == R.id.shadow_lock_view) {
                callback.onTermsClick();
            }else if (id==R.id.Right){
                callback.onPrivacyPolicyClick();
            }
        }
    }
}
