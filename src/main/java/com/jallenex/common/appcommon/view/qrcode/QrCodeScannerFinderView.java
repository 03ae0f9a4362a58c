/*
 * Draws the scanner overlay on top of a camera preview: L-shaped marks at the four corners of the
 * framing rectangle, a mask over everything outside it, and inside it either a dimmed result image
 * or a moving scan line. Sizes come from the superclass through refreshSizes(). The view keeps
 * animating by scheduling a redraw of just the frame area at the end of each onDraw that reaches
 * that point. scanLinePosition is the only state carried from one frame to the next.
 */
package com.jallenex.common.appcommon.view.qrcode;

import com.lanvonix.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.syvero.flash.core.runtime.FlashChange;


public class QrCodeScannerFinderView extends ViewfinderView {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5924923599227134221L;
    /**
     * Fraction of the frame's width or height used for each corner arm; a 500 px wide frame gets
     * 50 px horizontal arms.
     */
    public float cornerRatio = 0.1f;

    /**
     * Field initializers run after the superclass constructor, so getResources() is available
     * here; 2.5 dp becomes 5 px at a density of 2.
     */
    public float cornerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics());

    public int borderColorId = R.color.qr_border;
    /**
     * Offset of the scan line below frame.top, in pixels; onDraw advances it and wraps it back to
     * zero.
     */
    public int scanLinePosition = 0;
    public float scanLineThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics());
    /**
     * Pixels the line moves per frame; 4 dp is 8 px at density 2, which with the 16 ms delay is
     * roughly 500 px per second.
     */
    public float scanLineSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    public static final long animationDelay = 16L;
    /**
     * Two gradient stops at the ends of the line, paired with the two entries of gradientColors.
     */
    public float[] gradientPositions = new float[]{0, 1};
    public int[] gradientColors;
    public LinearGradient gradient;

    public QrCodeScannerFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both stops use the same border color, so the shaded line renders as a single color
        // across the frame.
        gradientColors = new int[]{ContextCompat.getColor(getContext(), R.color.qr_border),
                ContextCompat.getColor(getContext(), R.color.qr_border)};
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When the static $flashChange hook is set, drawing is handed to it and the body below is
        // skipped.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDraw.(Landroid/graphics/Canvas;)V", this, canvas);
            return;
        }

        refreshSizes();
        // Both rects stay null until the superclass can size them; returning here also skips the
        // delayed redraw at the end, so no animation loop starts until something else invalidates
        // the view.
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        Rect frame = framingRect;
        final int width = getWidth();
        final int height = getHeight();

        // Corner marks around the framing rect
        paint.setColor(ContextCompat.getColor(getContext(), borderColorId));

        // Each corner is two rects from the same corner point: a horizontal arm cornerThickness
        // tall and a vertical arm cornerThickness wide.
        canvas.drawRect(frame.left, frame.top, frame.left + frame.width() * cornerRatio, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + frame.height() * cornerRatio, paint);

        canvas.drawRect(frame.right - frame.width() * cornerRatio, frame.top, frame.right, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + frame.height() * cornerRatio, paint);

        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + frame.width() * cornerRatio, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - frame.height() * cornerRatio, frame.left + cornerThickness, frame.bottom, paint);

        canvas.drawRect(frame.right - frame.width() * cornerRatio, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - frame.height() * cornerRatio, frame.right, frame.bottom, paint);

        // Darken the area outside the framing rect
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four strips cover the areas above, left of, right of and below the frame; the right and
        // bottom strips start one pixel past frame.right and frame.bottom, so those edge pixels
        // stay unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // The line only advances while no result is shown, and the compound assignment
            // truncates the float sum to int. With a 400 px tall frame and 8 px steps, the line
            // reaches 400; the next step gives 408, which exceeds the height, so it wraps to 0.
            scanLinePosition += scanLineSpeed;
            if (scanLinePosition > frame.height()) {
                scanLinePosition = 0;
            }

            paint.setColor(ContextCompat.getColor(getContext(), R.color.qr_border));
            // The gradient is rebuilt on every frame because its coordinates follow the line's
            // current y.
            gradient = new LinearGradient(frame.left, frame.top + scanLinePosition, frame.right, frame.top + scanLinePosition, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            paint.setShader(gradient);

            canvas.drawRect(frame.left, frame.top + scanLinePosition, frame.right, frame.top + scanLinePosition + scanLineThickness, paint);

            // The corners and the mask share this paint, and setColor does not clear a shader, so
            // it is removed here; otherwise the next frame's corners and mask would be drawn with
            // it.
            paint.setShader(null);

        }

        // Request another update at the animation interval, repainting only
        // the framing rect.
        postInvalidateDelayed(animationDelay, frame.left, frame.top, frame.right, frame.bottom);
    }
}
