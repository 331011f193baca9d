// Stand-in for ShadowLayout (com.lihang.ShadowLayout), which is not served here: a FrameLayout that
// draws a rounded background with an optional stroke and clips its children to the corners.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvario.nnzwyh.R;

/**
 * No shadow is drawn in this stub, only the rounded background and its stroke; the ShadowLayout
 * library paints a shadow around the shape from its shadow attributes.
 */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable drawable = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        drawable.setCornerRadius(a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0));
        drawable.setColor(a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE));
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShadowLayout_hl_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT);
        a.recycle();
        drawable.setStroke(strokeWidth, strokeColor);
        setBackground(drawable);
        setClipToOutline(true);
    }

    public void setCornerRadius(int cornerRadius) {
        drawable.setCornerRadius(cornerRadius);
        invalidateOutline();
    }

    public void setLayoutBackground(int color) {
        drawable.setColor(color);
    }

    public void setGradientColor(int startColor, int endColor) {
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(new int[]{startColor, endColor});
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = (int) strokeWidth;
        drawable.setStroke(this.strokeWidth, strokeColor);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        drawable.setStroke(strokeWidth, strokeColor);
    }
}
