/*
 * Holds one tag string, set only in the constructor and read through getTag.
 */
package com.belvovia.inputting.Bean;

public class WriterTagBean {
    private String tag;

    public WriterTagBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
