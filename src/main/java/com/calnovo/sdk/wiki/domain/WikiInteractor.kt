/*
 * A class without members. WebViewReaderPresenter receives it as wikiInteractor.
 */
package com.calnovo.sdk.wiki.domain

import javax.inject.Inject

class WikiInteractor @Inject constructor()
