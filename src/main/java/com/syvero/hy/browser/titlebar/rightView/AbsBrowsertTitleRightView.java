/*
 * Gives title-bar right-side views a FrameLayout base that stores one value of type T and leaves
 * the RightFunction methods to subclasses. The three constructors only pass their arguments on to
 * FrameLayout.
 */
package com.syvero.hy.browser.titlebar.rightView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RightFunction;

public abstract class AbsBrowsertTitleRightView<T> extends FrameLayout implements RightFunction<T> {

    /**
     * Visible to subclasses. In this class only setData writes it, and it stays null until setData
     * is called.
     */
    protected T data;

    public void setData(T data){
        this.data = data;
    }

    public T getData(){
        return this.data;
    }


    public AbsBrowsertTitleRightView(Context context) {
        super(context);
    }

    public AbsBrowsertTitleRightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsBrowsertTitleRightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
