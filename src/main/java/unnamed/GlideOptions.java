/*
 * Subclasses Glide's RequestOptions so that every option setter and every static factory returns
 * GlideOptions, which lets option chains keep this type. Each public method first reads the
 * volatile $flashChange, and when it is set, hands a key string and its arguments to
 * _access$dispatch and returns that result without running its own body. Otherwise the method
 * calls AppConfig.setAccountId with UserSession.getUserId(), passes a trace string ending in
 * DateUtil.currentDateTime() to AppLog.verbose, then delegates to RequestOptions and casts the
 * result. Six static fields cache preset instances that are built on first use and locked with
 * autoClone. The super$ methods reach RequestOptions directly, without the guard or the trace.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syvero.flash.core.runtime.FlashChange;

/**
 * Extension of {@link RequestOptions} which supports application specific default options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    // When set, every call is forwarded to this patch dispatcher instead of running the body below.
    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_ID = -574609102094078535L;
    /**
     * Stays null until fitCenterTransform first runs without a dispatcher; from then on that
     * method returns this same auto-cloning instance to every caller, and nothing in this class
     * resets it.
     */
    private static GlideOptions fitCenterOptions;
    /**
     * Cache for centerInsideTransform, filled on its first non-dispatched call and reused
     * afterwards.
     */
    private static GlideOptions centerInsideOptions;
    /**
     * Cache for centerCropTransform; filled once, then returned as the same object on each later
     * call.
     */
    private static GlideOptions centerCropOptions;
    /**
     * Cache for circleCropTransform; built and locked on first use, then shared by all later
     * callers.
     */
    private static GlideOptions circleCropOptions;
    /**
     * Cache for noTransformation; it holds one instance with transformation turned off, locked by
     * autoClone.
     */
    private static GlideOptions noTransformationOptions;
    /**
     * Cache for noAnimation; the shared dontAnimate preset, built once.
     */
    private static GlideOptions noAnimationOptions;
    public static final long serialVersionUID = 8584976205446859522L;

    /**
     * Starts from RequestOptions defaults. Every static factory begins with a new instance made
     * here, so the factories that are not cached return an object that no other caller holds.
     */
    public GlideOptions() {
    }

    /**
     * Copies $flashChange into a local once, so that the null check and the dispatch use the same
     * reference even if another thread changes the volatile field between them. With a dispatcher
     * present, the float is boxed and the result is cast back, so a dispatcher that returns
     * anything other than a GlideOptions or null causes a ClassCastException here. Otherwise, 0.5f
     * gives a trace whose braces read {0.5,}, directly followed by the timestamp, and a new
     * instance whose multiplier is 0.5.
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(F)Lll;", new Float(sizeMultiplier));
        }
        // Runs on every non-dispatched call, before any option is built. There is no try/catch, so
        // an exception from UserSession or AppConfig propagates and no options are returned.
        AppConfig.setAccountId(UserSession.getUserId());
        // The trace lists the method name and parameter types, then the values of primitive
        // arguments inside braces, each followed by a comma. Object arguments leave an empty slot,
        // which is why other methods log {,}.
        AppLog.verbose("static method->com.lanvonix.GlideOptions.sizeMultiplierOf(float),return->com.lanvonix.GlideOptions {" + sizeMultiplier + ",}"
                + DateUtil.currentDateTime());
        // This goes through the sizeMultiplier override below, so a single factory call runs
        // setAccountId and the trace twice: first with the static prefix, then with the instance
        // prefix.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * The strategy object goes to the dispatcher unboxed. The trace braces stay {,} because object
     * arguments are never concatenated, so the log records the call but not which strategy was
     * chosen.
     */
    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lrv;)Lll;", diskCacheStrategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Same pattern as diskCacheStrategyOf: a new instance, with the Priority passed through
     * unchanged and left out of the trace.
     */
    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lpk;)Lll;", priority);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.priorityOf(com.bumptech.glide.Priority),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Landroid/graphics/drawable/Drawable;)Lll;", drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.placeholderOf(android.graphics.drawable.Drawable),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * The argument type picks this overload at compile time. It has its own dispatch key string,
     * and the id is boxed with new Integer, so id 7 traces {7,}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(I)Lll;", new Integer(resourceId));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.placeholderOf(int),return->com.lanvonix.GlideOptions {" + resourceId + ",}"
                + DateUtil.currentDateTime());
        return new GlideOptions().placeholder(resourceId);
    }

    /**
     * Sets the error Drawable on a fresh instance. A null drawable is passed through without any
     * check.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Landroid/graphics/drawable/Drawable;)Lll;", drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.errorOf(android.graphics.drawable.Drawable),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().error(drawable);
    }

    /**
     * Int overload of errorOf. Resource id 12 traces {12,}, and the boxed id goes to the
     * dispatcher when one is set.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int resourceId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(I)Lll;", new Integer(resourceId));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.errorOf(int),return->com.lanvonix.GlideOptions {" + resourceId + ",}" + DateUtil.currentDateTime());
        return new GlideOptions().error(resourceId);
    }

    /**
     * new Boolean always creates a fresh wrapper rather than reusing Boolean.TRUE or
     * Boolean.FALSE. Passing true traces {true,}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Z)Lll;", new Boolean(skipMemoryCache));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.skipMemoryCacheOf(boolean),return->com.lanvonix.GlideOptions {" + skipMemoryCache
                + ",}" + DateUtil.currentDateTime());
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(II)Lll;", new Integer(width), new Integer(height));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.overrideOf(int,int),return->com.lanvonix.GlideOptions {" + width + "," + height
                + ",}" + DateUtil.currentDateTime());
        return new GlideOptions().override(width, height);
    }

    /**
     * Single-size overload. It uses a different dispatch key from the two-int version, so a
     * dispatcher can tell them apart, and 64 traces {64,}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int size) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("c.(I)Lll;", new Integer(size));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.overrideOf(int),return->com.lanvonix.GlideOptions {" + size + ",}"
                + DateUtil.currentDateTime());
        return new GlideOptions().override(size);
    }

    /**
     * Builds a fresh instance carrying the given Key. The key is not included in the trace.
     */
    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lqn;)Lll;", signature);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.signatureOf(com.bumptech.glide.load.Key),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().signature(signature);
    }

    /**
     * Unlike the per-call factories, this returns one shared instance after the first call. When a
     * dispatcher is set, the cache is never read or filled, so the preset is built only on a
     * non-dispatched call.
     */
    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.()Lll;");
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.fitCenterTransform(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        // Null only before the first non-dispatched call; the field is assigned nowhere else in
        // this class.
        if (fitCenterOptions == null) {
            // fitCenter has to come before autoClone. Once autoClone is on, a further change would
            // go to a copy, and the cached object would never get it.
            fitCenterOptions = new GlideOptions()
                    .fitCenter()
                    .autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * Same lazy caching as fitCenterTransform, kept in centerInsideOptions; a dispatched call
     * leaves the cache untouched.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.()Lll;");
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.centerInsideTransform(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        // Only the first non-dispatched call builds the preset; later calls skip straight to the
        // return.
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions()
                    .centerInside()
                    .autoClone();
        }
        return centerInsideOptions;
    }

    /**
     * Shared centerCrop preset, cached in centerCropOptions on first use.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("c.()Lll;");
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.centerCropTransform(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        // centerCrop runs before autoClone so that the crop is part of the cached object itself.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions()
                    .centerCrop()
                    .autoClone();
        }
        return centerCropOptions;
    }

    /**
     * Shared circleCrop preset. Callers that change the returned object get a changed copy,
     * because autoClone locked the original.
     */
    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("d.()Lll;");
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.circleCropTransform(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions()
                    .circleCrop()
                    .autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Not cached: each call builds a new instance around the given Bitmap transformation by
     * calling the transform override.
     */
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lqt;)Lll;", transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.bitmapTransform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().transform(transformation);
    }

    /**
     * Cached preset with transformation turned off via dontTransform, then locked by autoClone.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("e.()Lll;");
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.noTransformation(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        if (noTransformationOptions == null) {
            noTransformationOptions = new GlideOptions()
                    .dontTransform()
                    .autoClone();
        }
        return noTransformationOptions;
    }

    /**
     * The generic T ties the value's type to the Option at compile time, but at runtime both go to
     * the dispatcher as plain Objects. The trace shows {,,}, one empty slot per parameter.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lqp;Ljava/lang/Object;)Lll;", option, value);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.option(com.bumptech.glide.load.Option,java.lang.Object),return->com.lanvonix.GlideOptions {,,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().set(option, value);
    }

    /**
     * Builds a fresh instance restricted to the given decode class through the decode override;
     * the class is not traced.
     */
    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Ljava/lang/Class;)Lll;", clazz);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.decodeTypeOf(java.lang.Class),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().decode(clazz);
    }

    /**
     * Fresh instance with the given DecodeFormat. The format object itself is not included in the
     * trace.
     */
    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lqh;)Lll;", format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.formatOf(com.bumptech.glide.load.DecodeFormat),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().format(format);
    }

    /**
     * The long is boxed with new Long for the dispatcher. 1000000 traces {1000000,}. No range
     * check is made for negative values.
     */
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(J)Lll;", new Long(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.frameOf(long),return->com.lanvonix.GlideOptions {" + value + ",}" + DateUtil.currentDateTime());
        return new GlideOptions().frame(value);
    }

    /**
     * Fresh instance with the given DownsampleStrategy. The strategy is passed through to the
     * dispatcher unboxed.
     */
    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lul;)Lll;", strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.downsampleOf(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().downsample(strategy);
    }

    /**
     * 2500 traces {2500,}. The value reaches RequestOptions.timeout unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("d.(I)Lll;", new Integer(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.timeoutOf(int),return->com.lanvonix.GlideOptions {" + value + ",}" + DateUtil.currentDateTime());
        return new GlideOptions().timeout(value);
    }

    /**
     * The 0 to 100 range is only annotated, so a call with 150 is passed on as is by this class.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("e.(I)Lll;", new Integer(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.encodeQualityOf(int),return->com.lanvonix.GlideOptions {" + value + ",}"
                + DateUtil.currentDateTime());
        return new GlideOptions().encodeQuality(value);
    }

    /**
     * Fresh instance with the given Bitmap.CompressFormat, which is passed to the encodeFormat
     * override.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Landroid/graphics/Bitmap$CompressFormat;)Lll;", format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.encodeFormatOf(android.graphics.Bitmap$CompressFormat),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * Cached preset built with dontAnimate and locked by autoClone, kept in noAnimationOptions.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("f.()Lll;");
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.GlideOptions.noAnimation(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        // Checked only on non-dispatched calls; once set, the same object is returned from then
        // on.
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return noAnimationOptions;
    }

    /**
     * Instance setters use the same guard but pass this ahead of the arguments, so the dispatcher
     * gets the receiver too. The superclass returns RequestOptions. The cast relies on that result
     * being this receiver or a copy of it, and a copy keeps the runtime class GlideOptions.
     */
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(F)Lll;", this, new Float(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.sizeMultiplier(float),return->com.lanvonix.GlideOptions {" + value + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.sizeMultiplier(value);
    }

    /**
     * Boolean flag, boxed for the dispatcher. false traces {false,}.
     */
    @CheckResult
    @NonNull
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Z)Lll;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.useUnlimitedSourceGeneratorsPool(boolean),return->com.lanvonix.GlideOptions {"
                + flag + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Same shape as useUnlimitedSourceGeneratorsPool, with its own key string and trace text.
     */
    @CheckResult
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("c.(Z)Lll;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.useAnimationPool(boolean),return->com.lanvonix.GlideOptions {" + flag + ",}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Passes the flag straight to RequestOptions.onlyRetrieveFromCache after the trace.
     */
    @CheckResult
    @NonNull
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("d.(Z)Lll;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.onlyRetrieveFromCache(boolean),return->com.lanvonix.GlideOptions {" + flag + ",}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * diskCacheStrategyOf calls this on a new instance, so that path runs the account update and
     * the trace once in the factory and once here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lrv;)Lll;", this, strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Reached from priorityOf as well as from direct chains. The Priority is not traced.
     */
    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lpk;)Lll;", this, priority);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.priority(com.bumptech.glide.Priority),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Nullable Drawable overload; null goes to the superclass unchanged. placeholderOf(Drawable)
     * delegates here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("c.(Landroid/graphics/drawable/Drawable;)Lll;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.placeholder(android.graphics.drawable.Drawable),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * The id is boxed for the dispatcher, and 5 traces {5,}. placeholderOf(int) delegates here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("f.(I)Lll;", this, new Integer(id));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.placeholder(int),return->com.lanvonix.GlideOptions {" + id + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.placeholder(id);
    }

    /**
     * No static factory in this class sets a fallback, so it can only be set through this method
     * or the int overload below.
     */
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("d.(Landroid/graphics/drawable/Drawable;)Lll;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.fallback(android.graphics.drawable.Drawable),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * Int overload of fallback; the id appears in the trace braces.
     */
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@DrawableRes int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("g.(I)Lll;", this, new Integer(id));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.fallback(int),return->com.lanvonix.GlideOptions {" + id + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.fallback(id);
    }

    /**
     * errorOf(Drawable) delegates here. A null drawable is passed through.
     */
    @CheckResult
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("e.(Landroid/graphics/drawable/Drawable;)Lll;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.error(android.graphics.drawable.Drawable),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.error(drawable);
    }

    /**
     * errorOf(int) delegates here. The boxed id is passed to the dispatcher with this.
     */
    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("h.(I)Lll;", this, new Integer(id));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.error(int),return->com.lanvonix.GlideOptions {" + id + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.error(id);
    }

    /**
     * The Theme is nullable and passed as is. There is no static factory for it in this class.
     */
    @CheckResult
    @NonNull
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Landroid/content/res/Resources$Theme;)Lll;", this, theme);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.theme(android.content.res.Resources$Theme),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.theme(theme);
    }

    /**
     * skipMemoryCacheOf reaches this method after its own trace, so one factory call leaves two
     * trace lines.
     */
    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("e.(Z)Lll;", this, new Boolean(skip));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.skipMemoryCache(boolean),return->com.lanvonix.GlideOptions {" + skip + ",}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(II)Lll;", this, new Integer(width), new Integer(height));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.override(int,int),return->com.lanvonix.GlideOptions {" + width + "," + height + ",}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.override(width, height);
    }

    /**
     * Single-size variant, reached from overrideOf(int). It uses a different key from the two-int
     * form.
     */
    @CheckResult
    @NonNull
    public final GlideOptions override(int size) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("i.(I)Lll;", this, new Integer(size));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.override(int),return->com.lanvonix.GlideOptions {" + size + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.override(size);
    }

    /**
     * Key objects are left out of the trace. signatureOf delegates here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key signature) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lqn;)Lll;", this, signature);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.signature(com.bumptech.glide.load.Key),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.signature(signature);
    }

    @CheckResult
    @Override
    public final GlideOptions clone() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("g.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.clone(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.clone();
    }

    /**
     * The option and value are forwarded unchanged, and the compile-time link between Option<T>
     * and T is not checked again at runtime.
     */
    @CheckResult
    @NonNull
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lqp;Ljava/lang/Object;)Lll;", this, option, value);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.set(com.bumptech.glide.load.Option,java.lang.Object),return->com.lanvonix.GlideOptions {,,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.set(option, value);
    }

    /**
     * The class argument is not traced; decodeTypeOf delegates here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> clazz) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Ljava/lang/Class;)Lll;", this, clazz);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.decode(java.lang.Class),return->com.lanvonix.GlideOptions {,}" + DateUtil.currentDateTime());
        return (GlideOptions) super.decode(clazz);
    }

    /**
     * formatOf and encodeFormatOf take different types: this one is the Bitmap compression format,
     * not the DecodeFormat.
     */
    @CheckResult
    @NonNull
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Landroid/graphics/Bitmap$CompressFormat;)Lll;", this, format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.encodeFormat(android.graphics.Bitmap$CompressFormat),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * The range is advisory here as well; any int is passed on. 90 traces {90,}.
     */
    @CheckResult
    @NonNull
    public final GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("j.(I)Lll;", this, new Integer(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.encodeQuality(int),return->com.lanvonix.GlideOptions {" + value + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.encodeQuality(value);
    }

    /**
     * The long value is boxed and then traced, so 250 traces {250,}.
     */
    @CheckResult
    @NonNull
    public final GlideOptions frame(@IntRange(from = 0) long value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(J)Lll;", this, new Long(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.frame(long),return->com.lanvonix.GlideOptions {" + value + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.frame(value);
    }

    /**
     * Takes a DecodeFormat, which is a different type from the CompressFormat taken by
     * encodeFormat.
     */
    @CheckResult
    @NonNull
    public final GlideOptions format(@NonNull DecodeFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lqh;)Lll;", this, format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.format(com.bumptech.glide.load.DecodeFormat),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.format(format);
    }

    /**
     * No arguments, so the trace has no braces: the method text, then a space, then the timestamp.
     */
    @CheckResult
    @NonNull
    public final GlideOptions disallowHardwareConfig() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("h.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.disallowHardwareConfig(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * Passes the strategy to RequestOptions.downsample; downsampleOf comes through here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lul;)Lll;", this, strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * timeoutOf delegates here with its int unchanged.
     */
    @CheckResult
    @NonNull
    public final GlideOptions timeout(@IntRange(from = 0) int value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("k.(I)Lll;", this, new Integer(value));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.timeout(int),return->com.lanvonix.GlideOptions {" + value + ",}" + DateUtil.currentDateTime());
        return (GlideOptions) super.timeout(value);
    }

    /**
     * Zero-argument transform setter. Only this is passed to the dispatcher.
     */
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("i.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.optionalCenterCrop(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * centerCropTransform calls this before autoClone, while the new instance can still be changed
     * in place.
     */
    @CheckResult
    @NonNull
    public final GlideOptions centerCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("j.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.centerCrop(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.centerCrop();
    }

    /**
     * Optional variant of fitCenter, with its own dispatch key.
     */
    @CheckResult
    @NonNull
    public final GlideOptions optionalFitCenter() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("k.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.optionalFitCenter(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * Used by fitCenterTransform to build the cached preset before it is locked.
     */
    @CheckResult
    @NonNull
    public final GlideOptions fitCenter() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("l.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.fitCenter(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.fitCenter();
    }

    /**
     * Optional variant of centerInside; it delegates to the superclass with no arguments.
     */
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterInside() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("m.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.optionalCenterInside(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * centerInsideTransform builds its shared preset through this call.
     */
    @CheckResult
    @NonNull
    public final GlideOptions centerInside() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("n.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.centerInside(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.centerInside();
    }

    /**
     * Optional variant of circleCrop, with its own dispatch key.
     */
    @CheckResult
    @NonNull
    public final GlideOptions optionalCircleCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("o.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.optionalCircleCrop(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * circleCropTransform applies this before autoClone when it fills its cache.
     */
    @CheckResult
    @NonNull
    public final GlideOptions circleCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("p.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.circleCrop(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.circleCrop();
    }

    /**
     * bitmapTransform delegates here. The transformation object is not traced.
     */
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Lqt;)Lll;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.transform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.transform(transformation);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.([Lqt;)Lll;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.transforms(com.bumptech.glide.load.Transformation[]),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.transforms(transformation);
    }

    /**
     * Bitmap-only optional transform. It is distinct from the two-argument overload below by its
     * key string.
     */
    @CheckResult
    @NonNull
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("c.(Lqt;)Lll;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.optionalTransform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * The Class fixes which resource type the transformation applies to. Both arguments are
     * forwarded unchanged, and the trace shows {,,}.
     */
    @CheckResult
    @NonNull
    public final <T> GlideOptions optionalTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Ljava/lang/Class;Lqt;)Lll;", this, resourceClass, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.optionalTransform(java.lang.Class,com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideOptions {,,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Typed counterpart of the optional form above. The superclass gets the class and the
     * transformation in the same order.
     */
    @CheckResult
    @NonNull
    public final <T> GlideOptions transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("b.(Ljava/lang/Class;Lqt;)Lll;", this, resourceClass, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.transform(java.lang.Class,com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideOptions {,,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * noTransformation relies on this when it builds its cached preset.
     */
    @CheckResult
    @NonNull
    public final GlideOptions dontTransform() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("q.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.dontTransform(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.dontTransform();
    }

    /**
     * noAnimation applies this before locking its shared instance.
     */
    @CheckResult
    @NonNull
    public final GlideOptions dontAnimate() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("r.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.dontAnimate(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.dontAnimate();
    }

    /**
     * The argument can be a plain RequestOptions. The result is still cast, because what comes
     * back is this receiver or a copy of it, not the argument.
     */
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull RequestOptions options) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("a.(Lcom/bumptech/glide/request/RequestOptions;)Lll;", this, options);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.apply(com.bumptech.glide.request.RequestOptions),return->com.lanvonix.GlideOptions {,}"
                + DateUtil.currentDateTime());
        return (GlideOptions) super.apply(options);
    }

    @NonNull
    public final GlideOptions lock() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("s.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.lock(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.lock();
    }

    /**
     * All six cached factories end with this call. After it, a change made on the shared instance
     * goes to a copy, and the cached object stays as built.
     */
    @NonNull
    public final GlideOptions autoClone() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideOptions) change._access$dispatch("t.()Lll;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideOptions.autoClone(),return->com.lanvonix.GlideOptions " + DateUtil.currentDateTime());
        return (GlideOptions) super.autoClone();
    }

    // Direct superclass calls, used by the patch dispatcher.

    public RequestOptions super$apply(RequestOptions options) {
        // If a dispatcher called this.apply while $flashChange is set, the override would dispatch
        // straight back to it. These super$ entry points reach RequestOptions without that guard,
        // the account update or the trace.
        return super.apply(options);
    }

    /**
     * Plain superclass autoClone. It returns RequestOptions uncast.
     */
    public RequestOptions super$autoClone() {
        return super.autoClone();
    }

    public RequestOptions super$centerCrop() {
        return super.centerCrop();
    }

    public RequestOptions super$centerInside() {
        return super.centerInside();
    }

    public RequestOptions super$circleCrop() {
        return super.circleCrop();
    }

    /**
     * Superclass copy returned uncast; its runtime class is still GlideOptions.
     */
    public RequestOptions super$clone() {
        return super.clone();
    }

    /**
     * Raw Class parameter: any class object is accepted here without the compile-time typing of
     * decode above.
     */
    public RequestOptions super$decode(Class clazz) {
        return super.decode(clazz);
    }

    public RequestOptions super$disallowHardwareConfig() {
        return super.disallowHardwareConfig();
    }

    public RequestOptions super$diskCacheStrategy(DiskCacheStrategy strategy) {
        return super.diskCacheStrategy(strategy);
    }

    /**
     * Bypasses the dontAnimate override, so calling it adds no trace line and no account update.
     */
    public RequestOptions super$dontAnimate() {
        return super.dontAnimate();
    }

    public RequestOptions super$dontTransform() {
        return super.dontTransform();
    }

    public RequestOptions super$downsample(DownsampleStrategy strategy) {
        return super.downsample(strategy);
    }

    public RequestOptions super$encodeFormat(Bitmap.CompressFormat format) {
        return super.encodeFormat(format);
    }

    public RequestOptions super$encodeQuality(int value) {
        return super.encodeQuality(value);
    }

    /**
     * Int error overload; the choice between it and the Drawable form is made by the argument's
     * static type.
     */
    public RequestOptions super$error(int id) {
        return super.error(id);
    }

    public RequestOptions super$error(Drawable drawable) {
        return super.error(drawable);
    }

    public RequestOptions super$fallback(int id) {
        return super.fallback(id);
    }

    public RequestOptions super$fallback(Drawable drawable) {
        return super.fallback(drawable);
    }

    public RequestOptions super$fitCenter() {
        return super.fitCenter();
    }

    public RequestOptions super$format(DecodeFormat format) {
        return super.format(format);
    }

    /**
     * The long passes straight to RequestOptions.frame with no boxing.
     */
    public RequestOptions super$frame(long value) {
        return super.frame(value);
    }

    /**
     * Locks the receiver in the superclass. No trace is produced.
     */
    public RequestOptions super$lock() {
        return super.lock();
    }

    public RequestOptions super$onlyRetrieveFromCache(boolean flag) {
        return super.onlyRetrieveFromCache(flag);
    }

    public RequestOptions super$optionalCenterCrop() {
        return super.optionalCenterCrop();
    }

    public RequestOptions super$optionalCenterInside() {
        return super.optionalCenterInside();
    }

    public RequestOptions super$optionalCircleCrop() {
        return super.optionalCircleCrop();
    }

    public RequestOptions super$optionalFitCenter() {
        return super.optionalFitCenter();
    }

    /**
     * Raw Class and Transformation: nothing checks that the transformation matches the resource
     * class.
     */
    public RequestOptions super$optionalTransform(Class resourceClass, Transformation transformation) {
        return super.optionalTransform(resourceClass, transformation);
    }

    public RequestOptions super$optionalTransform(Transformation transformation) {
        return super.optionalTransform(transformation);
    }

    public RequestOptions super$override(int size) {
        return super.override(size);
    }

    /**
     * Two-int override without the guard. Width comes first, then height.
     */
    public RequestOptions super$override(int width, int height) {
        return super.override(width, height);
    }

    public RequestOptions super$placeholder(int id) {
        return super.placeholder(id);
    }

    public RequestOptions super$placeholder(Drawable drawable) {
        return super.placeholder(drawable);
    }

    public RequestOptions super$priority(Priority priority) {
        return super.priority(priority);
    }

    /**
     * Raw Option with an Object value, so the value's type is not tied to the option here.
     */
    public RequestOptions super$set(Option option, Object value) {
        return super.set(option, value);
    }

    public RequestOptions super$signature(Key signature) {
        return super.signature(signature);
    }

    public RequestOptions super$sizeMultiplier(float value) {
        return super.sizeMultiplier(value);
    }

    public RequestOptions super$skipMemoryCache(boolean skip) {
        return super.skipMemoryCache(skip);
    }

    /**
     * The Theme may be null and is passed through.
     */
    public RequestOptions super$theme(Resources.Theme theme) {
        return super.theme(theme);
    }

    public RequestOptions super$timeout(int value) {
        return super.timeout(value);
    }

    public RequestOptions super$transform(Class resourceClass, Transformation transformation) {
        return super.transform(resourceClass, transformation);
    }

    public RequestOptions super$transform(Transformation transformation) {
        return super.transform(transformation);
    }

    /**
     * Varargs passthrough; the array given by the caller reaches RequestOptions.transforms as is.
     */
    public RequestOptions super$transforms(Transformation... transformations) {
        return super.transforms(transformations);
    }

    public RequestOptions super$useAnimationPool(boolean flag) {
        return super.useAnimationPool(flag);
    }

    /**
     * Last direct entry point; like the others, it returns the superclass result without a cast.
     */
    public RequestOptions super$useUnlimitedSourceGeneratorsPool(boolean flag) {
        return super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
