/*
 * Exposes one LiveData slot, articleDetail, and defines no loaders.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ArticleDetailViewModel extends BaseViewModel {

   public final MutableLiveData articleDetail = new MutableLiveData<>();


}
