// Stand-in for the ad/agreement SDK's agreement dialog: shows the given layout with links to the
// user agreement and privacy policy, and agree / disagree buttons.
package com.huxt.helper;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.huxt.ui.BaseSplashActivity;

public final class SecondAgreementHelper {

    private SecondAgreementHelper() {
    }

    public static void showFirstAgreement(BaseSplashActivity activity, int layoutId) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView agreement = find(activity, dialog, "fhad_tv_agreement");
        SpannableStringBuilder sb = new SpannableStringBuilder("请阅读并同意");
        appendLink(sb, "《用户协议》", activity::onUserAgreementClick);
        sb.append("和");
        appendLink(sb, "《隐私政策》", activity::onPrivacyPolicyClick);
        sb.append("后开始使用。");
        agreement.setText(sb);
        agreement.setMovementMethod(LinkMovementMethod.getInstance());

        find(activity, dialog, "btn_ok").setOnClickListener(v -> {
            dialog.dismiss();
            activity.onPolicyAgreed();
        });
        find(activity, dialog, "btn_cancel").setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show();
    }

    /** The layout is the app's, so its views are found by name. */
    private static <T extends View> T find(BaseSplashActivity activity, Dialog dialog, String name) {
        return dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static void appendLink(SpannableStringBuilder sb, String label, Runnable onClick) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
