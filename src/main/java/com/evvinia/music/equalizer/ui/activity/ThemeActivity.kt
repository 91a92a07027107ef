/*
 * Screen whose one behaviour is the back icon, which closes it through finishScreen; setUi leaves
 * the inflated layout unchanged.
 */
package com.evvinia.music.equalizer.ui.activity

import android.view.View
import base.BaseActivity
import com.evvinia.music.equalizer.databinding.ActivityThemeBinding

class ThemeActivity : BaseActivity<ActivityThemeBinding>(), View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == binding.ivBack) {
            finishScreen()
        }
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun setUi() {

    }


}
