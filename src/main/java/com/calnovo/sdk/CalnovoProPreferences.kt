/*
 * A class without members. PdfReaderViewModel receives it through its constructor.
 */
package com.calnovo.sdk

import javax.inject.Inject

class CalnovoProPreferences @Inject constructor()
