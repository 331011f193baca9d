package com.obvario.nnzwyh.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public final class CustomTypefaceTextView extends AppCompatTextView {
   public int strokeColor;
   public float strokeWidth;

   protected CustomTypefaceTextView() {
      super(null);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // With a positive width the text is drawn twice: an outline pass in strokeColor, then a fill
      // pass.
      if (strokeWidth > 0.0F) {
         getPaint().setStyle(Paint.Style.STROKE);
         getPaint().setStrokeWidth(strokeWidth);
         setTextColor(strokeColor);
         super.onDraw(canvas);
         getPaint().setStyle(Paint.Style.FILL);
         setTextColor(0);
      }

      super.onDraw(canvas);
   }

   /**
    * Both setters invalidate, so the change shows on the next draw.
    */
   public final void setStrokeColor(int color) {
      strokeColor = color;
      invalidate();
   }

   public final void setStrokeWidth(float width) {
      strokeWidth = width;
      invalidate();
   }

}
