/*
 * Lists the user's own applications. initData has the MineApplyViewModel run a MyThreadsRequest.
 * initView observes the view model's mineApplyList, whose updates go to an ActionHandler, and sets
 * up the RecyclerView with a vertical LinearLayoutManager and the lazily created MineApplyAdapter.
 * Taps on a row's slButton child go to a MineApplyClickListener.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.adapter.MineApplyAdapter;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityMineApplyBinding;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.viewmodel.MineApplyViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.ActionHandler;
import app.action.FunctionObserver;
import action.MineApplyClickListener;
import app.action.ObjectFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.account2.MyThreadsRequest;

public final class MineApplyActivity extends BaseViewModelActivity<ActivityMineApplyBinding, MineApplyViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first getAdapter() call and returned unchanged afterwards, so the
     * RecyclerView and the child-click registration share one adapter.
     */
    public final Lazy lazyAdapter = LazyKt.lazy(ObjectFactory.mineApplyFactory);

    /**
     * rvList is checked first and titleBar second. Only the RecyclerView is kept in the binding,
     * and i names the first missing view in the exception.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_mine_apply, null, false);
        int i = ViewIds.rvList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = ViewIds.titleBar;
            if (((TitleBar) ViewBindings.findChildViewById(inflate, i)) != null) {
                return new ActivityMineApplyBinding((ConstraintLayout) inflate, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final MineApplyAdapter getAdapter() {
        return (MineApplyAdapter) this.lazyAdapter.getValue();
    }

    @Override
    public final void initData() {
        // The request's handler, ActionHandler tag 12, is bound to the view model rather than to
        // the activity.
        MineApplyViewModel model = getViewModel();
        // The result is delivered through mineApplyList, which initView observes.
        BaseViewModel.launchRequest(model, new MyThreadsRequest(), null, new ActionHandler(12, model), null, 58);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        LiveData mineApplyList = getViewModel().mineApplyList;
        // The activity is the LifecycleOwner, so updates arrive only while it is started and the
        // observer is dropped on destroy. Updates are handled by ActionHandler tag 2, bound to the
        // activity.
        mineApplyList.observe(this, new FunctionObserver(new ActionHandler(2, this), 6));
        RecyclerView recyclerView = getBinding().applyList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().applyList.setAdapter(getAdapter());
        // Registers for clicks on the slButton view inside each row, not on the row as a whole.
        getAdapter().addOnItemChildClickListener(ViewIds.slButton, new MineApplyClickListener(this, 1));
    }
}
