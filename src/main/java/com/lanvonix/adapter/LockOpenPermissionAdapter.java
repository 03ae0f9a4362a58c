/*
 * Binds lock-open permission entries to rows that each have a status image, text details and three
 * action buttons. bindPermissionItem fills the text fields and picks the image and primary-button
 * text from pwdStatus. It also wires each button to one of three listener interfaces, passing the
 * row's layout position. The listeners are stored by the three setters and read at click time
 * through the static accessors, so they can be set or replaced after rows are bound. A button
 * whose listener is null does nothing. Each method but the constructor forwards to the static
 * $flashChange hook when it is set.
 */
package com.lanvonix.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenex.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionResponse;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ResourceHelper;

public class LockOpenPermissionAdapter extends BaseQuickAdapter {

    public static transient volatile FlashChange $flashChange;


    public LockOpenPermissionAdapter(@Nullable List data) {
        super(2131427557, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }

        // Each item must be a LockOpenPermissionItemBean; the cast fails for anything else.
        bindPermissionItem(helper, (LockOpenPermissionResponse.LockOpenPermissionItemBean) item);
    }


    /**
     * holder is final so the click listeners read its layout position when clicked, not the
     * position at bind time.
     */
    public void bindPermissionItem(final BaseViewHolder holder, LockOpenPermissionResponse.LockOpenPermissionItemBean bean) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/jallenex/common/appcommon/model/response/LockOpenPermissionResponse$LockOpenPermissionItemBean;)V",
                    this, holder, bean);
            return;
        }


        ImageView image = holder.getView(R.id.status_image);
        TextView serviceNoText = holder.getView(R.id.service_no_text);
        TextView reasonText = holder.getView(R.id.reason_text);
        TextView userNameText = holder.getView(R.id.user_name_text);
        TextView validTime = holder.getView(R.id.valid_time_start_text);
        TextView endTime = holder.getView(R.id.valid_time_end_text);
        Button primaryBtn = holder.getView(R.id.primary_action_button);
        Button secondaryBtn = holder.getView(R.id.secondary_action_button);
        Button tertiaryBtn = holder.getView(R.id.tertiary_action_button);

        serviceNoText.setText(bean.getServiceNo());
        userNameText.setText(bean.getUserName());
        // Both validity times are millisecond values shown as yyyy-MM-dd HH:mm.
        validTime.setText(DateUtils.formatMillisWithPattern(bean.getValidTimeStart(),
                "yyyy-MM-dd HH:mm"));
        endTime.setText(DateUtils.formatMillisWithPattern(bean.getValidTimeEnd(),
                "yyyy-MM-dd HH:mm"));

        // The starting string is the same one used for reason 2, so only reason 3 changes the
        // text; for example, reasons 1, 2 and 7 all show the same string.
        String reasonString = ResourceHelper.getString(2131690584);
        if (bean.getReason() == 2) {
            reasonString = ResourceHelper.getString(2131690584);
        } else if (bean.getReason() == 3) {
            reasonString = ResourceHelper.getString(2131690614);
        }
        reasonText.setText(reasonString);


        // Each listed status picks an image; statuses 3, 4, 6 and 10 also set the primary button
        // text. Other statuses keep the layout's own button text, and unlisted statuses keep the
        // layout's own image.
        if (primaryBtn.getTag() == null) {
            // On the first bind, the layout's original button text is cached in the tag. Each
            // later bind restores it before the switch, so a recycled row does not keep text set
            // for another status.
            primaryBtn.setTag(primaryBtn.getText());
        }
        primaryBtn.setText((CharSequence) primaryBtn.getTag());
        if (image.getTag() == null) {
            // The original background is cached the same way, wrapped in an array, so the default
            // branch can restore it.
            image.setTag(new Object[]{image.getBackground()});
        }
        switch (bean.getPwdStatus()) {
            case 1:
                image.setBackgroundResource(2131558507);
                break;
            case 2:
                image.setBackgroundResource(2131558505);
                break;
            case 3:
                image.setBackgroundResource(2131558508);
                primaryBtn.setText(ResourceHelper.getString(2131690519));
                break;
            case 4:
                image.setBackgroundResource(2131558502);
                primaryBtn.setText(ResourceHelper.getString(2131690326));
                break;
            case 5:
                image.setBackgroundResource(2131558506);
                break;
            case 6:
                primaryBtn.setText(ResourceHelper.getString(2131690326));
                image.setBackgroundResource(2131558509);
                break;
            case 7:
                image.setBackgroundResource(2131558503);
                break;
            case 10:
                image.setBackgroundResource(2131558504);
                primaryBtn.setText(ResourceHelper.getString(2131690519));
                break;
            default:
                // Reached for statuses without a case, such as 0, 8 or 9; it puts back the cached
                // original background.
                image.setBackgroundDrawable((Drawable) ((Object[]) image.getTag())[0]);
                break;
        }

        // Status 5 hides the primary button with INVISIBLE, which keeps its space so the other
        // buttons do not shift; every other status shows it.
        primaryBtn.setVisibility(bean.getPwdStatus() == 5 ? View.INVISIBLE : View.VISIBLE);

        // The single isBtnDisable flag enables or disables all three buttons together, and a
        // disabled button does not fire its listener below.
        primaryBtn.setEnabled(!bean.isBtnDisable());
        secondaryBtn.setEnabled(!bean.isBtnDisable());
        tertiaryBtn.setEnabled(!bean.isBtnDisable());

        // New listeners replace the previous ones on each bind. Each looks up its interface at
        // click time and skips the call when none is set.
        primaryBtn.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long flashHash = 2827507374331631934L;
            public static final long serialVersionUID = -5149983849748725994L;

            @Override
            public void onClick(View v) {
                FlashChange change1 = $flashChange;
                if (change1 != null) {
                    change1._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Reports the click to TASMDispatcher with the listener's signature before calling
                // the interface.
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                if (LockOpenPermissionAdapter.primaryListenerOf(LockOpenPermissionAdapter.this) != null) {
                    LockOpenPermissionAdapter.primaryListenerOf(LockOpenPermissionAdapter.this).onPrimaryAction(holder.getLayoutPosition());
                }
            }
        });

        secondaryBtn.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long flashHash = -2433842959973837728L;
            public static final long serialVersionUID = -8471122851227001189L;

            @Override
            public void onClick(View v) {
                FlashChange change1 = $flashChange;
                if (change1 != null) {
                    change1._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                if (LockOpenPermissionAdapter.secondaryListenerOf(LockOpenPermissionAdapter.this) != null) {
                    LockOpenPermissionAdapter.secondaryListenerOf(LockOpenPermissionAdapter.this).onSecondaryAction(holder.getLayoutPosition());
                }

            }
        });


        tertiaryBtn.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long flashHash = -3447078009837418619L;
            public static final long serialVersionUID = -1285217050687203722L;

            @Override
            public void onClick(View v) {
                FlashChange change1 = $flashChange;
                if (change1 != null) {
                    change1._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                if (LockOpenPermissionAdapter.tertiaryListenerOf(LockOpenPermissionAdapter.this) != null) {
                    LockOpenPermissionAdapter.tertiaryListenerOf(LockOpenPermissionAdapter.this).onTertiaryAction(holder.getLayoutPosition());
                }

            }
        });
    }

    /**
     * Each listener is null until its setter is called, and clicks on that button are ignored
     * while it is null.
     */
    private PrimaryActionListener primaryListener;
    private SecondaryActionListener secondaryListener;
    private TertiaryActionListener tertiaryListener;


    /**
     * A new listener also takes effect for rows already bound, because clicks read the field when
     * they happen.
     */
    public void setPrimaryListener(PrimaryActionListener primaryListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/adapter/LockOpenPermissionAdapter$c;)V", this, primaryListener);
            return;
        }


        this.primaryListener = primaryListener;
    }

    public void setSecondaryListener(SecondaryActionListener secondaryListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/adapter/LockOpenPermissionAdapter$b;)V", this, secondaryListener);
            return;
        }


        this.secondaryListener = secondaryListener;
    }

    public void setTertiaryListener(TertiaryActionListener tertiaryListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/adapter/LockOpenPermissionAdapter$a;)V", this, tertiaryListener);
            return;
        }


        this.tertiaryListener = tertiaryListener;
    }


    public static final long flashHash = -1872899071746020624L;


    /**
     * Receives the layout position of the row whose tertiary button was clicked.
     */
    public interface TertiaryActionListener {
        public static final long flashHash = -6092358218170589415L;


        void onTertiaryAction(int position);
    }

    /**
     * Receives the layout position of the row whose secondary button was clicked.
     */
    public interface SecondaryActionListener {
        public static final long flashHash = 3561016525540066784L;


        void onSecondaryAction(int position);
    }

    /**
     * Receives the layout position of the row whose primary button was clicked.
     */
    public interface PrimaryActionListener {
        public static final long flashHash = 6255253224294688454L;


        void onPrimaryAction(int position);
    }


    public static final long serialVersionUID = 5554541703242581736L;

    /**
     * The anonymous click listeners read the private listener fields through primaryListenerOf,
     * secondaryListenerOf and tertiaryListenerOf, which return the current value, possibly null.
     */
    public static PrimaryActionListener primaryListenerOf(LockOpenPermissionAdapter adapter) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (PrimaryActionListener) change._access$dispatch("a.(Lcom/lanvonix/adapter/LockOpenPermissionAdapter;)Lcom/lanvonix/adapter/LockOpenPermissionAdapter$c;",
                    adapter);
        }

        return adapter.primaryListener;
    }

    public static SecondaryActionListener secondaryListenerOf(LockOpenPermissionAdapter adapter) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (SecondaryActionListener) change._access$dispatch("b.(Lcom/lanvonix/adapter/LockOpenPermissionAdapter;)Lcom/lanvonix/adapter/LockOpenPermissionAdapter$b;",
                    adapter);
        }

        return adapter.secondaryListener;
    }

    public static TertiaryActionListener tertiaryListenerOf(LockOpenPermissionAdapter adapter) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (TertiaryActionListener) change._access$dispatch("c.(Lcom/lanvonix/adapter/LockOpenPermissionAdapter;)Lcom/lanvonix/adapter/LockOpenPermissionAdapter$a;",
                    adapter);
        }

        return adapter.tertiaryListener;
    }

}
