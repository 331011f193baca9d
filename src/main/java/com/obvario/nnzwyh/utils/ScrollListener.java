package com.obvario.nnzwyh.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only onScrolled is overridden. Other scroll callbacks keep the RecyclerView.OnScrollListener
 * defaults.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling is forwarded to the base listener and then always fails
        throw null;
    }
}
