package base

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.base.AdActivity

/**
 * Base of the other app version's screens: the binding B is inflated and set by AdActivity, then
 * the screen's hook pair runs (first its views, then its listeners).
 */
abstract class BaseActivity<B : ViewBinding> : AdActivity<B>() {

    override fun initViews() {
        setUi()
        initView()
    }

    override fun initData() {
        bindListeners()
        initListener()
        initListeners()
    }

    open fun setUi() {}

    open fun bindListeners() {}

    open fun initView() {}

    open fun initListener() {}

    open fun initListeners() {}

    fun finishScreen() {
        finish()
    }

    companion object {
        @JvmStatic
        fun styleTitle(textView: TextView) {
            textView.typeface = Typeface.DEFAULT_BOLD
        }

        /** Moves the view below the status bar. */
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        @JvmStatic
        fun fitStatusBar(view: View) {
            val resources = view.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id == 0) return
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin += resources.getDimensionPixelSize(id)
            view.layoutParams = params
        }
    }
}
