/*
 * Sends the app's HTTP calls. Each instance method builds a full URL from a path with one of the
 * static selectors, turns its request bean into JSON with JsonUtil, and hands the URL, the body,
 * the map from getHeaders and the callback to the shared HttpHelper along with requestContext. The
 * selectors read envIndex or orderEnvIndex and, at index 4, a custom base from UiHelper, so
 * switching environment needs no change to any call. The static methods near the end adapt a
 * second callback type through postFor, which calls getInstance first so that requestContext is
 * set. TLS support defers certificate and host checks to the platform defaults and caches one SSL
 * socket factory.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresPermission;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.request.ABFastModifyOrderRequest;
import com.jallenex.common.appcommon.model.request.ABGetArtificialAndOfflinePwdRequest;
import com.jallenex.common.appcommon.model.request.ABHouseStatusSuggestRequest;
import com.jallenex.common.appcommon.model.request.ABLockSuggestRequest;
import com.jallenex.common.appcommon.model.request.ABOpenDoorPhoneListRequest;
import com.jallenex.common.appcommon.model.request.ABRealNameAuthRequest;
import com.jallenex.common.appcommon.model.request.AddAuthOrderRequestBean;
import com.jallenex.common.appcommon.model.request.AddGuestAuthPeopleRequestBean;
import com.jallenex.common.appcommon.model.request.AddLockServRequest;
import com.jallenex.common.appcommon.model.request.AllocatePopRequest;
import com.jallenex.common.appcommon.model.request.AppUpdateRequestBean;
import com.jallenex.common.appcommon.model.request.ArtificialAuthRequestBean;
import com.jallenex.common.appcommon.model.request.AuthManageListReq;
import com.jallenex.common.appcommon.model.request.AutoAssignCheckoutRequest;
import com.jallenex.common.appcommon.model.request.AutoAssignRequest;
import com.jallenex.common.appcommon.model.request.BLEOPenRequest;
import com.jallenex.common.appcommon.model.request.BluetoothLockReporRequest;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.CheckBindRequest;
import com.jallenex.common.appcommon.model.request.CheckBlackListRequest;
import com.jallenex.common.appcommon.model.request.CheckGuestAuthPeopleRequestBean;
import com.jallenex.common.appcommon.model.request.CheckHotelInSyveRoReq;
import com.jallenex.common.appcommon.model.request.CheckInGuideReqBean;
import com.jallenex.common.appcommon.model.request.CheckRequestBean;
import com.jallenex.common.appcommon.model.request.CountExpireOrderRequest;
import com.jallenex.common.appcommon.model.request.CreateShopRequestBean;
import com.jallenex.common.appcommon.model.request.DeleteHouseRequest;
import com.jallenex.common.appcommon.model.request.DeleteLockServRequest;
import com.jallenex.common.appcommon.model.request.DeleteRoomIdRequestBean;
import com.jallenex.common.appcommon.model.request.DeleteShopRequestBean;
import com.jallenex.common.appcommon.model.request.EditRoomRequestBean;
import com.jallenex.common.appcommon.model.request.EditRoomTypeInfoRequest;
import com.jallenex.common.appcommon.model.request.EditShopRequestBean;
import com.jallenex.common.appcommon.model.request.EnableLockServRequest;
import com.jallenex.common.appcommon.model.request.FaceTimesCheckRequest;
import com.jallenex.common.appcommon.model.request.ForbidPwdRequestBean;
import com.jallenex.common.appcommon.model.request.GuestIdReq;
import com.jallenex.common.appcommon.model.request.H5UrlRequest;
import com.jallenex.common.appcommon.model.request.HelpDetailRequestBean;
import com.jallenex.common.appcommon.model.request.HotelIdReq;
import com.jallenex.common.appcommon.model.request.HouseSortRequest;
import com.jallenex.common.appcommon.model.request.HouseSortSaveRequest;
import com.jallenex.common.appcommon.model.request.HouseStatusRequest;
import com.jallenex.common.appcommon.model.request.IdCardListRequestBean;
import com.jallenex.common.appcommon.model.request.IdRequest;
import com.jallenex.common.appcommon.model.request.ImportHotelRequest;
import com.jallenex.common.appcommon.model.request.ItemLockServRequest;
import com.jallenex.common.appcommon.model.request.ListServRequest;
import com.jallenex.common.appcommon.model.request.ListTypeReq;
import com.jallenex.common.appcommon.model.request.LockAdReq;
import com.jallenex.common.appcommon.model.request.LockNoReq;
import com.jallenex.common.appcommon.model.request.LockNoticeCloseReq;
import com.jallenex.common.appcommon.model.request.LockOrderLayerRequestBean;
import com.jallenex.common.appcommon.model.request.LockRecordRequestBean;
import com.jallenex.common.appcommon.model.request.LockRemindReq;
import com.jallenex.common.appcommon.model.request.LockRemoteOpenRequest;
import com.jallenex.common.appcommon.model.request.ManagerForbidRequest;
import com.jallenex.common.appcommon.model.request.ModifyGuestPwdReq;
import com.jallenex.common.appcommon.model.request.ModifyGuestRequestBean;
import com.jallenex.common.appcommon.model.request.NewPwdRequestBean;
import com.jallenex.common.appcommon.model.request.NoticeRequest;
import com.jallenex.common.appcommon.model.request.OfflinePwdCreateReq;
import com.jallenex.common.appcommon.model.request.OperExpireRequest;
import com.jallenex.common.appcommon.model.request.OrderAddModifyRemarkRequest;
import com.jallenex.common.appcommon.model.request.OrderDetailV2Request;
import com.jallenex.common.appcommon.model.request.OrderListV2Request;
import com.jallenex.common.appcommon.model.request.OrderNoReq;
import com.jallenex.common.appcommon.model.request.OrderRequestBean;
import com.jallenex.common.appcommon.model.request.PageNumSizeReq;
import com.jallenex.common.appcommon.model.request.PermissionRequest;
import com.jallenex.common.appcommon.model.request.PwdAddRequest;
import com.jallenex.common.appcommon.model.request.PwdManagerListRequest;
import com.jallenex.common.appcommon.model.request.PwdModifyRequest;
import com.jallenex.common.appcommon.model.request.PwdUpdateRequest;
import com.jallenex.common.appcommon.model.request.QRCodeRequest;
import com.jallenex.common.appcommon.model.request.QueryRoomByIdRequestBean;
import com.jallenex.common.appcommon.model.request.QueryRoomtypeDetailRequest;
import com.jallenex.common.appcommon.model.request.RecordHotelSaveRequestBean;
import com.jallenex.common.appcommon.model.request.RecordPbsSuggestRequestBean;
import com.jallenex.common.appcommon.model.request.RecordRoomSaveRequestBean;
import com.jallenex.common.appcommon.model.request.RegisterRequestBean;
import com.jallenex.common.appcommon.model.request.RoomArrangeListRequest;
import com.jallenex.common.appcommon.model.request.RoomArrangeSubmitReq;
import com.jallenex.common.appcommon.model.request.RoomEditRequestBean;
import com.jallenex.common.appcommon.model.request.RoomIdReq;
import com.jallenex.common.appcommon.model.request.RoomModifyWifiRequest;
import com.jallenex.common.appcommon.model.request.RoomNameEditRequest;
import com.jallenex.common.appcommon.model.request.RoomSortRequest;
import com.jallenex.common.appcommon.model.request.RoomSortSaveRequest;
import com.jallenex.common.appcommon.model.request.RoomTypeCreatRequestBean;
import com.jallenex.common.appcommon.model.request.SecurityListRequestModel;
import com.jallenex.common.appcommon.model.request.SendPwdSmsBean;
import com.jallenex.common.appcommon.model.request.ShareParamsRequest;
import com.jallenex.common.appcommon.model.request.ShowMsgBean;
import com.jallenex.common.appcommon.model.request.ShowWhichPopRequestBean;
import com.jallenex.common.appcommon.model.request.SignInRequestBean;
import com.jallenex.common.appcommon.model.request.SmsCodeRequestBean;
import com.jallenex.common.appcommon.model.request.SwitchFuncRequest;
import com.jallenex.common.appcommon.model.request.ThirdHouseImportRequest;
import com.jallenex.common.appcommon.model.request.WxBIndRequestBean;
import com.jallenex.common.appcommon.model.request.WxLoginRequestBean;
import com.jallenex.common.appcommon.model.response.ABOpenDoorPhoneListResponse;
import com.jallenex.common.appcommon.model.response.ABRealNameAuthResponseBean;
import com.jallenex.common.appcommon.model.response.AllocatePopResponse;
import com.jallenex.common.appcommon.model.response.AuthManageListResp;
import com.jallenex.common.appcommon.model.response.AutoAssignResponse;
import com.jallenex.common.appcommon.model.response.AutoCheckoutResponse;
import com.jallenex.common.appcommon.model.response.ChangeRoomResponseBean;
import com.jallenex.common.appcommon.model.response.CheckBindResponse;
import com.jallenex.common.appcommon.model.response.CheckBlackResponseBean;
import com.jallenex.common.appcommon.model.response.CheckHotelImportBean;
import com.jallenex.common.appcommon.model.response.CheckHotelInSyveRoResp;
import com.jallenex.common.appcommon.model.response.CheckHouseImportBean;
import com.jallenex.common.appcommon.model.response.CheckInGuideEditBean;
import com.jallenex.common.appcommon.model.response.CheckInGuideListBean;
import com.jallenex.common.appcommon.model.response.CountExpireOrderResponse;
import com.jallenex.common.appcommon.model.response.CreatRoomTypeResponseBean;
import com.jallenex.common.appcommon.model.response.HomeResponse;
import com.jallenex.common.appcommon.model.response.HotelDetailResponseBean;
import com.jallenex.common.appcommon.model.response.HouseSortResponse;
import com.jallenex.common.appcommon.model.response.ImportHotelResponse;
import com.jallenex.common.appcommon.model.response.LockAdResp;
import com.jallenex.common.appcommon.model.response.LockDiagnoseResp;
import com.jallenex.common.appcommon.model.response.LockListSearchBean;
import com.jallenex.common.appcommon.model.response.LockOrderLayerResponseBean;
import com.jallenex.common.appcommon.model.response.LockRemoteOpenResponseBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.OrderListResponse;
import com.jallenex.common.appcommon.model.response.OrderSourceResp;
import com.jallenex.common.appcommon.model.response.PermissionReseponse;
import com.jallenex.common.appcommon.model.response.PersonalCommomInfoBean;
import com.jallenex.common.appcommon.model.response.PwdAddResponse;
import com.jallenex.common.appcommon.model.response.PwdConfigResp;
import com.jallenex.common.appcommon.model.response.QRCodeReseponse;
import com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean;
import com.jallenex.common.appcommon.model.response.RecordPbsSuggestResponseBean;
import com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean;
import com.jallenex.common.appcommon.model.response.RegisterListResponse;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomSortResponse;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.model.response.RoomWifiBean;
import com.jallenex.common.appcommon.model.response.RoomtypeDetailResponse;
import com.jallenex.common.appcommon.model.response.ShareParamsReseponse;
import com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean;
import com.jallenex.common.appcommon.model.response.ThirdUsersResponseBean;
import com.jallenex.common.appcommon.model.response.UploadRecordRoomListBean;
import com.jallenex.common.appcommon.model.response.UploadTokenBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.HttpHelper;
import com.jallenex.network.interfaces.IRequestCallback;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求网络API
 */
public class ApiClient extends VolleyManager {
	/**
	 * Single client for the app's HTTP calls. Every request method rebuilds its headers with
	 * getHeaders, picks a base URL through the static selectors below, and posts through the
	 * shared HttpHelper. apiClient holds the instance that getInstance creates on first use.
	 */
	public static ApiClient apiClient;
	/**
	 * Context handed to every HttpHelper call. Only getInstance assigns it, so the instance
	 * methods depend on getInstance having run first.
	 */
	public static Context requestContext;
	/** t1 **/
	public static  final String AUTH_URL = "https://t-auth.platform.example/adr";
	/** fat1 **/
	public static  final String AUTH_FVT1_URL = "https://t-auth1.fvt.platform.example/adr";
	/** fat2 **/
	public static  final String AUTH_FVT2_URL = "https://t-auth2.fvt.platform.example/adr";
	/** beta **/
	public static  final String AUTH_BETA_URL = "https://auth301.beta.platform.example/adr";
	/** 线下 **/
	public static  final String AUTH_LOCAL_URL = "http://10.5.11.65:8081//adr";

	/** 订单 **/
	public static  final String LOCKORDER_URL = "https://lockorder.lockservice.example";

	/** FAT **/
	public static  final String LOCKORDER_FVT_URL = "http://lockorder.fvt.lockservice.example";

	/** FAT2 **/
	public static  final String LOCKORDER_FVT2_URL = "http://lockorder2.fvt.lockservice.example";
	/** beta **/
	public static  final String LOCKORDER_BETA_URL = "https://feorder301.beta.platform.example";
	/**
	 * Holds the same string as LOCKORDER_FVT_URL. getLockOrderUrl and getLockOrderDevUrl read
	 * LOCKORDER_FVT_URL, not this constant, so editing this value changes neither of them.
	 */
	public static  final String LOCKORDER_FVT_ALT_URL = "http://lockorder.fvt.lockservice.example";
	/**
	 * Also identical to LOCKORDER_FVT_URL, and in the same position as the constant above: neither
	 * lockorder selector reads it.
	 */
	public static  final String LOCKORDER_FVT_ALT2_URL = "http://lockorder.fvt.lockservice.example";
	/** minipapp **/
	public static  final String APPLET_BETA_URL = "https://applet301.beta.platform.example/adr";
	public static  final String APPLET_URL = "https://t-applet.platform.example/adr";

	/** client **/
	public static  final String CLIENT1_URL = "https://client1.platform.example";
	/**
	 * getClientUrl picks CLIENT1_URL for envIndex 1, CLIENT2_URL for 2, CLIENT_FVT_URL for 3, the
	 * custom base for 4 and CLIENT_URL for any other value.
	 */
	public static  final String CLIENT2_URL = "https://client2.platform.example";
	public static  final String CLIENT_FVT_URL = "https://client.fvt.platform.example";
	public static  final String CLIENT_URL = "https://client.platform.example";

	/** 文件上传 **/
	public static  final String UPLOAD_FVT_URL = "https://upload.fvt.platform.example";
	/**
	 * getUploadUrl uses UPLOAD_FVT_URL for envIndex 1 to 3, the custom base for 4 and this URL for
	 * every other value.
	 */
	public static  final String UPLOAD_URL = "https://upload.platform.example";
	/**
	 * getUploadUrl maps no envIndex to this base, so a request reaches it only through code that
	 * names the constant directly.
	 */
	public static  final String UPLOAD_CORP_URL = "http://upload.corp.platform.example";


	/**
	 * Filled lazily by getSslSocketFactory and returned as is on later calls. It stays null after
	 * a failed build, so the next call tries again.
	 */
	private static SSLSocketFactory sslSocketFactory;
	public static  final long serialVersionUID = 5681427674825601655L;
	// host name verifier that delegates to the platform's default verifier
	public final static HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
		public static final long serialVersionUID = 6054244912409673968L;
		@Override
        public boolean verify(String hostname, SSLSession session) {
			// Looks up the default verifier on every call instead of capturing it once. A later
			// HttpsURLConnection.setDefaultHostnameVerifier change therefore also applies to
			// connections that use this verifier.
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};
	// trust manager that checks server certificates against the platform's default trust store
	public static TrustManager[] TRUST_MANAGERS = new TrustManager[] { new X509TrustManager() {
		public static final long serialVersionUID = -2910681478232777616L;
		@Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

		@Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		}

		@Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
			// Each server check builds a fresh default trust manager and delegates to it. A chain
			// that the default manager rejects throws CertificateException, which makes the TLS
			// handshake fail.
			getDefaultTrustManager().checkServerTrusted(certs, authType);
		}

		private X509TrustManager getDefaultTrustManager() throws CertificateException {
			try {
				// A null KeyStore makes the factory load the platform's default trust store, the
				// same anchors an unconfigured HttpsURLConnection uses.
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				// Returns the first X509TrustManager the factory offers and skips any other
				// TrustManager kind.
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						return (X509TrustManager) manager;
					}
				}
			} catch (GeneralSecurityException e) {
				// Lookup or init failures are wrapped in CertificateException, so
				// checkServerTrusted can declare only that exception type.
				throw new CertificateException(e);
			}
			// Reached only when the factory offers no X509TrustManager. The handshake then fails
			// in the same way as for a rejected chain.
			throw new CertificateException("No default X509TrustManager");
		}

	} };
	/**
	 * 获取单例对象
	 * 
	 * @return 单例
	 */
	public static  ApiClient getInstance() {
		// The constructor runs only while apiClient is still null, so every later call hands back
		// the same object.
		if (apiClient == null) {
			apiClient = new ApiClient();
		}
		// Refreshed on every call, not only when the instance is created. Instance methods
		// therefore use the context returned at the latest getInstance call.
		requestContext = CommonApplication.getAppContext();
		return apiClient;
	}

	public static  RequestQueue getRequestQueue2() {
		// Returns HttpHelper's own queue. This class keeps no queue of its own, so the name refers
		// to the helper's.
		return HttpHelper.getInstance().getRequestQueue();
	}

	/**
	 * 注册
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void register(RegisterRequestBean requestBean, IRequestCallback callback) {
		// The base comes from getAuthUrl, so envIndex decides which environment receives the
		// registration.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/user/register.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 登陆接口
	 * 
	 * @param requestBean
	 */
	public void login(SignInRequestBean requestBean, IRequestCallback callback) {
		// Sends the sign-in bean as JSON to the auth base chosen by envIndex. getHeaders adds an
		// accessToken header only if a token is already stored, so a first login goes out without
		// one.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/user/login.api"), JsonUtil.toJson(requestBean), callback);

	}

	/**
	 * 通过key获取h5地址
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getH5Url(H5UrlRequest requestBean, IRequestCallback callback) {
		// Posts the key bean to the auth base. Interpreting the returned address is left entirely
		// to callback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/h5/h5_url.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 退出登陆
	 * 
	 * @param callback
	 */
	public void logout(IRequestCallback callback) {
		// A GET with no body. Apart from the URL, the request carries only the headers from
		// getHeaders, including the token when one is stored.
		HttpHelper.getInstance().setHeaders(getHeaders()).get(requestContext, getAuthUrl("/api/user/logout.api"), callback);
	}

	/**
	 * 用户信息
	 * 
	 * @param callback
	 */
	public void getAuthInfo(IRequestCallback callback) {
		// Same GET shape as logout: the URL plus the header map, with no body.
		HttpHelper.getInstance().setHeaders(getHeaders()).get(requestContext, getAuthUrl("/api/user/authInfo.api"), callback);
	}

	/**
	 * Function 新增住客信息
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void addGuest(AddGuestAuthPeopleRequestBean requestBean, IRequestCallback callback) {
		// Posts the bean as it is to the v3 add path. The static send overload for the other
		// AddGuestAuthPeopleRequestBean type posts to this same path but first wraps its bean in a
		// guest list.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/guest/v3/add.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 校验住客信息
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void checkGuest(CheckGuestAuthPeopleRequestBean requestBean, IRequestCallback callback) {
		// Uses the same auth base and JSON body shape as addGuest, but posts to the check path. No
		// state is kept in this class between a check and a later add.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/guest/checkGuest.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 更新住客信息
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void modifyGuest(ModifyGuestRequestBean requestBean, IRequestCallback callback) {
		// Shares the v2 modify path with the static send overload for the other
		// ModifyGuestRequestBean type. Both post their bean unwrapped.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/guest/v2/modify.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 查询帮助详情
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getHelpDetail(HelpDetailRequestBean requestBean, IRequestCallback callback) {
		// The body is the JSON form of the bean from JsonUtil, and the URL is the
		// envIndex-selected auth base plus the help detail path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/help/detail.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 发送短信
	 * 
	 * @param bean
	 * @param callback
	 */
	public void sendSmsCode(SmsCodeRequestBean bean, IRequestCallback callback) {
		// Posts to the plain SMS path. sendWechatSmsCode takes the same bean type but posts to a
		// separate path under /api/sms.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/sms/send.api"), JsonUtil.toJson(bean), callback);
	}

	/**
	 * 用户转入接口
	 * 
	 * @param callback
	 */
	public void transferUser(IRequestCallback callback) {
		// Another body-less GET. The transfer is identified only by the headers built for this
		// call.
		HttpHelper.getInstance().setHeaders(getHeaders()).get(requestContext, getAuthUrl("/api/user/transfer.api"), callback);
	}

	/**
	 * 换绑手机号接口
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void changeMobile(SignInRequestBean requestBean, IRequestCallback callback) {
		// Reuses SignInRequestBean, the login bean, but posts it to the change-mobile path, so the
		// same serialized fields serve both calls.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/user/changeMobile.api"), JsonUtil.toJson(requestBean), callback);

	}

	/**
	 * 门锁列表
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getLockList(PageNumSizeReq requestBean, IRequestCallback callback) {
		// PageNumSizeReq carries the paging values. The bean is serialized as given, and no page
		// bounds are checked before sending.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lock/list.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 锁的详细状态
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getLockEntryScreen(RoomIdReq requestBean, IRequestCallback callback) {
		// Sends the room id bean to a path under /api/lock, not /api/room. The reply describing
		// the lock goes to callback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lock/entryScreen.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 住客工作人员出入门记录
	 * 
	 * @param requestModel
	 * @param callback
	 */
	public void getGuestRecords(SecurityListRequestModel requestModel, IRequestCallback callback) {
		// SecurityListRequestModel goes to the v3 guest record path on the auth base chosen by
		// envIndex.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/guest/v3/record.api"), JsonUtil.toJson(requestModel), callback);
	}

	/**
	 * 开锁记录
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getLockOpenRecords(LockRecordRequestBean requestBean, IRequestCallback callback) {
		// Open records come from the v2 lock open path, which differs from the unversioned lock
		// paths used by getLockList and getLockEntryScreen.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lock/v2/open.api"), JsonUtil.toJson(requestBean), callback);

	}

	/**
	 * 房源列表
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getRoomList(ListTypeReq requestBean, IRequestCallback callback) {
		// Uses the same path as queryRooms, which sends a bean type from the manage package. The
		// server receives whichever fields the given bean serializes to.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/list.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 查询房间住客列表
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getGuestList(IdCardListRequestBean requestBean, IRequestCallback callback) {
		// Lists guests for the IdCardListRequestBean passed in. The plain guest list path is
		// separate from the v3 record path used by getGuestRecords.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/guest/list.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 新增密码
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void addPassword(NewPwdRequestBean requestBean, IRequestCallback callback) {
		// Creates a password on the auth base. The manager password calls further down use
		// separate paths such as v3 manageradd.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/add.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 禁用密码
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void forbidPassword(ForbidPwdRequestBean requestBean, IRequestCallback callback) {
		// Uses the same path as the static forbidPwd, which takes the other ForbidPwdRequestBean
		// type and reports through the second callback kind via postFor.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/forbid.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 冻结住客
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void forbidGuest(ForbidPwdRequestBean requestBean, IRequestCallback callback) {
		// Takes ForbidPwdRequestBean like forbidPassword but posts to the guest forbid path. The
		// static send overload for DeleteAuthGuestRequestBean also posts to this path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/guest/forbid.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 订单列表
	 * @param requestBean
	 * @param callback
	 */
	public void getOrderList(OrderListV2Request requestBean, HttpCallback<OrderListResponse> callback) {
		// The HttpCallback is cast to IRequestCallback only while post's arguments are evaluated,
		// after getHeaders has already gone to setHeaders. A callback object that does not
		// implement IRequestCallback throws ClassCastException at that point, and post is never
		// invoked. A null callback passes the cast.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/v3/list.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Function 订单详情
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getOrderDetail(OrderRequestBean requestBean, IRequestCallback callback) {
		// Uses the same path as the static getLandlordAuthOrderDetail. getOrderDetailV2 posts to
		// the v2 detail path instead.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/detail.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 添加订单
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void addOrder(AddAuthOrderRequestBean requestBean, IRequestCallback callback) {
		// Adds through the v2 path. modifyOrder sends the same bean type to an unversioned path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/v2/add.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 修改订单
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void modifyOrder(AddAuthOrderRequestBean requestBean, IRequestCallback callback) {
		// Takes the same bean type as addOrder, so the path alone tells the server to modify
		// rather than add.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/modify.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 预检
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void checkOrder(CheckRequestBean requestBean, IRequestCallback callback) {
		// Shares the check path with the static send(CheckRequestBean) overload, which takes the
		// bean type from the other model package.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/check.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * Function 人脸识别次数校验
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void verifyFaceCount(FaceTimesCheckRequest requestBean, IRequestCallback callback) {
		// Posts the face-count bean to the auth verifyCount path. The count result comes back
		// through callback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/auth/verifyCount.api"), JsonUtil.toJson(requestBean), callback);
	}

	/* 获取头部信息 */
	public static Map<String, String> getHeaders() {
		// A new map is built on every call, and nothing in this class keeps or reuses it
		// afterwards.
		HashMap<String, String> map = new HashMap<>();
		// Read from ConfigUtils at call time, so a token saved after login shows up in the very
		// next request that is built.
		String accessToken = ConfigUtils.getString("accessToken");
		// Logs only whether a token exists, never the token itself.
		Logger.info("accesstoken", "accesstoken present = " + !TextUtils.isEmpty(accessToken));
		map.put("Accept", "application/json");
		// Fixed JSON content type, with the charset written as utf8. It is sent on every call,
		// including the GETs that carry no body.
		map.put("Content-type", "application/json;charset=utf8");
		// App version from DeviceUtils. getClientInfo also puts the same value inside its JSON.
		map.put("version", DeviceUtils.getAppVersion(CommonApplication.getAppContext()));
		// A null or empty token leaves the header out completely rather than sending an empty
		// value. getThirdUsers relies on this absence to decide whether to send anything.
		if (!TextUtils.isEmpty(accessToken)) {
			map.put("accessToken", accessToken);
		}
		// The whole clientInfo JSON travels as one string header value.
		map.put("clientInfo", getClientInfo());
		return map;
	}

	/**
	 * 构建请求头部
	 * 
	 * @param accessToken
	 * @return
	 */
	public static Map<String, String> buildHeaders(String xReturnStrategy, String accessToken, String userAgentName, boolean isNeedAccessToken) {
		// Screen size in raw pixels, taken from the application's resources.
		DisplayMetrics displayMetrics = CommonApplication.getInstance().getResources().getDisplayMetrics();
		// Session id read from ConfigUtils under its own key. A null result is stored in the map
		// as is, since HashMap accepts null values.
		String sessionId = ConfigUtils.getString("X-Airbnb-SID");
		Map<String, String> headers = new HashMap<String, String>();

		// Passed through exactly as given, null included.
		headers.put("x-return-strategy", xReturnStrategy);
		// buildUserAgent assembles the user agent from userAgentName.
		headers.put("user-agent", buildUserAgent(userAgentName));
		headers.put("x-airbnb-sid", sessionId);
		// The empty string when neither mobile nor wifi is reported connected, as getNetworkType
		// returns it.
		headers.put("x-airbnb-network-type", getNetworkType());
		// Format is w=<width>;h=<height>. A 1080 by 2340 screen gives w=1080;h=2340.
		headers.put("x-airbnb-screensize", "w=" + displayMetrics.widthPixels + ";h=" + displayMetrics.heightPixels);
		// The device id here comes from RequestSigner, while getClientInfo takes its id from
		// DeviceUtils.
		headers.put("x-airbnb-device-id", RequestSigner.getDeviceId());
		// When isNeedAccessToken is true the token is added even if it is null or empty. When it
		// is false the header is left out, whatever accessToken holds.
		if (isNeedAccessToken) {
			headers.put("x-airbnb-oauth-token", accessToken);
		}
		// Lower-case content-type, unlike the Content-type key that getHeaders uses. None of
		// getHeaders' other entries appear in this map.
		headers.put("content-type", "application/json;charset=utf8");
		return headers;
	}
	/**
	 * 构建User-Agent
	 * 
	 * @param lastModel
	 * @return
	 */
	public static String buildUserAgent(String lastModel) {

		StringBuilder userAgent = new StringBuilder();
		// Strips the {device_info} placeholder. An empty string is appended unchanged, and a null
		// makes StringBuilder append the text null.
		userAgent.append(!TextUtils.isEmpty(lastModel) ? lastModel.replace("{device_info}", "") : lastModel);
		userAgent.append(" ").append("Android/").append(Build.VERSION.RELEASE).append(" ");
		userAgent.append("Device/").append(Build.MANUFACTURER).append("_").append(Build.MODEL).append(" ");
		// The carrier is a fixed string and is not read from the device.
		userAgent.append("Carrier/").append("CHINA MOBILE").append(" ");
		userAgent.append("Type/").append("Phone");
		// For example "App/2.1{device_info}" on Android 12 gives "App/2.1 Android/12
		// Device/<manufacturer>_<model> Carrier/CHINA MOBILE Type/Phone".
		return userAgent.toString();
	}

	/**
	 * An Android lint annotation. It does not grant the permission. getClientInfo carries the same
	 * annotation because it calls the same NetworkUtils checks.
	 */
	@RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
	public static String getNetworkType() {
		String networkType = "";
		// Mobile is tested first, so when both checks report connected the result is cellular.
		if (NetworkUtils.isMobileConnected()) {
			networkType = "cellular";
		} else if (NetworkUtils.isWifiConnected()) {
			networkType = "wifi";
		}
		// Returns the empty string, not null, when neither connection is reported.
		return networkType;
	}

	public static SSLSocketFactory getSslSocketFactory() {
		// Returns the cached factory as soon as one has been built.
		if (sslSocketFactory != null) {
			return sslSocketFactory;
		}
		try {
			// Initialised with no key managers (null), so no client certificate is offered.
			// TRUST_MANAGERS handles server checks, and a fresh SecureRandom is used.
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, TRUST_MANAGERS, new SecureRandom());
			sslSocketFactory = sc.getSocketFactory();
			return sslSocketFactory;
		}
		catch (Exception e) {
			// Any failure is printed and null is returned without caching, so callers must handle
			// null, and the next call tries again.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 返回JSON头部
	 * 
	 * @return
	 */
	@RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
	public static String getClientInfo() {
		JSONObject headinfo = new JSONObject();

		try {
			// Device fields come from DeviceUtils. The values are put as returned, and no empty
			// check is made for these keys.
			headinfo.put("model", DeviceUtils.getDeviceModel());
			headinfo.put("brand", DeviceUtils.getDeviceBrand());
			headinfo.put("os", Build.VERSION.RELEASE);
			headinfo.put("deviceType", "android");
			headinfo.put("from", DeviceUtils.getUmengChannel());

			headinfo.put("version", DeviceUtils.getAppVersion(CommonApplication.getAppContext()));
			headinfo.put("appIdentifier", DeviceUtils.getPackageName());
			// Puts version and appIdentifier again with the same values. JSONObject.put replaces
			// the earlier entries, so the output holds each key once.
			headinfo.put("version", DeviceUtils.getAppVersion(CommonApplication.getAppContext()));
			headinfo.put("appIdentifier", DeviceUtils.getPackageName());
			// The JPush registration id is added only when it is non-empty.
			String token = JPushInterface.getRegistrationID(CommonApplication.getAppContext());
			if (!TextUtils.isEmpty(token)) {
				headinfo.put("token", token);
			}
			// networkState is 4 for mobile and 6 for wifi, with mobile checked first. When neither
			// is connected the key is absent.
			if (NetworkUtils.isMobileConnected()) {
				headinfo.put("networkState", 4);
			}
			else if (NetworkUtils.isWifiConnected()) {
				headinfo.put("networkState", 6);
			}
			String lat = CommonApplication.getInstance().locationLatitude;
			String lng = CommonApplication.getInstance().locationLongitude;
			// latlng is sent only when locationLatitude and locationLongitude are both non-empty and neither
			// parses to zero. "31.2" and "121.5" give "31.2,121.5", while "0" in either drops the
			// field. A non-numeric string makes Double.valueOf throw NumberFormatException. The
			// JSONException handler below does not catch it, so it propagates out of getClientInfo
			// and getHeaders.
			if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || (!TextUtils.isEmpty(lat) && Double.valueOf(lat) == 0) || (!TextUtils.isEmpty(lng) && Double.valueOf(lng) == 0)) {
			}
			else {
				headinfo.put("latlng", CommonApplication.getInstance().locationLatitude + "," + CommonApplication.getInstance().locationLongitude);
			}
			DisplayMetrics displayMetrics = CommonApplication.getInstance().getResources().getDisplayMetrics();
			// Written as width*height, for example 1080*2340. String.format uses the default
			// locale.
			headinfo.put("screen", String.format("%d*%d", displayMetrics.widthPixels, displayMetrics.heightPixels));
			String uniqueID = DeviceUtils.getDeviceUniqueId(CommonApplication.getInstance().getApplicationContext());
			if (!TextUtils.isEmpty(uniqueID)) {
				// The same device id fills both idfa and uniqId. Both keys are absent when the id
				// is empty.
				headinfo.put("idfa", uniqueID);
				headinfo.put("uniqId", uniqueID);
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		// After a JSONException the fields put so far are still returned, because the object is
		// serialized outside the try block.
		return headinfo.toString();
	}

	/**
	 * auth api地址
	 * 
	 * @param path
	 * @return
	 */
	public static String getAuthUrl(String path) {
		// envIndex 0 to 3 select fixed environments. 4 selects the custom base in UiHelper.serverEnv,
		// falling back to AUTH_URL when that is empty. Any other value keeps AUTH_URL. For
		// example, envIndex 1 with "/api/user/login.api" gives AUTH_FVT1_URL followed by that
		// path.
		String url = AUTH_URL;
		switch (envIndex) {
			case 0:
				url = AUTH_URL;
				break;

			case 1:
				url = AUTH_FVT1_URL;
				break;
			case 2:
				url = AUTH_FVT2_URL;
				break;
			case 3:
				url = AUTH_BETA_URL;
				break;
			case 4:
				url = !TextUtils.isEmpty(UiHelper.serverEnv) ? UiHelper.serverEnv : AUTH_URL;
				break;
		}
		// Plain concatenation with no separator added. Every path passed in this class starts with
		// a slash.
		return url + path;
	}

	/**
	 * client地址
	 * 
	 * @param path
	 * @return
	 */
	public static String getClientUrl(String path) {
		String clientUrl;
		// The mapping here differs from getAuthUrl: 3 selects CLIENT_FVT_URL here but the beta
		// auth URL there. 4 selects the custom base in UiHelper.serverEnv, as getAuthUrl does; 0, an
		// empty custom base and out-of-range values go to CLIENT_URL.
		switch (envIndex) {
			case 1:
				clientUrl = CLIENT1_URL;
				break;
			case 2:
				clientUrl = CLIENT2_URL;
				break;
			case 3:
				clientUrl = CLIENT_FVT_URL;
				break;
			case 4:
				clientUrl = !TextUtils.isEmpty(UiHelper.serverEnv) ? UiHelper.serverEnv : CLIENT_URL;
				break;
			default:
				clientUrl = CLIENT_URL;
				break;
		}
		// For example, envIndex 2 with "/x" yields CLIENT2_URL followed by /x.
		return clientUrl + path;
	}

	/**
	 * 文件上传upload地址
	 * 
	 * @param path
	 * @return
	 */
	public static String getUploadUrl(String path) {
		String uploadUrl;
		// 1, 2 and 3 share UPLOAD_FVT_URL, 4 the custom base in UiHelper.serverEnv. 0, an empty
		// custom base and every other value use UPLOAD_URL.
		switch (envIndex) {
			case 1:
			case 2:
			case 3:
				uploadUrl = UPLOAD_FVT_URL;
				break;
			case 4:
				uploadUrl = !TextUtils.isEmpty(UiHelper.serverEnv) ? UiHelper.serverEnv : UPLOAD_URL;
				break;
			default:
				uploadUrl = UPLOAD_URL;
				break;
		}
		// envIndex 3 yields UPLOAD_FVT_URL plus the path, the same base that 1 and 2 give.
		return uploadUrl + path;
	}

	/**
	 * lockorder api地址
	 * 
	 * @param path
	 * @return
	 */
	public static String getLockOrderUrl(String path) {
		String url = LOCKORDER_URL;
		// Switches on orderEnvIndex, not envIndex, so lockorder URLs can point at a different
		// environment than the auth URLs. 4 uses UiHelper.hybridEnv, falling back to LOCKORDER_URL when
		// that is empty. Out-of-range values keep LOCKORDER_URL.
		switch (orderEnvIndex) {
			case 0:
				url = LOCKORDER_URL;
				break;

			case 1:
				url = LOCKORDER_FVT_URL;
				break;
			case 2:
				url = LOCKORDER_FVT2_URL;
				break;
			case 3:
				url = LOCKORDER_BETA_URL;
				break;
			case 4:
				// Reads hybridEnv, a different UiHelper field from the serverEnv used by the auth,
				// client, upload and applet selectors. The two custom bases are set separately.
				url = !TextUtils.isEmpty(UiHelper.hybridEnv) ? UiHelper.hybridEnv : LOCKORDER_URL;
				break;
		}
		// When called directly, the result reflects orderEnvIndex and hybridEnv at the moment of
		// the call.
		return url + path;
	}
	
	/**
	 * lockorder api地址 dev
	 * 
	 * @param path
	 * @return
	 */
	public static String getLockOrderDevUrl(String path) {
		// Always LOCKORDER_FVT_URL plus the path. orderEnvIndex and hybridEnv are not consulted.
		return LOCKORDER_FVT_URL + path;
	}
	
	/**
	 * 小程序
	 * 
	 * @param path
	 * @return
	 */
	public static String getAppletUrl(String path) {
		String url = APPLET_URL;
		// Only envIndex 0 uses APPLET_URL and 4 the custom base in UiHelper.serverEnv. Every other
		// value, an empty custom base and out-of-range ones go to APPLET_BETA_URL.
		if (envIndex == 0) {
			url = APPLET_URL;
		} else if (envIndex == 4 && !TextUtils.isEmpty(UiHelper.serverEnv)) {
			url = UiHelper.serverEnv;
		} else {
			url = APPLET_BETA_URL;
		}
		return url + path;
	}

	/**
	 * Function 获取门店列表
	 * 
	 * @param callback
	 */
	public void getHotelList(IRequestCallback callback) {
		// A body-less GET. The hotel list that comes back is tied to the account only through the
		// headers.
		HttpHelper.getInstance().setHeaders(getHeaders()).get(requestContext, getAuthUrl("/api/hotel/list.api"), callback);
	}

	/**
	 * 删除门店
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void deleteHotel(DeleteShopRequestBean requestBean, IRequestCallback callback) {
		// Deletes outright. checkDeleteHotel posts to a separate check path and does not call this
		// method.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/delete.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 删除房间
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void deleteRoom(DeleteRoomIdRequestBean requestBean, IRequestCallback callback) {
		// Deletes outright. checkDeleteRoom posts to a separate check path and does not call this
		// method.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/delete.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 房间查询
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void queryRoom(QueryRoomByIdRequestBean requestBean, IRequestCallback callback) {
		// Looks a room up by the id in the bean on the auth base.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/query.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 创建门店
	 * 
	 * @param createShopRequestBean
	 * @param callback
	 */
	public void addHotel(CreateShopRequestBean createShopRequestBean, IRequestCallback callback) {
		// Creates a hotel from the bean. updateHotel posts a different bean type to the update
		// path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/add.api"), JsonUtil.toJson(createShopRequestBean), callback);

	}

	/**
	 * 切换门店
	 * 
	 * @param changeShopRequestBean
	 * @param callback
	 */
	public void switchHotel(ChangeShopRequestBean changeShopRequestBean, IRequestCallback callback) {
		// ChangeShopRequestBean is also the body type for getHouseList and getHotelDetail. Only
		// the path differs between the three.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/switch.api"),
						JsonUtil.toJson(changeShopRequestBean), callback);

	}

	/**
	 * 编辑门店
	 * 
	 * @param editShopRequestBean
	 * @param callback
	 */
	public void updateHotel(EditShopRequestBean editShopRequestBean, IRequestCallback callback) {
		// Sends EditShopRequestBean to the update path. The reply goes to the plain
		// IRequestCallback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/update.api"), JsonUtil.toJson(editShopRequestBean), callback);

	}

	/**
	 * 门店的房间列表（门店详情页）
	 */
	public void queryRooms(com.lanvonix.manage.bean.QueryRoomRequestBean requestBean, IRequestCallback callback) {
		// Same path as getRoomList, but with a bean type from the manage package.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/list.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 添加房间（按地址）
	 */
	public void createRoom(com.lanvonix.manage.bean.CreateRoomRequestBean requestBean, IRequestCallback callback) {
		// Same add path as addRoom, which takes EditRoomRequestBean from the common model package
		// and an HttpCallback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/add.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 编辑房间（按地址）
	 */
	public void editRoom(com.lanvonix.manage.bean.EditRoomRequestBean requestBean, IRequestCallback callback) {
		// Same update path as updateRoom, which sends RoomEditRequestBean and casts an
		// HttpCallback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/update.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 未绑定房间的门锁编号
	 */
	public void getLockNoList(IRequestCallback callback) {
		// A body-less GET for lock numbers. Nothing is filtered on the client side.
		HttpHelper.getInstance().setHeaders(getHeaders()).get(requestContext, getAuthUrl("/api/lock/lockNoList.api"), callback);
	}

	/**
	 * 合作平台账号验证（手机号+验证码），返回可导入的门店
	 */
	public void verifyCode(com.lanvonix.manage.bean.VerificationRequestBean requestBean, IRequestCallback callback) {
		// Posts to tjVerify. syncShops and cancelImport use the related tjEnsuresync and
		// tjCancelImport paths.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/tjVerify.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 同步所选的合作平台门店
	 */
	public void syncShops(com.lanvonix.manage.bean.SureSyncRequestBean requestBean, IRequestCallback callback) {
		// ensureHotelSync posts to this same tjEnsuresync path, with ImportHotelRequest and a
		// typed callback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/tjEnsuresync.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 取消导入合作平台门店
	 */
	public void cancelImport(IRequestCallback callback) {
		// A body-less GET on tjCancelImport.
		HttpHelper.getInstance().setHeaders(getHeaders()).get(requestContext, getAuthUrl("/api/hotel/tjCancelImport.api"), callback);
	}

	/**
	 * 编辑房间
	 * 
	 * @param editRoomRequestBean
	 * @param callback
	 */
	public void updateRoom(RoomEditRequestBean editRoomRequestBean, HttpCallback<ChangeRoomResponseBean> callback) {
		// Shares the update path with editRoom. The HttpCallback cast follows the same rule as in
		// getOrderList.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext, getAuthUrl("/api/room/update.api"),
						JsonUtil.toJson(editRoomRequestBean), (IRequestCallback) callback);
	}

	/**
	 * 弹窗显示的数据
	 * 
	 * @param msgBean
	 * @param callback
	 */
	public void showMessage(ShowMsgBean msgBean, IRequestCallback callback) {
		// Posts to the v3 showMsg path. sendPasswordMessage posts to the separate sendMsg path
		// under the same prefix.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/shortMsg/v3/showMsg.api"), JsonUtil.toJson(msgBean), callback);

	}

	/**
	 * 发送密码短信
	 * 
	 * @param bean
	 * @param callback
	 */
	public void sendPasswordMessage(SendPwdSmsBean bean, IRequestCallback callback) {
		// Sends the password SMS bean. The message content is whatever the bean serializes to.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/shortMsg/sendMsg.api"), JsonUtil.toJson(bean), callback);

	}

	/**
	 * 权限菜单列表
	 * 
	 * @param callback
	 */
	public void getMenuList(IRequestCallback callback) {
		// The body is an empty string rather than serialized JSON. The POST still carries the full
		// header set.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/per/menulist.api"), "", callback);
	}

	/**
	 * 理房条件列表
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getConditionList(HouseStatusRequest requestBean, IRequestCallback callback) {
		// Same path as the static post overload for the other HouseStatusRequest type.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/condition/list.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * App更新检测
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void checkVersion(AppUpdateRequestBean requestBean, IRequestCallback callback) {
		// Posts the version bean. Whether an update exists is decided by the server's reply passed
		// to callback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/version/checkVersion.api"), JsonUtil.toJson(requestBean), callback);

	}

	/**
	 * 国家地区接口
	 * 
	 * @param callback
	 */
	public void getCountries(IRequestCallback callback) {
		// An empty-string body, like getNations and getRegions.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/help/country.api"), "", callback);
	}

	/**
	 * 国籍接口
	 * 
	 * @param callback
	 */
	public void getNations(IRequestCallback callback) {
		// An empty-string body that posts to the nation path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/help/nation.api"), "", callback);
	}

	/**
	 * 查询当前是否有未读消息
	 * 
	 * @param callback
	 */
	public void getUnreadState(IRequestCallback callback) {
		// An empty-string body. The unread state comes back through callback.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/device/unread.api"), "", callback);
	}

	/**
	 * 标记消息为已读
	 * 
	 * @param callback
	 */
	public void getNoticeList(com.lanvonix.model.request.NoticeListRequest request, IRequestCallback callback) {
		// Posts the request to the notice list path. readNotice is the call that posts to the read
		// path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/notice/list.api"), JsonUtil.toJson(request), callback);
	}

	/**
	 * deleteNotice, readNotice and arriveNotice all take NoticeRequest, and only the last path
	 * segment tells them apart.
	 */
	public void deleteNotice(NoticeRequest request, IRequestCallback callback) {
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/notice/delete.api"), JsonUtil.toJson(request), callback);
	}

	/**
	 * Posts to the read path. The ids to mark come from the NoticeRequest.
	 */
	public void readNotice(NoticeRequest request,IRequestCallback callback) {
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/notice/read.api"), JsonUtil.toJson(request), callback);
	}

	/**
	 * Posts to the arrive path with the same NoticeRequest shape.
	 */
	public void arriveNotice(NoticeRequest request,IRequestCallback callback){
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/notice/arrive.api"), JsonUtil.toJson(request), callback);
	}

	/**
	 * 绑定设备（无用户）
	 * 
	 * @param callback
	 */
	public void bindDeviceWithoutUser(IRequestCallback callback) {
		// No body. The device is described only through the clientInfo JSON in the headers.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/device/bindwithoutuser.api"), "", callback);
	}

	/**
	 * 绑定设备
	 * 
	 * @param callback
	 */
	public void bindDevice(IRequestCallback callback) {
		// Like bindDeviceWithoutUser, but on the binding path. When a token is stored, the
		// accessToken header is sent with it.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/device/binding.api"), "", callback);
	}

	/**
	 * 解除设备绑定
	 * 
	 * @param callback
	 */
	public void unbindDevice(IRequestCallback callback) {
		// No body. Unbinding relies on the same header data as binding.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/device/unbind.api"), "", callback);
	}

	/**
	 * Function 已实入住管理员密码列表
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getPasswordManagerList(PwdManagerListRequest requestBean, IRequestCallback callback) {
		// Posts to the v2 manager password list path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/v2/pwdManagerList.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 已实入住管理员密码修改
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void updatePassword(PwdModifyRequest requestBean, IRequestCallback callback) {
		// Posts PwdModifyRequest to updatepwd. updateManagerPassword uses managerupdatepwd with a
		// different bean.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/updatepwd.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 校验用户
	 * 
	 * @param callback
	 */
	public void checkUser(IRequestCallback callback) {
		// An empty-string body. The user is identified through the headers alone.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/user/checkUser.api"), "", callback);
	}

	/**
	 * 账户余额查询
	 * 
	 * @param callback
	 */
	public void checkBalance(IRequestCallback callback) {
		// An empty-string body that posts to the balance check path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/balance/check.api"), "", callback);
	}

	/**
	 * 查询未使用的订单
	 * 
	 * @param callback
	 */
	public void getUnusedOrders(IRequestCallback callback) {
		// An empty-string body that posts to the unused-order path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/unuse.api"), "", callback);
	}

	/**
	 * 蓝牙开锁
	 * 
	 * @param bleopenRequest
	 * @param callback
	 */
	public void bluetoothOpen(BLEOPenRequest bleopenRequest, IRequestCallback callback) {
		// Posts the bluetooth open bean to the lockBle path on the auth base.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lockBle/appblue_open.api"), JsonUtil.toJson(bleopenRequest), callback);
	}

	/**
	 * 获取离线密码
	 * 
	 * @param bleopenRequest
	 * @param callback
	 */
	public void getOfflineTempPassword(BLEOPenRequest bleopenRequest, IRequestCallback callback) {
		// Reuses BLEOPenRequest from bluetoothOpen. Only the path differs.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/app_off_line_temp.api"), JsonUtil.toJson(bleopenRequest), callback);
	}

	/**
	 * 智能门锁-房间列表
	 * 
	 * @param callback
	 */
	public void getLockServRoomList(IRequestCallback callback) {
		// An empty-string body that posts to the lockserv room list path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lockserv/roomlist.api"), "", callback);

	}

	/**
	 * 智能门锁-新增智能门锁服务
	 * 
	 * @param addLockServRequest
	 * @param callback
	 */
	public void addLockServ(AddLockServRequest addLockServRequest, IRequestCallback callback) {
		// Adds through the v2 path. updateLockServ sends the same bean type to an unversioned
		// path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lockserv/v2/add.api"), JsonUtil.toJson(addLockServRequest), callback);
	}

	/**
	 * 智能门锁-编辑智能门锁服务
	 * 
	 * @param addLockServRequest
	 * @param callback
	 */
	public void updateLockServ(AddLockServRequest addLockServRequest, IRequestCallback callback) {
		// Same AddLockServRequest type as addLockServ, so only the path separates add from update.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lockserv/update.api"), JsonUtil.toJson(addLockServRequest), callback);
	}

	/**
	 * 智能门锁-开启关闭服务
	 * 
	 * @param enableLockServRequest
	 * @param callback
	 */
	public void enableLockServ(EnableLockServRequest enableLockServRequest, IRequestCallback callback) {
		// Turns the service on or off according to the EnableLockServRequest contents.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lockserv/enable.api"),
						JsonUtil.toJson(enableLockServRequest), callback);
	}

	/**
	 * 智能门锁-服务列表
	 * 
	 * @param listServRequest
	 * @param callback
	 */
	public void getLockServList(ListServRequest listServRequest, IRequestCallback callback) {
		// Lists lock services for the ListServRequest filter.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/lockserv/list.api"), JsonUtil.toJson(listServRequest), callback);
	}

	/**
	 * 智能门锁-删除服务
	 * 
	 * @param deleteRequest
	 * @param callback
	 */
	public void deleteLockServ(DeleteLockServRequest deleteRequest, IRequestCallback callback) {
		// Deletes the service named in the DeleteLockServRequest.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lockserv/delete.api"),
						JsonUtil.toJson(deleteRequest), callback);
	}

	/**
	 * 智能门锁-智能门锁服务详情
	 * 
	 * @param itemLockServRequest
	 * @param callback
	 */
	public void getLockServDetail(ItemLockServRequest itemLockServRequest, IRequestCallback callback) {
		// Fetches one service's detail by the bean's contents.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lockserv/detail.api"),
						JsonUtil.toJson(itemLockServRequest), callback);
	}

	/**
	 * Function 蓝牙锁上报
	 * 
	 * @param bluetoothLockReporRequest
	 * @param callback
	 */
	public void reportBluetoothLock(BluetoothLockReporRequest bluetoothLockReporRequest, IRequestCallback callback) {
		// Reports bluetooth lock data to appreport under the lockBle path.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lockBle/appreport.api"),
						JsonUtil.toJson(bluetoothLockReporRequest),
						callback);
	}

	/**
	 * Function 获取当前用户账户
	 * 
	 * @param callback
	 */
	public void getAccountList(IRequestCallback callback) {
		// An empty-string body that posts to the accountList path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/accountList.api"), "", callback);
	}

	/**
	 * Function 获取地区信息
	 * 
	 * @param callback
	 */
	public void getRegions(IRequestCallback callback) {
		// An empty-string body that posts to the getRegions path under help.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/help/getRegions.api"), "", callback);
	}

	/**
	 * 删除管理员密码
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void deleteManagerPassword(IdRequest requestBean, IRequestCallback callback) {
		// Sends only an IdRequest identifying the password to delete.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/managerdelete.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 增加管理员密码
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void addManagerPassword(PwdAddRequest requestBean, HttpCallback<PwdAddResponse> callback) {
		// Posts to the v3 manageradd path. A typed callback is cast as in getOrderList.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext, getAuthUrl("/api/pwd/v3/manageradd.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 修改管理员密码
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void updateManagerPassword(PwdUpdateRequest requestBean, IRequestCallback callback) {
		// Posts PwdUpdateRequest to managerupdatepwd.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/managerupdatepwd.api"), JsonUtil.toJson(requestBean), callback);
	}

	/**
	 * 禁用管理员密码
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void forbidManagerPassword(ManagerForbidRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Posts to managerforbid, with ResponseBaseBean as the typed reply.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext, getAuthUrl("/api/pwd/managerforbid.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取客服电话
	 * 
	 * @param callback
	 */
	public void getHotline(IRequestCallback callback) {
		// An empty-string body that posts to the hotline path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/help/hotline.api"), "", callback);
	}

	/**
	 * 订单详情
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getOrderDetailV2(OrderDetailV2Request requestBean, HttpCallback<OrderDetailResponse> callback) {
		// Posts to the v2 detail path. getOrderDetail uses the unversioned path with
		// OrderRequestBean.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/v2/detail.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 编辑房间名
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void editRoomName(RoomNameEditRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Posts the room name edit, with ResponseBaseBean as the typed reply.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/editRoomName.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取所有房型信息列表
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void getArrangeRoomList(RoomArrangeListRequest requestBean, HttpCallback<RoomTypeListRespseBean> callback) {
		// Posts to v2 roomList under the order path, with RoomTypeListRespseBean as the reply
		// type, the same reply type getHouseList uses.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/v2/roomList.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 快速排房提交
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void fastSubmitHouse(RoomArrangeSubmitReq requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Posts the arrangement to fastSubHouse.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/fastSubHouse.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 校验当前是否已有关联酒店
	 * 
	 * @param requestBean
	 * @param callback
	 */
	public void verifyHaveHotels(CheckHotelInSyveRoReq requestBean, HttpCallback<CheckHotelInSyveRoResp> callback) {
		// Posts to the verifyHaveTjhotels path and expects CheckHotelInSyveRoResp.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/verifyHaveTjhotels.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取订单来源
	 * @param callback
	 */
	public void getOrderChannelSource(HttpCallback<OrderSourceResp> callback) {
		// No request bean, so the body is an empty string.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/orderChannelSource.api"), "", (IRequestCallback) callback);
	}

	/**
	 * 取消用户订单
	 * @param request
	 * @param callback
	 */
	public void cancelUserOrder(OrderNoReq request, HttpCallback<ResponseBaseBean> callback){
		// Posts OrderNoReq to cancelUserOrder. cancelAuthOrder uses the same bean type on a
		// different path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/cancelUserOrder.api"), JsonUtil.toJson(request), (IRequestCallback) callback);
	}

	/**
	 * 取消授权订单
	 * @param request
	 * @param callback
	 */
	public void cancelAuthOrder(OrderNoReq request, HttpCallback<ResponseBaseBean> callback) {
		// Same path as the static deleteAuthOrder(OrderNoReq).
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/cancelAuthOrder.api"), JsonUtil.toJson(request), (IRequestCallback) callback);
	}

	/** 创建房型*/
	public void addHouse(RoomTypeCreatRequestBean requestBean, HttpCallback<CreatRoomTypeResponseBean> callback) {
		// Creates a house type and expects CreatRoomTypeResponseBean.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/add.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 获取房型详情 */
	public void queryHouse(QueryRoomtypeDetailRequest requestBean, HttpCallback<RoomtypeDetailResponse> callback) {
		// Queries house type detail.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/query.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 修改房型信息 */
	public void editHouse(EditRoomTypeInfoRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Edits house type info.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/edit.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 获取房型列表 */
	public void getHouseList(ChangeShopRequestBean requestBean, HttpCallback<RoomTypeListRespseBean> callback) {
		// Takes ChangeShopRequestBean, the same body type as switchHotel.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/list.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 删除房型 */
	public void deleteHouse(DeleteHouseRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Deletes a house type. checkDeleteHouse uses a separate check path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/delete.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 创建房间 */
	public void addRoom(EditRoomRequestBean requestBean, HttpCallback<ChangeRoomResponseBean> callback) {
		// Same add path as createRoom, with a different bean type and callback kind.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/add.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取门店详情
	 */
	public void getHotelDetail(ChangeShopRequestBean requestBean, HttpCallback<HotelDetailResponseBean> callback) {
		// Takes ChangeShopRequestBean, like switchHotel and getHouseList.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/hotel/detail.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取房态列表 房型房间排序获取
	 */
	public void getHouseSortList(HouseSortRequest requestBean, HttpCallback<HouseSortResponse> callback) {
		// HouseSortRequest is also the body for resetSort.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/sortList.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 保存房型排序
	 */
	public void saveHouseSort(HouseSortSaveRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Saves the house order through handlerHouseSort.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/handlerHouseSort.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取房间排序的列表
	 */
	public void getRoomSortList(RoomSortRequest requestBean, HttpCallback<RoomSortResponse> callback) {
		// RoomSortRequest is also the body for checkDeleteHouse.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/sortRoomList.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 保存房间排序的列表
	 */
	public void saveRoomSort(RoomSortSaveRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Saves the room order through handlerRoomSort.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/room/handlerRoomSort.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取房态列表 房型房间排序重置
	 */
	public void resetSort(HouseSortRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Reuses HouseSortRequest from getHouseSortList but posts to recoverySort.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/house/recoverySort.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 获取Banner
	 */
	public void getHomeBanner(HotelIdReq requestBean, HttpCallback<HomeResponse> callback) {
		// Posts HotelIdReq, the same type checkHouseImport and checkDeleteHotel send.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/home/homeBannerUrl.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	/**
	 * 获取人工授权密码
	 */
	public void getManualPassword(GuestIdReq requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Posts GuestIdReq to getManualPassword.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/getManualPassword.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	/**
	 * 生成离线密码
	 */
	public void createOfflinePassword(OfflinePwdCreateReq requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Posts OfflinePwdCreateReq to createOfflinePassword.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/pwd/createOfflinePassword.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	/**
	 * 设置备注
	 */
	public void modifyOrderRemark(OrderAddModifyRemarkRequest requestBean, HttpCallback<ResponseBaseBean> callback) {
		// Posts the remark bean to modifyRemark.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/order/modifyRemark.api"), JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 微信发送短信
	 * 
	 * @param bean
	 * @param callback
	 */
	public void sendWechatSmsCode(SmsCodeRequestBean bean, IRequestCallback callback) {
		// Same bean type as sendSmsCode, on the separate wx send path.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/sms/wx/send.api"), JsonUtil.toJson(bean), callback);
	}

	/**
	 * 微信登录
	 * 
	 * @param bean
	 * @param callback
	 */
	public void wechatLogin(WxLoginRequestBean bean, HttpCallback<RegisterResponseBean> callback) {
		// Expects RegisterResponseBean, the same reply type wechatBind uses.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/user/wechatLogin.api"), JsonUtil.toJson(bean), (IRequestCallback) callback);
	}

	/**
	 * 微信绑定
	 * 
	 * @param bean
	 * @param callback
	 */
	public void wechatBind(WxBIndRequestBean bean, HttpCallback<RegisterResponseBean> callback) {
		// Posts the bind bean to wechatBind on the auth base.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl("/api/user/wechatBind.api"), JsonUtil.toJson(bean), (IRequestCallback) callback);
	}

	/**
	 * 理房发现列表
	 * @param requestBean
	 * @param callback
	 */
	public void getAutoFuncList(AutoAssignRequest requestBean,HttpCallback<AutoAssignResponse> callback){
		// Posts AutoAssignRequest to autofunclist.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/autofunclist.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 自动分配
	 * @param requestBean
	 * @param callback
	 */
	public void autoAllocate(AutoAssignCheckoutRequest requestBean,HttpCallback<ResponseBaseBean> callback){
		// AutoAssignCheckoutRequest is also the body for autoCheckout. Only the path and the reply
		// type differ.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/autoallocate.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 自动退房
	 * @param requestBean
	 * @param callback
	 */
	public void autoCheckout(AutoAssignCheckoutRequest requestBean,HttpCallback<AutoCheckoutResponse> callback){
		// Same bean type as autoAllocate, but posts to autocheckout and expects
		// AutoCheckoutResponse.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/autocheckout.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 过期订单
	 * @param requestBean
	 * @param callback
	 */
	public void operateExpiredOrder(OperExpireRequest requestBean,HttpCallback<ResponseBaseBean> callback){
		// Posts OperExpireRequest to operExpire.
		HttpHelper.getInstance().setHeaders(getHeaders())
				.post(requestContext, getAuthUrl("/api/order/operExpire.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 自动分配弹窗
	 * @param requestBean
	 * @param callback
	 */
	public void showAllocatePop(AllocatePopRequest requestBean,HttpCallback<AllocatePopResponse> callback){
		// Posts AllocatePopRequest to showallocatepop.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/showallocatepop.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 过期订单数目
	 * @param requestBean
	 * @param callback
	 */
	public void countExpiredOrders(CountExpireOrderRequest requestBean,HttpCallback<CountExpireOrderResponse> callback){
		// Posts CountExpireOrderRequest to countExpire.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/order/countExpire.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 校验绑定
	 * @param requestBean
	 * @param callback
	 */
	public void checkBind(CheckBindRequest requestBean,HttpCallback<CheckBindResponse> callback){
		// Posts CheckBindRequest to checkBind under the hotel path.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/checkBind.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 广告 公告
	 */
	public void getLockAds(LockAdReq requestBean,HttpCallback<LockAdResp> callback){
		// Posts LockAdReq to activityloc.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/activityloc.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 关闭某广告
	 */
	public void closeLockNotice(LockNoticeCloseReq requestBean,HttpCallback<ResponseBaseBean> callback){
		// The path has no .api suffix, like diagnoseLock, remindLock and listUploadTokens.
		// getAuthUrl appends the path exactly as given.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lock/notice/close"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 诊断
	 */
	public void diagnoseLock(LockNoReq requestBean,HttpCallback<LockDiagnoseResp> callback){
		// LockNoReq is also the body for getPasswordConfig.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lock/diagnose"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 弹窗提醒
	 */
	public void remindLock(LockRemindReq requestBean,HttpCallback<ResponseBaseBean> callback){
		// Posts LockRemindReq to the remind path, which has no suffix.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lock/remind"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 切换功能
	 */
	public void switchFunction(SwitchFuncRequest requestBean,HttpCallback<ResponseBaseBean> callback){
		// Posts SwitchFuncRequest to switchfunc.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/switchfunc.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * No request bean: the body is an empty string.
	 */
	public void getRoomWifiList(HttpCallback<RoomWifiBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/room/wifilist.api"),
						"", (IRequestCallback) callback);
	}

	/**
	 * Posts the wifi change for a room.
	 */
	public void modifyRoomWifi(RoomModifyWifiRequest requestBean,HttpCallback<ResponseBaseBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/room/wifimodify.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	public void getQRCode(QRCodeRequest requestBean,HttpCallback<QRCodeReseponse> callback){
		// The only call here built with getAppletUrl. Its base follows the split between envIndex
		// 0 and everything else, not getAuthUrl's table.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAppletUrl("/api/publicMethod/getQRCode.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts to the help path on the auth base, unlike getQRCode, which uses the applet base.
	 */
	public void getShareAppletParams(ShareParamsRequest requestBean,HttpCallback<ShareParamsReseponse> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/help/shareAppletParams.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts PermissionRequest to the per check path.
	 */
	public void checkPermission(PermissionRequest requestBean,HttpCallback<PermissionReseponse> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext,
				getAuthUrl("/api/per/check.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts HotelIdReq to the v2 checkHouseImport path.
	 */
	public void checkHouseImport(HotelIdReq requestBean,HttpCallback<CheckHouseImportBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/v2/checkHouseImport.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);

	}

	/**
	 * Posts ThirdHouseImportRequest to the v2 doThirdHouseImport path.
	 */
	public void importThirdHouses(ThirdHouseImportRequest requestBean,HttpCallback<ResponseBaseBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/v2/doThirdHouseImport.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);

	}

	/**
	 * An empty-string body that posts to checkHotelImport.
	 */
	public void checkHotelImport(HttpCallback<CheckHotelImportBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/checkHotelImport.api"),
						"", (IRequestCallback) callback);

	}

	/**
	 * Same tjEnsuresync path as syncShops, but with a typed reply.
	 */
	public void ensureHotelSync(ImportHotelRequest requestBean,HttpCallback<ImportHotelResponse> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/tjEnsuresync.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);

	}

	/**
	 * 校验房间是否可删除
	 * @param requestBean
	 * @param callback
	 */
	public void checkDeleteRoom(DeleteRoomIdRequestBean requestBean,HttpCallback<ResponseBaseBean> callback){
		// Posts to the check path only and does not call deleteRoom.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext,
				getAuthUrl("/api/room/checkDelete.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	/**
	 * 校验房型是否可删除
	 * @param requestBean
	 * @param callback
	 */
	public void checkDeleteHouse(RoomSortRequest requestBean,HttpCallback<ResponseBaseBean> callback){
		// Reuses RoomSortRequest, the bean of getRoomSortList, as the body.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/house/checkDelete.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	/**
	 * 校验门店是否可删除
	 * @param requestBean
	 * @param callback
	 */
	public void checkDeleteHotel(HotelIdReq requestBean,HttpCallback<ResponseBaseBean> callback){
		// Posts HotelIdReq to the hotel checkDelete path.
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/checkDelete.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts the remote open request to lockRemoteOpen.
	 */
	public void remoteOpenLock(LockRemoteOpenRequest requestBean,HttpCallback<LockRemoteOpenResponseBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lockBle/lockRemoteOpen.api"),
						JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts the bean to orderLayer under the lock path.
	 */
	public void getLockOrderLayer(LockOrderLayerRequestBean callBean,HttpCallback<LockOrderLayerResponseBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/lock/orderLayer.api"),
						JsonUtil.toJson(callBean), (IRequestCallback) callback);
	}

	/**
	 * Posts the bean to showwhichpop under the hotel path.
	 */
	public void showWhichPop(ShowWhichPopRequestBean callBean,HttpCallback<ShowWhichPopResponseBean> callback){
		HttpHelper
				.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext,
						getAuthUrl("/api/hotel/showwhichpop.api"),
						JsonUtil.toJson(callBean), (IRequestCallback) callback);
	}


	/**
	 * An empty-string body that posts to commoninfo under center.
	 */
	public void getCommonInfo(HttpCallback<PersonalCommomInfoBean> callback) {
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/center/commoninfo.api"), "", (IRequestCallback) callback);
	}

	/**
	 * 校验黑名单
	 */
	public void checkBlackList(CheckBlackListRequest requestBean,HttpCallback<CheckBlackResponseBean> callback){
		// Posts CheckBlackListRequest under the room path.
		HttpHelper.getInstance()
				.setHeaders(getHeaders())
				.post(requestContext, getAuthUrl("/api/room/checkblacklist.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * 身份信息上传列表
	 */
	public void getRegisterList(HttpCallback<RegisterListResponse> callback) {
		// An empty-string body that posts to registerList.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/guest/registerList.api"), "", (IRequestCallback) callback);
	}

	/**
	 * 关联第三方账号，仅在有accessToken时请求
	 * @param callback
	 *
	 */
	public void getThirdUsers(HttpCallback<ThirdUsersResponseBean> callback) {
		// Builds the headers once and uses the same map both for the check and for the request.
		Map<String, String> headMap = getHeaders();
		// Without a token no request is made and callback is not called, so a caller waiting on it
		// receives neither success nor failure.
		if (headMap.containsKey("accessToken") && !TextUtils.isEmpty(headMap.get("accessToken"))) {
			HttpHelper.getInstance().setHeaders(headMap).post(requestContext, getAuthUrl("/api/thirdInfos/thirdUsers.api"), "", (IRequestCallback) callback);
		}
	}

	/**
	 * 搜索房间
	 * @param requestBean
	 * @param callback
	 */
	public void suggestLocks(ABLockSuggestRequest requestBean,HttpCallback<LockListSearchBean> callback){
		// Posts the suggest bean under the lock path and expects LockListSearchBean, the same
		// reply type suggestRooms uses.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext,
				getAuthUrl("/api/lock/suggest.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	public void listUploadTokens(HttpCallback<UploadTokenBean> callback) {
		// A GET with no .api suffix on the path.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.get(requestContext, getAuthUrl("/api/file/listTokens"), (IRequestCallback) callback);
	}

	public void listAuthManage(AuthManageListReq requestBean,HttpCallback<AuthManageListResp> callback){
		// Posts AuthManageListReq to listAuthManage.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext,
				getAuthUrl("/api/order/listAuthManage.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	public void modifyGuestPassword(ModifyGuestPwdReq requestBean,HttpCallback<ResponseBaseBean> callback){
		// Posts ModifyGuestPwdReq to modifyGuestPwd.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext,
				getAuthUrl("/api/order/modifyGuestPwd.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 
	 *	老人工授权
	 */
	public void doArtificialAuth(ArtificialAuthRequestBean requestBean, HttpCallback<ResponseBaseBean> callback){
		// Posts ArtificialAuthRequestBean to doArtificialAuth.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/pwd/doArtificialAuth.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 获取人工授权密码或离线密码*/
	public void getArtificialAuthPassword(ABGetArtificialAndOfflinePwdRequest requestBean, HttpCallback<ResponseBaseBean> callback){
		// Posts to getArtificialAuthPwd, a path separate from getManualPassword.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/pwd/getArtificialAuthPwd.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 密码配置 */
	public void getPasswordConfig(LockNoReq requestBean, HttpCallback<PwdConfigResp> callback){
		// Reuses LockNoReq from diagnoseLock.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/pwd/config.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 
	 *	 实名认证
	 */
	public void realNameAuth(ABRealNameAuthRequest requestBean, HttpCallback<ABRealNameAuthResponseBean> callback){
		// Posts the real-name bean and expects ABRealNameAuthResponseBean.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/auth/realNameAuth.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 
	 * 搜索房间状态的参数
	 */
	public void suggestRooms(ABHouseStatusSuggestRequest requestBean, HttpCallback<LockListSearchBean> callback){
		// Posts under the room path but expects LockListSearchBean, like suggestLocks.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/room/suggest.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/** 
	 * 开门电话列表
	 */
	public void listOpenDoorPhones(ABOpenDoorPhoneListRequest requestBean, HttpCallback<ABOpenDoorPhoneListResponse> callback){
		// Posts the phone list bean to listphone under the pwd path.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/pwd/listphone.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	};

	/** 点击状态 状态修改*/
	public void fastModifyOrder(ABFastModifyOrderRequest requestBean, HttpCallback<ResponseBaseBean> callback){
		// Posts the fast modify bean to fastmodify.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/order/fastmodify.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * H5跳转地址
	 */
	public static class H5Url {
		/**
		 * Every URL here is computed by getLockOrderUrl when this class is first initialized. They
		 * keep the orderEnvIndex and UiHelper.hybridEnv in effect at that moment, so later changes to either
		 * do not update them.
		 */
		public static final long serialVersionUID = -5015625698835517678L;
		/**
		 * Each constant joins the lockorder base with an H5 route. Unlike the API paths, none of
		 * these routes carries a .api suffix.
		 */
		public static final String ARTIFICIAL_AUTH_URL = getLockOrderUrl("/h5/hybrid/artificialAuth");
		public static final String JURISDICTION_LIST_URL = getLockOrderUrl("/h5/hybrid/jurisdictionList");
		public static final String OTA_LOGIN_URL = getLockOrderUrl("/h5/hybrid/otaLogin");
		public static final String SHOP_LIST_URL = getLockOrderUrl("/h5/hybrid/shopList");
		public static final String HELP_INDEX_URL = getLockOrderUrl("/h5/appw/helpIndex");
		public static final String ONLINE_SERVICE_INDEX_URL = getLockOrderUrl("/h5/appw/onlineServiceIndex");
		public static final String RELATED_PROTOCOL_URL = getLockOrderUrl("/h5/appw/relatedProtocol");
		public static final String WALLET_URL = getLockOrderUrl("/h5/appw/wallet");
		public static final String OTA_CHANNEL_HOTEL_LIST_URL = getLockOrderUrl("/h5/hybrid/otaChannelHotelList");
		public static final String MESSAGE_CENTER_URL = getLockOrderUrl("/h5/appw/messageCenter");
		/** 公众号 **/
		public static final String WX_PUBLIC_INTRO_URL =getLockOrderUrl("/h5/wxofficial/wxPublicIntro");
		/** 退房提示 **/
		public static final String CHECKOUT_TIP_URL =getLockOrderUrl("/h5/hybrid/checkoutTip");
		/** wifi提示**/
		public static final String WIFI_TIP_URL =getLockOrderUrl("/h5/hybrid/wifiTip");
		/**ota授权列表**/
		public static final String OTA_CHANNEL_LIST_URL =getLockOrderUrl("/h5/hybrid/otaChannelList");

		/**
		 * Same route as OTA_CHANNEL_HOTEL_LIST_URL, so both hold the same string.
		 */
		public static final String OTA_CHANNEL_HOTEL_LIST_ALT_URL = getLockOrderUrl("/h5/hybrid/otaChannelHotelList");

		public static final String SMS_URL = getLockOrderUrl("/h5/appw/sms");

		public static final String TEMPLATE_EDIT_URL = getLockOrderUrl("/h5/appw/templateEdit");
		
		public static final String CHECKIN_LIST_URL = getLockOrderUrl("/h5/appw/checkinList");

		public static final String ES_CENTER_URL = getLockOrderUrl("/h5/hybrid/es/esCenter");

		/**
		 * The query string is part of the path. With orderEnvIndex 0 the result is LOCKORDER_URL
		 * followed by /h5/appw/userProtocol?type=3&isAppProtocol=true.
		 */
		public static final String USER_PROTOCOL_URL = getLockOrderUrl("/h5/appw/userProtocol?type=3"+"&isAppProtocol=true");

		/**
		 * Differs from USER_PROTOCOL_URL only in the type value.
		 */
		public static final String USER_PROTOCOL_2_URL = getLockOrderUrl("/h5/appw/userProtocol?type=2" + "&isAppProtocol=true");

		/**
		 * Differs from USER_PROTOCOL_URL only in the type value.
		 */
		public static final String USER_PROTOCOL_9_URL = getLockOrderUrl("/h5/appw/userProtocol?type=9" + "&isAppProtocol=true");

		public static final String UNBIND_URL = getLockOrderUrl("/h5/appw/unbind");
		public static final String LOCK_LOG_URL = getLockOrderUrl("/h5/appw/lockLog");
		public static final String BINDING_DOOR_LOCK_URL = getLockOrderUrl("/h5/appw/bindingDoorLock");
	}

	/**
	 * Posts RecordHotelSaveRequestBean to hotelSave under the record path.
	 */
	public void saveRecordHotel(RecordHotelSaveRequestBean requestBean, HttpCallback<ResponseBaseBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/record/hotelSave.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts RoomIdReq to the record roomEdit path.
	 */
	public void getRecordRoomEdit(RoomIdReq requestBean, HttpCallback<RecordRoomEditResponseBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/record/roomEdit.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts the room record bean to roomSave.
	 */
	public void saveRecordRoom(RecordRoomSaveRequestBean requestBean, HttpCallback<ResponseBaseBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/record/roomSave.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * Posts the suggest bean to psbSuggest under the record path.
	 */
	public void suggestPsb(RecordPbsSuggestRequestBean requestBean, HttpCallback<RecordPbsSuggestResponseBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/record/psbSuggest.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * An empty-string body that posts to the record roomList path.
	 */
	public void getRecordRoomList(HttpCallback<UploadRecordRoomListBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/record/roomList.api"),
				"", (IRequestCallback) callback);
	}

	/**
	 * An empty-string body that posts to the record hotelEdit path.
	 */
	public void getRecordHotelEdit(HttpCallback<RecordHotelEditResponseBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/record/hotelEdit.api"),
				"", (IRequestCallback) callback);
	}

	/**
	* 入住指引
	*/
	public void getCheckInGuideList(Map<String, Object> requestBean, HttpCallback<CheckInGuideListBean> callback){
		// Takes a raw Map instead of a bean. JsonUtil serializes whatever keys the caller put into
		// it.
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/checkinGuide/list.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	
	/**
	 * Also takes a raw Map, so the caller decides which keys are sent.
	 */
	public void editCheckInGuide(Map<String, Object> requestBean, HttpCallback<CheckInGuideEditBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/checkinGuide/edit.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}
	
	/**
	 * Saves through a typed CheckInGuideReqBean rather than a Map.
	 */
	public void saveCheckInGuide(CheckInGuideReqBean requestBean, HttpCallback<ResponseBaseBean> callback){
		HttpHelper
		.getInstance()
		.setHeaders(getHeaders())
		.post(requestContext, getAuthUrl("/api/checkinGuide/save.api"),
				JsonUtil.toJson(requestBean), (IRequestCallback) callback);
	}

	/**
	 * The account screens' calls that take the second network module's callback
	 * (com.welrovio.network.HttpCallback): posted through the same client as the others, with its
	 * headers, and the answer handed on to that callback.
	 */
	private static void postFor(String path, Object requestBean, final com.welrovio.network.interfaces.IRequestCallback callback) {
		// Static callers may run before any instance exists. getInstance assigns requestContext,
		// which the post below reads.
		getInstance();
		// Headers, base URL and JSON body are built the same way as in the instance methods.
		HttpHelper.getInstance().setHeaders(getHeaders()).post(requestContext, getAuthUrl(path), JsonUtil.toJson(requestBean), new IRequestCallback() {
			// Response headers are dropped. The other callback type receives only a body or a
			// failure.
			@Override
			public void onResponseHeaders(Map<String, String> headers) {
			}

			@Override
			public void onSuccess(String body) {
				// Forwards the body string as it was received from HttpHelper.
				callback.onSuccess(body);
			}

			@Override
			public void onFailure(int code, String message) {
				// Passes the failure code and message on unchanged.
				callback.onFailure(code, message);
			}
		});
	}

	/** 用户协议、使用说明、经营说明 (type 1, 2, 3) */
	public static void requestProtocol(com.lanvonix.model.request.ProtocolRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// The type value travels inside the bean. postFor does not inspect it.
		postFor("/api/help/protocol.api", requestBean, callback);
	}

	/** 门店成员列表（店长和管家） */
	public static void fetchAuthorityList(com.lanvonix.model.request.StoreManagerAndAssistantListRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts the list bean to the assistant list path.
		postFor("/api/assistant/list.api", requestBean, callback);
	}

	/** 添加管家 */
	public static void addAssistant(com.lanvonix.model.request.AddAssistantRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// AddAssistantRequestBean is also the body for updateAssistant.
		postFor("/api/assistant/add.api", requestBean, callback);
	}

	/** 修改管家 */
	public static void updateAssistant(com.lanvonix.model.request.AddAssistantRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Same bean type as addAssistant. Only the path separates update from add.
		postFor("/api/assistant/update.api", requestBean, callback);
	}

	/** 删除管家 */
	public static void deleteAssistant(com.lanvonix.model.request.DeleteAssistantRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts DeleteAssistantRequestBean to the assistant delete path.
		postFor("/api/assistant/delete.api", requestBean, callback);
	}

	/** 门店账户：余额和门店 */
	public static void getAccountHome(com.welrovio.network.interfaces.IRequestCallback callback) {
		// The body is an empty HashMap serialized by JsonUtil, not the empty string the instance
		// methods send when they have no bean.
		postFor("/api/account/home.api", new java.util.HashMap<String, Object>(), callback);
	}

	/** 账单（按月） */
	public static void getBillsList(com.lanvonix.model.request.BIllsListRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts the bills bean to the account bills path.
		postFor("/api/account/bills.api", requestBean, callback);
	}

	/** 账单详情 */
	public static void request(com.lanvonix.model.request.OrderDetailRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// One of three static request overloads. The compile-time bean type picks the path, here
		// billDetail. A bare null argument would not compile, since it fits all three overloads.
		postFor("/api/account/billDetail.api", requestBean, callback);
	}

	/** 充值：下单 */
	public static void request(com.lanvonix.model.request.InitPayRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// The InitPayRequestBean overload posts to initPay.
		postFor("/api/account/initPay.api", requestBean, callback);
	}

	/** 充值：按所选渠道取支付签名 */
	public static void request(com.lanvonix.model.request.PayRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// The PayRequestBean overload posts to pay.
		postFor("/api/account/pay.api", requestBean, callback);
	}

	/** 门店成员详情 */
	public static void requestStoreMemberDetail(com.lanvonix.model.request.StoreMemberDetailRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts to the assistant detail path.
		postFor("/api/assistant/detail.api", requestBean, callback);
	}

	/** 门锁密码列表（按日期、原因） */
	public static void getPwdList(com.lanvonix.model.request.PwdListRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts PwdListRequestBean to the pwd list path.
		postFor("/api/pwd/list.api", requestBean, callback);
	}

	/** 密码立即失效 */
	public static void forbidPwd(com.lanvonix.model.request.ForbidPwdRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Same path as the instance forbidPassword.
		postFor("/api/pwd/forbid.api", requestBean, callback);
	}

	/** 房态（旧房态页） */
	public static void post(com.lanvonix.model.request.HouseStatusRequest requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Despite its name, this is a static wrapper that posts to the same path as
		// getConditionList.
		postFor("/api/condition/list.api", requestBean, callback);
	}

	/** 订单列表（旧冲突房源页：按订单号） */
	public static void getOrderList(com.lanvonix.model.request.LandlordAuthOrderListRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Same v3 list path as the instance getOrderList. Java tells the two apart by their
		// parameter types.
		postFor("/api/order/v3/list.api", requestBean, callback);
	}

	/** 取消授权单（旧冲突房源页） */
	public static void deleteAuthOrder(OrderNoReq requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Same path as the instance cancelAuthOrder. The other deleteAuthOrder overload posts to
		// /api/order/delete.api instead.
		postFor("/api/order/cancelAuthOrder.api", requestBean, callback);
	}

	/** 房东授权单详情（旧冲突房源页） */
	public static void getLandlordAuthOrderDetail(com.lanvonix.model.request.OrderRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Same path as the instance getOrderDetail.
		postFor("/api/order/detail.api", requestBean, callback);
	}

	/** 房东授权单列表（旧首页授权单页：按标签、入住日期、单号、房间） */
	public static void getLandlordAuthOrderList(com.lanvonix.model.request.LandlordAuthOrderListRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts to the plain list path, while the static getOrderList uses the v3 path with the
		// same bean type.
		postFor("/api/order/list.api", requestBean, callback);
	}

	/** 删除授权单（按授权单id） */
	public static void deleteAuthOrder(com.lanvonix.model.request.DeleteAuthOrderRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Chosen over the OrderNoReq overload when the argument is a DeleteAuthOrderRequestBean.
		postFor("/api/order/delete.api", requestBean, callback);
	}

	/** 住客的授权单列表 */
	public static void getAuthOrderList(com.welrovio.network.interfaces.IRequestCallback callback) {
		// The body is an empty serialized map.
		postFor("/api/order/guestList.api", new java.util.HashMap<String, Object>(), callback);
	}

	/** 住客待认证的入住 */
	public static void checkGuestAuth(com.welrovio.network.interfaces.IRequestCallback callback) {
		// The body is an empty serialized map.
		postFor("/api/guest/authCheck.api", new java.util.HashMap<String, Object>(), callback);
	}

	/** 首页授权订单的标签 */
	public static void getHomeTabs(com.welrovio.network.interfaces.IRequestCallback callback) {
		// The body is an empty serialized map.
		postFor("/api/home/tabs.api", new java.util.HashMap<String, Object>(), callback);
	}

	/** 授权单到店/离店 (checkType 1, 2) */
	public static void send(com.lanvonix.model.request.CheckRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// checkType travels inside the bean, and this method does not check it.
		postFor("/api/order/check.api", requestBean, callback);
	}

	/** 授权单添加一位住客 */
	public static void send(com.lanvonix.model.request.AddGuestAuthPeopleRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Wraps the single bean as {"guest": [bean]}. The instance addGuest posts its bean
		// unwrapped to this same path.
		postFor("/api/guest/v3/add.api", java.util.Collections.singletonMap("guest", java.util.Collections.singletonList(requestBean)), callback);
	}

	/** 修改住客（手机号、证件有效期） */
	public static void send(com.lanvonix.model.request.ModifyGuestRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Posts the bean unwrapped, as the instance modifyGuest does.
		postFor("/api/guest/v2/modify.api", requestBean, callback);
	}

	/** 删除（停用）住客授权 */
	public static void send(com.lanvonix.model.request.DeleteAuthGuestRequestBean requestBean, com.welrovio.network.interfaces.IRequestCallback callback) {
		// Same path as the instance forbidGuest.
		postFor("/api/guest/forbid.api", requestBean, callback);
	}
}
