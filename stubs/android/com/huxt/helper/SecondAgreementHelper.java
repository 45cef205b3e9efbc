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

        View text = find(activity, dialog, "fhad_tv_agreement");
        if (text instanceof TextView) {
            TextView agreement = (TextView) text;
            SpannableStringBuilder sb = new SpannableStringBuilder("请阅读并同意");
            appendLink(sb, "《用户协议》", activity::onUserAgreementClick);
            sb.append("和");
            appendLink(sb, "《隐私政策》", activity::onPrivacyPolicyClick);
            sb.append("后开始使用。");
            agreement.setText(sb);
            agreement.setMovementMethod(LinkMovementMethod.getInstance());
        }

        View ok = find(activity, dialog, "btn_ok");
        if (ok != null) {
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                activity.onPolicyAgreed();
            });
        }
        View cancel = find(activity, dialog, "btn_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                activity.finish();
            });
        }
        dialog.show();
    }

    private static View find(BaseSplashActivity activity, Dialog dialog, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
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
