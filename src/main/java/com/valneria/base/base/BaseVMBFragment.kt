/*
 * Inflates a data-binding layout, attaches a view model chosen by reflection and turns its error
 * LiveData into toasts. onCreateView inflates contentViewResId into mBinding. onViewCreated then
 * creates the view model, gives the binding the view lifecycle owner and the viewModel variable,
 * and only after that calls initView and createObserve, so both may use mViewModel and mBinding.
 * isLoaded gates lazyLoadData between onResume and onHiddenChanged and is cleared together with
 * the view.
 */
package com.valneria.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valneria.base.BR
import com.valneria.base.R
import com.valneria.base.ext.hideLoading
import com.valneria.base.utils.ToastManager
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Subclasses must extend this class directly with concrete type arguments, for the same reflective
 * lookup of VM as the activity base. lazyLoadData runs once, the first time the fragment is
 * resumed while shown.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(private val contentViewResId: Int) : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mBinding: B

    private var isLoaded = false

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // Example: for ListFragment : BaseVMBFragment<ListViewModel, FragmentListBinding>(layout),
        // the generic superclass is BaseVMBFragment<ListViewModel, FragmentListBinding>, so
        // argument 0 is ListViewModel.
        val tp: Type = this.javaClass.genericSuperclass!!
        val vmClass = (tp as ParameterizedType).actualTypeArguments[0] as Class<ViewModel>
        // ViewModelProvider(this) returns the instance kept for this fragment. When the view is
        // recreated, the same view model is reused and start() runs on it again.
        mViewModel = ViewModelProvider(this).get(vmClass) as VM
        mViewModel.start()
    }

    open fun createObserve() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // the next onViewCreated registers fresh ones without stacking duplicates.
        mViewModel.exception.observe(this.viewLifecycleOwner, Observer {
            requestError(it.message)
            when (it) {
                is SocketTimeoutException -> {
                    ToastManager.instance?.showToast(getString(R.string.request_time_out), Toast.LENGTH_SHORT)
                }
                is ConnectException, is UnknownHostException -> {
                    ToastManager.instance?.showToast(getString(R.string.network_error), Toast.LENGTH_SHORT)
                }
                else -> {
                    ToastManager.instance?.showToast(it?.message ?: getString(R.string.response_error), Toast.LENGTH_SHORT)
                }
            }
        })
        mViewModel.errorResponse.observe(this.viewLifecycleOwner, Observer {
            requestError(it?.message)
            it?.message?.let { it1 -> ToastManager.instance?.showToast(it1, Toast.LENGTH_SHORT) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        mBinding.lifecycleOwner = this.viewLifecycleOwner
        mBinding.setVariable(BR.viewModel, mViewModel)
        initView()
        createObserve()
    }

    override fun onResume() {
        super.onResume()
        // Example: a fragment added hidden resumes with isHidden true and skips this block, and a
        // later onHiddenChanged(false) while resumed loads instead. Either path sets isLoaded
        // first, so data loads once until onDestroyView clears the flag.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isLoaded && isResumed) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    abstract fun initView()

    /** 首次可见时加载数据 */
    open fun lazyLoadData() {}

    open fun requestError(msg: String?) {
        hideLoading()
    }
}
