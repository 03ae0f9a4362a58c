/*
 * Fetches one guest picture for Glide. loadData calls fetchImageString, which posts the image id
 * and business type as JSON and reads a Base64 string from the JSON reply. loadData then decodes
 * that string and hands the bytes to Glide's callback as a ByteBuffer. The work runs synchronously
 * on the calling thread, and cancel and cleanup have nothing to stop or release. Each method
 * defers to the $flashChange hook when it is set.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.gson.Gson;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.ABImageFid;
import com.jallenex.common.appcommon.model.request.ABShopNoLockGuestPicRequest;
import com.jallenex.common.appcommon.model.response.ABShopNoLockGuestPicResponse;
import com.syvero.flash.core.runtime.FlashChange;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShopGuestPicFetcher implements DataFetcher<ByteBuffer> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8268907162305059391L;
    /**
     * Set once by the constructor. It supplies the id and business type sent in the request.
     */
    private final ABImageFid imageFid;

    public ShopGuestPicFetcher(ABImageFid imageFid) {
        this.imageFid = imageFid;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lpk;Lqx$a;)V", this, priority, callback);
            return;
        }
        // Flag 0 is Base64.DEFAULT. When the fetch failed, the string is empty, so an empty buffer
        // is delivered rather than a failure callback.
        byte[] imageBytes = Base64.decode(this.fetchImageString(), 0);
        callback.onDataReady(ByteBuffer.wrap(imageBytes));
    }

    // Fetches the Base64-encoded image synchronously; returns "" when the request fails.
    private String fetchImageString() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("e.()Ljava/lang/String;", this);
        }
        ABShopNoLockGuestPicRequest request = new ABShopNoLockGuestPicRequest();
        request.setId(this.imageFid.getId());
        request.setBusType(this.imageFid.getBusType());
        String imageString = "";
        // A new client is built on every fetch, with 30-second connect, write and read timeouts
        // and the TLS settings taken from ApiClient.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .hostnameVerifier(ApiClient.HOSTNAME_VERIFIER)
                .sslSocketFactory(ApiClient.getSslSocketFactory(), (X509TrustManager) ApiClient.TRUST_MANAGERS[0])
                .build();
        // The stored access token is sent as a header. The endpoint URL comes from
        // ApiClient.getAuthUrl for this path.
        String accessToken = Prefs.getString("accessToken");
        String url = ApiClient.getAuthUrl("/api/help/getImageStream.api");
        Request networkRequest = new Request.Builder()
                .url(url)
                .addHeader("Accept", "application/json")
                .addHeader("Content-type", "application/json;charset=utf8")
                .addHeader("version", DeviceUtils.getAppVersion(CommonApplication.getContext()))
                .addHeader("accessToken", accessToken)
                .addHeader("clientInfo", ApiClient.getClientInfo())
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf8"), JsonUtil.toJson(request)))
                .build();
        try {
            Response response = client.newCall(networkRequest).execute();
            // string() reads the whole body and closes it. The HTTP status is not checked, so an
            // error reply is still parsed as JSON.
            String responseBodyStr = response.body().string();
            
            // Gson returns null for an empty body. The null check below covers that case and
            // leaves imageString empty.
            ABShopNoLockGuestPicResponse shopNoLockGuestPicResponse = new Gson().fromJson(responseBodyStr, ABShopNoLockGuestPicResponse.class);
            if (shopNoLockGuestPicResponse != null && shopNoLockGuestPicResponse.getData() != null) {
                imageString = shopNoLockGuestPicResponse.getData().getImageString();
            }
        } catch (Exception ex) {
            // Network, I/O and JSON errors all end up here, and imageString stays "".
            ex.printStackTrace();
        }
        return imageString;
    }

    @Override
    public void cancel() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Class) change._access$dispatch("a.()Ljava/lang/Class;", this);
        }
        return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataSource) change._access$dispatch("d.()Lqg;", this);
        }
        // Glide uses this value as the origin of the data when it decides how to cache it.
        return DataSource.LOCAL;
    }

    @Override
    public

    void cleanup() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
    }
}
