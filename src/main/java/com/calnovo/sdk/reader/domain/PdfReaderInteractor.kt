package com.calnovo.sdk.reader.domain

// The reader SDK's parts that the reader's view model and presenter are built from.

import javax.inject.Inject

class PdfReaderInteractor @Inject constructor()

class HtmlCleanerInteractor @Inject constructor()

class ReaderWebViewResourceManager @Inject constructor()
