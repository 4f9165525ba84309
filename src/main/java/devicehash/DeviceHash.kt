package devicehash

import device.DeviceInfo

/** The identity of a device the backend knows it by: its fingerprint. */
fun deviceHash(device: DeviceInfo): String = device.fingerprint
