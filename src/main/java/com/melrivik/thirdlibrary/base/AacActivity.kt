/*
 * Keeps each live activity on ActivityManageTools.mActivityStack, pushing it in onCreate and
 * removing it in onDestroy. Content comes from binding, whose default chain runs through
 * viewBinding to getBindingView, and that throws when nothing is overridden.
 */
package com.melrivik.thirdlibrary.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.melrivik.thirdlibrary.utils.ActivityManageTools

/**
 * Base screen: sets the binding's root as content, then runs the hooks in order
 * (initToolbar, initView, setupViews, initData, initListeners, playSpeedUpAnimation).
 * A subclass supplies its binding through one of binding, viewBinding() or getBindingView().
 */
abstract class AacActivity<VM : ViewModel> : AppCompatActivity() {

    /**
     * The default getter calls viewBinding on every read; subclasses override it with a lazy
     * property so that every read returns one instance.
     */
    open val binding: ViewBinding
        get() = viewBinding()

    open fun viewBinding(): ViewBinding = getBindingView()

    open fun getBindingView(): ViewBinding = throw IllegalStateException("no binding")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManageTools.mActivityStack.push(this)
        // On recreation removeFragments runs before setContentView, so a subclass can drop
        // restored fragments before its views exist.
        if (savedInstanceState != null) {
            removeFragments(savedInstanceState)
        }
        // The first read of binding happens here, so a lazy override inflates at this point,
        // before any hook touches its views.
        setContentView(binding.root)
        initToolbar(savedInstanceState)
        initView(savedInstanceState)
        setupViews()
        initData()
        initListeners()
        playSpeedUpAnimation()
    }

    override fun onDestroy() {
        ActivityManageTools.mActivityStack.remove(this)
        super.onDestroy()
    }

    open fun removeFragments(savedInstanceState: Bundle?) {}

    open fun initToolbar(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun initData() {}

    open fun initListeners() {}

    open fun playSpeedUpAnimation() {}
}
