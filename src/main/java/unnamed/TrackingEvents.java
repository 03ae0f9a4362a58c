/*
 * Holds the event id strings for analytics reports, grouped loosely by the screen or action each
 * one counts. Each is a compile-time String constant, so Java copies its value into every class
 * that uses it, and those classes must be recompiled after a value changes. The string, not the
 * constant name, identifies an event. Several values differ from their names in spelling or case,
 * so reports must be matched against the value.
 */
package unnamed;

/**
 * 管家端友盟事件统计
 */

public class TrackingEvents {
    /**
     * Most ids here are UpperCamelCase words with no separators, matching the constant name with
     * its underscores removed; the exceptions are noted where they occur.
     */
    public static final String HOME_PAGE_UV = "HomePageUV";                   // 首页UV
    public static final String NAME_CHANGE = "NameChange";                    // 修改姓名
    public static final String HOUSE_ACCOUNT = "HouseAccount";                  // 房源账户
    public static final String AUTHORITY_MANAGE = "AuthorityManage";             // 权限管理
    public static final String HOUSE_MANAGE = "HouseManage";                  // 房源管理
    public static final String CREATE_HOUSE = "CreateHouse";                  // 创建房源
    /**
     * The value ends with a different word than the constant name, as does
     * HOUSE_MANAGE_OF_PLATFORM below; searches in the reports must use the string, not the name.
     */
    public static final String IMPORT_HOUSE_FROM_PLATFORM = "ImportHouseFromSyvero"; // 导入房源
    public static final String HOUSE_MANAGE_OF_PLATFORM = "HouseManageOfSyvero";   // 平台房源管理
    /**
     * Shares its label with CREATE_ROOM_2 further down, but the two strings differ, so each is
     * counted as its own event.
     */
    public static final String CREATE_ROOM_1 = "CreateRoom1";                  // 创建房间（日历页）
    public static final String CLICK_CALENDAR = "ClickCalendar";               // 订单列表点击日期
    public static final String CLICK_ALL_ORDERS = "ClickAllOrders";             // 日历页点击订单icon
    public static final String EACH_ROOM_ORDERS = "EachRoomOrders";             // 日历页房间点击订单icon
    public static final String CLICK_ORDER_CALENDAR = "ClickOrderCalendar";         // 订单列表点击日历icon
    public static final String ADD_TYPE_FROM_HOUSE_MANAGE = "AddTypeFromHouseManage"; // 房源管理新增类型
    public static final String VIEW_TYPE_DETAIL = "ViewTypeDetail";             // 查看类型详情
    public static final String CLICK_TYPE_LIST = "ClickTypeList";               // 点击类型列表
    public static final String CLICK_ROOM_LIST = "ClickRoomList";               // 点击房间列表
    public static final String ADD_ROOM_FROM_ROOM_LIST = "AddRoomFromRoomList";    // 房间列表新增房间
    public static final String VIEW_ROOM_DETAIL = "ViewRoomDetail";             // 查看房间详情
    /**
     * The numeric suffixes 1 to 4 keep otherwise equal names apart; ADD_NEW_ORDER_4 and
     * ADD_NEW_ORDER_3 are declared further down, out of numeric order.
     */
    public static final String ADD_NEW_ORDER_1 = "AddNewOrder1";               // 新增订单（日历页）
    public static final String ADD_NEW_ORDER_2 = "AddNewOrder2";               // 新增订单（房间列表）
    public static final String MANUAL_ARRANGE_ROOM = "ManualArrangeRoom";          // 人工排房操作
    public static final String ALLOCATE_LOCK = "AllocateLock";                // 分配门锁界面
    public static final String UPLOAD_RECORD = "UploadRecord";                // 上传记录
    public static final String LOCK_ORDER = "LockOrder";                    // 园区分配门锁
    /**
     * Kept as a string so the leading zeros belong to the id; parsed as an int, 0001 would become
     * 1 and no longer match the reported text.
     */
    public static final String CODE_0001 = "0001";                            // 主页签统计
    public static final String CLICK_LOCK_BAR = "ClickLockBar";                // 主页签点击门锁
    public static final String CLICK_MINE_BAR = "ClickMineBar";                // 主页签点击我的
    public static final String ADD_NOTE = "AddNote";                      // 增加备注
    public static final String ADD_NOTE_SUCCESS = "AddNoteSuccess";            // 备注增加成功
    public static final String CHANGE_NOTE = "ChangeNote";                   // 修改备注
    public static final String CLICK_ORDER_STATE = "ClickOrderState";              // 点击订单状态
    public static final String CLICK_LOCK_MANAGE = "ClickLockManage";              // 点击门锁管理
    public static final String CLICK_USER_CENTER = "ClickUserCenter";            // 点击用户中心入口
    public static final String ADD_NEW_ORDER_4 = "AddNewOrder4";               // 订单新增成功
    /**
     * A separate id from CLICK_BANNER further down; taps counted under one never appear under the
     * other.
     */
    public static final String CLICK_LOCK_BANNER = "ClickLockBanner";             // 点击门锁banner
    public static final String SHARE = "Share";                            // 点击分享
    /**
     * The value uses an underscore, and the letters after it stay lowercase, so the string does
     * not follow the constant name.
     */
    public static final String SHARING_APPLET = "Sharing_applet";                // 分享小程序
    /**
     * The value capitalises only its first letter, unlike the two words of the name.
     */
    public static final String SAVECODE = "Savecode";                          // 保存二维码
    /**
     * Distinct from HOME_PAGE_CHANGE_HOTEL further down, though both name a change of hotel.
     */
    public static final String USER_CENTER_CHANGE_HOTEL = "UserCenterChangeHotel";     // 用户中心切换房源
    public static final String SEARCH_ORDER = "SearchOrder";                  // 搜索订单
    /**
     * Carries the same label as SEARCH_ORDER above, yet the value adds a Click prefix, so the two
     * report separately.
     */
    public static final String CLICK_SEARCH_ORDER = "ClickSearchOrder";          // 搜索订单
    public static final String ADD_ORDER_OVERLAP_ERROR_MSG = "AddOrderOverlapErrorMsg";    // 添加订单造成重单警告提醒
    public static final String CHANGE_ORDER_OVERLAP_ERROR_MSG = "ChangeOrderOverlapErrorMsg"; // 修改订单造成重单警告提醒
    public static final String CLICK_REMIND_INSTALLATION = "ClickRemindInstallation";     // 点击提醒安装
    /**
     * Only the first word of the compound is capitalised in the value; match it letter for letter,
     * since ids compare case-sensitively.
     */
    public static final String CLICK_CONFIRMATIONPROTOCOL = "ClickConfirmationprotocol";   // 点击确认协议
    public static final String CLOSE_DOUBLE_ORDER_BOX = "CloseDoubleOrderBox";         // 关闭重单框
    public static final String CREATE_ROOM_2 = "CreateRoom2";                  // 创建房间（日历页）
    /**
     * Writes PopUp as two capitalised words, whereas later ids such as FORWARD_APPLET_POPUP write
     * Popup.
     */
    public static final String SHARE_APPLET_FROM_POP_UP = "ShareAppletFromPopUp";      // 分享小程序从弹窗
    public static final String OPEN_AUTO_ARRANGE_FROM_POP_UP = "OpenAutoArrangeFromPopUp"; // 从弹窗中打开自动排房
    public static final String CLICK_TO_UNLOCK = "ClickToUnlock";                // 点击去解锁
    /**
     * Paired with CHANGE_FAKE_PHONE_NUM further down, which has its own id.
     */
    public static final String FAKE_PHONE_NUM = "FakePhoneNum";                 // 假号统计
    public static final String COPY_ROOM = "CopyRoom";                      // 复用房间
    public static final String MANUAL_ORDER = "ManualOrder";                   // 日历界面手动排房
    public static final String DEFAULT_ORDER = "DefaultOrder";                  // 提交系统排房
    /**
     * UP is fully capitalised in the value, and TOP_UP_ROOM does the same.
     */
    public static final String TOP_UP_HOUSE = "TopUPHouse";                    // 房源置顶
    public static final String DRAG_HOUSE = "DragHouse";                      // 房源拖拽
    public static final String TOP_UP_ROOM = "TopUPRoom";                     // 房间置顶
    public static final String DRAG_ROOM = "DragRoom";                       // 房间拖拽
    public static final String CLICK_HELP = "ClickHelp";                      // 点击帮助入口
    public static final String CLICK_MESSAGE = "ClickMessage";                  // 点击消息入口
    public static final String UNLOCK_RECORDS = "UnlockRecords";                // 解锁记录
    public static final String BIND_REMINDER = "BindReminder";                  // 绑定提醒
    public static final String FUNCTION_ALLOCATION = "FunctionAllocation";           // 功能分配
    public static final String FILTER_TIME = "FilterTime";                     // 筛选订单时间
    public static final String FILTER_EVENT = "FilterEvent";                    // 筛选门锁事件
    public static final String UNLOCK_AUTHORITY = "UnlockAuthority";              // 远程授权解锁
    /**
     * PWD stays in capitals in the value, as in the other password ids below.
     */
    public static final String CHANGE_PWD = "ChangePWD";                      // 修改密码次数
    public static final String CONTINUE_PWD = "ContinuePWD";                    // 入住后续期
    public static final String ROOM_DUE_ORDER = "RoomDueOrder";                  // 点击房间订单角标
    public static final String HOTEL_DUE_ORDER = "HotelDueOrder";                // 点击房源订单角标
    public static final String VIEW_HOTEL_DETAIL = "ViewHotelDetail";             // 查看房源详情
    public static final String ADD_NEW_ORDER_3 = "AddNewOrder3";               // 房间新增订单
    public static final String RESERVE_INTENT_ORDER = "ReserveIntentOrder";          // 查看保留订单
    /**
     * Its label reads like that of ADD_NEW_ORDER_3, but the sent id is CreateRoomEmpty1, a
     * different event.
     */
    public static final String CREATE_ROOM_EMPTY_1 = "CreateRoomEmpty1";            // 房间新增订单
    public static final String CREATE_ROOM_EMPTY_2 = "CreateRoomEmpty2";            // 创建房间
    public static final String DEFAULT_ORDER_SUCCESS = "DefaultOrderSuccess";         // 成功提交系统排房
    public static final String CLICK_BANNER = "ClickBanner";                   // 点击banner
    public static final String CLICK_NOTICE = "ClickNotice";                   // 点击公告
    public static final String CLICK_INFORMATION = "ClickInformation";              // 查看资讯帖子
    public static final String HOME_PAGE_CHANGE_HOTEL = "HomePageChangeHotel";        // 首页上下切换房源UV
    public static final String CLICK_STATE_BAR = "ClickStateBar";                // 点击状态页签
    public static final String CLICK_ORDER_BAR = "ClickOrderBar";                // 点击订单页签
    /**
     * Like CODE_0001, a digit string whose leading zeros are part of the id.
     */
    public static final String CODE_0002 = "0002";                            // 订单详情页统计
    public static final String SEND_GUIDE_INCLUDE_PWD_IN_ORDER_DETAIL = "SendGuideIncludePWDinOrderDetail"; // 在订单详情页发送带密码的入住指南
    public static final String SEND_GUIDE_INCLUDE_PWD_IN_PWD_MANAGE = "SendGuideIncludePWDinPWDManage"; // 在密码管理页发送带密码的入住指南
    /**
     * Has no label; the spelling of the value differs from the constant name, so copy the value,
     * not the name, when looking the event up.
     */
    public static final String SEND_PWD_BY_WECHAT_IN_MANUAL_VERIFY_POPUP = "SendPWDbyWechatInManualVeifyPopup";
    public static final String SEARCH_ROOM_IN_STATE = "SearchRoomInState";            // 搜索房间号
    public static final String UPLOAD_ROOM_IN_ORDER_DETAIL = "UploadRoomInOrderDetail"; // 加房间号
    /**
     * Together with the next line, splits extend-stay taps by whether the guest has left, each
     * into its own id.
     */
    public static final String CLICK_EXTEND_STAY_BEFORE_LEAVE = "ClickExtendStayBeforeLeave"; // 未退房前点续住
    public static final String CLICK_EXTEND_STAY_AFTER_LEAVE = "ClickExtendStayAfterLeave"; // 退房后点续住
    public static final String CLICK_CHANGE_ROOM = "ClickChangeRoom";              // 点击换房
    public static final String CLICK_CANCEL_ORDER = "ClickCancelOrder";            // 点击取消订单
    public static final String CLICK_CHECK_OUT = "ClickCheckOut";                // 点击退房
    /**
     * Declared ahead of ADD_CUSTOMER_1; the order of declarations has no effect on the ids.
     */
    public static final String ADD_CUSTOMER_2 = "AddCustomer2";                  // 点击再来一位输入框
    public static final String ADD_CUSTOMER_1 = "AddCustomer1";                   // 焦点定于输入框
    public static final String CLICK_ARRIVE_EARLY = "ClickArriveEarly";            // 点击提早到店
    public static final String CLICK_CHECK_IN = "ClickCheckIn";                  // 点击mini入住
    public static final String PREVIEW_GUIDE_IN_PWD_MANAGE = "PreviewGuideInPWDManage"; // 密码管理中预览入住指南
    public static final String FILL_GUIDE_IN_ORDER_DETAIL = "FillGuideInOrderDetail"; // 订单详情页填写入住指南
    public static final String FILL_GUIDE_IN_PWD_MANAGE = "FillGuideInPWDManage";     // 密码管理中填写入住指南
    public static final String CLICK_GUIDE_IN_SELFCENTER = "ClickGuideinSelfcenter"; // 个人中心点击入住指南
    public static final String SEND_GUIDE_IN_ORDER_DETAIL_WITHOUT_LOCK = "SendGuideInOrderDetailWithoutLock"; // 订单详情页发送不带密码的入住指南
    public static final String CHANGE_FAKE_PHONE_NUM = "ChangeFakePhoneNum";          // 修改假号
    public static final String CLICK_LOCK_DIAGNOSIS = "ClickLockDiagnosis";          // 点击门锁诊断
    public static final String SEND_PWD_BY_WECHAT = "SendPWDByWechat";               // 微信发送密码
    /**
     * Success and failure use two separate ids; neither is reported under the other.
     */
    public static final String FLASH_INSTALLED_SUCCESS = "FlashInstalledSuccess";       // 安装闪电锁成功
    public static final String FLASH_INSTALLED_FAILED = "FlashInstalledFailed";        // 安装闪电锁失败
    public static final String CLOSE_AUTH_REMIND = "CloseAuthRemind";              // 关闭门锁授权提示
    public static final String EXTEND_STAY = "ExtendStay";                    // 订单续住
    public static final String CLICK_CURRENT_HOTEL = "ClickCurrentHotel";            // 点击当前房源
    public static final String SEND_ORDER_PWD_BY_WECHAT = "SendOrderPWDbyWechat";       // 推送订单密码
    /**
     * Distinct from FORWARD_APPLET_IN_VERIFY_MANAGE further down, which counts the same action
     * from another page.
     */
    public static final String FORWARD_APPLET_POPUP = "ForwardAppletPopup";          // 转交小程序弹窗
    public static final String SEND_SMS_IN_ORDER = "SendSMSinOrder";               // 生成订单页发送短信
    public static final String CREATE_ORDER_POPUP = "CreateOrderPopup";            // 生成订单弹窗
    public static final String SHARE_PWD_BY_WECHAT = "SharePWDbyWechat";             // 微信分享密码
    public static final String CLICK_TO_VERIFY_IN_HOMEPAGE = "ClickToVerifyInHomepage";    // 点击待核验跳转核验管理
    public static final String CLICK_VERIFY_MANAGE = "ClickVerifyManage";             // 点击核验管理
    public static final String FORWARD_APPLET_IN_VERIFY_MANAGE = "ForwardAppletInVerifyManage"; // 核验管理页面转交小程序
    public static final String CLICK_ORDER_NO_IN_VERIFY_MANAGE = "ClickOrderNoInVerifyManage"; // 核验管理页点击订单编号跳转订单
    public static final String CLICK_ORDER_FILTER_IN_VERIFY_MANAGE = "ClickOrderFilterInVerifyManage"; // 核验管理页点击订单筛选按钮
    public static final String CLICK_CHANGE_PWD_IN_ORDER_DETAIL = "ClickChangePWDInOrderDetail"; // 订单详情页点击修改密码按钮
    public static final String CHANGE_PWD_TIME_IN_ORDER_DETAIL = "ChangePWDTimeInOrderDetail"; // 订单详情页修改密码时间
    public static final String CHANGE_PWD_CONTENT_IN_ORDER_DETAIL = "ChangePWDContentInOrderDetail"; // 订单详情页修改密码内容
    public static final String GET_OFFLINE_PWD_IN_ORDER_DETAIL = "GetOfflinePWDInOrderDetail"; // 订单详情页查看离线密码
    public static final String TRY_TO_GET_PWD_AGAIN_IN_ORDER_DETAIL = "TryToGetPWDAgainInOrderDetail"; // 订单详情页再次获取密码
    public static final String SEARCH_ROOM_IN_LOCK_MANAGE = "SearchRoomInLockManage";       // 门锁管理搜索框搜索房间号
    /**
     * The only value with a hyphen and no capitals; the constant name puts an underscore in place
     * of the hyphen because a hyphen cannot appear in a Java identifier.
     */
    public static final String REDPACKETPOP_UP = "redpacketpop-up";                    // redpacketpop-up
    public static final String PREVIEW_GUIDE_IN_ORDER_DETAIL = "PreviewGuideInOrderDetail"; // 订单详情页点击入住指南
    /**
     * CODE_0004 on the next line has no label; both keep the zero-padded four-digit form of the
     * other CODE ids.
     */
    public static final String CODE_0003 = "0003";                            // 退单状态打点
    public static final String CODE_0004 = "0004";
    /**
     * Every string value from here on begins with a lowercase letter; since ids are compared as
     * exact strings, roomPSWManage and RoomPSWManage would be two events.
     */
    public static final String ROOM_PSW_MANAGE = "roomPSWManage";            //密码管理
    public static final String ROOM_PSW_ADD = "roomPSWAdd";                  //密码添加
    public static final String ROOM_PSW_SEND = "roomPSWSend";                //点击密码发送按钮
    public static final String ROOM_PSW_CHANGE = "roomPSWChange";            //密码修改
    public static final String ROOM_PSW_DELETE = "roomPSWDelete";            //密码删除
    /**
     * The roomRig ids mirror the roomPSW ids above for add, change and delete, and add enable and
     * disable; each action has its own string.
     */
    public static final String ROOM_RIG_ADD = "roomRigAdd";                  //权限添加
    public static final String ROOM_RIG_ENABLE = "roomRigEnable";            //权限启用
    public static final String ROOM_RIG_DISABLE = "roomRigDisable";          //权限禁用
    public static final String ROOM_RIG_CHANGE = "roomRigChange";            //权限备注修改
    public static final String ROOM_RIG_DELETE = "roomRigDelete";            //权限删除
    public static final String REAL_NAME_REGISTER_SUCCESS = "realNameRegisterSuccess";       //房东个人实名认证
    /**
     * The OCR ids start with a lowercase i followed by DOCR; keep that casing, as it is part of
     * the id.
     */
    public static final String IDOCR_CAMERA_CLICK = "iDOCRCameraClick";      //OCR拍照次数
    public static final String IDOCR_SUCCESS = "iDOCRSuccess";               //OCR扫描成功次数
    public static final String IDOCR_RESULT_EDIT = "iDOCRResultEdit";        //OCR手动编辑结果次数
    /**
     * Declared apart from the other roomRig ids and distinct from roomRigAdd, so a completed add
     * is counted separately from the add action.
     */
    public static final String ROOM_RIG_ADD_SUCCESS = "roomRigAddSuccess";   //权限添加页面中，点击“添加成功”按钮
    public static final long serialVersionUID = 6732525132023929496L;
    /**
     * Neither this nor the next id has a label; both use a lowercase page prefix.
     */
    public static final String PAGE_LANDLORD_REAL_NAME_REGISTER = "pageLandlordRealNameRegister";
    public static final String PAGE_ARTIFICIAL_CERTIFICATION = "pageArtificialCertification";
}
