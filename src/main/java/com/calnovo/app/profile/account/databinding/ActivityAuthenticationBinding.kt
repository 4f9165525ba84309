package com.calnovo.app.profile.account.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calnovo.app.R

/** View binding of layout activity_authentication (what the build's view binding would generate). */
class ActivityAuthenticationBinding private constructor(val root: FrameLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAuthenticationBinding =
            ActivityAuthenticationBinding(inflater.inflate(R.layout.activity_authentication, null, false) as FrameLayout)
    }
}
