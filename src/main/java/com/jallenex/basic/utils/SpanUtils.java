/*
 * Collects styled text into one SpannableStringBuilder one piece at a time. A piece waits in the
 * fields until the next append, appendLine, appendImage or create calls apply. apply writes the
 * piece into the builder with its spans and then resets the fields, so each set* call styles only
 * the piece most recently started. Style set before the first append is wiped by that first apply,
 * because there is no piece yet to carry it.
 */
package com.jallenex.basic.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import com.jallenex.basic.application.AbApplication;

/**
 * Builds styled text piece by piece: each append starts a piece, and the set* calls that follow
 * style that piece.
 */
public class SpanUtils {

    /**
     * Sentinel for no colour: apply adds a colour span only when foregroundColor differs from it,
     * so passing exactly this value also leaves the text uncoloured.
     */
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Pending piece. Because every append flushes first, at most one of text, imageResId and
     * imageDrawable is set between resets.
     */
    private CharSequence text;
    private int imageResId;
    private Drawable imageDrawable;
    private int imageAlign;
    private int flag;
    private int foregroundColor;
    private int fontSize;
    private boolean fontSizeIsDp;
    private boolean bold;

    public SpanUtils() {
        reset();
    }

    private void reset() {
        text = null;
        imageResId = 0;
        imageDrawable = null;
        imageAlign = 0;
        // Every piece starts from these defaults, so setFlag, colour, size and bold last for one
        // piece only.
        flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        foregroundColor = COLOR_DEFAULT;
        // -1 means no size span, so setFontSize(-1) has no effect.
        fontSize = -1;
        fontSizeIsDp = false;
        bold = false;
    }

    public SpanUtils append(CharSequence text) {
        apply();
        this.text = text == null ? "" : text;
        return this;
    }

    public SpanUtils appendLine() {
        apply();
        this.text = "\n";
        return this;
    }

    /** Appends an image; align is 0 bottom, 1 baseline, 2 centre. */
    public SpanUtils appendImage(int resId, int align) {
        apply();
        this.imageResId = resId;
        this.imageAlign = align;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        return this;
    }

    /** Size in pixels. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        this.fontSize = size;
        this.fontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setBold() {
        this.bold = true;
        return this;
    }

    public SpanUtils setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Flushes the last piece and returns the builder itself, so later appends on this SpanUtils
     * also change the returned text.
     */
    public SpannableStringBuilder create() {
        apply();
        return builder;
    }

    /** Appends a drawable as an image, at its own size. */
    public SpanUtils appendImage(Drawable drawable) {
        apply();
        this.imageDrawable = drawable;
        return this;
    }

    private void apply() {
        int start = builder.length();
        if (imageResId != 0) {
            // Placeholder characters that the image span covers and draws over.
            builder.append("<img>");
            // Maps 2 to centre, 0 to bottom, and any other value (not only 1) to baseline.
            int align = imageAlign == 2 ? ImageSpan.ALIGN_CENTER : (imageAlign == 0 ? ImageSpan.ALIGN_BOTTOM : ImageSpan.ALIGN_BASELINE);
            builder.setSpan(new ImageSpan(AbApplication.getContext(), imageResId, align), start, builder.length(), flag);
        } else if (imageDrawable != null) {
            builder.append("<img>");
            // getIntrinsicWidth and getIntrinsicHeight return -1 for a drawable with no intrinsic
            // size; clamping gives 0x0 bounds instead of negative ones.
            imageDrawable.setBounds(0, 0, Math.max(0, imageDrawable.getIntrinsicWidth()), Math.max(0, imageDrawable.getIntrinsicHeight()));
            builder.setSpan(new ImageSpan(imageDrawable, ImageSpan.ALIGN_BOTTOM), start, builder.length(), flag);
        } else if (text != null) {
            builder.append(text);
            int end = builder.length();
            // Spans cover only start to end of this piece. For example, appending "ab" after "xyz"
            // styles indices 3 to 5.
            if (foregroundColor != COLOR_DEFAULT) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (fontSize != -1) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            }
        }
        // Clearing here is what ends the piece; without it, the next apply would write the same
        // piece again.
        reset();
    }
}
