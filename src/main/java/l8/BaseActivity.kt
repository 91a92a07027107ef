package l8

import androidx.viewbinding.ViewBinding

/**
 * Base of the other app version's screens with the bindViews/setupContent and
 * setupViews/setupListeners hook pairs.
 */
abstract class BaseActivity<B : ViewBinding> : base.BaseActivity<B>() {

    override fun initViews() {
        super.initViews()
        bindViews()
        setupViews()
    }

    override fun initData() {
        super.initData()
        setupContent()
        setupListeners()
    }

    open fun bindViews() {}

    open fun setupContent() {}

    open fun setupViews() {}

    open fun setupListeners() {}

    fun navigateBack() {
        finish()
    }
}
