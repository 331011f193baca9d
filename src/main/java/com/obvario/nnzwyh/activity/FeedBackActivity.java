/*
 * Collects feedback as a choice of one of four panels, a feedback text and a contact field, and
 * watches the keyboard height so that focus is dropped when the keyboard hides. initView registers
 * the keyboard helper, selects the first panel and observes feedbackResult. initListeners routes
 * the four panel taps, slButton and feedback text changes to FeedbackClickListener, and the
 * results use it too; each use is told apart by an index from 0 to 6. The chosen panel is kept
 * only in the views' selected state. onDestroy unregisters the keyboard helper before the base
 * teardown.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityFeedbackBinding;
import com.obvario.nnzwyh.viewmodel.FeedbackViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.FeedbackClickListener;
import app.action.FunctionObserver;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.SimpleTextWatcher;
import app.landing.ViewExtensions;
import app.util.HeightChangeListener;
import app.util.KeyboardHeightHelper;

public final class FeedBackActivity extends BaseViewModelActivity<ActivityFeedbackBinding, FeedbackViewModel> implements HeightChangeListener {
    public static final int DEFAULT_TYPE;

    // Drops the input focus once the keyboard is hidden.
    @Override
    public final void onHeightChanged(int height) {
        // A height of 0 or less counts as hidden; positive heights leave focus where it is.
        if (height <= 0) {
            getBinding().etContact.clearFocus();
            getBinding().etFeedback.clearFocus();
        }

    }

    /**
     * Checks eighteen views in order but keeps only eight of them plus the root in the binding;
     * slContact, slFeedback, titleBar, tvTitle, tvTitle1, tvTitle2 and tvType1 to tvType4 are
     * checked only for presence.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(LayoutIds.activity_feedback, null, false);
        int id = ViewIds.etContact;
        AppCompatEditText etContact = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (etContact != null) {
            id = ViewIds.etFeedback;
            AppCompatEditText etFeedback = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (etFeedback != null) {
                id = ViewIds.slButton;
                ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                if (slButton != null) {
                    id = ViewIds.slContact;
                    if ((ShadowLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.slFeedback;
                        if ((ShadowLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds.slPanel1;
                            ShadowLayout slPanel1 = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                            if (slPanel1 != null) {
                                id = ViewIds.slPanel2;
                                ShadowLayout slPanel2 = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                                if (slPanel2 != null) {
                                    id = ViewIds.slPanel3;
                                    ShadowLayout slPanel3 = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                                    if (slPanel3 != null) {
                                        id = ViewIds.slPanel4;
                                        ShadowLayout slPanel4 = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                                        if (slPanel4 != null) {
                                            id = ViewIds.titleBar;
                                            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                                                id = ViewIds.tvCount;
                                                AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvCount != null) {
                                                    id = ViewIds.tvTitle;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.tvTitle1;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = ViewIds.tvTitle2;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = ViewIds.tvType1;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = ViewIds.tvType2;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = ViewIds.tvType3;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = ViewIds.tvType4;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                return new ActivityFeedbackBinding((ConstraintLayout) view, etContact, etFeedback, slButton, slPanel1, slPanel2, slPanel3, slPanel4, tvCount);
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

        // id holds the first view found missing, so the message names that view, for example
        // slPanel3 when only it is absent.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Indices 0 to 3 go to the four panels in order and 4 to slButton, while 5 is used for text
     * changes and 6 for results in initView, so one listener class covers all seven uses in this
     * class.
     */
    @Override
    public final void initListeners() {
        ActivityFeedbackBinding binding = getBinding();
        FeedbackClickListener panel1Click = new FeedbackClickListener(this, 0);
        ViewExtensions.setDebouncedClick(binding.slPanel1, panel1Click);
        FeedbackClickListener panel2Click = new FeedbackClickListener(this, 1);
        ViewExtensions.setDebouncedClick(binding.slPanel2, panel2Click);
        FeedbackClickListener panel3Click = new FeedbackClickListener(this, 2);
        ViewExtensions.setDebouncedClick(binding.slPanel3, panel3Click);
        FeedbackClickListener panel4Click = new FeedbackClickListener(this, 3);
        ViewExtensions.setDebouncedClick(binding.slPanel4, panel4Click);
        FeedbackClickListener buttonClick = new FeedbackClickListener(this, 4);
        ViewExtensions.setDebouncedClick(binding.slButton, buttonClick);
        // The watcher is added only to etFeedback, so edits in etContact never trigger index 5.
        TextView etFeedback = getBinding().etFeedback;
        SimpleTextWatcher watcher = new SimpleTextWatcher();
        watcher.onChanged = new FeedbackClickListener(this, 5);
        etFeedback.addTextChangedListener(watcher);
    }

    /**
     * Clears all four panels before selecting the given view, so calling it with slPanel3 leaves
     * only slPanel3 selected among them; a view that is not a panel becomes selected while all
     * four panels are cleared.
     */
    public final void selectPanel(View view) {
        getBinding().slPanel1.setSelected(false);
        getBinding().slPanel2.setSelected(false);
        getBinding().slPanel3.setSelected(false);
        getBinding().slPanel4.setSelected(false);

        view.setSelected(true);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Passes this activity twice, once as the HeightChangeListener that receives
        // onHeightChanged.
        KeyboardHeightHelper.register(this, this);

        ShadowLayout slPanel1 = getBinding().slPanel1;
        // Selecting slPanel1 here gives a default choice before any tap.
        this.selectPanel(slPanel1);

        LiveData feedbackResult = getViewModel().feedbackResult;
        FeedbackClickListener resultHandler = new FeedbackClickListener(this, 6);

        // Observing with this activity as owner delivers results only while it is started and
        // stops delivery after destroy.
        feedbackResult.observe(this, new FunctionObserver(resultHandler, 3));
    }

    @Override
    public final void onDestroy() {
        // Unregisters by window before super.onDestroy, undoing the registration made in initView.
        KeyboardHeightHelper.unregister(this.getWindow());
        super.onDestroy();
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
