/*
 * Holds shared personal-page data. It has flags for showing favourites, the
 * authorization-management red dot, upload records and the unbind and move-out reminder red dot.
 * It also has a valid coupon count and a nested SuiteLocationBean with the package title, logo,
 * subtitle, button text and jump URL. All four flags are primitives and read false when never set,
 * and the coupon count reads 0.
 */
package com.jallenex.common.appcommon.model.response;

/**
 * 公共数据:
 * 1:是否展示收藏,
 * 2:是否显示授权管理中的消息红点
 * 3:是否显示上传记录
 */
public class PersonalCommomInfoBean extends ResponseBaseBean {
    public static final long serialVersionUID = -5923584379432116218L;

    /**
     * Null until setData runs, so callers must check it before reading any flag.
     */
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public static final long serialVersionUID = 822101913247664023L;

        /**
         * "收藏" 是否显示
         */
        private boolean showSaveCenter;

        /**
         * 授权管理中 是否显示 消息红点
         */
        private boolean showAuthManageRedPoint;

        /**
         * "上传记录" 是否显示
         */
        private boolean showUploadRecord;

        /**
         * 我的套餐信息
         */
        private SuiteLocationBean suiteLocation;

        /**
         * 我的优惠券数量
         */
        private int validCouponCount;

        /**
         * 是否显示解绑迁离提醒红点
         */
        private boolean showUnbindHouseRedPoint;

        public boolean isShowSaveCenter() {
            return this.showSaveCenter;
        }

        public void setShowSaveCenter(boolean showSaveCenter) {
            this.showSaveCenter = showSaveCenter;
        }

        /**
         * showAuthManageRedPoint and showUploadRecord have getters only, unlike the other flags in
         * this bean, which also have setters.
         */
        public boolean isShowAuthManageRedPoint() {
            return this.showAuthManageRedPoint;
        }

        public boolean isShowUploadRecord() {
            return this.showUploadRecord;
        }

        /**
         * May be null; its getters return Strings as stored, without the empty-string substitution
         * used in PermissionAddData and PwdEntity.
         */
        public SuiteLocationBean getSuiteLocation() {
            return this.suiteLocation;
        }

        public void setSuiteLocation(SuiteLocationBean suiteLocation) {
            this.suiteLocation = suiteLocation;
        }

        /**
         * Plain int with no range check; any value set here, including a negative one, is returned
         * unchanged.
         */
        public int getValidCouponCount() {
            return this.validCouponCount;
        }

        public void setValidCouponCount(int validCouponCount) {
            this.validCouponCount = validCouponCount;
        }

        public boolean isShowUnbindHouseRedPoint() {
            return this.showUnbindHouseRedPoint;
        }

        public void setShowUnbindHouseRedPoint(boolean showUnbindHouseRedPoint) {
            this.showUnbindHouseRedPoint = showUnbindHouseRedPoint;
        }


        /**
         * Five String fields, each with a getter and setter and no validation, so jumpUrl and the
         * rest are returned exactly as stored, null included.
         */
        public static class SuiteLocationBean {
            public static final long serialVersionUID = -7090037787545338336L;

            private String title;

            private String logo;

            private String subTitle;

            private String btnText;

            private String jumpUrl;

            public String getTitle() {
                return this.title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return this.logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSubTitle() {
                return this.subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getBtnText() {
                return this.btnText;
            }

            public void setBtnText(String btnText) {
                this.btnText = btnText;
            }

            public String getJumpUrl() {
                return this.jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }
    }
}
