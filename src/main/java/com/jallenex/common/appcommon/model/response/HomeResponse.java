/*
 * Models the home-screen response: a list of HomeData sections, each holding banners, main and sub
 * menus, announcements, statistics, extension locations, a warning notice and a suite location,
 * with a nested bean for each part. Several beans implement MultiItemEntity and return a fixed
 * constant from getItemType, which a multi-item adapter from that library uses to choose a row
 * layout: 513 header, 514 statistics, 516 announcement, 517 notice, 520 suite location, 521 main
 * location. Many getters turn null into an empty list, an empty string or a zero-looking string so
 * views can bind without null checks. Every getter and setter first defers to its own class's
 * static FlashChange hook when that hook is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the ResponseBaseBean from the network package, not the same-package ResponseBaseBean
 * that the other responses here extend.
 */
public class HomeResponse extends com.jallenex.network.ResponseBaseBean {


    /**
     * Shared by all HomeResponse instances; each nested class below has its own separate hook, so
     * setting this one does not affect them.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 538786875787722386L;
    /**
     * This class has no setter, so the list is only read through getData.
     */
    private List<HomeData> data;

    /**
     * @return the data, never null
     */
    public List<HomeData> getData() {
        // When the hook is set, its result is returned as is, so the null-to-empty default below
        // does not apply.
        if (HomeResponse.$flashChange != null) {
            return (List<HomeData>) HomeResponse.$flashChange
                    ._access$dispatch("getData.()Ljava/util/List;", this);
        }
        // A null list yields a new empty ArrayList that is not stored. Items added to it do not
        // reach this response, and each call returns a different list.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    /**
     * 首页数据主结构.
     */
    public static class HomeData {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -7497931313377395056L;
        /**
         * 首页item type.
         */
        private int type;

        /**
         * 首页-banner
         */
        private List<BannerBean> banner;
        /**
         * 首页-主菜单
         */
        private List<MenuBean> mainMenu;
        /**
         * 首页-子菜单
         */
        private List<MenuBean> subMenu;
        /**
         * 首页-公告列表
         */
        private List<AnnounceBean> announce;
        /**
         * 首页-数据统计
         */
        private StatisticsBean statistics;
        /**
         * 首页-拓展科室
         */
        private List<MainLocationsBean> mainLocations;
        /**
         * 首页-警告通知
         */
        private NoticeBean warnNotify;
        /**
         * 首页-拓展场所
         */
        private SuiteLocationBean suiteLocation;

        /**
         * Returns the stored value with no default, so callers must handle null.
         */
        public SuiteLocationBean getSuiteLocation() {
            if (HomeData.$flashChange != null) {
                return (SuiteLocationBean) HomeData.$flashChange
                        ._access$dispatch("getSuiteLocation.()Lcom/jallenex/common/appcommon/model/response/HomeResponse$SuiteLocationBean;", this);
            }
            return suiteLocation;
        }

        /**
         * @return the type
         */
        public int getType() {
            // The boxed hook result is unwrapped through Number, so any numeric type the hook
            // returns is accepted.
            if (HomeData.$flashChange != null) {
                return ((Number) HomeData.$flashChange._access$dispatch("getType.()I", this))
                        .intValue();
            }
            return type;
        }

        /**
         * @return the statistics
         */
        public StatisticsBean getStatistics() {
            // Unlike the list getters, a missing statistics block comes back as null, not as an
            // empty StatisticsBean.
            if (HomeData.$flashChange != null) {
                return (StatisticsBean) HomeData.$flashChange
                        ._access$dispatch("getStatistics.()Lcom/jallenex/common/appcommon/model/response/HomeResponse$StatisticsBean;", this);
            }
            return statistics;
        }

        /**
         * @return the banner
         */
        public List<BannerBean> getBanner() {
            if (HomeData.$flashChange != null) {
                return (List<BannerBean>) HomeData.$flashChange
                        ._access$dispatch("getBanner.()Ljava/util/List;", this);
            }
            // Uses the same fresh-list default as HomeResponse.getData, and the field itself stays
            // null. The mainMenu, subMenu, announce and mainLocations getters below follow the
            // same rule.
            if (banner == null) {
                return new ArrayList<>();
            }
            return banner;
        }

        /**
         * @return the mainMenu
         */
        public List<MenuBean> getMainMenu() {
            if (HomeData.$flashChange != null) {
                return (List<MenuBean>) HomeData.$flashChange
                        ._access$dispatch("getMainMenu.()Ljava/util/List;", this);
            }
            if (mainMenu == null) {
                return new ArrayList<>();
            }
            return mainMenu;
        }

        /**
         * @return the subMenu
         */
        public List<MenuBean> getSubMenu() {
            if (HomeData.$flashChange != null) {
                return (List<MenuBean>) HomeData.$flashChange
                        ._access$dispatch("getSubMenu.()Ljava/util/List;", this);
            }
            if (subMenu == null) {
                return new ArrayList<>();
            }
            return subMenu;
        }

        /**
         * @return the announce
         */
        public List<AnnounceBean> getAnnounce() {
            if (HomeData.$flashChange != null) {
                return (List<AnnounceBean>) HomeData.$flashChange
                        ._access$dispatch("getAnnounce.()Ljava/util/List;", this);
            }
            if (announce == null) {
                return new ArrayList<>();
            }
            return announce;
        }

        /**
         * @return mainLocation
         */
        public List<MainLocationsBean> getMainLocation() {
            // The descriptor passed to the hook names this method, getMainLocation, while the
            // field it reads is mainLocations.
            if (HomeData.$flashChange != null) {
                return (List<MainLocationsBean>) HomeData.$flashChange
                        ._access$dispatch("getMainLocation.()Ljava/util/List;", this);
            }
            if (mainLocations == null) {
                return new ArrayList<>();
            }
            return mainLocations;
        }

        /**
         * @return warnNotify
         */
        public NoticeBean getWarnNotify() {
            // When the hook is set, it replaces the lazy creation below entirely, so the field is
            // not filled in.
            if (HomeData.$flashChange != null) {
                return (NoticeBean) HomeData.$flashChange
                        ._access$dispatch("getWarnNotify.()Lcom/jallenex/common/appcommon/model/response/HomeResponse$NoticeBean;", this);
            }
            // Unlike the list getters, this stores the new empty NoticeBean in the field. Later
            // calls return the same instance, and changes made to it persist. This is the only
            // getter in the file that writes state.
            if (warnNotify == null) {
                warnNotify = new NoticeBean();
            }
            return warnNotify;
        }
    }

    /**
     * 首页-banner .
     */
    public static class BannerBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -2520600175986806607L;
        /**
         * 图片id.
         */
        private int id;
        /**
         * 图片链接.
         */
        private String imgUrl;
        /**
         * h5的url.
         */
        private String router;

        /**
         * @return the id
         */
        public int getId() {
            if (BannerBean.$flashChange != null) {
                return ((Number) BannerBean.$flashChange._access$dispatch("getId.()I", this))
                        .intValue();
            }
            return id;
        }

        /**
         * @return the imgUrl
         */
        public String getImgUrl() {
            if (BannerBean.$flashChange != null) {
                return (String) BannerBean.$flashChange
                        ._access$dispatch("getImgUrl.()Ljava/lang/String;", this);
            }
            // For example, a banner sent without imgUrl reads as "", so callers cannot tell an
            // absent URL from an empty one.
            return imgUrl == null ? "" : imgUrl;
        }

        /**
         * @return the router
         */
        public String getRouter() {
            if (BannerBean.$flashChange != null) {
                return (String) BannerBean.$flashChange
                        ._access$dispatch("getRouter.()Ljava/lang/String;", this);
            }
            return router == null ? "" : router;
        }
    }

    /**
     * 首页-主菜单/子菜单 .
     */
    public static class MenuBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 380470909943040847L;
        /**
         * 菜单图标icon.
         */
        private String icon;
        /**
         * 菜单标题.
         */
        private String title;
        /**
         * 菜单点击事件类型.
         */
        private String router;

        /**
         * @return the icon
         */
        public String getIcon() {
            if (MenuBean.$flashChange != null) {
                return (String) MenuBean.$flashChange
                        ._access$dispatch("getIcon.()Ljava/lang/String;", this);
            }
            return icon == null ? "" : icon;
        }

        /**
         * @return the title
         */
        public String getTitle() {
            if (MenuBean.$flashChange != null) {
                return (String) MenuBean.$flashChange
                        ._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title == null ? "" : title;
        }

        /**
         * @return the router
         */
        public String getRouter() {
            if (MenuBean.$flashChange != null) {
                return (String) MenuBean.$flashChange
                        ._access$dispatch("getRouter.()Ljava/lang/String;", this);
            }
            return router == null ? "" : router;
        }
    }

    /**
     * 首页-公告列表 .
     */
    public static class AnnounceBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        /**
         * This value must differ from the other row constants in this file (513, 514, 517, 520,
         * 521) so that a multi-type adapter can tell the rows apart.
         */
        public static final int TYPE_ANNOUNCEMENT_ITEM = 516;
        public static final long serialVersionUID = -4507655495351146135L;
        /**
         * 菜单图标icon.
         */
        private String icon;

        /**
         * 公告logo
         */
        private String logo;
        /**
         * 菜单标题.
         */
        private String title;
        /**
         * 副标题.
         */
        private String subtitle;
        /**
         * 菜单点击事件类型.
         */
        private String router;

        /**
         * @return the logo
         */
        public String getLogo() {
            if (AnnounceBean.$flashChange != null) {
                return (String) AnnounceBean.$flashChange
                        ._access$dispatch("getLogo.()Ljava/lang/String;", this);
            }
            // logo is the only AnnounceBean string returned with no null default, so it can be
            // null while icon, title, subtitle and router read as "".
            return logo;
        }

        /**
         * @param logo
         */
        public void setLogo(String logo) {
            if (AnnounceBean.$flashChange != null) {
                AnnounceBean.$flashChange
                        ._access$dispatch("setLogo.(Ljava/lang/String;)V", this, logo);
                return;
            }
            this.logo = logo;
        }

        /**
         * @return the icon
         */
        public String getIcon() {
            if (AnnounceBean.$flashChange != null) {
                return (String) AnnounceBean.$flashChange
                        ._access$dispatch("getIcon.()Ljava/lang/String;", this);
            }
            return icon == null ? "" : icon;
        }

        /**
         * @return the title
         */
        public String getTitle() {
            if (AnnounceBean.$flashChange != null) {
                return (String) AnnounceBean.$flashChange
                        ._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title == null ? "" : title;
        }

        /**
         * @return the subtitle
         */
        public String getSubtitle() {
            if (AnnounceBean.$flashChange != null) {
                return (String) AnnounceBean.$flashChange
                        ._access$dispatch("getSubtitle.()Ljava/lang/String;", this);
            }
            return subtitle == null ? "" : subtitle;
        }


        /**
         * @return the router
         */
        public String getRouter() {
            if (AnnounceBean.$flashChange != null) {
                return (String) AnnounceBean.$flashChange
                        ._access$dispatch("getRouter.()Ljava/lang/String;", this);
            }
            return router == null ? "" : router;
        }

        @Override
        public int getItemType() {
            if (AnnounceBean.$flashChange != null) {
                return ((Number) AnnounceBean.$flashChange
                        ._access$dispatch("getItemType.()I", this)).intValue();
            }
            // The value is a constant and does not depend on any field, so every announcement
            // reports the same type.
            return TYPE_ANNOUNCEMENT_ITEM;
        }
    }

    /**
     * 首页-数据统计 .
     */
    public static class StatisticsBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        public static final int TYPE_STATISTICS = 514;
        public static final long serialVersionUID = -8139992581918022338L;
        /**
         * 统计的时间模式。
         */
        private String timeStr;
        /**
         * 【租房业绩】数据
         */
        private String fee;
        /**
         * 【租房业绩】说明
         */
        private String feeInfo;
        /**
         * 【客性房量】数据
         */
        private String nights;
        /**
         * 【客性房量】说明
         */
        private String nightsInfo;
        /**
         * 【入住率】数据
         */
        private String checkInRate;
        /**
         * 【入住率】说明
         */
        private String checkInRateInfo;
        /**
         * 【平均房价】数据
         */
        private String average;
        /**
         * 【平均房价】说明
         */
        private String averageInfo;

        /**
         * @return the timeStr
         */
        public String getTimeStr() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getTimeStr.()Ljava/lang/String;", this);
            }
            // A missing time mode reads as "", the same as the Info texts, not as a zero.
            return timeStr == null ? "" : timeStr;
        }


        /**
         * @return the fee
         */
        public String getFee() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getFee.()Ljava/lang/String;", this);
            }
            // Missing amounts default to "0.00" instead of "", so a zero value is shown. For
            // example, a response without fee gives getFee() == "0.00" while getFeeInfo() gives
            // "".
            return fee == null ? "0.00" : fee;
        }

        /**
         * @return the feeInfo
         */
        public String getFeeInfo() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getFeeInfo.()Ljava/lang/String;", this);
            }
            return feeInfo == null ? "" : feeInfo;
        }

        /**
         * @return the nights
         */
        public String getNights() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getNights.()Ljava/lang/String;", this);
            }
            // Nights default to "0" with no decimals, unlike the "0.00" defaults of fee,
            // checkInRate and average.
            return nights == null ? "0" : nights;
        }

        /**
         * @return the nightsInfo
         */
        public String getNightsInfo() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getNightsInfo.()Ljava/lang/String;", this);
            }
            return nightsInfo == null ? "" : nightsInfo;
        }

        /**
         * @return the checkInRate
         */
        public String getCheckInRate() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getCheckInRate.()Ljava/lang/String;", this);
            }
            // Defaults to "0.00" with no percent sign; no unit is added here.
            return checkInRate == null ? "0.00" : checkInRate;
        }

        /**
         * @return the checkInRateInfo
         */
        public String getCheckInRateInfo() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getCheckInRateInfo.()Ljava/lang/String;", this);
            }
            return checkInRateInfo == null ? "" : checkInRateInfo;
        }

        /**
         * @return the average
         */
        public String getAverage() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getAverage.()Ljava/lang/String;", this);
            }
            // Same "0.00" default as the fee. Values that are present are returned unchanged, with
            // no parsing or rounding.
            return average == null ? "0.00" : average;
        }

        /**
         * @return the averageInfo
         */
        public String getAverageInfo() {
            if (StatisticsBean.$flashChange != null) {
                return (String) StatisticsBean.$flashChange
                        ._access$dispatch("getAverageInfo.()Ljava/lang/String;", this);
            }
            return averageInfo == null ? "" : averageInfo;
        }

        @Override
        public int getItemType() {
            if (StatisticsBean.$flashChange != null) {
                return ((Number) StatisticsBean.$flashChange
                        ._access$dispatch("getItemType.()I", this)).intValue();
            }
            // Like the other beans, the type is a fixed constant, so the row type never depends on
            // the data in the bean.
            return TYPE_STATISTICS;
        }
    }

    /**
     * 首页-拓展科室 .
     */
    public static class MainLocationsBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        public static final int TYPE_MAIN_LOCATION = 521;
        public static final long serialVersionUID = -4954778417027284531L;
        /**
         * 拓展科室图标.
         */
        private String imageUrl;

        /**
         * @return the imageUrl
         */
        public String getImageUrl() {
            if (MainLocationsBean.$flashChange != null) {
                return (String) MainLocationsBean.$flashChange
                        ._access$dispatch("getImageUrl.()Ljava/lang/String;", this);
            }
            // Returned with no null default, unlike most string getters in this file.
            return imageUrl;
        }

        /**
         * @param imageUrl
         */
        public void setImageUrl(String imageUrl) {
            if (MainLocationsBean.$flashChange != null) {
                MainLocationsBean.$flashChange
                        ._access$dispatch("setImageUrl.(Ljava/lang/String;)V", this, imageUrl);
                return;
            }
            // Apart from the hook, this is the only way to change imageUrl from outside the class.
            this.imageUrl = imageUrl;
        }

        @Override
        public int getItemType() {
            if (MainLocationsBean.$flashChange != null) {
                return ((Number) MainLocationsBean.$flashChange
                        ._access$dispatch("getItemType.()I", this)).intValue();
            }
            return TYPE_MAIN_LOCATION;
        }
    }

    /**
     * 首页-警告通知 .
     */
    public static class NoticeBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 4730975606902083281L;
        /**
         * 预警主标题.
         */
        private String title;
        /**
         * 原始内容内容.
         */
        private String content;
        /**
         * 高亮内容（包含原内容和对应高亮的内容）【示例如下】
         * 当前【预定待确认】 有36条订单需确认，如不及时处理，可能面临预定取消！
         * 其中，【预定待确认】与36是带颜色高亮的文本，其余为普通的文本
         */
        private String highlightContent;
        /**
         * 预警icon.
         */
        private String logo;
        /**
         * Declared after the fields; as a compile-time constant, its position does not affect
         * getItemType.
         */
        public static final int TYPE_NOTICE = 517;


        /**
         * @return the title
         */
        public String getTitle() {
            if (NoticeBean.$flashChange != null) {
                return (String) NoticeBean.$flashChange
                        ._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title == null ? "" : title;
        }

        /**
         * @return the content
         */
        public String getContent() {
            if (NoticeBean.$flashChange != null) {
                return (String) NoticeBean.$flashChange
                        ._access$dispatch("getContent.()Ljava/lang/String;", this);
            }
            return content == null ? "" : content;
        }

        /**
         * @return the highlightContent
         */
        public String getHighlightContent() {
            if (NoticeBean.$flashChange != null) {
                return (String) NoticeBean.$flashChange
                        ._access$dispatch("getHighlightContent.()Ljava/lang/String;", this);
            }
            // Returns the combined string as stored; this class does not separate the highlighted
            // parts from the plain text.
            return highlightContent == null ? "" : highlightContent;
        }

        /**
         * @return the logo
         */
        public String getLogo() {
            if (NoticeBean.$flashChange != null) {
                return (String) NoticeBean.$flashChange
                        ._access$dispatch("getLogo.()Ljava/lang/String;", this);
            }
            return logo == null ? "" : logo;
        }

        @Override
        public int getItemType() {
            if (NoticeBean.$flashChange != null) {
                return ((Number) NoticeBean.$flashChange
                        ._access$dispatch("getItemType.()I", this)).intValue();
            }
            return TYPE_NOTICE;
        }
    }

    /**
     * banner、主副菜单、工作台 .
     */
    public static class HeaderBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 7375334443508910789L;
        /**
         * 首页-banner
         */
        private List<BannerBean> banner;
        /**
         * 首页-主菜单
         */
        private List<MenuBean> mainMenu;
        /**
         * 首页-子菜单
         */
        private List<MenuBean> subMenu;
        /**
         * 首页-拓展场所
         */
        private SuiteLocationBean suiteLocation;

        /**
         * Kept out of the constructor, so a HeaderBean built without this call returns null from
         * getSuiteLocation.
         */
        public void setSuiteLocation(SuiteLocationBean suiteLocation) {
            if (HeaderBean.$flashChange != null) {
                HeaderBean.$flashChange
                        ._access$dispatch("setSuiteLocation.(Lcom/jallenex/common/appcommon/model/response/HomeResponse$SuiteLocationBean;)V", this, suiteLocation);
                return;
            }
            this.suiteLocation = suiteLocation;
        }

        /**
         * banner、主副菜单、工作台 .
         */
        public HeaderBean(List<BannerBean> banner, List<MenuBean> mainMenu,
                          List<MenuBean> subMenu) {
            // Stores the given lists as they are, including null; the getters below turn null into
            // empty lists. Unlike the methods, the constructor does not check the hook.
            this.banner = banner;
            this.mainMenu = mainMenu;
            this.subMenu = subMenu;
        }

        /**
         * @return the banner
         */
        public List<BannerBean> getBanner() {
            if (HeaderBean.$flashChange != null) {
                return (List<BannerBean>) HeaderBean.$flashChange
                        ._access$dispatch("getBanner.()Ljava/util/List;", this);
            }
            if (banner == null) {
                return new ArrayList<>();
            }
            return banner;
        }

        /**
         * @return the mainMenu
         */
        public List<MenuBean> getMainMenu() {
            if (HeaderBean.$flashChange != null) {
                return (List<MenuBean>) HeaderBean.$flashChange
                        ._access$dispatch("getMainMenu.()Ljava/util/List;", this);
            }
            if (mainMenu == null) {
                return new ArrayList<>();
            }
            return mainMenu;
        }

        /**
         * @return the subMenu
         */
        public List<MenuBean> getSubMenu() {
            if (HeaderBean.$flashChange != null) {
                return (List<MenuBean>) HeaderBean.$flashChange
                        ._access$dispatch("getSubMenu.()Ljava/util/List;", this);
            }
            if (subMenu == null) {
                return new ArrayList<>();
            }
            return subMenu;
        }

        /**
         * @return the suiteLocation
         */
        public SuiteLocationBean getSuiteLocation() {
            if (HeaderBean.$flashChange != null) {
                return (SuiteLocationBean) HeaderBean.$flashChange
                        ._access$dispatch("getSuiteLocation.()Lcom/jallenex/common/appcommon/model/response/HomeResponse$SuiteLocationBean;", this);
            }
            // Not defaulted, unlike the three list getters above.
            return suiteLocation;
        }

        @Override
        public int getItemType() {
            if (HeaderBean.$flashChange != null) {
                return ((Number) HeaderBean.$flashChange
                        ._access$dispatch("getItemType.()I", this)).intValue();
            }
            // TYPE_HEADER, 513, is declared below; as a static final constant, its position does
            // not matter.
            return TYPE_HEADER;
        }

        public static final int TYPE_HEADER = 513;
    }

    /**
     * Suite location card. All five getters return their fields as stored, so any string may be
     * null, and getItemType reports TYPE_SUITE_LOCATION, 520.
     */
    public static class SuiteLocationBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -8075640086607151400L;
        /**
         * 拓展场所主标题.
         */
        private String title;
        /**
         * 拓展场所副标题.
         */
        private String subTitle;
        /**
         * 拓展场所icon.
         */
        private String logo;
        /**
         * 拓展场所btnText.
         */
        private String btnText;
        /**
         * 拓展场所jumpUrl.
         */
        private String jumpUrl;

        public static final int TYPE_SUITE_LOCATION = 520;


        /**
         * @return the title
         */
        public String getTitle() {
            if (SuiteLocationBean.$flashChange != null) {
                return (String) SuiteLocationBean.$flashChange
                        ._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title;
        }

        /**
         * @param title
         */
        public void setTitle(String title) {
            if (SuiteLocationBean.$flashChange != null) {
                SuiteLocationBean.$flashChange
                        ._access$dispatch("setTitle.(Ljava/lang/String;)V", this, title);
                return;
            }
            // Each setter writes only its own field, and only when the hook is not set.
            this.title = title;
        }

        /**
         * @return the subTitle
         */
        public String getSubtitle() {
            // The accessors are named Subtitle while the field is subTitle, and the hook
            // descriptors follow the method names.
            if (SuiteLocationBean.$flashChange != null) {
                return (String) SuiteLocationBean.$flashChange
                        ._access$dispatch("getSubtitle.()Ljava/lang/String;", this);
            }
            return subTitle;
        }

        /**
         * @param subtitle
         */
        public void setSubtitle(String subtitle) {
            if (SuiteLocationBean.$flashChange != null) {
                SuiteLocationBean.$flashChange
                        ._access$dispatch("setSubtitle.(Ljava/lang/String;)V", this, subtitle);
                return;
            }
            this.subTitle = subtitle;
        }

        /**
         * @return the logo
         */
        public String getLogo() {
            if (SuiteLocationBean.$flashChange != null) {
                return (String) SuiteLocationBean.$flashChange
                        ._access$dispatch("getLogo.()Ljava/lang/String;", this);
            }
            return logo;
        }

        /**
         * @param logo
         */
        public void setLogo(String logo) {
            if (SuiteLocationBean.$flashChange != null) {
                SuiteLocationBean.$flashChange
                        ._access$dispatch("setLogo.(Ljava/lang/String;)V", this, logo);
                return;
            }
            this.logo = logo;
        }

        /**
         * @return the btnText
         */
        public String getBtnText() {
            if (SuiteLocationBean.$flashChange != null) {
                return (String) SuiteLocationBean.$flashChange
                        ._access$dispatch("getBtnText.()Ljava/lang/String;", this);
            }
            return btnText;
        }

        /**
         * @param btnText
         */
        public void setBtnText(String btnText) {
            if (SuiteLocationBean.$flashChange != null) {
                SuiteLocationBean.$flashChange
                        ._access$dispatch("setBtnText.(Ljava/lang/String;)V", this, btnText);
                return;
            }
            this.btnText = btnText;
        }

        /**
         * @return the jumpUrl
         */
        public String getJumpUrl() {
            if (SuiteLocationBean.$flashChange != null) {
                return (String) SuiteLocationBean.$flashChange
                        ._access$dispatch("getJumpUrl.()Ljava/lang/String;", this);
            }
            return jumpUrl;
        }

        /**
         * @param jumpUrl
         */
        public void setJumpUrl(String jumpUrl) {
            if (SuiteLocationBean.$flashChange != null) {
                SuiteLocationBean.$flashChange
                        ._access$dispatch("setJumpUrl.(Ljava/lang/String;)V", this, jumpUrl);
                return;
            }
            this.jumpUrl = jumpUrl;
        }

        @Override
        public int getItemType() {
            if (SuiteLocationBean.$flashChange != null) {
                return ((Number) SuiteLocationBean.$flashChange
                        ._access$dispatch("getItemType.()I", this)).intValue();
            }
            return TYPE_SUITE_LOCATION;
        }
    }
}
