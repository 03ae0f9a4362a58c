package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Utils for zip file
 * 
 */
public class ZipUtils {

    private ZipUtils() {
    }

    private static final int BUFFER_SIZE = 1024;

    /**
     * Rewrites the archive without the entries whose names appear in toBeRemoved. Names are
     * matched exactly against ZipEntry.getName(), and names absent from the archive are ignored.
     */
    public static void removeZipEntries(File zip, Set<String> toBeRemoved) throws IOException {

        ZipFile zin = new ZipFile(zip);
        // The copy is built as temp.zip beside the archive and overwrites any file of that name.
        // With no parent directory, File(null, name) resolves against the working directory.
        File newZipFile = new File(zip.getParent(), "temp.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(newZipFile));

        // write only allowed entries
        Enumeration<? extends ZipEntry> entries = zin.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (!toBeRemoved.contains(entry.getName())) {
                copyZipEntry(zin, out, entry);
            }
        }
        // The source is closed before the original file is deleted and replaced by the copy.
        zin.close();

        out.flush();
        out.close();

        // handle the file system ops
        zip.delete();
        newZipFile.renameTo(zip);
    }

    /**
     * Copies an entry from one archive to another archive.
     * 
     * @param zin
     *            an open ZipFile
     * @param out
     *            an open ZipOutputStream
     * @param entry
     *            the ZipEntry to copy
     * @throws IOException
     *             if anything goes wrong
     */
    public static void copyZipEntry(ZipFile zin, ZipOutputStream out, ZipEntry entry)
            throws IOException {
        // create a new ZipEntry and copy the contents
        ZipEntry newEntry = new ZipEntry(entry.getName());
        newEntry.setMethod(entry.getMethod());
        newEntry.setTime(entry.getTime());
        newEntry.setComment(entry.getComment());
        newEntry.setExtra(entry.getExtra());
        // ZipOutputStream needs the size and CRC up front for STORED entries. Deflated entries
        // have them computed while writing.
        if (entry.getMethod() == ZipEntry.STORED) {
            newEntry.setSize(entry.getSize());
            newEntry.setCrc(entry.getCrc());
        }
        out.putNextEntry(newEntry);

        // copy the file's data
        writeEntryData(zin, entry, out);
    }

    /**
     * Copies the data from a single zip entry to an output stream.
     * 
     * @param zin
     *            an open ZipFile
     * @param entry
     *            the entry to get the data from
     * @param out
     *            an open ZipOutputStream
     */
    private static void writeEntryData(ZipFile zin, ZipEntry entry, ZipOutputStream out)
            throws IOException {
        int n;
        // Copies at most the entry's uncompressed size. A 2500-byte entry reads 1024, 1024, then
        // 452 bytes, or smaller chunks if read returns fewer.
        long bytesLeft = entry.getSize();
        byte[] buffer = new byte[BUFFER_SIZE];
        InputStream is = null;
        try {
            is = zin.getInputStream(entry);
            while (bytesLeft > 0
                    && (n = is.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, n);
                bytesLeft -= n;
            }
        } finally {
            if (is != null)
                is.close();
        }
    }

    /**
     * Zip a folder with its contents.
     * 
     * @param out
     *            the output file
     * @param folder
     *            the input folder
     */
    public static void zipFolder(File out, File folder) throws Exception {
        // Entry names start with the folder's own name, so folder "web" holding "a.js" gives
        // "web/a.js".
        ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(out));
        // All file bytes pass through this buffer into zipOut, so it is closed first to flush
        // them.
        BufferedOutputStream passBOOS = new BufferedOutputStream(zipOut);
        ZipUtils.addFileToZip(zipOut, folder, folder.getName(), passBOOS);
        passBOOS.close();
        zipOut.close();
    }

    private static void addFileToZip(ZipOutputStream zipFile, File file, String baseDir,
            BufferedOutputStream bos) throws Exception {

        if (!file.isDirectory()) {
            zipFile.putNextEntry(new ZipEntry(baseDir));
            System.out.println(baseDir);
            FileInputStream fos = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(fos);
            int bt;

            while ((bt = bis.read()) != -1) {
                bos.write(bt);
            }
            // push buffered bytes into the current entry before the next one starts
            bos.flush();
            bis.close();
            fos.close();
        } else {
            File[] files = file.listFiles();
            // An empty directory gets an explicit "name/" entry so it still appears in the
            // archive.
            if (files.length == 0) {
                zipFile.putNextEntry(new ZipEntry(baseDir + "/"));
                System.out.println(baseDir + "/");
            }

            for (int ind = 0; ind < files.length; ind++) {
                addFileToZip(zipFile, files[ind], baseDir + "/" + files[ind].getName(), bos);
            }
        }

    }

}
