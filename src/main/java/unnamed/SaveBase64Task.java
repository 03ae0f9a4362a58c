/*
 * Background task that decodes a Base64 string into a new .jpg file under "HyPhoto" in the app
 * storage root. The file is written in doInBackground; onPostExecute on the main thread reports
 * the result. Success sends {"localId": absolute path} through the plugin; failure sends error
 * 20508. Either way a toast is shown.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 将BASE64编码的图片保存到指定目录
 * */
public class SaveBase64Task extends AsyncTask {

    private String base64Data;

    private BaseJsApi plugin;
    private PluginContext callback;

    public SaveBase64Task(BaseJsApi plugin, String base64Data, PluginContext callback) {
        this.base64Data = base64Data;
        this.plugin = plugin;
        this.callback = callback;
    }


    @Override
    protected Object doInBackground(Object[] objects) {
        return saveBase64ToFile(); // execute() hands in an Object[]: a cast to String[] would throw
    }

    @Override
    protected void onPostExecute(Object o) {
        notifyResult((JSONObject) o);
    }

    protected JSONObject saveBase64ToFile(String... params) {
        FileOutputStream fos = null;
        File photoDir = new File(AppStorage.getInstance().getRootDir(),"HyPhoto");
        if (!photoDir.exists()) {
            // The mkdirs result is not checked; if the directory is missing, the FileOutputStream
            // below throws and the task reports failure.
            photoDir.mkdirs();
        }
        // Name pattern is yyyy_MM_dd_<random UUID>.jpg, so saves on the same day never share a
        // name. The extension is .jpg whatever the decoded bytes are.
        File picFileName = new File(photoDir,
                new SimpleDateFormat("yyyy_MM_dd").format(new Date())
                        + "_" + UUID.randomUUID() + ".jpg");
        try {
            fos = new FileOutputStream(picFileName);
            // Invalid Base64 throws IllegalArgumentException; the empty catch turns it into a null
            // result.
            fos.write(Base64.decode(base64Data, Base64.DEFAULT));
            JSONObject resJson = new JSONObject();
            resJson.put("localId", picFileName.getAbsolutePath());
            return resJson;
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null makes notifyResult send the error.
        return null;
    }

    protected void notifyResult(JSONObject result) {
        String msg = "";
        // Success requires a non-empty localId.
        if (result == null || TextUtils.isEmpty(result.optString("localId"))) {
            msg = "图片保存失败!";
            plugin.sendError(callback,20508,"保存图片失败!",null);
        } else {
            msg = "图片已保存至:"+result.optString("localId");
            plugin.sendSuccess(callback,result);
        }
        // onPostExecute runs on the main thread, which the toast needs; it uses the web view's
        // context.
        Toast.makeText(callback.webView.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
