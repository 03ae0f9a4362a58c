/*
 * Static helpers that move bytes between strings, streams, files and Java serialization. String
 * and stream writes go through writeStreamToFile, which replaces the target file and copies the
 * data with copyStream. The reading helpers drain a stream into bytes, into UTF-8 lines, or into a
 * single string built from readLines. The object helpers write and read serialized objects to a
 * file path or a byte array, and several report failure by printing the error and returning null,
 * an empty array or nothing instead of throwing. Every method first hands off to $flashChange when
 * that static field is set.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * IO工具类
 */
public class IoUtils {
    /**
     * When non-null, each method below passes its arguments to this object's _access$dispatch and
     * returns that result, skipping its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8017457927093311463L;

    /**
     * Synchronized on the IoUtils class, so it shares one lock with writeStreamToFile; the caller
     * owns the returned stream and must close it.
     */
    public static synchronized InputStream openFileInputStream(String filename) throws FileNotFoundException, IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            return (InputStream) change._access$dispatch("a.(Ljava/lang/String;)Ljava/io/InputStream;", filename);
        }
        return new FileInputStream(filename);
    }

    /**
     * 将string保存到文件
     */
    public static void writeStringToFile(String mStr, String mPath) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)V", mStr, mPath);
            return;
        }
        // The string is encoded as UTF-8 bytes and written through writeStreamToFile, so the file
        // is replaced rather than appended to.
        InputStream is = new ByteArrayInputStream(mStr.getBytes("UTF-8"));
        writeStreamToFile(is, mPath);

    }

    /**
     * 将inputStream写到文件
     */
    public static synchronized void writeStreamToFile(InputStream stream, String mPath) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/io/InputStream;Ljava/lang/String;)V", stream, mPath);
            return;
        }
        try {
            File f = new File(mPath);
            // An existing file is deleted and then recreated by the FileOutputStream below.
            // Otherwise any missing parent folders are created first, so a path such as a/b/c.txt
            // works even when a/b does not exist.
            if (f.exists()) {
                f.delete();
            } else {
                File parentFolder = f.getParentFile();
                if (!parentFolder.exists()) {
                    parentFolder.mkdirs();
                }
                f.createNewFile();
            }

            // copyStream flushes but closes nothing, so the output stream is closed here; the
            // input stream stays open for the caller.
            FileOutputStream fileOutputStream = new FileOutputStream(f);
            copyStream(stream, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception e) {
            // Any failure, unchecked ones included, reaches the caller as an IOException, with
            // non-IO exceptions wrapped as its cause.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }

    }

    /**
     * 获取对应字节数据
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            return (byte[]) change._access$dispatch("a.(Ljava/io/InputStream;)[B", inputStream);
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Copies chunks of at most 1024 bytes until read returns -1.
        while ((len = inputStream.read(buffer)) != -1) {
            byteStream.write(buffer, 0, len);
        }
        byteStream.close();
        // The input stream is closed here, so callers must not reuse it after this call.
        inputStream.close();
        return byteStream.toByteArray();

    }

    /**
     * 读取文件所有行
     */
    public static ArrayList<String> readLines(InputStream inputStream) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("b.(Ljava/io/InputStream;)Ljava/util/ArrayList;", inputStream);
        }
        // Lines are decoded as UTF-8 and returned without their line terminators; an empty stream
        // gives an empty list.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        BufferedReader reader = new BufferedReader(inputStreamReader);
        ArrayList<String> lines = new ArrayList<String>();
        String line;
        while ((line = reader.readLine()) != null) {
            lines.add(line);
        }
        // Closing the BufferedReader also closes the wrapped input stream, so the caller's stream
        // is closed when this returns.
        reader.close();
        inputStreamReader.close();
        return lines;

    }

    public static void copyStream(InputStream inputStream,
                                  OutputStream outputStream) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/io/InputStream;Ljava/io/OutputStream;)V", inputStream, outputStream);
            return;
        }
        // Both streams are wrapped in buffers and copied in 4 KB chunks.
        BufferedInputStream in = new BufferedInputStream(inputStream);
        BufferedOutputStream out = new BufferedOutputStream(outputStream);
        byte[] buffer = new byte[1024 * 4];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // The flush pushes the buffered tail into the target stream. Neither the given streams nor
        // their wrappers are closed, so the caller still owns them.
        out.flush();
    }

    /**
     * 将inputstream 快速复制到ByteArrayInputStream
     */
    public static ByteArrayInputStream bufferToByteArrayStream(InputStream inputStream) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ByteArrayInputStream) change._access$dispatch("c.(Ljava/io/InputStream;)Ljava/io/ByteArrayInputStream;",
                    inputStream);
        }
        // Drains the whole input into memory and returns a new stream over that copy, which can be
        // read independently of the source; the source is not closed.
        BufferedInputStream in = new BufferedInputStream(inputStream);
        ByteArrayOutputStream out_stream = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(out_stream);
        byte[] buffer = new byte[1024 * 4];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Without this flush, the last partly filled buffer would stay inside the
        // BufferedOutputStream and be missing from toByteArray.
        out.flush();
        return new ByteArrayInputStream(out_stream.toByteArray());
    }


    public static final String readToString(InputStream is) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("d.(Ljava/io/InputStream;)Ljava/lang/String;", is);
        }
        // A null stream gives the empty string rather than an error.
        String result = "";
        if (is != null) {
            StringBuffer out = new StringBuffer();
            try {
                // Lines are joined with no separator, so "a\nb" becomes "ab". If readLines throws,
                // nothing has been appended and the result is empty.
                for (String line : IoUtils.readLines(is)) {
                    out.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            result = out.toString();
        }
        return result;
    }

    public static void writeObjectToFile(Object obj, String path) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/Object;Ljava/lang/String;)V", obj, path);
            return;
        }
        try {
            // Missing parent folders are created before the file is opened. Any failure, including
            // an object that cannot be serialized, is printed and otherwise ignored.
            File file = new File(path);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            objectOutputStream.writeObject(obj);
            objectOutputStream.flush();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object readObjectFromFile(String path) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("b.(Ljava/lang/String;)Ljava/lang/Object;", path);
        }
        Object temp = null;
        try {
            // Returns null when the file is missing, unreadable or holds no readable object, and
            // each of these failures prints the same not-found message.
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(path));
            temp = in.readObject();
            in.close();
        } catch (Exception e) {
            System.out.println(path + " is not found");
        }
        return temp;
    }

    public static Object deserializeObject(byte[] data) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("a.([B)Ljava/lang/Object;", new Object[]{data});
        }
        // Null or empty input returns null without creating an ObjectInputStream; a
        // deserialization error also returns null, after printing the stack trace.
        if (data != null && data.length > 0) {
            try {
                ObjectInputStream objectInputStream =
                        new ObjectInputStream(new ByteArrayInputStream(data));
                Object result = objectInputStream.readObject();
                objectInputStream.close();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static byte[] serializeObject(Object obj) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (byte[]) change._access$dispatch("a.(Ljava/lang/Object;)[B", obj);
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream =
                    new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            objectOutputStream.flush();
            // The bytes are taken after the flush, so they hold the complete serialized object; a
            // failure returns an empty array rather than null.
            byte[] data = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            byteArrayOutputStream.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
