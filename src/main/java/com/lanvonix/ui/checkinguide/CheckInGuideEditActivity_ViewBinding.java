/*
 * Binds the views of a check-in guide editing screen to fields of a CheckInGuideEditActivity and
 * connects eight clickable views to eight separate no-argument handlers on it. The constructor
 * looks up each view under a root view, which is the decor view by default, writes typed
 * references into the activity and stores each clickable view in its own field. unbind later nulls
 * all twenty-two activity fields and removes those eight listeners. If any required id is missing
 * from the root, construction fails, and unbind may run only once.
 */
package com.lanvonix.ui.checkinguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class CheckInGuideEditActivity_ViewBinding implements Unbinder {

    /**
     * When set, unbind hands its call to this object instead of running its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long PATCH_ID = 8356235799695496922L;
    public static final long serialVersionUID = 6193966606923745810L;
    /**
     * Activity that receives the views; it is cleared first in unbind, so a null value means the
     * bindings were already released.
     */
    private CheckInGuideEditActivity target;

    /**
     * The eight clickable views, each set once in the constructor and held only so that unbind can
     * detach its listener.
     */
    private View lockTypeView;
    private View entranceGuardView;
    private View wifiSelectView;
    private View insertTitleView;
    private View insertContentView;
    private View insertMediaView;
    private View saveView;
    private View mapContainerView;

    @UiThread
    public CheckInGuideEditActivity_ViewBinding(CheckInGuideEditActivity target) {
        // Searches the whole window from the decor view, so every required id must be present
        // somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInGuideEditActivity_ViewBinding(final CheckInGuideEditActivity bindTarget, View view) {
        this.target = bindTarget;

        // Each lookup throws, naming the quoted field, if the id is missing or the view has the
        // wrong class, so the activity never gets a null or wrongly typed view from this
        // constructor.
        bindTarget.mToolbar = Utils.findRequiredViewAsType(view, 2131297101, "field 'mToolbar'", Toolbar.class);
        bindTarget.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(view, 2131297100, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        bindTarget.mAppbar = Utils.findRequiredViewAsType(view, 2131297099, "field 'mAppbar'", AppBarLayout.class);
        bindTarget.edtAddress = Utils.findRequiredViewAsType(view, 2131296860, "field 'edtAddress'", EditText.class);
        // A clickable view is found untyped first and then cast for the activity field, so a
        // single View reference serves both the field and the stored listener record.
        View lockView = Utils.findRequiredView(view, 2131298091, "field 'tvLockType' and method 'onTvTravelerGuideLockTypeClicked'");
        bindTarget.tvLockType = Utils.castView(lockView, 2131298091, "field 'tvLockType'", TextView.class);
        this.lockTypeView = lockView;
        // Debounced so that a quick double tap runs the handler once; these handlers take no view
        // argument because each view has its own method.
        lockView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -9085493348723170568L;
            public static final long serialVersionUID = 3647089667275174109L;

            @Override
            public void doClick(View v) {
                bindTarget.onTvTravelerGuideLockTypeClicked();
            }
        });
        bindTarget.edtOpenDoorWay = Utils.findRequiredViewAsType(view, 2131296864, "field 'edtOpenDoorWay'", EditText.class);
        bindTarget.mGuardContainer = Utils.findRequiredViewAsType(view, 2131297527, "field 'mGuardContainer'", LinearLayout.class);
        View guardView = Utils.findRequiredView(view, 2131298087, "field 'tvEntranceGuard' and method 'onTvTravelerGuideEntranceGuardClicked'");
        bindTarget.tvEntranceGuard = Utils.castView(guardView, 2131298087, "field 'tvEntranceGuard'", TextView.class);
        this.entranceGuardView = guardView;
        guardView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -5826623821861108770L;
            public static final long serialVersionUID = -3253282229157694376L;

            @Override
            public void doClick(View v) {
                bindTarget.onTvTravelerGuideEntranceGuardClicked();
            }
        });
        bindTarget.edtEntranceGuardWay = Utils.findRequiredViewAsType(view, 2131296861, "field 'edtEntranceGuardWay'", EditText.class);
        bindTarget.edtWifiName = Utils.findRequiredViewAsType(view, 2131296865, "field 'edtWifiName'", EditText.class);
        View imgView = Utils.findRequiredView(view, 2131297317, "field 'ivWifiSelect' and method 'onIvTravelerGuideWifiSelectClicked'");
        bindTarget.ivWifiSelect = Utils.castView(imgView, 2131297317, "field 'ivWifiSelect'", ImageView.class);
        this.wifiSelectView = imgView;
        imgView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = 3156608142783639160L;
            public static final long serialVersionUID = 5324303519253347053L;

            @Override
            public void doClick(View v) {
                bindTarget.onIvTravelerGuideWifiSelectClicked();
            }
        });
        bindTarget.edtWifiPwd = Utils.findRequiredViewAsType(view, 2131296866, "field 'edtWifiPwd'", EditText.class);
        bindTarget.recyclerWarmTips = Utils.findRequiredViewAsType(view, 2131297649, "field 'recyclerWarmTips'", RecyclerView.class);
        View titleView = Utils.findRequiredView(view, 2131298090, "field 'tvInsertTitle' and method 'onTvTravelerGuideInsertTitleClicked'");
        bindTarget.tvInsertTitle = Utils.castView(titleView, 2131298090, "field 'tvInsertTitle'", TextView.class);
        this.insertTitleView = titleView;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -6675074737873697355L;
            public static final long serialVersionUID = -6947520609409793190L;

            @Override
            public void doClick(View v) {
                bindTarget.onTvTravelerGuideInsertTitleClicked();
            }
        });
        View insertContentView = Utils.findRequiredView(view, 2131298088, "field 'tvInsertContent' and method 'onTvTravelerGuideInsertContentClicked'");
        bindTarget.tvInsertContent = Utils.castView(insertContentView, 2131298088, "field 'tvInsertContent'", TextView.class);
        this.insertContentView = insertContentView;
        insertContentView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = 2300242725381810515L;
            public static final long serialVersionUID = 5196664702783443737L;

            @Override
            public void doClick(View v) {
                bindTarget.onTvTravelerGuideInsertContentClicked();
            }
        });
        View insertMediaView = Utils.findRequiredView(view, 2131298089, "field 'tvInsertMedia' and method 'onTvTravelerGuideInsertImageVideoClicked'");
        bindTarget.tvInsertMedia = Utils.castView(insertMediaView, 2131298089, "field 'tvInsertMedia'", TextView.class);
        this.insertMediaView = insertMediaView;
        insertMediaView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -6948320505037823556L;
            public static final long serialVersionUID = -9104889528060982821L;

            @Override
            public void doClick(View v) {
                bindTarget.onTvTravelerGuideInsertImageVideoClicked();
            }
        });
        bindTarget.edtHostName = Utils.findRequiredViewAsType(view, 2131296862, "field 'edtHostName'", EditText.class);
        // ivHostNameSelect is bound as a field only; unlike ivWifiSelect, this class attaches no
        // listener to it.
        bindTarget.ivHostNameSelect = Utils.findRequiredViewAsType(view, 2131297316, "field 'ivHostNameSelect'", ImageView.class);
        bindTarget.edtHostPhone = Utils.findRequiredViewAsType(view, 2131296863, "field 'edtHostPhone'", EditText.class);
        View saveView = Utils.findRequiredView(view, 2131296669, "field 'btnSave' and method 'onSaveClicked'");
        bindTarget.btnSave = Utils.castView(saveView, 2131296669, "field 'btnSave'", Button.class);
        this.saveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -3008409041582718475L;
            public static final long serialVersionUID = -7334336478406123803L;

            @Override
            public void doClick(View v) {
                bindTarget.onSaveClicked();
            }
        });
        bindTarget.actCheckInGuideRoot = Utils.findRequiredViewAsType(view, 2131296271, "field 'actCheckInGuideRoot'", CoordinatorLayout.class);
        // No castView step here: the view is assigned to frameMapContainer exactly as found.
        View mapView = Utils.findRequiredView(view, 2131296991, "field 'frameMapContainer' and method 'onViewClicked'");
        bindTarget.frameMapContainer = mapView;
        this.mapContainerView = mapView;
        mapView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -2930476072778940737L;
            public static final long serialVersionUID = -3042097701158361750L;

            @Override
            public void doClick(View v) {
                // Reached only from the map container, with no view argument passed through.
                bindTarget.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The volatile field is read once so that the check and the dispatch use the same value.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        CheckInGuideEditActivity target = this.target;
        // Because the target is cleared first below, a second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the activity's fields drops its references into the view tree, so the
            // activity holds no stale views after unbinding.
            this.target = null;
            target.mToolbar = null;
            target.mCollapsingToolbarLayout = null;
            target.mAppbar = null;
            target.edtAddress = null;
            target.tvLockType = null;
            target.edtOpenDoorWay = null;
            target.mGuardContainer = null;
            target.tvEntranceGuard = null;
            target.edtEntranceGuardWay = null;
            target.edtWifiName = null;
            target.ivWifiSelect = null;
            target.edtWifiPwd = null;
            target.recyclerWarmTips = null;
            target.tvInsertTitle = null;
            target.tvInsertContent = null;
            target.tvInsertMedia = null;
            target.edtHostName = null;
            target.ivHostNameSelect = null;
            target.edtHostPhone = null;
            target.btnSave = null;
            target.actCheckInGuideRoot = null;
            target.frameMapContainer = null;
            // Detaching each listener drops the captured bindTarget from views that may outlive
            // the binding; each view field is then nulled in the same pair.
            this.lockTypeView.setOnClickListener(null);
            this.lockTypeView = null;
            this.entranceGuardView.setOnClickListener(null);
            this.entranceGuardView = null;
            this.wifiSelectView.setOnClickListener(null);
            this.wifiSelectView = null;
            this.insertTitleView.setOnClickListener(null);
            this.insertTitleView = null;
            this.insertContentView.setOnClickListener(null);
            this.insertContentView = null;
            this.insertMediaView.setOnClickListener(null);
            this.insertMediaView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.mapContainerView.setOnClickListener(null);
            this.mapContainerView = null;
        }
    }
}
