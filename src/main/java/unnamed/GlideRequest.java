/*
 * Wraps Glide's RequestBuilder so that every builder call returns this GlideRequest type, which
 * keeps chained calls typed to the subclass. Each public override first reads the static
 * $flashChange. When it is set, the call goes to its _access$dispatch with a key string, this
 * builder and the boxed arguments, and nothing else in the method runs. Otherwise the method calls
 * AppConfig.setAccountId with UserSession.getUserId(), writes one AppLog.verbose line, and
 * delegates to the same parent method, casting the result back. The public super$ methods at the
 * end call parent implementations directly, without the dispatch check or logging.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.net.URL;

/**
 * Glide图片加载 -- 请求创建类
 * 此类也包含一些shortcut，用以简化调用
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{

    // 热修复入口：不为空时，方法调用全部转发给它处理
    public static transient volatile FlashChange $flashChange;
    public static final long BUILD_STAMP = 1907983479063169682L;
    public static final long serialVersionUID = -4182147945045937813L;


    //定义构造方法  --- 把父类的构造方法提出来
    public GlideRequest(@NonNull Class transcodeClass, @NonNull RequestBuilder
            other) {
        // Copies the state of another builder while switching the result type to transcodeClass.
        // asFile uses this constructor to turn the current builder into a File request.
        super(transcodeClass, other);
    }
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        // Builds a fresh request from the Glide instance, its RequestManager, the result class and
        // a Context, all passed straight to the parent constructor.
        super(glide, requestManager, transcodeClass, context);
    }

    //*** 定义当前类使用的方法，通过父类或GlideOptions实现 *****//

    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same object even if another thread changes $flashChange in between. Every override below
        // repeats this step.
        FlashChange change = $flashChange;
        if (change != null) {
            // _access$dispatch returns a plain object, so this raw GlideRequest cast is unchecked.
            // With a non-null dispatcher, the account id, the log line and the parent call below
            // are all skipped.
            return (GlideRequest) change._access$dispatch("a.()Llm;", this);
        }
        // The account id is set before logging on every call that is not dispatched, so it is
        // refreshed from UserSession each time a builder method runs.
        AppConfig.setAccountId(UserSession.getUserId());
        // The log label names getDownloadOnlyRequest rather than asFile, so a log search for this
        // call must use that name.
        AppLog.verbose("method->com.lanvonix.GlideRequest.getDownloadOnlyRequest(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        // A new GlideRequest<File> is built from this one through the copying constructor, and the
        // parent's DOWNLOAD_ONLY_OPTIONS are then applied through this class's apply override.
        // That override checks $flashChange and logs again, so one asFile call writes two log
        // lines.
        return new GlideRequest<File>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }



    /**
     * The 0..1 range is only a lint annotation and nothing checks it here, so 1.5f is logged as
     * "{1.5,}" and reaches the parent unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        FlashChange change = $flashChange;
        if (change != null) {
            // Primitive arguments are boxed, here with new Float, because the dispatcher takes its
            // arguments as objects. The key string is the only method identifier handed to it, and
            // each method in this class passes a different one.
            return (GlideRequest) change._access$dispatch("a.(F)Llm;", this, new Float(sizeMultiplier));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.sizeMultiplier(float),return->com.lanvonix.GlideRequest {"+sizeMultiplier+",}"+DateUtil.currentDateTime());
        // Glide 4.9's RequestBuilder holds its options itself, so every setter goes to the parent.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Z)Llm;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.useAnimationPool(boolean),return->com.lanvonix.GlideRequest {"+flag+",}"+DateUtil.currentDateTime());

        // The cast after each super call holds as long as the parent returns this object or a
        // clone of it, because such a clone keeps the GlideRequest runtime class. A different
        // RequestBuilder instance would throw ClassCastException at this cast.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * Boolean setter; false is logged as "{false,}" and still passed on to
     * the parent's onlyRetrieveFromCache.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            // new Boolean(flag) boxes the flag for the dispatcher, so a false value still arrives
            // as a non-null Boolean object.
            return (GlideRequest) change._access$dispatch("c.(Z)Llm;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.onlyRetrieveFromCache(boolean),return->com.lanvonix.GlideRequest {"+flag+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Reference arguments are never written into the log, so every strategy produces the same
     * "{,}" entry and only the call itself is recorded.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lrv;)Llm;", this, strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lpk;)Llm;", this, priority);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.priority(com.bumptech.glide.Priority),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * A null Drawable is passed on to the parent's placeholder unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Landroid/graphics/drawable/Drawable;)Llm;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.placeholder(android.graphics.drawable.Drawable),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * The resource id is concatenated into the log, so placeholder(0) logs "{0,}" and 0 still
     * reaches the parent's placeholder(int) unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int drawableId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(I)Llm;", this, new Integer(drawableId));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.placeholder(int),return->com.lanvonix.GlideRequest {"+drawableId+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.placeholder(drawableId);
    }

    /**
     * A null Drawable is passed on to the parent's fallback unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Landroid/graphics/drawable/Drawable;)Llm;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.fallback(android.graphics.drawable.Drawable),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Works like placeholder(int), differing only in its dispatch key and the parent method it
     * reaches. The id is logged and then forwarded.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int drawableId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(I)Llm;", this, new Integer(drawableId));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.fallback(int),return->com.lanvonix.GlideRequest {"+drawableId+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.fallback(drawableId);
    }

    /**
     * Sets the error drawable in options. It is distinct from error(RequestBuilder), which sets the error request.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("c.(Landroid/graphics/drawable/Drawable;)Llm;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.error(android.graphics.drawable.Drawable),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    /**
     * The int overload logs the id and goes to the parent's error(int).
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int drawableId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("c.(I)Llm;", this, new Integer(drawableId));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.error(int),return->com.lanvonix.GlideRequest {"+drawableId+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.error(drawableId);
    }

    /**
     * A null theme is not checked here; it is logged as "{,}" and passed to the parent's theme as
     * is.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Landroid/content/res/Resources$Theme;)Llm;", this, theme);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.theme(android.content.res.Resources$Theme),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * The flag value appears in the log, for example "{true,}", and the parent then sets it. On
     * the dispatch path it is boxed with new Boolean.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("d.(Z)Llm;", this, new Boolean(skipMemoryCache));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.skipMemoryCache(boolean),return->com.lanvonix.GlideRequest {"+skipMemoryCache+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Each primitive is followed by a comma in the log, so override(200, 100) writes "{200,100,}"
     * before the timestamp. Neither width nor height is range checked here.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(II)Llm;", this, new Integer(width), new Integer(height));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.override(int,int),return->com.lanvonix.GlideRequest {"+width+","+height+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * The single-size form goes to the parent's override(int); 128 logs as "{128,}".
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int size) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("d.(I)Llm;", this, new Integer(size));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.override(int),return->com.lanvonix.GlideRequest {"+size+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // The Key is forwarded to the parent's signature as given and is not shown in the log.
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqn;)Llm;", this, signature);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.signature(com.bumptech.glide.load.Key),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Generic over the option's value type T, so the compiler pairs Option<T> with a matching T
     * value. Both go to the dispatcher as objects, and the log shows "{,,}" for the two reference
     * arguments.
     */
    @CheckResult
    @NonNull
    public <T> GlideRequest<TranscodeType> set(@NonNull Option<T> option, @NonNull T value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqp;Ljava/lang/Object;)Llm;", this, option, value);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.set(com.bumptech.glide.load.Option,java.lang.Object),return->com.lanvonix.GlideRequest {,,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * The class is passed to the parent's decode as given.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/Class;)Llm;", this, clazz);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.decode(java.lang.Class),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    /**
     * The compress format is forwarded as given and logged as "{,}", like every other reference
     * argument.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Landroid/graphics/Bitmap$CompressFormat;)Llm;", this, format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.encodeFormat(android.graphics.Bitmap$CompressFormat),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * The 0..100 range is only an annotation, so 150 reaches the parent's encodeQuality unchanged. 80 logs
     * as "{80,}".
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality(
            @IntRange(from = 0, to = 100) int quality) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("e.(I)Llm;", this, new Integer(quality));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.encodeQuality(int),return->com.lanvonix.GlideRequest {"+quality+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * frameTimeMicros is a long, boxed with new Long for the dispatcher. The from = 0 bound is not
     * enforced, so -1 is logged as "{-1,}" and forwarded.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(J)Llm;", this, new Long(frameTimeMicros));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.frame(long),return->com.lanvonix.GlideRequest {"+frameTimeMicros+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * The DecodeFormat goes to the parent's format unchanged; on the dispatch path it is passed as
     * is, with no boxing.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqh;)Llm;", this, format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.format(com.bumptech.glide.load.DecodeFormat),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * With no arguments, the log has a space and no brace group before the timestamp, and only
     * this builder is handed to the dispatcher.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.disallowHardwareConfig(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * The strategy object reaches the parent's downsample unchanged and is logged as "{,}".
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lul;)Llm;", this, strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * timeout(0) logs "{0,}" and 0 reaches the parent; the from = 0 bound is only an annotation,
     * so negative values also pass through.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("f.(I)Llm;", this, new Integer(timeout));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.timeout(int),return->com.lanvonix.GlideRequest {"+timeout+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    /**
     * The optional and plain crop, fit and inside setters below share the same log format and
     * differ only in their dispatch keys and the parent method they reach.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("c.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalCenterCrop(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * No-argument setter that goes to the parent's centerCrop.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("d.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.centerCrop(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * No-argument setter that goes to the parent's optionalFitCenter.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("e.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalFitCenter(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * No-argument setter that goes to the parent's fitCenter.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("f.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.fitCenter(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * No-argument setter that goes to the parent's optionalCenterInside.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("g.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalCenterInside(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * No-argument setter that goes to the parent's centerInside.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("h.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.centerInside(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * No-argument setter that goes to the parent's optionalCircleCrop.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("i.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalCircleCrop(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * No-argument setter that goes to the parent's circleCrop.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("j.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.circleCrop(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * Takes a single Transformation<Bitmap>. The transform(Class, Transformation) overload below has its own key.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqt;)Llm;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * A call with no arguments passes an empty array straight to the parent's transforms; nothing here
     * checks the length.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.([Lqt;)Llm;", this, transformations);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transforms(com.bumptech.glide.load.Transformation[]),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Takes a Transformation<Bitmap>, like transform(Transformation), but routes to the parent's
     * optionalTransform under its own dispatch key.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Lqt;)Llm;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalTransform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    public <T> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<T> clazz,
                                                             @NonNull Transformation<T> transformation) {
        // Class<T> and Transformation<T> share T, so the compiler ties a transformation to the
        // resource class it is registered for.
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/Class;Lqt;)Llm;", this, clazz, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalTransform(java.lang.Class,com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    /**
     * Same type pairing as optionalTransform(Class, Transformation), but it goes to the parent's transform.
     */
    @CheckResult
    @NonNull
    public <T> GlideRequest<TranscodeType> transform(@NonNull Class<T> clazz,
                                                     @NonNull Transformation<T> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Ljava/lang/Class;Lqt;)Llm;", this, clazz, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transform(java.lang.Class,com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    /**
     * No-argument setter; it goes to the parent's dontTransform under its own key and logs without
     * a brace group.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("k.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.dontTransform(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * No-argument setter; it goes to the parent's dontAnimate and, like the other no-argument
     * setters, hands only this builder to the dispatcher.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("l.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.dontAnimate(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    //***下面的方法调用父类的方法实现 ****//

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions other) {
        // asFile relies on this override, so applying DOWNLOAD_ONLY_OPTIONS there also passes
        // through the dispatch check and writes its own log line. super$b(RequestOptions) reaches
        // the parent's apply without either step.
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lcom/bumptech/glide/request/RequestOptions;)Llm;", this, other);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.apply(com.bumptech.glide.request.RequestOptions),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.apply(other);
    }

    /**
     * The ? super TranscodeType bound allows transition options written for a supertype of this
     * request's result type.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lpp;)Llm;", this, transitionOptions);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transition(com.bumptech.glide.TransitionOptions),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Goes to the parent's listener, while addListener goes to the parent's addListener. Their
     * bridges are super$d and super$c respectively.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> listener) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lcom/bumptech/glide/request/RequestListener;)Llm;", this, listener);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.listener(com.bumptech.glide.request.RequestListener),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    /**
     * A null listener is not checked here and is passed on to the parent's addListener as given.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Lcom/bumptech/glide/request/RequestListener;)Llm;", this, listener);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.addListener(com.bumptech.glide.request.RequestListener),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lpn;)Llm;", this, errorBuilder);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.error(com.bumptech.glide.RequestBuilder),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * The single-builder thumbnail has its own dispatch key, separate from the varargs form below,
     * and its bridge is super$c(RequestBuilder).
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Lpn;)Llm;", this, thumbnailRequest);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(com.bumptech.glide.RequestBuilder),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.([Lpn;)Llm;", this, thumbnails);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(com.bumptech.glide.RequestBuilder[]),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * Boxed with new Float for the dispatcher; thumbnail(0.25f) logs "{0.25,}" and forwards 0.25
     * to the parent.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(F)Llm;", this, new Float(sizeMultiplier));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(float),return->com.lanvonix.GlideRequest {"+sizeMultiplier+",}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Every load overload below checks $flashChange, logs once, then calls the parent directly.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/Object;)Llm;", this, model);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Object),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Landroid/graphics/Bitmap;)Llm;", this, bitmap);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.graphics.Bitmap),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("d.(Landroid/graphics/drawable/Drawable;)Llm;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.graphics.drawable.Drawable),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/String;)Llm;", this, string);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.String),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Landroid/net/Uri;)Llm;", this, uri);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.net.Uri),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/io/File;)Llm;", this, file);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.io.File),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Takes a boxed Integer, so a null id is accepted and forwarded. A plain int at the call
        // site also resolves here by boxing, since Integer is more specific than Object.
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/Integer;)Llm;", this, resourceId);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Integer),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * Deprecated like the parent's load(URL).
     */
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/net/URL;)Llm;", this, url);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.net.URL),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // The array reference goes to the dispatcher or to the parent, and nothing here copies it.
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.([B)Llm;", this, model);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(byte[]),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * The log labels this clone(), so clone() and copy() both appear under that name.
     */
    @CheckResult
    public GlideRequest<TranscodeType> copy() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("m.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.clone(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        // Calls the parent's clone() rather than a setter. The cast to GlideRequest relies on the
        // clone keeping this runtime class.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    //*** 供热修复补丁直接调用父类实现的方法 *****//

    public RequestBuilder super$b(Bitmap bitmap) {
        // The super$ bridges give code outside this class a way to run each parent implementation
        // on this builder. Java allows super calls only from inside the subclass, and these
        // bridges do not re-enter the logging overrides above.
        return super.load(bitmap);
    }

    public RequestBuilder super$b(Uri uri) {
        return super.load(uri);
    }

    /**
     * Reaches the parent's apply directly, so options applied this way write no log line and skip
     * the dispatch check.
     */
    public RequestBuilder super$b(RequestOptions options) {
        return super.apply(options);
    }

    public RequestBuilder super$b(File file) {
        return super.load(file);
    }

    public RequestBuilder super$b(Integer integer) {
        return super.load(integer);
    }

    /**
     * Overload choice matters here: a single RequestBuilder argument matches this Object version
     * before the varargs thumbnail bridge is considered. So super$b(builder) loads the builder as
     * a model; use super$c for a single thumbnail.
     */
    public RequestBuilder super$b(Object o) {
        return super.load(o);
    }

    /**
     * Because many super$b overloads take reference types, an uncast super$b(null) is ambiguous
     * and does not compile, so callers must cast null to the intended type.
     */
    public RequestBuilder super$b(String s) {
        return super.load(s);
    }

    public RequestBuilder super$b(URL url) {
        return super.load(url);
    }

    /**
     * Raw TransitionOptions, so the bridge accepts options of any type without the ? super
     * TranscodeType check of transition.
     */
    public RequestBuilder super$b(TransitionOptions transitionOptions) {
        return super.transition(transitionOptions);
    }

    /**
     * Declared varargs, yet it passes the same byte[] to the parent's load(byte[]).
     */
    public RequestBuilder super$b(byte... bs) {
        return super.load(bs);
    }

    /**
     * The varargs array is handed to the parent's thumbnail as one RequestBuilder[] argument.
     */
    public RequestBuilder super$b(RequestBuilder... thumbnails) {
        return super.thumbnail(thumbnails);
    }

    /**
     * Routes the float form to the parent's thumbnail(float); super$b has no float overload, so
     * the c name is the only way to reach it.
     */
    public RequestBuilder super$c(float f) {
        return super.thumbnail(f);
    }

    /**
     * Raw RequestListener parameter, so any listener type compiles here without the generic check
     * of addListener.
     */
    public RequestBuilder super$c(RequestListener listener) {
        return super.addListener(listener);
    }

    public RequestBuilder super$c(RequestBuilder thumbnailRequest) {
        return super.thumbnail(thumbnailRequest);
    }

    /**
     * super$d(RequestListener) goes through the parent's listener, while super$c(RequestListener)
     * goes to addListener; the letter, not the parameter type, tells them apart.
     */
    public RequestBuilder super$d(RequestListener listener) {
        return super.listener(listener);
    }

    /**
     * The error-request bridge; its Drawable and int forms of error have no bridge among these
     * methods.
     */
    public RequestBuilder super$d(RequestBuilder errorBuilder) {
        return super.error(errorBuilder);
    }

    /**
     * The only e bridge. super$b has no Drawable overload, so this is the way to reach the
     * parent's load(Drawable).
     */
    public RequestBuilder super$e(Drawable drawable) {
        return super.load(drawable);
    }

    /**
     * Returns the parent's clone() without the dispatch check or the log line that copy() adds.
     */
    public RequestBuilder super$o() {
        return super.clone();
    }
}
