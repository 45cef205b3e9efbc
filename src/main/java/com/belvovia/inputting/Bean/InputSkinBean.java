/*
 * Mutable value object for one keyboard skin, holding a display name, an int skin value and
 * whether it is VIP-only. The constructor sets all three fields, and the setters allow later
 * changes without any validation.
 */
package com.belvovia.inputting.Bean;

public class InputSkinBean {
    String SkinName;
    int Skin;
    boolean isVip;

    public InputSkinBean(String skinName, int skin, boolean isVip) {
        SkinName = skinName;
        Skin = skin;
        this.isVip = isVip;
    }

    public int getSkin() {
        return Skin;
    }

    public String getSkinName() {
        return SkinName;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setSkin(int skin) {
        Skin = skin;
    }

    public void setSkinName(String skinName) {
        SkinName = skinName;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
