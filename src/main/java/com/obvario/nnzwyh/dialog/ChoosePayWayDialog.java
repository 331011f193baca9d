package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.obvario.nnzwyh.databinding.DialogChoosePayWayBinding;

import listener.PayWayListener;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.landing.ViewExtensions;

/**
 * 选择支付方式
 */
public final class ChoosePayWayDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read when onCreate() runs, so it must be set before then. Java prints the double as is, so 9.9
     * shows as 9.9元 and 10 as 10.0元.
     */
    public double fee;

    public double getFee() {
        return fee;
    }

    /**
     * Holds "alipay" or "wxpay" once onCreate() has run, and is null before that.
     */
    public String payWay;
    public DialogChoosePayWayBinding binding;

    /**
     * Read at click time, so it may be set after onCreate() runs. If it is null, the confirm click only
     * dismisses.
     */
    public PayWayListener payListener;

    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_choose_pay_way;
    }
    /**
     * Binds all eight children and throws with the name of the first absent view. It then
     * preselects the Alipay option (slZfbPanel), so payWay is never null when confirm is clicked.
     */
    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        int missingId = ViewIds.ivWxChecked;
        AppCompatImageView ivWxChecked = (AppCompatImageView) ViewBindings.findChildViewById(popupImplView, missingId);
        if (ivWxChecked != null) {
            missingId = ViewIds.ivZfbChecked;
            AppCompatImageView ivZfbChecked = (AppCompatImageView) ViewBindings.findChildViewById(popupImplView, missingId);
            if (ivZfbChecked != null) {
                missingId = ViewIds.slButton;
                ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(popupImplView, missingId);
                if (slButton != null) {
                    missingId = ViewIds.slWxPanel;
                    ShadowLayout slWxPanel = (ShadowLayout) ViewBindings.findChildViewById(popupImplView, missingId);
                    if (slWxPanel != null) {
                        missingId = ViewIds.slZfbPanel;
                        ShadowLayout slZfbPanel = (ShadowLayout) ViewBindings.findChildViewById(popupImplView, missingId);
                        if (slZfbPanel != null) {
                            missingId = ViewIds.tvPayDesc;
                            AppCompatTextView tvPayDesc = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                            if (tvPayDesc != null) {
                                missingId = ViewIds.tvWxTitle;
                                AppCompatTextView tvWxTitle = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                                if (tvWxTitle != null) {
                                    missingId = ViewIds.tvZfbTitle;
                                    AppCompatTextView tvZfbTitle = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                                    if (tvZfbTitle != null) {
                                        binding = new DialogChoosePayWayBinding((ShadowLayout) popupImplView, ivWxChecked,
                                                ivZfbChecked, slButton, slWxPanel, slZfbPanel, tvPayDesc, tvWxTitle, tvZfbTitle);
                                        tvPayDesc.setText("支付价格为新人体验价" + fee + "元");
                                        selectPayWay(binding.slZfbPanel);
                                        ViewExtensions.setDebouncedClick(binding.slZfbPanel, view -> { selectPayWay(binding.slZfbPanel); });
                                        ViewExtensions.setDebouncedClick(binding.slWxPanel, view -> { selectPayWay(binding.slWxPanel); });
                                        ViewExtensions.setDebouncedClick(binding.slButton, view -> {
                                            if (payListener != null) {
                                                payListener.onPayWaySelected(payWay);
                                            }
                                            dismiss();
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Needs binding, so it is valid only after onCreate(). A view that matches neither slZfbPanel
     * nor slWxPanel changes nothing.
     */
    public final void selectPayWay(View view) {
        if (view == binding.slZfbPanel) {
            payWay = "alipay";
            binding.tvZfbTitle.setTextColor(ContextCompat.getColor(getContext(), ColorIds.color_1578ff));
            binding.tvWxTitle.setTextColor(ContextCompat.getColor(getContext(), ColorIds.color_333333));
            // ivZfbChecked and ivWxChecked are always set as a pair, so exactly one of them is
            // selected.
            binding.ivZfbChecked.setSelected(true);
            binding.ivWxChecked.setSelected(false);
        } else if (view == binding.slWxPanel) {
            payWay = "wxpay";
            binding.tvWxTitle.setTextColor(ContextCompat.getColor(getContext(), ColorIds.color_15ba11));
            binding.tvZfbTitle.setTextColor(ContextCompat.getColor(getContext(), ColorIds.color_333333));
            binding.ivZfbChecked.setSelected(false);
            binding.ivWxChecked.setSelected(true);
        }
    }
    public ChoosePayWayDialog(@NonNull Context context) {
        super(context);
    }
}
