/*
 * Binds each password entry of a lock to one row of a recycler list. bindEntity first resets every
 * action button, then picks a branch from the entry's type code and passes the row's views to one
 * of four status methods; these set the badge text and colour and turn on the buttons allowed for
 * the entry's status code. maskPwdText splits the password into four-character groups and builds a
 * masked twin, and the eye icon switches between the two by flipping a visibility flag kept on the
 * entry itself. All rows share the edit-mode flag and the per-id count map, and changing edit mode
 * rebinds every row.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.PasswordManagerReponseBean;

import java.util.List;

import unnamed.DateUtils;
import unnamed.Prefs;
import unnamed.ResourceHelper;

public class PasswordManagerAdapter extends BaseQuickAdapter<PasswordManagerReponseBean.PwdEntity, BaseViewHolder> {
    /**
     * Holds the same list reference that was handed to the constructor and to the base adapter.
     */
    public List<PasswordManagerReponseBean.PwdEntity> pwdEntities;
    /**
     * Maps an entry id to a count. Only status-1 entries in the common, check-in and vacant-lock
     * branches read it, and an id missing from the map reads as 0.
     */
    private SparseIntArray countById;
    /**
     * Only decides which of two strings the refresh-status button shows.
     */
    private boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        //刷新
        notifyDataSetChanged();
    }

    /**
     * The item layout must contain every view id that bindEntity looks up. countById is kept by
     * reference, so later changes to the map show up on the next rebind.
     */
    public PasswordManagerAdapter(List<PasswordManagerReponseBean.PwdEntity> data, SparseIntArray countById) {
        super(R.layout.item_password_management, data);
        pwdEntities = data;
        this.countById = countById;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PasswordManagerReponseBean.PwdEntity entity) {
        // Delegates to bindEntity, which is public and can also be called directly with a holder.
        bindEntity(helper,entity);
    }

    /**
     * Shown in place of the password text, and in place of the validity line, when an entry has no
     * password text.
     */
    private static final String DASH_PLACEHOLDER = "—";

    public void bindEntity(BaseViewHolder helper, final PasswordManagerReponseBean.PwdEntity entity){
        ImageView pwdEye = helper.getView(R.id.iv_eye);
        Group ctlLock = helper.getView(R.id.gp_vacant_lock);
        // The lock group starts hidden on every bind. Only status 1 with a count above 2, in a
        // lock branch, shows it again.
        ctlLock.setVisibility(View.GONE);

        TextView tvPwdText = helper.getView(R.id.tv_pwd);
        TextView tvPwdTime = helper.getView(R.id.tv_time);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvRemark = helper.getView(R.id.tv_remark);

        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvRefresh = helper.getView(R.id.tv_refresh);
        TextView tvRefreshStatus = helper.getView(R.id.tv_refresh_status);
        TextView tvSee = helper.getView(R.id.tv_see_lock);
        TextView tvRegain = helper.getView(R.id.tv_regain_key);

        // Rows are recycled, so each action button is hidden and its weight put back to 1 here.
        // The branch methods below only switch things on, so without this reset a reused row would
        // keep a previous entry's buttons or its 0.6 weights.
        tvEdit.setVisibility(View.GONE);
        setLayoutWeight(tvEdit, 1);
        tvDelete.setVisibility(View.GONE);
        setLayoutWeight(tvDelete, 1);
        tvRefresh.setVisibility(View.GONE);
        tvRefresh.setEnabled(true);
        tvRefreshStatus.setVisibility(View.GONE);
        // The text depends on edit mode even while the button stays hidden, so it is already
        // correct whenever a status method shows the button.
        tvRefreshStatus.setText(ResourceHelper.getString(editMode ? R.string.buttonText2341 : R.string.buttonText2342));
        tvSee.setVisibility(View.GONE);
        tvRegain.setVisibility(View.GONE);

        // Registers child clicks for all action buttons, hidden or not, so the adapter's
        // child-click listener receives them. What a click does is handled outside this adapter.
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_refresh)
                .addOnClickListener(R.id.tv_refresh_status)
                .addOnClickListener(R.id.tv_regain_key)
                .addOnClickListener(R.id.tv_see_lock)
                .addOnClickListener(R.id.tv_qr_share);

        // Password type codes: 2 one-time, 1 common, 9/12 check-in, 7/8 revoked, 16 vacant lock
        int type = entity.getPwdType();
        boolean isSmart = (type == 2);
        boolean isCommon = (type == 1);
        boolean isCheckIn = (type == 9 || type == 12);
        boolean isRevoked = (type == 7 || type == 8);
        boolean isVacantLock = (type == 16);
        // QR share is shown only for the four shareable types and only when the status is 3. For
        // example, type 1 with status 3 shows it, while type 7 with status 3 does not.
        boolean shouldShowQrShare = (isSmart || isCommon || isCheckIn || isVacantLock) && entity.getPwdStatus() == 3;
        helper.setGone(R.id.tv_qr_share, shouldShowQrShare);

        // ★ 核心：密码展示与可视化拆分
        String[] pwdDisplayTexts = maskPwdText(entity.getPwdText());
        String plainPwd = pwdDisplayTexts[0];
        String maskedPwd = pwdDisplayTexts[1];
        String startTime = DateUtils.formatMillisWithPattern(entity.getValidTimeStart(), "yyyy.MM.dd HH:mm");
        String endTime = DateUtils.formatMillisWithPattern(entity.getValidTimeEnd(), "yyyy.MM.dd HH:mm");
        // The validity line is always filled first. It is replaced by the dash only when the
        // password is missing and the type is not vacant lock.
        tvPwdTime.setText(mContext.getResources().getString(R.string.addPasswordAloneValid581, startTime, endTime));
        String pwd = DASH_PLACEHOLDER;
        // When there is password text, the row shows the plain or masked form according to the
        // flag stored on the entry, so the choice survives scrolling and rebinding. A vacant-lock
        // entry with no text keeps the dash and its validity line, and its eye is hidden later in
        // its own branch.
        if (!TextUtils.isEmpty(plainPwd)) {
            pwd = entity.isPwdVisible() ? plainPwd : maskedPwd;
            pwdEye.setVisibility(View.VISIBLE);
            pwdEye.setImageResource(entity.isPwdVisible() ? R.drawable.btn_pwd_on : R.drawable.btn_pwd);
        } else if (!isVacantLock) {
            pwdEye.setVisibility(View.GONE);
            tvPwdTime.setText(DASH_PLACEHOLDER);
        }

        // The size goes back to 18 because the revoked and vacant-lock branches shrink it to 15,
        // and a recycled view would otherwise keep the smaller size.
        tvPwdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tvPwdText.setText(pwd);

        // By operator precedence the ternary governs the whole expression. Types 2, 1 and 12 show
        // only the reason text. All other types show the remark (when reason is 0) or else the
        // reason text, followed by a space and the user name.
        tvRemark.setText(isSmart || isCommon || type == 12 ? entity.getReasonText(mContext) : (entity.getReason() == 0 ? entity.getRemark() : entity.getReasonText(mContext)) + " " + entity.getUserName());

        // The five type sets do not overlap, so each type takes at most one branch. Any other type
        // code skips them all and keeps the reset button state.
        if(isRevoked){
            applyStatusBadge(entity,tvStatus,tvEdit,tvDelete,tvRegain);
            pwdEye.setVisibility(View.GONE);
            tvPwdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // Revoked rows replace the password with a fixed message and hide the eye, whatever
            // the password text was.
            tvPwdText.setText(R.string.addPasswordAloneTips940);
        }else if(isSmart) {
            applyStatusButton(entity, tvStatus, tvRefresh, tvRefreshStatus);
        } else if (isCheckIn || isCommon) {
            applyStatusBadgeExtended(entity, ctlLock, tvStatus, tvEdit, tvDelete, tvRefresh, tvRefreshStatus, tvSee, tvRegain);
            // Type 12 never offers edit, even when its status turned the button on.
            if (type == 12) {
                tvEdit.setVisibility(View.GONE);
            }
        } else if (isVacantLock) {
            pwdEye.setVisibility(View.GONE);
            tvPwdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // The vacant-lock row always shows this fixed string instead of the password or the
            // dash.
            tvPwdText.setText(R.string.verificationCode540);
            applyStatusBadgeWithAnim(entity, ctlLock, tvStatus, tvEdit, tvDelete, tvRefreshStatus, tvSee, tvRegain);
        }

        /**
         * 修改按钮显隐
         */
        if(!entity.isShowEditBtn()){
            // This runs after all the branches, so a false flag on the entry hides edit whatever
            // the status is.
            tvEdit.setVisibility(View.GONE);
        }

        // The listener captures this bind's plain and masked strings and writes the new state back
        // to the entity, which the next bind reads to pick the text and icon. A new listener is
        // set on every bind, so a recycled view never toggles a previous entry.
        pwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isPwdVisible()) {
                    pwdEye.setImageResource(R.drawable.btn_pwd);
                    entity.setPwdVisible(false);
                    tvPwdText.setText(maskedPwd);
                } else {
                    pwdEye.setImageResource(R.drawable.btn_pwd_on);
                    entity.setPwdVisible(true);
                    tvPwdText.setText(plainPwd);
                }
            }
        });
    }

    /**
     * Used for revoked types 7 and 8. It sets badge text, colour and background for status codes
     * 1, 3, 5, 6, 7 and 9. Codes 3, 5, 6 and 9 also show edit and delete, code 6 additionally
     * shows the regain button with its own text, and any other code changes nothing.
     */
    private void applyStatusBadge(PasswordManagerReponseBean.PwdEntity entity, TextView tvStatus,
                                  TextView tvEdit, TextView tvDelete, TextView tvRegain) {

        switch (entity.getPwdStatus()) {
            case 1:
                tvStatus.setText(R.string.get_pwd339);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_blue);
                break;
            case 3:
                tvStatus.setText(R.string.password_revoked);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_red);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvStatus.setText(R.string.baidu_authorize_fail);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_orange);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvStatus.setText(R.string.near_expiration);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                setTextRes(tvRegain, R.string.smsLogin534);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvStatus.setText(R.string.expired);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                break;
            case 9:
                tvStatus.setText(R.string.bindedPhone9);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Used for the vacant-lock type. Unlike the revoked version, status 1 can show the lock group
     * and the see button, status 3 shows refresh-status only when the stored preference is true,
     * and status 6 shows see, regain and delete but not edit.
     */
    private void applyStatusBadgeWithAnim(PasswordManagerReponseBean.PwdEntity entity, Group ctlLock, TextView tvStatus,
                                          TextView tvEdit, TextView tvDelete, TextView tvRefreshStatus, TextView tvSee, TextView tvRegain) {

        switch (entity.getPwdStatus()) {
            case 1:
                tvStatus.setText(R.string.get_pwd339);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_blue);
                int pwdId = entity.getId();
                // SparseIntArray.get returns 0 for an absent id, so only ids counted 3 or more
                // show the lock. A count of 2 stays hidden, while 3 shows it.
                if (countById.get(pwdId) > 2) {
                    ctlLock.setVisibility(View.VISIBLE);
                    tvSee.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tvStatus.setText(R.string.password_revoked);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_red);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                // The preference is read on every bind, so a changed value takes effect on the
                // next refresh.
                if (Prefs.getBoolean("isMiniProgramPermit ")){
                    tvRefreshStatus.setVisibility(View.VISIBLE);
                } else {
                    tvRefreshStatus.setVisibility(View.GONE);
                }
                break;
            case 5:
                tvStatus.setText(R.string.baidu_authorize_fail);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_orange);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvStatus.setText(R.string.near_expiration);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                tvSee.setVisibility(View.VISIBLE);
                setTextRes(tvRegain, R.string.smsLogin534);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvStatus.setText(R.string.expired);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                break;
            case 9:
                tvStatus.setText(R.string.bindedPhone9);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Used for the common and check-in types. It matches the vacant-lock version, except that
     * status 3 also shows the refresh button next to edit and delete and narrows those two to
     * weight 0.6.
     */
    private void applyStatusBadgeExtended(PasswordManagerReponseBean.PwdEntity entity, Group ctlLock, @NonNull TextView tvStatus,
                                          TextView tvEdit, TextView tvDelete, TextView tvRefresh, TextView tvRefreshStatus, TextView tvSee, TextView tvRegain) {
        switch (entity.getPwdStatus()) {
            case 1:
                tvStatus.setText(R.string.get_pwd339);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_blue);
                int pwdId = entity.getId();
                if (countById.get(pwdId) > 2) {
                    ctlLock.setVisibility(View.VISIBLE);
                    tvSee.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tvStatus.setText(R.string.password_revoked);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_red);
                tvRefresh.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                if (Prefs.getBoolean("isMiniProgramPermit ")){
                    tvRefreshStatus.setVisibility(View.VISIBLE);
                }else{
                    tvRefreshStatus.setVisibility(View.GONE);
                }
                // Weights of 0.6 are set only here. bindEntity puts them back to 1 on each bind,
                // otherwise a recycled row with a different status would keep the narrow buttons.
                setLayoutWeight(tvEdit, 0.6f);
                setLayoutWeight(tvDelete, 0.6f);

                break;
            case 5:
                tvStatus.setText(R.string.baidu_authorize_fail);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_orange);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvStatus.setText(R.string.near_expiration);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                tvSee.setVisibility(View.VISIBLE);
                setTextRes(tvRegain, R.string.smsLogin534);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvStatus.setText(R.string.expired);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                break;
            case 9:
                tvStatus.setText(R.string.bindedPhone9);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_green);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Used for type 2. The refresh button is shown and enabled up front, and only status 1
     * disables it. Statuses 0 and 5 get orange badges with their own texts, status 3 gets the red
     * badge plus the preference-gated refresh-status button, status 6 gets a blue background with
     * dark text, and other codes leave the badge untouched.
     */
    private void applyStatusButton(PasswordManagerReponseBean.PwdEntity entity, @NonNull TextView tvStatus, TextView tvRefresh, TextView tvRefreshStatus) {
        tvRefresh.setVisibility(View.VISIBLE);
        tvRefresh.setEnabled(true);

        switch (entity.getPwdStatus()) {
            case 0:
                tvStatus.setText(R.string.bind_record374);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_orange);
                break;
            case 3:
                tvStatus.setText(R.string.password_revoked);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_red);
                if (Prefs.getBoolean("isMiniProgramPermit ")){
                    tvRefreshStatus.setVisibility(View.VISIBLE);
                }else{
                    tvRefreshStatus.setVisibility(View.GONE);
                }
                break;
            case 5:
                tvStatus.setText(R.string.bind_fail);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_orange);
                break;
            case 1:
                // Status 1 keeps refresh visible but not clickable.
                tvRefresh.setEnabled(false);
                tvStatus.setText(R.string.get_pwd339);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_blue);
                break;
            case 6:
                tvStatus.setText(R.string.near_expiration);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_476666));
                tvStatus.setBackgroundResource(R.drawable.shape_binding_icon_blue);
                break;
            default:
                break;
        }
    }

    /**
     * Returns {plain, masked} password text, split into groups of four and ending with "#".
     */
    private String[] maskPwdText(String pwdText) {
        // Null or empty input returns two empty strings, which bindEntity treats as no password.
        if (TextUtils.isEmpty(pwdText)) {
            return new String[]{"", ""};
        }
        StringBuilder plainSb = new StringBuilder();
        StringBuilder maskedSb = new StringBuilder();
        char[] chars = pwdText.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            plainSb.append(chars[i]);
            maskedSb.append("*");
            // A space follows every fourth character except the last one, so there is never a
            // trailing space. For example, "12345678" becomes "1234 5678" and "**** ****".
            if (i % 4 == 3 && i != length - 1) {
                plainSb.append(" ");
                maskedSb.append(" ");
            }
        }

        // A space and "#" are appended unless the text already ends with "#", and the masked side
        // gets a space and a matching "*". So "12345678" ends as "1234 5678 #" and "**** **** *",
        // while "123456#" stays "1234 56#" and "**** ***".
        if (!TextUtils.isEmpty(pwdText) && !pwdText.endsWith("#")) {
            plainSb.append(" ").append("#");
            maskedSb.append(" ").append("*");
        }
        return new String[]{plainSb.toString(), maskedSb.toString()};
    }

    /**
     * Makes the view visible as well as setting its text, so callers need no separate visibility
     * call.
     */
    private void setTextRes(TextView textView, @StringRes int textId) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(textId);
    }

    /**
     * Casts to LinearLayout.LayoutParams, so each button passed here must sit directly in a
     * LinearLayout; any other parent type throws ClassCastException. The weight is written in
     * place on the existing params object.
     */
    private void setLayoutWeight(TextView textView, float weight) {
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).weight = weight;
    }
}
