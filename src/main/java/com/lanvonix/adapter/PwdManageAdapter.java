/*
 * Lists passwords with data binding and lets the user reveal a password or invalidate it early.
 * bindItem fills each row from a PwdBean: visibility toggle, reason text, validity range, status
 * colour and text, and the forbid button. The forbid button opens a confirmation dialog that sends
 * the bean's id through ApiClient.forbidPwd. On success it marks the bean expired and redraws the
 * list. The context captured in onCreateViewHolder is shared by bindItem and the dialog. Per-row
 * UI state lives on the beans themselves.
 */
package com.lanvonix.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanvonix.R;
import com.lanvonix.model.ReasonEnum;
import com.lanvonix.model.request.ForbidPwdRequestBean;
import com.lanvonix.model.response.PwdListResponseBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.util.DateUtils;
import com.welrovio.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import android.databinding.DataBindingUtil;
import unnamed.PwdManageItemBinding;

public class PwdManageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PwdListResponseBean.PwdBean> pwdList = new ArrayList<>();

    @Override
    public PwdItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is set only here and read by bindItem and showForbidDialog, so both depend on at
        // least one holder having been created first.
        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_pwd_manage_item, parent, false);

        return new PwdItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PwdItemHolder itemHolder = (PwdItemHolder) holder;
        bindItem(itemHolder, position);
    }

    @Override
    public int getItemCount() {
        return pwdList.size();
    }

    /**
     * The list is emptied, or recreated if it is null. The RecyclerView is not notified, so
     * callers refresh it themselves.
     */
    public void clearItems() {
        if (pwdList != null) {
            pwdList.clear();
        } else {
            pwdList = new ArrayList<>();
        }
    }

    /**
     * This appends after any existing rows without notifying. Calling clearItems first replaces
     * the content.
     */
    public void addItems(List<PwdListResponseBean.PwdBean> dataLists) {
        pwdList.addAll(dataLists);
    }

    public void bindItem(PwdItemHolder holder, final int position) {
        final PwdListResponseBean.PwdBean pwd = pwdList.get(position);
        holder.binding.setPwdBean(pwd);

        //显示密码
        holder.binding.ivShowPwd.setImageResource(pwd.isShowPwd() ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
        // When the flag is off, a fixed string resource is shown in place of the real password.
        holder.binding.tvPassword.setText(pwd.isShowPwd() ? pwd.getPassword() : context.getString(R.string.password_hide));

        //生效原因
        if (pwd.getReason() < ReasonEnum.names.length) {
            holder.binding.tvReason.setText(ReasonEnum.names[pwd.getReason()]);
        }
        //有效期
        holder.binding.tvValidTime.setText(DateUtils.dateLongToString(pwd.getStartTime()) + " - " + DateUtils.dateLongToString(pwd.getEndTime()));

        //密码显示、隐藏
        holder.binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The show flag is stored on the bean, so it survives view recycling. The whole
                // list is redrawn so the icon and text update together.
                pwd.setShowPwd(!pwd.isShowPwd());
                notifyDataSetChanged();
            }
        });


        // Expired passwords get a grey status and no forbid button. Active ones get a green status
        // and a visible button.
        if (pwd.isExpired()) {
            //已失效的密码：状态为灰色，没有"失效"按钮
            holder.binding.btnForbid.setVisibility(View.GONE);
            holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.font_color_999999));
        } else {
            //未失效的密码：状态为绿色，显示"失效"按钮
            holder.binding.btnForbid.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.font_color_44D39F));
        }

        //是否过期或生效
        if (pwd.getStatus() < ConstantUtils.pwdStatus.length) {
            holder.binding.tvStatus.setText(ConstantUtils.pwdStatus[pwd.getStatus()]);
        }

        //弹出失效确认框
        holder.binding.btnForbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForbidDialog(pwd);
            }
        });
    }

    /**
     * Only the bean's id goes into the request. The cancel button has a null listener, so it just
     * closes the dialog.
     */
    public void showForbidDialog(final PwdListResponseBean.PwdBean pwdBean) {
        new AlertDialog.Builder(context)
                .setMessage("确认密码立即失效?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ForbidPwdRequestBean pwdRequestBean = new ForbidPwdRequestBean();
                        pwdRequestBean.id = pwdBean.getId();
                        ApiClient.forbidPwd(pwdRequestBean, new HttpCallback<ResponseBaseBean>() {
                            @Override
                            public void onSuccess(ResponseBaseBean data) {
                                onForbidSucceeded(data);
                            }

                            // The bean is marked expired locally instead of reloading the list, so
                            // after the redraw the row turns grey and its forbid button
                            // disappears.
                            public void onForbidSucceeded(ResponseBaseBean responseBaseBean) {
                                Toast.makeText(context, R.string.forbid_succ, Toast.LENGTH_LONG).show();
                                pwdBean.setExpired(true);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(int type, String msg) {
                                // On failure the bean is left unchanged, so the row stays active
                                // and can be tried again.
                                Toast.makeText(context, R.string.forbid_fail, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    class PwdItemHolder extends RecyclerView.ViewHolder {
        PwdManageItemBinding binding;

        public PwdItemHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches the binding for the row layout, and bindItem reads
            // every view through it.
            binding = DataBindingUtil.bind(view);
        }
    }

}
