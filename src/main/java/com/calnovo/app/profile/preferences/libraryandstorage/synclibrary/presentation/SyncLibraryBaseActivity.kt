package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint

/** The library screens; their view models come from the app's graph. */
@AndroidEntryPoint(ComponentActivity::class)
abstract class SyncLibraryBaseActivity : Hilt_SyncLibraryBaseActivity()
