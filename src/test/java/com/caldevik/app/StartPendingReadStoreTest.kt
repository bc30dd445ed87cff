/*
 * Checks PendingReadStore on its own, over PendingReadsPrefs on a plain application with no
 * activity or server. A load filters by age, caps the count and writes the result back. A sync
 * hands each read to the given sender and keeps only the reads whose send threw.
 */
package com.caldevik.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.HttpStatusException
import com.caldevik.app.features.notifications.PendingNotificationRead
import unnamed.PendingReadStore
import unnamed.PendingReadsPrefs
import java.time.Instant

/** The rules the pending-reads job rests on: what a load keeps, and what a sync sends and removes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartPendingReadStoreTest {
    private val store = PendingReadStore(PendingReadsPrefs(RuntimeEnvironment.getApplication()))
    private val now = Instant.now().epochSecond

    /**
     * Every read shares event 7 and device "dev-1"; only the episode and the age in seconds vary.
     */
    private fun read(episode: Int, age: Long = 0) = PendingNotificationRead(episode, 7, now - age, "dev-1")

    @Test
    fun loadDropsReadsOlderThanSevenDaysAndKeepsAtMostAHundred() {
        // Eight days old, past the seven-day limit, so the load drops it.
        val old = read(1, 8 * 86_400L)
        val recent = (2..106).map { read(it) }
        store.storage.save(listOf(old) + recent)
        // 105 recent reads remain after the old one goes, and the load keeps their first 100,
        // episodes 2 to 101.
        assertEquals(recent.take(100), store.loadPendingReads())
        // The trimmed list was written back.
        assertEquals(100, PendingReadStore(PendingReadsPrefs(RuntimeEnvironment.getApplication())).loadPendingReads().size)

        // Unparsable JSON under the store's key loads as an empty list instead of throwing.
        store.storage.prefs.edit().putString("pending_reads_v1", "{not json").commit()
        assertEquals(emptyList<PendingNotificationRead>(), store.loadPendingReads())
    }

    @Test
    fun syncRemovesSentReadsAndKeepsFailedOnes() = runBlocking {
        store.storage.save(listOf(read(1), read(2), read(3)))
        val sent = mutableListOf<Int>()
        // Unconfined runs the sender on the calling thread, so the sent order 1, 3 is fixed.
        store.sync(Dispatchers.Unconfined) {
            // The HTTP 500 on read 2 does not stop read 3 from being sent.
            if (it.episodeId == 2) throw HttpStatusException(500, "down")
            sent += it.episodeId
        }
        assertEquals(listOf(1, 3), sent)
        assertEquals(listOf(read(2)), store.loadPendingReads())
    }
}
