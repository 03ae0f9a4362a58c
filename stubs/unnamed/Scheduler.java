// Stand-in for the outside file-log library (its writer is native code that can't run here): it
// appends each log line, AES-encrypted with the configured key and IV and Base64-encoded, to one
// file a day named by the day's start in milliseconds, and hands the files of given days to a
// FileTask on its own thread (today's file as a ".copy" of it).
package unnamed;

import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Scheduler {
    private static final String TAG = "Scheduler";
    private static final long TASK_TIMEOUT_MS = 60_000;
    private static final int FLUSH_LINES = 50;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private static SchedulerConfig config;
    private static boolean enabled;
    private static final List<String> pending = new ArrayList<>();

    private Scheduler() {
    }

    public static synchronized void configure(SchedulerConfig c) {
        config = c;
        new File(c.logPath).mkdirs();
    }

    /** Console output of the library's own messages. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** Queues one line; flush, or a full queue, writes the queue to today's file. */
    public static synchronized void write(String msg, int level) {
        if (config == null) {
            throw new IllegalStateException("Scheduler.configure first");
        }
        try {
            JSONObject line = new JSONObject();
            line.put("c", msg);
            line.put("f", level);
            line.put("l", System.currentTimeMillis());
            line.put("n", Thread.currentThread().getName());
            pending.add(encrypt(line.toString()));
            if (pending.size() >= FLUSH_LINES) {
                flush();
            }
        } catch (JSONException | IllegalStateException e) {
            if (enabled) Log.w(TAG, "line dropped", e);
        }
    }

    public static synchronized void flush() {
        if (config == null || pending.isEmpty()) {
            return;
        }
        File file = new File(config.logPath, String.valueOf(dayStart(System.currentTimeMillis())));
        try (OutputStream out = new FileOutputStream(file, true)) {
            for (String line : pending) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
            pending.clear();
        } catch (IOException e) {
            if (enabled) Log.w(TAG, "flush failed", e);
        }
    }

    /**
     * Hands the file of each day (yyyy-MM-dd) that has one to the task, one after the other, on
     * the scheduler's thread.
     */
    public static void submit(final String[] dates, final FileTask task) {
        if (config == null || dates == null) {
            return;
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                for (String date : dates) {
                    File file = fileOf(date);
                    if (file == null) {
                        continue;
                    }
                    try {
                        task.runOn(file, TASK_TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
    }

    private static File fileOf(String date) {
        long start;
        try {
            start = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
        File file = new File(config.logPath, String.valueOf(start));
        if (!file.isFile()) {
            return null;
        }
        if (start != dayStart(System.currentTimeMillis())) {
            return file;
        }
        flush();
        File copy = new File(file.getPath() + LogConfig.COPY_SUFFIX);
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return copy;
        } catch (IOException e) {
            return null;
        }
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String encrypt(String text) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(config.keyA, "AES"), new IvParameterSpec(config.keyB));
        return cipher;
    }
}
