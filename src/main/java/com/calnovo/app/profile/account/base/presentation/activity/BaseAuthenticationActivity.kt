package com.calnovo.app.profile.account.base.presentation.activity

import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint

/** The sign-in screens; they host fragments that take their parts from the app's graph. */
@AndroidEntryPoint(FragmentActivity::class)
abstract class BaseAuthenticationActivity : Hilt_BaseAuthenticationActivity()
