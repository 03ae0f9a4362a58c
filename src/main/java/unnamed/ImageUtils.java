/*
 * Static helpers for Android images: decode a file at a reduced sample size, re-encode it under a
 * size limit, turn it upright from its EXIF orientation, center-crop it to a square, and convert
 * to and from Base64. encodeImageToBase64 chains these steps: decodeSampledBitmap (using
 * calculateInSampleSize, computeSampleSize and compressToSizeLimit), then rotateByExif for .jpg
 * paths, then cropToSquare, then a JPEG at quality 50 as Base64. rotateByExif and cropToSquare
 * recycle their input when they return a new bitmap, so callers must go on with the returned one.
 * The rest are small unrelated helpers: MD5 hex, recursive delete, px to dp, string coercion and
 * an SDK level check.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 图片等相关的工具集合
 *
 * 包含：
 * 1. 旋转图片(exif方向判断)
 * 2. Bitmap和base64的相关转换
 * 3. 图片裁剪、缩放及采样计算
 */
public class ImageUtils{


    /**
     * 按照图片EXIF中的方向信息旋转Bitmap，无需旋转时返回null
     * */
    public static Bitmap rotateByExif(Bitmap bitmap ,String path){
        // If the ExifInterface cannot be built, exif stays null and the method returns null, the
        // same result as "no rotation needed".
        ExifInterface exif = null;
        Bitmap newMap = null ;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            int degree = 0;
            // Only the three pure rotations set a degree. Mirrored or transposed orientations, and
            // UNDEFINED, leave degree at 0, so nothing is rotated.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            if (degree != 0) {
                // 旋转图片
                Matrix m = new Matrix();
                m.postRotate(degree);
                // A 90 or 270 degree turn swaps the sides, e.g. 400x300 becomes 300x400;
                // filter=true smooths the resampled pixels.
                newMap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // The input is recycled only on this branch, so after a non-null return the caller
                // must drop the old reference.
                bitmap.recycle();
            }
        }
        // Null means the original bitmap is unchanged and still usable.
        return newMap;
    }

    /**
     * 将按路径得到的图片转换为Base64字符串
     * @param path 图片路径
     * @return base64字符串
     */
    public static String encodeImageToBase64(String path) {
        String result = null;
        try {
            // 320 becomes a pixel budget of 320*320 = 102400 inside decodeSampledBitmap. A null
            // result here fails later in the try and makes the method return null.
            Bitmap bitmap = decodeSampledBitmap(new File(path),320);
            // Only the suffixes ".jpg" and ".JPG" trigger EXIF rotation; ".jpeg" or mixed-case
            // paths skip it.
            if (path.endsWith(".jpg")||path.endsWith(".JPG")){
                Bitmap rotateBitmap=  rotateByExif(bitmap,path);
                if (rotateBitmap!=null){
                    bitmap = rotateBitmap;
                }
            }
            // Reassigned because cropToSquare recycles a non-square input.
            bitmap = cropToSquare(bitmap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Logger2.error(e);
        }
        return result;
    }

    /**
     * Returns the same instance for square input. Otherwise it returns a new square bitmap whose
     * side is the shorter edge, and recycles the source.
     */
    public static Bitmap cropToSquare(Bitmap srcBmp) {

        int srcWidth = srcBmp.getWidth();
        int srcHeight = srcBmp.getHeight();

        if (srcWidth == srcHeight) {
            return srcBmp;
        }

        int dstSize = srcWidth > srcHeight ? srcHeight : srcWidth;

        float scale = 0.0f;//最后想要的图片的放大倍数
        float dx = 0.0f, dy = 0.0f; //把中心位置对齐所需的偏移量

        //宽大于高时按高缩放并水平居中，否则按宽缩放并垂直居中
        if (srcWidth * dstSize > dstSize * srcHeight) {
            // dstSize is the shorter side, so in both branches scale comes out as 1.0.
            scale = dstSize / (float)srcHeight;
            dx = (dstSize - scale * srcWidth) * 0.5f;
        } else {
            scale = dstSize / (float)srcWidth;
            dy = (dstSize - scale * srcHeight) * 0.5f;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((int)(dx + 0.5f), (int)(dy + 0.5f));

        // The crop window is centered by these offsets. For 400x300 it starts at x = 50, y = 0 and
        // is 300x300.
        Bitmap dstBmp = Bitmap.createBitmap(srcBmp, (srcWidth - dstSize) / 2, (srcHeight - dstSize) / 2, dstSize, dstSize, matrix, false);

        srcBmp.recycle();

        return dstBmp;
    }

    /**
     * 通过正确Base64字符串获图像对象
     */
    public static Bitmap decodeBase64Bitmap(String base64Content) {
        Bitmap bitmap = null;
        try {
            // URLDecoder turns '+' into a space, so '+' is first escaped as %2B to keep it as a
            // Base64 character, while percent-escapes such as %2F are decoded.
            String encodeContent = URLDecoder.decode(base64Content.replace("+", "%2B"), "utf-8");
            byte[] bytes = Base64.decode(encodeContent, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            try {
                byte[] bytes = Base64.decode(base64Content, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e1) {
            }
        }
        return bitmap;
    }

    /**
     * 读取图像的边界
     */
    public static BitmapFactory.Options readImageBounds(String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth, outHeight and outMimeType
        // without allocating pixels; callers read those fields from the returned options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        return options;
    }

    public static boolean deleteRecursively(File file) {
        // Children are deleted depth-first before their directory. The first failure stops the
        // walk and leaves the remaining entries in place.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static String md5Hex(String text) {
        String hex = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text hashes by that
            // encoding.
            digester.update(text.getBytes());
            hex = toHexString(digester.digest());
        } catch (NoSuchAlgorithmException e) {
            // The fallback is a decimal hashCode, not a 32-character hex string.
            hex = String.valueOf(text.hashCode());
        }
        return hex;
    }

    private static String toHexString(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            // The 0xFF mask maps a signed byte to 0..255, e.g. -1 gives "ff" rather than
            // "ffffffff". One-digit values are zero-padded, e.g. 10 gives "0a", so MD5 always
            // yields 32 characters.
            String hs = Integer.toHexString(0xFF & digest[i]);
            if (hs.length() == 1) {
                sb.append('0');
            }
            sb.append(hs);
        }
        return sb.toString();
    }

    public static float pxToDp(Context context, float pxValue) {
        // Divides by the density factor, e.g. 300 px at density 3.0 is 100 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    public static Bitmap decodeSampledBitmap(File file, float maxSize){
        Bitmap bm=null ;
        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // First pass: with inJustDecodeBounds set, bm is null and only the bounds are filled
            // in for the sample size calculation.
            bm=BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // -1 disables the min-side limit, so only the pixel budget maxSize² drives the sample
            // size.
            options.inSampleSize = calculateInSampleSize(options, -1,(int)(maxSize*maxSize));
            options.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            bm=compressToSizeLimit(bm);
        }catch (OutOfMemoryError e){
            System.gc();
            try {
                Method m;
                m = Runtime.class.getDeclaredMethod("runFinalization",boolean.class);
                m.setAccessible(true);
                m.invoke(Runtime.getRuntime(), true);
            } catch (Exception ex) {

            }
        }
        return bm;

    }

    private static Bitmap compressToSizeLimit(Bitmap bm){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // The result is always re-decoded from JPEG bytes, so it is lossy and has no alpha
        // channel.
        bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
        int limitSize=500;
        // The loop ends once length/1024 is 500 or less, i.e. under 513024 bytes. The first pass
        // re-encodes at 100 again, then at 90, 80 and so on.
        while( baos.toByteArray().length/1024>limitSize) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {

        // Example: a 4000x3000 file with a budget of 102400 gives initialSize 11, rounded to 16,
        // so the decode is about 250x187.
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Up to 8 the size rounds up to a power of two (3 gives 4); above 8 it rounds up to a
        // multiple of 8 (11 gives 16, 17 gives 24).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }
    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int w = options.outWidth;
        int h = options.outHeight;
        // Smallest factor that keeps w*h/factor² within maxNumOfPixels: ceil(sqrt(12000000 /
        // 102400)) = ceil(10.83) = 11.
        int lowerBound = (maxNumOfPixels == -1) ? 1 :(int) Math
                .ceil(Math.sqrt((double) w * h / (double) maxNumOfPixels));
        // With no min side the upper bound defaults to 128; otherwise the factor must leave both
        // sides at least minSideLength.
        int upperBound = (minSideLength == -1) ? 128 :(int) Math.min(
                Math.floor((double) w / minSideLength),
                Math.floor((double) h / minSideLength));

        // When the two limits conflict, the pixel budget wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) &&
                (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    public static String toStringSafe(Object obj){
        // Null and any non-String value both give "".
        if (obj!=null&&obj instanceof String){
            return (String)obj;
        }
        return "";
    }

    private void shrinkIfLarge(Bitmap bm) {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bao);
        byte[] ba = bao.toByteArray();
        // Integer KB. Each side is divided by sqrt(ratio) so that the area shrinks by ratio, e.g.
        // 1600 KB gives ratio 4, so width and height are halved.
        int kbSize = ba.length / 1024;
        double maxSize = 400.0;
        if (kbSize > maxSize) {
            double ratio = kbSize / maxSize;
            scaleBitmap(bm, bm.getWidth() / Math.sqrt(ratio),
                    bm.getHeight() / Math.sqrt(ratio));
        }
    }

    /**
     * @param origin 原始图片
     * @param newWidth 想得到图片的宽
     * @param newHeight 想得到图片的高
     * @return new Bitmap
     * */
    public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        float height = origin.getHeight();
        float width = origin.getWidth();
        Matrix matrix = new Matrix();
        // Per-axis factors map the current size onto the requested one, e.g. 800 to 400 gives 0.5;
        // filter=true smooths the scaling.
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);   //长和宽放大缩小的比例
        return Bitmap.createBitmap(origin,0,0,(int)width,(int)height,matrix,true);
    }

    public static boolean isKitKatOrAbove() {
        // True on API 19 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
