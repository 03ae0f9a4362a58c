/*
 * Shows an editable list of room numbers, one row per String, with the item_connect_detail layout.
 * Each row gets a numbered title from its position, an input box holding the string, and a delete
 * icon. Edits go out through OnTextChangeListener and delete taps through OnDeleteListener; the
 * adapter never changes its data itself. Both listeners have to be set before the user touches a
 * row. Input is limited by the shared specialCharFilter and a 20-character cap.
 */
package com.lanvonix.manage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonix.manage.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectRoomCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long FLASH_CHANGE_ID = -2466965825836686785L;
    public static final long serialVersionUID = 3230150068585345235L;

    /**
     * Used only to read the room_number string for row titles.
     */
    private Context context;
    private OnDeleteListener deleteListener;
    private OnTextChangeListener textChangeListener;

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OnDeleteListener {
        long FLASH_CHANGE_ID = 6834493010270859218L;

        void onDelete(int position);
    }

    /**
     * Receives the row position and the whole text of the input box after each edit.
     */
    public interface OnTextChangeListener {
        long FLASH_CHANGE_ID = -623673794824835752L;

        void onTextChange(int position, String text);
    }

    public ConnectRoomCountAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_connect_detail, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this, helper, item);
            return;
        }
        // The base adapter calls convert for each row it binds, and all work is passed to
        // bindRoomItem.
        bindRoomItem(helper, item);
    }

    public void bindRoomItem(BaseViewHolder helper, String item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/String;)V", this, helper, item);
            return;
        }
        // The title set below is 1-based: the row at position 0 shows the room_number string
        // followed by 1, and the row at position 2 shows it followed by 3.
        TextView tvRoomCountTitle = helper.getView(R.id.tv_room_count_title);
        EditText etRoomIndex = helper.getView(R.id.et_room_index);
        ImageView imgRoomCountDelete = helper.getView(R.id.img_room_count_delete);
        //设置房间标题和序号
        tvRoomCountTitle.setText(context.getString(R.string.room_number) + (helper.getPosition() + 1));
        //设置房间号选择输入框内容
        etRoomIndex.setText(item);
        //添加单击事件
        imgRoomCountDelete.setOnClickListener(new View.OnClickListener()
        {
            public static final long FLASH_CHANGE_ID = -7230955791745485465L;
            public static final long serialVersionUID = 7255673630575230947L;

            @Override
            public void onClick(View v)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, v,
                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // The position is read at tap time, so it follows the row's current place.
                // deleteListener must already be set, or the tap throws NullPointerException.
                deleteListener.onDelete(helper.getAdapterPosition());
            }
        });
        //设置输入框的最大长度和过滤特殊符号
        InputFilter[] filters = {specialCharFilter, new InputFilter.LengthFilter(20)};
        // Filters run in array order, specialCharFilter first, then LengthFilter caps the text at
        // 20 characters.
        etRoomIndex.setFilters(filters);
        // Added after setText, so this watcher does not report the initial text set above as an
        // edit.
        etRoomIndex.addTextChangedListener(new TextWatcher()
        {
            public static final long FLASH_CHANGE_ID = 6544500664149378144L;
            public static final long serialVersionUID = 1551276283113615166L;

            @Override
            public void afterTextChanged(Editable s)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", this, s);
                    return;
                }
                // Reports getPosition, the row's layout position, with the whole current text
                // rather than only the changed part; textChangeListener must be set before typing.
                textChangeListener.onTextChange(helper.getPosition(), s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", this, s,
                        new Integer(start), new Integer(count), new Integer(after));
                    return;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", this, s,
                        new Integer(start), new Integer(before), new Integer(count));
                    return;
                }
            }
        });
    }

    /**
     * Stores the callback used by the delete icon. It is read only when the icon is tapped, so it
     * may be set after rows are bound.
     */
    public void setDeleteListener(OnDeleteListener deleteListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/ConnectRoomCountAdapter$a;)V", this, deleteListener);
            return;
        }
        this.deleteListener = deleteListener;
    }

    public void setTextChangeListener(OnTextChangeListener onTextChangeListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/ConnectRoomCountAdapter$b;)V", this, onTextChangeListener);
            return;
        }
        this.textChangeListener = onTextChangeListener;
    }

    /**
     * 过滤特殊字符（名称规定）
     */
    public static InputFilter specialCharFilter = new InputFilter() {
        public static final long FLASH_CHANGE_ID = 8748575771809127911L;
        public static final long serialVersionUID = 2523560926846092285L;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (CharSequence) change._access$dispatch(
                    "filter.(Ljava/lang/CharSequence;IILandroid/text/Spanned;II)Ljava/lang/CharSequence;",
                    this, source, new Integer(start), new Integer(end), dest, new Integer(dstart),
                        new Integer(dend));
            }
            // matches() needs the whole inserted text to be exactly one listed symbol or a
            // newline, carriage return or tab; then the empty string drops the insertion. Any
            // other insertion, including a longer one, returns null, which keeps it as typed.
            Pattern p = Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\\n|\\r|\\t");
            Matcher m = p.matcher(source.toString());
            if (m.matches()) {
                return "";
            } else {
                return null;
            }
        }
    };
}
