/*
 * Read-only holder of the phrase list: getData gives the entries, and each entry gives its text
 * through getContent; there are no setters.
 */
package com.belvovia.inputting.Bean;

import java.util.List;

/**
 * One phrase file of assets: {"data":[{"content":"..."}, ...]}.
 */
public class WaBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
