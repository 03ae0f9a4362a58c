/*
 * Loads the shared native library when the class is first used and offers one setup call; init()
 * returns the native result, or -8 if loading failed or the call threw, in which case the stack
 * trace is printed.
 */
package com.dravelin.CTID.facedetectv1small;

public class IllumineDetect
{
    private native int jniInitIllumineDetect();
    
    private static boolean init = false;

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
                res = jniInitIllumineDetect();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        return res;
    }
}
