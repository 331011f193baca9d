/*
 * Abstract base for screens that submit an application: subclasses supply the binding and an
 * ApplyViewModel. This class observes the view model's apply, course and pay results, and on
 * submit posts an EventMessage with code 3 and opens the customer link. Course id and jump flag
 * are read from the static ApplyInfoHolder.applyInfo, falling back to 0 when any step of that
 * chain is null. When onRefreshEvent runs, only the activity on top of ActivityStack asks its view
 * model to reload the customer link.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.account.ApplyInfoHolder;
import app.action.ApplyPaymentHandler;
import app.action.FunctionObserver;
import app.landing.ApplyNavigation;
import common.ActivityStack;
import app.util.ToastUtils;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.entity.LandingPageResponse;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.collections.CollectionsKt;

import message.EventMessage;

import org.greenrobot.eventbus.EventBus;

public abstract class ApplyActivity<VIEW_BINDING extends ViewBinding, VM extends ApplyViewModel> extends BaseViewModelActivity<VIEW_BINDING, VM> {

    /**
     * Passed to ApplyNavigation.openCustomerLink on submit; it stays empty unless a subclass or
     * caller sets it.
     */
    public String source = "";

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 注册事件监听
        getViewModel().applyResult.observe(this, new FunctionObserver(new ApplyPaymentHandler(this, 0), 0));
        getViewModel().courseResult.observe(this, new FunctionObserver(new ApplyPaymentHandler(this, 1), 0));
        getViewModel().payResult.observe(this, new FunctionObserver(new ApplyPaymentHandler(this, 2), 0));
    }

    public int getJumpFlag() {
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        return applyInfo != null ? applyInfo.getJumpFlag() : 0;
    }

    public void submitApply() {
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        if (applyInfo != null) {
            LandingPageBean info = applyInfo.getLandingPageInfo();
            if (info != null) {
                String tips = info.getApplySuccessMsg();
                if (tips != null){
                    ToastUtils.show(tips);
                }
            }
        }
        // The event, the navigation and, for ClassroomActivity, finish all run whether or not a
        // success message was shown.
        EventMessage event = new EventMessage(3);
        EventBus.getDefault().post(event);
        ApplyNavigation.openCustomerLink(this, getJumpFlag(), getApplyCourseId(), source);
        // Only a ClassroomActivity closes itself after submitting; other subclasses stay open.
        if (isClassroom()){
            finish();
        }
    }

    @Override
    public final void onRefreshEvent() {
        // ActivityStack.refresh() runs before the top is read. top stays null when the stack is
        // empty or its last weak reference has been cleared, and in those cases nothing is
        // reloaded.
        ActivityStack.refresh();
        BaseActivity<?> top = null;
        if (!ActivityStack.getActivities().isEmpty()) {
            WeakReference<?> reference = (WeakReference<?>) ActivityStack.getActivities().lastElement();
            if (reference != null) {
                top = (BaseActivity<?>) reference.get();
            }
        }
        if (this == top){
            getViewModel().loadCustomerLink(String.valueOf(getApplyCourseId()));
        }
    }

    public boolean isClassroom(){
        return this instanceof ClassroomActivity;
    }

    public int getApplyCourseId() {
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        if (applyInfo != null) {
            LandingPageBean landingPageInfo = applyInfo.getLandingPageInfo();
            if (landingPageInfo != null) {
                List<LandingPageResponse> landingPageList = landingPageInfo.getLandingPageList();
                if (landingPageList != null) {
                    // Only the first landing-page entry counts; for example, an empty list makes
                    // getOrNull return null and the method returns 0.
                    LandingPageResponse response = (LandingPageResponse) CollectionsKt.getOrNull(landingPageList, 0);
                    if (response != null) {
                        LandingPageResponse.CourseItem course = response.getCourse();
                        if (course != null) {
                            return course.getId();
                        }
                    }
                }
            }
        }
        return 0;
    }

}
