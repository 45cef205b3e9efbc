package com.belvovia.inputting.Bean;

/**
 * The backend's app-start reply: the api key and the token of this install.
 */
public class StarAppBean {
    private String apiKey;
    private String token;

    public String getApiKey() {
        return apiKey;
    }

    public String getToken() {
        return token;
    }
}
