/*
 * Handles the same bridge call as a direct multipart upload. It reads each local image into memory
 * and posts them all in one request to the common upload API, with access-token, client-info and
 * version headers. The returned URL array is then mapped back onto the list by position. A list
 * whose paths are all remote is returned at once, with no request. Server codes -100, -101 and -99
 * become app-wide broadcasts with no bridge reply. A false ret, a count mismatch or a network
 * failure answers with the generic error status.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean;
import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean.Data;
import com.jallenex.common.appcommon.model.response.UploadFileResponse;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.ParseException;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadAction extends BridgePlugin<UploadImageBean,Boolean>{

    public static final long serialVersionUID = 2589240375302130799L;
    private Context context;
    private int maxImageCount = 8;

    /**
     * Static accessor the response handler uses to reach the Context stored by the most recent
     * handleData call.
     */
    public static Context getContext(ImageUploadAction action) {
        return action.context;
    }

    @JsApiNames(names = "appUploadImageToLanvonixServer | ab.appUploadImageToLanvonixServer")
    @Override
    public void handleData(final PluginContext context, UploadImageBean request, String apiName) throws JSONException {
        if (context == null || request == null){
            return;
        }
        // Overwritten on every call and read later by the asynchronous handler through getContext.
        this.context = context.webView.getContext();
        List<Data> list = request.getDataList();
       // Positions in list of the entries actually sent, in sending order. The server's data array
       // is matched against it index by index.
       List<Integer> uploadIndex = new ArrayList<>();

        // No account is needed here. Only the list size is checked, which must be 1 to 8.
        if (list == null || list.size() == 0 || list.size() > maxImageCount) {
            sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
            return;
        }


        boolean isReUpload = true;
        //判断如果都是远程图片就不用上传了
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getPath().startsWith("http://") && !list.get(i).getPath().startsWith("https://")) {
                isReUpload = false;
                break;
            }
        }

        if (!isReUpload){

		RequestParams multipartBuilder = new RequestParams();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().startsWith("hylocalresource:")){
                // Strips the marker prefix: hylocalresource:/sdcard/a.jpg keeps /sdcard/a.jpg.
                String[] pathParts = list.get(i).getPath().split(":");
                String finalPath = pathParts[1];
                list.get(i).setPath(finalPath);
            }
            // /upload/a paths are not exempt here, so every non-empty path that is not http or
            // https is read and sent.
            if (!list.get(i).getPath().startsWith("http://") && !list.get(i).getPath().startsWith("https://")) {
                if (!TextUtils.isEmpty(list.get(i).getPath())) {
                    uploadIndex.add(i);
                    // Each file is read fully into memory and named after its 1-based list
                    // position. The entry at index 2 becomes part file3, and skipped entries leave
                    // gaps in the numbering.
                    multipartBuilder.put("file" + (i + 1), new ByteArrayInputStream(FileUtils.readFileBytes(list.get(i).getPath())));
                }
            }
        }

		String fileType = "jpg";
        // One fileType value is sent for all files in the request.
        multipartBuilder.put("fileType", fileType);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // Sets a 30-second timeout, given in milliseconds.
        asyncHttpClient.setTimeout(30000);

        String url = ApiClient.getAuthUrl("/api/common/uploadFile.api");
        // Each getValue reads its value when it is called: accessToken from stored preferences,
        // clientInfo from ApiClient, and the version from the app context.
        Header header1 = new Header() {
            @Override
            public String getName() {
                return "accessToken";
            }

            @Override
            public String getValue() {
                return Prefs.getString("accessToken");
            }

            @Override
            public HeaderElement[] getElements() throws ParseException {
                return new HeaderElement[0];
            }
        };
        Header header2 = new Header() {
            @Override
            public String getName() {
                return "clientInfo";
            }

            @Override
            public String getValue() {
                return ApiClient.getClientInfo();
            }

            @Override
            public HeaderElement[] getElements() throws ParseException {
                return new HeaderElement[0];
            }
        };

        Header header3 = new Header() {
            @Override
            public String getName() {
                return "version";
            }

            @Override
            public String getValue() {
                return DeviceUtils.getAppVersion(CommonApplication.getAppContext());
            }

            @Override
            public HeaderElement[] getElements() throws ParseException {
                return new HeaderElement[0];
            }
        };
        Header[] headers = {header1, header2, header3};

        // The null argument is the content type.
        asyncHttpClient.post(this.context, url, headers, multipartBuilder, null, new AsyncHttpResponseHandler() {
            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Logger.info("asyncHttpClient", "responseBody = " + responseBody.toString());
                // Decoded with the platform default charset before Gson parses it into
                // UploadFileResponse.
                String response = new String(responseBody);
                UploadFileResponse uploadFileResponse = new Gson().fromJson(response, UploadFileResponse.class);
                if (null != uploadFileResponse){
                    Integer errorCode = uploadFileResponse.errcode;
                    // Codes -100 and -101 broadcast MESSAGE_ASSISTANT_DEL_HANDLE_ACTION with the
                    // code and return. The bridge call then gets neither a result nor an error.
                    if (errorCode == -100 || errorCode == -101){
                        Intent intent = new Intent();
                        intent.setAction("MESSAGE_ASSISTANT_DEL_HANDLE_ACTION");
                        intent.putExtra("errorcode",errorCode);
                        intent.addFlags(0x01000000);
                        getContext(ImageUploadAction.this).sendBroadcast(intent);
                        return;
                    }else if (errorCode == -99){
                        String message = getContext(ImageUploadAction.this).getResources().getString(R.string.neterror_offlinemsg);
                        if (!TextUtils.isEmpty(uploadFileResponse.errmsg)){
                            message = uploadFileResponse.errmsg;
                        }
                        Intent intent = new Intent();
                        intent.setAction("MESSAGE_USER_OFFLINE_ACTION");
                        intent.putExtra("errormsg",message);
                        intent.addFlags(0x01000000);
                        getContext(ImageUploadAction.this).sendBroadcast(intent);
                        return;
                    }
                }
                if (uploadFileResponse != null && uploadFileResponse.ret) {
                    String[] imgs = uploadFileResponse.data;
                    // Needs exactly one URL per file sent. With 3 files, a 3-element data array
                    // passes and 2 URLs fall to the error branch. If every local path was empty,
                    // uploadIndex is empty and this also ends in error, even though the request
                    // was sent.
                    if (uploadIndex.size() > 0 && imgs != null && imgs.length > 0 && imgs.length == uploadIndex.size()) {
                        try {
                            for (int i = 0; i < uploadIndex.size(); i++) {
                                // imgs[i] goes to the entry at uploadIndex.get(i). This relies on
                                // the server returning URLs in the same order the files were
                                // added.
                                list.get(uploadIndex.get(i)).setPath(imgs[i]);
                            }
                            UploadImageBean uploadImageBean = new UploadImageBean();
                            uploadImageBean.setDataList(list);
                            String strUploadImageBean = JsonUtil.toJson(uploadImageBean);
                            JSONObject jsonUploadImageObject = new JSONObject(strUploadImageBean);
                            sendResult(context, jsonUploadImageObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
                        }
                    } else {
                        sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
                    }
                } else {
                    sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Network failures end here and answer with the generic error.
                sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
            }
        });
        } else {
            // Every path is remote, so the list is returned unchanged and no request is made.
            UploadImageBean imageResponse = new UploadImageBean();
            imageResponse.setDataList(list);
            String strUploadImageResponse = JsonUtil.toJson(imageResponse);
            JSONObject jsonUploadImageResponse = new JSONObject(strUploadImageResponse);
            sendResult(context, jsonUploadImageResponse);
        }
    }

    /**
     * Left empty: replies go out through sendResult and sendStatusError in the handler.
     */
    @Override
    public void onResult(PluginContext context, String action, Boolean result) {

    }
}
