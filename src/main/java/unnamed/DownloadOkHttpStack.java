/*
 * Performs one HTTP GET through an OkHttp client with 5-second connect and read timeouts, and
 * keeps the response body, its stream and its length in fields. download runs the call
 * synchronously on the caller's thread. getContentLength then reports the last successful
 * response's length, and close releases the body and stream. Each DownloadTask owns its own
 * instance and calls these in that order.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadOkHttpStack {
    public static transient volatile FlashChange $flashChange;
    public static final long stampId = -6506574475021515479L;
    public static final long serialVersionUID = -117372579882892398L;
    /**
     * httpclient
     */
    private OkHttpClient client;
    /**
     * response
     */
    private ResponseBody response;
    /**
     * inputstream
     */
    private InputStream stream;
    /**
     * content length
     */
    private long contentLength;

    public DownloadOkHttpStack() {
        // Both timeouts are 5000 ms. A stall of more than five seconds between received bytes
        // makes a later read on the stream throw an IOException.
        client = new OkHttpClient.Builder()
                .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .readTimeout(5000L, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * @return 最近一次下载响应的内容长度
     */
    public long getContentLength() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((Number)change._access$dispatch("a.()J",this)).longValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadOkHttpStack.getContentLength(),return->long"
                + " " + DateUtil.currentDateTime());

        return contentLength;
    }

    /**
     * 下载
     *
     * @param path 下载地址
     * @return 响应成功时的输入流，否则为上一次的流或null
     */
    public InputStream download(String path) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((InputStream)change._access$dispatch("a.(Ljava/lang/String;)Ljava/io/InputStream;",this,path));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadOkHttpStack.download(java.lang.String),return->java.io.InputStream {,}"
                + DateUtil.currentDateTime());


        Request request = new Request.Builder()
                .get()
                .url(path)
                .build();
        Call call = client.newCall(request);
        try {
            // Blocks the calling thread until headers arrive or the call fails.
            Response res = call.execute();
            // For a non-2xx response, the fields are left as they were. A fresh instance therefore
            // returns null, and the task reports Error.
            if (res.isSuccessful()) {
                response = res.body();
                // -1 when the server sends no length; the task's copy loop then reads to the end.
                contentLength = response.contentLength();
                stream = response.byteStream();
            }
        } catch (IOException e) {
            // Network failures and timeouts are printed and swallowed. The method then returns
            // whatever stream the fields already hold.
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * 关闭响应与输入流
     */
    public void close() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("b.()V",this);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadOkHttpStack.close(),return->void"
                + " " + DateUtil.currentDateTime());

        // Nothing is closed unless a stream was obtained. Closing the body frees the connection
        // before the stream itself is closed.
        if (stream != null) {
            try {
                response.close();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
