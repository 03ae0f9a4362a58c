/*
 * setLetters supplies the letters, which split the view's height into equal cells. onDraw centres
 * one letter per cell, and onTouchEvent maps the finger's y to a cell. The listener hears of a
 * cell only when it differs from the last one. current resets on release, so the next touch
 * reports again.
 */
package com.syvero.hotel.paylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside the bank list: draws the group letters top to bottom and tells the
 * listener which one the finger is on, and when the finger lifts.
 */
public class NewSideBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String s, int position);

        void onTouchReleased();
    }

    /**
     * Never null: setLetters swaps null for an empty array, which the draw and touch code check
     * for.
     */
    private String[] letters = new String[0];
    private OnLetterChangedListener listener;
    private int current = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewSideBar(Context context) {
        this(context, null);
    }

    public NewSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 scaled pixels, so the letters follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // drawText takes the baseline; adding a third of the text size to the cell's middle
            // puts the glyph roughly centred.
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            if (listener != null) {
                listener.onTouchReleased();
            }
            return true;
        }
        // For example, y 137 on a 260-high bar of 26 letters gives 13.7, so index 13; a finger
        // dragged above or below the bar is clamped to the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        if (index != current) {
            current = index;
            if (listener != null) {
                listener.onLetterChanged(letters[index], index);
            }
        }
        return true;
    }
}
