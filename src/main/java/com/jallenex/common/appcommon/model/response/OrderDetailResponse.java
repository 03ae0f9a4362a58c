/*
 * Holds the data of an order-detail response: OrderDetailResponse wraps one OrderDetailData, which
 * carries order-level fields plus a list of GuestBean and a list of AuthOrderDetailBean, and each
 * AuthOrderDetailBean can carry its own guest list and a CheckInGuideBean. AuthOrderDetailBean,
 * GuestBean and OrderDetailFooter implement MultiItemEntity, so one multi-type list adapter can
 * show them as rows of different kinds, told apart by the item type each returns (257, 258 and
 * 259). Most String getters turn a null field into an empty string, and the list getters turn a
 * null list into a new empty list, so view-binding code can read them without null checks. A few
 * getters return the raw field, which may be null.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only the data field is added here. It has a getter but no setter in this class, so nothing
 * outside can assign it through a method.
 */
public class OrderDetailResponse extends ResponseBaseBean {

  /**
   * A fixed serialVersionUID keeps the serialized form stable across builds; changing it makes
   * previously serialized instances fail to deserialize.
   */
  public static final long serialVersionUID = -303583213795474567L;
  private OrderDetailData data;

  /**
   * Returns the field unguarded, so this is null until data has been assigned; callers must check
   * it before reading order fields.
   */
  public OrderDetailData getData() {
    return data;
  }

  /**
   * One authorization sub-order shown as a list row, carrying its own room, lock, location,
   * channel and guest data. Instances come either from the no-argument constructor with fields
   * filled later, or from the summary constructor below, which sets only the order-level subset.
   */
  public static class AuthOrderDetailBean implements MultiItemEntity, Serializable {

    /**
     * Fixed so that serialized copies of this bean, including its nested guide and guest list,
     * stay readable after rebuilds.
     */
    public static final long serialVersionUID = 6733468859800838089L;
    private String orderNo;

    private int id;
    private String authOrderNo;
    /**
     * checkIn and checkOut are plain longs with no unit conversion anywhere in this class, and are
     * stored and returned exactly as given.
     */
    private long checkIn;
    private long checkOut;
    private int reason;
    private int roomId;

    private String roomName;

    private long houseId;
    private String houseName;
    private String foreignOrderNo;
    private int orderSource;
    private boolean lockOnline;//在线门锁
    private String lockNo;//门锁编号
    private String address;//房源地址
    private String landlordPhone;//房东电话
    private double latitude;//纬度
    private double longitude;//经度
    private String userPhone;//房客电话
    private String pwdText;
    private boolean needAuth;
    private int orderStatus;
    /**
     * Stored as a double, so sums of prices can carry binary rounding error; format before
     * display.
     */
    private double price;//金额
    private int roomRecordStatus;

    private boolean inRange;
    private boolean hasAuth;//是否认证过
    private int openMode;
    private String visibleType;
    private boolean showNation;//是否显示国籍
    private String orderStatusStr;
    private int occupancy;//已入住人数
    private String orderChannelSourceStr;
    private String orderChannelIconUrl;
    private int orderChannelSource;
    private int roomNum;
    private String filingStatus;
    private boolean earlyArrive;
    private boolean showContinueBtn;

    private String hotelName;
    /**
     * Nested guide for this row; its getter returns it unguarded, so it may be null.
     */
    private CheckInGuideBean checkInGuide;
    /**
     * May be null; read it through getGuest(), which substitutes an empty list.
     */
    private ArrayList<GuestBean> guest;
    private boolean checkInGuideComplete;

    public AuthOrderDetailBean() {
    }

    /**
     * Copies an order summary into a row bean, leaving every other field at its Java default (0,
     * false or null); the null-guarded getters still yield "" for those Strings. The parameter
     * order differs from the assignment order: for example, the sixth argument is roomNum and the
     * seventh houseId, so callers must match the signature, not the body.
     */
    public AuthOrderDetailBean(String orderNo, long checkIn, long checkOut, int guestCount,
        int orderStatus, int roomNum, long houseId, String houseName, String foreignOrderNo,
        String orderStatusStr, int orderChannelSource, String orderChannelSourceStr,
        String orderChannelIconUrl) {
      this.orderNo = orderNo;
      this.checkIn = checkIn;
      this.checkOut = checkOut;
      // guestCount is declared further down the class; field position does not matter, and it
      // holds 0 until this line runs.
      this.guestCount = guestCount;
      this.orderStatus = orderStatus;
      this.orderChannelSourceStr = orderChannelSourceStr;
      this.orderChannelIconUrl = orderChannelIconUrl;
      this.orderChannelSource = orderChannelSource;
      this.roomNum = roomNum;
      this.houseId = houseId;
      this.houseName = houseName;
      this.foreignOrderNo = foreignOrderNo;
      this.orderStatusStr = orderStatusStr;
    }

    public boolean isShowContinueBtn() {
      return showContinueBtn;
    }

    public void setShowContinueBtn(boolean showContinueBtn) {
      this.showContinueBtn = showContinueBtn;
    }

    public boolean isNeedAuth() {
      return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
      this.needAuth = needAuth;
    }

    /**
     * Declared among the methods but still an ordinary instance field, set only by the summary
     * constructor, since it has a getter and no setter.
     */
    private int guestCount;//客人数

    public boolean isLockOnline() {
      return lockOnline;
    }

    public int getOrderChannelSource() {
      return orderChannelSource;
    }

    public void setOrderChannelSource(int orderChannelSource) {
      this.orderChannelSource = orderChannelSource;
    }

    public int getRoomNum() {
      return roomNum;
    }

    public void setRoomNum(int roomNum) {
      this.roomNum = roomNum;
    }

    public String getOrderStatusStr() {
      // A null status text comes back as "", so a TextView bound to it shows blank rather than the
      // string "null".
      return orderStatusStr == null ? "" : orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
      this.orderStatusStr = orderStatusStr;
    }

    public int getOccupancy() {
      return occupancy;
    }

    public String getOrderChannelSourceStr() {
      return orderChannelSourceStr == null ? "" : orderChannelSourceStr;
    }

    public String getOrderChannelIconUrl() {
      return orderChannelIconUrl == null ? "" : orderChannelIconUrl;
    }

    public void setOrderChannelSourceStr(String orderChannelSourceStr) {
      this.orderChannelSourceStr = orderChannelSourceStr;
    }

    public void setOrderChannelIconUrl(String orderChannelIconUrl) {
      this.orderChannelIconUrl = orderChannelIconUrl;
    }

    public int getRoomRecordStatus() {
      return roomRecordStatus;
    }

    public void setRoomRecordStatus(int roomRecordStatus) {
      this.roomRecordStatus = roomRecordStatus;
    }

    public String getFilingStatus() {
      // Unlike OrderDetailData.getFilingStatus, this getter guards null and returns "".
      return filingStatus == null ? "" : filingStatus;
    }

    public String getAuthOrderNo() {
      // Returns "" when unset, so an empty result means no auth order number, not a blank one from
      // the server.
      return authOrderNo == null ? "" : authOrderNo;
    }

    public int getId() {
      return id;
    }

    public String getOrderNo() {
      return orderNo == null ? "" : orderNo;
    }

    public long getCheckIn() {
      return checkIn;
    }

    public long getCheckOut() {
      return checkOut;
    }

    public int getReason() {
      return reason;
    }

    public int getRoomId() {
      return roomId;
    }

    public String getRoomName() {
      return roomName == null ? "" : roomName;
    }

    public long getHouseId() {
      return houseId;
    }

    public void setHouseId(long houseId) {
      this.houseId = houseId;
    }

    public String getHouseName() {
      // Returns the raw field, so unlike getOrderNo this can be null; foreignOrderNo below behaves
      // the same way.
      return houseName;
    }

    public void setHouseName(String houseName) {
      this.houseName = houseName;
    }

    public String getForeignOrderNo() {
      return foreignOrderNo;
    }

    public void setForeignOrderNo(String foreignOrderNo) {
      this.foreignOrderNo = foreignOrderNo;
    }

    public double getPrice() {
      return price;
    }

    public void setPrice(double price) {
      this.price = price;
    }

    public String getLockNo() {
      // lockNo, address and the phone getters below all map null to "", so a missing value and an
      // empty one look the same to callers.
      return lockNo == null ? "" : lockNo;
    }

    public String getAddress() {
      return address == null ? "" : address;
    }

    /**
     * Latitude and longitude are primitives, so an absent coordinate reads as 0.0 and cannot be
     * told apart from a real zero.
     */
    public double getLongitude() {
      return longitude;
    }

    public double getLatitude() {
      return latitude;
    }

    public int getGuestCount() {
      return guestCount;
    }

    public String getLandlordPhone() {
      return landlordPhone == null ? "" : landlordPhone;
    }

    public String getUserPhone() {
      return userPhone == null ? "" : userPhone;
    }

    public int getOrderStatus() {
      return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
      this.orderStatus = orderStatus;
    }

    public int getOrderSource() {
      return orderSource;
    }

    public boolean isInRange() {
      return inRange;
    }

    public boolean isHasAuth() {
      return hasAuth;
    }

    public int getOpenMode() {
      return openMode;
    }

    public String getVisibleType() {
      return visibleType == null ? "" : visibleType;
    }

    public boolean isShowNation() {
      return showNation;
    }

    public String getHotelName() {
      return hotelName == null ? "" : hotelName;
    }

    public boolean isEarlyArrive() {
      return earlyArrive;
    }

    public void setEarlyArrive(boolean earlyArrive) {
      this.earlyArrive = earlyArrive;
    }

    public boolean isCheckInGuideComplete() {
      return checkInGuideComplete;
    }

    public void setCheckInGuideComplete(boolean checkInGuideComplete) {
      this.checkInGuideComplete = checkInGuideComplete;
    }

    public CheckInGuideBean getCheckInGuide() {
      return checkInGuide;
    }

    public void setCheckInGuide(CheckInGuideBean checkInGuide) {
      this.checkInGuide = checkInGuide;
    }

    /**
     * When the field is null a new empty list is returned each call, so adding to that result does
     * not attach guests to this bean; use setGuest to store a list. When the field is set, the
     * same list instance is returned and changes to it are visible here.
     */
    public ArrayList<GuestBean> getGuest() {
      if (guest == null) {
        return new ArrayList<>();
      }
      return guest;
    }

    /**
     * Concatenates every guest name, each followed by two spaces, including after the last one.
     * Null names come through getGuestName as "". For example, guests "Li" and "Wang" give "Li
     * Wang  ", and no guests give "". Trim the result if the trailing spaces matter.
     */
    public String getGuestNames() {
      StringBuilder sb = new StringBuilder();
      for (GuestBean aGuestBean : getGuest()) {
        sb.append(aGuestBean.getGuestName()).append("  ");
      }
      return sb.toString();
    }

    public void setGuest(ArrayList<GuestBean> guest) {
      this.guest = guest;
    }

    public void setOrderNo(String orderNo) {
      this.orderNo = orderNo;
    }

    public void setAuthOrderNo(String authOrderNo) {
      this.authOrderNo = authOrderNo;
    }

    public void setCheckIn(long checkIn) {
      this.checkIn = checkIn;
    }

    public void setCheckOut(long checkOut) {
      this.checkOut = checkOut;
    }

    public void setLockNo(String lockNo) {
      this.lockNo = lockNo;
    }

    public void setLockOnline(boolean lockOnline) {
      this.lockOnline = lockOnline;
    }

    /**
     * Returns the raw field, possibly null, unlike most String getters here.
     */
    public String getPwdText() {
      return pwdText;
    }

    public void setPwdText(String pwdText) {
      this.pwdText = pwdText;
    }

    /**
     * The view-type key a multi-item adapter uses to pick this row's layout; it must stay distinct
     * from the 258 and 259 returned by GuestBean and OrderDetailFooter, or rows would share a
     * layout.
     */
    @Override
    public int getItemType() {
      return 257;
    }
  }

  /**
   * One guest on an order, shown as its own list row and also held in the guest lists of
   * AuthOrderDetailBean and OrderDetailData. It mixes identity data, auth and password state, and
   * several flags that decide which buttons a row shows.
   */
  public static class GuestBean implements MultiItemEntity, Serializable {

    public static final long serialVersionUID = -2585375968694485661L;
    private int id;
    private String orderNo;
    private String guestName;
    private String guestPhone;
    private int idType;
    /**
     * Three forms of the ID number are kept side by side; each getter maps null to ""
     * independently, and nothing here derives one from another.
     */
    private String idNo;
    private String idNoShow;
    private String idNoEncrypt;
    private int authState;
    private boolean select;
    private int guestStatus;
    private boolean showPhone;

    private boolean hasAuth;
    private boolean showAuthCreatePwdBtn;//显示认证
    private boolean showAuthReCreatePwdBtn;//显示重新认证

    private int registerId;
    private String password;
    private String passwordHidden;
    private int remark;
    /**
     * Starts true, so a freshly built or deserialized guest whose data does not set this flag has
     * its password hidden until setHidePassword(false) is called.
     */
    private boolean hidePassword = true;
    private int orderStatus;

    private int authCount;
    private String authCode;
    private int pwdNo;
    private int pwdStatus;
    private int keyStatus;
    /**
     * recordTime, authTime, validBegin, validEnd and createTime are raw longs with no conversion
     * in this class.
     */
    private long recordTime;
    private boolean deleted;
    private int country;
    private String countryCn;
    private String imgIdUrl;
    private String nation;
    private String nationCn;
    private int guestPwdStatus;
    private String guestPwdStatusStr;
    private long createTime;//数据创建时间

    public int getGuestPwdStatus() {
      return guestPwdStatus;
    }

    public void setGuestPwdStatus(int guestPwdStatus) {
      this.guestPwdStatus = guestPwdStatus;
    }

    public String getGuestPwdStatusStr() {
      // Returns the raw field, so the status text can be null even though most String getters here
      // return "".
      return guestPwdStatusStr;
    }

    public void setGuestPwdStatusStr(String guestPwdStatusStr) {
      this.guestPwdStatusStr = guestPwdStatusStr;
    }

    private boolean showArtificialAuthBtn;
    private boolean authPhotoNotNull;
    private boolean showShareToWX;

    private long authTime;

    private boolean precheckIdCard;
    private boolean pwdOutTime;
    private int recordStatus;
    private String unRecordResaon;
    private boolean showCompleteRoomBtn;
    private boolean needAuth;
    /**
     * The fields are named isAvailable and isHasLock, but the accessors are
     * isAvailable()/setAvailable and isHasLock()/setHasLock; use those names when calling.
     */
    private boolean isAvailable;
    private boolean isHasLock;
    private boolean appletAuth;
    private int roomRecordStatus;

    private long validBegin;

    private long validEnd;
    private String imgUrl;
    private int authStep;
    private boolean showNation;

    public boolean isShowCompleteRoomBtn() {
      return showCompleteRoomBtn;
    }

    public void setShowCompleteRoomBtn(boolean showCompleteRoomBtn) {
      this.showCompleteRoomBtn = showCompleteRoomBtn;
    }

    public GuestBean() {
    }

    public String getUnRecordResaon() {
      return unRecordResaon;
    }

    public void setUnRecordResaon(String unRecordResaon) {
      this.unRecordResaon = unRecordResaon;
    }

    public boolean isShowAuthCreatePwdBtn() {
      return showAuthCreatePwdBtn;
    }

    public void setShowAuthCreatePwdBtn(boolean showAuthCreatePwdBtn) {
      this.showAuthCreatePwdBtn = showAuthCreatePwdBtn;
    }

    public boolean isShowAuthReCreatePwdBtn() {
      return showAuthReCreatePwdBtn;
    }

    public void setShowAuthReCreatePwdBtn(boolean showAuthReCreatePwdBtn) {
      this.showAuthReCreatePwdBtn = showAuthReCreatePwdBtn;
    }

    public boolean isHasAuth() {
      return hasAuth;
    }

    public void setHasAuth(boolean hasAuth) {
      this.hasAuth = hasAuth;
    }

    public boolean isPwdOutTime() {
      return pwdOutTime;
    }

    public void setPwdOutTime(boolean pwdOutTime) {
      this.pwdOutTime = pwdOutTime;
    }

    public boolean isPrecheckIdCard() {
      return precheckIdCard;
    }

    public void setPrecheckIdCard(boolean precheckIdCard) {
      this.precheckIdCard = precheckIdCard;
    }

    public boolean isNeedAuth() {
      return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
      this.needAuth = needAuth;
    }

    public boolean isShowArtificialAuthBtn() {
      return showArtificialAuthBtn;
    }

    public void setShowArtificialAuthBtn(boolean showArtificialAuthBtn) {
      this.showArtificialAuthBtn = showArtificialAuthBtn;
    }

    public boolean isAuthPhotoNotNull() {
      return authPhotoNotNull;
    }

    public void setAuthPhotoNotNull(boolean authPhotoNotNull) {
      this.authPhotoNotNull = authPhotoNotNull;
    }

    public boolean isShowShareToWX() {
      return showShareToWX;
    }

    public void setShowShareToWX(boolean showShareToWX) {
      this.showShareToWX = showShareToWX;
    }

    public boolean isSelect() {
      return select;
    }

    public void setSelect(boolean select) {
      this.select = select;
    }

    public int getAuthState() {
      return authState;
    }

    public void setAuthState(int authState) {
      this.authState = authState;
    }

    public int getRoomRecordStatus() {
      return roomRecordStatus;
    }

    public void setRoomRecordStatus(int roomRecordStatus) {
      this.roomRecordStatus = roomRecordStatus;
    }

    public boolean isAppletAuth() {
      return appletAuth;
    }

    public void setAppletAuth(boolean appletAuth) {
      this.appletAuth = appletAuth;
    }

    public boolean isAvailable() {
      return isAvailable;
    }

    public void setAvailable(boolean available) {
      // Assigns the field without this. because the parameter name available does not shadow
      // isAvailable.
      isAvailable = available;
    }

    public boolean isHasLock() {
      return isHasLock;
    }

    public void setHasLock(boolean hasLock) {
      isHasLock = hasLock;
    }

    public boolean isShowNation() {
      return showNation;
    }

    public void setShowNation(boolean showNation) {
      this.showNation = showNation;
    }

    public void setPasswordHidden(String passwordHidden) {
      this.passwordHidden = passwordHidden;
    }

    /**
     * Returns "" when no masked password was supplied, so binding it never shows "null".
     */
    public String getPasswordHidden() {
      return passwordHidden == null ? "" : passwordHidden;
    }

    /**
     * Pair with getPassword and getPasswordHidden: while this is true a view would show the hidden
     * form, otherwise the plain password.
     */
    public boolean isHidePassword() {
      return hidePassword;
    }

    public void setHidePassword(boolean hidePassword) {
      this.hidePassword = hidePassword;
    }

    public int getOrderStatus() {
      return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
      this.orderStatus = orderStatus;
    }

    public int getRegisterId() {
      return registerId;
    }

    public void setRegisterId(int registerId) {
      this.registerId = registerId;
    }

    public int getId() {
      return id;
    }

    public String getOrderNo() {
      return orderNo == null ? "" : orderNo;
    }

    public String getGuestName() {
      return guestName == null ? "" : guestName;
    }

    public String getGuestPhone() {
      return guestPhone == null ? "" : guestPhone;
    }

    public int getIdType() {
      return idType;
    }

    public String getIdNo() {
      return idNo == null ? "" : idNo;
    }

    public String getIdNoShow() {
      return idNoShow == null ? "" : idNoShow;
    }

    public String getIdNoEncrypt() {
      return idNoEncrypt == null ? "" : idNoEncrypt;
    }

    public int getAuthStep() {
      return authStep;
    }

    public String getImgUrl() {
      return imgUrl == null ? "" : imgUrl;
    }

    public int getAuthCount() {
      return authCount;
    }

    public String getAuthCode() {
      return authCode == null ? "" : authCode;
    }

    public int getPwdNo() {
      return pwdNo;
    }

    public int getRecordStatus() {
      return recordStatus;
    }

    public int getKeyStatus() {
      return keyStatus;
    }

    public long getRecordTime() {
      return recordTime;
    }

    public long getAuthTime() {
      return authTime;
    }

    public long getValidBegin() {
      return validBegin;
    }

    public long getValidEnd() {
      return validEnd;
    }

    public boolean isDeleted() {
      return deleted;
    }

    public long getCreateTime() {
      return createTime;
    }

    public String getPassword() {
      // Null becomes "", so an empty result does not show whether a password exists.
      return password == null ? "" : password;
    }

    public int getRemark() {
      return remark;
    }

    public int getPwdStatus() {
      return pwdStatus;
    }

    public int getCountry() {
      return country;
    }

    public String getCountryCn() {
      return countryCn == null ? "" : countryCn;
    }

    public String getImgIdUrl() {
      return imgIdUrl == null ? "" : imgIdUrl;
    }

    public String getNation() {
      return nation == null ? "" : nation;
    }

    public String getNationCn() {
      return nationCn == null ? "" : nationCn;
    }

    public int getGuestStatus() {
      return guestStatus;
    }

    public boolean isShowPhone() {
      return showPhone;
    }

    public void setShowPhone(boolean showPhone) {
      this.showPhone = showPhone;
    }

    /**
     * The row type for guest entries, distinct from 257 and 259 so the adapter gives guests their
     * own layout.
     */
    @Override
    public int getItemType() {
      return 258;
    }
  }

  /**
   * Declared without static, so each instance is tied to an enclosing OrderDetailResponse; code
   * outside this class has to build it as outerResponse.new CheckInGuideBean(). Its getters return
   * fields unguarded, so any of them may be null.
   */
  public class CheckInGuideBean implements Serializable {

    public static final long serialVersionUID = -2704813072273212613L;
    /**
     * roomId is a String here, while AuthOrderDetailBean.roomId is an int, so comparing them needs
     * a conversion.
     */
    private String roomId;
    private String guideTitle;
    private String guideSubTitle;
    private String guideExampleImageUrl;

    public String getRoomId() {
      return roomId;
    }

    public void setRoomId(String roomId) {
      this.roomId = roomId;
    }

    public String getGuideTitle() {
      return guideTitle;
    }

    public void setGuideTitle(String guideTitle) {
      this.guideTitle = guideTitle;
    }

    public String getGuideSubTitle() {
      return guideSubTitle;
    }

    public void setGuideSubTitle(String guideSubTitle) {
      this.guideSubTitle = guideSubTitle;
    }

    public String getGuideExampleImageUrl() {
      return guideExampleImageUrl;
    }

    public void setGuideExampleImageUrl(String guideExampleImageUrl) {
      this.guideExampleImageUrl = guideExampleImageUrl;
    }
  }

  /**
   * The order-level payload reached through getData(). It repeats several AuthOrderDetailBean
   * summary fields (order number, dates, house, status and channel) and adds payment data;
   * per-room detail sits in authOrderList.
   */
  public static class OrderDetailData {

    public static final long serialVersionUID = -1997347959121778355L;
    private int id;
    private String orderNo;
    private long checkIn;
    private long checkOut;

    private long houseId;
    private String houseName;
    private String foreignOrderNo;
    private int orderStatus;
    private int roomNum;
    private int orderChannelSource;
    private int guestCount;

    private int payType;
    private String payTypeName;
    /**
     * A double total, so it has the same binary rounding caveat as AuthOrderDetailBean.price.
     */
    private double totalPrice;
    private String remark;
    private long hotelId;

    private String orderStatusStr;
    private String orderChannelSourceStr;
    private String orderChannelIconUrl;
    private String pwdText;
    private String filingStatus;

    /**
     * guest and authOrderList may both be null; the getters below replace null with a new empty
     * list.
     */
    private ArrayList<GuestBean> guest;
    private ArrayList<AuthOrderDetailBean> authOrderList;

    public int getRoomNum() {
      return roomNum;
    }

    public int getGuestCount() {
      return guestCount;
    }

    public int getId() {
      return id;
    }

    public String getOrderNo() {
      // Null order numbers come back as "", matching AuthOrderDetailBean.getOrderNo.
      return orderNo == null ? "" : orderNo;
    }

    public void setCheckIn(long checkIn) {
      this.checkIn = checkIn;
    }

    public void setCheckOut(long checkOut) {
      this.checkOut = checkOut;
    }

    public long getCheckIn() {
      return checkIn;
    }

    public long getCheckOut() {
      return checkOut;
    }

    public String getPwdText() {
      return pwdText;
    }

    public void setPwdText(String pwdText) {
      this.pwdText = pwdText;
    }

    public int getOrderStatus() {
      return orderStatus;
    }

    public long getHouseId() {
      return houseId;
    }

    public void setHouseId(long houseId) {
      this.houseId = houseId;
    }

    public String getHouseName() {
      // Raw getter; may return null.
      return houseName;
    }

    public void setHouseName(String houseName) {
      this.houseName = houseName;
    }

    public String getForeignOrderNo() {
      return foreignOrderNo;
    }

    public void setForeignOrderNo(String foreignOrderNo) {
      this.foreignOrderNo = foreignOrderNo;
    }

    public String getOrderStatusStr() {
      return orderStatusStr == null ? "" : orderStatusStr;
    }

    public int getOrderChannelSource() {
      return orderChannelSource;
    }

    public String getOrderChannelSourceStr() {
      return orderChannelSourceStr == null ? "" : orderChannelSourceStr;
    }

    public String getOrderChannelIconUrl() {
      return orderChannelIconUrl == null ? "" : orderChannelIconUrl;
    }

    /**
     * When unset, each call returns a new empty list, so the adapter gets zero rows and items
     * added to that list are not kept in this object.
     */
    public ArrayList<AuthOrderDetailBean> getAuthOrderList() {
      if (authOrderList == null) {
        return new ArrayList<>();
      }
      return authOrderList;
    }

    public String getFilingStatus() {
      // Returns the raw field, possibly null, unlike AuthOrderDetailBean.getFilingStatus, which
      // returns "".
      return filingStatus;
    }

    public void setFilingStatus(String filingStatus) {
      this.filingStatus = filingStatus;
    }

    /**
     * Same null rule as getAuthOrderList: a new empty list when unset, the stored list otherwise.
     */
    public ArrayList<GuestBean> getGuest() {
      if (guest == null) {
        return new ArrayList<>();
      }
      return guest;
    }

    public double getTotalPrice() {
      return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
      this.totalPrice = totalPrice;
    }

    public int getPayType() {
      return payType;
    }

    public void setPayType(int payType) {
      this.payType = payType;
    }

    public String getPayTypeName() {
      return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
      this.payTypeName = payTypeName;
    }

    public String getRemark() {
      // Here remark is a String, while GuestBean.remark is an int.
      return remark;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    public long getHotelId() {
      return hotelId;
    }

    public void setHotelId(long hotelId) {
      this.hotelId = hotelId;
    }
  }

  /**
   * A trailing list row that carries only the order status, so the footer layout can react to it
   * without holding the whole order.
   */
  public static class OrderDetailFooter implements MultiItemEntity {

    public static final long serialVersionUID = -4869247037469260741L;

    private int orderStatus;

    /**
     * The status is fixed at construction; there is no setter, so a status change needs a new
     * footer instance.
     */
    public OrderDetailFooter(int orderStatus) {
      this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
      return orderStatus;
    }

    @Override
    public int getItemType() {
      // Row type for the footer, distinct from the 257 and 258 used by the auth-order and guest
      // rows.
      return 259;
    }
  }
}
