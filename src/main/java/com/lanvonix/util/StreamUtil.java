/*
 * Holds static helpers that move bytes between files, streams, strings and Java-serialized
 * objects. Reads go through 1024- or 4096-byte buffers, and the file writers create missing parent
 * directories first. The file and stream methods throw their errors. The string and serialization
 * helpers print errors and return an empty or null result instead. Which streams get closed
 * differs by method, as noted on each.
 */
package com.lanvonix.util;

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

public class StreamUtil {

    public static synchronized InputStream loadStreamFromFile(String path)
            throws FileNotFoundException {
        // The caller owns the returned stream and must close it; synchronized only serializes the
        // opening, not the reading.
        return new FileInputStream(path);
    }

    public static void saveStringToFile(String message, String path)
            throws IOException {
        // The text is written as UTF-8. Write errors are thrown by saveStreamToFile.
        ByteArrayInputStream bais = new ByteArrayInputStream(message.getBytes("UTF-8"));
        saveStreamToFile(bais, path);
    }

    /**
     * Replaces any existing file and creates missing parent directories. Failures are thrown as
     * IOException, and the input stream is left open.
     */
    public synchronized static void saveStreamToFile(InputStream in, String path) throws IOException {
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            } else {
                // A bare name such as "a.txt" has no parent, so dir is null. The
                // NullPointerException that follows reaches the caller wrapped in an IOException.
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            }
            FileOutputStream output = new FileOutputStream(file);
            copyStream(in, output);
            output.close();
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    /**
     * Closes both streams, including the input, so the input stream cannot be read again
     * afterwards.
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    public static ArrayList<String> loadStringLinesFromStream(InputStream fis) throws IOException {
        // Closing the reader below also closes fis. Lines come back without their terminators.
        InputStreamReader inr = new InputStreamReader(fis, "UTF-8");
        BufferedReader br = new BufferedReader(inr);
        String line = null;
        ArrayList<String> contents = new ArrayList<>();
        while ((line = br.readLine()) != null) {
            contents.add(line);
        }
        br.close();
        inr.close();
        return contents;
    }

    public static void copyStream(InputStream ins, OutputStream output)
            throws IOException {
        BufferedInputStream bufins = new BufferedInputStream(ins);
        BufferedOutputStream bufout = new BufferedOutputStream(output);
        byte[] buffer = new byte[4096];
        int n = 0;
        // Flushes but closes neither stream, so the caller must close both; saveStreamToFile
        // closes output itself.
        while ((n = bufins.read(buffer)) != -1) {
            bufout.write(buffer, 0, n);
        }
        bufout.flush();
    }

    /**
     * 相当于处理输入流中的缓存
     */
    public static ByteArrayInputStream flushInputStream(InputStream input)
            throws IOException {
        // Reads all of input into memory and returns an in-memory copy; input itself is not
        // closed.
        BufferedInputStream bufins = new BufferedInputStream(input);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream bufout = new BufferedOutputStream(bytes);
        byte[] buffer = new byte[4096];
        int n = 0;
        while ((n = bufins.read(buffer)) != -1) {
            bufout.write(buffer, 0, n);
        }
        bufout.flush();
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    public static final String getStringFromInputStream(InputStream is) {
        String str = "";
        if (is != null) {
            StringBuffer sb = new StringBuffer();
            ArrayList<String> lines = null;
            try {
                // Lines are joined without separators, so "a\nb" becomes "ab". If reading fails,
                // lines stays null and the method returns "".
                lines = loadStringLinesFromStream(is);
                for (String line : lines) {
                    sb.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            str = sb.toString();
        }
        return str;
    }

    public static void serializeObject(Object obj, String fileName) {
        try {
            File file = new File(fileName);
            // obj must be Serializable. Failures are printed, not thrown, including a null parent
            // for a bare file name.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(
                    file));
            out.writeObject(obj);
            out.flush();
            out.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 反系列化读取对象
     */
    public static Object deserializeObject(String fileName) {
        try {
            ObjectInputStream oin = new ObjectInputStream(
                    new FileInputStream(fileName));
            Object obj = oin.readObject();
            oin.close();
            return obj;
        } catch (Exception e) {
            // Every failure, including a corrupt file or an unknown class, is reported as "not
            // found" and returns null.
            System.out.println(fileName + " is not found");
            return null;
        }
    }

    /**
     * 从byte中反系列化读取对象
     */
    public static Object deserializeObject(byte[] datas) {
        try {
            // Null or empty input returns null without reading.
            if (datas != null && datas.length > 0) {
                ObjectInputStream oin = new ObjectInputStream(
                        new ByteArrayInputStream(datas));
                Object obj = oin.readObject();
                oin.close();
                return obj;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 系列化对象，返回字节
     */
    public static byte[] getSerializedBytes(Object obj) {
        byte[] datas = null;
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bout);
            out.writeObject(obj);
            out.flush();
            datas = bout.toByteArray();
            out.close();
            bout.close();
        } catch (Exception e) {
            // On failure an empty array is returned, which deserializeObject(byte[]) turns back
            // into null.
            datas = new byte[0];
            e.printStackTrace();
        }
        return datas;
    }


}
