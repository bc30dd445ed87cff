/*
 * Data types and Android plumbing for episode tracking. ActiveEpisode is the record in memory, and
 * TrackingStore.parseRecord reads it back from StoredTrackingRecord's JSON. TrackingEvaluator
 * judges a fetched detail against the clock. buildTrackingNotification turns a record into the
 * Notification that TrackingNotifier posts or cancels. The repository, account provider and
 * fetcher interfaces are how the tracking manager reaches the backend and the signed-in account.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.caldevik.app.R
import com.caldevik.app.features.tracking.EpisodeTrackingActionReceiver
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.function.Supplier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The tracked episode: its account, id, subscription, frame version, times, phase and texts. */
data class ActiveEpisode(
    val accountId: String?, val itemId: Int, val reference: String, val subscribed: Boolean, val label: Long,
    val startedAt: Instant?, val checkedAt: Instant, val status: EpisodePhase, val provider: String?,
    val summary: String?, val location: String?, val expiresAt: Instant?, val resolvedAt: Instant?
)

/**
 * The tracked episode as stored in the preferences: the tracking store's StoredRecord, built from
 * the record's thirteen fields in order (the schema version takes its default).
 */
object StoredTrackingRecord {
    fun serializer(): KSerializer<StoredRecord> = StoredRecord.Companion.serializer() as KSerializer<StoredRecord>

    /**
     * A null accountId is stored as an empty string; parseRecord likewise reads an empty
     * accountScope back as null.
     */
    operator fun invoke(
        accountId: String?, itemId: Int, reference: String, subscribed: Boolean, label: Long, startedAt: String?,
        checkedAt: String, status: String, provider: String?, summary: String?, location: String?, expiresAt: String?,
        resolvedAt: String?
    ) = StoredRecord(
        0x1fff, accountId ?: "", itemId, reference, subscribed, label, startedAt, checkedAt, status, provider, summary,
        location, expiresAt, resolvedAt, 0
    )
}

/** Whether tracking may be refreshed from the backend; a tag names why not. */
sealed class UpdateSource
object AccessGranted : UpdateSource()
/**
 * Any UpdateSource other than AccessGranted, such as a StringTag, makes the notification carry the
 * paused-updates text.
 */
data class StringTag(val tag: String) : UpdateSource(), Tag

/** The backend side of tracking. */
interface TrackingRepository {
    fun accessState(): UpdateSource
    suspend fun report(id: String, event: Event)
    suspend fun resolve(reference: String, value: String)
}

/** The signed-in account, or null. */
fun interface AccountIdProvider {
    fun currentAccountId(): String?
}

/** Fetches an episode's current detail from the backend. */
fun interface EpisodeFetcher {
    suspend fun fetch(itemId: Int): FetchResult
}

sealed class FetchResult
class FetchSuccess(val detail: EpisodeTrackingDetail) : FetchResult()
class FetchError(val failure: Throwable) : FetchResult()
class PermanentFailure(message: String) : Exception(message)
class RejectedFailure(message: String) : Exception(message)

/** A fetched episode: its id and times, and when it was received. */
class EpisodeTrackingInfo(val id: Int, val startedAt: Instant?, val updatedAt: Instant?, val endedAt: Instant?, val verified: Boolean)
class EpisodeTrackingDetail(
    val info: EpisodeTrackingInfo, val receivedAt: Instant?, val summary: String?, val location: String?,
    val carrier: TrackingCarrier?, val notes: List<String>
)
class TrackingCarrier(val name: String, val confirmed: Boolean)
class TrackingVerification(private val available: Boolean) {
    fun isAvailable() = available
}
/** When an episode is evaluated, whether its settled state was dismissed, and whether the user has reported on it before. */
class EvaluationContext(@JvmField val now: Instant, @JvmField val settledDismissed: Boolean, @JvmField val hasHistory: Boolean)
class TrackingEvaluation(
    val isActive: Boolean, val isStale: Boolean, val verification: TrackingVerification, val carrier: TrackingCarrier?,
    val location: String?, val summary: String?, val notes: List<String>
)

object TrackingEvaluator {
    /** A tracked episode is refreshed this often, and counts as stale after twice as long. */
    @JvmField val refreshInterval: Duration = Duration.ofMinutes(15)

    fun evaluate(detail: EpisodeTrackingDetail, context: EvaluationContext): TrackingEvaluation {
        val info = detail.info
        // updatedAt takes precedence over receivedAt; with neither, the episode is stale.
        val seen = info.updatedAt ?: detail.receivedAt
        // The limit is twice refreshInterval, 30 minutes, and the test is strictly greater. Seen
        // 31 minutes before now is stale, exactly 30 is not, and a seen time after now never is.
        val stale = seen == null || Duration.between(seen, context.now) > refreshInterval.multipliedBy(2)
        // isActive holds while endedAt is null; carrier, location, summary and notes are copied
        // from the detail.
        return TrackingEvaluation(
            info.endedAt == null, stale, TrackingVerification(info.verified), detail.carrier,
            detail.location, detail.summary, detail.notes
        )
    }
}

/** The preferences that hold the tracked episode. */
class TrackingPreferences(val sharedPreferences: SharedPreferences) {
    /**
     * apply writes to the in-memory preferences at once and to disk in the background, and it
     * reports no failure.
     */
    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()
    fun remove(key: String) = sharedPreferences.edit().remove(key).apply()
}

class TrackingStore(val preferences: TrackingPreferences) {
    companion object {
        /**
         * ignoreUnknownKeys lets a stored record with fields this code doesn't know still decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /** The stored record, or null when the text can't be read. */
        fun parseRecord(text: String): ActiveEpisode? = runCatching {
            val s = json.decodeFromString(StoredTrackingRecord.serializer(), text)
            // startedAt is parsed without a null check, and phase must map to a known
            // EpisodePhase. A missing or malformed time, an unknown phase or undecodable text
            // therefore throws inside runCatching, and the result is null.
            ActiveEpisode(
                s.accountScope.ifEmpty { null }, s.episodeId, s.subscriptionId, s.serverSubscribed, s.version,
                s.lastEventAt?.let(Instant::parse), Instant.parse(s.startedAt), PhaseLookup.lookup(s.phase)!!, s.headline,
                s.detail, s.roomLabel, s.observedAt?.let(Instant::parse), s.expiresAt?.let(Instant::parse)
            )
        }.getOrNull()
    }
}

/** Posts and cancels the one episode tracking notification. */
class TrackingNotifier(val contextProvider: Supplier<Context>, val channelId: String) {
    /**
     * This is a getter, so each use asks the supplier for the current context and looks the
     * service up again; the !! throws if the service is absent.
     */
    private val manager get() = contextProvider.get().getSystemService(NotificationManager::class.java)!!

    fun post(record: ActiveEpisode, notification: Notification, ongoing: Boolean) {
        val context = contextProvider.get()
        // The channel is created only when missing, with default importance and a localized name
        // and description, before the first notify.
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.notif_channel_status_name), NotificationManager.IMPORTANCE_DEFAULT)
                    .apply { description = context.getString(R.string.notif_channel_status_desc) })
        }
        val flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
        // When ongoing, both flags are added so the user can't swipe the notification away.
        // Otherwise both are masked off, and every other flag keeps its value.
        notification.flags = if (ongoing) notification.flags or flags else notification.flags and flags.inv()
        // The fixed NOTIFICATION_ID means each post replaces the previous tracking notification,
        // and cancel removes that same one.
        NotificationPoster(context).notify(NOTIFICATION_ID, notification)
    }

    fun cancel() = manager.cancel(NOTIFICATION_ID)

    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()

    /**
     * Uses the system default zone and the locale's short time style as they are at each call.
     */
    fun formatTime(time: Instant): String =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(time)

    companion object {
        const val NOTIFICATION_ID = 4101
    }
}

/**
 * The tracking notification: headline, detail and room; a tap opens the episode, and while the
 * episode is open a stop action ends its tracking.
 */
fun buildTrackingNotification(
    record: ActiveEpisode, context: Context, access: UpdateSource, channelId: String, formatTime: (Instant) -> String
): Notification {
    val resolved = record.status == EpisodePhase.Resolved
    // Without a summary, the text falls back to the resolved or active string, chosen by phase.
    val text = record.summary ?: context.getString(if (resolved) R.string.tracking_resolved else R.string.tracking_active)
    // The joined line drops a null location, so it reads "Kitchen · 10:42" or just "10:42". The
    // paused-updates string is included unless access is AccessGranted.
    val content = EpisodeTrackingNotificationContent(
        record.provider ?: context.getString(R.string.tracking_title), text,
        listOfNotNull(record.location, formatTime(record.checkedAt)).joinToString(" · "),
        if (access is AccessGranted) null else context.getString(R.string.tracking_updates_paused),
        record.status, !resolved
    )
    // The deep link opens the episode's destination, and setPackage keeps the view intent within
    // this app.
    val open = Intent(Intent.ACTION_VIEW, Uri.parse(RouteLinks.toDeepLink(EpisodeDestination(record.itemId, null, null)))).setPackage(context.packageName)
    // setWhen shows checkedAt instead of the post time, and setOnlyAlertOnce keeps re-posts to the
    // same id from alerting again. The big text adds content.summary on a new line only when it is
    // non-null. The request code is itemId, so each episode has its own PendingIntent, which
    // FLAG_UPDATE_CURRENT refreshes.
    val builder = Notification.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_launcher)
        .setContentTitle(content.title)
        .setContentText(content.text)
        .setSubText(content.subText)
        .setStyle(Notification.BigTextStyle().bigText(listOfNotNull(content.text, content.summary).joinToString("\n")))
        .setShowWhen(true)
        .setWhen(record.checkedAt.toEpochMilli())
        .setOnlyAlertOnce(true)
        .setContentIntent(PendingIntent.getActivity(context, record.itemId, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
    if (content.ongoing) {
        // The stop broadcast is explicit to the receiver class and carries itemId under
        // episode_id. It also uses itemId as its request code, and the action has no icon.
        val stop = Intent("com.caldevik.app.action.STOP_EPISODE_TRACKING")
            .setClass(context, EpisodeTrackingActionReceiver::class.java)
            .putExtra("episode_id", record.itemId)
        builder.addAction(Notification.Action.Builder(null as android.graphics.drawable.Icon?, context.getString(R.string.tracking_stop),
            PendingIntent.getBroadcast(context, record.itemId, stop, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)).build())
    }
    return builder.build()
}
