/*
 * Transparent overlay view, placed above other surfaces, that draws face markers each time
 * drawFaces is called. Every call locks the surface canvas, clears it, and computes a guide
 * rectangle from the scaled image size and the stored picture-size setting. It then draws
 * horizontally mirrored corner brackets for each face and posts the canvas. The SurfaceHolder
 * callbacks do nothing, so drawing happens only through drawFaces and only while a canvas is
 * available.
 */
package com.dravelin.CTID.utilty;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facelivedetection.CTIDLiveDetectActivity;

public class SurfaceDraw extends SurfaceView implements SurfaceHolder.Callback {
	// 控制台输出
	private final String tag = "FaceLiveDetectSDK55";
	/**
	 * Length in pixels of each corner-bracket arm.
	 */
	private int tickLength = 70;
	private int lastFaceX = 0;
	private float lastFaceY = 0;
	protected SurfaceHolder holder;
	boolean visible = true;

	private final String debugTagB = "FaceLiveDetectSDK63";
	private final String debugTagC = "FaceLiveDetectSDK43";

	public SurfaceDraw(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder = getHolder();
		holder.addCallback(this);
		holder.setFormat(PixelFormat.TRANSPARENT);
		setZOrderOnTop(true);
	}

	public void surfaceCreated(SurfaceHolder holder) {

	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/**
	 * Face boxes are in image pixels and are multiplied by scale; x is mirrored as backImageWidth
	 * - (x*scale + startX), while y is scaled with no offset. Synchronising on holder keeps two
	 * callers from drawing into the same locked canvas at once.
	 */
	public void drawFaces(FaceDetect.FaceRect[] faces, int numberOfFaces,
			PointF[] syntheticEyes, int okImageWidth, int okImageHeight, float scale,
			String msg, int vTopThick, int vBottomThick, int vLeftThick, int vRightThick, int cameraHight, int backImageHeight,int backImageWidth) {
		synchronized (holder) {
			try {
				Canvas canvas = holder.lockCanvas();
				// lockCanvas returns null when the surface is not ready, and then nothing is drawn
				// or posted.
				if (canvas != null) {
					int showImageWidth = Math.round(okImageWidth * scale);
					int showImageHeight = Math.round(okImageHeight * scale);
					// Offsets that centre the scaled image in the canvas; for example, a canvas
					// 1080 wide with a 640-wide image at scale 1.5 gives a shown width of 960 and
					// startX 60.
					int startX=(canvas.getWidth()-showImageWidth)/2;
					int startY=(canvas.getHeight()-showImageHeight)/2;
					
					canvas.drawColor(Color.TRANSPARENT);
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					// CLEAR wipes the previous frame's markers to transparency, and the paint then
					// switches to SRC for the strokes.
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
					canvas.drawPaint(paint);
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
					paint.setAntiAlias(true);
					paint.setStyle(Paint.Style.STROKE);
					paint.setColor(0xFF33FF33);
					paint.setStrokeWidth(5);

					// Guide radius is 128 image pixels scaled, for example 192 at scale 1.5.
					int drawCirleR = Math.round(128 * scale);
					
					
					SharedPreferences mySharePreferences1=PreferenceManager.getDefaultSharedPreferences(getContext());	
					int m_nPicType=mySharePreferences1.getInt("SETTING_KEY_PIC_SIZE", 0);
					
					
					int top=60;
					int down=70;
					// Default guide is a square of side 2r around the image centre, shifted by
					// startX horizontally and extended 60 upward and 70 downward; picture-size
					// setting 0 keeps it.
					Rect mRect1 = new Rect(showImageWidth / 2 - drawCirleR+startX, showImageHeight / 2 - drawCirleR-top, showImageWidth / 2 + drawCirleR+startX, showImageHeight / 2 + drawCirleR+down);		
					if (m_nPicType==0){
						mRect1 = new Rect(showImageWidth / 2 - drawCirleR+startX, showImageHeight / 2 - drawCirleR-top, showImageWidth / 2 + drawCirleR+startX, showImageHeight / 2 + drawCirleR+down);
					}
					else
					{
						// Other settings enlarge the radius by 1.5. Only setting 1 with an exact
						// 16:9 shape (height*16 == width*9) also adds startY, extends 1.5*top
						// upward and 120 downward; for example, 1920 by 1080 passes, but 1920 by
						// 1081 does not.
						if (showImageHeight * 16 == showImageWidth * 9&&m_nPicType==1) {
							mRect1 = new Rect(
									(int) (showImageWidth / 2 - drawCirleR * 1.5+startX),
									(int) (showImageHeight / 2 - drawCirleR * 1.5 - top*1.5+startY),
									(int) (showImageWidth / 2 + drawCirleR * 1.5+startX),
									(int) (showImageHeight / 2 + drawCirleR * 1.5 + 120.0+startY));					
								}
						else {
							mRect1 = new Rect(
									(int) (showImageWidth / 2 - drawCirleR * 1.5+startX),
									(int) (showImageHeight / 2 - drawCirleR * 1.5 - top),
									(int) (showImageWidth / 2 + drawCirleR * 1.5+startX),
									(int) (showImageHeight / 2 + drawCirleR * 1.5 + down));
							}						
						}
					int iRectCenterX=(mRect1.left+mRect1.right)/2;
					int iRectCenterY=(mRect1.top+mRect1.bottom)/2;

					if (numberOfFaces >= 1) {
						// 遍历人脸
						for (int i = 0; i < numberOfFaces; ++i) {
							// faces must hold at least numberOfFaces entries.
							int face_left = faces[i].left;
							int face_top = faces[i].top;
							int face_right = faces[i].right;
							int face_bottom = faces[i].bottom;
							
						    Log.d(tag, "mRect1.top== " + mRect1.top);
							Log.d(tag, "top * yRatio== " + face_top*scale);
							
							{								
									// Reports each face's scaled top edge to the activity; with
									// several faces, the last face's value is the one that
									// remains.
									CTIDLiveDetectActivity.setSensorX(face_top*scale);
									// Each corner gets a horizontal and a vertical arm of
									// tickLength. Because x is mirrored, the arm at a face's left
									// edge runs toward smaller screen x; for example, left 100,
									// scale 1.5, startX 60 and backImageWidth 1080 give x 870 and
									// an arm to 800.
									canvas.drawLine(backImageWidth - (face_left*scale + startX),
											face_top * scale,
											backImageWidth - (face_left*scale + startX) - tickLength,
											face_top * scale, paint);
									canvas.drawLine(backImageWidth - (face_left*scale + startX),
											face_top * scale,
											backImageWidth - (face_left*scale + startX),
											face_top * scale + tickLength, paint);

									canvas.drawLine(backImageWidth - (face_right * scale + startX),
											face_top * scale, backImageWidth - (face_right*scale + startX - tickLength),
											face_top * scale, paint);
									canvas.drawLine(backImageWidth - (face_right * scale + startX),
											face_top * scale, backImageWidth - (face_right * scale + startX), face_top
													* scale + tickLength, paint);

									canvas.drawLine(backImageWidth - (face_right * scale + startX),
											face_bottom * scale, backImageWidth - (face_right * scale + startX),
											face_bottom * scale - tickLength, paint);
									canvas.drawLine(backImageWidth - (face_right * scale + startX),
											face_bottom * scale,
											backImageWidth - (face_right*scale + startX - tickLength),
											face_bottom * scale, paint);

									canvas.drawLine(backImageWidth - (face_left*scale + startX),
											face_bottom * scale,
											backImageWidth - (face_left*scale + startX),
											face_bottom * scale - tickLength, paint);
									canvas.drawLine(backImageWidth - (face_left*scale + startX),
											face_bottom * scale,
											backImageWidth - (face_left*scale + startX + tickLength),
											face_bottom * scale, paint);
									// Overwritten for each face, so after the loop they hold the
									// last face drawn: lastFaceX in image pixels and lastFaceY
									// scaled.
									lastFaceX = face_left;
									lastFaceY = face_top * scale;
							}
						}
					}					
					// Posting shows the new frame and releases the lock on the canvas.
					holder.unlockCanvasAndPost(canvas);
				}
			} catch (Exception e) {
				Log.e("SurfaceDraw", "Exception:" + e);
			}
		}
	}
}
