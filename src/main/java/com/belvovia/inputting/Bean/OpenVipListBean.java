/*
 * Data model for a list of VIP membership packages, laid out like a response whose data field
 * holds an array of package objects. Each DataBean carries timestamps, an id, a package name, a
 * validity type and value, a description, and prices for Android and iOS. It also holds an order,
 * a sign, an enabled status and a title, all read and written by plain getters and setters with no
 * checks.
 */
package com.belvovia.inputting.Bean;

import java.util.List;

public class OpenVipListBean {

    /**
     * Stays null until setData is called or a deserializer fills it, so callers must handle null
     * as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances can be created without an enclosing OpenVipListBean.
     */
    public static class DataBean {
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * ID
         */
        private int id;
        /**
         * 包名
         */
        private String packageName;
        /**
         * 更新时间
         */
        private long updateTime;
        /**
         * 有效期类型
         */
        private int validityType;
        /**
         * 有效期值
         */
        private int validityValue;
        /**
         * Vip描述
         */
        private String vipDesc;
        /**
         * 优惠后价格
         */
        private double vipDisPrice;
        /**
         * 苹果端优惠后价格
         */
        private int vipDisPriceIos;

        /**
         * 排序
         */
        private int vipOrder;
        /**
         * 原价格
         */
        private int vipOrgPrice;
        /**
         * 苹果端原价格
         */
        private int vipOrgPriceIos;
        /**
         * 标记
         */
        private int vipSign;
        /**
         * 启用状态
         */
        private boolean vipStatus;

        /**
         * 会员套餐标题
         */
        private String vipTitle;

        /**
         * Both timestamps are stored as long values, and this class does not fix their unit.
         */
        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getPackageName() {
            return packageName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * The validity type and the validity value are separate ints that this class neither
         * checks nor combines.
         */
        public int getValidityType() {
            return validityType;
        }

        public int getValidityValue() {
            return validityValue;
        }

        public String getVipDesc() {
            return vipDesc;
        }

        /**
         * The discounted price is the only double among the price fields, so a value like 19.9
         * keeps its fraction, while the original and iOS prices hold whole numbers only.
         */
        public double getVipDisPrice() {
            return vipDisPrice;
        }

        public int getVipDisPriceIos() {
            return vipDisPriceIos;
        }

        /**
         * The order value is only stored here, and any sorting by it happens in callers.
         */
        public int getVipOrder() {
            return vipOrder;
        }

        public int getVipOrgPrice() {
            return vipOrgPrice;
        }

        public int getVipOrgPriceIos() {
            return vipOrgPriceIos;
        }

        public int getVipSign() {
            return vipSign;
        }

        public String getVipTitle() {
            return vipTitle;
        }

        /**
         * Because the boolean getter uses the is prefix, bean tools read the property as
         * vipStatus.
         */
        public boolean isVipStatus() {
            return vipStatus;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setValidityType(int validityType) {
            this.validityType = validityType;
        }

        public void setValidityValue(int validityValue) {
            this.validityValue = validityValue;
        }

        public void setVipDesc(String vipDesc) {
            this.vipDesc = vipDesc;
        }

        public void setVipDisPrice(double vipDisPrice) {
            this.vipDisPrice = vipDisPrice;
        }

        public void setVipDisPriceIos(int vipDisPriceIos) {
            this.vipDisPriceIos = vipDisPriceIos;
        }

        public void setVipOrder(int vipOrder) {
            this.vipOrder = vipOrder;
        }

        public void setVipOrgPrice(int vipOrgPrice) {
            this.vipOrgPrice = vipOrgPrice;
        }

        public void setVipOrgPriceIos(int vipOrgPriceIos) {
            this.vipOrgPriceIos = vipOrgPriceIos;
        }

        public void setVipSign(int vipSign) {
            this.vipSign = vipSign;
        }

        public void setVipStatus(boolean vipStatus) {
            this.vipStatus = vipStatus;
        }

        public void setVipTitle(String vipTitle) {
            this.vipTitle = vipTitle;
        }
    }
}
