package unnamed;

import android.content.Context;

import com.jallenex.common.appbase.CommonApplication;

import java.io.File;

/**
 * Where the hybrid pages' photo handlers keep their files: the app's external files folder, or its
 * internal one when no external storage is mounted.
 */
public final class AppStorage {
    private static final AppStorage INSTANCE = new AppStorage();

    private AppStorage() {
    }

    public static AppStorage getInstance() {
        return INSTANCE;
    }

    public File getRootDir() {
        Context context = CommonApplication.getAppContext();
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
