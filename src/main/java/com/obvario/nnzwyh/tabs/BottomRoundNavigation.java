/*
 * Lays out tabs added one by one through addTab and tracks which one is checked. Each tab is
 * inflated, given a generated id and chained to the previous tab; selectTab checks the index, lets
 * onItemClick veto, then unchecks the old tab and checks the new one.
 */
package com.obvario.nnzwyh.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.ids.LayoutIds;
import app.ui.click.ClickListener;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's bottom tab bar: tabs of equal width in one row. A click on a tab, or
 * selectTab, first asks onItemClick(position, current); the selection moves unless it returns
 * true (consumed).
 */
public final class BottomRoundNavigation extends ConstraintLayout {
    private final ArrayList<SpecialTab> tabs = new ArrayList<>();
    /**
     * 56dp converted to pixels once, e.g. 112 px on a display with density 2.0.
     */
    private final int tabHeight;
    /**
     * -1 means no tab is selected yet, so the first selection never consults onItemClick.
     */
    private int currentPosition = -1;
    private Function2<? super Integer, ? super Integer, ?> onItemClick;

    public BottomRoundNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56.0f, getResources().getDisplayMetrics());
    }

    public final int getTabHeight() {
        return tabHeight;
    }

    public final void setOnItemClick(Function2<? super Integer, ? super Integer, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ConstraintLayout.LayoutParams generateDefaultLayoutParams() {
        return super.generateDefaultLayoutParams();
    }

    /**
     * Appends a tab at the end of the row; the tabs form a spread chain from start to end.
     */
    public final void addTab(@DrawableRes int icon, @DrawableRes int selectedIcon, String title) {
        SpecialTab tab = (SpecialTab) LayoutInflater.from(getContext()).inflate(LayoutIds.layout_special_tab, this, false);
        // Each tab needs its own id because a neighbouring tab's constraints point at it; it must
        // be set before the previous tab's endToStart reads it below.
        tab.setId(View.generateViewId());
        tab.initialize(icon, selectedIcon, title);
        tab.setOnClickListener(new ClickListener(this, 1));
        ConstraintLayout.LayoutParams params = generateDefaultLayoutParams();
        // Width 0 with both start and end constrained lets the chain share the row's width between
        // the tabs.
        params.width = 0;
        params.height = tabHeight;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        if (tabs.isEmpty()) {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            // The previous last tab stops pinning its end to the parent and points it at the new
            // tab, while the new tab's start points back, which extends the chain by one.
            SpecialTab last = tabs.get(tabs.size() - 1);
            ConstraintLayout.LayoutParams lastParams = (ConstraintLayout.LayoutParams) last.getLayoutParams();
            lastParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            lastParams.endToStart = tab.getId();
            last.setLayoutParams(lastParams);
            params.startToEnd = last.getId();
        }
        tabs.add(tab);
        addView(tab, params);
    }

    public final void selectTab(SpecialTab tab) {
        selectTab(tabs.indexOf(tab));
    }

    public final void selectTab(int position) {
        // Out-of-range positions, including -1 from selectTab(SpecialTab) with a tab not in the
        // list, and reselecting the current tab do nothing.
        if (position < 0 || position >= tabs.size() || position == currentPosition) {
            return;
        }
        if (onItemClick != null && currentPosition >= 0 && Boolean.TRUE.equals(onItemClick.invoke(position, currentPosition))) {
            return;
        }
        if (currentPosition >= 0) {
            tabs.get(currentPosition).setChecked(false);
        }
        currentPosition = position;
        tabs.get(position).setChecked(true);
    }
}
