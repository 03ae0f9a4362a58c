/*
 * Connects RoomRecordInfoActivity to its layout through ButterKnife. The constructor finds each
 * view by id, stores it in the activity's matching field, and attaches debounced click listeners
 * that forward to onViewClicked and clickBack. It keeps both clicked views so unbind can detach
 * their listeners. unbind sets every field to null and may run only once; a second call throws.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;


/**
 * ButterKnife绑定类工具
 */
public class RoomRecordInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * cleared.
     */
    private RoomRecordInfoActivity target;
    
    /**
     * The views that carry click listeners are kept so unbind can remove those listeners.
     */
    private View upRoomInfoEditBtnViewClick2131298121;
    
    private View imgBackViewClick2131296418;
    
    
    @UiThread
    public RoomRecordInfoActivity_ViewBinding(final RoomRecordInfoActivity target) {
        
        // When only the activity is given, views are searched from its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public RoomRecordInfoActivity_ViewBinding(RoomRecordInfoActivity target, View source) {
        
        this.target = target;
        
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.tvUpRoomInfoPbsName = Utils.findRequiredViewAsType(source, R.id.up_room_info_pbs_name, "field 'tvUpRoomInfoPbsName'", TextView.class);
        target.llRoomInfoPsbName = Utils.findRequiredViewAsType(source, R.id.ll_room_info_psb_name, "field 'llRoomInfoPsbName'", LinearLayout.class);
        target.tvUpRoomInfoPbsCode = Utils.findRequiredViewAsType(source, R.id.up_room_info_pbs_code, "field 'tvUpRoomInfoPbsCode'", TextView.class);
        target.llRoomInfoPsbCode = Utils.findRequiredViewAsType(source, R.id.ll_room_info_psb_code, "field 'llRoomInfoPsbCode'", LinearLayout.class);
        target.tvRoomInfoUpOwnerName = Utils.findRequiredViewAsType(source, R.id.room_info_up_owner_name, "field 'tvRoomInfoUpOwnerName'", TextView.class);
        target.llRoomInfoOwnerName = Utils.findRequiredViewAsType(source, R.id.ll_room_info_owner_name, "field 'llRoomInfoOwnerName'", LinearLayout.class);
        target.tvRoomInfoUpOwnerPhone = Utils.findRequiredViewAsType(source, R.id.room_info_up_owner_phone, "field 'tvRoomInfoUpOwnerPhone'", TextView.class);
        target.llRoomInfoOwnerPhone = Utils.findRequiredViewAsType(source, R.id.ll_room_info_owner_phone, "field 'llRoomInfoOwnerPhone'", LinearLayout.class);
        target.tvRoomInfoLegalIdentify = Utils.findRequiredViewAsType(source, R.id.room_info_legal_identify, "field 'tvRoomInfoLegalIdentify'", TextView.class);
        target.llRoomInfoLegalIdentify = Utils.findRequiredViewAsType(source, R.id.ll_room_info_legal_identify, "field 'llRoomInfoLegalIdentify'", LinearLayout.class);
        target.tvRoomInfoLegalIdCard = Utils.findRequiredViewAsType(source, R.id.room_info_legal_id_card, "field 'tvRoomInfoLegalIdCard'", TextView.class);
        target.llRoomInfoLegalIdCard = Utils.findRequiredViewAsType(source, R.id.ll_room_info_legal_id_card, "field 'llRoomInfoLegalIdCard'", LinearLayout.class);
        target.mRyPhotoList = Utils.findRequiredViewAsType(source, R.id.ry_photo_list, "field 'mRyPhotoList'", RecyclerView.class);
        // The edit button is looked up once and serves both the field and the click listener;
        // castView checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.up_room_info_edit_btn, "field 'upRoomInfoEditBtn' and method 'onViewClicked'");
        target.upRoomInfoEditBtn = Utils.castView(view, R.id.up_room_info_edit_btn, "field 'upRoomInfoEditBtn'", TextView.class);
        
        upRoomInfoEditBtnViewClick2131298121 = view;
        // A debounced listener drops clicks that arrive in quick succession after an accepted one,
        // so a double tap opens the edit screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            public static final long serialVersionUID = -4341822503760868885L;
            
            @Override
            public void doClick(View view) {
                
                target.onViewClicked();
            }
        });
        
        // img_back has no field; only its click is bound, forwarding to clickBack.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickBack'");
        
        imgBackViewClick2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            public static final long serialVersionUID = 362354234029653744L;
            
            @Override
            public void doClick(View view) {
                
                target.clickBack();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        
        // Copying target to a local and then setting the field to null makes any second call throw
        // instead of clearing twice.
        RoomRecordInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        this.target = null;
        
        target.tvUpRoomInfoPbsName = null;
        target.llRoomInfoPsbName = null;
        target.tvUpRoomInfoPbsCode = null;
        target.llRoomInfoPsbCode = null;
        target.tvRoomInfoUpOwnerName = null;
        target.llRoomInfoOwnerName = null;
        target.tvRoomInfoUpOwnerPhone = null;
        target.llRoomInfoOwnerPhone = null;
        target.tvRoomInfoLegalIdentify = null;
        target.llRoomInfoLegalIdentify = null;
        target.tvRoomInfoLegalIdCard = null;
        target.llRoomInfoLegalIdCard = null;
        target.mRyPhotoList = null;
        target.upRoomInfoEditBtn = null;
        
        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        upRoomInfoEditBtnViewClick2131298121.setOnClickListener(null);
        upRoomInfoEditBtnViewClick2131298121 = null;
        
        imgBackViewClick2131296418.setOnClickListener(null);
        imgBackViewClick2131296418 = null;
        
    }
}
