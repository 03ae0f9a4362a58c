/*
 * Shows one store member in a list row and turns taps into callbacks. bindData stores the member
 * and fills the name and phone views. A tap on the row reports the member's userId and accountType
 * to the member listener, and a tap on the delete button reports the userId to the delete
 * listener. Both handlers read the member field at tap time, so they act on whichever member the
 * reused row was last bound to. Both do nothing while no member is bound or their listener is
 * null.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.model.response.AuthorityManagementResponseBean;
import com.taldatec.listbase.BaseHolder;

/**
 * One member of the store (manager or steward): name and phone; a tap opens the member, the delete
 * button asks to remove them.
 */
public class AuthorityManagementHolder extends BaseHolder<AuthorityManagementResponseBean.DataBean> {
    private TextView nameView;
    private TextView mobileView;
    private View deleteView;
    private OnMemberClickListener memberListener;
    private OnDeleteClickListener deleteListener;
    private AuthorityManagementResponseBean.DataBean member;

    public AuthorityManagementHolder(View view, OnMemberClickListener memberListener, OnDeleteClickListener deleteListener) {
        super(view);
        this.memberListener = memberListener;
        this.deleteListener = deleteListener;
        // The delete button's listener is set once here and reads member only when tapped, so
        // rebinding a row needs no new listener.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AuthorityManagementHolder.this.deleteListener != null && member != null) {
                    AuthorityManagementHolder.this.deleteListener.onDeleteClick(member.getUserId());
                }
            }
        });
    }

    @Override
    public void init() {
        nameView = findViewById(R.id.authority_management_tv_name);
        mobileView = findViewById(R.id.authority_management_tv_mobile);
        deleteView = findViewById(R.id.authority_management_btn_delete);
    }

    @Override
    public void bindData(AuthorityManagementResponseBean.DataBean data) {
        member = data;
        nameView.setText(data.getNickName());
        mobileView.setText(data.getMobile());
    }

    @Override
    public void onClick(View v) {
        if (memberListener != null && member != null) {
            memberListener.openMemberDetail(member.getUserId(), member.getAccountType());
        }
    }

    public interface OnMemberClickListener {
        void openMemberDetail(long userId, int type);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(long userId);
    }
}
