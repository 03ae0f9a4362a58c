/*
 * Loads a native media library when the class initialises, records in isFFmpegLoaded whether that
 * worked, and prints both flags. The static synchronized natives convert, flip or mirror YUV
 * frames, and they run one call at a time across threads.
 */
package com.dravelin.CTID.matching;

public class UvcInputAPI {
	public static boolean isSoLoaded=true;
	public static boolean isFFmpegLoaded=false;
	
	static{
		 try{
			System.loadLibrary("ffmpeg"); 
			 isFFmpegLoaded=true;
		 }catch(Throwable w)
		 {
			 isFFmpegLoaded=false;
		 }
		 System.out.println("isSoLoaded="+isSoLoaded+" isFFmpegLoaded="+isFFmpegLoaded);
		 
		}	
	 public static synchronized native int UVCYuvtoRgb(int width, int height, byte[] yuv_data, byte[] rgb_data);
	 public static synchronized native int UVCYuvFlip(int width, int height, byte[] yuv_data);
	 public static synchronized native int UVCYuvSPMirror(int width, int height, byte[] yuv_data, int frameSize, int type);
}
