package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CustomTypefaceTextView extends AppCompatTextView {
   public int strokeColor;
   public float strokeWidth;

   public CustomTypefaceTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // With a positive width the text is drawn twice: an outline pass in strokeColor straight
      // from the layout, then the view's own fill pass in its text colour. The text colour itself
      // is left alone, as setting it here would ask for another draw.
      if (strokeWidth > 0.0F) {
         getPaint().setStyle(Paint.Style.STROKE);
         getPaint().setStrokeWidth(strokeWidth);
         getPaint().setColor(strokeColor);
         canvas.save();
         canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
         getLayout().draw(canvas);
         canvas.restore();
         getPaint().setStyle(Paint.Style.FILL);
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
