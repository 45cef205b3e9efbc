package com.belvovia.inputting.Bean;

import com.belvovia.lib_api.Bean.UserInfo;

/**
 * The backend's login reply: the signed-in user with the fields of UserInfo.
 */
public class LoginMsgBean extends UserInfo {
}
