/*
 * Dialog fragment counterpart of the activity base. The layout is inflated through data binding in
 * onCreateView. Once the view exists, the view model is created by reflection, initView runs, the
 * binding gets its lifecycle owner and viewModel variable, and observers are attached. Observers
 * use the view lifecycle owner, so they are removed when the dialog's view is destroyed. Errors go
 * through requestError and are then shown as toasts.
 */
package com.valneria.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valneria.base.BR
import com.valneria.base.R
import com.valneria.base.utils.ToastManager
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseVMBDialogFragment<VM : BaseViewModel , B : ViewDataBinding> (private val contentViewResId: Int)  : DialogFragment() {
    lateinit var mViewModel: VM
    lateinit var mBinding: B

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // As in the activity base, the concrete dialog must extend this class directly, with a
        // concrete view model type as its first argument, or the casts fail.
        val tp: Type = this.javaClass.genericSuperclass!!
        val vmClass = (tp as ParameterizedType).actualTypeArguments[0] as Class<ViewModel>
        mViewModel = ViewModelProvider(this).get(vmClass) as VM
        mViewModel.start()
    }

    private fun setupDataBinding() {
        mBinding.lifecycleOwner = this.viewLifecycleOwner
        mBinding.setVariable(BR.viewModel, mViewModel)
    }

    open fun createObserve() {
        mViewModel.exception.observe(this.viewLifecycleOwner, Observer {
            requestError(it.message)
            when (it) {
                is SocketTimeoutException -> {
                    ToastManager.instance?.showToast(getString(R.string.request_time_out), Toast.LENGTH_SHORT)
                }
                is ConnectException, is UnknownHostException ->{
                    ToastManager.instance?.showToast(getString(R.string.network_error), Toast.LENGTH_SHORT)
                }
                else -> {
                    ToastManager.instance?.showToast(it?.message?: getString(R.string.response_error), Toast.LENGTH_SHORT)
                }
            }
        })
        mViewModel.errorResponse.observe(this.viewLifecycleOwner, Observer {
            requestError(it?.message)
            it?.message?.let { it1 -> ToastManager.instance?.showToast(it1, Toast.LENGTH_SHORT) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the dialog attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater,contentViewResId, container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before setupDataBinding, so while it runs mViewModel is ready but the
        // binding's viewModel variable and lifecycle owner are not yet set.
        initViewModel()
        initView()
        setupDataBinding()
        createObserve()
    }

    abstract fun initView()

    /**
     * The default does nothing; unlike the activity base, it hides no loading view.
     */
    open fun requestError(msg: String? = null) {}
}
