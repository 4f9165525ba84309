/*
 * A class without members. WebViewReaderPresenter receives it through its constructor.
 */
package com.calnovo.sdk.base.presentation.utils

import javax.inject.Inject

class LanguageIdentifierManager @Inject constructor()
