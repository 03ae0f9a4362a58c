package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean;
import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean.Data;
import com.jallenex.common.appcommon.upload.FinishBean;
import com.jallenex.common.appcommon.upload.UploadCallback;
import com.jallenex.common.appcommon.upload.UploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request type is UploadImageBean. The Boolean result type only appears in onResult, whose
 * body is empty.
 */
public class AccountImageUploadAction extends BridgePlugin<UploadImageBean, Boolean> {

    public static final long serialVersionUID = 5630116611554842519L;
    private Context context;
    /**
     * Upper bound on the list size: a request with 9 entries is rejected before any upload.
     */
    private int maxImageCount = 8;


    @JsApiNames(names = "appUploadImageToLanvonixServer | ab.appUploadImageToLanvonixServer")
    @Override
    public void handleData(final PluginContext context, UploadImageBean request, String apiName) throws JSONException {
        if (context == null || request == null) {
            return;
        }
        // Kept in a field because UploadManager.newInstance needs a Context. It is overwritten on
        // every call.
        this.context = context.webView.getContext();
        List<Data> list = request.getDataList();
        final String account = request.getAccount();
        final List<Data> uploadList = new ArrayList<>();
        // Maps each uploaded entry's position in list to the local path that was sent, so results
        // keyed by path can be written back to the right entry.
        final Map<Integer,String> pathByIndex = new HashMap<>();

        // An empty list, more than maxImageCount entries or an empty account gets the generic
        // error and no upload.
        if (list == null || list.size() == 0 || list.size() > maxImageCount || TextUtils.isEmpty(account)) {
            AppLog.errorWithTag("UpLoadImgToServerPlugin","account : "+account);
            sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
            return;
        }

        AppLog.errorWithTag("UpLoadImgToServerPlugin","list "+list.size());

        // Stays true only if every path is already remote. A single local path switches to the
        // upload branch.
        boolean isReUpload = true;
        //判断如果都是远程图片就不用上传了
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getPath().startsWith("http://") && !list.get(i).getPath().startsWith("https://")) {
                isReUpload = false;
                break;
            }
        }

        if (!isReUpload) {
            for (int i = 0; i < list.size(); i++) {
            	/*
                需求改动后， web端开始上传时让添加一个hylocalresource字段，上传时要筛选出来掉
             */
                if (list.get(i).getPath().startsWith("hylocalresource:")) {
                    // Strips the marker prefix: hylocalresource:/sdcard/a.jpg splits on the colon
                    // and keeps /sdcard/a.jpg.
                    String[] pathParts = list.get(i).getPath().split(":");
                    String finalPath = pathParts[1];
                    list.get(i).setPath(finalPath);
                }

                // Remote URLs and paths starting with /upload/a are kept as they are and not
                // uploaded. Empty paths are skipped too, so uploadSize can be smaller than the
                // list size.
                if (!list.get(i).getPath().startsWith("http://") && !list.get(i).getPath().startsWith("https://") && !list.get(i).getPath().startsWith("/upload/a")) {
                    if (!TextUtils.isEmpty(list.get(i).getPath())) {
                        uploadList.add(list.get(i));
                        pathByIndex.put(i, list.get(i).getPath());
                    }
                }
            }
            // Captured so the callback can compare the number of results with the number of files
            // sent.
            final int uploadSize = uploadList.size();
            UploadManager.newInstance(this.context).doUpload(account, uploadList, new UploadCallback() {
                @Override
                public void onFinished(final Map<String, FinishBean> finishMap) {
                	AppLog.errorWithTag("UpLoadImgToServerPlugin","finishMap "+(finishMap == null ? null : finishMap.size()));
                	AppLog.errorWithTag("UpLoadImgToServerPlugin","uploadList "+uploadList.size());
                	AppLog.errorWithTag("UpLoadImgToServerPlugin","uploadSize "+uploadSize);
                    // A missing result fails the whole call. With 3 files sent and 2 entries in
                    // finishMap, no partial list is returned.
                    if (finishMap == null || finishMap.size() != uploadSize) {
                        handleFailed();
                    } else {
                        handleFinished(finishMap);
                    }
                }

                private void handleFinished(Map<String, FinishBean> finishMap) {
                    try {
                        List<Data> successList = new ArrayList<>();
                        for (Integer index : pathByIndex.keySet()) {
                        	// Checks that the index is inside list before get is called.
                        	if (index >= list.size()){
                        		continue;
                        	}

                            // An entry whose path has no result keeps its local path and still
                            // appears in the returned list. successList only feeds the log count.
                            if (finishMap.containsKey(pathByIndex.get(index))) {
                                list.get(index).setPath(finishMap.get(pathByIndex.get(index)).url);
                                successList.add(list.get(index));
                            }
                        }

                    	AppLog.errorWithTag("UpLoadImgToServerPlugin","successList "+successList.size());

                        UploadImageBean uploadImageBean = new UploadImageBean();
                        // The whole list is returned in its original order, remote entries
                        // included.
                        uploadImageBean.setDataList(list);
                        String strUploadImageBean = JsonUtil.toJson(uploadImageBean);
                        JSONObject jsonUploadImageObject = new JSONObject(strUploadImageBean);
                        sendResult(context, jsonUploadImageObject);
                    } catch (JSONException e) {
                    	AppLog.errorWithTag("UpLoadImgToServerPlugin","e : "+e);
                        sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
                        e.printStackTrace();
                    }
                }

                private void handleFailed() {
                	AppLog.errorWithTag("UpLoadImgToServerPlugin","failed");
                    sendStatusError(context, ErrorCode.ERROR_EXCEPTION);
                }
            });


        } else {
            // Nothing to upload, so the list goes back as received.
            UploadImageBean imageResponse = new UploadImageBean();
            imageResponse.setDataList(list);
            String strUploadImageResponse = JsonUtil.toJson(imageResponse);
            JSONObject jsonUploadImageResponse = new JSONObject(strUploadImageResponse);
            sendResult(context, jsonUploadImageResponse);
        }
    }

    /**
     * Left empty: this plugin answers through sendResult and sendStatusError instead.
     */
    @Override
    public void onResult(PluginContext context, String action, Boolean result) {

    }
}
