/*
 * On process start, stores the application instance, its context, its resources and the audio
 * service in static fields, then hands the application context to AppInitializer.init; the statics
 * are set first, so they are in place before that call runs.
 */
package com.dravelin.CTID.facelivedetection.applicaiton;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;

import unnamed.AppInitializer;

public class CTIDMainApplication extends Application {
	@SuppressLint("StaticFieldLeak") 
	private static CTIDMainApplication instance;
	@SuppressLint("StaticFieldLeak")
	private static Context appContext;
	private static Resources resources;
	@SuppressLint("StaticFieldLeak")
	private static AudioManager audioManager;
	@Override
	public void onCreate() {
		super.onCreate();
		appContext=getApplicationContext();
		instance=this;
		resources=appContext.getResources();
		audioManager=(AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
		AppInitializer.init(appContext);
	}
}
