/*
 * Binds the views of ArtificialAuthActivity's layout into that activity's fields and routes clicks
 * on fourteen of those views to activity methods, as a ButterKnife Unbinder. The two-argument
 * constructor does all the work. For each id it finds the view under a root view, casts it to the
 * field's declared type and stores it on the activity. For clickable views it also keeps a private
 * reference and installs a debouncing click listener. unbind reverses this: it clears every
 * activity field it set, removes every listener and drops the target, so it must follow the
 * constructor and may run only once. Each listener and unbind first check a static FlashChange
 * hook; when one is set, the call is handed to it and the local body is skipped.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;


/**
 * One instance serves one target activity. The owner keeps it and calls unbind when the views
 * should be released.
 */
public class ArtificialAuthActivity_ViewBinding implements Unbinder {

    /**
     * When non-null, this hook receives unbind calls instead of the local body. Each anonymous
     * click listener below has its own separate static hook of the same kind, checked the same
     * way.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_HASH = 690334034669449672L;
    public static final long serialVersionUID = -9053785257643289369L;
    /**
     * The bound activity. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private ArtificialAuthActivity target;
    /**
     * These fourteen fields hold the clickable views only so unbind can detach their listeners.
     * Each one pairs with one setOnClickListener call in the constructor and one clear-then-null
     * pair in unbind; adding a clickable view means touching all three places.
     */
    private View causeValueView;
    private View causeArrowView;
    private View cardTypeView;
    private View ocrCameraView;
    private View countryView;
    private View sexView;
    private View birthdayView;
    private View facePhotoView;
    private View facePhotoCloseView;
    private View cardPhoto1View;
    private View cardPhotoClose1View;
    private View cardPhoto2View;
    private View cardPhotoClose2View;
    private View createPwdView;

    /**
     * Searches the whole window hierarchy through the decor view, so the activity's content view
     * must already be set, or the first required lookup fails.
     */
    @UiThread
    public ArtificialAuthActivity_ViewBinding(ArtificialAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArtificialAuthActivity_ViewBinding(final ArtificialAuthActivity target, View source) {
        // Saved so unbind can later clear this same activity's fields.
        this.target = target;
        // findRequiredViewAsType throws when the id is not found under source, or when the view is
        // not of the requested class. The quoted description goes into that error message. A
        // layout missing any of these ids therefore stops binding partway through, leaving later
        // fields unset.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Clickable views are looked up as plain Views first and cast separately. This way the
        // uncast reference can be stored for unbind and given a listener. The description names
        // both the field and the method so a failed lookup reports which binding broke.
        View view = Utils.findRequiredView(source, R.id.tv_cause_value, "field 'tvCauseValue' and method 'initCausePickerView'");
        target.tvCauseValue = Utils.castView(view, R.id.tv_cause_value, "field 'tvCauseValue'", TextView.class);
        this.causeValueView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable task posted by
        // the previous click has run. That flag is shared by all such listeners, so a fast double
        // tap, even on two different bound views, triggers only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -580804042442445622L;
            public static final long serialVersionUID = -3255283037699772686L;

            @Override
            public void doClick(View v) {
                // The volatile hook is read once into a local, so the null check and the dispatch
                // see the same value even if it is swapped concurrently.
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // tv_cause_value and ll_select_cause_arrow both end here, so tapping either the
                // text or its arrow opens the same cause picker.
                target.initCausePickerView();
            }
        });
        target.rlOtherCauseLayout = Utils.findRequiredViewAsType(source, R.id.rl_other_cause_layout, "field 'rlOtherCauseLayout'", RelativeLayout.class);
        target.etCauseValue = Utils.findRequiredViewAsType(source, R.id.et_cause_value, "field 'etCauseValue'", EditText.class);
        // The shared local view is reassigned for each clickable view before it is stored in that
        // view's own field, so no two private fields alias the same view.
        view = Utils.findRequiredView(source, R.id.ll_select_cause_arrow, "field 'llSelectCauseArrow' and method 'initCausePickerView'");
        target.llSelectCauseArrow = Utils.castView(view, R.id.ll_select_cause_arrow, "field 'llSelectCauseArrow'", LinearLayout.class);
        this.causeArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -1163785132308575482L;
            public static final long serialVersionUID = -8228528104771720803L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.initCausePickerView();
            }
        });
        // Views bound without a listener get no private field; unbind only nulls their activity
        // field.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cardtype, "field 'tvCardtype' and method 'initCardTypePickerView'");
        target.tvCardtype = Utils.castView(view, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
        this.cardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -6711649684374271276L;
            public static final long serialVersionUID = -5206694244986104134L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Card-type picker entry point, reached only through tv_cardtype.
                target.initCardTypePickerView();
            }
        });
        target.llIdCardTypeInfo = Utils.findRequiredViewAsType(source, R.id.ll_id_card_type_info, "field 'llIdCardTypeInfo'", LinearLayout.class);
        target.rlCheckinNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_checkin_name_layout, "field 'rlCheckinNameLayout'", RelativeLayout.class);
        target.etCheckinName = Utils.findRequiredViewAsType(source, R.id.et_checkin_name, "field 'etCheckinName'", EditText.class);
        // The OCR camera icon is both an activity field and a click target, so it is looked up
        // uncast like the other clickable views.
        view = Utils.findRequiredView(source, R.id.iv_ocr_camera, "field 'ivOcrCamera' and method 'clickOCR'");
        target.ivOcrCamera = Utils.castView(view, R.id.iv_ocr_camera, "field 'ivOcrCamera'", ImageView.class);
        this.ocrCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -1345210254682057170L;
            public static final long serialVersionUID = -8601078283387899266L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Only the camera icon triggers clickOCR; the id-card text field next to it has no
                // listener.
                target.clickOCR();
            }
        });
        target.rlIdCardLayout = Utils.findRequiredViewAsType(source, R.id.rl_id_card_layout, "field 'rlIdCardLayout'", RelativeLayout.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.llNotIdCardTypeInfo = Utils.findRequiredViewAsType(source, R.id.ll_not_id_card_type_info, "field 'llNotIdCardTypeInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'initCountryPickerView'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
        this.countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 6767564366374831746L;
            public static final long serialVersionUID = -6253537564637004997L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Country picker entry point, reached only through tv_country.
                target.initCountryPickerView();
            }
        });
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_cardnum, "field 'etCardNum'", EditText.class);
        target.etEnglishFamilyName = Utils.findRequiredViewAsType(source, R.id.et_english_family_name, "field 'etEnglishFamilyName'", EditText.class);
        target.etEnglishLastName = Utils.findRequiredViewAsType(source, R.id.et_english_last_name, "field 'etEnglishLastName'", EditText.class);
        target.etChineseName = Utils.findRequiredViewAsType(source, R.id.et_chinese_name, "field 'etChineseName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'initSexPickerView'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        this.sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -2018888962560802338L;
            public static final long serialVersionUID = -4926374299408954827L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Sex picker entry point, reached only through tv_sex.
                target.initSexPickerView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'initBirthdayPickerView'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        this.birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 5229602564661088144L;
            public static final long serialVersionUID = -2760464220658095266L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Birthday picker entry point, reached only through tv_birthday.
                target.initBirthdayPickerView();
            }
        });
        target.llAuthImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_auth_image_layout, "field 'llAuthImageLayout'", LinearLayout.class);
        // The face photo and its close icon are separate views with separate handlers. Tapping the
        // image and tapping its close icon call different methods.
        view = Utils.findRequiredView(source, R.id.img_face_photo, "field 'imgFacePhoto' and method 'onFacePhotoClick'");
        target.imgFacePhoto = Utils.castView(view, R.id.img_face_photo, "field 'imgFacePhoto'", ImageView.class);
        this.facePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 4395236747530092030L;
            public static final long serialVersionUID = 8512821792009617750L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.onFacePhotoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_face_photo_close, "field 'imgFacePhotoClose' and method 'onFacePhotoCloseClick'");
        target.imgFacePhotoClose = Utils.castView(view, R.id.img_face_photo_close, "field 'imgFacePhotoClose'", ImageView.class);
        this.facePhotoCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 2690480931514335473L;
            public static final long serialVersionUID = -4320026903736125602L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Close handler for the face photo, bound to img_face_photo_close rather than to
                // the photo itself.
                target.onFacePhotoCloseClick();
            }
        });
        // Card photos 1 and 2 each follow the same image-plus-close pattern as the face photo,
        // giving four more listeners in total.
        view = Utils.findRequiredView(source, R.id.img_card_photo1, "field 'imgCardPhoto1' and method 'onCardPhoto1Click'");
        target.imgCardPhoto1 = Utils.castView(view, R.id.img_card_photo1, "field 'imgCardPhoto1'", ImageView.class);
        this.cardPhoto1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -3911422119975295045L;
            public static final long serialVersionUID = 297122774804355283L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.onCardPhoto1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_card_photo_close1, "field 'imgCardPhotoClose1' and method 'onCardPhoto1CloseClick'");
        target.imgCardPhotoClose1 = Utils.castView(view, R.id.img_card_photo_close1, "field 'imgCardPhotoClose1'", ImageView.class);
        this.cardPhotoClose1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -7761391503930595532L;
            public static final long serialVersionUID = 1003533720917877418L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Close handler for card photo 1.
                target.onCardPhoto1CloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_card_photo2, "field 'imgCardPhoto2' and method 'onCardPhoto2Click'");
        target.imgCardPhoto2 = Utils.castView(view, R.id.img_card_photo2, "field 'imgCardPhoto2'", ImageView.class);
        this.cardPhoto2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -2162201552457281007L;
            public static final long serialVersionUID = 959543641267903829L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Tap handler for card photo 2.
                target.onCardPhoto2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_card_photo_close2, "field 'imgCardPhotoClose2' and method 'onCardPhoto2CloseClick'");
        target.imgCardPhotoClose2 = Utils.castView(view, R.id.img_card_photo_close2, "field 'imgCardPhotoClose2'", ImageView.class);
        this.cardPhotoClose2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 7900632937117201455L;
            public static final long serialVersionUID = -8332973403024242389L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Close handler for card photo 2.
                target.onCardPhoto2CloseClick();
            }
        });
        // The front and back labels and the protocol checkbox are bound as fields only, with no
        // click handling here.
        target.tvFront = Utils.findRequiredViewAsType(source, R.id.tv_front, "field 'tvFront'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        // The last clickable binding. unbind also detaches it last.
        view = Utils.findRequiredView(source, R.id.btn_create_pwd, "field 'btnCreatePwd' and method 'clickCreatePassword'");
        target.btnCreatePwd = Utils.castView(view, R.id.btn_create_pwd, "field 'btnCreatePwd'", Button.class);
        this.createPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 2040392968330992744L;
            public static final long serialVersionUID = -3255244716909657063L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // The activity's create-password handler, reached only through btn_create_pwd.
                target.clickCreatePassword();
            }
        });
    }

    /**
     * Releases all bindings. It must be called once after construction; a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // As in the listeners, the hook is read once. When it is present, none of the clearing
        // below happens.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        // Copied into a local before the field is nulled, so the lines below can still reach the
        // activity's fields.
        ArtificialAuthActivity target = this.target;
        // A second call finds null and throws, rather than silently doing nothing, so callers must
        // track whether they have already unbound.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first. If a later line threw, a retry would report "already
            // cleared" instead of re-running half the work.
            this.target = null;
            // After this block, any activity code that touches these fields gets null, so it must
            // not run after unbind.
            target.mCollapsingToolbarLayout = null;
            target.mToolbar = null;
            target.tvCauseValue = null;
            target.rlOtherCauseLayout = null;
            target.etCauseValue = null;
            target.llSelectCauseArrow = null;
            target.etPhone = null;
            target.tvCardtype = null;
            target.llIdCardTypeInfo = null;
            target.rlCheckinNameLayout = null;
            target.etCheckinName = null;
            target.ivOcrCamera = null;
            target.rlIdCardLayout = null;
            target.etIdCard = null;
            target.llNotIdCardTypeInfo = null;
            target.tvCountry = null;
            target.etCardNum = null;
            target.etEnglishFamilyName = null;
            target.etEnglishLastName = null;
            target.etChineseName = null;
            target.tvSex = null;
            target.tvBirthday = null;
            target.llAuthImageLayout = null;
            target.imgFacePhoto = null;
            target.imgFacePhotoClose = null;
            target.imgCardPhoto1 = null;
            target.imgCardPhotoClose1 = null;
            target.imgCardPhoto2 = null;
            target.imgCardPhotoClose2 = null;
            target.tvFront = null;
            target.tvBack = null;
            target.cbProtocol = null;
            target.btnCreatePwd = null;
            // Each listener is removed before its reference is dropped. The anonymous listeners
            // capture target, so leaving them on the views would keep the activity reachable from
            // its own view tree.
            this.causeValueView.setOnClickListener(null);
            this.causeValueView = null;
            this.causeArrowView.setOnClickListener(null);
            this.causeArrowView = null;
            this.cardTypeView.setOnClickListener(null);
            this.cardTypeView = null;
            this.ocrCameraView.setOnClickListener(null);
            this.ocrCameraView = null;
            this.countryView.setOnClickListener(null);
            this.countryView = null;
            this.sexView.setOnClickListener(null);
            this.sexView = null;
            this.birthdayView.setOnClickListener(null);
            this.birthdayView = null;
            this.facePhotoView.setOnClickListener(null);
            this.facePhotoView = null;
            this.facePhotoCloseView.setOnClickListener(null);
            this.facePhotoCloseView = null;
            this.cardPhoto1View.setOnClickListener(null);
            this.cardPhoto1View = null;
            this.cardPhotoClose1View.setOnClickListener(null);
            this.cardPhotoClose1View = null;
            this.cardPhoto2View.setOnClickListener(null);
            this.cardPhoto2View = null;
            this.cardPhotoClose2View.setOnClickListener(null);
            this.cardPhotoClose2View = null;
            this.createPwdView.setOnClickListener(null);
            this.createPwdView = null;
        }
    }
}
