package com.lanvonix.manage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * An edit field with a fixed text (such as "¥") drawn before what the user types; the fixed text is
 * not part of the field's text.
 */
public class FixedEditText extends AppCompatEditText {
    private String fixedText = "";
    private int basePaddingLeft;

    public FixedEditText(Context context) {
        this(context, null);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        basePaddingLeft = getPaddingLeft();
    }

    public void setFixedText(String text) {
        fixedText = text == null ? "" : text;
        int width = TextUtils.isEmpty(fixedText) ? 0 : (int) getPaint().measureText(fixedText);
        setPadding(basePaddingLeft + width, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    public String getFixedText() {
        return fixedText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(fixedText)) {
            canvas.drawText(fixedText, basePaddingLeft + getScrollX(), getBaseline(), getPaint());
        }
    }
}
