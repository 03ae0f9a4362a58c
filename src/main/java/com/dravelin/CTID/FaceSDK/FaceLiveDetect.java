/*
 * Wraps a native liveness-check library. A static block loads it once, init passes a twelve-value
 * configuration to native code, process runs frames through it, and uninit releases it. Two static
 * flags, libLoaded and initialized, gate these calls, so init must succeed before process returns
 * anything other than 18. LiveDetect is reset on init and uninit, and notified after each
 * processed frame.
 */
package com.dravelin.CTID.FaceSDK;

import com.dravelin.CTID.facedetectv1small.LiveDetect;

public class FaceLiveDetect {
    public static final String[] messagesCn = {"请靠近", "请远离", "检测通过", "检测未通过", "检测失败", "没有找到人脸", "没有找到眼睛", "请点头", "请保证仅一人使用", "请摇头", "请看屏幕"};
    public static final String[] messagesEn = {"move closer", "move farther", "live", "not live", "failure", "no face", "no eye", "wait...", "not single face", "Shake Head", "Open/Close Mouth"};
    private static boolean libLoaded = false;
    private static boolean initialized = false;

    static {
        try {
            // 加载人脸检测的“.so”文件
            System.loadLibrary("FaceLiveDetect_CTID");
            libLoaded = true;
            System.out.println("FaceLiveDetect isSoLoaded = " + libLoaded);
        } catch (Throwable e) {
            libLoaded = false;
            e.printStackTrace();
        }
    }

    private static synchronized native int jniInitLiveDetect(int[] paramArrayOfInt);

    public static synchronized native int jniUninitLiveDetect();

    public static native int jniLiveDetectProcess(byte[] paramArrayOfByte, int[] paramArrayOfInt);

    public static int process(byte[] nv21, int[] bResultArray) {

        int rc;
        if (libLoaded && initialized) {
            rc = jniLiveDetectProcess(nv21, bResultArray);
            LiveDetect.afterProcess();
        } else {
            // Code 18 is returned without touching native code whenever the library failed to load
            // or init has not yet succeeded.
            rc = 18;
        }


        return rc;
    }

    public static int init(int nPointNum, int liveDetectType, int[] liveDetectProcessTime) {
        int rc = 0;
        int[] processTime = {1, 120, 640, 480, 80, 60, 70, 6, 2, 5, 60, 100};

        if (!libLoaded) {
            rc = 8;
        } else if (!initialized) {
            processTime[0] = nPointNum;
            processTime[1] = liveDetectType;
            if (liveDetectProcessTime != null) {
                // The copy starts at index 2, so the caller's array may hold at most ten values; a
                // longer one makes arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(liveDetectProcessTime, 0, processTime, 2, liveDetectProcessTime.length);
            }

            rc = FaceLiveDetect.jniInitLiveDetect(processTime);
            if (rc == 0) {
                initialized = true;
            }
            // Runs whether or not native init succeeded.
            LiveDetect.reset();
        }

        return rc;
    }

    public static int uninit() {
        int rc;
        if (!libLoaded) {
            rc = 8;
        } else {
            LiveDetect.reset();
            rc = jniUninitLiveDetect();
            if (rc == 0) {
                initialized = false;
            }
        }

        return rc;
    }

    public synchronized native static int THIDInitLiveDetectChannel(int nIndex, int[] iConfigArray);

    public synchronized native static int THIDSetMethod(int nIndex, int[] pMethodParamArray, int iSize);


}
