/*
 * Runs a camera-based face liveness check and hands a cropped face photo, or a failure reason,
 * back to the calling activity. The preview surface's callbacks open the camera and start preview,
 * and each frame then reaches onPreviewFrame. There a guide phase first calls processFrame, which
 * waits for one face inside a fixed box and keeps the best-scoring frames. Then countHandler's
 * timed steps and the nod sound's completion switch to an action phase, where LiveDetector must
 * report a pass for three actions in turn. Every failure, the back key, pausing and the 20-second
 * countdown end in finishDetection, which builds the result bundle. On success the photo is only
 * returned once the success sound completes.
 */
package com.dravelin.CTID.facelivedetection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravelin.CTID.facedetectv1small.BlurDetect;
import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facedetectv1small.IllumineDetect;
import com.dravelin.CTID.facedetectv1small.LiveDetect;
import com.dravelin.CTID.matching.UvcInputAPI;
import com.dravelin.CTID.utilty.SurfaceDraw;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityHelper;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.FaceTracker;
import unnamed.FileLogger;
import unnamed.IdUtils;
import unnamed.LiveDetector;
import unnamed.ProgressNotifier;
import unnamed.SdkChecker;
import unnamed.ShakeDetector;
import unnamed.StringUtils;

/**
 * Camera callbacks arrive on the main thread because the camera is opened from surfaceCreated. The
 * three timer classes run their tasks on java.util.Timer threads and post every UI change back
 * through handler.
 */
@SuppressLint({ "HandlerLeak", "InlinedApi" })
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
@SuppressWarnings({ "deprecation" })
public class CTIDLiveDetectActivity extends Activity implements
		Camera.AutoFocusCallback, Camera.PreviewCallback, Handler.Callback,
		SurfaceHolder.Callback {

	// Static players for the phone up/down prompts. They are released directly when the first
	// action passes, not in releaseMediaPlayers, and being static they are shared by every
	// instance of the activity.
	static MediaPlayer mpUpPhone;
	static MediaPlayer mpDownPhone;
	// Static so the static startDetector can reach it; onCreate replaces it on each launch,
	// startDetector initializes it, and both the guide and action branches of onPreviewFrame pass
	// every frame through its detect call.
	private static LiveDetector liveDetector = null;
	private static int retryCount = 0;
	// noFaceCount is reset only by a single-face frame, so the ninth no-face frame since the last
	// single face ends detection with reason 001; maxMultiFaceFrames works the same way for frames
	// with several faces and reason 002.
	private static int maxNoFaceFrames = 8;
	private static int maxMultiFaceFrames = 8;
	private static float sensorX = 0.0f;
	private static float sensorY = 0.0F;
	private static float sensorZ = 0.0F;

	private final String tagBase = "FaceLiveDetectSDK";
	private final String tag43="FaceLiveDetectSDK43";
	private final String tag41="FaceLiveDetectSDK41";
	private final String tag38="FaceLiveDetectSDK38";
	private final String tag22="FaceLiveDetectSDK22";
	private final String tag33="FaceLiveDetectSDK33";
	private final String tag35="FaceLiveDetectSDK35";
	private final String tag34="FaceLiveDetectSDK34";
	private final String tag23="FaceLiveDetectSDK23";
	private final String tag2="FaceLiveDetectSDK2";
	private final String tag4="FaceLiveDetectSDK4";

	final private String tag65 = "FaceLiveDetectSDK65";
	final  private String tag64="FaceLiveDetectSDK64";
	final  private String tag66="FaceLiveDetectSDK66";
	final  private String tag68="FaceLiveDetectSDK68";
	final  private String tag69="FaceLiveDetectSDK69";
	 final private String tag70="FaceLiveDetectSDK70";
	 final private String tag71="FaceLiveDetectSDK71";
	 final private String tag72="FaceLiveDetectSDK72";
	 final private String tag200="FaceLiveDetectSDK200";
	 final private String tag300="FaceLiveDetectSDK300";
	 final private String tag400="FaceLiveDetectSDK400";
	private final String tag28="FaceLiveDetectSDK28";
	private final String tag32="FaceLiveDetectSDK32";
	private final String tag37="FaceLiveDetectSDK37";
	private final String tag42="FaceLiveDetectSDK42";
	private final String tag88="FaceLiveDetectSDK88";
	private final String tag30="FaceLiveDetectSDK30";
	private final String tag31="FaceLiveDetectSDK31";
	private final String tag39="FaceLiveDetectSDK39";

	private boolean isSelfCall;
	private int cameraSize;
	
	private Camera camera;
	private SurfaceHolder surfaceHolder;

	private Handler handler = null;
	
	private SurfaceView previewView;
	private TextView titleText;
	private TextView countText;
	private TextView infoText;
	private TextView illumineText;
	private TextView illumineTipText;
	private TextView guideText;
	private TextView messageText;
	private LinearLayout messageLayout;
	private LinearLayout titleLayout;

	// Set by the nod sound's completion listener. Until then onPreviewFrame runs the guide branch
	// that calls processFrame; afterwards it runs the action branch that checks liveness.
	private boolean started;
	private boolean stopped;
	// Set once three actions have passed. While it is set, pictureListener keeps bitmaps and
	// buildResult tries to produce a photo; each failure path clears it, so buildResult reports a
	// failure instead.
	private boolean photoCaptured;
	private boolean frameOk;
	private boolean flipEnabled;
	private boolean mirrorEnabled;
	private int frameIndex;
	private boolean firstRun;
	private boolean finished;
	private boolean guideShown;
	private boolean hintShown;
	// Counts single-face guide frames that passed the box and light checks; only a multi-face
	// frame resets it, and reaching exactly 5 starts the countdown and countHandler's phases.
	private int faceOkCount;
	// Step that countHandler runs next; its own delayed messages advance it from 0 to 4.
	private int countPhase;
	private int counterA;
	private int screenWidth;
	private int screenHeight;
	private int maxCheckCount;
	private int minCheckCount;
	private int checkCount;
	int colorResult;
	int cropCount = 0;
	int stageIndex = 1;
	int stageCounter = 0;
	int passCounter = 0;
	int failCounter = 0;
	// Index in passedFrames of the highest-scoring stored frame, which onPreviewFrame turns into
	// the photo; bestIndex2 is the runner-up, which buildResult processes again.
	private int bestIndex = 0;
	private int bestIndex2 = 0;
	private int maxCount = 19;
	private boolean rotated270 = false;
	private boolean continuityCheck = false;
	private boolean showHint = true;
	private Bitmap spareBitmap;
	private Bitmap lastFrameBitmap;
	Bitmap picBitmap;
	Bitmap thumbBitmap;
	// Holds up to five bitmaps from pictureListener, oldest first. buildResult crops from index 0,
	// and detectFace falls back to index 1 when index 0 shows no face.
	private ArrayList<Bitmap> recentBitmaps = null;
	// Raw preview arrays stored by processFrame, at most passNeed of them. Entry k pairs with
	// passScores[k], and once the list is full a weaker entry is replaced in place.
	private ArrayList<byte[]> passedFrames = null;
	// Score of each stored frame, taken from the pitch field of FaceDetect.FaceQuality; the nod
	// sound's completion ranks these to pick bestIndex and bestIndex2.
	private float[] passScores = null;

	private IllumineDetect illumineDetect = null;
	private FaceDetect faceDetect = null;
	private BlurDetect blurDetect = null;
	
	private boolean pictureSaved = false;

	private boolean activeFlag = true;
	String sdCardPath = null;
	String cachePath = null;
	boolean flagI = true;
	boolean illumineEnabled = true;
	boolean guideEnabled = true;
	private String mobileFarsDir = AppUtils.getSdCardPath()
			+ "/MobileFARS";

	Bitmap cropBitmap = null;
	byte[] lastFrameData = null;
	private PointF[] facePoints = new PointF[10];
	private FaceDetect.FaceRect[] faceRectInfos = new FaceDetect.FaceRect[10];
 
	// Latest speed from ShakeDetector. It starts at 0, so while tipEnabled is set every preview
	// frame is skipped until a reading above 9 arrives.
	float shakeSpeed=0.0f;
	float shakeCount=0.0f;
	int faceCount=0;
	int quality=7;
	int noFaceCount=0;
	private int timeoutMs=500;
	private int pendingCount=0;
	int multiFaceCount=0;
	int methodStep=0;
	// Detector code for the current frame; 2 counts as a pass of the current action, and the
	// computeShake check overwrites it with 7 to hold the method-2 action back.
	int liveCode=0;
	int passFlag=0;
	// Only the first passed action gets the computeShake amplitude check; it is cleared when the
	// second action is set up.
	private boolean needLiveScore=true;
	int actionCount=0;
	// Number of actions passed; reaching 3 ends the action phase with photoCaptured set.
	int passCount=0;
	int methodIndex=0;
	// Set whenever methodIndex advances, so the next single-face frame loads that action's
	// parameters once and then clears it.
	boolean methodPending=true;
	boolean waitFlag=false;
	// Cleared whenever detection ends; onPause only runs finishDetection while it is still set,
	// which keeps a finished session from being finished twice by pausing.
	boolean running=true;
	// Gates onShakeAngle's recording; cleared after the first pass, so shakeHistory stops
	// changing.
	boolean motionEnabled=true;
	int lastMethod=-100;
	int currentMethod=-100;
	double lastShake=-100;
	// Lets onShakeAngle raise LiveDetector's shake flag only once per activity instance.
	boolean shakeArmed=true;
	int stepCount=0;
	int upCount = 0;
	int downCount = 0;
	boolean finishedFlag = true;
	boolean lockFlag=false;
	boolean detecting=true;
	// Cleared by the fifth good guide frame; that ends both the keep-upright tip and the speed
	// gate at the top of onPreviewFrame.
	boolean tipEnabled = true;
	boolean surfaceReady=false;
	boolean nodStarted=false;
	// Cleared after the first pass and set again by MovementTimer; while it is clear and that
	// timer still reads 20, single-face frames are skipped.
	boolean readyFlag=true;
	private Vibrator vibrator = null;
	boolean finishing=false;
	boolean gazeReady=false;
	private Random random = new Random();
	int[] methodOrder = {0, 1, 2};
	// Actions checked in order by methodIndex. onCreate makes the first two either 2,1 or 2,2, and
	// the third stays the 3D movement ordinal.
	int[] actionSequence = {2, 1, LiveDetect.MovementType.Movement3D.ordinal()};
	int selectedMethod = -1;
	int storedCount = 0;
	// Frames kept during the guide phase and the number of scores ranked; it must stay within
	// passScores' length of 3.
	int passNeed = 3;
	private String bestPicPath = "";
	private String bestPicSuoPath = "";
	private String sessionId = "";
	// Cleared by buildResult on success, which makes finishDetection return at once; the success
	// sound's completion then sets the result and finishes.
	private boolean finishOnce = true;
	private String mInfo = "";
	// Sliding window of the last 20 angles from onShakeAngle, read by computeShake.
	ArrayList<Double> shakeHistory = new ArrayList<Double>();
	ArrayList<Float> distanceList = new ArrayList<Float>();
	private int sampleIndex = 0;
	private float localMin = 0.0f;
	private float localMax = 0.0f;
	private int sampleCount = 0;
	private float speedThreshold = 9.6f;
	boolean flagPicturn = false;
	boolean flagTemp = false;
	private boolean previewStarted = false;
	private boolean flagCh = true;
	private boolean lightCheck = true;
	// Cleared by finishDetection and onDestroy, so countHandler messages still queued after the
	// end do nothing.
	private boolean handlerActive = true;
	// Failure code sent as mBadReason: 001 for too many no-face frames, 002 for too many
	// multi-face frames or a missing best frame, 003 for structure, continuity or colour failures,
	// 004 for exceptions and empty encodings, 008 when the countdown reaches zero. Success sends
	// 000.
	String badReason = "003";
	private int stageCount = 1;
	private int roundCount = 1;
	private HashMap<String, Object> extras = new HashMap<String, Object>();
	// Counts dim guide frames while lightCheck is set and is never reset. The first four dim
	// frames still count toward faceOkCount; from the fifth on, each dim frame shows the too-dark
	// message and is dropped.
	private int lightCount = 0;
	private FaceDetect.FaceRect[] faceRects = null;
	private int faceColor = 2131099658;

	private LinearLayout shakeLayout;
	private LinearLayout gaze3Layout;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	private LinearLayout nodLayout;
	private ImageView rightImage;
	private ImageView shakeImage;
	private ImageView dravelinFist;
	private ImageView dravelinSecond;
	private ImageView cwImage;
	private ImageView shImage;
	private ImageView facemakeFist;
	private ImageView facemakeSecond;
	private ImageView leftImage;
	private ImageView nodImage;
	AnimationDrawable shakeAnim;
	AnimationDrawable rightAnim;
	AnimationDrawable nodAnim;
	FaceTracker.TrackedFace[] trackedFaces;
	FaceDetect.FaceRect[] detectedRects;
	Animation slideIn;
	Animation slideIn2;
	Animation slideIn3;
	Animation slideIn4;
	Animation slideIn5;
	Animation slideOutGaze;
	Animation slideOutNod;
	Animation slideOutShake;
	Animation slideOutLeft;
	Animation slideOut2;
	Animation fadeIn;

	MediaPlayer mpShake;
	MediaPlayer mpSlowNod;
	MediaPlayer mpNod;
	MediaPlayer mpGaze;
	MediaPlayer mpPicSuccess;
	MediaPlayer mpFaceIn;

	private ShakeDetector shakeDetector;
	private ActivityHelper activityHelper;
	private FileLogger fileLogger;
	private SurfaceDraw surfaceDraw = null;
	private Animation tipAnim = null;

	// Each timer counts 20 seconds in 1-second ticks; only countdownTimer ends detection when it
	// reaches zero, and the other two only set readiness flags.
	private CountdownTimer countdownTimer = new CountdownTimer(20000, 1000);
	MovementTimer movementTimer = new MovementTimer(20000, 1000);
	GazeTimer gazeTimer = new GazeTimer(20000, 1000);

	private int countStep = 0;
	private boolean countReady = true;
	private ImageView waitImage = null;
	private ImageView countImage = null;
	private ImageView countImage1 = null;
	private ImageView countImage2 = null;
	private Animation waitAnim = null;
	private Animation alphaAnimA = null;
	private Animation alphaAnimB = null;
	private RelativeLayout showLayout = null;
	private RelativeLayout headLayout = null;
	private int[] countDrawables = null;

	ProgressNotifier.ProgressListener progressListener = new ProgressNotifier.ProgressListener() {
		@Override
		public void onProgress(int percent) {
			// Forwards each progress report to the main handler as message 6008; handleMessage
			// returns false for every message.
			CTIDLiveDetectActivity.this.handler.sendEmptyMessage(6008);
		}
	};

	// Receives bitmaps from AppInitializer.processPicture; lastFrameBitmap always takes the newest
	// one, but the list only grows once photoCaptured is set.
	AppInitializer.BitmapListener pictureListener = new AppInitializer.BitmapListener() {
		@Override
		public void onBitmap(Bitmap pictureBitmap) {
			lastFrameBitmap = pictureBitmap;
			if (photoCaptured) {
				if (recentBitmaps.size() < 5) {
					recentBitmaps.add(pictureBitmap);
				} else {
					// Drops the oldest entry so the list never holds more than five bitmaps.
					recentBitmaps.remove(0);
					recentBitmaps.add(pictureBitmap);
				}
			}
		}
	};

	// Runs the short sequence that ends the guide phase. Each step posts the next message 1 after
	// 400 ms, so phase 3 comes about 1.2 s after the fifth good guide frame and phase 4 one second
	// after that.
	private Handler countHandler = new Handler() {
		@Override
		public void handleMessage(Message msg)
		{
			if(handlerActive)
			{
				Integer what = msg.what;
				switch(what) {
					case 1:
						// Phase 0 shows the count overlay; it only runs after processFrame's fifth
						// qualifying frame sends the first message.
						if(countPhase==0)
						{
							Log.d(tag70, "通过1");
							showLayout.setVisibility(View.VISIBLE);
							countHandler.sendEmptyMessageDelayed(1, 400);
							countImage.setVisibility(View.VISIBLE);
							countImage1.setVisibility(View.GONE);
							countImage2.setVisibility(View.GONE);
							Log.d(tag23, "mCount2 ==" + 0);
							countPhase=countPhase+1;
						}
						else if(countPhase==1)
						{
							Log.d(tag70, "通过2");
							countReady=false;
							countHandler.sendEmptyMessageDelayed(1, 400);
							countImage.setVisibility(View.GONE);
							countImage2.setVisibility(View.VISIBLE);
							countImage1.setVisibility(View.GONE);
							Log.d(tag23, "mCount2 ==" + 1);
							countStep=0;
							countReady=true;
							countHandler.sendEmptyMessage(4);
							countPhase=countPhase+1;
						}
						else if(countPhase==2)
						{
							Log.d(tag70, "通过3");
							countReady=false;
							countHandler.sendEmptyMessageDelayed(1, 400);
							countImage.setVisibility(View.GONE);
							countImage2.setVisibility(View.GONE);
							countImage1.setVisibility(View.VISIBLE);
							Log.d(tag23, "mCount2 ==" + 2);
							countStep=0;
							countReady=true;
							countHandler.sendEmptyMessage(4);
							countPhase=countPhase+1;
						}
						else if(countPhase==3)
						{
							// Phase 3 switches to the nod guide and starts the nod sound; that
							// sound's completion listener in loadSounds ranks the stored frames
							// and sets started. It is skipped if the session was stopped.
							if(stopped==false) {
								countReady = false;
								headLayout.setVisibility(View.VISIBLE);
								showLayout.setVisibility(View.GONE);
								facemakeSecond.setVisibility(View.INVISIBLE);
								facemakeFist.setVisibility(View.VISIBLE);
								nodStarted = true;
								nodAnim.start();
								messageText.setText("请上下小幅晃动手机");
								try {
									mpNod.prepare();
								} catch (IllegalStateException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								Log.d(tag41, "mediaPlayernod.setOnCompletionListener35");
								mpNod.start();
								Log.d(tag33, "33");
								Log.d(tag23, "mCount2 == 3");
								countHandler.sendEmptyMessageDelayed(1, 1000);
								countPhase = countPhase + 1;
							}
						}
						else if(countPhase==4)
						{
							// Phase 4 clears guideEnabled, so processFrame stops storing guide
							// frames before the action phase begins.
							if(stopped==false) {
								guideEnabled=false;
							}
						}
						break;
					default:
						break;
				}
			}
		}
	};

	private void swap(int i, int j) {
		int temp = methodOrder[i];
		methodOrder[i] = methodOrder[j];
		methodOrder[j] = temp;
	}

	// Fisher-Yates shuffle of the three entries: i runs 2, 1, 0 and is swapped with a random j in
	// 0..i, so every order is equally likely.
	public void shuffleMethods() {
		for (int i = 2; i >= 0; i--) {
			int j = random.nextInt(i + 1);
			swap(j, i);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Resources are looked up by name through AppUtils.getResId instead of generated R
		// constants, so the layout, view ids, animations and sounds must exist under exactly these
		// names.
		int layout=AppUtils.getResId(this, "layout", "ctid_activity_livedetect");
		setContentView(layout);

		// Loads the count overlay views and starts the waiting animation before the rest of the
		// layout is looked up.
		initCountViews();
		handler = new Handler(this);
		recentBitmaps = new ArrayList<Bitmap>();
		passedFrames = new ArrayList<byte[]>();
		passScores = new float[3];

		// Drawn above the camera preview so the face boxes from the multi-face case stay visible.
		surfaceDraw = (SurfaceDraw) findViewById(AppUtils.getResId(this, "id", "surfaceView01"));
		if (surfaceDraw != null) {
			surfaceDraw.setZOrderOnTop(true);
		}

		liveDetector = new LiveDetector();

		cachePath = getCacheDir().getPath();
		activityHelper = new ActivityHelper(this);
		bestPicPath = cachePath + "/bestPic.jpg";
		bestPicSuoPath = cachePath + "/bestPicsuo.jpg";
		sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		shuffleMethods();
		for (int i = 0; i < 10; i++) {
			facePoints[i] = new PointF();
		}
		for (int i = 0; i < 10; i++) {
			faceRectInfos[i] = new FaceDetect.FaceRect();
		}
		// Session id used for the per-session picture and log directories on external storage.
		sessionId = IdUtils.generateId(3);
		File externalStorageDirectory = Environment.getExternalStorageDirectory();

		shakeDetector = new ShakeDetector(this);
		shakeDetector.setOnShakeListener(new ShakeDetector.ShakeListener() {
			@Override
			public void onShakeSpeed(float count) {
				shakeSpeed = count;
				shakeCount=shakeCount+1;
				Log.d(tag66,"mspee="+count);
				// Shows the keep-upright tip whenever a speed of 9 or less arrives while
				// tipEnabled is set, unless it is already showing.
				if (shakeSpeed <=9&&tipEnabled&&!illumineTipText.isShown()) {
					illumineTipText.setVisibility(View.VISIBLE);
					illumineTipText.setText("请保持您的手机竖直");
					illumineTipText.startAnimation(tipAnim);
				}
			}

			@Override
			public void onShakeAngle(double angle) {
				// Records angles only during the method-2 action and before the first pass clears
				// motionEnabled.
				if(currentMethod==2&&motionEnabled) {
					Log.d(tag71, "mspee=" + angle);
					if (shakeHistory.size() < 20) {
						shakeHistory.add(angle);
					} else {
						shakeHistory.remove(0);
						shakeHistory.add(angle);
					}
					// The first jump of more than 0.3 from the previous reading tells LiveDetector
					// that motion was seen; shakeArmed then blocks any repeat.
					if (Math.abs(angle - lastShake) > 0.3 && shakeArmed) {
						LiveDetector.setShakeFlag(true);
						Log.d(tag400, "mspee=" + angle + "mMothe=" + currentMethod);
						shakeArmed=false;
					}
				}
				// Updated on every reading, so each jump is measured from the most recent angle
				// even while nothing is being recorded.
				lastShake=angle;
			}
		});

		Bundle extras = getIntent().getExtras();
		readExtras(extras);

		if (null != fileLogger) {
			String sdCardPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			File sessionLogDir = new File(sdCardPath + "/livedetect/pic/" + sessionId +"/");
			if (!sessionLogDir.exists()) {
				sessionLogDir.mkdirs();
			}
			String logFilePath = sessionLogDir.getAbsolutePath() + "/" + "log.txt";
			fileLogger.start(logFilePath);
		}

		// Picks the second action at random: method 1 or method 2 again, each with about even
		// odds; the first action is always 2.
		if (Math.random() > 0.5) {
			actionSequence[0] = 2;
			actionSequence[1] = 1;
		}
		else {
			actionSequence[0] = 2;
			actionSequence[1] = 2;
		}
		Log.d(tag32,"设置动作"+actionSequence[0]+ actionSequence[1]+ actionSequence[2]);
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// AppInitializer writes its pictures to the session directory, and the cache is cleared so
		// leftover bestPic files from an earlier run are gone.
		AppInitializer.setPicDir(externalStorageDirectory.getAbsolutePath() + "/livedetect/pic/" + sessionId + "/");
		AppInitializer.setMode(0);
		
		AppUtils.clearDir(getCacheDir());

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen size read here is used by initViews to size the preview and by drawFaces in
		// processFrame.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// Checks the camera feature and then SdkChecker; either failure shows a toast and ends the
		// session with finishDetection before any view or detector is set up.
		boolean initFlag = hasCamera(this);

		if (!initFlag ) {
			Toast.makeText(this, "相机无法打开", Toast.LENGTH_SHORT).show();
			finishDetection();
			return;
		}
		else if (!SdkChecker.check())
		{
			Toast.makeText(this, "sdk无法打开", Toast.LENGTH_SHORT).show();
			finishDetection();
			return;
		}

		// Detectors and sounds must exist before initViews registers the surface callback, because
		// the frames that callback starts reach processFrame and the media players.
		initDetectors();
		
		AppInitializer.start(this);
		
		initViews();

		// Shows the first action's guide layout and initializes the detector for it; the shake and
		// angle flags start cleared so earlier sessions do not carry over.
		showMethodLayout(actionSequence[0]);
		initLiveSdk(actionSequence[0]);
		LiveDetector.setShakeFlag(false);
		LiveDetector.setAngleFlag(false);
	}

	private void showMethodLayout(int layoutId)
	{
		// Maps action 1 to the shake layout, 2 to the nod layout and 0 to the gaze layout with a
		// fresh gaze timer; any other value shows nothing.
		if(layoutId==1) {
			shakeLayout.setVisibility(View.VISIBLE);
		}
		else if(layoutId==2) {
			nodLayout.setVisibility(View.VISIBLE);
		}
		else if(layoutId==0) {
			gazeTimer=new GazeTimer(20000,1000);
			gazeTimer.restart();
			gaze3Layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Leaving the screen ends an ongoing session: timers stop and finishDetection reports the
		// current state, which is a failure unless photoCaptured is set.
		if (this.running) {
			activeFlag = false;
			
			if (movementTimer != null) {
				movementTimer.stop();
			}
			if (gazeTimer != null) {
				gazeTimer.stop();
			}
			if (null != countdownTimer) {
				countdownTimer.stop();
			}

			stopped = true;
			finishDetection();
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera){
		// Preview frames are 640x480 as setCameraParameters sets; after the in-place mirror, the
		// rest of the code treats the data as 480 wide by 640 high.
		Log.d(tag32, "开始主线程");
		int w = 640;
		int h = 480;

		// While the speed gate is active the frame is dropped entirely, so neither guide nor
		// action detection runs until the phone reports enough movement.
		if (shakeSpeed <=9&&tipEnabled) {
			if (!illumineTipText.isShown()) {
				illumineTipText.setVisibility(View.VISIBLE);
				illumineTipText.setText("请保持您的手机竖直");
				illumineTipText.startAnimation(tipAnim);
				Log.d(tag38, "mspee<8");
			}
		}
		else if(detecting) {
			Log.d(tag32, "开始主线程2");
			// Mirrors and, if enabled, flips the frame in place; for a 270-degree display
			// orientation a further flip with swapped dimensions follows.
			flipFrame(data, w, h);
			if(rotated270)
			{
				UvcInputAPI.UVCYuvFlip(h,w,data);
			}
			if (started) {
				Log.d(tag200, "start2");
				if (!photoCaptured) {
					showLayout.setVisibility(View.GONE);
					illumineText.setText("");

					// A fresh Result is filled for every frame, and its liveCode, faceCount,
					// quality and colorResult are copied into fields that later checks in this
					// method read.
					LiveDetector.Result result = new LiveDetector.Result();
					liveDetector.detect(data, result, faceRectInfos, facePoints);
					this.liveCode = result.liveCode;

					faceCount = result.faceCount;
					quality = result.quality;
					int resultC=result.colorResult;
					colorResult=resultC;

					// The quality value is compared with the Bad3DStructure ordinal; a match ends
					// detection at once with reason 003.
					if (LiveDetect.LiveResult.Bad3DStructure.ordinal() == quality) {
						Log.d(tag32,"图片攻击");

						Toast.makeText(getApplicationContext(), "图片攻击", Toast.LENGTH_LONG).show();
						detecting = false;
						photoCaptured = false;

						movementTimer.stop();
						gazeTimer.stop();
						countdownTimer.cancelTimer();
						running = false;
						badReason="003";
						finishDetection();
						return;
					}
					// Continuity and colour failures slide the current action's layout out, stop
					// all timers and end with reason 003.
					if (LiveDetect.LiveResult.BadContinuity==result.liveResult) {
						Log.d(tag32,"连续性失败2");
						Log.d(tag72,"连续性检测222失败");

						detecting = false;
						photoCaptured = false;
						if(currentMethod==0)
						{
							gaze3Layout.startAnimation(slideOutGaze);
						}
						else if(currentMethod==1) {
							shakeLayout.startAnimation(slideOutShake);
						}
						else if(currentMethod==2) {
							nodLayout.startAnimation(slideOutNod);
						}

						movementTimer.stop();
						gazeTimer.stop();
						countdownTimer.cancelTimer();
						gaze3Layout.setVisibility(View.GONE);
						running = false;
						badReason="003";
						finishDetection();
						return;
					}
					Log.d(tag72,"连续性检测222");
					if (LiveDetect.LiveResult.BadColor.ordinal() == result.colorResult) {
						Log.d(tag32,"肤色判断异常");
						detecting = false;
						photoCaptured = false;
						if(currentMethod==0)
						{
							gaze3Layout.startAnimation(slideOutGaze);
						}
						else if(currentMethod==1) {
							shakeLayout.startAnimation(slideOutShake);
						}
						else if(currentMethod==2) {
							nodLayout.startAnimation(slideOutNod);
						}
						movementTimer.stop();
						gazeTimer.stop();
						countdownTimer.cancelTimer();
						gaze3Layout.setVisibility(View.GONE);
						running = false;
						badReason="003";
						finishDetection();
						return;
					}
					// A no-face frame only counts toward the limit; detection goes on until the
					// count passes maxNoFaceFrames.
					if (faceCount == 0) {
						noFaceCount++;
						
						if (noFaceCount > maxNoFaceFrames) {
							detecting = false;
							photoCaptured = false;
							if(currentMethod==0)
							{
								gaze3Layout.startAnimation(slideOutGaze);
							}
							else if(currentMethod==1) {
								shakeLayout.startAnimation(slideOutShake);
							}
							else if(currentMethod==2) {
								nodLayout.startAnimation(slideOutNod);
							}
							movementTimer.stop();
							gazeTimer.stop();
							countdownTimer.cancelTimer();
							gaze3Layout.setVisibility(View.GONE);
							running = false;
							badReason="001";
							finishDetection();
							return;
						}
					} else if (faceCount > 1) {
						multiFaceCount++;
						if (multiFaceCount > maxMultiFaceFrames) {
							detecting = false;
							photoCaptured = false;
							if(currentMethod==0)
							{
								gaze3Layout.startAnimation(slideOutGaze);
							}
							else if(currentMethod==1) {
								shakeLayout.startAnimation(slideOutShake);
							}
							else if(currentMethod==2) {
								nodLayout.startAnimation(slideOutNod);
							}
							movementTimer.stop();
							gazeTimer.stop();
							countdownTimer.cancelTimer();
							gaze3Layout.setVisibility(View.GONE);
							running = false;
							badReason="002";
							finishDetection();
							return;
						}
					}
					else {
						// One face: both failure counters restart, so only consecutive bad frames
						// can reach a limit.
						multiFaceCount=0;
						noFaceCount=0;

						// After the first pass, frames are skipped until MovementTimer's first
						// tick lowers remaining from 20 to 19, about one second after restart; the
						// next single-face frame then stops that timer.
						if(readyFlag==false&&movementTimer.remaining>19)
						{
							Log.d(tag300, "11111");
							return;
						}
						if (null !=movementTimer ) {
							movementTimer.stop();
							Log.d(tag300, "11111");
						}

						// Loads the parameters for actionSequence[methodIndex] once per action, in
						// the same seven-value form startDetector uses.
						if (methodIndex >= 1&& methodPending) {
							methodPending=false;
							int[] methodParamP = {actionSequence[methodIndex], 60, 80, 100, 120, 3, 1};
							currentMethod = actionSequence[methodIndex];

							liveDetector.setMethodParams(methodParamP);
							Log.d(tag32,"设置动作"+actionSequence[methodIndex]);
						}

						// The method-5 path counts up to five frames. An IsLive result jumps
						// methodStep to 11, which sets passFlag; NoError on the fourth frame fails
						// with 003; any other result waits for the next frame.
						if(currentMethod==5 && methodStep<5)
						{
							methodStep++;
							Log.d(tag88, "liveDetectSetMethod2");
							if (quality == LiveDetect.LiveResult.IsLive.ordinal()) {
								Log.d(tag88, "通过");
								methodStep=11;
							} else {
								if (quality == LiveDetect.LiveResult.NoError.ordinal() && methodStep == 4) {
									Log.d(tag88, "默认图片攻击");
									Toast.makeText(getApplicationContext(), "默认图片攻击", Toast.LENGTH_LONG).show();

									detecting = false;
									photoCaptured = false;

									movementTimer.stop();
									gazeTimer.stop();
									countdownTimer.cancelTimer();
									running = false;
									badReason = "003";
									finishDetection();
									return;
								}
								if (quality != LiveDetect.LiveResult.Bad3DStructure.ordinal()) {
									Log.d(tag88, "再来一次" + methodStep);
									return;
								}
							}
						}
						if (methodStep>=5) {
							passFlag = 2;
							Log.d(tag88, "通过了");
						}
						// A pass needs liveCode 2 or a forced passFlag, and the gaze action
						// (method 0) never passes here.
						if ((2 == liveCode||passFlag==2) && currentMethod!=0) {
							stepCount = 0;
							passFlag = 0;
							passCounter = 0;

							if (gazeTimer != null) {
								gazeTimer.stop();
								gazeTimer = new GazeTimer(20000, 1000);
							}
							// For method 2 the recorded angle swing must be at least 2. For
							// example, computeShake returning 1.5 sets liveCode to 7 and returns,
							// so the action stays unpassed and later frames can try again.
							if (currentMethod == 2 && needLiveScore) {
								Double b = Math.abs(computeShake());
								Log.i(tag2, "b=" + b);
								Log.i("info1", "" + b + "---------------------------" + shakeHistory.size());
								if (b < 2) {
									liveCode = 7;
									Log.i("FaceLiveDetectSDK67", "=20");
									Log.i("info1", "活检不通过");
									currentMethod=2;
									Log.d(tag71, "=20");
									return;
								}
								Log.d(tag71, "=2");
								Log.i("info1", "通过");
								Log.i("FaceLiveDetectSDK67", "活检通过");
							}

							++passCount;

							// The third pass stops the countdown and detection; the photoCaptured
							// block below then takes the picture in this same call.
							if (passCount >= 3) {
								countdownTimer.cancelTimer();
								detecting = false;
								photoCaptured = true;
							} else {
								++methodIndex;
								methodPending=true;
								// The first pass releases the up/down prompt sounds, vibrates, and
								// restarts MovementTimer so the next action waits about a second
								// before frames count.
								if (passCount == 1) {
									mpUpPhone.release();
									mpDownPhone.release();
									LiveDetector.setAngleFlag(true);
									motionEnabled = false;
									// Vibration pattern: wait 100 ms, vibrate 400 ms, wait 100 ms,
									// vibrate 400 ms; the -1 plays it once without repeating.
									long[] timeslce = {100, 400, 100, 400};
									vibrator.vibrate(timeslce, -1);
									readyFlag = false;
									if (null != movementTimer) {
										movementTimer.stop();
										movementTimer = new MovementTimer(20000, 1000);
										movementTimer.restart();
									}

									photoCaptured = false;

									// Swaps the first action's layout for the second one's, with
									// its animation, prompt text and sound.
									if (methodIndex == 1) {
										if (actionSequence[0] == 0) {
											gaze3Layout.startAnimation(slideOutGaze);
										} else if (actionSequence[0] == 1) {
											shakeLayout.startAnimation(slideOutShake);
										} else if (actionSequence[0] == 2) {
											nodLayout.startAnimation(slideOutNod);
										}
										if (actionSequence[1] == 1) {
											shakeLayout.setVisibility(View.VISIBLE);
											shakeLayout.startAnimation(slideIn);
											shakeAnim.start();
											mpShake.start();
											messageText.setText("请缓慢摇头");
										} else if (actionSequence[1] == 2) {
											rightLayout.setVisibility(View.VISIBLE);
											rightLayout.startAnimation(slideIn);
											rightAnim.start();

											messageText.setText("请缓慢点头");
											try {
												mpSlowNod.prepare();
											} catch (IllegalStateException e) {
												e.printStackTrace();
											} catch (IOException e) {
												e.printStackTrace();
											}
											mpSlowNod.start();
										} else if (actionSequence[1] == 0) {
											gazeTimer = new GazeTimer(20000, 1000);
											gazeTimer.restart();
											gaze3Layout.setVisibility(View.VISIBLE);
											gaze3Layout.startAnimation(slideIn);
											messageText.setText("请注视屏幕");
											try {
												mpGaze.prepare();
											} catch (IllegalStateException e) {
												e.printStackTrace();
											} catch (IOException e) {
												e.printStackTrace();
											}
											mpGaze.start();
										}

										// Puts the detector in Idle until the next single-face
										// frame loads the second action's parameters through
										// methodPending.
										needLiveScore=false;
										int[] methodParam = {LiveDetect.MovementType.Idle.ordinal()};
										currentMethod = LiveDetect.MovementType.Idle.ordinal();
										Log.i("methodIdx=", LiveDetect.MovementType.Idle.ordinal() + "");
										liveDetector.setMethodParams(methodParam);
									}
								}
							}
						}
						counterA++;
					}
				}
				if (this.photoCaptured) {
					// The best stored frame must exist; if the guide phase stored fewer frames
					// than bestIndex needs, detection fails with reason 002.
					if(passedFrames.size() < bestIndex+1||passedFrames.get(bestIndex) == null) {
						detecting=false;
						photoCaptured=false;

						if(currentMethod==0)
						{
							gaze3Layout.startAnimation(slideOutGaze);
						}
						else if(currentMethod==1) {
							shakeLayout.startAnimation(slideOutShake);
						}
						else if(currentMethod==2) {
							nodLayout.startAnimation(slideOutNod);
						}
						movementTimer.stop();
						gazeTimer.stop();
						countdownTimer.cancelTimer();
						gaze3Layout.setVisibility(View.GONE);
						running=false;
						badReason="002";
						finishDetection();
					}
					else
					{
						// Turns the best stored frame into a bitmap through pictureListener;
						// because photoCaptured is set, that bitmap lands in recentBitmaps for
						// buildResult.
						AppInitializer.processPicture(passedFrames.get(bestIndex), pictureListener);
						if(actionSequence[1]==0)
						{
							gaze3Layout.setVisibility(View.GONE);
						}
						else if(actionSequence[1]==1)
						{
							shakeLayout.setVisibility(View.GONE);
						}
						else if(actionSequence[1]==2)
						{
							rightLayout.setVisibility(View.GONE);
						}
						messageText.setText("照片采集成功");
						leftLayout.setVisibility(View.VISIBLE);
						leftLayout.startAnimation(fadeIn);

						photoCaptured = true;
						movementTimer.stop();
						gazeTimer.stop();
						countdownTimer.cancelTimer();
						gaze3Layout.setVisibility(View.GONE);

						running=false;
						finishDetection();
					}
				}

			} else {
				// Guide branch: it runs until the nod sound's completion sets started.
				Log.d(tag35, "else");
				if(illumineTipText.isShown())
				{
					illumineTipText.setVisibility(View.GONE);
					Log.d(tag38, "开始引导6666");
				}
				LiveDetector.Result result = new LiveDetector.Result();
				liveDetector.detect(data, result, faceRectInfos, facePoints);
				this.liveCode = result.liveCode;

				faceCount = result.faceCount;
				quality = result.quality;
				int resultC=result.colorResult;
				colorResult=resultC;

				// Once the fifth good guide frame has set continuityCheck, a continuity failure
				// here also ends the session with reason 003.
				if (continuityCheck) {
					Log.d(tag72,"连续性检测"+faceCount);
					if (LiveDetect.LiveResult.BadContinuity==result.liveResult) {
						Log.d(tag72,"连续性失败1");
						detecting = false;
						photoCaptured = false;

						movementTimer.stop();
						gazeTimer.stop();
						countdownTimer.cancelTimer();
						gaze3Layout.setVisibility(View.GONE);
						running = false;
						badReason="003";
						finishDetection();
						return;
					}
				}

				if (guideEnabled) {
					Log.d(tag41,"mediaPlayernod.setOnCompletionListenerrrrrrrrrr");
					if(illumineTipText.isShown())
					{
						illumineTipText.setVisibility(View.GONE);
						Log.d(tag38, "开始引导6666");
					}
					Log.d(tag33, "开始引导1");
					// Fixed guide box in 480x640 coordinates. processFrame accepts a face only if
					// its box covers columns 210 to 300 and stays within rows 150 to 500.
					FaceDetect.FaceRect rect = new FaceDetect.FaceRect();
					rect.left = 210 ;
					rect.top = 150 ;
					rect.right = 300 ;
					rect.bottom = 500 ;
					processFrame(rect, data);
				}
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Runs only on the first surface change: resets state, plays the face-in sound and starts
		// preview. Any exception there is shown as a permission toast and finishes without a
		// result.
		if(surfaceReady==false) {
			this.surfaceReady=true;
			initState();
			detecting=true;
			try {
				startCameraPreview(this, this);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "请打开摄像头权限", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.surfaceHolder.setKeepScreenOn(true);
		// Sets the detector to method 6 before the camera is opened, so the first frames are
		// checked with that method.
		int[] methodParam = {6};
		currentMethod=6;

		liveDetector.setMethodParams(methodParam);

		try {
			boolean openFlag =  openCamera(this, surfaceHolder);
			if (!openFlag) {
				Toast.makeText(getApplicationContext(), "摄像头启动异常", Toast.LENGTH_SHORT).show();
				finishDetection();
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "请打开摄像头权限", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The camera is released whenever the surface goes away, so it is not held after the
		// activity leaves the screen.
		this.surfaceHolder.setKeepScreenOn(false);
		try {
			releaseCamera();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "请打开摄像头权限", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
	}

	@Override
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		return false;
	}

	private void readExtras(Bundle extras) {
		if (extras != null) {
			// Both extras fall back to defaults when missing, and a null bundle leaves the fields
			// at their zero values.
			this.isSelfCall = extras.getBoolean("is_self_call", false);
			this.cameraSize = extras.getInt("camera_size", -1);
		}
	}

	private void initViews() {
		tipAnim = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "anim",
				"ctid_myanim"));
		previewView = (SurfaceView) findViewById(AppUtils.getResId(
				this, "id", "sfv_preview"));
		cwImage=(ImageView)findViewById(AppUtils.getResId(
				this, "id", "iv_cw"));
		shImage=(ImageView)findViewById(AppUtils.getResId(
				this, "id", "iv_sh"));
		if(previewView==null)
		{	Log.i("test","mSurfaceView==null");}
		else
		{Log.i("test","mSurfaceView!=null");}

		Log.i("test","");

		// Preview height follows the 640:480 ratio of the frames. For example, a 1080-pixel-wide
		// screen gives 1080 * 640 / 480 = 1440 pixels.
		ViewGroup.LayoutParams lp = previewView.getLayoutParams();
		if(lp==null)
		{	Log.i("test","lp==null");}
		else
		{	Log.i("test","lp!=null");}

		lp.width = screenWidth;
		lp.height = lp.width * 640 / 480;

		if(lp.width>screenWidth)
		{
			lp.width= screenWidth;
		}

		infoText = (TextView) findViewById(AppUtils.getResId(this, "id", "info"));
		titleText = (TextView) findViewById(AppUtils.getResId(this, "id", "txt_title"));
		guideText = (TextView) findViewById(AppUtils.getResId(this, "id", "txt_guide"));
		messageText = (TextView) findViewById(AppUtils.getResId(this, "id", "txt_message"));
		messageLayout =( LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_message"));
		titleLayout =( LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_title"));
		illumineTipText = (TextView) findViewById(AppUtils.getResId(this, "id", "iiiumine_tv_s"));

		illumineText = (TextView) findViewById(AppUtils.getResId(this, "id", "iiiumine_tv"));
		countText = (TextView) findViewById(AppUtils.getResId(this, "id", "tv_count"));
		dravelinFist=(ImageView)findViewById(AppUtils.getResId(this, "id", "dravelin_tv_fist"));
		dravelinSecond=(ImageView)findViewById(AppUtils.getResId(this, "id", "dravelin_tv_second"));
		shakeImage=(ImageView)findViewById(AppUtils.getResId(this, "id", "img_shake"));
		nodImage=(ImageView)findViewById(AppUtils.getResId(this, "id", "img_nod"));
		leftImage=(ImageView)findViewById(AppUtils.getResId(this, "id", "img_left"));
		rightImage=(ImageView)findViewById(AppUtils.getResId(this, "id", "img_right"));
		facemakeFist=(ImageView)findViewById(AppUtils.getResId(this, "id", "facemake_fist"));
		facemakeSecond=(ImageView)findViewById(AppUtils.getResId(this, "id", "facemake_second"));
		shakeLayout=(LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_shake"));
		facemakeFist.setVisibility(View.INVISIBLE);
		nodLayout=(LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_nod"));
		gaze3Layout=(LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_gaze3"));
		leftLayout=(LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_left"));
		rightLayout=(LinearLayout)findViewById(AppUtils.getResId(this, "id", "ll_right"));

		if (previewView != null) {
			// Registering the callback here is what later leads to surfaceCreated and
			// surfaceChanged, and so to camera start.
			this.surfaceHolder = previewView.getHolder();
			this.surfaceHolder.addCallback(this);
		}

		slideIn = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));

		slideIn = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));
		slideOutGaze = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_out"));
		slideIn2 = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));
		slideOutNod = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_out"));
		slideIn3 = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));
		slideOutShake = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_out"));
		slideIn4 = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));
		slideOutLeft = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_out"));
		slideIn5= AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));
		slideOut2 = AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_right_to_left_out"));
		fadeIn= AnimationUtils.loadAnimation(this,
				AppUtils.getResId(this, "anim", "ctid_alpha"));
		// The backgrounds of these three images must be animation-list drawables, or these casts
		// throw.
		shakeAnim = (AnimationDrawable) shakeImage.getBackground();
		nodAnim = (AnimationDrawable) nodImage.getBackground();
		rightAnim = (AnimationDrawable) rightImage.getBackground();

		// Each slide-out hides its layout only when the animation ends, so the layout stays
		// visible while it slides.
		slideOutGaze.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				gaze3Layout.setVisibility(View.GONE);
			}});
		slideOutNod.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nodLayout.setVisibility(View.GONE);
			}});
		slideOutShake.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				shakeLayout.setVisibility(View.GONE);
				shakeAnim.stop();
			}});
		slideOutLeft.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leftLayout.setVisibility(View.GONE);
			}});
	}

	private void finishDetection() {
		// The success sound is already playing, and its completion listener sets the result and finishes.
		if (!this.finishOnce) {
			// Returns at once on every call after a successful buildResult.
			return;
		}
		try {
			// Disables countHandler and stops the shake detector before building the result, so no
			// more prompts or speed readings arrive.
			sensorY=0.0f;
			sensorZ=0.0f;
			handlerActive = false;
			finishedFlag = false;

			shakeDetector.stop();
			// Any exception from buildResult, including a failed crop or encode, jumps to the
			// catch below, which reports reason 004.
			buildResult();
			if (null != this.fileLogger) {
				this.fileLogger.stop();
			}
			if(  this.finishOnce ) {
				if (null != countdownTimer) {
					countdownTimer.cancelTimer();
				}
				if (null != movementTimer) {
					movementTimer.cancelTimer();
				}
				if (null != gazeTimer) {
					gazeTimer.cancelTimer();
				}
				finishing = true;
				AppUtils.clearDir(this.getCacheDir());
				finish();
			}
		}catch(Exception e1)
		{
			// Fallback result: no photo, check_pass false, reason 004; it then cancels the timers,
			// clears the cache and bestPic files, and finishes.
			Intent intent = new Intent();
			Bundle localBundle = new Bundle();
			badReason="004";

			releaseMediaPlayers();
			localBundle.putByteArray("pic_result", null);

			localBundle.putByteArray("pic_thumbnail", null);
			localBundle.putBoolean("check_pass", false);
			localBundle.putString("mBadReason", badReason);

			intent.putExtra("result", localBundle);
			// -1 is RESULT_OK, so even failures return OK; callers must read check_pass and
			// mBadReason from the result bundle.
			setResult(-1, intent);
			if (null != countdownTimer) {
				countdownTimer.cancelTimer();
			}
			if (null != movementTimer) {
				movementTimer.cancelTimer();
			}
			if (null != gazeTimer) {
				gazeTimer.cancelTimer();
			}
			finishing = true;
			AppUtils.clearDir(this.getCacheDir());

			File file1 = new File(bestPicPath);
			AppUtils.clearDir(file1);
			AppUtils.clearDir(new File(bestPicSuoPath));

			finish();
		}
	}

	private void buildResult() {
		// On success it only starts the success sound and clears finishOnce; the result intent is
		// built later by that sound's completion listener.
		Intent intent = new Intent();
		Bundle localBundle = new Bundle();
		if(photoCaptured)
		{
			// A null first bitmap turns the session into a failure with the current badReason.
			if (recentBitmaps.size() > 0 && recentBitmaps.get(0) == null) {
				photoCaptured=false;
			}
			else {
				try {
					// The runner-up frame goes through processPicture before the crop. If
					// recentBitmaps is still empty, get(0) throws and the catch reports 004.
					if(passedFrames.size()>=bestIndex2+1&&passedFrames.get(bestIndex2)!=null)
					{
						AppInitializer.processPicture(passedFrames.get(bestIndex2),pictureListener);
					}
					// detectFace crops the face into picBitmap and thumbBitmap and recycles the
					// bitmap it was given.
					detectFace(recentBitmaps.get(0));
				} catch (Exception e) {
					badReason="004";
					releaseMediaPlayers();
					localBundle.putByteArray("pic_result", null);
					localBundle.putByteArray("pic_thumbnail",null);
					localBundle.putBoolean("check_pass", false);
					localBundle.putString("mBadReason", badReason);
					intent.putExtra("result", localBundle);
					setResult(-1, intent);
					return;
				}
			}
		}

		if(photoCaptured==true)
		{
			// If no crop happened, picBitmap is null and compress throws inside finishDetection's
			// try, which reports 004.
			byte[] byteResult = toJpeg80(picBitmap);
			byte[] byteThumbnail = toJpeg60(thumbBitmap);
			if(byteThumbnail==null||byteResult==null)
			{
				badReason="004";
				releaseMediaPlayers();
				localBundle.putByteArray("pic_result", null);
				localBundle.putByteArray("pic_thumbnail",null);
				localBundle.putBoolean("check_pass", false);
				localBundle.putString("mBadReason", badReason);
				intent.putExtra("result", localBundle);
				setResult(-1, intent);
			}
			else {
				if (null != countdownTimer) {
					countdownTimer.cancelTimer();
				}
				if (null != movementTimer) {
					movementTimer.cancelTimer();
				}
				if (null != gazeTimer) {
					gazeTimer.cancelTimer();
				}
				finishing = true;
				mpPicSuccess.start();
				finishOnce = false;
			}
		}
		else
		{
			releaseMediaPlayers();
			localBundle.putByteArray("pic_result", null);
			localBundle.putByteArray("pic_thumbnail",null);
			localBundle.putBoolean("check_pass", false);
			localBundle.putString("mBadReason", badReason);
			intent.putExtra("result", localBundle);
			setResult(-1, intent);
		}
	}

	private void loadSounds(){
		// All players come from MediaPlayer.create with resources looked up by name; this runs
		// only after faceDetect initializes successfully.
		mpSlowNod = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidslownod"));
		mpShake= MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidshake"));
		mpNod = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidnod"));
		mpGaze = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidgaze"));
		mpPicSuccess = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidgetpicsuccess"));
		mpUpPhone = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidupphone"));
		mpDownPhone = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctiddownphone"));

		// Success path: encodes the photo at quality 80 and the thumbnail at 60, returns
		// check_pass true with reason 000, clears the cache and bestPic files, then finishes.
		mpPicSuccess.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Intent intent = new Intent();
				Bundle localBundle = new Bundle();
				byte[] byteResult = toJpeg80(picBitmap);
				byte[] byteThumbnail = toJpeg60(thumbBitmap);

				localBundle.putByteArray("pic_result", byteResult);
				localBundle.putByteArray("pic_thumbnail", byteThumbnail);
				localBundle.putBoolean("check_pass", true);
				localBundle.putBoolean("Illuminate", true);
				localBundle.putBoolean("underEx", true);
				localBundle.putBoolean("overEx", true);
				localBundle.putString("mBadReason", "000");
				intent.putExtra("result", localBundle);
				setResult(-1, intent);
				finishing = true;
				AppUtils.clearDir(getCacheDir());

				File file2 = new File(bestPicPath);
				AppUtils.clearDir(file2);
				AppUtils.clearDir(new File(bestPicSuoPath));

				releaseMediaPlayers();
				finish();
			}});

		mpNod.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				illumineText.setVisibility(View.GONE);
				// Finds the highest of the first passNeed scores. For example, scores {0.4, 0.9,
				// 0.7} give bestIndex 1; that slot is zeroed, and the second scan gives bestIndex2
				// 2.
				float bigFourException =passScores[0];

				int ind=0;

				for (int k = 1; k < passNeed; k++) {
					if (bigFourException < passScores[k]) {
						ind = k;
						bigFourException = passScores[k];
					}
				}
				bestIndex=ind;
				Log.d(tag34, "综合分数最高="+passScores[bestIndex]+"mByteLastPass.size()="+passedFrames.size());
				passScores[bestIndex]=0;
				float bigFourException2 =passScores[0];

				int ind2=0;

				for (int k = 1; k < passNeed; k++) {
					if (bigFourException2 < passScores[k]) {
						ind2 = k;
						bigFourException2 = passScores[k];
					}
				}
				bestIndex2=ind2;
				Log.d(tag34, "综合分数最高2="+passScores[bestIndex2]+"mByteLastPass.size()="+passedFrames.size());
				// Starts the action phase: the detector is set to method 2, the pass counters
				// restart and started switches onPreviewFrame to the action branch.
				int[] methodParamTemp = {2};
				currentMethod = 2;
				liveDetector.setMethodParams(methodParamTemp);

				detecting=true;
				passCount=0;
				methodIndex=0;

				continuityCheck=false;
				started=true;
				Log.d(tag41, "mediaPlayernod.setOnCompletionListener35");
				Log.d(tag200, "start1");
			}});
		mpGaze.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.d(tag22, "22");
			}
		});
	}

	private void initState() {
		this.frameIndex = 0;
		this.firstRun = true;
		this.finished = false;
		this.mirrorEnabled = true;
		this.hintShown = false;
		this.guideShown = false;
		this.frameOk = true;
		this.flagCh = true;
		// Resets the frame and check counters for a new preview, then plays the face-in prompt.
		this.minCheckCount = 40;
		this.maxCheckCount = 40;
		this.checkCount = 0;
		AppInitializer.setMode(0);
		Log.e("test", "5");
		mpFaceIn = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(),
						"raw", "ctidfacein"));
		mpFaceIn.start();
	}

	private void initLiveSdk(int movementType) {
		// A non-zero return from the detector's init is only logged; detection still goes ahead.
		int ret = startDetector(this, movementType);
		if ( ret != 0) {
			Log.e(tagBase, "活体检测SDK初始化失败");
		}
	}

	public static int startDetector(Context context, int methodValue) {
		// Config matches the 480x640 frames that onPreviewFrame passes to detect; the method array
		// has the same layout as the one in onPreviewFrame.
		LiveDetector.Config ld = new LiveDetector.Config();

		ld.width = 480;
		ld.height = 640;
		ld.faceH = 60;
		ld.faceW = 80;

		int[] methodParamInit = {methodValue, 60, 80, 100 ,120, 3, 1};

		return liveDetector.init(context, ld, methodParamInit);
	}

	public int detectFace(Bitmap frameBitmap) {
		// Four bytes per pixel, so the bitmap is expected in ARGB_8888; copyPixelsToBuffer throws
		// if the buffer is smaller than the pixels.
		ByteBuffer grayBuffer =ByteBuffer.allocate(frameBitmap.getWidth()*frameBitmap.getHeight()*4);
		frameBitmap.copyPixelsToBuffer(grayBuffer);
		byte[] rgbData = grayBuffer.array();
		byte[] grayData = new byte[frameBitmap.getWidth()*frameBitmap.getHeight()];
		faceDetect.convertToGray(rgbData, grayData, frameBitmap.getWidth(), frameBitmap.getHeight());

		Rect rect = new Rect();
		rect.left = 0;
		rect.top = 0;
		rect.right = frameBitmap.getWidth();
		rect.bottom = frameBitmap.getHeight();

		int minFaceWidth = frameBitmap.getWidth();
	
		int[] faceIndices = new int[1];
		trackedFaces = new FaceTracker.TrackedFace[1];
		// faceIndices goes in as the capacity of detectedRects (20) and comes back as the number
		// of faces found, which is the return value.
		faceIndices[0] = 20;

		detectedRects = new FaceDetect.FaceRect[20];
		for (int i = 0; i < 20; i++) {
			detectedRects[i] = new FaceDetect.FaceRect();
		}

		faceDetect.detectFaces(1, grayData,frameBitmap.getWidth(), frameBitmap.getHeight(), rect,
				40, minFaceWidth, detectedRects, faceIndices);

		int l = detectedRects[0].left;
		int t = detectedRects[0].top;
		int r = detectedRects[0].right;
		int b = detectedRects[0].bottom;
		Log.i(tag30, "left=" + l+"right="+r);
		// An all-zero first box means no face was found; only then is the second recent bitmap
		// tried.
		if (l != 0 || t != 0 || r != 0 || b != 0) {
			float[] rollAngleI = {0};
			float[] pitchAngle = {0};
			float[] yawAngle = {0};
			float[] scoreSum = {0};
			processFace(frameBitmap, detectedRects[0], rollAngleI, pitchAngle, yawAngle, scoreSum);
		}
		else
		{
			if(recentBitmaps.size() > 1 && recentBitmaps.get(1) != null)
			{
				detectFaceSimple(recentBitmaps.get(1));
			}
		}
		// The input bitmap is recycled here, so callers must not draw or encode it afterwards.
		frameBitmap.recycle();
		System.gc();
		return faceIndices[0];
	}

	void initDetectors() {
		// Detectors are created only once per instance. A failing face detector init shows its
		// code, finishes and skips loadSounds.
		if (faceDetect == null) {
			faceDetect = new FaceDetect();

			int ret = faceDetect.init();

			if (ret != 0) {
				Toast.makeText(
						getApplicationContext(),
						"初始化SDK失败"
								+ ret, Toast.LENGTH_SHORT
				).show();
				finish();
				return;
			}
			loadSounds();
		}

		if (illumineDetect == null) {
			illumineDetect = new IllumineDetect();
			illumineDetect.init();
		}

		if (blurDetect == null) {
			blurDetect = new BlurDetect();
			blurDetect.init();
		}
	}

	// Crops the face area (enlarged around the detected box) into picBitmap and a smaller copy into thumbBitmap.
	private Bitmap cropFace(Bitmap bitmap, FaceDetect.FaceRect faceRect) {
		// Example: face box left 150, right 330, top 200, bottom 440 gives 180x240, enlarged to
		// 306x542, so crop rows 39 to 581 and columns 87 to 393, which fits the 480x640 frame.
		Bitmap result;
		if (bitmap != null && faceRect != null) {
			cropCount++;
			int top = faceRect.top;
			int bottom = faceRect.bottom;
			int left = faceRect.left;
			int right = faceRect.right;
			Logger.info("info", "人脸特征框t=" + top + "b=" + bottom + "l=" + left + "r=" + right);
			int faceWidth = right - left;
			int faceHeight = bottom - top;
			int cropWidth = (int) (faceWidth * 1.7);
			int cropHeight = (int) (faceHeight * 2.26);
			int cropTop = top - (cropHeight - faceHeight) / 2 - 10;
			int cropBottom = (cropHeight - faceHeight) / 2 + bottom - 10;
			int cropLeft = left - (cropWidth - faceWidth) / 2;
			int cropRight = (cropWidth - faceWidth) / 2 + right;
			// Each edge that falls outside the frame shifts the crop back inside while keeping its
			// size, unless the crop is larger than the frame.
			if (cropTop < 0) {
				cropTop = 0;
				cropBottom = cropHeight;
			}
			if (cropBottom > 640) {
				cropBottom = 640;
				cropTop = 640 - cropHeight;
				if (cropTop < 0) {
					cropTop = 0;
				}
			}
			if (cropLeft < 0) {
				cropLeft = 0;
				cropRight = cropWidth;
			}
			if (cropRight > 480) {
				cropRight = 480;
				cropLeft = 480 - cropWidth;
				if (cropLeft < 0) {
					cropLeft = 0;
				}
			}
			picBitmap = Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropRight - cropLeft, cropBottom - cropTop);
			saveJpeg80(picBitmap, bestPicPath);
			picBitmap = BitmapFactory.decodeFile(bestPicPath);
			// The stored photo is scaled to 240 pixels wide, and the thumbnail is that same image
			// saved again at JPEG quality 60.
			picBitmap = scaleBitmap(picBitmap, 240);
			int areaWidth = cropRight - cropLeft;
			int areaHeight = cropBottom - cropTop;
			int longSide;
			if (areaWidth > areaHeight) {
				longSide = areaWidth;
			} else {
				longSide = areaHeight;
			}
			if (longSide == areaWidth) {
				if (longSide > 150) {
					int shortSide = areaHeight * 150 / areaWidth;
				}
			} else if (longSide > 150) {
				int shortSide = areaWidth * 150 / areaHeight;
			}
			saveJpeg60(picBitmap, bestPicSuoPath);
			thumbBitmap = BitmapFactory.decodeFile(bestPicSuoPath);
			result = thumbBitmap;
		} else {
			result = null;
		}
		return result;
	}

	public int processFace(Bitmap bitmap, FaceDetect.FaceRect faceRect, float[] rollAngle, float[] pitchAngle,
			float[] yawAngle, float[] scoreSum) {
		// Only crops; the angle and score arrays are left untouched, and the return value is
		// always -8.
		cropFace(bitmap, faceRect);
		return -8;
	}

	public void flipFrame(byte[] data, int width, int height) {
		// The mirror call also receives 90 and 1, passed straight to UvcInputAPI.
		if (this.mirrorEnabled) {
			UvcInputAPI.UVCYuvSPMirror(width,height,data,90,1);
		}
		if (this.flipEnabled) {
			UvcInputAPI.UVCYuvFlip(width, height, data);
		}
	}

	public static String getSdkCode() {
		return "1211";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isRet = true;
		if (KeyEvent.KEYCODE_BACK == keyCode && 0 == event.getRepeatCount()) {
			if (null != movementTimer) {
				movementTimer.stop();
			}
			if (null != gazeTimer) {
				gazeTimer.stop();
			}
			if (null != countdownTimer) {
				countdownTimer.stop();
			}
			running = false;
			stopped = true;
			finishDetection();
		} else {
			isRet = super.onKeyDown(keyCode, event);
		}
		return isRet;
	}

	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public boolean openCamera(Context mContext,final SurfaceHolder sh) {
		boolean result = true;
		// Uses the back camera for one device model and the front camera everywhere else; a null
		// camera makes this return false, which surfaceCreated reports as a camera start failure.
		if(Build.MODEL.equalsIgnoreCase("ATH-UL00"))
		{
			camera = openCameraById(0);
		}
		else camera = openCameraById(1);
		if (null != this.camera) {
			try {
				this.camera.setPreviewDisplay(sh);

				if(Build.MODEL.equalsIgnoreCase("ATH-UL00"))
				{
					setCameraRotation(mContext, 0, camera);
				}
				else setCameraRotation(mContext, 1, camera);

			} catch (IOException e1) {
				e1.printStackTrace();
				releaseCamera();
			}
		} else {
			result = false;
		}

		return result;
	}

	@SuppressLint("NewApi")
	public static Camera openCameraById(int id) {
		// Opens the first camera whose facing matches id (0 back, 1 front). Returns null if none
		// matches or if open throws, for example while another app holds the camera.
		Camera c = null;

		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

		int numCameras = Camera.getNumberOfCameras();

		for (int i = 0; i < numCameras; ++i) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == id) {
				try {
					c = Camera.open(i);
				} catch (Exception e) {
					return null;
				}
				break;
			}
		}

		return c;
	}

	@SuppressLint("NewApi")
	public boolean setCameraRotation(Context context, int cameraId, Camera camera) {
		// Example: front camera with sensor orientation 270 and display rotation 0 gives (270 + 0)
		// % 360 = 270, then (360 - 270) % 360 = 90; a back camera at 90 gives 90 directly.
		boolean flip = false;
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);

		int rotation = ((Activity)context).getWindowManager().getDefaultDisplay()
				.getRotation();
		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0:
				degrees = 0;
				Log.d(tag39, "degrees0==" + degrees);
				break;
			case Surface.ROTATION_90:
				degrees = 90;
				Log.d(tag39, "degrees1==" + degrees);
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				flip = true;
				Log.d(tag39, "degrees2==" + degrees);
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				Log.d(tag39, "degrees3==" + degrees);
				break;
		}

		int result = 1;
		if(Build.MODEL.equalsIgnoreCase("ATH-UL00"))
		{
			result = 0;
		}
		else result = 1;
		if (info.facing == result) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;
		} else {
			result = (info.orientation - degrees + 360) % 360;
		}
		camera.setDisplayOrientation(result);
		// For that one model the orientation is forced to 90 after the computed value has been
		// set.
		if(Build.MODEL.equalsIgnoreCase("ATH-UL00"))
		{
			camera.setDisplayOrientation(90);
		}
		// A 270-degree result makes onPreviewFrame add one more flip to every frame.
		if(result==270)
		{
			rotated270=true;
		}
		return flip;
	}

	public void startCameraPreview(Camera.PreviewCallback previewCallback,
								   Camera.AutoFocusCallback autoFocusCallback) {
		if (null == camera) {
			Log.e("info", "null == mCamera");
		} else {
			// Parameters must be set before startPreview; autoFocus comes last and reports to
			// onAutoFocus.
			setCameraParameters(480);
			Log.e("info", "setCameraParametersnew");
			camera.setPreviewCallback(previewCallback);
			camera.startPreview();
			Log.e("info", "mCamera.startPreview()");
			camera.autoFocus(autoFocusCallback);
		}
	}

	void chooseSize(String sizeList,int largestWidth){
		// Each entry must look like WIDTHxHEIGHT; a malformed number makes parseInt throw, which
		// ends camera start through surfaceChanged's catch.
		String[] tmp = sizeList.split(",");
		int diff = 1000;
		for(int i = 0; i < tmp.length; i++){
			String[] str = tmp[i].split("x");

			int newDiff = Math.abs(Integer.parseInt(str[0]) - largestWidth);
			if (diff > newDiff) {
				Integer.parseInt(str[0]);
				Integer.parseInt(str[1]);
				diff = newDiff;
			}
		}
	}

	public void releaseCamera(){
		if (null != camera) {
			// The callback is cleared before stopPreview and release so no frame reaches
			// onPreviewFrame after the camera is gone; nulling the field makes a second call do
			// nothing.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void setCameraParameters(int largestWidth){
		if (null != camera) {
			Camera.Parameters parameter = camera.getParameters();

			String sizelist = parameter.get("preview-size-values");
			if(StringUtils.isUsable(sizelist)){
				chooseSize(sizelist, largestWidth);
			}
			// Preview and picture sizes are set to 640x480 whatever the listed sizes are, so
			// cameras lacking that size can fail in setParameters.
			parameter.setPreviewSize(640, 480);

			String pictureSizelist = parameter.get("picture-size-values");
			if(StringUtils.isUsable(pictureSizelist)){
				chooseSize(pictureSizelist, largestWidth);
			}

			parameter.setPictureSize(640, 480);

			camera.setParameters(parameter);
		}
	}

	public boolean hasCamera(Context mContext) {
		// Only checks the system camera feature; it does not check permission, which shows up
		// later as exceptions in the surface callbacks.
		boolean isok = false;
		if (mContext.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)) {
			Log.i("test",""+mContext.getPackageManager());
			Log.i("test",PackageManager.FEATURE_CAMERA+"name");
			isok = true;
		}
		return isok;
	}

	public byte[] toJpeg80(Bitmap bitmap) {
		// JPEG at quality 80 in memory; a null bitmap throws here.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream); // 压缩图片
		return stream.toByteArray();
	}

	public byte[] toJpeg60(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream); // 压缩图片
		return stream.toByteArray();
	}

	@Override
	protected void onDestroy() {
		// Recycles every bitmap still held, including those in recentBitmaps, and stops any
		// vibration.
		super.onDestroy();
		handlerActive = false;
		activeFlag=false;
		if(spareBitmap!=null) {
			spareBitmap.recycle();
		}
		if(thumbBitmap!=null) {
			thumbBitmap.recycle();
		}
		if(picBitmap!=null) {
			picBitmap.recycle();
		}
		for(int i=0;i<recentBitmaps.size();i++) {
			recentBitmaps.get(i).recycle();
		}
		if(passedFrames!=null) {
			passedFrames.clear();
		}
		if(vibrator!=null)
		{
			vibrator.cancel();
		}
		if(lastFrameBitmap!=null) {
			lastFrameBitmap.recycle();
		}
	}

	public  void saveJpeg80(Bitmap bitmap, String path){
		// An existing file is deleted first; open and write errors are only logged, which leaves
		// no file for the decodeFile call that follows in cropFace.
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out;
		try{
			out = new FileOutputStream(file);
			if(bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out))
			{
				out.flush();
				out.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public  void saveJpeg60(Bitmap bitmap, String path){
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out;
		try{
			out = new FileOutputStream(file);
			if(bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out))
			{
				out.flush();
				out.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Bitmap scaleBitmap(Bitmap bitmap, int dstWidth) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// The same factor is used on both axes, so the aspect ratio is kept. For example, a
		// 306x542 crop scaled to 240 wide uses about 0.784 and becomes about 240x425.
		float scale = (float) dstWidth/width;

		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		bitmap = Bitmap.createBitmap(bitmap, 0,0, width, height, matrix, true);
		return bitmap;
	}

	private void releaseMediaPlayers(){
		// Releases the six per-instance players; the two static phone prompts are released
		// separately when the first action passes.
		if(mpShake!=null)
		{
			mpShake.release();
		}

		if(mpGaze!=null)
		{
			mpGaze.release();
		}

		if(mpPicSuccess!=null)
		{
			mpPicSuccess.release();
		}

		if(mpFaceIn!=null)
		{
			mpFaceIn.release();
		}

		if(mpSlowNod!=null)
		{
			mpSlowNod.release();
		}

		if(mpNod!=null)
		{
			mpNod.release();
		}
	}

	public static String getSdkVersion() {
		return "1";
	}

	public void initCountViews(){
		// Must run right after setContentView, because countHandler shows and hides these views.
		headLayout = (RelativeLayout)findViewById(AppUtils.getResId(this, "id", "anim_head_rl"));
		showLayout = (RelativeLayout)findViewById(AppUtils.getResId(this, "id", "RelativeLayout_show"));
		waitImage = (ImageView)findViewById(AppUtils.getResId(this, "id", "img_wait"));
		countImage = (ImageView)findViewById(AppUtils.getResId(this, "id", "img_count"));
		countImage1 = (ImageView)findViewById(AppUtils.getResId(this, "id", "img_count1"));
		countImage2 = (ImageView)findViewById(AppUtils.getResId(this, "id", "img_count2"));
		waitAnim = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "drawable", "ctid_waiting_anim"));
		alphaAnimA = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "anim", "ctid_alpha"));
		alphaAnimB = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "anim", "ctid_alpha"));
		countDrawables=new int[]{
				 AppUtils.getResId(this, "drawable", "ctid_img_0"),
				 AppUtils.getResId(this, "drawable", "ctid_img_1"),
				 AppUtils.getResId(this, "drawable", "ctid_img_2"),
				 AppUtils.getResId(this, "drawable", "ctid_img_3"),
				 AppUtils.getResId(this, "drawable", "ctid_img_4"),
				 AppUtils.getResId(this, "drawable", "ctid_img_5"),
				 AppUtils.getResId(this, "drawable", "ctid_img_6"),
				 AppUtils.getResId(this, "drawable", "ctid_img_7"),
				 AppUtils.getResId(this, "drawable", "ctid_img_8"),
				 AppUtils.getResId(this, "drawable", "ctid_img_9")};
		waitImage.startAnimation(waitAnim);
	}

	// Amplitude of the last swing in the recorded angles; 0 when the values crossed the mean more than once.
	private Double computeShake() {
		Double Max=0.0,Min=0.0;
		int maxIndex=0;
		int minIndex=0;
		int count1=0;
		ArrayList ma = new ArrayList();

		int n=0;
		int c=10;
		int l=shakeHistory.size();
		if( shakeHistory.size()>=2)
		{
			// Rising tail: Min is the trough where the current rise began. The window of up to ten
			// earlier samples supplies Max, or the newest sample if it is higher. With angles
			// 0,1,2,3,2,1,0,1,2, Min is 0 at index 6 and Max is 3 at index 3.
			if( shakeHistory.get(shakeHistory.size()-1)> shakeHistory.get(shakeHistory.size()-2))
			{
				for (int i = l-1; i > 1; i--) {
					if( shakeHistory.get(i)< shakeHistory.get(i-1))
					{
						Min= shakeHistory.get(i);
						minIndex=i;
						n= i-1;
						break;
					}
				}

				if(n>=c-1)
				{
					for (int i=n;i>=n-(c-1);i--)
					{
						ma.add(shakeHistory.get(i));
					}
				}
				else {
					for (int i=n;i>=0;i--)
					{
						ma.add(shakeHistory.get(i));
					}
				}

				Collections.sort(ma);
				if((Double)ma.get(ma.size()-1)>(Double)ma.get(0))
				{Max= (Double)ma.get(ma.size()-1);}
				else
				{Max= (Double)ma.get(0);}
				Log.i("info1", (c)+"个里最大的值"+Max);
				if(Max< shakeHistory.get(l-1))
				{
					Max=shakeHistory.get(l-1);
				}
				for (int i = 0; i <= shakeHistory.size()-1; i++) {
					if(Max== shakeHistory.get(i))
					{
						maxIndex=i;
						break;
					}
				}
			}
			else{
				// Falling tail, mirrored: Max is the peak where the current fall began and Min
				// comes from the earlier window or the newest sample. If no peak is found, Max
				// stays 0.0.
				for (int i = l-1; i > 1; i--) {
					if (shakeHistory.get(i) >  shakeHistory.get(i - 1) )
					{
						Max =  shakeHistory.get(i);
						n = i - 1;
						maxIndex=i;
						break;
					}
				}
				if(n>0)
				{
					if(n>=c-1) {
						for (int i = n; i >= n-(c-1) ; i--) {
							ma.add(shakeHistory.get(i));
						}
					}
					else {
						for (int i = n; i >= 0; i--) {
							ma.add(shakeHistory.get(i));
						}
					}
					Collections.sort(ma);
					if((Double)ma.get(ma.size()-1)>(Double)ma.get(0))
					{Min= (Double)ma.get(0);}
					else
					{Min= (Double)ma.get(ma.size()-1);}
				}

				Log.i("info1", (c)+"个里最小的值"+Min);
				if(Min> shakeHistory.get(l-1))
				{
					Min=shakeHistory.get(l-1);
				}
				for (int i = 0; i <= shakeHistory.size()-1; i++)
				{
					if(Min==shakeHistory.get(i))
					{
						minIndex=i;
						break;
					}
				}
			}
			// center is the sum of all but the newest angle divided by the full count l. In the
			// example, 10 / 9 is about 1.11.
			float sum = 0;
			for (int i = 0; i < l-1; i++)
			{
				sum = (float) (sum + shakeHistory.get(i));
			}
			float center=sum/l;
			// Counts crossings of center between the two extremes in their time order. In the
			// example only 2 to 1 crosses, so the count is 1 and the result is 3 - 0 = 3.
			if(maxIndex>minIndex)
			{
				for (int i = minIndex; i < maxIndex; i++) {
					if(shakeHistory.get(i)<=center&&shakeHistory.get(i+1)>=center)
					{count1=count1+1;}
				}
			}
			else
			{
				for (int i = maxIndex; i < minIndex; i++) {
					if(shakeHistory.get(i)>=center&&shakeHistory.get(i+1)<=center)
					{count1=count1+1;}
				}
			}

			Log.i("info1", "maxIndex:"+maxIndex+"--minIndex:"+minIndex);
			Log.i("info1", "max:"+Max+"---min:"+Min+"---center:"+center+"--count:"+count1);
			if (count1>=2)
			{
				return 0.0;
			}
			else
			{
				return Max-Min;
			}
		}
		return 0.0;
	}

	public int detectFaceSimple(Bitmap frameBitmap) {
		// Same detection and crop as detectFace, without the fallback; the bitmap is recycled here
		// too.
		ByteBuffer grayBuffer =ByteBuffer.allocate(frameBitmap.getWidth()*frameBitmap.getHeight()*4);
		frameBitmap.copyPixelsToBuffer(grayBuffer);
		byte[] rgbData = grayBuffer.array();
		byte[] grayData = new byte[frameBitmap.getWidth()*frameBitmap.getHeight()];
		faceDetect.convertToGray(rgbData, grayData, frameBitmap.getWidth(), frameBitmap.getHeight());

		Rect rect = new Rect();
		rect.left = 0;
		rect.top = 0;
		rect.right = frameBitmap.getWidth();
		rect.bottom = frameBitmap.getHeight();

		int minFaceWidth = frameBitmap.getWidth();

		int[] faceIndices = new int[1];
		trackedFaces = new FaceTracker.TrackedFace[1];
		faceIndices[0] = 20;

		detectedRects = new FaceDetect.FaceRect[20];
		for (int i = 0; i < 20; i++) {
			detectedRects[i] = new FaceDetect.FaceRect();
		}

		faceDetect.detectFaces(1, grayData,frameBitmap.getWidth(), frameBitmap.getHeight(), rect,
				40, minFaceWidth, detectedRects, faceIndices);

		int l = detectedRects[0].left;
		int t = detectedRects[0].top;
		int r = detectedRects[0].right;
		int b = detectedRects[0].bottom;
		if (l != 0 || t != 0 || r != 0 || b != 0) {
			float[] rollAngleI = {0};
			float[] pitchAngle = {0};
			float[] yawAngle = {0};
			float[] scoreSum = {0};
			processFace(frameBitmap, detectedRects[0], rollAngleI, pitchAngle, yawAngle, scoreSum);
		}
		frameBitmap.recycle();
		System.gc();
		return faceIndices[0];
	}

	// Shows position as two digits, tens in dravelinFist and units in dravelinSecond, for example 13
	// shows 1 and 3. Values outside 0..20 leave the images unchanged.
	void setCountImages(int position)
	{
		// Called from the countdown on the main thread each second with the remaining seconds.
		switch(position)
		{
			case 0:dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				break;

			case 1:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				break;
			case 2:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[2]));
				break;
			case 3:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[3]));
				break;
			case 4:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[4]));
				break;
			case 5:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[5]));
				break;
			case 6:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[6]));
				break;
			case 7:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[7]));
				break;
			case 8:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[8]));
				break;
			case 9:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[9]));
				break;
			case 10:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				break;
			case 11:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				break;
			case 12:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[2]));
				break;
			case 13:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[3]));
				break;
			case 14:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[4]));
				break;
			case 15:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[5]));
				break;
			case 16:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[6]));
				break;
			case 17:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[7]));
				break;
			case 18:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[8]));
				break;
			case 19:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[1]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[9]));
				break;
			case 20:
				dravelinFist.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[2]));
				dravelinSecond.setImageDrawable(CTIDLiveDetectActivity.this.getResources().getDrawable(countDrawables[0]));
				break;
			default:
				break;
		}
	}

	public void processFrame(FaceDetect.FaceRect frameRect, byte[] frameData) {
		byte[] rgbData = null;

		// The YUV frame is converted to RGB only when UvcInputAPI.isFFmpegLoaded is set.
		if (UvcInputAPI.isFFmpegLoaded) {
			rgbData = newFrameBuffer();
			UvcInputAPI.UVCYuvtoRgb(480, 640, frameData, rgbData);
		}

		byte[] grayData = new byte[480 *640];
		faceDetect.convertToGray(rgbData, grayData, 480, 640);

		Rect rect = new Rect();
		rect.left = 0;
		rect.top = 0;
		rect.right = 480;
		rect.bottom = 640;

		// In: capacity of faceRects (20). Out: number of faces found.
		int[] faceIndices = {20};

		faceRects = new FaceDetect.FaceRect[20];
		for (int i = 0; i < 20; i++) {
			faceRects[i] = new FaceDetect.FaceRect();
		}
		// Detects in the full 480x640 frame with 40 and 480 as the last size arguments, as
		// detectFace does with the bitmap width.
		faceDetect.detectFaces(1, grayData, 480, 640,
				rect, 40, 480, faceRects, faceIndices);

		FaceDetect.FaceQuality faceQuality = new FaceDetect.FaceQuality();
		// Quality is measured on the first box even when no face was found; its roll field gates
		// lighting and its pitch field ranks frames.
		int[] ids = {faceRects[0].left,faceRects[0].top,faceRects[0].right,faceRects[0].bottom};
		faceDetect.getFaceQuality(grayData, ids,faceQuality,480,640);

		// Exactly one face is required; with none found nothing happens, so the guide simply
		// waits.
		if (faceIndices[0]==1){
			if(showHint) {
				messageText.setText("请将脸部置于提示框中");
			}
			surfaceDraw.setVisibility(View.GONE);
			// Containment test for the fixed guide box; a face outside it neither counts nor is
			// stored.
			if (frameRect.left >= faceRects[0].left
					&& frameRect.top <= faceRects[0].top
					&& frameRect.right <= faceRects[0].right
					&& frameRect.bottom >= faceRects[0].bottom) {
				Log.d(tag34, "综合分数=" + (faceQuality.pitch));
				// A roll above 50 counts as enough light; otherwise lightCount decides whether the
				// frame still counts.
				if (faceQuality.roll > 50) {
					illumineText.setVisibility(View.GONE);
				}
				else if (lightCheck) {
					if (lightCount > 3) {
						illumineText.setVisibility(View.VISIBLE);
						illumineText.setText("光照太暗");
						Log.d(tag33, "光照不合格");
						return;
					}
					lightCount++;
				}

				Log.d(tag31, "加" + faceOkCount);
				faceOkCount++;
				// Exactly the fifth good frame starts the countdown, the continuity check and
				// countHandler; later good frames only keep the stored set fresh.
				if (faceOkCount == 5) {
					illumineText.setVisibility(View.GONE);
					tipEnabled=false;
					countdownTimer.restart();
					illumineEnabled=false;
					continuityCheck=true;
					showHint=false;
					Log.d(tag70, "通过");
					countHandler.sendEmptyMessage(1);
					lightCheck = false;
					illumineText.setVisibility(View.GONE);
					if(illumineTipText.isShown()) {
						tipAnim.cancel();
						illumineTipText.setVisibility(View.GONE);
					}
					Log.d(tag31, "通过");
				}

				// Once full, the lowest stored score is found and replaced if this frame scores
				// higher. For example, stored {0.5, 0.2, 0.8} with a new 0.6 replaces slot 1.
				if(storedCount>=passNeed){
					illumineText.setVisibility(View.GONE);
					float bigFourException =passScores[0];

					int ind=0;
					for (int k = 1; k < passNeed; k++) {
						if (bigFourException > passScores[k]) {
							ind = k;
							bigFourException = passScores[k];
						}
					}
					if (faceQuality.pitch > bigFourException) {
						passScores[ind]=faceQuality.pitch;
						passedFrames.remove(ind);
						passedFrames.add(ind,frameData);
					}
					return;
				}
				illumineText.setVisibility(View.GONE);
				// The camera's own array is stored, not a copy, and is later passed to
				// processPicture.
				passedFrames.add(frameData);
				passScores[storedCount]=faceQuality.pitch;
				storedCount++;
			}
		} else if (faceIndices[0] > 1) {
			// Several faces: the boxes are drawn and faceOkCount restarts, so five good frames
			// must come again.
			messageText.setText("请保持屏幕中只有一张人脸");
			surfaceDraw.setVisibility(View.VISIBLE);
			Log.d(tag68, "光照分数=" + (faceQuality.roll));
			// Scales 480-wide frame coordinates to the overlay. For example, a 1080-pixel-wide
			// overlay gives 2.25, and the 40-pixel box size becomes 90.
			float rate = surfaceDraw.getWidth()
					/ 480.0F;
			surfaceDraw.drawFaces(faceRects, faceIndices[0], facePoints,
					480, 640, rate,"ddddd",0,0,0,faceColor, (int)(40.0F * rate),(int)(40.0F * rate), screenWidth);

			faceOkCount=0;
		}
	}

	public static byte[] newFrameBuffer() {
		// Room for 640x480 pixels at four bytes each, 1,228,800 bytes.
		return new byte[640 * 480 * 4];
	}

	static public void setSensorX(float value) {
		sensorX = value;
	}

	/** 倒计时类 */
	class CountdownTimer {
		/**
		 * Drives the visible 20-second countdown started by processFrame; reaching zero ends the
		 * session with reason 008.
		 */
		private int totalMs = 10000;
		private int period = 1000;
		public int remaining = 0;
		private Timer timer = null;
		private TimerTask task = null;

		public CountdownTimer(int totalMilliseconds, int timer) {
			this.totalMs = totalMilliseconds;
			this.period = timer;

			// 20000 / 1000 is 20; integer division happens before floor, so floor changes nothing.
			this.remaining = (int)Math.floor(totalMilliseconds / 1000);
		}

		public void start() {
			// A cancelled java.util.Timer cannot be scheduled again, so each start first drops the
			// old timer and task and then builds new ones.
			this.cancelTimer();
			if (this.timer == null) {
				this.timer = new Timer();
			}
			if (this.task == null) {
				this.task = new TimerTask() {
					@Override
					public void run() {
						if  (remaining  > 0) {
							// Each 1000 ms period removes 1; once remaining is 0 later ticks do
							// nothing until the timer is cancelled.
							remaining  -= (int)Math.floor(period / 1000);
							Logger.info("info", "倒计时" + "---" + remaining);
							// UI changes and finishDetection run on the main thread through
							// handler, not on the timer thread.
							handler.post(new Runnable() {
								@Override
								public void run() {
									countText.setText(remaining+"");
									setCountImages(remaining);
									if (remaining==0) {
										detecting=false;
										gaze3Layout.setVisibility(View.GONE);
										running=false;
										badReason="008";
										finishDetection();
									}
								}
							});
						}
					}
				};
			}
			if (null != this.timer && this.task != null) {
				Log.i(tag69,"time="+this.period);
				// The first tick comes one period after start, so the display first shows 19.
				this.timer.schedule(this.task, this.period, this.period);
			}
		}

		public void cancelTimer() {
			if (null != timer) {
				timer.cancel();
				timer = null;
			}

			if (null != task) {
				task.cancel();
				task = null;
			}
		}

		public void stop() {
			this.cancelTimer();
		}

		public void restart() {
			this.start();
		}
	}

	class MovementTimer {
		/**
		 * Restarted after the first pass; onPreviewFrame reads remaining to skip frames for about
		 * the first second.
		 */
		private int totalMs = 10000;
		private int periodMs = 1000;
		public int remaining = 0;
		private Timer timer = null;
		private TimerTask task = null;

		public MovementTimer(int totalMilliseconds, int timer) {
			this.totalMs = totalMilliseconds;
			this.periodMs = timer;

			this.remaining = (int) Math.floor(totalMilliseconds / 1000);
		}

		public void start() {
			this.cancelTimer();
			if (timer == null) {
				this.timer = new Timer();
			}
			if (this.task == null) {
				this.task = new TimerTask() {
					@Override
					public void run() {
						if (remaining > 0) {
							remaining -= (int) Math.floor(periodMs / 1000);
							handler.post(new Runnable() {
								@Override
								public void run() {
									// readyFlag is set once remaining drops below 18, which is the
									// third tick, about three seconds after restart.
									if (remaining < 18)
									{
										readyFlag=true;
									}
								}
							});
						} else {
							// At zero the timer cancels itself, and this timer never ends the
							// session.
							remaining = 0;
							MovementTimer.this.cancelTimer();
						}
					}
				};
			}
			if (null != this.timer && this.task != null) {
				this.timer.schedule(this.task, this.periodMs, this.periodMs);
			}
		}

		public void cancelTimer() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

			if (task != null) {
				task.cancel();
				task = null;
			}
		}

		public void stop() {
			this.cancelTimer();
		}

		public void restart() {
			this.start();
		}
	}

	class GazeTimer {
		/**
		 * Restarted whenever the gaze layout is shown; it only sets gazeReady.
		 */
		private int totalMs = 10000;
		private int periodMs = 1000;
		public int remaining = 0;
		private Timer timer = null;
		private TimerTask task = null;

		public GazeTimer(int totalMilliseconds, int timer) {
			this.totalMs = totalMilliseconds;
			this.periodMs = timer;

			this.remaining = (int) Math.floor(totalMilliseconds / 1000);
		}

		public void start() {
			this.cancelTimer();
			if (timer == null) {
				this.timer = new Timer();
			}
			if (this.task == null) {
				this.task = new TimerTask() {
					@Override
					public void run() {
						if (remaining > 0) {
							remaining -= (int) Math.floor(periodMs / 1000);
							handler.post(new Runnable() {
								@Override
								public void run() {
									// gazeReady is set from the second tick on, when remaining
									// drops below 19.
									if (remaining < 19)
									{
										gazeReady=true;
										Log.d(tag22,"333");
									}
								}
							});
						} else {
							remaining = 0;
							GazeTimer.this.cancelTimer();
						}
					}
				};
			}
			if (null != this.timer && this.task != null) {
				this.timer.schedule(this.task, this.periodMs, this.periodMs);
			}
		}

		public void cancelTimer() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

			if (task != null) {
				task.cancel();
				task = null;
			}
		}

		public void stop() {
			this.cancelTimer();
		}

		public void restart() {
			this.start();
		}
	}
}
