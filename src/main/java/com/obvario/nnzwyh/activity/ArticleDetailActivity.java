/*
 * Loads an article by id and observes the result. The id comes from the launching intent's
 * EXTRA_ARTICLE_ID extra. initData starts the request through the view model with two
 * ArticleDetailObserver callbacks, and initView observes articleDetail so that ActionHandler(0)
 * handles each result. The web clients are made by ObjectFactory factories on first access and
 * then reused.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.action.ActionHandler;
import app.action.FunctionObserver;
import app.action.ObjectFactory;
import app.account2.ArticleDetailCall;
import app.account2.ArticleDetailObserver;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityArticleDetailBinding;
import com.obvario.nnzwyh.viewmodel.ArticleDetailViewModel;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import extras.ActivityExtrasKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public final class ArticleDetailActivity extends BaseViewModelActivity<ActivityArticleDetailBinding, ArticleDetailViewModel> {

    public AgentWeb detailHelper;

    /**
     * Lazy, so the extra is read on the first getValue in initData rather than while the activity
     * is being constructed.
     */
    public final Lazy<String> articleIdExtra = ActivityExtrasKt.lazyExtra(this, "EXTRA_ARTICLE_ID");

    /**
     * Each Lazy runs its factory once, on the first getValue, so both getters return the same
     * instance for the activity's lifetime.
     */
    public final Lazy lazyWebViewClient = LazyKt.lazy(ObjectFactory.webViewClientFactory);

    public final Lazy lazyWebChromeClient = LazyKt.lazy(ObjectFactory.webChromeClientFactory);

    /**
     * The page's WebViewClient and WebChromeClient, which ActionHandler(0) hands to AgentWeb.
     */
    public final WebViewClient getWebViewClient() {
        return (WebViewClient) lazyWebViewClient.getValue();
    }

    public final WebChromeClient getWebChromeClient() {
        return (WebChromeClient) lazyWebChromeClient.getValue();
    }

    @NonNull
    @Override
    public final ViewBinding createBinding() {
        // Only the container and the title bar are required; the first missing one throws with its
        // resource name, since id is updated before each lookup.
        View view = getLayoutInflater().inflate(LayoutIds.activity_article_detail, null, false);
        int id = ViewIds.llContainer;
        LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llContainer != null) {
            id = ViewIds.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                return new ActivityArticleDetailBinding((ConstraintLayout) view, llContainer, titleBar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ArticleDetailViewModel vm = getViewModel();
        String articleId = articleIdExtra.getValue();
        // Both observers wrap vm and differ only by the selectors 0 and 1. The null and 50
        // arguments go to BaseViewModel.launchRequest unchanged, so their meaning is set there.
        BaseViewModel.launchRequest(vm, new ArticleDetailCall(articleId), null, new ArticleDetailObserver(vm, 0), new ArticleDetailObserver(vm, 1), 50);
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        getViewModel().articleDetail.observe(this, new FunctionObserver(new ActionHandler(0, this), 1));
    }

    public static final int DEFAULT_ID = 0;

}
