package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.ids.ViewIds;
import app.ui.TitleBarProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.obvario.nnzwyh.R;

/**
 * The screens' title bar: a Toolbar with a back icon and a centred title (app:title), with a
 * divider line along the bottom. BaseActivity wires the back icon to finish the screen.
 */
public final class TitleBar extends AppBarLayout {
   public final int dividerColor;
   public final float dividerWidth;
   public final Paint dividerPaint;
   public final Toolbar toolBar;
   public final AppCompatTextView titleView;

   public TitleBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      // TitleBarProvider gives the divider: 0 its colour, 2 its width, 1 the paint built from both.
      dividerColor = ((Number) new TitleBarProvider(0, this).invoke()).intValue();
      dividerWidth = ((Number) new TitleBarProvider(2, this).invoke()).floatValue();
      dividerPaint = (Paint) new TitleBarProvider(1, this).invoke();
      // The layout draws below the transparent status bar, so the bar takes the status bar inset
      // as its top padding.
      setFitsSystemWindows(true);
      LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
      toolBar = findViewById(ViewIds.toolbar);
      titleView = findViewById(ViewIds.tv_center_title);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
      setTitle(array.getString(R.styleable.TitleBar_title));
      array.recycle();
   }

   public final Toolbar getToolBar() {
      return toolBar;
   }

   public final void setTitle(String title) {
      titleView.setText(title);
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);
      float y = getHeight() - dividerWidth / 2.0F;
      canvas.drawLine(0.0F, y, getWidth(), y, dividerPaint);
   }
}
