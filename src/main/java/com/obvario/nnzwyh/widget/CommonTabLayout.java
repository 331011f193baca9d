/*
 * A Material TabLayout in which each tab shows an inflated custom view, a text and an indicator,
 * styled by selection state. setTabs rebuilds every tab from a title array and keeps each view by
 * position, and the titles, in lazily created collections. The layout listens to its own selection
 * events only between attach and detach, and restyles the kept views. onSaveInstanceState bundles
 * the superclass state with the selected position; onRestoreInstanceState rebuilds the tabs from
 * the kept titles for whichever ViewPager or ViewPager2 field is set, then restores the superclass
 * state.
 */
package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.StyleableIds;
import app.ids.ViewIds;
import app.ui.CollectionFactory;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;

import statusbar.StatusBarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class CommonTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {
   
   public static final int DEFAULT_TAB;
   
   /**
    * Read as pixels with a default of 0. setTabs uses a layout margin only when this is negative,
    * so the default 0 sets the text's start margin to 0.
    */
   public final int marginStart;
   public final int marginEnd;
   /**
    * Controls only the selected tab's indicator; unselected tabs hide theirs whatever this holds.
    */
   public boolean showIndicator;
   /**
    * Holds a colour resource id, not a colour value; ContextCompat.getColor resolves it each time
    * a tab is styled.
    */
   public int unselectedColor;
   public int selectedColor;
   /**
    * Already in pixels, so it is applied with COMPLEX_UNIT_PX.
    */
   public final float selectedTextSize;
   public final float unselectedTextSize;
   /**
    * SparseArray of tab views keyed by tab position, created on first access through getTabViews.
    */
   public final Lazy tabViews;
   /**
    * ArrayList of the current titles, created on first access; onRestoreInstanceState reads it to
    * rebuild the tabs.
    */
   public final Lazy tabTitles;
   /**
    * Read only in onRestoreInstanceState; when not null, the tabs are reconnected to this pager
    * and rebuilt.
    */
   public ViewPager viewPager;
   public ViewPager2 viewPager2;
   /**
    * Detached before it is replaced on restore, and detached again when the view leaves the
    * window.
    */
   public TabLayoutMediator tabLayoutMediator;
   /**
    * Stored as a whole pixel count and returned unchanged by getLeftFadingEdgeStrength.
    */
   public final float leftFadingEdgeLength;
   public final float rightFadingEdgeLength;

   static {
      DEFAULT_TAB = 0;
   }

   public CommonTabLayout(Context context, AttributeSet attrs) {
      // Falls back to Material's tabStyle attribute for default styling.
      this(context, attrs, com.google.android.material.R.attr.tabStyle);
   }

   public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      tabViews = LazyKt.lazy(CollectionFactory.SPARSE_FACTORY);
      tabTitles = LazyKt.lazy(CollectionFactory.LIST_FACTORY);
      // Starting values; the attribute reads below overwrite them and fall back to the same
      // values.
      showIndicator = true;
      unselectedColor = ColorIds.color_343434;
      selectedColor = ColorIds.color_2bbb7f;
      // The TypedArray has to be recycled once all values are read, which happens at the end of
      // this constructor.
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.CommonTabLayout);
      marginStart = array.getDimensionPixelSize(StyleableIds.CommonTabLayout_ctl_margin_start, 0);
      marginEnd = array.getDimensionPixelSize(StyleableIds.CommonTabLayout_ctl_margin_end, 0);
      showIndicator = array.getBoolean(StyleableIds.CommonTabLayout_ctl_show_indicator, true);
      // For example, 14sp at a scaled density of 3.0 gives a 42px
      // fallback.
      selectedTextSize = array.getDimension(StyleableIds.CommonTabLayout_ctl_tab_selected_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, context.getResources().getDisplayMetrics()));
      unselectedTextSize = array.getDimension(StyleableIds.CommonTabLayout_ctl_tab_unselected_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, context.getResources().getDisplayMetrics()));
      // getResourceId keeps the id, so the colour is resolved later against the current context.
      selectedColor = array.getResourceId(StyleableIds.CommonTabLayout_ctl_tab_selected_text_color, ColorIds.color_2bbb7f);
      unselectedColor = array.getResourceId(StyleableIds.CommonTabLayout_ctl_tab_unselected_text_color, ColorIds.color_343434);
      leftFadingEdgeLength = array.getDimensionPixelSize(StyleableIds.CommonTabLayout_ctl_left_fading_edge_length, 0);
      rightFadingEdgeLength = array.getDimensionPixelSize(StyleableIds.CommonTabLayout_ctl_right_fading_edge_length, 0);
      // Frees the TypedArray; reading from it after this line is not allowed.
      array.recycle();
   }

   /**
    * The first call creates the list through the Lazy; the cast matches what LIST_FACTORY is
    * expected to build.
    */
   private ArrayList<String> getTabTitles() {
      return (ArrayList) tabTitles.getValue();
   }

   private SparseArray<View> getTabViews() {
      return (SparseArray) tabViews.getValue();
   }

   /**
    * Rebuilds every tab. If selectedIndex is outside the titles' range, every tab gets unselected
    * styling and addTab selects none of them.
    */
   public final void setTabs(String[] titles, int selectedIndex) {
      // Tabs and caches are cleared before anything is added, so positions restart at 0 and the
      // view keys match tab positions.
      removeAllTabs();
      getTabViews().clear();
      getTabTitles().clear();
      // The titles are kept so that a restore can rebuild the same tabs.
      getTabTitles().addAll(Arrays.asList(titles));
      int i = 0;
      for (String title : titles) {
         int next = i + 1;
         TabLayout.Tab newTab = newTab();
         // Inflated with attachToRoot false; setCustomView on the next line places the view in the
         // tab.
         View tabView = LayoutInflater.from(getContext()).inflate(LayoutIds.common_tab_bar_item, this, false);
         newTab.setCustomView(tabView);
         // Keyed by loop index, which is the tab's position, so the selection callbacks can find
         // the view through tab.getPosition().
         getTabViews().put(i, tabView);
         AppCompatTextView tabText = tabView.findViewById(ViewIds.tab_text);
         ViewGroup.LayoutParams layoutParams = tabText.getLayoutParams();
         // Params without margins skip the margin setup and keep the layout's values.
         if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            int start = marginStart;
            // A negative setting keeps the layout's own margin: -1 keeps the inflated start
            // margin, while 0 or more replaces it.
            if (start < 0) {
               start = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
            }
            // Top and bottom are read and written back unchanged; only the horizontal margins can
            // change.
            int top = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            int end = marginEnd;
            if (end < 0) {
               end = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd();
            }
            int bottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMarginStart(start);
            marginLayoutParams.topMargin = top;
            marginLayoutParams.setMarginEnd(end);
            marginLayoutParams.bottomMargin = bottom;
         }
         tabText.setText(title);
         int textColor = ContextCompat.getColor(getContext(), (i == selectedIndex ? selectedColor : unselectedColor));
         // Selected text is bold and the rest normal. onTabSelected and
         // onTabUnselected repeat this styling and must stay in step.
         Typeface typeface = (i == selectedIndex) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
         tabText.setTextColor(textColor);
         tabText.setTypeface(typeface);
         // Both sizes are already resolved to pixels.
         tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (i == selectedIndex ? selectedTextSize : unselectedTextSize));
         // INVISIBLE rather than GONE, so the indicator keeps its space in the layout.
         tabView.findViewById(ViewIds.tab_indicator).setVisibility((i == selectedIndex && showIndicator ? View.VISIBLE : View.INVISIBLE));
         // The selected tab is added with setSelected true; if the listener is registered,
         // onTabSelected styles it again in the same way.
         addTab(newTab, (i == selectedIndex));
         i = next;
      }
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      String[] titles;
      String[] tabTitlesCopy;
      // State that is not a Bundle did not come from onSaveInstanceState here, so it goes straight
      // to super.
      if (!(state instanceof Bundle)) {
         super.onRestoreInstanceState(state);
         return;
      }
      Bundle bundle = (Bundle) state;
      // If the key is missing, the position defaults to 0.
      int selectedPosition = bundle.getInt("selected_tab_position", 0);
      StatusBarHelper.prepare();
      ViewPager vp = viewPager;
      if (vp != null) {
         // Copied into an array first, because setTabs clears the titles list before it adds the
         // titles again; the copy keeps them.
         titles = getTabTitles().toArray(new String[0]);
         tabTitlesCopy = Arrays.copyOf(titles, titles.length);
         viewPager = vp;
         // setupWithViewPager fills the tabs from the pager's adapter; setTabs then replaces them
         // with custom-view tabs and the saved selection.
         setupWithViewPager(vp);
         setTabs(Arrays.copyOf(tabTitlesCopy, tabTitlesCopy.length), selectedPosition);
      }
      // If both pagers are set, this second rebuild runs last and its tabs stay.
      ViewPager2 vp2 = viewPager2;
      if (vp2 != null) {
         titles = getTabTitles().toArray(new String[0]);
         tabTitlesCopy = Arrays.copyOf(titles, titles.length);
         viewPager2 = vp2;
         TabLayoutMediator mediator = this.tabLayoutMediator;
         // The old mediator is detached before a new one is made, so only one mediator drives the
         // tabs.
         if (mediator != null && mediator.isAttached()) {
            mediator = this.tabLayoutMediator;
            if (mediator != null) {
               mediator.detach();
            }
         }
         // The empty configure callback gives the tabs no text; the setTabs call below supplies
         // the custom views.
         this.tabLayoutMediator = new TabLayoutMediator(this, vp2, (tab, position) -> { });
         this.tabLayoutMediator.attach();
         setTabs(Arrays.copyOf(tabTitlesCopy, tabTitlesCopy.length), selectedPosition);
      }
      // Reads the nested superclass state under the key written by onSaveInstanceState; the two
      // key names must match.
      super.onRestoreInstanceState(bundle.getParcelable("CommonTabLayout"));
   }

   @Override
   public float getLeftFadingEdgeStrength() {
      // Returns the pixel length read from attributes directly as the strength.
      return leftFadingEdgeLength;
   }

   @Override
   public float getRightFadingEdgeStrength() {
      return rightFadingEdgeLength;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Registered here and removed on detach, so selection restyling runs only while the view is
      // attached.
      addOnTabSelectedListener(this);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      removeOnTabSelectedListener(this);
      // Detaching the mediator here stops it from following the pager once the view leaves the
      // window.
      TabLayoutMediator mediator = tabLayoutMediator;
      if (mediator != null && mediator.isAttached()) {
         mediator = tabLayoutMediator;
         if (mediator != null) {
            mediator.detach();
         }
      }
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Turns state saving on, so onSaveInstanceState and onRestoreInstanceState are called for
      // this view.
      setSaveEnabled(true);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      return super.onInterceptTouchEvent(event);
   }

   /**
    * Reselecting a tab changes nothing.
    */
   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      // A null tab, or a position that setTabs did not fill, leaves the styling as it is.
      if (tab == null) {
         return;
      }
      View tabView = getTabViews().get(tab.getPosition());
      if (tabView == null) {
         return;
      }
      // Puts the kept view back on the tab before styling, so the tab shows that view.
      tab.setCustomView(tabView);
      AppCompatTextView titleTextView = tabView.findViewById(ViewIds.tab_text);
      int textColor = ContextCompat.getColor(getContext(), selectedColor);
      Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
      titleTextView.setTextColor(textColor);
      titleTextView.setTypeface(typeface);
      titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
      // The indicator is shown only when showIndicator is true; INVISIBLE keeps its space.
      tabView.findViewById(ViewIds.tab_indicator).setVisibility((showIndicator ? View.VISIBLE : View.INVISIBLE));
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      if (tab == null) {
         return;
      }
      View tabView = getTabViews().get(tab.getPosition());
      if (tabView == null) {
         return;
      }
      tab.setCustomView(tabView);
      AppCompatTextView titleTextView = tabView.findViewById(ViewIds.tab_text);
      int textColor = ContextCompat.getColor(getContext(), unselectedColor);
      Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
      titleTextView.setTextColor(textColor);
      titleTextView.setTypeface(typeface);
      titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
      // Hidden even when showIndicator is true, since only the selected tab shows an indicator.
      tabView.findViewById(ViewIds.tab_indicator).setVisibility(View.INVISIBLE);
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      StatusBarHelper.prepare();
      // Two keys: "CommonTabLayout" for the superclass state and "selected_tab_position" for the
      // index that restore reads.
      return BundleKt.bundleOf(new Pair("CommonTabLayout", super.onSaveInstanceState()), new Pair("selected_tab_position", getSelectedTabPosition()));
   }

}
