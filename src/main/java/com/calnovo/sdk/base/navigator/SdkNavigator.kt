/*
 * A class without members. PdfReaderViewModel takes it as its sdkNavigator.
 */
package com.calnovo.sdk.base.navigator

import javax.inject.Inject

class SdkNavigator @Inject constructor()
