/*
 * Base fragment that must be hosted by a BaseActivity and runs its hooks in lifecycle order. The
 * host is stored in onAttach and the binding is built in onCreateView; initView, initData and
 * initListener then run in onViewCreated, and onLazyInitData runs on the first onResume only.
 * Fragments that opt in through supportEventBus stay on the bus from attach to detach, where
 * message type 0 reaches receiveLoginSuccessEvent and type 1 reaches receiveLogoutEvent.
 */
package com.obvario.nnzwyh.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;

import app.util.RefreshListener;

import events.EventBusUtil;

import message.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements RefreshListener {

    public BaseActivity<?> mContext;
    private T _binding;
    /**
     * Set on the first onResume and never reset, so onLazyInitData runs once per fragment instance
     * even if its view is rebuilt.
     */
    private boolean mIsLoad;

    public abstract void initView(Bundle bundle, View view);

    public abstract T getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public boolean supportEventBus() {
        return false;
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void refresh(boolean force) {
    }

    public void receiveLoginSuccessEvent() {
    }

    public void receiveLogoutEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void baseEvent(EventMessage eventMessage) {
        int type = eventMessage.type;
        // Type numbers here differ from BaseActivity, where 3 means login; only 0 and 1 are
        // handled, and other types are ignored.
        if (type == 0) {
            receiveLoginSuccessEvent();
        }
        if (type == 1) {
            receiveLogoutEvent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host fails with an IllegalStateException carrying this class's simple name.
        if (!(context instanceof BaseActivity)) {
            throw new IllegalStateException(getClass().getSimpleName().concat(" onAttach exception"));
        }
        this.mContext = (BaseActivity) context;
        if (this.supportEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T viewBinding = this.getViewBinding(layoutInflater, viewGroup);
        this._binding = viewBinding;
        // A null binding fails with Kotlin's uninitialized-property exception instead of returning
        // no view.
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // supportEventBus must give the same answer at attach and detach so that registration and
        // unregistration pair up.
        if (this.supportEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    public void onLazyInitData() {
    }

    /**
     * A view model's request said the login expired: the host screen handles it.
     */
    public void onErrorCode(Object code) {
        // Goes to the host, so unless the host overrides onErrorCode the session is cleared and
        // login opens; calling it while no host is set throws.
        getMContext().onErrorCode(code);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load data only on the first resume
        if (!this.mIsLoad) {
            this.mIsLoad = true;
            this.onLazyInitData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.initView(bundle, view);
        this.initData();
        this.initListener();
    }

    public final T getBinding() {
        T viewBinding = this._binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    public final BaseActivity<?> getMContext() {
        BaseActivity<?> baseActivity = this.mContext;
        if (baseActivity != null) {
            return baseActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    public final void setMContext(BaseActivity<?> mContext) {
        Objects.requireNonNull(mContext, "mContext");
        this.mContext = mContext;
    }
}
