/*
 * Background task that fetches the image named by fileName through PhotoUtils.downloadImage, using
 * the web view's context. It then reports the local path to the plugin callback as {"localId":
 * ...}, or error 20508, and shows a toast. Control flows doInBackground, then saveToAlbum, then
 * onPostExecute, then notifyResult, as in SaveBase64Task.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

/**
 * 网络链接的本地保存下
 * */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class SaveToAlbumTask extends AsyncTask {

    public static final String ALBUM_DIR_NAME = "HyPhoto";
    private String fileName;

    private BaseJsApi plugin;
    private PluginContext callback;


    @Override
    protected Object doInBackground(Object[] objects) {
        return saveToAlbum(); // execute() hands in an Object[]: a cast to String[] would throw
    }

    @Override
    protected void onPostExecute(Object o) {
        notifyResult((JSONObject) o);
    }

    public SaveToAlbumTask(BaseJsApi plugin, String fileName, PluginContext callback) {
        this.fileName = fileName;
        this.plugin = plugin;
        this.callback = callback;
    }

    protected JSONObject saveToAlbum(String... params) {

        try {
            // Any exception from the download or the JSON step gives a null result.
            File destFile = PhotoUtils.downloadImage(fileName,
                    this.callback.webView.getContext());
            JSONObject resJson = new JSONObject();
            // Stores a File object; optString later returns its toString, which is the absolute
            // path.
            resJson.put("localId", destFile.getAbsoluteFile());
            return resJson;
        } catch (Exception e) {
            return null;
        }
    }

    protected void notifyResult(JSONObject result) {
        String msg = "";
        // Null or an empty localId counts as failure.
        if (result == null || TextUtils.isEmpty(result.optString("localId"))) {
            msg = "图片保存失败!";
            plugin.sendError(callback,20508,"保存图片失败!",null);

        } else {
            msg = "图片已保存至:"+result.optString("localId");
            plugin.sendSuccess(callback,result);
        }
        Toast.makeText(callback.webView.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
