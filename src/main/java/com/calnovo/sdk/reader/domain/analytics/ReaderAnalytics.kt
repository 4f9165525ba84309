/*
 * A class without members. PdfReaderViewModel takes it as its analytics.
 */
package com.calnovo.sdk.reader.domain.analytics

import javax.inject.Inject

class ReaderAnalytics @Inject constructor()
