package com.caldevik.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PendingPlacement
import unnamed.PendingPlacementStore

/** The pending placements kept for AccountRepository: saved and read back; an empty list or unreadable data leaves nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartPendingPlacementStoreTest {
    private val store = PendingPlacementStore(RuntimeEnvironment.getApplication())

    @Test
    fun savesLoadsAndDropsWhatNoLongerDecodes() {
        val placements = listOf(PendingPlacement(7, 2, "acct-1", "home", "living-room", "living"), PendingPlacement(8, 0, null, "home", "bedroom", "bedroom"))
        store.savePending(placements)
        assertEquals(placements, PendingPlacementStore(RuntimeEnvironment.getApplication()).loadPending())

        store.savePending(emptyList<PendingPlacement>())
        assertFalse(store.prefs.contains("pending_placements"))
        assertEquals(emptyList<PendingPlacement>(), store.loadPending())

        store.prefs.edit().putString("pending_placements", "[{\"device_id\":").commit()
        assertEquals(emptyList<PendingPlacement>(), store.loadPending())
        assertFalse(store.prefs.contains("pending_placements"))
    }
}
