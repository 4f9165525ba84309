/*
 * Tests the device-limit repository against the stub backend: the configuration it reports, the
 * list of a user's other devices, signing one of them out, and how a failed request reaches the
 * caller. Each test signs in as user 9 through AppTest and seeds or changes the backend. It then
 * reads through the repository inside sync, which hands back the awaited result.
 */
package com.calnovo.app.profile

import com.calnovo.app.AppTest
import com.calnovo.core.domain.exception.CalnovoException
import devicemodel.Device
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BackendServer

class DeviceLimitRepositoryTest : AppTest() {
    /**
     * A getter, so each access asks the graph again instead of keeping one repository for the
     * whole class.
     */
    private val repository get() = graph.deviceLimitRepository()

    @Test
    fun configurationIsTheServersTwoNumbers() {
        signIn(9)
        backend.maxDevices = 4
        backend.removalLimit = 1
        val configuration = sync { repository.getConfiguration() }
        // Comparing two pairs checks both numbers in one assertion: the 4 and 1 set on the backend
        // must come back as deviceLimit and removalLimit.
        assertEquals(4 to 1, configuration.deviceLimit to configuration.removalLimit)
        // Sets the limits to 3 and 2 after the check; 3 is the device limit that ApiServicesTest
        // and the dialog text in SignInTest expect.
        backend.maxDevices = 3
        backend.removalLimit = 2
    }

    @Test
    fun otherDevicesAreNewestFirstWithoutThisOneAndSignOutRemovesOne() {
        signIn(9)
        val mine = repository.getMyDevice()
        assertTrue(mine.currentDevice)
        assertEquals(graph.deviceRepository().getMyDeviceInfo().fingerprint, mine.fingerprint)
        backend.addDevice(9, BackendServer.Device("old", "Tablet", "android", Date(1_000_000_000_000)))
        // This entry has the current device's fingerprint and the newest access time, so its
        // absence from the list below shows it is filtered out rather than sorted away.
        backend.addDevice(9, BackendServer.Device(mine.fingerprint, mine.name, "android", Date()))
        backend.addDevice(9, BackendServer.Device("new", "Laptop", "web", Date(1_600_000_000_000)))

        val others = sync { repository.getOtherDevices(9) }
        // Newest lastAccess comes first: Laptop at 1_600_000_000_000 ms is ahead of Tablet at
        // 1_000_000_000_000 ms, and this device's own entry is missing.
        assertEquals(listOf("Laptop", "Tablet"), others.map { it.name })
        assertEquals(listOf("web", "android"), others.map { it.clientType })
        assertEquals(Date(1_600_000_000_000), others.first().lastAccess)
        assertFalse(others.any { it.currentDevice })

        assertTrue(sync { repository.signOutDevice(9, others.first()) })
        assertEquals(listOf("Tablet"), sync { repository.getOtherDevices(9) }.map { it.name })
        // A device the backend never had makes signOutDevice return false rather than throw.
        val unknown = Device("Gone", "android", "unknown", Date(), false)
        assertFalse(sync { repository.signOutDevice(9, unknown) })
    }

    @Test
    fun aFailedListArrivesAsCalnovoException() {
        signIn(9)
        // Every request whose path matches "/devices" fails until the set is cleared, which
        // happens right after the call so the failure stays confined to it.
        backend.failingPaths += "/devices"
        val error = runCatching { sync { repository.getOtherDevices(9) } }.exceptionOrNull()
        backend.failingPaths.clear()
        assertTrue(error is CalnovoException)
    }
}
