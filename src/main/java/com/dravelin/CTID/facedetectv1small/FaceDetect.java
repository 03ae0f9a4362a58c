/*
 * Wraps native face detection, face-quality measurement and colour-to-gray conversion in Java
 * methods that return the native status codes. detectFaces packs its request into detectBuffer,
 * and the native call overwrites that buffer with a face count and per-face records. detectFaces
 * then unpacks those records into caller-supplied FaceRect objects. getFaceQuality has the native
 * side fill a float array, parseQuality spreads it across a FaceQuality, and the raw score is then
 * rescaled. init, getQualityRaw, getFaceQuality and convertToGray return -8 when the library did
 * not load, and all but getFaceQuality also return -8 when their native call throws.
 */
package com.dravelin.CTID.facedetectv1small;

import android.graphics.Rect;

public class FaceDetect
{
    private static boolean init = false;
    /**
     * In-out array for jniFaceDetect: slots 0-7 carry the request, and after the call slot 0 holds
     * the face count and later slots hold face records. At 8 ints per face after two leading
     * slots, its 164 ints have room for 20 faces (2 + 160 = 162).
     */
    private int[] detectBuffer = new int[164];

    private native int jniInitFaceDetect();
    private native int jniFaceDetect(byte[] image, int[] detectResult, int imageWidth, int imageHeight);
    private native int jniGetFaceQuality(byte[] gray, byte[] rgb, int imageWidth, int imageHeight, int[] faceIndex, float[] quality, byte[] faceShape);
    private native int jniARGBtoGray(byte[] srcImage, byte[] dstImage, int imageWidth, int imageHeight);

    static
    {
        try
        {
            System.loadLibrary("FaceLiveDetect_CTID");
            init = true;
        }
        catch (Throwable e)
        {
            ;
        }
    }

    /**
     * The lock is static, so detectFaces calls on all instances are serialised, not only calls on
     * one instance.
     */
    private static Object lock = new Object();

    public int init()
    {
        int ret = -8;

        if (init)
        {
            try
            {
                ret = jniInitFaceDetect();
            }
            catch (Throwable e)
            {
                ;
            }
        }
        
        return ret;
    }

    public static class FaceRect
    {
        public int left = 0;
        public int top = 0;
        public int right = 0;
        public int bottom = 0;
        public float score = 0f;
    }
    
    /**
     * nbrFacesOut[0] is both input and output: on entry it is the most faces the caller can take,
     * and facesOut must hold that many non-null FaceRects; on return it is the number written. A
     * null roi sends zeros for the region. Returns the native status, and a throwing native call
     * returns 0 with no faces reported.
     */
    public int detectFaces(int scaleLevel, byte[] image, int imageWidth, int imageHeight, Rect roi,
            int maxFaceSize, int minFaceSize, FaceRect[] facesOut, int[] nbrFacesOut)
    {
        synchronized (lock)
        {
            int res = 0;
            detectBuffer[0] = scaleLevel;
            detectBuffer[1] = 1;
            if (roi != null)
            {
                detectBuffer[2] = roi.left;
                detectBuffer[3] = roi.top;
                detectBuffer[4] = roi.right;
                detectBuffer[5] = roi.bottom;                
            }
            else
            {
                detectBuffer[2] = 0;
                detectBuffer[3] = 0;
                detectBuffer[4] = 0;
                detectBuffer[5] = 0;
            }
            detectBuffer[6] = maxFaceSize;
            detectBuffer[7] = minFaceSize;
    
            // The capacity is read before the count is cleared, so every early return leaves
            // nbrFacesOut[0] at 0.
            int maxFaceNumber = nbrFacesOut[0];
            nbrFacesOut[0] = 0;
            
            try
            {
                res = jniFaceDetect(image, detectBuffer, imageWidth, imageHeight);
            }
            catch (Throwable e)
            {
                return res;
            }
            
            if (0 != res)
            {
                return res;
            }
    
            // A count outside 0..maxFaceNumber is ignored and the count stays 0, so facesOut is
            // never indexed past the caller's capacity; for example, capacity 5 with a native
            // count of 7 reports no faces at all.
            if (detectBuffer[0] >= 0 && detectBuffer[0] <= maxFaceNumber)
            {
                nbrFacesOut[0] = detectBuffer[0];
            }
    
            // Record layout depends on scaleLevel: level 3 uses 5-int records starting at slot 1,
            // and other levels use 8-int records starting at slot 2. For example, at level 1 face
            // 2's left is at 8*2+2 = 18 and its score at 18+6 = 24; at level 3 face 2's left is at
            // 5*2+1 = 11 and its score at 15.
            int avrg = 8;
            int basePos = 2;
    
            if (3 == scaleLevel)
            {
                avrg = 5;
                basePos = 1;
            }
    
            for (int i = 0; i < nbrFacesOut[0]; ++i)
            {
                facesOut[i].left = detectBuffer[avrg * i + basePos];
                facesOut[i].top = detectBuffer[avrg * i + 1 + basePos];
                facesOut[i].right = detectBuffer[avrg * i + 2 + basePos];
                facesOut[i].bottom = detectBuffer[avrg * i + 3 + basePos];
                // Scores arrive as integers scaled by 1000, so 873 becomes 0.873; for levels other
                // than 1 and 3 the score keeps whatever value it already had.
                if (3 == scaleLevel)
                {
                    facesOut[i].score = (float)detectBuffer[avrg * i + 4 + basePos] / 1000.0f;
                }
                if (1 == scaleLevel)
                {
                    facesOut[i].score = (float)detectBuffer[avrg * i + 6 + basePos] / 1000.0f;
                }
            }
            
            return res;
        }
    }
                               

    /**
     * Holder filled by parseQuality from slots 0-16 of the native quality array.
     */
    public static class FaceQuality
    {
        public float pitch = 0;
        public float yaw = 0;
        public float roll = 0;
        
        public float brightness = 0;
        public float sharpness = 0;
        public float contrast = 0;
        public float noise = 0;
        public float score = 0;
        public float exposure = 0;
        public float occlusion = 0;
        
        
        public byte flagA = 0;
        public byte flagB = 0;
        public short shortValue = 0;
        public byte flagC = 0;
        
        
        public float confidence1 = 0;
        public float confidence2 = 0;
        public float confidence3 = 0;
        public float confidence4 = 0;
        public float confidence5 = 0;
        
        public byte flagD = 0;
        public int intValue = 0;      
    }
    /**
     * Passes image as the native gray argument, with null for rgb and faceShape; quality must be
     * large enough for what the native side writes, and getFaceQuality uses 20 floats.
     */
    public int getQualityRaw(byte[] image, int[] faceIndex, float[] quality, int imageWidth, int imageHeight)
    {
        int res = -8;
        if (init)
        {
            try
            {
                res = jniGetFaceQuality(image, null, imageWidth, imageHeight, faceIndex, quality, null);
            }
            catch (Throwable e)
            {
                ;
            }
        }
        return res;
    }
    
    /**
     * Slots 10 and 16 carry integers packed into float bits: floatToIntBits recovers the raw 32
     * bits, which are then split by shifting. For example, bits 0x04030201 in slot 10 give flagA
     * 1, flagB 2, shortValue 3 and flagC 4; in slot 16 they give flagD 1 and intValue 0x040302.
     * The method always returns 0.
     */
    private int parseQuality(float[] quality, FaceQuality faceQuality)
    {
        int base = 0;
        
        faceQuality.pitch = quality[base + 0];
        faceQuality.yaw = quality[base + 1];
        faceQuality.roll = quality[base + 2];
        
        faceQuality.brightness = quality[base + 3];
        faceQuality.sharpness = quality[base + 4];
        faceQuality.contrast = quality[base + 5];
        faceQuality.noise = quality[base + 6];
        faceQuality.score = quality[base + 7];
        faceQuality.exposure = quality[base + 8];
        faceQuality.occlusion = quality[base + 9];
        
        
        int frameQuality = Float.floatToIntBits(quality[base + 10]);
        
        faceQuality.flagA = (byte) (frameQuality >> 0);
        faceQuality.flagB = (byte) (frameQuality >> 8);
        faceQuality.shortValue = (byte) (frameQuality >> 16);
        faceQuality.flagC = (byte) (frameQuality >> 24);
        
        faceQuality.confidence1 = quality[base + 11];
        faceQuality.confidence2 = quality[base + 12];
        faceQuality.confidence3 = quality[base + 13];
        faceQuality.confidence4 = quality[base + 14];
        faceQuality.confidence5 = quality[base + 15];
        
        frameQuality = Float.floatToIntBits(quality[base + 16]);
        faceQuality.flagD = (byte) (frameQuality >> 0);
        faceQuality.intValue = frameQuality >> 8;
     
        
        return 0;
    }
    
    public int getFaceQuality(byte[] image, int[] faceIndex, FaceQuality faceQuality, int imageWidth, int imageHeight)
    {
        int res = -8;
        if (init)
        {
            // Slot 9 is preset to 2.0, so occlusion reads 2.0 unless the native call overwrites
            // it.
            float quality[] = new float[20];
            quality[9] = 2.0f;
        
            res = getQualityRaw(image, faceIndex, quality, imageWidth, imageHeight);
              
            // On success the fields are filled; then the raw score s is mapped through 1/(1 + 3^(3
            // - 2s)), so 1.5 gives 0.5, 3 gives about 0.964 and 0 gives about 0.036.
            if (0 == res)
            {
                parseQuality(quality, faceQuality);
            }
                        
            // Normalize to [0,1]
            faceQuality.score = (float)(1.0 / (1.0 + Math.pow(3.0, 3.0 - 2.0 * faceQuality.score)));
        }
        
        return res;
    }
    
    /**
     * dstImage is filled in place, so the caller allocates it before the call.
     */
    public int convertToGray(byte[] srcImage, byte[] dstImage, int imageWidth, int imageHeight)
    {
        int res = -8;

        if (init)
        {
            try
            {
                res = jniARGBtoGray(srcImage, dstImage, imageWidth, imageHeight);
            }
            catch (Throwable e)
            {
                ;
            }
        }
        return res;
    }
}
