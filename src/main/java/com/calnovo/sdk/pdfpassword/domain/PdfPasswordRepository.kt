/*
 * A class without members, injected into PdfReaderViewModel.
 */
package com.calnovo.sdk.pdfpassword.domain

import javax.inject.Inject

class PdfPasswordRepository @Inject constructor()
