// Stand-in for BannerViewPager (com.zhpan.bannerview), which is not served here: a ViewPager2 banner
// that pages through its adapter's data, turns the page on a timer between startLoop and stopLoop,
// reports page clicks and draws a slider indicator at the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000L;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // From the last page this smooth-scrolls back through every page to page 0; in its
                // default loop mode the library keeps scrolling forward over a very large page
                // count instead.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int normalSliderWidth = (int) (8 * density);
    private int checkedSliderWidth = (int) (8 * density);

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create() {
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
    }

    public void refreshData(List<T> list) {
        adapter.mList.clear();
        adapter.mList.addAll(list);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public void startLoop() {
        stopLoop();
        handler.postDelayed(loopRunnable, INTERVAL);
    }

    public void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        pageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.pageClickListener = onPageClickListener;
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) {
            return;
        }
        // One rounded slider per page, centred at the bottom; the current page's slider is white.
        float height = 4 * density;
        float gap = 4 * density;
        float total = normalSliderWidth * (count - 1) + checkedSliderWidth + gap * (count - 1);
        float left = (getWidth() - total) / 2;
        float top = getHeight() - 8 * density - height;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            int width = i == current ? checkedSliderWidth : normalSliderWidth;
            paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawRoundRect(left, top, left + width, top + height, height / 2, height / 2, paint);
            left += width + gap;
        }
    }
}
