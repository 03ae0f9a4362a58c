/*
 * Extends Glide's RequestManager so that the calls which start an image request return
 * GlideRequest builders, and the default-option setters return GlideRequests, instead of the
 * library's plain types. Each override first reads the static $flashChange hook. When it is set,
 * the call goes to its _access$dispatch with a per-method key and the arguments, and the local
 * body is skipped. Otherwise the method stores the current user id via AppConfig.setAccountId,
 * writes a verbose log line of the method name plus the current time, then delegates to
 * RequestManager and casts the result. The super$ methods reach RequestManager directly and skip
 * all of those steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  /**
   * Shared by every method below: a non-null value diverts calls on every instance to its
   * dispatcher. It is volatile, so a value set on one thread is seen by calls on other threads
   * without extra locking.
   */
  public static transient volatile FlashChange $flashChange;
  public final static long flashHash = 7831597126740127975L;
  public final static long serialVersionUID = 746069012262971452L;

  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    // All four arguments go to RequestManager unchanged; as() below reads the inherited glide and
    // context fields rather than keeping its own copies.
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // The field is read once into a local so the null test and the dispatch below use the same
    // instance, even if another thread clears or replaces the hook in between.
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      // The dispatcher's result is cast to the raw GlideRequest type, which is why the method
      // carries @SuppressWarnings("unchecked"); a result of any other type fails here with
      // ClassCastException.
      return (GlideRequest) flashChange._access$dispatch("a.(Ljava/lang/Class;)Llm;", this, resourceClass);
    }

    // Runs on every call that is not dispatched, before the builder is made, so the account id
    // follows whichever user the session reports at that moment.
    AppConfig.setAccountId(UserSession.getUserId());
    // The fixed method text is concatenated with DateUtil.currentDateTime() on every call, before
    // AppLog receives it.
    AppLog.verbose("method->com.lanvonix.GlideRequests.as(java.lang.Class),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    // Builds the typed builder directly rather than through super.as, binding it to the inherited
    // glide and context fields, this manager and the requested class; the diamond infers
    // ResourceType from resourceClass.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequests) flashChange._access$dispatch("a.(Lcom/bumptech/glide/request/RequestOptions;)Lln;", this, requestOptions);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions),return->com.lanvonix.GlideRequests {,}" + DateUtil.currentDateTime());
    // Glide merges these options into the defaults this manager already holds; the cast to
    // GlideRequests relies on RequestManager returning this same instance.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequests) flashChange._access$dispatch("b.(Lcom/bumptech/glide/request/RequestOptions;)Lln;", this, requestOptions);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions),return->com.lanvonix.GlideRequests {,}" + DateUtil.currentDateTime());
    // Unlike applyDefaultRequestOptions, this replaces the manager's defaults instead of merging
    // into them; the cast relies on the same returned instance.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.()Llm;", this);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.asBitmap(),return->com.lanvonix.GlideRequest " + DateUtil.currentDateTime());
    // The cast relies on RequestManager building this builder through as(), which this class
    // overrides. asGif, asDrawable, asFile, downloadOnly and the load overloads depend on the same
    // route.
    return (GlideRequest) super.asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("b.()Llm;", this);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.asGif(),return->com.lanvonix.GlideRequest " + DateUtil.currentDateTime());
    return (GlideRequest) super.asGif();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("c.()Llm;", this);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.asDrawable(),return->com.lanvonix.GlideRequest " + DateUtil.currentDateTime());
    return (GlideRequest) super.asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Landroid/graphics/Bitmap;)Llm;", this, bitmap);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(android.graphics.Bitmap),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    // A null bitmap is passed straight to RequestManager, as in every load overload here; none of
    // them checks its argument before delegating.
    return (GlideRequest) super.load(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Landroid/graphics/drawable/Drawable;)Llm;", this, drawable);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(android.graphics.drawable.Drawable),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    return (GlideRequest) super.load(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Ljava/lang/String;)Llm;", this, string);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(java.lang.String),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    return (GlideRequest) super.load(string);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Landroid/net/Uri;)Llm;", this, uri);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(android.net.Uri),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    return (GlideRequest) super.load(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Ljava/io/File;)Llm;", this, file);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(java.io.File),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    return (GlideRequest) super.load(file);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Ljava/lang/Integer;)Llm;", this, resourceId);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(java.lang.Integer),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    return (GlideRequest) super.load(resourceId);
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Ljava/net/URL;)Llm;", this, url);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(java.net.URL),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    return (GlideRequest) super.load(url);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.([B)Llm;", this, model);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(byte[]),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    // The caller's array reference is handed to RequestManager as is; this override makes no copy.
    return (GlideRequest) super.load(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("a.(Ljava/lang/Object;)Llm;", this, model);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.load(java.lang.Object),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    // Catch-all for model types without a dedicated overload; the compiler picks one of the
    // exact-type overloads above whenever the argument's static type matches one.
    return (GlideRequest) super.load(model);
  }

  /**
   * Takes no model; the caller supplies one later through the returned File builder.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> downloadOnly() {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("d.()Llm;", this);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.downloadOnly(),return->com.lanvonix.GlideRequest " + DateUtil.currentDateTime());
    return (GlideRequest) super.downloadOnly();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> download(@Nullable Object model) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("b.(Ljava/lang/Object;)Llm;", this, model);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.download(java.lang.Object),return->com.lanvonix.GlideRequest {,}" + DateUtil.currentDateTime());
    // Returns a File-typed builder that already holds the given model.
    return (GlideRequest) super.download(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> asFile() {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      return (GlideRequest) flashChange._access$dispatch("e.()Llm;", this);
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.asFile(),return->com.lanvonix.GlideRequest " + DateUtil.currentDateTime());
    return (GlideRequest) super.asFile();
  }

  /**
   * 增加了{@link RequestOptions}类型的检查，非{@link GlideOptions}时先包装为{@link GlideOptions}
   */
  @Override
  public void setRequestOptions(@NonNull RequestOptions options) {
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      flashChange._access$dispatch("c.(Lcom/bumptech/glide/request/RequestOptions;)V", this, options);
      // The method is void, so the dispatcher's result is discarded, and this return keeps the
      // local body, including the wrapping below, from running.
      return;
    }

    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.GlideRequests.setRequestOptions(com.bumptech.glide.request.RequestOptions),return->void {,}" + DateUtil.currentDateTime());
    if (options instanceof GlideOptions) {
      super.setRequestOptions(options);
    } else {
      // new GlideOptions().apply(options) copies the given settings onto a fresh GlideOptions, so
      // the options handed to RequestManager here are always a GlideOptions, whatever subclass the
      // caller passed.
      super.setRequestOptions(new GlideOptions().apply(options));
    }
  }

  // 直接调用父类实现
  public RequestBuilder super$load(Bitmap bitmap) {
    // Like the other super$ methods, this skips the hook check, the account update and the log
    // line, and it returns the untyped RequestBuilder; calling the public load instead would run
    // those steps again.
    return super.load(bitmap);
  }

  public RequestBuilder super$load(Drawable drawable) {
    return super.load(drawable);
  }

  public RequestBuilder super$load(Uri uri) {
    return super.load(uri);
  }

  public RequestBuilder super$load(File file) {
    return super.load(file);
  }

  public RequestBuilder super$load(Integer resourceId) {
    return super.load(resourceId);
  }

  public RequestBuilder super$load(String string) {
    return super.load(string);
  }

  public RequestBuilder super$load(URL url) {
    return super.load(url);
  }

  /**
   * Declared varargs, so it also accepts bytes listed one by one, or no argument at all, which
   * passes an empty array.
   */
  public RequestBuilder super$load(byte... model) {
    return super.load(model);
  }

  /**
   * Calls RequestManager.setRequestOptions directly, so options that are not GlideOptions are
   * passed on without the wrapping done in setRequestOptions above.
   */
  public void super$setRequestOptions(RequestOptions options) {
    super.setRequestOptions(options);
  }

  public RequestBuilder super$download(Object model) {
    return super.download(model);
  }

  /**
   * This and super$applyDefaultRequestOptions return the RequestManager result uncast; a caller
   * that needs the GlideRequests API must cast it.
   */
  public RequestManager super$setDefaultRequestOptions(RequestOptions requestOptions) {
    return super.setDefaultRequestOptions(requestOptions);
  }

  public RequestBuilder super$load(Object model) {
    return super.load(model);
  }

  public RequestManager super$applyDefaultRequestOptions(RequestOptions requestOptions) {
    return super.applyDefaultRequestOptions(requestOptions);
  }

  public RequestBuilder super$asFile() {
    return super.asFile();
  }

  public RequestBuilder super$downloadOnly() {
    return super.downloadOnly();
  }

  public RequestBuilder super$asDrawable() {
    return super.asDrawable();
  }

  public RequestBuilder super$asGif() {
    return super.asGif();
  }

  public RequestBuilder super$asBitmap() {
    return super.asBitmap();
  }
}
