/*
 * Draws a row of dotCount (6) circles, white until setViewColor changes the paint, each centred in
 * an equal-width slot at half the height. The dot at currentIndex modulo dotCount uses radius
 * baseRadius times scale, and the others use baseRadius. onMeasure keeps the measured size for
 * drawing, and resetAnimation stops animator, when one is set, and resets scale and index.
 */
package com.obvario.nnzwyh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LVCircularZoom extends View {

   public final Paint paint;
   public float viewWidth;
   public float viewHeight;
   public final float baseRadius;
   public final int dotCount;
   public ValueAnimator animator;
   public float scale;
   public int currentIndex;

   public LVCircularZoom(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.paint = new Paint();
      this.viewWidth = 0.0f;
      this.viewHeight = 0.0f;
      // In pixels, because drawCircle takes the radius in pixels without density scaling.
      this.baseRadius = 8.0f;
      this.dotCount = 6;
      this.scale = 1.0f;
      this.currentIndex = 0;
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.WHITE);
   }

   public final void resetAnimation() {
      if (animator != null) {
         clearAnimation();
         animator.setRepeatCount(0);
         animator.cancel();
         animator.end();
         // With scale 0, the dot at index 0 is drawn with radius 8 × 0 = 0 until scale changes.
         scale = 0.0f;
         currentIndex = 0;
         animator.setRepeatCount(0);
         animator.cancel();
         animator.end();
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // For example, a width of 300 gives slots of 50 and centres at 25, 75, …, 275.
      float segmentWidth = this.viewWidth / ((float) this.dotCount);
      for (int i = 0; i < this.dotCount; i++) {
         // The modulo maps any index onto a slot; for example, currentIndex 7 selects slot 1.
         if (i == this.currentIndex % this.dotCount) {
            canvas.drawCircle(
                  (i * segmentWidth) + (segmentWidth / 2.0f),
                  this.viewHeight / 2.0f,
                  this.baseRadius * scale,
                  this.paint
            );
         } else {
            canvas.drawCircle(
                  (i * segmentWidth) + (segmentWidth / 2.0f),
                  this.viewHeight / 2.0f,
                  this.baseRadius,
                  this.paint
            );
         }
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Kept for onDraw; before the first measure both are 0, so every dot is drawn at the origin.
      this.viewWidth = getMeasuredWidth();
      this.viewHeight = getMeasuredHeight();
   }

   public void setViewColor(int color) {
      this.paint.setColor(color);
      // postInvalidate also works when called off the UI thread.
      postInvalidate();
   }

}
