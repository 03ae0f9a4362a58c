/*
 * Runs the native liveness step on one background thread that alternates with frame processing
 * through a one-permit semaphore. start() creates the worker only when none is stored. Each pass
 * calls detect with Idle, and a pass shorter than 10 ms waits for a permit, which afterProcess()
 * or release() hands back. reset() stops the loop and drops the worker so that start() can create
 * a fresh one. The worker reference and the semaphore are static and shared by all callers.
 */
package com.dravelin.CTID.facedetectv1small;

import android.util.Log;

import java.util.concurrent.Semaphore;

public class LiveDetect
{
    private native static int jniLive3DDetectWorking(int movementType);
    
    private static boolean init = false;
    private static LiveDetect.DetectThread worker = null;
    /**
     * Starts with one permit, so the first short pass takes it without blocking and the second
     * short pass waits; each extra release() adds a permit that lets one later short pass run
     * without waiting.
     */
    private static final Semaphore semaphore = new Semaphore(1);
    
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
    
    public static class DetectThread extends Thread
    {
        /**
         * Checked before each pass, so a stop takes effect only after the current pass and any
         * wait have ended.
         */
        private boolean running = true;

        public void setRunning(boolean running)
        {
            this.running = running;
        }
        
        @Override
        public void run()
        {
            while (running)
            {
                LiveDetect.MovementType type = LiveDetect.MovementType.Idle;
                long startTime = System.currentTimeMillis();
                detect(type);
                long endTime = System.currentTimeMillis();
                // Only fast passes wait: a pass of 10 ms or more loops straight on, while a 3 ms
                // pass, for example, blocks until a permit is released. An interrupt ends the wait
                // early, and the loop continues.
                if (endTime - startTime < 10) 
                {
                    Log.d("LiveDetect", "THIDLive3DDetectProcess_Working Sleep costTime = " + (endTime - startTime) + "ms");
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                    }
                } 
                else 
                {
                    Log.d("LiveDetect", "THIDLive3DDetectProcess_Working costTime = " + (endTime - startTime) + "ms");
                }
            }
        }
    }
  
    
    public enum MovementType
    {
        KeepStill, 
        ShakeHead, 
        NodHead, 
        LeftShakeHead, 
        RightShakeHead, 
        Movement3D, 
        Idle
    }
    
    public enum LiveResult
    {
        NoError,
        IsLive,
        NotLive,
        NoFace,
        NotSingleFace,
        MoveCloser,
        MoveFarther,
        FaceDetectError,
        LiveDetectError,
        BadMovementType,
        BadColor,
        Bad3DStructure,
        BadContinuity
    }
    
    public static int start()
    {
        if (worker == null)
        {
            worker = new LiveDetect.DetectThread();
            worker.setRunning(true);
            worker.start();
        }
        return 0;
    }
    
    public static int release() 
    {
        semaphore.release();
        return 0;
    }
    
    public static int detect(LiveDetect.MovementType movementType) 
    {
        int res = -8;
        // The enum ordinal is the code sent to the native side, so reordering MovementType changes
        // what is passed; Idle is sent as 6.
        int type = movementType.ordinal();
        try
        {
            res = jniLive3DDetectWorking(type);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return res;
    }

    /** Called after each processed frame: wakes the worker for its next pass. */
    public static int afterProcess()
    {
        return release();
    }

    /** Ends the worker, if one runs, so that the next start() begins a new one. */
    public static int reset()
    {
        // Running is cleared before the permit is released, so a worker blocked on the semaphore
        // wakes, sees false and exits.
        if (worker != null)
        {
            worker.setRunning(false);
            release();
            worker = null;
        }
        return 0;
    }

    public static class DetectResult
    {
        public int first = 0;
        public int second = 0;
        public int third = 0;
        public int fourth = 0;
        public int fifth = 0;
        public int sixth = 0;
    }

}
