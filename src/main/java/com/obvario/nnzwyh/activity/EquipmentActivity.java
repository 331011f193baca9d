/*
 * Shows a screen with a single button whose label comes from the landing page info in the shared
 * ApplyInfoHolder and whose click goes to EquipmentCourseClickListener. The binding keeps only the
 * root, slButton and tvButton, but titleBar must also be in the layout or createBinding throws.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityEquipmentBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.widget.TitleBar;

import app.account.ApplyInfoHolder;
import app.action.EquipmentCourseClickListener;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;

public final class EquipmentActivity extends BaseActivity<ActivityEquipmentBinding> {
    /**
     * id tracks the lookup in progress, so a missing titleBar makes the exception report
     * titleBar's resource name even though the binding does not keep it.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = this.getLayoutInflater().inflate(LayoutIds.activity_equipment, null, false);
        int id = ViewIds.slButton;
        ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(inflate, id);
        if (slButton != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(inflate, id) != null) {
                id = ViewIds.tvButton;
                AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                if (tvButton != null) {
                    return new ActivityEquipmentBinding((ConstraintLayout) inflate, slButton, tvButton);
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        ActivityEquipmentBinding binding = getBinding();
        EquipmentCourseClickListener clickListener = new EquipmentCourseClickListener(this);
        // Taps on slButton are debounced through ViewExtensions rather than set as a plain click
        // listener.
        ViewExtensions.setDebouncedClick(binding.slButton, clickListener);
    }

    /**
     * Uses whatever ApplyInfoHolder.applyInfo holds when the view is built; a null applyInfo, a
     * null landing page info or a null button text each leave the button with an empty label.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ActivityEquipmentBinding binding = getBinding();
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        LandingPageBean landingPageInfo;
        String btnDesc;
        if (applyInfo == null || (landingPageInfo = applyInfo.getLandingPageInfo()) == null
                || (btnDesc = landingPageInfo.getBtnDesc()) == null) {
            btnDesc = "";
        }
        binding.tvButton.setText(btnDesc);
    }
}
