package com.obvario.nnzwyh.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.ids.ColorIds;
import app.ids.ViewIds;

/**
 * One tab of BottomRoundNavigation, inflated from layout_special_tab: an icon above a title. The
 * checked tab shows its selected icon and the selected title colour.
 */
public final class SpecialTab extends LinearLayout {
    private int icon;
    private int selectedIcon;

    public SpecialTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initialize(@DrawableRes int icon, @DrawableRes int selectedIcon, String title) {
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        ((TextView) findViewById(ViewIds.mTitle)).setText(title);
        setChecked(false);
    }

    public final void setChecked(boolean checked) {
        ((ImageView) findViewById(ViewIds.mIcon)).setImageResource(checked ? selectedIcon : icon);
        ((TextView) findViewById(ViewIds.mTitle)).setTextColor(ContextCompat.getColor(getContext(),
                checked ? ColorIds.color_2bbb7f : ColorIds.color_7e7e7e));
    }
}
