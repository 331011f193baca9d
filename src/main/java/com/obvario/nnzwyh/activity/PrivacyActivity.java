/*
 * Builds the privacy screen. createBinding inflates the layout, requires the title bar and two
 * text rows, and throws a NullPointerException naming the first absent one. initView then attaches
 * a debounced click handler to each row.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityPrivacyBinding;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.ActionHandler;
import app.action.ThirdPartyListClickListener;
import app.landing.ViewExtensions;
import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * 隐私页面
 */
public final class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_privacy, null, false);
        int id;
        // A missing view breaks out of this labelled block with id set to it. The title bar is
        // required to exist but is not kept; only the root and the two rows are passed to the
        // binding.
        missingId:
        {
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvItem1;
            AppCompatTextView tvItem1 = ViewBindings.findChildViewById(view, id);
            if (tvItem1 == null) {
                break missingId;
            }
            id = ViewIds.tvItem2;
            AppCompatTextView tvItem2 = ViewBindings.findChildViewById(view, id);
            if (tvItem2 == null) {
                break missingId;
            }
            return new ActivityPrivacyBinding((ConstraintLayout) view, tvItem1, tvItem2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The first row uses ActionHandler constructed with 3 and this activity, while the second
        // row gets its own listener type.
        ViewExtensions.setDebouncedClick(getBinding().tvItem1, new ActionHandler(3, this));
        ViewExtensions.setDebouncedClick(getBinding().tvItem2, new ThirdPartyListClickListener(this));

    }


}
