/*
 * Holds small list helpers and two presentation builders. The list helpers wrap singletonList and
 * Kotlin's collection functions. channelLevel and indexInfoOf turn optional readings into view
 * values, and renderEpisode composes an episode's tracking controls. renderEpisode must run inside
 * a composition, because it reads the tracking state through the composer.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.collections.ArraysKt;

/** List helpers shared by the app's classes. */
public final class CollectionUtils {
    /** The reduce-motion toggle's icon, built on first use. */
    public static ImageVectorRef walkIcon;

    private CollectionUtils() {
    }

    /** The collection's size, or fallback for an iterable of no known size. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionSizes.sizeOrDefault(items, fallback);
    }

    /** A read-only list of the one element. */
    public static List M(Object element) {
        // singletonList is fixed: calling add or set on it throws UnsupportedOperationException.
        return java.util.Collections.singletonList(element);
    }

    /** A read-only list of the elements. */
    public static List toList(Object[] elements) {
        return listOf(elements);
    }

    public static List listOf(Object[] elements) {
        // asList wraps the array without copying it, so later writes to elements show through the
        // list.
        return ArraysKt.asList(elements);
    }

    /** An index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The element alone, or none when it is null. */
    public static List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    /**
     * A channel's level for a reading: its band on the channel's thresholds, how far it lies above the floor and how far
     * through its band; null without a reading.
     */
    public static ChannelLevel channelLevel(String key, Double value, double[] bands, double floor) {
        // A null value returns before any band lookup. The distance above the floor is clamped at
        // 0, so a value of 3 with a floor of 5 gives 0.
        return value == null ? null : new ChannelLevel(key, AirQualityUtils.breakpointIndex(value, bands), Math.max(0.0, value - floor),
                AirQualityUtils.interpolateFraction(value, bands, floor));
    }

    /** The home air score's index as the hero shows it (EMPTY without a score). */
    public static AirIndexPresentation indexInfoOf(AirScore score) {
        // A null score maps to the shared EMPTY presentation; otherwise the fourth field is always
        // null.
        return score == null ? AirIndexPresentation.EMPTY : new AirIndexPresentation(score.index, score.word, score.band, null, score.driver);
    }

    public static java.util.List listOfOne(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /**
     * The episode screen's tracking section (OverlayLambda's): while the episode is tracked, that it
     * is and the action that stops it; else, for an open episode whose tracking the account did not
     * dismiss, the action that starts it (its ongoing notification). Both go through TrackingManager.
     */
    public static void renderEpisode(TrackingManager manager, EpisodePresentation episode, boolean dismissed, Composer composer, int changed) {
        composer.startReplaceableGroup(-1228364021);
        // Collecting the state through the composer means a change to the active tracked item
        // recomposes this section.
        EpisodeTrackingSnapshot tracking = (EpisodeTrackingSnapshot) StateFactory.collectAsState(manager.getTrackingState(), composer).getValue();
        int id = episode.episodeId;
        // Matching is by item id, so while another episode is tracked this one falls through to
        // the start branch.
        if (tracking.active != null && tracking.active.getItemId() == id) {
            ScreenSupport.text(R.string.tracking_active, new Object[0], composer);
            ScreenSupport.button(StringResources.stringResource(R.string.tracking_stop, new Object[0], composer),
                    () -> Coroutines.launch(manager.scope, null, null, (Function2) (scope, next) -> manager.dismissNotification(id, (Continuation) next), 3), composer);
        } else if (episode.isOpen && !dismissed) {
            // Only the first affected room is sent; a null or empty list sends null.
            String room = episode.affectedRooms == null || episode.affectedRooms.isEmpty() ? null : String.valueOf(episode.affectedRooms.get(0));
            // The request is built on every composition of this branch, before any click, from the
            // episode's fields at that moment.
            TrackingRequest request = new TrackingRequest(id, episode.title, episode.phase.key, episode.summary, room, null, null);
            ScreenSupport.button(StringResources.stringResource(R.string.tracking_start, new Object[0], composer),
                    () -> Coroutines.launch(manager.scope, null, null, (Function2) (scope, next) -> manager.submitResult(request, (Continuation) next), 3), composer);
        }
        composer.endGroup(false);
    }
}
