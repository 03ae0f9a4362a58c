package com.jallenex.common.appbase.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvero.hotel.paylibrary.NewSideBar;

/**
 * The letter bar beside an alphabetical list (the bank list's bar), telling its listener only the
 * letter that the finger is on.
 */
public class SideLetterBar extends NewSideBar {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLetterChangedListener(final OnLetterChangedListener listener) {
        setOnLetterChangedListener(new NewSideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s, int position) {
                listener.onLetterChanged(s);
            }

            @Override
            public void onTouchReleased() {
            }
        });
    }
}
