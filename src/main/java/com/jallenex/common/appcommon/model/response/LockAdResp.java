/*
 * Models a reply holding a list of display entries. Each entry has an icon URL, a title and
 * subtitle, guide text, a jump URL and jump type, and a text colour kept as hex digits without the
 * leading '#'.
 */
package com.jallenex.common.appcommon.model.response;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class LockAdResp extends ResponseBaseBean {

    public static final long serialVersionUID = 9209681514130527799L;
    private ArrayList<LockAdBean> data;

    public ArrayList<LockAdBean> getData() {
        // Hands out a new empty list when data is null, so callers can loop without a null check;
        // items added to that list are not kept.
        if (data == null) return new ArrayList<>();

        return data;
    }

    public static class LockAdBean {

        public static final long serialVersionUID = -5007154399431755018L;

        private String iconUrl;
        private String title;
        private String subTitle;
        private String msgColor;   //文字颜色
        private String guide;
        private String jumpUrl;
        private int jumpType;

        /**
         * Adds '#' and parses with Color.parseColor, so "FF0000" gives opaque red. A null field
         * becomes "#null", which fails to parse, and any malformed value likewise falls back to
         * the given colour resource resolved through the context.
         */
        @ColorInt
        public int getMsgColor(Context context, @ColorRes int defaultColor) {
            try {
                return Color.parseColor("#" + msgColor);
            } catch (IllegalArgumentException | NullPointerException r) {
                return ContextCompat.getColor(context, defaultColor);
            }
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public String getGuide() {
            return guide == null ? "" : guide;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public int getJumpType() {//跳转类型
            return jumpType;
        }
    }


}
