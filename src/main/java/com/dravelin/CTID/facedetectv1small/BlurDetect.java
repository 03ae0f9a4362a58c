/*
 * Loads the shared native library once per class load and exposes its blur-detection setup; init()
 * returns the native result, or -8 when loading failed or the native call threw.
 */
package com.dravelin.CTID.facedetectv1small;

public class BlurDetect
{
    private static boolean init = false;
    private native int jniInitBlurSDK();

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

    public int init()
    {
        int res = -8;
        if (init)
        {
            try
            {
                res = jniInitBlurSDK();
            }
            catch (Throwable e)
            {
                ;
            }
        }
        return res;
    }
}
