package com.smlake.lib_api.Tools

/**
 * Backend address, keys and the addresses of the agreement pages. BASE_URL is the setting that
 * points the app at its backend.
 */
class AppConfig {
    companion object {
        var BASE_URL = "http://127.0.0.1:8080/"
        /** Issued by the backend at app start. */
        var APP_KEY = ""
        /** Key of the AES-encrypted data in the backend's replies. */
        var AES_KEY = "k3Yp7Rq1Vx9Lm2Tz"
        var APP_PACKAGE_NAME = "com.belvovia.inputting"
        val USER_AGREEMENT_URL get() = BASE_URL + "h5/userAgreement.html"
        val PRIVACY_POLICY_URL get() = BASE_URL + "h5/privacyPolicy.html"
        val PERSONAL_LISTING_URL get() = BASE_URL + "h5/personalListing.html"
        val TRIPARTITE_LISTING_URL get() = BASE_URL + "h5/tripartiteListing.html"
        /** Formatted with the AES-encrypted user id. */
        val CONTACT_SERVICE_URL get() = BASE_URL + "h5/contactService.html?uid=%s"
        var CONTACT_SERVICE_AES_KEY = "Hs4Nc8Wd2Qf6Jb0K"
    }
}
