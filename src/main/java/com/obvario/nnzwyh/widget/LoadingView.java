package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown over a video player until the video is ready. Callers only change its
 * visibility.
 */
public final class LoadingView extends ProgressBar {
   public LoadingView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
