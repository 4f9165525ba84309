/*
 * A class without members. PdfReaderViewModel takes it as its userRepository.
 */
package com.calnovo.sdk.configuration.domain

import javax.inject.Inject

class UserRepository @Inject constructor()
