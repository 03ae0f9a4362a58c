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

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.net.URL;

/**
 * Glide图片加载 -- 请求创建类
 * 此类也包含一些shortcut，用以简化调用
 */
public class GlideRequest<TranscodeType> extends pn implements Cloneable{

    // 热修复入口：不为空时，方法调用全部转发给它处理
    public static transient volatile FlashChange $flashChange;
    public static final long BUILD_STAMP = 1907983479063169682L;
    public static final long serialVersionUID = -4182147945045937813L;


    //*** 以下方法重写父类方法，转发到本类返回GlideRequest的对应方法 *********//

    /**
     * 加载一个本地的图片（或其他类型的图片）
     * @param bitmap 要加载的Bitmap
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable Bitmap bitmap) {
        // The volatile field is read once into a local. The null test and the dispatch then see
        // the same value, even if another thread installs or clears a patch between them.
        FlashChange change = $flashChange;
        if (change != null) {
            // The key is a method name followed by a JVM type descriptor: here "b", taking a
            // Bitmap and returning pn. With a patch installed nothing below runs: no account id
            // update, no log line, no load.
            return (pn) change._access$dispatch("b.(Landroid/graphics/Bitmap;)Lpn;", this, bitmap);
        }
        // The account id is refreshed from the session on every unpatched call, before the log
        // line is built.
        AppConfig.setAccountId(UserSession.getUserId());
        // Log format: the Java-style signature, the return type, the argument values in braces,
        // then the current date and time. Object arguments are not printed, which leaves "{,}".
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.graphics.Bitmap),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        // A call through the parent type takes two hops. This method logs, then load(Bitmap)
        // checks $flashChange and logs again, so one call writes two verbose lines.
        return load(bitmap);
    }

    /**
     *加载一个本地的图片（或其他类型的图片）
     * @param uri 资源对应的uri
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable Uri uri) {
        // Same pattern as b(Bitmap): one patch check and log here, then another inside load(Uri).
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Landroid/net/Uri;)Lpn;", this, uri);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.net.Uri),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(uri);
    }

    /**
     *传递一些与开始加载相关的配置参数到生成器，然后继续返回正在构建的对象
     * @param option  请求配置
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@NonNull RequestOptions option) {
        // Forwards to apply, which checks $flashChange again and then reaches super.b directly.
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Lcom/bumptech/glide/request/RequestOptions;)Lpn;", this, option);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.apply(com.bumptech.glide.request.RequestOptions),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return apply(option);
    }

    /**
     * 加载一个本地的图片（或其他类型的图片（本地的图片以文件的形式传递进来了））
     * @param file  通过文件形式传递进来
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable File file) {
        // Same two-hop path as the other b overrides: a log line here and another in load(File).
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Ljava/io/File;)Lpn;", this, file);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.io.File),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(file);
}

    /**
     *
     * @param resourceId  通过 @DrawableRes @Nullable @RawRes Integer来传递对应的ID，这样就可以加载出资源文件之中的图片
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // A null resourceId is passed through unchanged; nothing here unboxes it.
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Ljava/lang/Integer;)Lpn;", this, resourceId);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Integer),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(resourceId);
    }

    /**
     * 加载一个对象来获取对应的图片传递进来对象可能为null
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable Object object) {
        // Forwards to load(Object), which alone calls the parent's b(Object).
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Ljava/lang/Object;)Lpn;", this, object);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Object),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(object);
    }

    /**
     * 加载一个String类型的地址，加载对应地址的图片
     * @param s 传递进来的图片地址，可能为空
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable String s) {
        // A null or empty string is passed on as is; nothing in this class checks it.
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Ljava/lang/String;)Lpn;", this, s);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.String),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(s);
    }

    /**
     * 加载一个URL地址对应的图片，已被Deprecated
     */
    @Override
    @Deprecated
    @CheckResult
    public pn b(@Nullable URL url) {
        // Still deprecated to match the overridden signature; it forwards exactly like the other b
        // overloads.
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Ljava/net/URL;)Lpn;", this, url);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.net.URL),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());

        return load(url);
    }

    /**
     *设置过渡效果
     * @param transitionOptions 过渡效果的配置
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@NonNull pp transitionOptions) {
        // The raw pp is handed to transition(pp<?, ? super TranscodeType>) without a check, so the
        // type match is not verified at runtime.
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.(Lpp;)Lpn;", this, transitionOptions);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transition(com.bumptech.glide.TransitionOptions),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return transition(transitionOptions);
    }


    /**
     * 加载一个byte[]类型 数据进来
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable byte[] model) {
        // The array is passed by reference; nothing in this class copies it.
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.([B)Lpn;", this, model);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(byte[]),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(model);
    }

    /**
     * Forwards to the final varargs thumbnail. A null array reaches the parent unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public pn b(@Nullable pn[] thumbnails) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("b.([Lpn;)Lpn;", this, thumbnails);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(com.bumptech.glide.RequestBuilder[]),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return thumbnail(thumbnails);
    }

    /**
     * 返回Object的重写方法，转发到load(Bitmap)
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Bitmap bitmap) {
        // The c(...) overloads differ from b(...) only in their Object return type; each one still
        // forwards to the same load overload.
        FlashChange change = $flashChange;
        if (change != null) {
            // No cast here, unlike the pn-returning overrides, because the declared return type is
            // Object.
            return change._access$dispatch("c.(Landroid/graphics/Bitmap;)Ljava/lang/Object;", this, bitmap);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.graphics.Bitmap),return->java.lang.Object {,}"+DateUtil.currentDateTime());
        return load(bitmap);
    }

    /**
     * 返回Object的重写方法，转发到load(Uri)
     * @param uri  资源对应的uri
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Uri uri) {
        // Two log lines per call, this one and the one in load(Uri), both labelled
        // load(android.net.Uri).
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.(Landroid/net/Uri;)Ljava/lang/Object;", this, uri);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.net.Uri),return->java.lang.Object {,}"+DateUtil.currentDateTime());

        return load(uri);
    }

    /**
     * 返回Object的重写方法，转发到load(File)
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable File file) {
        // Same forwarding as c(Uri), to load(File).
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.(Ljava/io/File;)Ljava/lang/Object;", this, file);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.io.File),return->java.lang.Object {,}"+DateUtil.currentDateTime());

        return load(file);
    }

    /**
     * Forwards to load(Integer). A null id is passed on unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@DrawableRes @Nullable @RawRes Integer resourceId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.(Ljava/lang/Integer;)Ljava/lang/Object;", this, resourceId);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Integer),return->java.lang.Object {,}"+DateUtil.currentDateTime());
        return load(resourceId);
    }

    /**
     * Forwards to load(Object), the single path that reaches the parent's b(Object).
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Object model) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.(Ljava/lang/Object;)Ljava/lang/Object;", this, model);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Object),return->java.lang.Object {,}"+DateUtil.currentDateTime());

        return load(model);
    }

    /**
     * Forwards to load(String); the string is not inspected here.
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable String string) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.(Ljava/lang/String;)Ljava/lang/Object;", this, string);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.String),return->java.lang.Object {,}"+DateUtil.currentDateTime());

        return load(string);
    }

    /**
     * Deprecated like load(URL), which it forwards to.
     */
    @Override
    @Deprecated
    @CheckResult
    public Object c(@Nullable URL url) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.(Ljava/net/URL;)Ljava/lang/Object;", this, url);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.net.URL),return->java.lang.Object {,}"+DateUtil.currentDateTime());

        return load(url);
    }

    /**
     * Forwards to load(byte[]); the array is passed by reference.
     */
    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable byte[] model) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("c.([B)Ljava/lang/Object;", this, model);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(byte[]),return->java.lang.Object {,}"+DateUtil.currentDateTime());
        return load(model);
    }


    /**
     * This method and sizeMultiplier both take a float but go to different places. This one
     * reaches super.c through thumbnail(float); sizeMultiplier only changes the options in c.
     */
    @Override
    @CheckResult
    @NonNull
    public pn c(float sizeMultiplier) {
        FlashChange change = $flashChange;
        if (change != null) {
            // Primitive arguments are boxed before dispatch, so a patch receives a Float and not a
            // float.
            return (pn) change._access$dispatch("c.(F)Lpn;", this, new Float(sizeMultiplier));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        // The float is printed in the log, e.g. 0.5 gives "{0.5,}".
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(float),return->com.bumptech.glide.RequestBuilder {"+sizeMultiplier+",}"+DateUtil.currentDateTime());

        return thumbnail(sizeMultiplier);
    }

    /**
     * Forwards to addListener, which reaches super.c.
     */
    @Override
    @CheckResult
    @NonNull
    public pn c(@Nullable RequestListener requestListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("c.(Lcom/bumptech/glide/request/RequestListener;)Lpn;", this, requestListener);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.addListener(com.bumptech.glide.request.RequestListener),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return addListener(requestListener);
    }

    /**
     * Forwards to thumbnail(pn), which reaches super.c.
     */
    @Override
    @CheckResult
    @NonNull
    public pn c(@Nullable pn thumbnailRequest) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("c.(Lpn;)Lpn;", this, thumbnailRequest);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(com.bumptech.glide.RequestBuilder),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return thumbnail(thumbnailRequest);
    }

    /**
     * Returns copy(), so clone() produces a GlideRequest even though its declared type is Object.
     * The call writes two log lines, both labelled clone().
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("clone.()Ljava/lang/Object;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.clone(),return->java.lang.Object "+DateUtil.currentDateTime());
        return copy();
    }

    /**
     * Forwards to listener, which reaches super.d; addListener takes a different parent path,
     * super.c.
     */
    @Override
    @CheckResult
    @NonNull
    public pn d(@Nullable RequestListener requestListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("d.(Lcom/bumptech/glide/request/RequestListener;)Lpn;", this, requestListener);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.listener(com.bumptech.glide.request.RequestListener),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return listener(requestListener);
    }

    /**
     * Forwards to error(pn), which reaches super.d.
     */
    @Override
    @NonNull
    public pn d(@Nullable pn builder) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("d.(Lpn;)Lpn;", this, builder);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.error(com.bumptech.glide.RequestBuilder),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return error(builder);
    }

    /**
     * Forwards to load(Drawable), which reaches super.e and not super.b.
     */
    @Override
    @CheckResult
    @NonNull
    public pn e(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("e.(Landroid/graphics/drawable/Drawable;)Lpn;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.graphics.drawable.Drawable),return->com.bumptech.glide.RequestBuilder {,}"+DateUtil.currentDateTime());
        return load(drawable);

    }

    /**
     * Same target as e(Drawable), but with an Object return type.
     */
    @Override
    @CheckResult
    @NonNull
    public Object f(@Nullable Drawable drawable) {
        FlashChange change = $flashChange;
        if (change != null) {
            return change._access$dispatch("f.(Landroid/graphics/drawable/Drawable;)Ljava/lang/Object;", this, drawable);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(android.graphics.drawable.Drawable),return->java.lang.Object {,}"+DateUtil.currentDateTime());

        return load(drawable);
    }

    /**
     * Forwards to asFile(). The log line labels it getDownloadOnlyRequest, so search logs by that
     * name.
     */
    @Override
    @CheckResult
    @NonNull
    public pn n() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("n.()Lpn;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.getDownloadOnlyRequest(),return->com.bumptech.glide.RequestBuilder "+DateUtil.currentDateTime());

        return asFile();
    }

    /**
     * Forwards to copy(). Both log lines are labelled clone(), not o().
     */
    @Override
    @CheckResult
    public pn o() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (pn) change._access$dispatch("o.()Lpn;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.clone(),return->com.bumptech.glide.RequestBuilder "+DateUtil.currentDateTime());

        return copy();

    }

    //定义构造方法  --- 把父类的构造方法提出来
    public GlideRequest(@NonNull Class transcodeClass, @NonNull pn
            other) {
        // Neither constructor checks $flashChange or logs; only method calls are routed to a
        // patch.
        super(transcodeClass, other);
    }
    public GlideRequest(@NonNull pe glide, @NonNull po requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    //*** 定义当前类使用的方法，通过父类或GlideOptions实现 *****//

    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        FlashChange change = $flashChange;
        if (change != null) {
            // This key does not spell the method's Java name, unlike keys such as "b.(...)".
            return (GlideRequest) change._access$dispatch("a.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.getDownloadOnlyRequest(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        // The result is a new GlideRequest typed for File. It is never this, and options applied
        // to it afterwards do not reach this request.
        return new GlideRequest<File>(File.class, this)
                .apply(b);
    }



    /**
     * The 0..1 range is only an annotation; nothing here rejects values outside it. 0.25 logs as
     * "{0.25,}".
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(F)Llm;", this, new Float(sizeMultiplier));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.sizeMultiplier(float),return->com.lanvonix.GlideRequest {"+sizeMultiplier+",}"+DateUtil.currentDateTime());
        // If p() is already a GlideOptions, the setting goes through it. Otherwise a new
        // GlideOptions is first built from c with withApply. Either way the result replaces c on
        // this request.
        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withSizeMultiplier( sizeMultiplier );
        }else
        c = new GlideOptions().withApply(c).withSizeMultiplier(sizeMultiplier   );
        // Returns this, not a copy. Anyone holding this request sees the change, so call copy()
        // first to branch.
        return this;
    }

    /**
     * The boolean is logged, e.g. "{true,}". Like every setter below, this one changes this
     * request in place.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Z)Llm;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.useUnlimitedSourceGeneratorsPool(boolean),return->com.lanvonix.GlideRequest {"+flag+",}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withUnlimitedSourceGeneratorsPool( flag );
        }else
        c = new GlideOptions().withApply(c).withUnlimitedSourceGeneratorsPool(flag   );
        return this;
    }

    /**
     * Same in-place update of c as the other setters. The patch key "b.(Z)Llm;" differs from the
     * one for useUnlimitedSourceGeneratorsPool, "a.(Z)Llm;".
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Z)Llm;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.useAnimationPool(boolean),return->com.lanvonix.GlideRequest {"+flag+",}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withAnimationPool( flag );
        }else
        c = new GlideOptions().withApply(c).withAnimationPool(flag   );
        return this;
    }

    /**
     * Boolean setter; false is logged as "{false,}" and still passed on to
     * withOnlyRetrieveFromCache.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("c.(Z)Llm;", this, new Boolean(flag));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.onlyRetrieveFromCache(boolean),return->com.lanvonix.GlideRequest {"+flag+",}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOnlyRetrieveFromCache( flag );
        }else
        c = new GlideOptions().withApply(c).withOnlyRetrieveFromCache(flag   );
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull rv strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lrv;)Llm;", this, strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withDiskCacheStrategy( strategy );
        }else
        c = new GlideOptions().withApply(c).withDiskCacheStrategy(strategy   );
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull pk priority) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lpk;)Llm;", this, priority);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.priority(com.bumptech.glide.Priority),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withPriority( priority );
        }else
        c = new GlideOptions().withApply(c).withPriority(priority   );
        return this;
    }

    /**
     * A null Drawable is passed on to withPlaceholder unchanged.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withPlaceholder( drawable );
        }else
        c = new GlideOptions().withApply(c).withPlaceholder(drawable   );
        return this;
    }

    /**
     * The int overload logs the id itself, e.g. "{42,}" for 42.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withPlaceholder( drawableId );
        }else
        c = new GlideOptions().withApply(c).withPlaceholder(drawableId   );
        return this;
    }

    /**
     * A null Drawable is passed on to withFallback unchanged.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withFallback( drawable );
        }else
        c = new GlideOptions().withApply(c).withFallback(drawable   );
        return this;
    }

    /**
     * The int overload logs the id, e.g. "{7,}".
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withFallback( drawableId );
        }else
        c = new GlideOptions().withApply(c).withFallback(drawableId   );
        return this;
    }

    /**
     * Sets the error drawable in options. It is distinct from error(pn), which goes to the parent
     * through super.d.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withError( drawable );
        }else
        c = new GlideOptions().withApply(c).withError(drawable   );
        return this;
    }

    /**
     * The int overload logs the id and goes to withError(int).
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withError( drawableId );
        }else
        c = new GlideOptions().withApply(c).withError(drawableId   );
        return this;
    }

    /**
     * A null theme is passed on unchanged.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withTheme( theme );
        }else
        c = new GlideOptions().withApply(c).withTheme(theme   );
        return this;
    }

    /**
     * Logged as "{true,}" or "{false,}".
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withSkipMemoryCache( skipMemoryCache );
        }else
        c = new GlideOptions().withApply(c).withSkipMemoryCache(skipMemoryCache   );
        return this;
    }

    /**
     * Both sizes are printed: override(300, 200) logs "{300,200,}". No sign or range check is made
     * here.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOverride( width ,height);
        }else
        c = new GlideOptions().withApply(c).withOverride(width ,height  );
        return this;
    }

    /**
     * The single-size form goes to withOverrideSize, not withOverride; 128 logs as "{128,}".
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOverrideSize( size );
        }else
        c = new GlideOptions().withApply(c).withOverrideSize(size   );
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull qn signature) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqn;)Llm;", this, signature);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.signature(com.bumptech.glide.load.Key),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withSignature( signature );
        }else
        c = new GlideOptions().withApply(c).withSignature(signature   );
        return this;
    }

    /**
     * T ties the value to the option's type at compile time only. After erasure it is an Object,
     * which is why the key reads Ljava/lang/Object;.
     */
    @CheckResult
    @NonNull
    public <T> GlideRequest<TranscodeType> set(@NonNull qp<T> option, @NonNull T value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqp;Ljava/lang/Object;)Llm;", this, option, value);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.set(com.bumptech.glide.load.Option,java.lang.Object),return->com.lanvonix.GlideRequest {,,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOption( option, value);
        }else
        c = new GlideOptions().withApply(c).withOption(option ,value  );
        return this;
    }

    /**
     * The class is passed to withDecodeType as given.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withDecodeType( clazz );
        }else
        c = new GlideOptions().withApply(c).withDecodeType(clazz   );
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Landroid/graphics/Bitmap$CompressFormat;)Llm;", this, format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.encodeFormat(android.graphics.Bitmap$CompressFormat),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withEncodeFormat( format );
        }else
        c = new GlideOptions().withApply(c).withEncodeFormat(format   );
        return this;
    }

    /**
     * The 0..100 range is only an annotation, so 150 reaches withEncodeQuality unchanged. 80 logs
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withEncodeQuality( quality );
        }else
        c = new GlideOptions().withApply(c).withEncodeQuality(quality   );
        return this;
    }

    /**
     * Time is in microseconds by its name, so one second is 1000000, logged as "{1000000,}".
     * Negative values are not rejected here.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The long is boxed as a Long for dispatch.
            return (GlideRequest) change._access$dispatch("a.(J)Llm;", this, new Long(frameTimeMicros));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.frame(long),return->com.lanvonix.GlideRequest {"+frameTimeMicros+",}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withFrame( frameTimeMicros );
        }else
        c = new GlideOptions().withApply(c).withFrame(frameTimeMicros   );
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull qh format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqh;)Llm;", this, format);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.format(com.bumptech.glide.load.DecodeFormat),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withFormat( format );
        }else
        c = new GlideOptions().withApply(c).withFormat(format   );
        return this;
    }

    /**
     * Takes no arguments, so its log line has no braces.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withDisallowHardwareConfig(  );
        }else
        c = new GlideOptions().withApply(c).withDisallowHardwareConfig(   );
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull ul strategy) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lul;)Llm;", this, strategy);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withDownsample( strategy );
        }else
        c = new GlideOptions().withApply(c).withDownsample(strategy   );
        return this;
    }

    /**
     * The lower bound of 0 is only annotated. The unit is not stated in this class.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withTimeout( timeout );
        }else
        c = new GlideOptions().withApply(c).withTimeout(timeout   );
        return this;
    }

    /**
     * No-argument setter. It has its own key, "c.()Llm;", separate from centerCrop's "d.()Llm;".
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOptionalCenterCrop(   );
        }else
        c = new GlideOptions().withApply(c).withOptionalCenterCrop(    );
        return this;
    }

    /**
     * No-argument setter that goes to withCenterCrop.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withCenterCrop(     );
        }else
        c = new GlideOptions().withApply(c).withCenterCrop(    );
        return this;
    }

    /**
     * No-argument setter that goes to withOptionalFitCenter.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOptionalFitCenter(     );
        }else
        c = new GlideOptions().withApply(c).withOptionalFitCenter(    );
        return this;
    }

    /**
     * No-argument setter that goes to withFitCenter.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withFitCenter(     );
        }else
        c = new GlideOptions().withApply(c).withFitCenter(    );
        return this;
    }

    /**
     * No-argument setter that goes to withOptionalCenterInside.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOptionalCenterInside(     );
        }else
        c = new GlideOptions().withApply(c).withOptionalCenterInside(    );
        return this;
    }

    /**
     * No-argument setter that goes to withCenterInside.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withCenterInside(      );
        }else
        c = new GlideOptions().withApply(c).withCenterInside(     );
        return this;
    }

    /**
     * No-argument setter that goes to withOptionalCircleCrop.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOptionalCircleCrop(     );
        }else
        c = new GlideOptions().withApply(c).withOptionalCircleCrop(    );
        return this;
    }

    /**
     * No-argument setter that goes to withCircleCrop.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withCircleCrop(     );
        }else
        c = new GlideOptions().withApply(c).withCircleCrop(    );
        return this;
    }

    /**
     * Takes a single qt<Bitmap>. The transform(Class, qt) overload below has its own key.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull qt<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lqt;)Llm;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withTransform( transformation );
        }else
        c = new GlideOptions().withApply(c).withTransform(transformation   );
        return this;
    }

    /**
     * A call with no arguments passes an empty array straight to withTransforms; nothing here
     * checks the length.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transforms(@NonNull qt<Bitmap>... transformations) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.([Lqt;)Llm;", this, transformations);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transforms(com.bumptech.glide.load.Transformation[]),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withTransforms( transformations );
        }else
        c = new GlideOptions().withApply(c).withTransforms(transformations   );
        return this;
    }

    /**
     * Single-argument form, key "b.(Lqt;)Llm;". The two-argument form uses
     * "a.(Ljava/lang/Class;Lqt;)Llm;".
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull qt<Bitmap> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Lqt;)Llm;", this, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalTransform(com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOptionalTransform( transformation );
        }else
        c = new GlideOptions().withApply(c).withOptionalTransform(transformation   );
        return this;
    }

    /**
     * The class and the transformation share T, so they must agree at compile time. The log prints
     * neither, giving "{,,}".
     */
    @CheckResult
    @NonNull
    public <T> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<T> clazz,
                                                             @NonNull qt<T> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/Class;Lqt;)Llm;", this, clazz, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.optionalTransform(java.lang.Class,com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withOptionalTransform( clazz, transformation );
        }else
        c = new GlideOptions().withApply(c).withOptionalTransform(clazz ,transformation  );
        return this;
    }

    /**
     * Same type pairing as optionalTransform(Class, qt), but it goes to withTransform.
     */
    @CheckResult
    @NonNull
    public <T> GlideRequest<TranscodeType> transform(@NonNull Class<T> clazz,
                                                     @NonNull qt<T> transformation) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Ljava/lang/Class;Lqt;)Llm;", this, clazz, transformation);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transform(java.lang.Class,com.bumptech.glide.load.Transformation),return->com.lanvonix.GlideRequest {,,}"+DateUtil.currentDateTime());

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withTransform( clazz, transformation );
        }else
        c = new GlideOptions().withApply(c).withTransform(clazz ,transformation  );
        return this;
    }

    /**
     * Goes to withoutTransformation. The method name and the options name differ.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withoutTransformation(     );
        }else
        c = new GlideOptions().withApply(c).withoutTransformation(    );
        return this;
    }

    /**
     * Goes to withoutAnimation; the method takes no arguments.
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

        if (p()instanceof GlideOptions)
        {
            c=((GlideOptions)p()).withoutAnimation(      );
        }else
        c = new GlideOptions().withApply(c).withoutAnimation(     );
        return this;
    }

    //***下面的方法调用父类的方法实现 ****//

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions other) {
        // Unlike the setters above, this one reaches the parent's b directly and does not touch c
        // here.
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lcom/bumptech/glide/request/RequestOptions;)Llm;", this, other);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.apply(com.bumptech.glide.request.RequestOptions),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        // Must stay super.b: b(RequestOptions) in this class forwards to apply, so this.b would
        // loop back here.
        return (GlideRequest<TranscodeType>) super.b(other);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(
            @NonNull pp<?, ? super TranscodeType> transitionOptions) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lpp;)Llm;", this, transitionOptions);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.transition(com.bumptech.glide.TransitionOptions),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        // Must stay super.b: b(pp) in this class forwards to transition, so this.b would loop back
        // here.
        return (GlideRequest<TranscodeType>) super.b(transitionOptions);
    }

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

        // Must stay super.d: d(RequestListener) in this class forwards to listener, so this.d
        // would loop back here.
        return (GlideRequest<TranscodeType>) super.d(listener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Lcom/bumptech/glide/request/RequestListener;)Llm;", this, listener);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.addListener(com.bumptech.glide.request.RequestListener),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        // Must stay super.c: c(RequestListener) in this class forwards to addListener, so this.c
        // would loop back here.
        return (GlideRequest<TranscodeType>) super.c(listener);
    }

    /**
     * Reaches super.d. The error(Drawable) and error(int) setters change options instead.
     */
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable pn<TranscodeType> errorBuilder) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Lpn;)Llm;", this, errorBuilder);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.error(com.bumptech.glide.RequestBuilder),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        // Must stay super.d: d(pn) in this class forwards to error(pn), so this.d would loop back
        // here.
        return (GlideRequest<TranscodeType>) super.d(errorBuilder);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable pn<TranscodeType> thumbnailRequest) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(Lpn;)Llm;", this, thumbnailRequest);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(com.bumptech.glide.RequestBuilder),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        // Must stay super.c: c(pn) in this class forwards to thumbnail(pn), so this.c would loop
        // back here.
        return (GlideRequest<TranscodeType>) super.c(thumbnailRequest);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(@Nullable pn<TranscodeType>... thumbnails) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.([Lpn;)Llm;", this, thumbnails);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(com.bumptech.glide.RequestBuilder[]),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        // Must stay super.b: b(pn[]) in this class forwards to this varargs thumbnail, so this.b
        // would loop back here.
        return (GlideRequest<TranscodeType>) super.b(thumbnails);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("b.(F)Llm;", this, new Float(sizeMultiplier));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.thumbnail(float),return->com.lanvonix.GlideRequest {"+sizeMultiplier+",}"+DateUtil.currentDateTime());

        // Must stay super.c: c(float) in this class forwards to thumbnail(float), so this.c would
        // loop back here.
        return (GlideRequest<TranscodeType>) super.c(sizeMultiplier);
    }

    /**
     * Every load overload below checks $flashChange, logs once, then calls the parent directly. A
     * call that enters through b or c therefore logs twice.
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

        // Must stay super.b and not b: b(Object) in this class forwards to load(Object), so
        // calling b here would recurse until the stack overflows.
        return (GlideRequest<TranscodeType>) super.b(model);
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

        return (GlideRequest<TranscodeType>) super.b(bitmap);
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

        // Must stay super.e: e(Drawable) in this class forwards to load(Drawable), so this.e would
        // loop back here.
        return (GlideRequest<TranscodeType>) super.e(drawable);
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

        return (GlideRequest<TranscodeType>) super.b(string);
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

        return (GlideRequest<TranscodeType>) super.b(uri);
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

        return (GlideRequest<TranscodeType>) super.b(file);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.(Ljava/lang/Integer;)Llm;", this, resourceId);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(java.lang.Integer),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.b(resourceId);
    }

    /**
     * Deprecated to match b(URL) and c(URL), which forward here.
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

        return (GlideRequest<TranscodeType>) super.b(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("a.([B)Llm;", this, model);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.load(byte[]),return->com.lanvonix.GlideRequest {,}"+DateUtil.currentDateTime());

        return (GlideRequest<TranscodeType>) super.b(model);
    }

    /**
     * The log labels this clone(), so clone(), o() and copy() all appear under that name.
     */
    @CheckResult
    public GlideRequest<TranscodeType> copy() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (GlideRequest) change._access$dispatch("m.()Llm;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.GlideRequest.clone(),return->com.lanvonix.GlideRequest "+DateUtil.currentDateTime());

        // Must stay super.o(): o() in this class forwards to copy(), so calling o() here would
        // recurse without end.
        return (GlideRequest<TranscodeType>) super.o();
    }

    //*** 供热修复补丁直接调用父类实现的方法 *****//

    public pn super$b(Bitmap bitmap) {
        // Calls super.b and not b. The b override in this class checks $flashChange and forwards
        // to load, so a patch asking for the parent behaviour would land back in this class.
        return super.b(bitmap);
    }

    public pn super$b(Uri uri) {
        return super.b(uri);
    }

    public pn super$b(RequestOptions options) {
        return super.b(options);
    }

    public pn super$b(File file) {
        return super.b(file);
    }

    public pn super$b(Integer integer) {
        return super.b(integer);
    }

    public pn super$b(Object o) {
        return super.b(o);
    }

    public pn super$b(String s) {
        return super.b(s);
    }

    public pn super$b(URL url) {
        return super.b(url);
    }

    public pn super$b(pp transitionOptions) {
        return super.b(transitionOptions);
    }

    /**
     * Declared varargs, yet it passes the same byte[] to super.b as the b(byte[]) override.
     */
    public pn super$b(byte... bs) {
        return super.b(bs);
    }

    /**
     * The varargs array is handed to super.b as one pn[] argument.
     */
    public pn super$b(pn... thumbnails) {
        return super.b(thumbnails);
    }

    public pn super$c(float f) {
        return super.c(f);
    }

    public pn super$c(RequestListener listener) {
        return super.c(listener);
    }

    public pn super$c(pn thumbnailRequest) {
        return super.c(thumbnailRequest);
    }

    public pn super$d(RequestListener listener) {
        return super.d(listener);
    }

    public pn super$d(pn errorBuilder) {
        return super.d(errorBuilder);
    }

    public pn super$e(Drawable drawable) {
        return super.e(drawable);
    }

    public pn super$o() {
        // Reaches the parent's o directly. this.o() would instead go through copy() and write two
        // log lines first.
        return super.o();
    }
}
