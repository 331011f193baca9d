/*
 * Creates the activity's view model from the subclass's second generic type argument before base
 * setup runs, then sends every error message from the model to onErrorCode.
 */
package com.obvario.nnzwyh.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelActivity<VIEW_BINDING : ViewBinding, VM : BaseViewModel> : BaseActivity<VIEW_BINDING>() {
    lateinit var viewModel: VM
    final override fun onCreate(savedInstanceState: Bundle?) {
        //父类泛型
        val viewModelType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        viewModel = ViewModelProvider(this)[viewModelType as Class<VM>]
        // The view model is set before super.onCreate so base setup can already use it.
        super.onCreate(savedInstanceState)
        viewModel.errorMessage.observe(this) { onErrorCode(it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
