/*
 * Fragment counterpart that builds its view model by reflection on the subclass's second generic
 * type argument, forwards the model's error messages to onErrorCode, and shows or hides a loading
 * indicator through the host context.
 */
package com.obvario.nnzwyh.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import statusbar.StatusBarHelper

abstract class BaseViewModelFragment<VIEW_BINDING : ViewBinding, VM : BaseViewModel> : BaseFragment<VIEW_BINDING>() {
    lateinit var viewModel: VM

    fun handleLoading(show: Boolean) {
        // The status bar helper is reset on both showing and hiding.
        StatusBarHelper.reset()
        if (show) {
            mContext.showLoading()
        } else {
            mContext.dismissLoading()
        }
    }

    private fun initViewModel() {
        val type = javaClass.genericSuperclass as ParameterizedType
        viewModel = ViewModelProvider(this)[(type.actualTypeArguments[1] as Class<VM>)]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before the observer below, which both rely on the
        // lateinit viewModel being set.
        initViewModel()
        super.onCreate(savedInstanceState)
        viewModel.errorMessage.observe(this) { onErrorCode(it) }
    }
}
