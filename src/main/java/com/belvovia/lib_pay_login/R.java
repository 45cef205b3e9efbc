package com.belvovia.lib_pay_login;

public final class R {
    private R() {
    }

    public static final class string {
        public static int TencentAppId = 2131820544;
        public static int TencentAppIdXml = 2131820545;
        public static int WxAppId = 2131820546;
        public static int WxAppSecret = 2131820547;

        private string() {
        }
    }

    public static final class style {
        public static int transcutestyle = 2131887243;

        private style() {
        }
    }
}
