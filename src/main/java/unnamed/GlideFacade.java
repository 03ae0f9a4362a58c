/*
 * Routes static Glide calls through one gate each. Every method reads the volatile hot-patch hook
 * $flashChange once. If a hook is installed, the method hands it a per-method key and the
 * arguments, then returns the hook's result cast to the expected type. With no hook, the method
 * stores the current user id as the account id, writes a verbose log line ending in the current
 * date-time, and only then calls the matching Glide static method. The hook is the only mutable
 * state shared across these methods.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;

/**
 * Static entry points to Glide. Each call can be replaced by a hot patch through {@link #$flashChange};
 * otherwise it is logged and forwarded to Glide.
 */
public final class GlideFacade {
  /**
   * Replacement hook, where null means unpatched. It is volatile so a hook installed on one thread
   * is seen by callers on other threads. Each method copies it into a local exactly once, so the
   * null check and the dispatch use the same instance even if the field changes in between.
   */
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_ID = 1788029239075953783L;
  public static final long serialVersionUID = 4832699106735982507L;

  /**
   * Private so the class is never instantiated and serves only as a holder of static methods.
   */
  private GlideFacade() { }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    FlashChange change = $flashChange;
    // A patched call skips both the account-id update and the log line. The hook's result is cast
    // to File, so a hook returning any other non-null type throws ClassCastException here.
    if (change != null) {
      return (File) change._access$dispatch("a.(Landroid/content/Context;)Ljava/io/File;", context);
    }
    // The account id is set before logging and before Glide runs, so anything either step records
    // sees the current user.
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.getPhotoCacheDir(android.content.Context),return->java.io.File {,}"
        + DateUtil.currentDateTime());
    // The result may be null, as the Nullable annotation marks, so callers must check it before
    // using the directory.
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    FlashChange change = $flashChange;
    if (change != null) {
      // This key string differs from the one in the single-argument overload, which lets the hook
      // tell the two overloads apart. The arguments follow in declaration order.
      return (File) change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;)Ljava/io/File;",
          context, cacheName);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.getPhotoCacheDir(android.content.Context,java.lang.String),return->java.io.File {,,}"
        + DateUtil.currentDateTime());
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (Glide) change._access$dispatch("b.(Landroid/content/Context;)Lpe;", context);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.get(android.content.Context),return->com.bumptech.glide.Glide {,}"
        + DateUtil.currentDateTime());
    return Glide.get(context);
  }

  @Deprecated
  @SuppressLint({"VisibleForTests"})
  @VisibleForTesting
  @SuppressWarnings({"unused", "deprecation"})
  public static void init(Glide glide) {
    FlashChange change = $flashChange;
    if (change != null) {
      // Returning right after dispatch keeps a patched call from also running Glide.init.
      change._access$dispatch("a.(Lpe;)V", glide);
      return;
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.init(com.bumptech.glide.Glide),return->void {,}"
        + DateUtil.currentDateTime());
    Glide.init(glide);
  }

  @SuppressLint({"VisibleForTests"})
  @VisibleForTesting
  @SuppressWarnings({"unused", "deprecation"})
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    FlashChange change = $flashChange;
    if (change != null) {
      // Same early-return rule as the other init overload: with a hook set, the builder is handed
      // only to the hook and never reaches Glide.
      change._access$dispatch("a.(Landroid/content/Context;Lpf;)V", context, builder);
      return;
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.init(android.content.Context,com.bumptech.glide.GlideBuilder),return->void {,,}"
        + DateUtil.currentDateTime());
    Glide.init(context, builder);
  }

  @SuppressLint({"VisibleForTests"})
  @VisibleForTesting
  @SuppressWarnings("unused")
  public static void tearDown() {
    FlashChange change = $flashChange;
    if (change != null) {
      // As in the init methods, Glide.tearDown is never reached while a hook is installed.
      change._access$dispatch("a.()V");
      return;
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.tearDown(),return->void " + DateUtil.currentDateTime());
    Glide.tearDown();
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (GlideRequests) change._access$dispatch("c.(Landroid/content/Context;)Lln;", context);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.with(android.content.Context),return->com.lanvonix.GlideRequests {,}"
        + DateUtil.currentDateTime());
    // Glide.with returns a RequestManager. The cast succeeds only when Glide is set up to produce
    // GlideRequests instances and otherwise throws ClassCastException. Every other with overload
    // below depends on the same cast.
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (GlideRequests) change._access$dispatch("a.(Landroid/app/Activity;)Lln;", activity);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.with(android.app.Activity),return->com.lanvonix.GlideRequests {,}"
        + DateUtil.currentDateTime());
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (GlideRequests) change._access$dispatch("a.(Landroid/support/v4/app/FragmentActivity;)Lln;", activity);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.with(android.support.v4.app.FragmentActivity),return->com.lanvonix.GlideRequests {,}"
        + DateUtil.currentDateTime());
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (GlideRequests) change._access$dispatch("a.(Landroid/support/v4/app/Fragment;)Lln;", fragment);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.with(android.support.v4.app.Fragment),return->com.lanvonix.GlideRequests {,}"
        + DateUtil.currentDateTime());
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * Deprecated overload for framework fragments. The support Fragment overload above is the
   * non-deprecated path, and both follow the same patch-or-log-then-delegate steps.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (GlideRequests) change._access$dispatch("a.(Landroid/app/Fragment;)Lln;", fragment);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.with(android.app.Fragment),return->com.lanvonix.GlideRequests {,}"
        + DateUtil.currentDateTime());
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (GlideRequests) change._access$dispatch("a.(Landroid/view/View;)Lln;", view);
    }
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("static method->com.lanvonix.GlideApp.with(android.view.View),return->com.lanvonix.GlideRequests {,}"
        + DateUtil.currentDateTime());
    // The last overload keeps the same order as all the others: hook check, then account id, then
    // log, then delegation.
    return (GlideRequests) Glide.with(view);
  }
}
