/*
 * Binds a PersonalFragment's views with ButterKnife and routes their clicks to its handler
 * methods. The constructor looks each view up in the given root, stores 23 of them in the
 * fragment's fields, and gives 21 a debounced click listener whose view is kept in cb through
 * cb20. The listeners capture the fragment. unbind, which may run only once, clears the fragment's
 * fields and then detaches and drops every listener view; a second call throws
 * IllegalStateException. Whenever the static $flashChange of a listener or of this class is set,
 * it takes over that call.
 */
package com.lanvonix.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


/**
 * Implements ButterKnife's Unbinder, so the fragment can hold it as an Unbinder and call unbind to
 * release these bindings.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * When set, unbind hands the call to it and clears nothing itself. Each listener class has its
   * own hook of the same name.
   */
  public static transient volatile FlashChange $flashChange;
  public static final long buildStamp = -492292566826825069L;
  public static final long serialVersionUID = -4977559370121766096L;
  
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private PersonalFragment target;
  
  /**
   * Views that carry a listener, kept only so unbind can remove it. cb pairs with view, cb1 with
   * view1, and so on up to cb20.
   */
  private View cb;
  
  private View cb1;
  
  private View cb2;
  
  private View cb3;
  
  private View cb4;
  
  private View cb5;
  
  private View cb6;
  
  private View cb7;
  
  private View cb8;
  
  private View cb9;
  
  private View cb10;
  
  private View cb11;
  
  private View cb12;
  
  private View cb13;
  
  private View cb14;
  
  private View cb15;
  
  private View cb16;
  
  private View cb17;
  
  private View cb18;
  
  private View cb19;
  
  private View cb20;
  
  
  /**
   * There is no one-argument form here, so the caller supplies the root view. That root must
   * already contain every id looked up below, because each required lookup throws if its view is
   * missing or has the wrong type.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;
    
    View view;
    // A view bound to both a field and a method is fetched untyped first, so the same reference
    // can be cast into the field and also receive the listener.
    view = Utils.findRequiredView(source, 2131296979, "field 'tvUploadRecord' and method 'clickSwitchStore'");
    // castView checks the view against TextView and names the field in its error if the cast
    // fails.
    target.tvUploadRecord = Utils.castView(view, 2131296979, "field 'tvUploadRecord'", TextView.class);
    this.cb = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // Once any of these views is clicked, further clicks on it or on any other bound view are
    // dropped until the main thread re-enables the flag on its next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 6692038984526843210L;
      public static final long serialVersionUID = 3441911582690235516L;
      
      @Override
      public void doClick(View clickedView){
        // The volatile field is copied into a local once, so the check and the dispatch see the
        // same value. When the hook is set, it receives the clicked view and clickSwitchStore is
        // not called.
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        // The handler takes no arguments, so the clicked view is not passed on.
        target.clickSwitchStore();
      }
    });
    // Field-only views use findRequiredViewAsType, which looks up and casts in one call; they get
    // no listener and no cb slot.
    target.scrollView = Utils.findRequiredViewAsType(source, 2131297797, "field 'scrollView'", NestedScrollView.class);
    View view1;
    // The second listener view fills cb1; the numbering of viewN and cbN stays in step through the
    // rest of the constructor.
    view1 = Utils.findRequiredView(source, 2131296974, "field 'itemView' and method 'clickHelpFeedback'");
    target.itemView = Utils.castView(view1, 2131296974, "field 'itemView'", TextView.class);
    this.cb1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -9075810856675366133L;
      public static final long serialVersionUID = 6211531269916663081L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickHelpFeedback();
      }
    });
    View view2;
    // The quoted description appears only in the exception message when a lookup fails. The call
    // in doClick is what must match the fragment's method name.
    view2 = Utils.findRequiredView(source, 2131296961, "field 'tvOnlineService' and method 'clickOnlineSerivce'");
    target.tvOnlineService = Utils.castView(view2, 2131296961, "field 'tvOnlineService'", TextView.class);
    this.cb2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -2721851277111690462L;
      public static final long serialVersionUID = 1143454165897818983L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickOnlineSerivce();
      }
    });
    // personalHotelName has no listener; clickHotelInfo is wired to the room-count text below.
    target.personalHotelName = Utils.findRequiredViewAsType(source, 2131297604, "field 'personalHotelName'", TextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, 2131298043, "field 'tvPersonalHotelRoomCount' and method 'clickHotelInfo'");
    target.tvPersonalHotelRoomCount = Utils.castView(view3, 2131298043, "field 'tvPersonalHotelRoomCount'", TextView.class);
    this.cb3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 6349449871254273072L;
      public static final long serialVersionUID = -3640112536134194628L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickHotelInfo();
      }
    });
    // The four corner images, the auto-assign image and the guide text are display-only bindings;
    // unbind nulls each of them.
    target.imgLeftTop = Utils.findRequiredViewAsType(source, 2131297080, "field 'imgLeftTop'", ImageView.class);
    target.imgLeftBottom = Utils.findRequiredViewAsType(source, 2131297079, "field 'imgLeftBottom'", ImageView.class);
    target.imgTopRight = Utils.findRequiredViewAsType(source, 2131297091, "field 'imgTopRight'", ImageView.class);
    target.imgRightBottom = Utils.findRequiredViewAsType(source, 2131297084, "field 'imgRightBottom'", ImageView.class);
    target.imgAutoAssign = Utils.findRequiredViewAsType(source, 2131297068, "field 'imgAutoAssign'", ImageView.class);
    target.tvPersonalGuide = Utils.findRequiredViewAsType(source, 2131298042, "field 'tvPersonalGuide'", TextView.class);
    View view4;
    // tvSmartSms fills its field and calls clickSmartSms on click; its view is stored in cb4.
    view4 = Utils.findRequiredView(source, 2131296976, "field 'tvSmartSms' and method 'clickSmartSms'");
    target.tvSmartSms = Utils.castView(view4, 2131296976, "field 'tvSmartSms'", TextView.class);
    this.cb4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -1746103124375320430L;
      public static final long serialVersionUID = -6086196234139363867L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickSmartSms();
      }
    });
    View view5;
    view5 = Utils.findRequiredView(source, 2131296972, "field 'tvCheckin' and method 'clickCheckin'");
    // tvCheckin is cast to TextView and its clicks call clickCheckin; the same reference lands in
    // cb5 for unbind.
    target.tvCheckin = Utils.castView(view5, 2131296972, "field 'tvCheckin'", TextView.class);
    this.cb5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -1802283576667284343L;
      public static final long serialVersionUID = -423864620659535235L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickCheckin();
      }
    });
    target.llRoomView = Utils.findRequiredViewAsType(source, 2131297513, "field 'llRoomView'", LinearLayout.class);
    View view6;
    view6 = Utils.findRequiredView(source, 2131296983, "field 'fragPersonalRihgtLl' and method 'onOperationServiceClicked'");
    // fragPersonalRihgtLl is cast to TextView, so the view at this id must be a TextView or
    // castView throws.
    target.fragPersonalRihgtLl = Utils.castView(view6, 2131296983, "field 'fragPersonalRihgtLl'", TextView.class);
    this.cb6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 6485855305876954979L;
      public static final long serialVersionUID = 5149760168261319743L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.onOperationServiceClicked();
      }
    });
    // Bound with findRequiredView alone, so the field is a plain View and no type is checked;
    // vOtaUnread and vPersonalInfoUnAuth below are bound the same way.
    target.personlCheckInUnreda = Utils.findRequiredView(source, 2131296962, "field 'personlCheckInUnreda'");
    View view7;
    view7 = Utils.findRequiredView(source, 2131296973, "field 'rlCouponContainer' and method 'onCouponsClick'");
    target.rlCouponContainer = Utils.castView(view7, 2131296973, "field 'rlCouponContainer'", RelativeLayout.class);
    this.cb7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -7871265268197948966L;
      public static final long serialVersionUID = -8001873660241923326L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.onCouponsClick();
      }
    });
    target.llFragmentGuestFirstCard = Utils.findRequiredViewAsType(source, 2131297453, "field 'llFragmentGuestFirstCard'", LinearLayout.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, 2131296958, "field 'mTvCouponCount'", TextView.class);
    target.vOtaUnread = Utils.findRequiredView(source, 2131296968, "field 'vOtaUnread'");
    target.vPersonalInfoUnAuth = Utils.findRequiredView(source, 2131296963, "field 'vPersonalInfoUnAuth'");
    View view8;
    // tvSavePowerCenter is the last view that is both a field and a listener; the views from view9
    // on are bound for their click only.
    view8 = Utils.findRequiredView(source, 2131296980, "field 'tvSavePowerCenter' and method 'energySaveCenter'");
    target.tvSavePowerCenter = Utils.castView(view8, 2131296980, "field 'tvSavePowerCenter'", TextView.class);
    this.cb8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -7927044308841100928L;
      public static final long serialVersionUID = 5291749806206648781L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.energySaveCenter();
      }
    });
    View view9;
    // A method-only binding: the view is looked up to attach the listener but is not stored on the
    // fragment, so unbind clears only its cb slot.
    view9 = Utils.findRequiredView(source, 2131296981, "method 'onAuthManageClick'");
    this.cb9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -6410989200011871189L;
      public static final long serialVersionUID = -8941823153341139475L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.onAuthManageClick();
      }
    });
    View view10;
    // view10 and view11 are separate ids that both call clickModifyCellphone, so either view runs
    // the same handler; each keeps its own cb slot.
    view10 = Utils.findRequiredView(source, 2131297676, "method 'clickModifyCellphone'");
    this.cb10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 3661958605571943214L;
      public static final long serialVersionUID = 6294144091847500467L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickModifyCellphone();
      }
    });
    View view11;
    // The second entry point to clickModifyCellphone; removing either binding leaves the other
    // working.
    view11 = Utils.findRequiredView(source, 2131296967, "method 'clickModifyCellphone'");
    this.cb11 = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -642738587034709273L;
      public static final long serialVersionUID = -7173577302388793686L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickModifyCellphone();
      }
    });
    View view12;
    view12 = Utils.findRequiredView(source, 2131296966, "method 'clickOTAManage'");
    this.cb12 = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -7678414331262450396L;
      public static final long serialVersionUID = -5241613151671007724L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickOTAManage();
      }
    });
    View view13;
    // The remaining method-only bindings, through cb20, follow the same pattern: one id and one
    // handler, with no fragment field.
    view13 = Utils.findRequiredView(source, 2131296977, "method 'clickStoreAccount'");
    this.cb13 = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -8184109398234122473L;
      public static final long serialVersionUID = 4406230448077994389L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickStoreAccount();
      }
    });
    View view14;
    view14 = Utils.findRequiredView(source, 2131296969, "method 'clickAuthorityManagement'");
    this.cb14 = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 394365076437860292L;
      public static final long serialVersionUID = 3630934961543123030L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickAuthorityManagement();
      }
    });
    View view15;
    view15 = Utils.findRequiredView(source, 2131296978, "method 'clickStoreManagement'");
    this.cb15 = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 5214168437062564363L;
      public static final long serialVersionUID = -6169229103937510995L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickStoreManagement();
      }
    });
    View view16;
    view16 = Utils.findRequiredView(source, 2131296970, "method 'clickAutoAssignCheckOut'");
    this.cb16 = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -765795332017346313L;
      public static final long serialVersionUID = -7064914320912085621L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickAutoAssignCheckOut();
      }
    });
    View view17;
    view17 = Utils.findRequiredView(source, 2131296971, "method 'clickBuyLock'");
    this.cb17 = view17;
    view17.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -8535317901393868897L;
      public static final long serialVersionUID = 5951103450072274197L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickBuyLock();
      }
    });
    View view18;
    // This listener is the only one in the binding that calls onViewClicked, so that handler
    // serves just this id.
    view18 = Utils.findRequiredView(source, 2131298041, "method 'onViewClicked'");
    this.cb18 = view18;
    view18.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 105911563137828478L;
      public static final long serialVersionUID = 7784975608252298266L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.onViewClicked();
      }
    });
    View view19;
    view19 = Utils.findRequiredView(source, 2131296975, "method 'onClickSetting'");
    this.cb19 = view19;
    view19.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -7638578078110580941L;
      public static final long serialVersionUID = 7041176914504345452L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.onClickSetting();
      }
    });
    View view20;
    // This is the last binding; its view, held in cb20, is also the last one unbind detaches.
    view20 = Utils.findRequiredView(source, 2131296965, "method 'onClickCheckinGuide'");
    this.cb20 = view20;
    view20.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = -589824572406680144L;
      public static final long serialVersionUID = -465955447870487495L;
      
      @Override
      public void doClick(View clickedView){
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.onClickCheckinGuide();
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // When the hook is set, it performs the unbind and this method clears nothing, so target stays
    // set.
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }
    PersonalFragment target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on cb fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call takes the check above even if clearing below
    // throws.
    this.target = null;
    
    // Nulls the 23 fields the constructor set, in the same order; a field added to the constructor
    // needs a matching line here.
    target.tvUploadRecord = null;
    target.scrollView = null;
    target.itemView = null;
    target.tvOnlineService = null;
    target.personalHotelName = null;
    target.tvPersonalHotelRoomCount = null;
    target.imgLeftTop = null;
    target.imgLeftBottom = null;
    target.imgTopRight = null;
    target.imgRightBottom = null;
    target.imgAutoAssign = null;
    target.tvPersonalGuide = null;
    target.tvSmartSms = null;
    target.tvCheckin = null;
    target.llRoomView = null;
    target.fragPersonalRihgtLl = null;
    target.personlCheckInUnreda = null;
    target.rlCouponContainer = null;
    target.llFragmentGuestFirstCard = null;
    target.mTvCouponCount = null;
    target.vOtaUnread = null;
    target.vPersonalInfoUnAuth = null;
    target.tvSavePowerCenter = null;
    
    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // keep the fragment reachable; each cb field is then nulled too.
    this.cb.setOnClickListener(null);
    this.cb = null;
    this.cb1.setOnClickListener(null);
    this.cb1 = null;
    this.cb2.setOnClickListener(null);
    this.cb2 = null;
    this.cb3.setOnClickListener(null);
    this.cb3 = null;
    this.cb4.setOnClickListener(null);
    this.cb4 = null;
    this.cb5.setOnClickListener(null);
    this.cb5 = null;
    this.cb6.setOnClickListener(null);
    this.cb6 = null;
    this.cb7.setOnClickListener(null);
    this.cb7 = null;
    this.cb8.setOnClickListener(null);
    this.cb8 = null;
    this.cb9.setOnClickListener(null);
    this.cb9 = null;
    // Both clickModifyCellphone sources are detached separately.
    this.cb10.setOnClickListener(null);
    this.cb10 = null;
    this.cb11.setOnClickListener(null);
    this.cb11 = null;
    this.cb12.setOnClickListener(null);
    this.cb12 = null;
    this.cb13.setOnClickListener(null);
    this.cb13 = null;
    this.cb14.setOnClickListener(null);
    this.cb14 = null;
    this.cb15.setOnClickListener(null);
    this.cb15 = null;
    this.cb16.setOnClickListener(null);
    this.cb16 = null;
    this.cb17.setOnClickListener(null);
    this.cb17 = null;
    this.cb18.setOnClickListener(null);
    this.cb18 = null;
    this.cb19.setOnClickListener(null);
    this.cb19 = null;
    // cb20 is the last slot. A listener added in the constructor needs its own pair of lines here,
    // or its view keeps calling the fragment after unbind.
    this.cb20.setOnClickListener(null);
    this.cb20 = null;
  }
}
