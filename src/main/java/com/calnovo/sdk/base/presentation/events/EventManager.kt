/*
 * A class without members, built through its no-argument injectable constructor.
 */
package com.calnovo.sdk.base.presentation.events

import javax.inject.Inject

class EventManager @Inject constructor()
