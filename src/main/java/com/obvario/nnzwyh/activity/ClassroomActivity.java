/*
 * Screen built on ApplyActivity that binds five option icons with five matching labels, two state
 * groups and a submit button. Each icon gets a debounced ApplyClickAction carrying its index, and
 * the button gets ActionHandler(1). acceptedMore, nextNumber, freedNumbers, optionOrder and
 * isLoaded are public state on the activity that this class never changes. The button text is
 * chosen from acceptedMore when initView runs.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.action.ActionHandler;
import app.action.ApplyClickAction;
import app.action.ClassroomViewsSupplier;
import app.action.ObjectFactory;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ActivityClassroomBinding;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Uses ApplyViewModel directly, so getViewModel() and submitApply come from the base class.
 * Because isClassroom is true for this type, submitting finishes the screen after navigating.
 */
public final class ClassroomActivity extends ApplyActivity<ActivityClassroomBinding, ApplyViewModel> {
    /**
     * Built by ClassroomViewsSupplier with selector 0 on the first getValue. initListeners casts
     * the result to AppCompatImageView[] and attaches one click action per element, so the array
     * length decides how many icons respond.
     */
    @NonNull
    public final Lazy optionIcons = LazyKt.lazy(new ClassroomViewsSupplier(this, 0));

    /**
     * Same supplier with selector 1, typed as an array of text views. The raw Lazy cast only
     * changes the static type, and the factory still runs once, on the first getValue.
     */
    @NonNull
    public final Lazy<AppCompatTextView[]> optionLabels = (Lazy) LazyKt.lazy(new ClassroomViewsSupplier(this, 1));

    /**
     * Integer list from ObjectFactory.listFactory, built on the first getValue and then reused for
     * the activity's lifetime.
     */
    @NonNull
    public final Lazy<ArrayList<Integer>> freedNumbers = (Lazy) LazyKt.lazy(ObjectFactory.listFactory);

    /**
     * Read once in initView to pick the button label, so changing it later does not update the
     * text unless the label is set again.
     */
    public boolean acceptedMore;
    /**
     * Starts at 1, not 0, and is not changed in this class.
     */
    public int nextNumber = 1;
    /**
     * Fixed five-digit sequence; five is also the number of option icons and labels bound here,
     * and this class does not read it.
     */
    public final String optionOrder = "12435";
    /**
     * False until the first submit's loading pause has run.
     */
    public boolean isLoaded;

    @NonNull
    @Override
    public final ViewBinding createBinding() {
        // Views are checked in layout order, and id is updated before each lookup so a failure
        // reports the exact missing view. The barrier, large icon, space, title bar, first state
        // title and bottom view are only checked for presence; the other sixteen views are passed
        // to the binding constructor.
        View view = getLayoutInflater().inflate(LayoutIds.activity_classroom, null, false);
        int id = ViewIds.barrier;
        if ((Barrier) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.groupState1;
            Group groupState1 = (Group) ViewBindings.findChildViewById(view, id);
            if (groupState1 != null) {
                id = ViewIds.groupState2;
                Group groupState2 = (Group) ViewBindings.findChildViewById(view, id);
                if (groupState2 != null) {
                    id = ViewIds.ivClassroomIcon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.ivClassroomIcon1;
                        AppCompatImageView ivClassroomIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivClassroomIcon1 != null) {
                            id = ViewIds.ivClassroomIcon2;
                            AppCompatImageView ivClassroomIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    id);
                            if (ivClassroomIcon2 != null) {
                                id = ViewIds.ivClassroomIcon3;
                                AppCompatImageView ivClassroomIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                        id);
                                if (ivClassroomIcon3 != null) {
                                    id = ViewIds.ivClassroomIcon4;
                                    AppCompatImageView ivClassroomIcon4 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                            id);
                                    if (ivClassroomIcon4 != null) {
                                        id = ViewIds.ivClassroomIcon5;
                                        AppCompatImageView ivClassroomIcon5 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                id);
                                        if (ivClassroomIcon5 != null) {
                                            id = ViewIds.slButton;
                                            ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (slButton != null) {
                                                id = ViewIds.spaceClassroom;
                                                if ((Space) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = ViewIds.titleBar;
                                                    if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.tvButton;
                                                        AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                id);
                                                        if (tvButton != null) {
                                                            id = ViewIds.tvOption1;
                                                            AppCompatTextView tvOption1 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    id);
                                                            if (tvOption1 != null) {
                                                                id = ViewIds.tvOption2;
                                                                AppCompatTextView tvOption2 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        id);
                                                                if (tvOption2 != null) {
                                                                    id = ViewIds.tvOption3;
                                                                    AppCompatTextView tvOption3 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            id);
                                                                    if (tvOption3 != null) {
                                                                        id = ViewIds.tvOption4;
                                                                        AppCompatTextView tvOption4 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                id);
                                                                        if (tvOption4 != null) {
                                                                            id = ViewIds.tvOption5;
                                                                            AppCompatTextView tvOption5 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                    id);
                                                                            if (tvOption5 != null) {
                                                                                id = ViewIds.tvState2;
                                                                                AppCompatTextView tvState2 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                        id);
                                                                                if (tvState2 != null) {
                                                                                    id = ViewIds.tvStateTitle1;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                            id) != null) {
                                                                                        id = ViewIds.tvStateTitle2;
                                                                                        AppCompatTextView tvStateTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                id);
                                                                                        if (tvStateTitle2 != null) {
                                                                                            id = ViewIds.viewBottom;
                                                                                            if (ViewBindings.findChildViewById(view,
                                                                                                    id) != null) {
                                                                                                // Reached only when all twenty-two lookups succeed.
                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                // layout's root view must be one.
                                                                                                return new ActivityClassroomBinding((ConstraintLayout) view,
                                                                                                        groupState1, groupState2, ivClassroomIcon1, ivClassroomIcon2, ivClassroomIcon3,
                                                                                                        ivClassroomIcon4, ivClassroomIcon5, slButton, tvButton, tvOption1,
                                                                                                        tvOption2, tvOption3, tvOption4, tvOption5, tvState2,
                                                                                                        tvStateTitle2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every nested if to this point, with id still naming the
        // view that failed; getResourceName itself throws if that id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // The first call forces optionIcons. The loop index becomes the action's position, so the
        // third icon gets index 2, and the trailing 0 is the same for every icon.
        AppCompatImageView[] classroomIcons = (AppCompatImageView[]) optionIcons.getValue();

        for (int i = 0; i < classroomIcons.length; i++) {
            ViewExtensions.setDebouncedClick(classroomIcons[i], new ApplyClickAction(this, i,0));
        }

        // The submit button uses ActionHandler with selector 1, the same class
        // ArticleDetailActivity uses with selector 0 for its result observer.
        ViewExtensions.setDebouncedClick(getBinding().slButton, new ActionHandler(1, this));
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        // Calling super keeps ApplyActivity's three result observers registered; skipping it would
        // leave the apply, course and pay results unobserved.
        super.initView(savedInstanceState);
        // With acceptedMore at its default of false, the button shows the plain submit label.
        getBinding().tvButton.setText(acceptedMore ? "接受更多原画挑战" : "提交");
    }

    public static final int DEFAULT_ID = 0;
}
