/*
 * Holds the relative request paths of a server API as string constants, grouped by the resource
 * they address, such as hotels, houses, rooms, orders, locks, passwords and guests. Every field of
 * an interface is implicitly public, static and final. Each value here is a compile-time constant,
 * so the compiler copies the text into any class that reads it, and every class that uses a path
 * must be recompiled after that path changes. No value carries a scheme or host, and each begins
 * with a slash.
 */
package unnamed;

public interface ApiEndpoints {

    // 验证码数量类
    String verifyCount= "/api/auth/verifyCount.api";

    // 酒店管理类
    String hotelList = "/api/hotel/list.api";
    /**
     * Paths in this group share the /api/hotel prefix, but a constant name does not always match
     * its last path segment; hotelTjEnsureSync, for example, maps to tjEnsuresync.api, so search
     * by value when tracing a request.
     */
    String hotelDelete = "/api/hotel/delete.api";
    String hotelAdd = "/api/hotel/add.api";
    String hotelSwitch = "/api/hotel/switch.api";
    String hotelUpdate = "/api/hotel/update.api";
    String hotelDetail = "/api/hotel/detail.api";
    String hotelAutoFuncList = "/api/hotel/autofunclist.api";
    String hotelAutoAllocate = "/api/hotel/autoallocate.api";
    String hotelAutoCheckout = "/api/hotel/autocheckout.api";
    String hotelShowAllocatePop = "/api/hotel/showallocatepop.api";
    String hotelAccountList = "/api/hotel/accountList.api";
    String hotelVerifyTj = "/api/hotel/verifyHaveTjhotels.api";
    String hotelActivityLoc = "/api/hotel/activityloc.api";
    String hotelSwitchFunc = "/api/hotel/switchfunc.api";
    String hotelShowWhichPop = "/api/hotel/showwhichpop.api";
    /**
     * This path and the next carry a v2 segment, while checkHotelImport below does not; because
     * the version lives in the value, the constant name can stay the same when the server version
     * changes.
     */
    String hotelCheckHouseImport = "/api/hotel/v2/checkHouseImport.api";
    String hotelDoThirdHouseImport = "/api/hotel/v2/doThirdHouseImport.api";
    String hotelCheckHotelImport = "/api/hotel/checkHotelImport.api";
    String hotelTjEnsureSync = "/api/hotel/tjEnsuresync.api";
    String hotelCheckDelete = "/api/hotel/checkDelete.api";
    String hotelCheckBind = "/api/hotel/checkBind.api";

    // 门店管理类
    String houseAdd = "/api/house/add.api";
    /**
     * The constant name and its path segment differ here: houseHandleSort maps to
     * handlerHouseSort.api.
     */
    String houseQuery = "/api/house/query.api";
    String houseEdit = "/api/house/edit.api";
    String houseList = "/api/house/list.api";
    String houseDelete = "/api/house/delete.api";
    String houseSortList = "/api/house/sortList.api";
    String houseHandleSort = "/api/house/handlerHouseSort.api";
    String houseRecoverySort = "/api/house/recoverySort.api";
    String houseCheckDelete = "/api/house/checkDelete.api";

    // 房间管理类
    String roomAdd = "/api/room/add.api";
    /**
     * Room paths use /api/room; roomSortList and roomHandleSort point to sortRoomList.api and
     * handlerRoomSort.api.
     */
    String roomQuery = "/api/room/query.api";
    String roomUpdate = "/api/room/update.api";
    String roomDelete = "/api/room/delete.api";
    String roomList = "/api/room/list.api";
    String roomSortList = "/api/room/sortRoomList.api";
    String roomHandleSort = "/api/room/handlerRoomSort.api";
    String roomEditName = "/api/room/editRoomName.api";
    String roomSuggest = "/api/room/suggest.api";
    String roomCheckDelete = "/api/room/checkDelete.api";
    String roomWifiList = "/api/room/wifilist.api";
    String roomWifiModify = "/api/room/wifimodify.api";
    String roomCheckBlacklist = "/api/room/checkblacklist.api";

    // 短信类
    String shortMsgShow = "/api/shortMsg/v3/showMsg.api";
    /**
     * shortMsgShow uses a v3 segment but shortMsgSend does not, so the two share a prefix yet
     * differ in version.
     */
    String shortMsgSend = "/api/shortMsg/sendMsg.api";
    /**
     * These two constants use the /api/sms prefix rather than /api/shortMsg, and the wx variant
     * adds one segment before send.api.
     */
    String smsSend = "/api/sms/send.api";
    String wxSmsSend = "/api/sms/wx/send.api";

    // 权限管理类
    String permissionMenuList = "/api/per/menulist.api";
    String permissionCheck = "/api/per/check.api";

    // 条件类
    String conditionList = "/api/condition/list.api";

    // 用户管理类
    String userCheck = "/api/user/checkUser.api";
    String userRegister = "/api/user/register.api";
    String userLogin = "/api/user/login.api";
    String userTransfer = "/api/user/transfer.api";
    String userChangeMobile = "/api/user/changeMobile.api";
    String userLogout = "/api/user/logout.api";
    String userAuthInfo = "/api/user/authInfo.api";
    String userWechatBind = "/api/user/wechatBind.api";
    String userWechatLogin = "/api/user/wechatLogin.api";

    // 订单管理类
    String orderChannelSource = "/api/order/orderChannelSource.api";
    String orderFastSubHouse = "/api/order/fastSubHouse.api";
    String orderCancelUser = "/api/order/cancelUserOrder.api";
    String orderCancelAuth = "/api/order/cancelAuthOrder.api";
    /**
     * orderList points to v3, orderDetailV2 and orderRoomList point to v2, and the other order
     * paths in this group have no version segment.
     */
    String orderList = "/api/order/v3/list.api";
    String orderDetailV2 = "/api/order/v2/detail.api";
    String orderRoomList = "/api/order/v2/roomList.api";
    String orderModifyRemark = "/api/order/modifyRemark.api";
    String orderCountExpire = "/api/order/countExpire.api";
    String orderOperExpire = "/api/order/operExpire.api";
    String orderUnuse = "/api/order/unuse.api";
    String orderListAuthManage = "/api/order/listAuthManage.api";
    String orderModifyGuestPwd = "/api/order/modifyGuestPwd.api";
    String orderFastModify = "/api/order/fastmodify.api";
    /**
     * Although listed with the order paths, orderLayer lives under /api/lock.
     */
    String orderLayer = "/api/lock/orderLayer.api";

    // 锁管理类
    String lockServRoomList = "/api/lockserv/roomlist.api";
    /**
     * lockServAdd is the only path in this group with a v2 segment.
     */
    String lockServAdd = "/api/lockserv/v2/add.api";
    String lockServUpdate = "/api/lockserv/update.api";
    String lockServEnable = "/api/lockserv/enable.api";
    String lockServList = "/api/lockserv/list.api";
    String lockServDelete = "/api/lockserv/delete.api";
    String lockServDetail = "/api/lockserv/detail.api";
    String entryScreen = "/api/lock/entryScreen.api";
    String lockList = "/api/lock/list.api";
    /**
     * This path and the two after it end without the .api suffix, unlike most values in the
     * interface, so any code that appends or checks that suffix has to allow for them.
     */
    String lockRemind = "/api/lock/remind";
    String lockNoticeClose = "/api/lock/notice/close";
    String lockDiagnose = "/api/lock/diagnose";
    String lockSuggest = "/api/lock/suggest.api";

    // 密码管理类
    String pwdManagerList = "/api/pwd/v2/pwdManagerList.api";
    String pwdUpdate = "/api/pwd/updatepwd.api";
    String pwdGetManual = "/api/pwd/getManualPassword.api";
    String pwdCreateOffline = "/api/pwd/createOfflinePassword.api";
    String pwdAppOffLineTemp = "/api/pwd/app_off_line_temp.api";
    String pwdManagerDelete = "/api/pwd/managerdelete.api";
    /**
     * pwdManagerList uses v2 and pwdManagerAdd uses v3, while the other manager paths have no
     * version segment.
     */
    String pwdManagerAdd = "/api/pwd/v3/manageradd.api";
    String pwdManagerForbid = "/api/pwd/managerforbid.api";
    String pwdManagerUpdate = "/api/pwd/managerupdatepwd.api";
    String pwdDoArtificialAuth = "/api/pwd/doArtificialAuth.api";
    String pwdGetArtificialAuth = "/api/pwd/getArtificialAuthPwd.api";
    String pwdConfig = "/api/pwd/config.api";
    String pwdListPhone = "/api/pwd/listphone.api";
    String pwdAdd = "/api/pwd/add.api";
    String pwdForbid = "/api/pwd/forbid.api";

    // 帮助类
    String helpCountry = "/api/help/country.api";
    String helpNation = "/api/help/nation.api";
    String helpGetRegions = "/api/help/getRegions.api";
    String helpHotline = "/api/help/hotline.api";
    String helpDetail = "/api/help/detail.api";
    String helpImageStream = "/api/help/getImageStream.api";
    String helpShareAppletParams = "/api/help/shareAppletParams.api";

    // 设备管理类
    String deviceUnread = "/api/device/unread.api";
    /**
     * Device paths keep all-lower-case server names such as bindwithoutuser.api, even where the
     * constant name uses camel case.
     */
    String deviceBindWithoutUser = "/api/device/bindwithoutuser.api";
    String deviceBinding = "/api/device/binding.api";
    String deviceUnbind = "/api/device/unbind.api";

    // 通知管理类
    String noticeRead = "/api/notice/read.api";
    String noticeArrive = "/api/notice/arrive.api";

    // 版本管理类
    String checkVersion = "/api/version/checkVersion.api";

    // 蓝牙管理类
    String lockBleAppOpen = "/api/lockBle/appblue_open.api";
    /**
     * lockBleAppOpen maps to appblue_open.api, which puts an underscore in the path.
     */
    String lockBleAppReport = "/api/lockBle/appreport.api";
    String lockBleRemoteOpen = "/api/lockBle/lockRemoteOpen.api";

    // 文件管理类
    String uploadFile = "/api/common/uploadFile.api";
    /**
     * uploadFile sits under /api/common, while fileListTokens uses /api/file and has no .api
     * suffix.
     */
    String fileListTokens = "/api/file/listTokens";

    // 余额管理类
    String balanceCheck = "/api/balance/check.api";

    // 优惠券管理类
    String couponsList = "/api/coupons/list.api";

    // 第三方信息管理类
    String thirdInfoImport = "/api/thirdInfos/importThirdInfo.api";
    String thirdUsers = "/api/thirdInfos/thirdUsers.api";
    String thirdUrls = "/api/thirdInfos/thirdUrls.api";

    // H5 相关
    String h5Url = "/api/h5/h5_url.api";

    // 入住指南管理类
    String checkinGuideList = "/api/checkinGuide/list.api";
    String checkinGuideEdit = "/api/checkinGuide/edit.api";
    String checkinGuideSave = "/api/checkinGuide/save.api";

    // 记录管理类
    String recordRoomList = "/api/record/roomList.api";
    /**
     * Hotel and room record paths come as edit and save pairs under /api/record.
     */
    String recordHotelEdit = "/api/record/hotelEdit.api";
    String recordHotelSave = "/api/record/hotelSave.api";
    String recordRoomEdit = "/api/record/roomEdit.api";
    String recordRoomSave = "/api/record/roomSave.api";
    String recordPsbSuggest = "/api/record/psbSuggest.api";

    // 首页管理类
    String homeBannerUrl = "/api/home/homeBannerUrl.api";

    // 公共类
    String publicQrCode = "/api/publicMethod/getQRCode.api";
    /**
     * centerCommonInfo uses /api/center, not /api/publicMethod like the constant above it, though
     * both sit in the same group.
     */
    String centerCommonInfo = "/api/center/commoninfo.api";

    // 房客管理类
    String guestRegisterList = "/api/guest/registerList.api";
    /**
     * guestModify uses v2, while guestAdd and guestRecord use v3.
     */
    String guestModify = "/api/guest/v2/modify.api";
    String guestCheck = "/api/guest/checkGuest.api";
    String guestAdd = "/api/guest/v3/add.api";
    String guestRecord = "/api/guest/v3/record.api";
    String guestList = "/api/guest/list.api";
    String guestForbid = "/api/guest/forbid.api";

    // 验证与认证类
    String imgVerify = "/api/auth/imgVerify.api";
    /**
     * These share the /api/auth prefix with verifyCount at the top of the interface.
     */
    String imgRegisterVerify = "/api/auth/imgRegisterVerify.api";
    String realNameAuth = "/api/auth/realNameAuth.api";
    String idOcr = "/api/auth/idOcr.api";

    // 订单相关
    String orderAdd = "/api/order/v2/add.api";
    /**
     * orderDetail here and orderDetailV2 above hold different paths, /api/order/detail.api and
     * /api/order/v2/detail.api, so the two names are not interchangeable.
     */
    String orderModify = "/api/order/modify.api";
    String orderCheck = "/api/order/check.api";
    String orderDetail = "/api/order/detail.api";

    // 开锁
    String lockOpen = "/api/lock/v2/open.api";

    // 其他
    String hotfixInfo = "/bingo/app/client/gethotfixinfoforanban";
    /**
     * This value and hotfixInfo above sit outside the /api prefix and have no .api suffix.
     */
    String clientUpload = "/client/v2/upload";


}
