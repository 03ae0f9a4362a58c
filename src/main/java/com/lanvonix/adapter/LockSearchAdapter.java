/*
 * Shows lock search results as a room name and a house name, and highlights each literal
 * occurrence of the current keyword in both. The keyword is stored on the adapter and read only
 * while a row binds. After setKeyword, the caller must refresh the list for visible rows to pick
 * it up. createBaseViewHolder supplies SearchViewHolder, so the cast in convert holds and binding
 * uses its cached view fields.
 */
package com.lanvonix.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenex.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.LockListSearchBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LockSearchAdapter extends BaseQuickAdapter {

    /**
     * Null or empty means no highlighting is applied.
     */
    private String keyword;

    public LockSearchAdapter(List data) {
        super(R.layout.item_module_open_lock_search, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Every holder is built here as a SearchViewHolder; the cast in convert relies on that.
        return new SearchViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindSearchItem((SearchViewHolder) baseViewHolder, (LockListSearchBean.LockSerachBean) o);
    }

    /**
     * Only stores the value; rows already on screen keep their old highlighting until they rebind.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void bindSearchItem(SearchViewHolder helper, LockListSearchBean.LockSerachBean lockSerachBean) {

        String roomNameStr = lockSerachBean.getRoomName();

        String houseNameStr = lockSerachBean.getHouseName();

        // An empty name clears the field, so a recycled row does not keep the previous item's
        // text.
        if (!TextUtils.isEmpty(roomNameStr))
            helper.roomNameView.setText(highlightKeyword(roomNameStr, keyword));
        else
            helper.roomNameView.setText("");

        if (!TextUtils.isEmpty(houseNameStr))
            helper.houseNameView.setText(highlightKeyword(houseNameStr, keyword));
        else
            helper.houseNameView.setText("");
    }

    // 用来处理搜索关键词高亮显示
    public SpannableString highlightKeyword(String content, String keyword) {
        SpannableString spannableStr = new SpannableString(content);
        // 确保关键词不为空或空字符串
        if (!TextUtils.isEmpty(keyword)) {
            // Pattern.quote makes the keyword match literally and case-sensitively, so a keyword
            // of "1.2" matches "1.2" but not "132".
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = pattern.matcher(spannableStr);
            // Each find resumes after the previous match, so matches never overlap: "aa" in "aaaa"
            // styles spans 0–2 and 2–4.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge of a match
                // unstyled; mContext is the context held by BaseQuickAdapter.
                spannableStr.setSpan(new TextAppearanceSpan(mContext, R.style.search_content),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStr;
    }

    public class SearchViewHolder extends BaseViewHolder {

        public TextView roomNameView;
        public TextView houseNameView;
        public ImageView iconView;

        /**
         * Views are looked up once per holder here and then reused on every bind.
         */
        public SearchViewHolder(View view) {
            super(view);
            roomNameView = view.findViewById(R.id.tv_item_model_lock_process_search_room_list_name);
            houseNameView = view.findViewById(R.id.tv_item_model_lock_process_search_room_list_house_name);
            iconView = view.findViewById(R.id.iv_item_deposit_lock_lease_open_lock_search_arrows);

        }

    }


}
