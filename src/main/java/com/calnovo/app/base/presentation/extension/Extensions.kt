package com.calnovo.app.base.presentation.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Replaces the container's fragment and puts the change on the back stack under the tag. */
fun FragmentManager.replace(containerViewId: Int, fragment: Fragment?, tag: String?) {
    fragment ?: return
    beginTransaction()
        .replace(containerViewId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

/** Loads on the I/O dispatcher, then hands the result over on the view model's own dispatcher. */
fun <T> ViewModel.runTask(
    loadFunction: suspend () -> T,
    resultFunction: (T) -> Unit,
    coroutineDispatchers: CoroutineDispatchers,
) {
    viewModelScope.launch {
        resultFunction(withContext(coroutineDispatchers.io) { loadFunction() })
    }
}
