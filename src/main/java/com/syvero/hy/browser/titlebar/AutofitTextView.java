/*
 * Shrinks a TextView's font so its text fits within the line limit and the available width, down
 * to a minimum size. The caller's requested size is kept in rawTextSize and reported by
 * getTextSize, while the fitted size is applied to the superclass in pixels. Changes to size,
 * minimum, precision, line limit, the fit flag, the width or the text lead to refitText. That
 * method measures with a private copy of the paint and binary-searches between zero and the
 * requested size. Fitting happens only once a positive line limit is set and the view has a usable
 * width.
 */
package com.syvero.hy.browser.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import unnamed.R;

/**
 * auto fit content text.
 */
public class AutofitTextView extends TextView {

    /**
     * Default floor in sp, scaled to pixels in initialize.
     */
    private static final int DEFAULT_MIN_TEXT_SIZE = 8; // sp
    /**
     * Default width, in pixels, below which the size search stops narrowing.
     */
    private static final float DEFAULT_PRECISION = 0.5f;
    private static final String LOG_TAG = "AutoFitTextView";
    private static final boolean DEBUG = false;

    public AutofitTextView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Mirrors the line limit set through setLines or setMaxLines; zero or less turns fitting off.
     */
    private int maxLines;
    /**
     * Size the caller asked for, in pixels; the fitted size is derived from it and never exceeds
     * it.
     */
    private float rawTextSize;

    /**
     * Scratch copy of the view's paint, so measuring at trial sizes leaves the drawn paint
     * untouched.
     */
    private TextPaint paint;

    private float precision;
    private float minTextSize;
    /**
     * False until initialize runs, so refits triggered from the superclass constructor return at
     * once.
     */
    private boolean sizeToFit;

    /**
     * Last measure specs, replayed by setText to remeasure with new content; both are zero before
     * the first onMeasure.
     */
    int lastWidthSpec;
    int lastHeightSpec;

    /**
     * Reads sizeToFit, minTextSize and precision from the XML attributes when present, falling
     * back to the defaults, then applies them through the setters. The paint must exist before
     * those setters run because each may call refitText. setRawTextSize captures the size the
     * superclass took from XML as the requested size.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        boolean sizeToFit = true;
        int minTextSize = (int) scaledDensity * DEFAULT_MIN_TEXT_SIZE;
        float precision = DEFAULT_PRECISION;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyle, 0);

            sizeToFit = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            // getDimensionPixelSize already returns pixels, so the attribute may be given in any
            // unit.
            minTextSize = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.AutofitTextView_precision, DEFAULT_PRECISION);

            // Returns the array to its pool; it must not be read afterwards.
            ta.recycle();
        }

        paint = new TextPaint();

        setSizeToFit(sizeToFit);
        setRawTextSize(super.getTextSize());
        setRawMinTextSize(minTextSize);
        setPrecision(precision);
    }

    /**
     * Returns the sizeToFit flag.
     *
     * @return sizeToFit flag
     */
    public boolean isSizeToFit() {
        return sizeToFit;
    }

    /**
     * Switches autofit mode on.
     */
    public void enableSizeToFit() {
        setSizeToFit(true);
    }

    /**
     * Makes the text autofit.
     *
     * @param sizeToFit set to true for autofit mode
     */
    public void setSizeToFit(boolean sizeToFit) {
        this.sizeToFit = sizeToFit;
        refitText();
    }

    /**
     * Reports the requested size rather than the fitted one, so reading the size and setting it
     * back does not lock in a shrunk size.
     */
    @Override
    public float getTextSize() {
        return rawTextSize;
    }

    /**
     * Returns the text size currently applied by the superclass.
     *
     * @return super texts size
     */
    public float getIntrinsicSize() {
        return super.getTextSize();
    }

    /**
     * Converts the size to pixels with the context's display metrics, or the system's when there
     * is no context. It stores the result as the requested size, from which refitText derives the
     * applied size.
     */
    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r = Resources.getSystem();

        if (c != null) {
            r = c.getResources();
        }

        setRawTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
    }

    /**
     * Refits only when the value actually changes.
     */
    private void setRawTextSize(float size) {
        if (size != rawTextSize) {
            rawTextSize = size;
            refitText();
        }
    }

    /**
     * Returns the minimum size (in pixels) of the text.
     *
     * @return min text size
     */
    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Sets the minimum text size for this text view.
     *
     * @param unit The desired dimension unit.
     * @param size The desired size in the given units.
     */
    public void setMinTextSizeForUnit(int unit, float size) {
        // Same unit conversion as setTextSize, applied to the floor instead.
        Context c = getContext();
        Resources r = Resources.getSystem();

        if (c != null) {
            r = c.getResources();
        }

        setRawMinTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
    }

    /**
     * Sets the minimum text size to a given value.
     *
     * @param minSize minimum text size
     */
    public void setMinTextSize(int minSize) {
        // The int is taken as sp, e.g. 8 becomes 16 px at a scaled density of 2.
        setMinTextSizeForUnit(TypedValue.COMPLEX_UNIT_SP, minSize);
    }

    private void setRawMinTextSize(float minSize) {
        if (minSize != minTextSize) {
            minTextSize = minSize;
            refitText();
        }
    }

    /**
     * Returns the precision value.
     *
     * @return rounding precision
     */
    public float getPrecision() {
        return precision;
    }

    /**
     * Sets the precision value.
     *
     * @param precision rounding precision
     */
    public void setPrecision(float precision) {
        // Smaller values make the search run more steps and land closer to the largest fitting
        // size.
        if (precision != this.precision) {
            this.precision = precision;
            refitText();
        }
    }

    /**
     * Always refits, unlike setMaxLines, which refits only on a change.
     */
    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        refitText();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        if(maxlines != maxLines){
            maxLines = maxlines;
            refitText();
        }
    }

    /**
     * Computes the target width, measures the displayed text at the requested size and, if it
     * overflows, searches for a smaller size before applying it. Early returns leave the
     * superclass size as it was.
     */
    private void refitText() {
        if (!sizeToFit) {
            return;
        }

        if (this.maxLines <= 0) {
            // Don't auto-size since there's no limit on lines.
            return;
        }

        // getMaxWidth exists from API 16; below that the measured width is used.
        int targetWidth = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            targetWidth = this.getMaxWidth();
        }
        // A set, finite max width wins over the measured width; either way the horizontal padding
        // is subtracted.
        if (targetWidth > 0 && targetWidth < Integer.MAX_VALUE) {
            targetWidth = targetWidth - this.getPaddingLeft() - this.getPaddingRight();
        } else {
            targetWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        }

        // Nothing to fit against yet, e.g. before the first measure pass.
        if (targetWidth <= 0) {
            return;
        }

        CharSequence text = getText();
        // Fits the text as it will be displayed, after any transformation such as all caps.
        TransformationMethod method = getTransformationMethod();
        if (method != null) {
            text = method.getTransformation(text, this);
        }

        Context context = getContext();
        Resources r = Resources.getSystem();
        DisplayMetrics displayMetrics;

        float size = rawTextSize;

        if (context != null) {
            r = context.getResources();
        }
        displayMetrics = r.getDisplayMetrics();

        // Copies the view's paint so typeface and style match, then starts from the requested
        // size.
        paint.set(this.getPaint());
        paint.setTextSize(size);
        // A single line is tested by its full width, e.g. 300 px of text in a 200 px target
        // triggers a search. Several lines are tested by how many lines a layout at this width
        // wraps the text into.
        if (this.maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth) {
            size = searchTextSize(text, paint, targetWidth, maxLines, 0, size, precision, displayMetrics);
        } else {
            int lineCount = countLines(text, paint, size, targetWidth, displayMetrics);
            if (lineCount > maxLines) {
                size = searchTextSize(text, paint, targetWidth, maxLines, 0, size, precision, displayMetrics);
            }
        }
        // The floor overrides the search result, so text may still overflow at minTextSize.
        if (size < minTextSize) {
            size = minTextSize;
        }
        // Applied through super in pixels so that rawTextSize stays the requested size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Binary search over text size between low and high, in pixels, leaving the paint at the last
     * trial size. Each step lays out at the midpoint: too many lines moves to the lower half and
     * too few to the upper half. A matching line count, or any single-line case, compares the
     * widest line to targetWidth instead. It stops once the range is narrower than precision and
     * returns low. E.g. 40 with precision 0.5 narrows through 20, 10, 5, 2.5, 1.25, 0.625, 0.3125
     * and returns after seven halvings.
     */
    private static float searchTextSize(CharSequence text, TextPaint paint,
                                        float targetWidth, int maxLines,
                                        float low, float high, float precision,
                                        DisplayMetrics displayMetrics) {
        float mid = (low + high) / 2.0f;
        StaticLayout layout = null;
        int lineCount = 1;

        // Applying COMPLEX_UNIT_PX returns mid unchanged, so the trial size is mid pixels.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
        if ((high - low) < precision) {
            return low;
        }
        if (maxLines != 1) {
            // Wraps at targetWidth with line spacing multiplier 1 and no extra spacing, matching
            // countLines.
            layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            lineCount = layout.getLineCount();
            if (lineCount > maxLines) {
                return searchTextSize(text, paint, targetWidth, maxLines, low, mid, precision, displayMetrics);
            } else if (lineCount < maxLines) {
                return searchTextSize(text, paint, targetWidth, maxLines, mid, high, precision, displayMetrics);
            }
        }

        // With one line the whole measured width is used; otherwise the widest wrapped line is
        // used.
        float maxLineWidth = 0;
        if (maxLines == 1) {
            maxLineWidth = paint.measureText(text, 0, text.length());
        } else {
            for (int i = 0; i < lineCount; i++) {
                if (layout != null && layout.getLineWidth(i) > maxLineWidth) {
                    maxLineWidth = layout.getLineWidth(i);
                }
            }
        }

        if ((high - low) < precision) {
            return low;
        } else if (maxLineWidth > targetWidth) {
            return searchTextSize(text, paint, targetWidth,
                    maxLines, low, mid, precision, displayMetrics);
        } else if (maxLineWidth < targetWidth) {
            return searchTextSize(text, paint, targetWidth,
                    maxLines, mid, high, precision, displayMetrics);
        } else {
            // An exact width match ends the search early at the midpoint.
            return mid;
        }
    }

    /**
     * Number of lines the text wraps into at the given size and width; it also leaves that size on
     * the shared paint.
     */
    private static int countLines(CharSequence text, TextPaint paint,
                                  float size, float targetWidth,
                                  DisplayMetrics displayMetrics) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));
        StaticLayout layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                                               0.0f, true);
        return layout.getLineCount();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
    }

    /**
     * Only width affects the fit, so height-only changes skip refitting.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw) {
            refitText();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
    }

    /**
     * Guarded by rawTextSize because the superclass constructor calls setText before initialize
     * has set it. Resetting the superclass to the requested size and remeasuring with the last
     * specs lets shorter text grow back, and it gives refitText a current measured width.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if(rawTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSize);
            measure(lastWidthSpec, lastHeightSpec);
            refitText();
        }
    }

}
