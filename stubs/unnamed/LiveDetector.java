package unnamed;

import android.content.Context;
import android.graphics.PointF;

import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facedetectv1small.LiveDetect;

/**
 * Stand-in for the native face liveness detector (a device engine this machine lacks, not rebuilt).
 * It finds no face and reports no liveness on every frame, so the liveness screen's own code runs to
 * its "no face" failure path.
 */
public class LiveDetector {
    private static boolean shakeFlag;
    private static boolean angleFlag;
    private int[] methodParams = new int[0];

    /** What one frame gave: the face count, the live and quality codes, the colour check. */
    public static class Result {
        public int liveCode;
        public int faceCount;
        public int quality;
        public int colorResult;
        public LiveDetect.LiveResult liveResult;
    }

    /** The frame and face sizes the detector is set up with. */
    public static class Config {
        public int width;
        public int height;
        public int faceH;
        public int faceW;
    }

    public static void setShakeFlag(boolean flag) {
        shakeFlag = flag;
    }

    public static void setAngleFlag(boolean flag) {
        angleFlag = flag;
    }

    public int init(Context context, Config config, int[] params) {
        setMethodParams(params);
        return 0;
    }

    public void setMethodParams(int[] params) {
        methodParams = params.clone();
    }

    /** No face in any frame: the rectangles and points are left as they are. */
    public void detect(byte[] frame, Result result, FaceDetect.FaceRect[] faceRects, PointF[] points) {
        result.faceCount = 0;
        result.liveCode = 0;
        result.quality = LiveDetect.LiveResult.NoFace.ordinal();
        result.colorResult = LiveDetect.LiveResult.NoError.ordinal();
        result.liveResult = LiveDetect.LiveResult.NoFace;
    }
}
