/*
 * Two media kinds, video and podcast, as a closed set.
 */
package com.calnovo.app_features.bridge.data.entity

enum class MediaItem { VIDEO, PODCAST }
