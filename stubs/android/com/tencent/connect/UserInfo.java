// Stand-in for the QQ open SDK's user profile request: answers with the account from the system
// properties qq.nickname and qq.figureurl, posted to the main looper.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (token == null || !token.isSessionValid()) {
            main.post(() -> listener.onError(new UiError(-1, "no valid QQ session", null)));
            return;
        }
        String figureUrl = System.getProperty("qq.figureurl", "");
        JSONObject info = new JSONObject();
        try {
            info.put("ret", 0);
            info.put("msg", "");
            info.put("is_lost", 0);
            info.put("nickname", System.getProperty("qq.nickname", ""));
            info.put("figureurl", figureUrl);
            info.put("figureurl_1", figureUrl);
            info.put("figureurl_2", figureUrl);
            info.put("figureurl_qq_1", figureUrl);
            info.put("figureurl_qq_2", figureUrl);
            // These profile fields are all empty strings in this stub, while the QQ open API fills
            // them from the account.
            for (String key : new String[]{"city", "province", "gender", "level", "vip",
                    "is_yellow_year_vip", "yellow_vip_level", "is_yellow_vip"}) {
                info.put(key, "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(info));
    }
}
