package devicemodel

import java.util.Date

data class Device(
    val name: String,
    val clientType: String,
    val fingerprint: String,
    val lastAccess: Date,
    val currentDevice: Boolean,
)

/** How many devices a user may use, and how many of them the user may sign out. */
data class DeviceLimitConfiguration(val deviceLimit: Int, val removalLimit: Int)
