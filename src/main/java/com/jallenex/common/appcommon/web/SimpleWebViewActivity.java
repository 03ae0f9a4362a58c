/*
 * Web page activity whose page talks to the app through four named JavaScript bridge handlers:
 * payment, title change, quit and loading another URL. initView registers the handlers and creates
 * the PaymentManager the payment handler calls, so it must run before any page message arrives. A
 * payment request stores the page's callback, and the result reported later to paymentListener
 * goes back through that callback as JSON. The back button and the back key close the activity
 * only when getGoBack() is false or a page was loaded through the bridge. onDestroy releases the
 * payment manager and wipes all cookies.
 */
package com.jallenex.common.appcommon.web;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jallenex.common.appcommon.base.BaseWebViewActivity;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.HashMap;

import com.lanvonix.R;
import unnamed.Callback2;
import unnamed.JsBridgeHandler;
import unnamed.JsCallback;
import unnamed.Logger;
import unnamed.PaymentManager;

@Deprecated
public class SimpleWebViewActivity extends BaseWebViewActivity {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1737750896850182184L;
    private String url = "";
    private String title = "";
    private JsCallback paymentCallback;
    private PaymentManager paymentManager;
    private HashMap paymentOption;
    private HashMap titleParams;
    private HashMap urlParams;
    /**
     * Set once the page asks for a URL through appLoadRequest and never reset; from then on, back
     * closes the activity.
     */
    private boolean requestLoaded = false;

    public JsBridgeHandler paymentHandler = new JsBridgeHandler() {
        public static final long serialVersionUID = -4364068928700560076L;

        @Override
        public void handle(String data, JsCallback callback) {
            // Gson maps JSON numbers in an Object-valued map to Double, which is why mode is
            // parsed from its string form below.
            paymentOption = (new Gson()).fromJson(data, (new TypeToken < HashMap < String, Object >> () {
                public static final long serialVersionUID = -2052503753218673310L;
            }).getType());
            // Only the keys are logged; the values carry the payment token
            Logger.info("hhhh", "paymentOption:" + (paymentOption != null ? paymentOption.keySet() : null));
            // The callback is stored even when the request lacks mode or token, so a later result
            // answers whichever request arrived last.
            paymentCallback = callback;
            if (paymentOption != null && paymentOption.containsKey("mode") && paymentOption.containsKey("token")) {
                // A mode sent as 2 arrives as 2.0; the string "2.0" parses to 2.0 and the cast
                // gives 2.
                int mode = (int)Double.parseDouble(paymentOption.get("mode").toString());
                String token = String.valueOf(paymentOption.get("token"));
                paymentManager.pay(mode, token);
            }
        }
    };

    public JsBridgeHandler titleHandler = new JsBridgeHandler() {
        public static final long serialVersionUID = -5834955569246524320L;

        @Override
        public void handle(String data, JsCallback callback) {
            titleParams = (new Gson()).fromJson(data, (new TypeToken < HashMap < String, Object >> () {
                public static final long serialVersionUID = -7219524972302491491L;
            }).getType());
            // A blank or missing title is ignored and the current title stays.
            if (titleParams != null && titleParams.containsKey("title") && !TextUtils.isEmpty(titleParams.get("title").toString())) {
                setTitle(titleParams.get("title").toString());
            }
        }
    };

    public JsBridgeHandler quitHandler = new JsBridgeHandler() {
        public static final long serialVersionUID = 7457502955244957119L;

        @Override
        public void handle(String data, JsCallback callBackFunction) {
            finish();
        }
    };

    public JsBridgeHandler loadRequestHandler = new JsBridgeHandler() {
        public static final long serialVersionUID = -5784791448913248061L;

        @Override
        public void handle(String data, JsCallback callBackFunction) {
            urlParams = (new Gson()).fromJson(data, (new TypeToken < HashMap < String, Object >> () {
                public static final long serialVersionUID = -74289236357675943L;
            }).getType());
            if (urlParams != null && urlParams.containsKey("url") && !TextUtils.isEmpty(urlParams.get("url").toString())) {
                // The flag is set before the load, and it is set even when there is no web view to
                // load into.
                requestLoaded = true;
                if (getWebView() != null) {
                    getWebView().loadUrl(urlParams.get("url").toString());
                }
            }
        }
    };

    /**
     * Only onError reports back to the page; onComplete does nothing.
     */
    private Callback2 paymentListener = new Callback2() {
        public static final long serialVersionUID = 8628117693935632918L;

        @Override
        public void onError(int paymentResult, String errorMessage) {
            if (paymentCallback != null) {
                HashMap params = new HashMap();
                // Result 0 is sent as paymentResult 1 and -1 as 2; any other value leaves
                // paymentResult out, so only paymentMessage is sent.
                if (paymentResult == 0) {
                    params.put("paymentResult", 1);
                } else if (paymentResult == -1) {
                    params.put("paymentResult", 2);
                }

                params.put("paymentMessage", errorMessage);
                String json = (new GsonBuilder()).disableHtmlEscaping().create().toJson(params);
                paymentCallback.onCallBack(json);
            }
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    public String setUrl() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("setUrl.()Ljava/lang/String;", this);
        }

        this.url = getIntent().getStringExtra("url");
        // A null or empty URL closes the activity and returns null.
        if (TextUtils.isEmpty(this.url)) {
            finish();
            return null;
        } else {
            return this.url;
        }
    }

    @Override
    public void initView() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("initView.()V", this);
            return;
        }

        this.title = getIntent().getStringExtra("title");
        setTitle(this.title);
        setLeftDrawable(R.drawable.common_top_bar_back_icon);
        // The manager is created before the payment handler is registered, because that handler
        // calls it directly.
        this.paymentManager = new PaymentManager(this, this.paymentListener);
        this.setShouleLoading(true);
        this.setRegisterHandler("appDoPayment", this.paymentHandler);
        this.setRegisterHandler("appSetTitle", this.titleHandler);
        this.setRegisterHandler("appQuit", this.quitHandler);
        this.setRegisterHandler("appLoadRequest", this.loadRequestHandler);
        // The secondary left view starts hidden, even though its close icon is set on the next
        // line.
        this.setLeft2ViewVisible(View.GONE);
        this.setLeft2Drawable(R.drawable.common_close_icon);
    }

    private int toPaymentCode(int code) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(I)I", this, new Integer(code))).intValue();
        }

        // Maps 2 to 11 and 5 to 20; every other input yields -1.
        switch (code) {
            case 2:
                return 11;
            case 5:
                return 20;
            default:
                return -1;
        }
    }

    public void clearCookies() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }

        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is shared across the whole process, so this removes every cookie, not only
        // this page's.
        cookieManager.removeAllCookie();
    }

    public void setGoBackHandler(boolean isBackScanner) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Z)V", this, new Boolean(isBackScanner));
            return;
        }

        // Asks the page to go back, passing "senser" when isBackScanner is true and "left"
        // otherwise; the page's answer is only logged.
        this.setCallJSHandler("jsGoBack", isBackScanner?"senser":"left", new JsCallback() {
            public static final long serialVersionUID = -8758364951624438419L;

            @Override
            public void onCallBack(String data) {
                Logger.info("SimpleWebView-jsGoBack data = ", data);
            }
        });
    }

    @OnClick(2131492898)
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
            return;
        }

        // Closes only when getGoBack() returns false or a page was loaded through appLoadRequest;
        // otherwise this method does nothing.
        if (!getGoBack() || requestLoaded) {
            finish();
        }
    }

    @OnClick(2131492899)
    public void rightClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("rightClick.()V", this);
            return;
        }

        // The close control ends the activity regardless of web history.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z", this, new Integer(keyCode), event);
        }

        // Back follows the same rule as clickBack; both branches return false, so the key event is
        // not reported as consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!getGoBack() || requestLoaded) {
                finish();
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", this);
            return;
        }

        // The base teardown runs first, then the payment manager is released and the cookies are
        // wiped.
        super.onDestroy();
        this.paymentManager.release();
        this.clearCookies();
    }

    @Override
    public void super$onDestroy() {
        super.onDestroy();
    }
}
