// Stand-in for the hot-fix engine (the runtime that loads a patch's classes and sets their $flashChange hooks),
// which no registry serves and which is not rebuilt: it keeps the patch file that parseFlash is given in the
// app's files, and reports to the listener what the engine would: NOTFOUND while no patch is kept, and FAILED
// for a kept patch, whose classes this stand-in can't load. deleteFlash removes the kept patch.
package unnamed;

import android.content.Context;

import com.syvero.flash.core.runtime.FlashStatusEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FlashManager {

    public interface FlashListener {
        void onSuccess(FlashStatusEnum vCode);

        void onFailure(FlashStatusEnum vCode, Throwable e);
    }

    private static final FlashManager INSTANCE = new FlashManager();
    private static FlashListener listener;

    public static FlashManager getInstance() {
        return INSTANCE;
    }

    public static void initFlashListener(FlashListener flashListener) {
        listener = flashListener;
    }

    private static File patch(Context context) {
        return new File(context.getFilesDir(), "flash/flash.patch");
    }

    /** Loads the kept patch, if any. */
    public void loadFlash(Context context) {
        if (!patch(context).exists()) {
            report(FlashStatusEnum.NOTFOUND, new IOException("no patch"));
        } else {
            report(FlashStatusEnum.FAILED, new UnsupportedOperationException("patches are not loaded by this stand-in"));
        }
    }

    /** Keeps the patch at path; with load set, loads it at once. */
    public void parseFlash(Context context, String path, boolean load) {
        File target = patch(context);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            report(FlashStatusEnum.FAILED, e);
            return;
        }
        if (load) {
            loadFlash(context);
        }
    }

    public void deleteFlash(Context context) {
        patch(context).delete();
    }

    private static void report(FlashStatusEnum status, Throwable e) {
        if (listener != null) {
            listener.onFailure(status, e);
        }
    }
}
