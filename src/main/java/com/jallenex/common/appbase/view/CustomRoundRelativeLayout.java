/*
 * RelativeLayout that clips its background and children to a rounded rectangle. Each constructor
 * fills the corner array with the default radius and enables drawing. setCornerRadii rewrites the
 * array per corner and invalidates, and draw builds a fresh path from the current size and array
 * on every frame.
 */
package com.jallenex.common.appbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ScreenUtils;

public class CustomRoundRelativeLayout extends RelativeLayout {

    /**
     * Field initializers run after the super constructor, so getContext is already valid here;
     * changing radius later does not update corners, which were filled in the constructor.
     */
    public float radius = ScreenUtils.dpToPx(getContext(),5);  //default

    /**
     * Eight values, an x and y radius for each corner clockwise from top-left, in the layout
     * Path.addRoundRect takes.
     */
    private float[] corners;

    public CustomRoundRelativeLayout(Context context) {
        super(context);
        corners = new float[]{radius,radius,radius,radius,radius,radius,radius,radius}; //top-left,top-right,bottom-right,bottom-left
        setWillNotDraw(false);
    }

    public CustomRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        corners = new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
        setWillNotDraw(false);
    }

    public CustomRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        corners = new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
        setWillNotDraw(false);
    }

    /**
     * Each argument sets one corner with equal x and y radius, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    public void setCornerRadii(float topLeftRadius,float topRightRadius,float bottomRightRadius,float bottomLeftRadius) {
        corners[0] = topLeftRadius;
        corners[1] = topLeftRadius;
        corners[2] = topRightRadius;
        corners[3] = topRightRadius;
        corners[4] = bottomRightRadius;
        corners[5] = bottomRightRadius;
        corners[6] = bottomLeftRadius;
        corners[7] = bottomLeftRadius;
        // Triggers a redraw so draw rebuilds the clip path from the new radii.
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping here covers the background and children; setWillNotDraw(false) in the constructors keeps
        // draw from being skipped when there is no background.
        Path path = new Path();
        // Uses the current width and height each frame, so the clip follows resizes; e.g. a 200 by
        // 100 view with 15px radii clips to that box with 15px rounded corners.
        path.addRoundRect(new RectF(0,0,getWidth(),getHeight()),corners, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        // onDraw runs inside super.draw, so this clips the same rounded path again before the
        // layout's own content is drawn.
        android.graphics.Path path = new Path();
        RectF oval = new RectF(0,0,getWidth(),getHeight());
        path.addRoundRect(oval,corners, android.graphics.Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
