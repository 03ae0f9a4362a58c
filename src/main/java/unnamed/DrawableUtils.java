package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * Solid rounded-rectangle backgrounds for badges and labels: one fill colour and a radius in pixels for each
 * corner, in the order top-left, top-right, bottom-right, bottom-left.
 */
public class DrawableUtils {

    public static GradientDrawable createDrawable(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    public static GradientDrawable createRoundRectDrawable(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return createDrawable(color, topLeft, topRight, bottomRight, bottomLeft);
    }
}
