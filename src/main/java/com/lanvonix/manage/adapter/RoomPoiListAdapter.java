/*
 * Lists Baidu map PoiInfo search results with name and address, optionally highlighting a search
 * keyword inside each name. setKeyword only stores the keyword. Rows bound afterwards use it,
 * while rows already on screen keep their old text until they are rebound. bindPoi chooses
 * highlightKeyword when the keyword is non-empty and plain text otherwise.
 */
package com.lanvonix.manage.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.lanvonix.R;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RoomPoiListAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = -4322937549003073031L;
    /**
     * Current search text; null or empty turns highlighting off for rows bound from then on.
     */
    private String keyword;
    public static final long serialVersionUID = 349512509398102873L;

    public RoomPoiListAdapter(@Nullable List<PoiInfo> data) {
        super(R.layout.item_searh_activity, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PoiInfo item) {
        // When $flashChange is set, convert forwards to it with its descriptor and arguments and
        // skips bindPoi.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }
        bindPoi(helper, item);
    }

    public void bindPoi(BaseViewHolder holder, PoiInfo poi) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/baidu/mapapi/search/core/PoiInfo;)V",
                    this, holder, poi);
            return;
        }
        // TextUtils.isEmpty covers both null and "", so in either case the raw name is shown.
        if (!TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.tv_poi_name, highlightKeyword(poi.name, keyword));
        } else {
            holder.setText(R.id.tv_poi_name, poi.name);
        }
        holder.setText(R.id.tv_poi_address, poi.address);
    }

    public void setKeyword(String keyword) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;)V", this, keyword);
            return;
        }
        this.keyword = keyword;
    }

    /**
     * 在搜索提示列表中需要对关键字进行染色显示
     *
     * @param content 原字符串
     * @param key     需要染色的子字符串
     */
    public SpannableString highlightKeyword(String content, String key) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (SpannableString) change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)Landroid/text/SpannableString;",
                    this, content, key);
        }
        SpannableString spannableString = new SpannableString(content);
        // Pattern.quote makes the key match literally, so characters such as '.' or '(' are not
        // read as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(key + ""));
        Matcher matcher = pattern.matcher(spannableString);
        // Each non-overlapping match gets its own TextAppearanceSpan with style_textsize_text_14.
        // For example, the name "Park Hotel Park" with key "Park" gets spans at 0–4 and 11–15.
        // Matching is case-sensitive.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_textsize_text_14), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
