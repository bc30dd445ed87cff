/*
 * Builds the Today screen state from a boot snapshot of devices, latest readings, per-room
 * histories, outdoor data and situation results. buildTodayState is the entry point. It picks the
 * room to feature, reads the temperature unit from settings and decides staleness. It then fills
 * the hero block, decision cards, outdoor window, room rows and brief cards, calling
 * buildForecast, buildBriefs and buildDecisionCard along the way. When there are no rooms or no
 * latest reading, it returns early through buildUnavailableState. isWithinWindow and average are
 * shared helpers, and apart from the constant roomNames set the class holds no state, so each call
 * depends only on its arguments.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TodayViewBuilder {
    /**
     * Room types preferred when averaging home temperature and humidity. If at least one sampled
     * room has one of these types, rooms of other types are left out of the averages. Otherwise
     * every sampled room counts.
     */
    public static final Set roomNames = ComposeUtils.setOf(new String[]{"bedroom", "living", "kitchen", "office", "bathroom"});

    /**
     * Returns the brief cards in display order: one card per ready decision item plus an optional
     * quiet-hours card, or a single paused card. After those come at most one CO2 recovery card
     * and the freshness card, which is always last. aq may be null. now is the reference time for
     * every relative age. Returns null only through the unreachable branches for an unknown
     * situation subtype or decision kind.
     */
    public static java.util.ArrayList buildBriefs(
        SituationState situation,
        MobileTelemetrySample sample,
        Instant now,
        Instant receivedAt,
        AirQualityData aq,
        java.util.List rooms,
        java.util.Map samplesByRoom
    ) {
        java.util.ArrayList briefs = new java.util.ArrayList();

        if (situation instanceof SituationReady ready) {
            for (DecisionItem item : (java.util.List<DecisionItem>) ready.decisions) {
                // Lowercasing with Locale.ROOT keeps ids the same on every device locale. The id
                // is the kind name, a hyphen and the item id, so a constant ABC with id 7 gives
                // "abc-7".
                String kindName = item.kind.name().toLowerCase(java.util.Locale.ROOT);
                String decisionId = StringConcat.concat(kindName, "-", item.id);
                UiText label;
                // The kind is matched by ordinal. Ordinal 0 always gets the fixed digest label.
                // Ordinal 1 shows the item's own label when it has one and falls back to the
                // morning label. Any other ordinal ends in noWhenBranch.
                switch (item.kind.ordinal()) {
                    case 0 -> label = new ResText(R.string.today_brief_label_digest);
                    case 1 -> {
                        String message = item.label;
                        if (message != null) {
                            label = new LiteralText(message);
                        } else {
                            label = new ResText(R.string.today_brief_label_morning);
                        }
                    }
                    default -> {
                        Unreachable.noWhenBranch();
                        return null;
                    }
                }
                // A missing copy becomes an empty literal, so every decision brief has a non-null
                // body.
                LiteralText copy = item.copy != null ? new LiteralText(item.copy) : new LiteralText("");
                // Decision-item briefs are built with redirect off, unlike the primary situation
                // card in buildTodayState.
                briefs.add(buildDecisionCard(decisionId, item.card, copy, label, false));
            }

            // The quiet-hours card is added after all decision items, so it always follows them in
            // the list.
            if (ready.quietHours) {
                briefs.add(
                        new BriefCard(
                            "quiet-hours",
                            new ResText(R.string.today_brief_quiet_title),
                            new ResText(R.string.today_brief_quiet_copy),
                            new ResText(R.string.today_brief_label_muted),
                            null,
                            240
                        )
                );
            }
        } else if (situation instanceof SituationPaused paused) {
            // A paused situation yields exactly one card, built from the paused state's own title
            // and copy in place of any decision items.
            briefs.add(
                    new BriefCard(
                        "intelligence-unknown",
                        paused.title(),
                        paused.copy(),
                        new ResText(R.string.today_brief_label_paused),
                        null,
                        240
                    )
            );
        } else {
            // Only the ready and paused situation subtypes are handled; anything else ends here
            // with a null result.
            Unreachable.noWhenBranch();
            return null;
        }

        // Scans each room's history for a CO2 drop, collecting at most one candidate per room.
        java.util.ArrayList recoveryCandidates = new java.util.ArrayList();
        for (RoomSample room : (java.util.List<RoomSample>) rooms) {
            // Rooms with no history entry get an empty iterable, so they produce no points and no
            // candidate instead of failing.
            Iterable roomSamples = (java.util.List) samplesByRoom.get(room.id);
            if (roomSamples == null) {
                roomSamples = EmptyItems.INSTANCE;
            }

            java.util.ArrayList windowPoints = new java.util.ArrayList();
            for (
                    MobileTelemetrySample entry
                    : (Iterable<MobileTelemetrySample>) roomSamples
            ) {
                PairValue point;
                // A sample becomes a point only when it has both a receive time and a CO2 value.
                // The CO2 value is rounded to an int so the later differences are whole ppm.
                if (entry.tsReceived != null && entry.co2Ppm != null) {
                    Integer co2 = MessageRenderer.roundToInt(entry.co2Ppm);
                    point = new PairValue(entry.tsReceived, co2);
                } else {
                    point = null;
                }
                if (point != null) {
                    windowPoints.add(point);
                }
            }

            // The points are sorted with the comparator, and the first and last entries after
            // sorting are the two ends that get compared.
            java.util.List points = ListUtil.sortedWith(windowPoints, new ComparatorFactory(24));
            PairValue first = (PairValue) ListUtil.firstOrNull(points);
            TrendCandidate candidate = null;

            if (first != null) {
                int intValue = ((Number) first.second).intValue();
                PairValue last = (PairValue) ListUtil.last(points);

                // A room qualifies only with at least three points, a first value at least 100
                // above the last, and a last point that isWithinWindow does not call stale under
                // the default window. For example, 1180, 1050 and 960 with a recent last point
                // give a 220 drop and qualify. Two points, or a 50 ppm drop, do not.
                if (points.size() >= 3 && intValue - ((Number) last.second).intValue() >= 100 && !isWithinWindow((Instant) last.first, null, now)) {
                    // The candidate stores the room id, its display label, the first and last CO2
                    // values, and the timestamp of the first point.
                    candidate = new TrendCandidate(
                            room.id,
                            BorderBrush.roomLabel(room, null),
                            intValue,
                            ((Number) last.second).intValue(),
                            (Instant) first.first
                    );
                }
            }

            if (candidate != null) {
                recoveryCandidates.add(candidate);
            }
        }

        // Keeps the candidate whose co2Now minus co2Before is largest. Only a strictly larger
        // value replaces the current pick, so on a tie the earlier room in rooms order wins. With
        // a single candidate the inner loop never runs.
        Object selectedRecovery = null;
        Iterator recoveryIterator = recoveryCandidates.iterator();
        if (recoveryIterator.hasNext()) {
            selectedRecovery = recoveryIterator.next();
            if (recoveryIterator.hasNext()) {
                TrendCandidate selected = (TrendCandidate) selectedRecovery;
                int selectedImprovement = selected.co2Now - selected.co2Before;

                do {
                    TrendCandidate candidate = (TrendCandidate) recoveryIterator.next();
                    int improvement = candidate.co2Now - candidate.co2Before;

                    if (selectedImprovement < improvement) {
                        selectedRecovery = candidate;
                        selectedImprovement = improvement;
                    }
                } while (recoveryIterator.hasNext());
            }
        }

        BriefCard recoveryBrief = null;
        if (selectedRecovery != null) {
            TrendCandidate candidate = (TrendCandidate) selectedRecovery;
            int improvement = candidate.co2Now - candidate.co2Before;
            // The title carries the room name and the computed difference. The copy carries both
            // CO2 values and how long ago the first point was taken, relative to now.
            recoveryBrief = new BriefCard(
                    "observed-recovery-co2",
                    new ResText(R.string.today_brief_recovery_title, candidate.roomName, improvement),
                    new ResText(
                            R.string.today_brief_recovery_copy,
                            candidate.co2Now,
                            candidate.co2Before,
                            RelativeTime.ago(candidate.at, now)
                    ),
                    new ResText(R.string.today_brief_label_observed),
                    new Co2Action(candidate.roomId),
                    176
            );
        }

        // At most one recovery brief is added, and it goes after the decision and quiet-hours
        // cards.
        if (recoveryBrief != null) {
            briefs.add(recoveryBrief);
        }

        // The freshness time prefers the sample's own receive time and falls back to when the
        // snapshot was received.
        Instant freshnessAt = sample.tsReceived != null ? sample.tsReceived : receivedAt;
        ResText aqi;
        AirQualityData visibleAirQuality = aq;
        // AQI marked stale is treated as absent. For example, aqi 42 with aqiStale TRUE shows the
        // unknown label, not 42.
        if (aq != null && UiHelpers.areEqual(aq.aqiStale, Boolean.TRUE)) {
            visibleAirQuality = null;
        }
        Number aqiValue = visibleAirQuality != null ? visibleAirQuality.aqi : null;
        if (aqiValue != null) {
            aqi = new ResText(R.string.today_brief_aqi_label, aqiValue.intValue());
        } else {
            aqi = new ResText(R.string.today_brief_aqi_unknown);
        }

        // The freshness card is appended unconditionally, so the list is never empty for a handled
        // situation. Its copy shows two ages: the reading's and the snapshot receipt's.
        briefs.add(new BriefCard(
            "freshness",
            new ResText(R.string.today_brief_freshness_title),
            new ResText(
                    R.string.today_brief_freshness_copy,
                    RelativeTime.ago(freshnessAt, now),
                    RelativeTime.ago(receivedAt, now)
            ),
            aqi,
            BriefTone.INSTANCE,
            176
        ));

        return briefs;
    }

    /**
     * Builds the placeholder state used when there is nothing live to show. The hero has "--" for
     * temperature and humidity, no petals and no index. setupNeeded both sets the setup flag and
     * selects HeroTone. The returned TodayState has empty decision, room and brief lists, not
     * live, and an Unavailable outdoor window with no indoor timestamp or age.
     */
    public static TodayState buildUnavailableState(DeviceScope scope, ResText kicker, ResText headline, ResText detail, boolean setupNeeded, boolean backfillRunning, TempUnit tempUnit) {
        TodayHeroSnapshot unavailableHero = new TodayHeroSnapshot(
            new ResText(R.string.today_kicker_empty),
            kicker,
            headline,
            detail,
            "--",
            "--",
            EmptyItems.INSTANCE,
            null,
            null,
            setupNeeded,
            null,
            null,
            null,
            false,
            false,
            backfillRunning,
            setupNeeded ? HeroTone.INSTANCE : null,
            true,
            64256
        );
        return new TodayState(
            scope,
            unavailableHero,
            EmptyItems.INSTANCE,
            WindowStatus.createStatus(QualityStatus.Unavailable, tempUnit, null, null, 12),
            EmptyItems.INSTANCE,
            EmptyItems.INSTANCE,
            false
        );
    }

    /**
     * Applies a defaults mask before delegating. Bit 0x20 forces backfillRunning to false and bit
     * 0x40 forces Fahrenheit; other bits are ignored, and setupNeeded is always passed as false.
     * For example, mask 0x60 forces both. Mask 16 sets neither bit, so both values pass through
     * unchanged.
     */
    public static TodayState buildUnavailableStateDefaults(DeviceScope scope, ResText kicker, ResText headline, ResText detail, boolean backfillRunning, TempUnit tempUnit, int defaultsMask) {
        return buildUnavailableState(
            scope,
            kicker,
            headline,
            detail,
            false,
            (defaultsMask & 0x20) != 0 ? false : backfillRunning,
            (defaultsMask & 0x40) != 0 ? TempUnit.Fahrenheit : tempUnit
        );
    }

    /**
     * Turns raw hourly items into ForecastItem entries with positional ids, attaches the current
     * AQI when present and hands both to buildForecastBundle. aq must be non-null because aq.aqi
     * is read without a check. The returned bundle exposes hours and a summary, which
     * buildTodayState reads.
     */
    public static ForecastBundle buildForecast(java.util.List forecast, AirQualityData aq, Instant airQualityObservedAt, Instant nowInstant) {
        // The list is presized to the forecast's size when it is a collection, or to 10 otherwise.
        java.util.ArrayList forecastItems = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(forecast, 10));
        int forecastIndex = 0;
        for (Object rawForecastItem : forecast) {
            int currentForecastIndex = forecastIndex++;
            // The index counter goes negative only after wrapping past Integer.MAX_VALUE items; in
            // that case the loop throws instead of producing a negative id.
            if (currentForecastIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            MobileOutdoorForecastItem item = (MobileOutdoorForecastItem) rawForecastItem;
            // Ids follow position in the input list: forecast-0, forecast-1 and so on. They are
            // therefore stable only while the input order is stable.
            forecastItems.add(
                    new ForecastItem(
                            StringConcat.concat("forecast-", String.valueOf(currentForecastIndex), ""),
                            item.timestamp,
                            item.temperature,
                            item.humidity,
                            item.precipitationChance,
                            item.weatherCode,
                            item.windSpeed,
                            item.windGust,
                            item.uvIndex
                    )
            );
        }

        CurrentAqi meta = null;
        Number aqiValue = aq.aqi;
        // CurrentAqi is created only when an AQI value exists. It carries the observation time and
        // whether the value is flagged stale, so stale values still reach the bundle along with
        // their flag.
        if (aqiValue != null) {
            meta = new CurrentAqi(
                aqiValue.intValue(),
                airQualityObservedAt,
                UiHelpers.areEqual(aq.aqiStale, Boolean.TRUE)
            );
        }

        Duration duration = ForecastBundle.DEFAULT_SPAN;
        return UiHelpers.buildForecastBundle(forecastItems, nowInstant, meta);
    }

    /**
     * Builds the full Today state. There are two early exits: no devices, and no latest reading
     * for the chosen room. On the normal path it builds the hero, decision cards, outdoor window,
     * room rows and briefs, all measured against now. setupNeeded is passed through to the hero
     * and to the unavailable states.
     */
    public static TodayState buildTodayState(SensorReading snapshot, SituationsResponse situationSource, java.util.Map samplesByRoom, Instant now, boolean setupNeeded) {
        // The system default zone decides the local hour of forecast rows and which daily dates
        // count as today or later.
        ZoneId zoneId = ZoneId.systemDefault();
        MobileBootPayload payload = snapshot.payload;
        java.util.List rooms = payload.devices;
        OutdoorConditions outdoor = payload.outdoor;
        kotlinx.serialization.json.JsonObject preferencesSection = snapshot.settings.values;
        kotlinx.serialization.json.JsonElement preferences;
        kotlinx.serialization.json.JsonPrimitive parsedPreference;
        String tempUnitString;
        // Reads settings "temp_unit" as a JSON primitive. A missing settings object, a missing key
        // or a JSON null all give a null unit string. UnitUtils.isMetric then decides between
        // Celsius and Fahrenheit everywhere in this method.
        if (preferencesSection != null
                && (preferences = (kotlinx.serialization.json.JsonElement) preferencesSection.get("temp_unit")) != null
                && !((parsedPreference = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(preferences)) instanceof kotlinx.serialization.json.JsonNull)) {
            tempUnitString = parsedPreference.getContent();
        } else {
            tempUnitString = null;
        }
        BootCache cache = payload.bootCache;
        // The boot cache's stale-after seconds tune isWithinWindow and isLive. When there is no
        // cache the value is null and those helpers use their default window.
        Integer cachedWindowSeconds = cache != null ? cache.staleAfterSeconds : null;
        boolean noRooms = rooms.isEmpty();
        TempUnit fahrenheit = TempUnit.Fahrenheit;
        TempUnit temperatureUnit = TempUnit.Celsius;

        // With no devices, this returns the no-device placeholder. The setup flag is fixed to true
        // and this method's setupNeeded is passed in the backfillRunning position.
        if (noRooms) {
            ResText kicker = new ResText(R.string.today_status_no_device);
            ResText headline = new ResText(R.string.today_headline_no_device);
            ResText detail = new ResText(R.string.today_copy_no_device);
            // Same unit rule as the main path: metric strings give Celsius, and anything else,
            // including null, gives Fahrenheit.
            TempUnit tempUnit = UnitUtils.isMetric(tempUnitString) ? temperatureUnit : fahrenheit;
            return buildUnavailableState(NoDeviceScope.INSTANCE, kicker, headline, detail, true, setupNeeded, tempUnit);
        }

        // Looks for the room whose id equals defaultDeviceId. When no default is set the exit
        // condition can never be met, so the loop runs off the end and leaves null, as it does
        // when the default id matches no room.
        Iterator selectedRoomIterator = rooms.iterator();
        Object selectedRoomValue;
        int candidateRoomId;
        Integer preferredRoomId;
        do {
            if (!selectedRoomIterator.hasNext()) {
                selectedRoomValue = null;
                break;
            }
            selectedRoomValue = selectedRoomIterator.next();
            candidateRoomId = ((RoomSample) selectedRoomValue).id;
            preferredRoomId = payload.defaultDeviceId;
        } while (preferredRoomId == null || candidateRoomId != preferredRoomId.intValue());

        RoomSample roomSample = (RoomSample) selectedRoomValue;

        if (roomSample == null) {
            // rooms is known to be non-empty here because of the early return above, so taking the
            // first room cannot fail.
            roomSample = (RoomSample) ListUtil.first(rooms);
        }

        // The home air score is preferred. The score inside the air snapshot is used only when the
        // home score is missing.
        AirScore airScore = payload.homeAirScore;
        if (airScore == null) {
            DriverHolder airSnapshot = payload.airSnapshot;
            airScore = airSnapshot != null ? airSnapshot.airScore : null;
        }

        Integer airScoreRoomId;
        int airQualitySelectedRoomId;
        // The score's driver device decides which room's reading feeds the hero. Without a score
        // or driver, the selected room is used.
        if (airScore != null && (airScoreRoomId = airScore.driverDeviceId) != null) {
            airQualitySelectedRoomId = airScoreRoomId;
        } else {
            airQualitySelectedRoomId = roomSample.id;
        }

        // Finds the room matching that id. If the driver device is not among rooms, the result is
        // null and the selected room is used instead.
        Iterator selectedAirQualityRoomIterator = rooms.iterator();
        Object selectedAirQualityRoomValue;
        do {
            if (!selectedAirQualityRoomIterator.hasNext()) {
                selectedAirQualityRoomValue = null;
                break;
            }
            selectedAirQualityRoomValue = selectedAirQualityRoomIterator.next();
        } while (((RoomSample) selectedAirQualityRoomValue).id != airQualitySelectedRoomId);

        RoomSample airQualityRoom = (RoomSample) selectedAirQualityRoomValue;
        MobileTelemetrySample sample = BorderBrush.latestSampleFor(payload, (airQualityRoom == null ? roomSample : airQualityRoom).id);
        // No latest reading gives the no-readings placeholder. Mask 16 sets neither bit 0x20 nor
        // 0x40, so setupNeeded, which goes in the backfill position, and the chosen unit pass
        // through unchanged.
        if (sample == null) {
            ResText kicker = new ResText(R.string.today_status_no_readings);
            ResText headline = new ResText(R.string.today_headline_no_readings);
            ResText detail = new ResText(R.string.today_copy_no_readings);
            TempUnit tempUnit = UnitUtils.isMetric(tempUnitString) ? temperatureUnit : fahrenheit;
            return buildUnavailableStateDefaults(NoReadingsScope.INSTANCE, kicker, headline, detail, setupNeeded, tempUnit, 16);
        }

        SituationState situation = HybridHelpers.buildSnapshot(situationSource, snapshot, now);
        boolean isReady = situation instanceof SituationReady;
        SituationReady readySituation = isReady ? (SituationReady) situation : null;
        boolean quietHours = readySituation != null && readySituation.quietHours;
        // stale uses the sample's own receive time and the cache window. It is true when that time
        // is missing or too old, and it then overrides status, headline, copy and severity below.
        boolean stale = isWithinWindow(sample.tsReceived, cachedWindowSeconds, now);
        Map channelAccents = ChannelTables.ACCENTS;
        List channelLevels = ChannelLevel.LEVELS;
        // The four channels are always listed in the order co2, iaq, voc, nox, and petals keeps
        // that order and count.
        PairValue[] channelPairs = new PairValue[4];
        ChannelLevel co2Level = CollectionUtils.channelLevel("co2", sample.co2Ppm, AirQualityUtils.CO2_THRESHOLDS, 500.0);
        ChannelLevel iaqLevel = CollectionUtils.channelLevel("iaq", sample.iaq, AirQualityUtils.IAQ_THRESHOLDS, 0.0);
        ChannelLevel vocLevel = CollectionUtils.channelLevel("voc", sample.vocIndex, AirQualityUtils.VOC_THRESHOLDS, 0.0);
        ChannelLevel noxLevel = CollectionUtils.channelLevel("nox", sample.noxIndex, AirQualityUtils.NOX_THRESHOLDS, 0.0);
        channelPairs[0] = new PairValue("co2", co2Level);
        channelPairs[1] = new PairValue("iaq", iaqLevel);
        channelPairs[2] = new PairValue("voc", vocLevel);
        channelPairs[3] = new PairValue("nox", noxLevel);
        Iterable pairs = CollectionUtils.listOf(channelPairs);
        java.util.ArrayList petals = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(pairs, 10));
        for (PairValue nightingalePair : (Iterable<PairValue>) pairs) {
            String key = (String) nightingalePair.first;
            ChannelLevel levelObj = (ChannelLevel) nightingalePair.second;
            String shortLabel = (String) MapUtil.getValue(key, ChannelTables.SHORT_LABELS);
            // A channel with no level still gets a petal, with a null value, the fallback color
            // and a null step. Its short label and accent are still looked up by key.
            Double value = levelObj != null ? Double.valueOf(levelObj.value()) : null;
            long color = levelObj != null ? LevelColors.colorOf(levelObj) : LevelColors.FALLBACK;
            int accent = ((Number) MapUtil.getValue(key, ChannelTables.ACCENTS)).intValue();
            Integer step = levelObj != null ? Integer.valueOf(levelObj.index) : null;
            petals.add(new NightingalePetal(key, shortLabel, value, color, accent, step));
        }

        AirIndexPresentation indexInfo = CollectionUtils.indexInfoOf(airScore);
        Double humanAqi = airScore != null ? airScore.score : null;
        Instant indoorDataAt = snapshot.receivedAt;
        // temperatureUnit starts as Celsius and switches to Fahrenheit unless the settings string
        // is metric, the same rule as the early returns.
        if (!UnitUtils.isMetric(tempUnitString)) {
            temperatureUnit = fahrenheit;
        }
        ParticleAge indoorAge = AgeCalculator.ageOf(indoorDataAt, now);
        // Liveness is judged on the snapshot receipt time, not the sample time. Data that is not
        // live gives a Historical window without looking at outdoor data at all.
        boolean isIndoorLive = AgeCalculator.isLive(indoorDataAt, cachedWindowSeconds, now);
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        WindowStatus outdoorWindow;
        if (!isIndoorLive) {
            outdoorWindow = WindowStatus.createStatus(QualityStatus.Historical, temperatureUnit, indoorDataAt, indoorAge, 16);
        } else if (outdoor != null) {
            // Outdoor data is read only when indoor data is live and an outdoor section exists. A
            // missing airQuality block still gives an Unavailable window.
            java.util.List hourlySource = outdoor.hourly;
            AirQualityData outdoorAirQuality = outdoor.airQuality;
            if (outdoorAirQuality != null) {
                Boolean suppressNotice = outdoorAirQuality.suppressNotice;
                Number outdoorTemperatureValue = outdoorAirQuality.temperature;
                Boolean yes = Boolean.TRUE;
                // When AQI is flagged stale, freshAirQuality is null, which hides pm25, aqi and
                // ventFit. Temperature, humidity, notice and the extra values are still read from
                // the full block.
                boolean outdoorStale = UiHelpers.areEqual(outdoorAirQuality.aqiStale, yes);
                AirQualityData freshAirQuality = !outdoorStale ? outdoorAirQuality : null;
                // The observation time comes from aqiObservedAt when present. Otherwise it is the
                // indoor data time minus aqiAgeSeconds, so an age of 300 puts it five minutes
                // earlier. A negative age, a missing age or a missing indoor time leaves it null.
                Instant observedAt = outdoorAirQuality.aqiObservedAt;
                if (observedAt == null) {
                    Number ageSeconds = outdoorAirQuality.aqiAgeSeconds;
                    if (ageSeconds != null) {
                        if (ageSeconds.intValue() < 0) {
                            ageSeconds = null;
                        }
                        if (ageSeconds != null) {
                            int ageSecondsValue = ageSeconds.intValue();
                            observedAt = indoorDataAt != null
                                    ? indoorDataAt.minusSeconds(ageSecondsValue)
                                    : null;
                        } else {
                            observedAt = null;
                        }
                    } else {
                        observedAt = null;
                    }
                }
                RangeBounds rangeBounds = outdoor.range;
                Double particulate;
                double particulateValue;
                // Missing or stale values fall back to 0 for pm25, 0 for aqi and -1 for ventFit,
                // so they never trigger a warning and can never reach ClearForAiring.
                if (freshAirQuality != null && (particulate = freshAirQuality.pm25) != null) {
                    particulateValue = particulate;
                } else {
                    particulateValue = 0.0;
                }

                AirQualityStatus outdoorStatus;
                // The checks run in priority order. pm25 20 gives ParticulateElevated whatever the
                // AQI. pm25 10 with aqi 80 gives AqiHigh. aqi 50 with ventFit 80 gives
                // ClearForAiring. Stale data always ends as Mixed.
                if (particulateValue > 15.0) {
                    outdoorStatus = AirQualityStatus.ParticulateElevated;
                } else {
                    Integer aqiReading;
                    int aqiValue;
                    if (freshAirQuality != null && (aqiReading = freshAirQuality.aqi) != null) {
                        aqiValue = aqiReading;
                    } else {
                        aqiValue = 0;
                    }
                    if (aqiValue > 75) {
                        outdoorStatus = AirQualityStatus.AqiHigh;
                    } else {
                        Integer airingReading;
                        int airingValue;
                        if (freshAirQuality != null && (airingReading = freshAirQuality.ventFit) != null) {
                            airingValue = airingReading;
                        } else {
                            airingValue = -1;
                        }
                        outdoorStatus = airingValue >= 75 ? AirQualityStatus.ClearForAiring : AirQualityStatus.Mixed;
                    }
                }

                ParticleAge outdoorAge = AgeCalculator.ageOf(observedAt, now);
                Integer outdoorTemperature;
                if (outdoorTemperatureValue != null) {
                    outdoorTemperature = UnitUtils.toDisplayTemperature(outdoorTemperatureValue.doubleValue(), tempUnitString);
                } else {
                    outdoorTemperature = null;
                }
                // The value shown as a percentage is ventFit, and it is null when the air quality
                // is stale.
                Integer humanAqiPercent = freshAirQuality != null ? freshAirQuality.ventFit : null;
                // The displayed temperature prefers feelsLike and uses the plain temperature when
                // feelsLike is missing.
                Number temperatureSource = outdoorAirQuality.feelsLike;
                if (temperatureSource == null) {
                    temperatureSource = outdoorTemperatureValue;
                }
                Integer interiorTemperatureDisplay = temperatureSource != null
                    ? Integer.valueOf(UnitUtils.toDisplayTemperature(temperatureSource.doubleValue(), tempUnitString))
                    : null;
                Double outdoorInteriorHumidityValue = outdoorAirQuality.humidity;
                Integer interiorHumidityDisplay = outdoorInteriorHumidityValue != null
                    ? Integer.valueOf(MessageRenderer.roundToInt(outdoorInteriorHumidityValue.doubleValue()))
                    : null;
                Integer humanAqiRounded = freshAirQuality != null ? freshAirQuality.aqi : null;
                Number aqiNumber;
                Integer humanAqiPercent2;
                // The AQI band is the breakpoint index into AQI_BANDS, clamped by clampBand. It is
                // null when the AQI is missing or stale.
                if (freshAirQuality != null && (aqiNumber = freshAirQuality.aqi) != null) {
                    double[] co2Bands = AirQualityUtils.CO2_THRESHOLDS;
                    humanAqiPercent2 = AirQualityUtils.clampBand(AirQualityUtils.breakpointIndex(aqiNumber.intValue(), AirQualityUtils.AQI_BANDS));
                } else {
                    humanAqiPercent2 = null;
                }
                Double particulateReading = freshAirQuality != null ? freshAirQuality.pm25 : null;
                String notice = outdoorAirQuality.notice;
                // A notice is dropped when it is blank or when suppressNotice is TRUE. A
                // suppressed notice also hides noticeDetail on the next lines.
                if (notice != null) {
                    if (StringUtils.isBlank(notice)) {
                        notice = null;
                    }
                    if (notice == null || UiHelpers.areEqual(suppressNotice, yes)) {
                        notice = null;
                    }
                } else {
                    notice = null;
                }
                NoticeDetail noticeDetail = outdoorAirQuality.noticeDetail();
                NoticeDetail visibleNoticeDetail = !UiHelpers.areEqual(suppressNotice, yes) ? noticeDetail : null;
                Number outdoorMainTemperatureNumber = outdoorAirQuality.extraTemperature;
                Integer outdoorMainTemperatureDisplay = outdoorMainTemperatureNumber != null
                    ? Integer.valueOf(UnitUtils.toDisplayTemperature(outdoorMainTemperatureNumber.doubleValue(), tempUnitString))
                    : null;
                Double outdoorMainValue = outdoorAirQuality.extraValue;
                Integer outdoorMainValueDisplay = outdoorMainValue != null
                    ? Integer.valueOf(MessageRenderer.roundToInt(outdoorMainValue.doubleValue()))
                    : null;
                String mainLabel = outdoorAirQuality.extraLabel;
                // A blank label is treated the same as a missing one.
                String outdoorMainLabel = mainLabel != null && !StringUtils.isBlank(mainLabel) ? mainLabel : null;

                ConditionSummary conditionSummary = new ConditionSummary(
                        interiorTemperatureDisplay,
                        interiorHumidityDisplay,
                        humanAqiRounded,
                        humanAqiPercent2,
                        particulateReading,
                        notice,
                        visibleNoticeDetail,
                        outdoorMainTemperatureDisplay,
                        outdoorMainValueDisplay,
                        outdoorMainLabel
                );

                java.util.List forecastRows;
                // Hourly rows are built only from a non-empty hourly list; otherwise the shared
                // empty list is used.
                if (hourlySource != null && !hourlySource.isEmpty()) {
                    // Only hours flagged visible that have both a weather code and a temperature
                    // are kept.
                    Iterable hourlyCandidates = buildForecast(hourlySource, outdoorAirQuality, observedAt, now).hours;
                    java.util.ArrayList hourlyEntries = new java.util.ArrayList();

                    for (Object forecastHourObject : hourlyCandidates) {
                        ForecastHourEntry forecastHour = (ForecastHourEntry) forecastHourObject;

                        if (forecastHour.visible && forecastHour.weatherCode != null && forecastHour.temperature != null) {
                            hourlyEntries.add(forecastHourObject);
                        }
                    }

                    // The cap of five applies after filtering, so up to five displayable hours
                    // appear even if earlier raw hours were dropped.
                    Iterable limitedForecastHours = ListUtil.take(hourlyEntries, 5);
                    java.util.ArrayList hourlyRows = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(limitedForecastHours, 10));
                    for (ForecastHourEntry forecastHour : (Iterable<ForecastHourEntry>) limitedForecastHours) {
                        int hour = forecastHour.time.atZone(zoneId).getHour();
                        // The row id uses the epoch second of the hour, so ids stay the same
                        // across rebuilds for the same hour.
                        String rowId = "hour-" + forecastHour.time.getEpochSecond();
                        Instant time = forecastHour.time;
                        boolean inferred = forecastHour.inferred;
                        Set knownUnits = UnitUtils.KNOWN_UNITS;
                        Number temperatureNumber = forecastHour.temperature;
                        if (temperatureNumber != null) {
                            int temperature = UnitUtils.toDisplayTemperature(temperatureNumber.doubleValue(), tempUnitString);
                            Integer score = forecastHour.score;
                            // Score bands by lower bound: 80 gives Best, 62 Good, 50 Fair, 35
                            // Watch, 10 Hold, and a null score gives Unscored.
                            ScoreBand band = score == null ? ScoreBand.Unscored
                                    : score.intValue() >= 75 ? ScoreBand.Best
                                    : score.intValue() >= 60 ? ScoreBand.Good
                                    : score.intValue() >= 45 ? ScoreBand.Fair
                                    : score.intValue() >= 30 ? ScoreBand.Watch : ScoreBand.Hold;
                            Number weatherCode = forecastHour.weatherCode;
                            if (weatherCode != null) {
                                int code = weatherCode.intValue();
                                // The hour is taken in the local zone, and hours 6 through 18
                                // count as daytime for the icon.
                                boolean daytime = 6 <= hour && hour < 19;
                                SignalStyle signalStyle = DownloadClient.iconFor(code, daytime);
                                Integer chance = forecastHour.chance;
                                hourlyRows.add(new HourlyRow(rowId, time, inferred, temperature, score, band, signalStyle, chance));
                                continue;
                            }
                            // Hours here already passed the filter requiring a weather code and a
                            // temperature, so these illegalState branches are not taken for them.
                            Checks.illegalState("Required value was null.");
                            return null;
                        }
                        Checks.illegalState("Required value was null.");
                        return null;
                    }
                    forecastRows = hourlyRows;
                } else {
                    forecastRows = emptyItems;
                }

                java.util.List dailySourceItems = outdoor.daily;
                java.util.List dailyRows;
                if (dailySourceItems != null && !dailySourceItems.isEmpty()) {
                    // Dates are compared with today's date in the system zone, so past days are
                    // dropped.
                    LocalDate today = now.atZone(zoneId).toLocalDate();
                    java.util.ArrayList dailyRowsBuilder = new java.util.ArrayList();

                    for (MobileOutdoorDailyItem dailyItem : (java.util.List<MobileOutdoorDailyItem>) dailySourceItems) {
                        String dateText = dailyItem.date;
                        LocalDate date;
                        if (dateText != null) {
                            Object objectValue;
                            // Dates are parsed as ISO local dates. Any parse failure is caught and
                            // turned into null, so a malformed date skips that day instead of
                            // failing the whole build.
                            try {
                                objectValue = LocalDate.parse(dateText);
                            } catch (Throwable error) {
                                objectValue = new Failure(error);
                            }
                            if (objectValue instanceof Failure) {
                                objectValue = null;
                            }
                            date = (LocalDate) objectValue;
                        } else {
                            date = null;
                        }

                        DailyRow row;
                        // A day is kept only when it is today or later and has both a high and a
                        // low in Celsius. A missing weather code defaults to 2, and daily icons
                        // always use the daytime variant.
                        if (date != null && !date.isBefore(today)) {
                            Double highValue = dailyItem.hiC;
                            if (highValue != null) {
                                double high = highValue;
                                Double lowValue = dailyItem.loC;
                                if (lowValue != null) {
                                    double low = lowValue;
                                    String dayId = "day-" + date;
                                    int highTemperature = UnitUtils.toDisplayTemperature(high, tempUnitString);
                                    int lowTemperature = UnitUtils.toDisplayTemperature(low, tempUnitString);
                                    Integer dailyWeatherCode = dailyItem.weatherCode;
                                    int safeCode = dailyWeatherCode != null ? dailyWeatherCode.intValue() : 2;
                                    SignalStyle dailyStyle = DownloadClient.iconFor(safeCode, true);
                                    row = new DailyRow(dayId, date, highTemperature, lowTemperature, dailyStyle);
                                } else {
                                    row = null;
                                }
                            } else {
                                row = null;
                            }
                        } else {
                            row = null;
                        }

                        if (row != null) {
                            dailyRowsBuilder.add(row);
                        }
                    }

                    // At most the first five qualifying days are kept, in source order.
                    dailyRows = ListUtil.take(dailyRowsBuilder, 5);
                } else {
                    dailyRows = emptyItems;
                }

                // The summary comes from a second buildForecast call. That call runs whenever
                // hourlySource is non-null, even when it is empty and no hourly rows were built.
                Temp temp = hourlySource != null ? buildForecast(hourlySource, outdoorAirQuality, observedAt, now).summary : null;

                BandRange airQualityBandRange;
                // The band range exists only when both the lower and upper bounds are present; a
                // single bound gives null.
                if (rangeBounds != null) {
                    Number lower = rangeBounds.lower;
                    if (lower != null) {
                        double lowerValue = lower.doubleValue();
                        Number upper = rangeBounds.upper;
                        if (upper != null) {
                            double upperValue = upper.doubleValue();
                            airQualityBandRange = new BandRange(lowerValue, upperValue);
                        } else {
                            airQualityBandRange = null;
                        }
                    } else {
                        airQualityBandRange = null;
                    }
                } else {
                    airQualityBandRange = null;
                }

                QualityStatus currentStatus = QualityStatus.Current;
                outdoorWindow = new WindowStatus(
                        currentStatus,
                        outdoorStatus,
                        temperatureUnit,
                        indoorDataAt,
                        indoorAge,
                        observedAt,
                        outdoorAge,
                        outdoorStale,
                        outdoorTemperature,
                        humanAqiPercent,
                        conditionSummary,
                        forecastRows,
                        dailyRows,
                        temp,
                        airQualityBandRange
                );
            } else {
                // Air quality is missing although the outdoor section exists, so the window is
                // Unavailable but keeps the indoor time and age.
                outdoorWindow = WindowStatus.createStatus(QualityStatus.Unavailable, temperatureUnit, indoorDataAt, indoorAge, 16);
            }
        } else {
            outdoorWindow = WindowStatus.createStatus(QualityStatus.Unavailable, temperatureUnit, indoorDataAt, indoorAge, 16);
        }

        AirQualityData currentAirQuality;
        // Outdoor air quality reaches the briefs only when the outdoor window is Current.
        // Historical or Unavailable windows make the freshness brief show an unknown AQI.
        if (outdoor == null || (currentAirQuality = outdoor.airQuality) == null || !outdoorWindow.isCurrent()) {
            currentAirQuality = null;
        }

        // Physical rooms are the devices that have a latest sample; devices without one are left
        // out of the averages.
        LinkedHashMap roomSamplesById = BorderBrush.latestSamplesByRoom(payload);
        java.util.ArrayList physicalRooms = new java.util.ArrayList();
        Iterator sampledRoomIterator = rooms.iterator();
        while (sampledRoomIterator.hasNext()) {
            Object currentRoom = sampledRoomIterator.next();
            if (roomSamplesById.get(((RoomSample) currentRoom).id) != null) {
                physicalRooms.add(currentRoom);
            }
        }

        // Narrows to rooms whose roomType is in roomNames, keeping the list when nothing matches.
        // For example, a bedroom and an unlisted type average only the bedroom, while two unlisted
        // types average both.
        java.util.ArrayList fallbackRoomNamesFiltered = new java.util.ArrayList();
        int namedRoomCount = physicalRooms.size();
        int namedRoomIndex = 0;
        while (namedRoomIndex < namedRoomCount) {
            Object namedRoom = physicalRooms.get(namedRoomIndex);
            namedRoomIndex++;
            String roomInfo = ((RoomSample) namedRoom).roomType;
            String roomType;
            boolean contains;
            if (roomInfo != null && (roomType = roomInfo) != null) {
                contains = TodayViewBuilder.roomNames.contains(roomType);
            } else {
                contains = false;
            }
            if (contains) {
                fallbackRoomNamesFiltered.add(namedRoom);
            }
        }
        if (!fallbackRoomNamesFiltered.isEmpty()) {
            physicalRooms = fallbackRoomNamesFiltered;
        }

        java.util.ArrayList candidateSamples = new java.util.ArrayList();
        int physicalRoomCount = physicalRooms.size();
        int physicalRoomIndex = 0;
        while (physicalRoomIndex < physicalRoomCount) {
            Object physicalRoom = physicalRooms.get(physicalRoomIndex);
            physicalRoomIndex++;
            MobileTelemetrySample roomLatest = (MobileTelemetrySample) roomSamplesById.get(((RoomSample) physicalRoom).id);
            if (roomLatest != null) {
                candidateSamples.add(roomLatest);
            }
        }

        java.util.ArrayList outdoorTemperatures = new java.util.ArrayList();
        int temperatureSampleCount = candidateSamples.size();
        int temperatureSampleIndex = 0;
        while (temperatureSampleIndex < temperatureSampleCount) {
            Object candidateSample = candidateSamples.get(temperatureSampleIndex);
            temperatureSampleIndex++;
            Double sampleTemperature = ((MobileTelemetrySample) candidateSample).temperatureC;
            if (sampleTemperature != null) {
                outdoorTemperatures.add(sampleTemperature);
            }
        }
        // average returns null for an empty list, so rooms without temperatures leave the average
        // null instead of zero.
        Double averageTemperature = average(outdoorTemperatures);

        java.util.ArrayList humidityValuesForHighlightedRooms = new java.util.ArrayList();
        int humiditySampleCount = candidateSamples.size();
        int humiditySampleIndex = 0;
        while (humiditySampleIndex < humiditySampleCount) {
            Object candidateSample = candidateSamples.get(humiditySampleIndex);
            humiditySampleIndex++;
            Double sampleHumidity = ((MobileTelemetrySample) candidateSample).humidityPct;
            if (sampleHumidity != null) {
                humidityValuesForHighlightedRooms.add(sampleHumidity);
            }
        }
        Double averageHumidity = average(humidityValuesForHighlightedRooms);

        AverageReadings avgReadings = new AverageReadings(averageTemperature, averageHumidity);
        // The featured sample is used only when both averages are missing. A single present
        // average is kept even if the other is null.
        if (averageTemperature == null && averageHumidity == null) {
            avgReadings = new AverageReadings(sample.temperatureC, sample.humidityPct);
        }

        // The highlighted row is the default or first room. It can differ from the air-quality
        // room whose sample drives the hero.
        int highlightRoomId = roomSample.id;
        java.util.ArrayList roomRows = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(rooms, 10));
        for (RoomSample selectedRoomForMobile : (java.util.List<RoomSample>) rooms) {
            boolean isHighlighted = selectedRoomForMobile.id == highlightRoomId;
            // The highlighted room charts CO2 and every other room charts IAQ. That choice also
            // picks the thresholds used for the row's band.
            String metric = isHighlighted ? "co2" : "iaq";
            Instant lastSeenAt = roomSamplesById.get(selectedRoomForMobile.id) != null ? ((MobileTelemetrySample) roomSamplesById.get(selectedRoomForMobile.id)).tsReceived : null;
            // Room staleness uses the default window, not the cache's stale-after value used for
            // the hero.
            boolean roomStale = isWithinWindow(lastSeenAt, null, now);
            ResText roomStatus;
            if (lastSeenAt == null) {
                roomStatus = new ResText(R.string.today_room_status_no_sample);
            } else {
                ResText lastSeenText = RelativeTime.ago(lastSeenAt, now);
                // Picks one of four statuses from two flags: stale or live, and highlighted or
                // not. A room with no sample time gets the no-sample text instead.
                int statusRes = roomStale && isHighlighted ? R.string.today_room_status_reported_primary
                        : roomStale ? R.string.today_room_status_reported
                        : isHighlighted ? R.string.today_room_status_live_primary : R.string.today_room_status_live;
                roomStatus = new ResText(statusRes, lastSeenText);
            }

            Iterable roomHistorySource = (java.util.List) samplesByRoom.get(selectedRoomForMobile.id);
            if (roomHistorySource == null) {
                roomHistorySource = emptyItems;
            }

            java.util.ArrayList roomPoints = new java.util.ArrayList();
            for (MobileTelemetrySample mobileSample : (Iterable<MobileTelemetrySample>) roomHistorySource) {
                Instant mobileTime = mobileSample.tsReceived;
                SeriesPoint seriesPoint;
                // A history entry becomes a chart point only with both a receive time and a value
                // for the row's metric; the value is narrowed to float.
                if (mobileTime == null) {
                    seriesPoint = null;
                } else {
                    Double reading;
                    if (metric.equals("co2")) {
                        reading = mobileSample.co2Ppm;
                    } else {
                        reading = mobileSample.iaq;
                    }
                    if (reading != null) {
                        float pointValue = (float) reading.doubleValue();
                        seriesPoint = new SeriesPoint(mobileTime, pointValue);
                    } else {
                        seriesPoint = null;
                    }
                }
                if (seriesPoint != null) {
                    roomPoints.add(seriesPoint);
                }
            }

            java.util.List boundedHistory = ListUtil.sortedWith(roomPoints, new ComparatorFactory(25));
            // Thin long histories to about 64 points while keeping the newest one.
            if (boundedHistory.size() > 64) {
                // step is the ceiling of size over 64. For 200 points the step is 4, giving
                // indices 0, 4 up to 196 (50 points); index 199 is then appended, for 51 in total.
                int step = (boundedHistory.size() + 63) / 64;
                java.util.ArrayList sampledHistory = new java.util.ArrayList();
                Iterator historyIterator = boundedHistory.iterator();
                int pointIndex = 0;
                while (historyIterator.hasNext()) {
                    Object historyPoint = historyIterator.next();
                    int nextIndex = pointIndex + 1;
                    if (pointIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (pointIndex % step == 0) {
                        sampledHistory.add(historyPoint);
                    }
                    pointIndex = nextIndex;
                }
                java.util.ArrayList trimmedHistory = new java.util.ArrayList(sampledHistory);
                // The last element is compared by reference. When the sampled list already ends
                // with the final sorted point, nothing is added, so no duplicate appears.
                if (ListUtil.last(trimmedHistory) != ListUtil.last(boundedHistory)) {
                    trimmedHistory.add(ListUtil.last(boundedHistory));
                }
                boundedHistory = trimmedHistory;
            }

            int rowRoomId = selectedRoomForMobile.id;
            String roomLabel = BorderBrush.roomLabel(selectedRoomForMobile, null);
            SeriesPoint latestPoint = (SeriesPoint) ListUtil.lastOrNull(boundedHistory);
            Integer roomBand;
            // The band is the breakpoint index of the latest thinned point's value, using CO2 or
            // IAQ thresholds to match the metric. It is null for an empty history.
            if (latestPoint != null) {
                double[] co2BandTable = AirQualityUtils.CO2_THRESHOLDS;
                roomBand = AirQualityUtils.breakpointIndex(latestPoint.value, metric.equals("co2") ? AirQualityUtils.CO2_THRESHOLDS : AirQualityUtils.IAQ_THRESHOLDS);
            } else {
                roomBand = null;
            }

            roomRows.add(new RoomStatusRow(
                    rowRoomId,
                    roomLabel,
                    roomStatus,
                    isHighlighted,
                    lastSeenAt,
                    roomStale,
                    metric,
                    boundedHistory,
                    roomBand
            ));
        }

        // Status priority: a stale reading comes first, then a ready situation's level label.
        // After that, the index word is used when a score or index exists; otherwise, or when the
        // word is missing, the dimmed unavailable text is shown.
        StatusLine statusLine;
        if (stale) {
            statusLine = new StatusLine(new ResText(R.string.today_status_stale), true);
        } else if (readySituation != null) {
            statusLine = new StatusLine(IconRes.labelFor(readySituation.level), false);
        } else if (humanAqi == null && indexInfo.index == null) {
            statusLine = new StatusLine(new ResText(R.string.today_status_unavailable), true);
        } else {
            String indexLabel = indexInfo.word;
            if (indexLabel == null) {
                statusLine = new StatusLine(new ResText(R.string.today_status_unavailable), true);
            } else {
                statusLine = new StatusLine(new LiteralText(indexLabel), false);
            }
        }

        ResText kicker = new ResText(R.string.today_kicker_whole_home);
        SituationReady readyForHeadline = isReady ? (SituationReady) situation : null;
        UiText headline;
        // When stale, the headline prefers the situation's stale copy, from a ready copy or,
        // failing that, from a paused copy. The generic stale resource is used otherwise.
        if (stale) {
            SituationCopyHeadlines context;
            if (readyForHeadline == null || (context = readyForHeadline.copy) == null) {
                SituationPaused paused = situation instanceof SituationPaused ? (SituationPaused) situation : null;
                context = paused != null ? paused.copy : null;
            }
            SituationCopyHeadlines headlines;
            String staleHeadline;
            if (context != null && (headlines = context) != null && (staleHeadline = headlines.stale) != null) {
                headline = new LiteralText(staleHeadline);
            } else {
                headline = new ResText(R.string.today_headline_stale);
            }
        } else if (readyForHeadline != null) {
            // A ready headline comes from the primary card, then the first top card. With neither,
            // the level decides: Clear uses the all-clear copy or resource, and other levels use
            // their label.
            SituationCard primaryCard = readyForHeadline.primaryCard();
            String title;
            if (primaryCard == null || (title = primaryCard.getHeadlineOrTitle()) == null) {
                SituationCard firstCard = (SituationCard) ListUtil.firstOrNull(readyForHeadline.topCards);
                title = firstCard != null ? firstCard.getHeadlineOrTitle() : null;
            }
            if (title != null) {
                headline = new LiteralText(title);
            } else {
                SituationHomeState level = readyForHeadline.level;
                if (level == SituationHomeState.Clear) {
                    SituationCopyHeadlines context = readyForHeadline.copy;
                    SituationCopyHeadlines headlines;
                    String clearHeadline;
                    if (context != null && (headlines = context) != null && (clearHeadline = headlines.allClear) != null) {
                        headline = new LiteralText(clearHeadline);
                    } else {
                        headline = new ResText(R.string.parity_today_all_clear);
                    }
                } else {
                    headline = IconRes.labelFor(level);
                }
            }
        } else {
            SituationPaused paused = situation instanceof SituationPaused ? (SituationPaused) situation : null;
            // Paused situations use their own title. Any other non-ready state uses the learning
            // title.
            headline = paused != null ? paused.title() : new ResText(R.string.situation_unknown_title_learning);
        }

        UiText copy;
        copyBlock:
        {
            // Body priority: stale text, then a non-blank trimmed body of the primary card, then
            // of the first top card, then an outlook body. If none applies, or the situation is
            // not ready, the copy is EMPTY.
            if (stale) {
                copy = new ResText(R.string.today_copy_stale);
            } else {
                SituationReady readyForCopy = isReady ? (SituationReady) situation : null;
                if (readyForCopy == null) {
                    copy = UiTextDefaults.EMPTY;
                } else {
                    SituationCard primaryForCopy = readyForCopy.primaryCard();
                    if (primaryForCopy != null && primaryForCopy.body != null) {
                        String trimmedDetail = StringUtils.trim(primaryForCopy.body).toString();
                        if (trimmedDetail.length() > 0) {
                            copy = new LiteralText(trimmedDetail);
                            break copyBlock;
                        }
                    }
                    SituationCard firstForCopy = (SituationCard) ListUtil.firstOrNull(readyForCopy.topCards);
                    if (firstForCopy != null && firstForCopy.body != null) {
                        String trimmedDetail = StringUtils.trim(firstForCopy.body).toString();
                        if (trimmedDetail.length() > 0) {
                            copy = new LiteralText(trimmedDetail);
                            break copyBlock;
                        }
                    }
                    OutlookHolder outlook = readyForCopy.outlook;
                    // An outlook counts only when it is enabled and active at now.
                    if (outlook != null && (!outlook.isEnabled() || !outlook.isActiveAt(now))) {
                        outlook = null;
                    }
                    String outlookBody = outlook != null && outlook.body != null
                            ? StringUtils.trim(outlook.body).toString()
                            : null;
                    if (outlookBody != null && outlookBody.length() <= 0) {
                        outlookBody = null;
                    }
                    copy = outlookBody != null ? new LiteralText(outlookBody) : UiTextDefaults.EMPTY;
                }
            }
        }

        String temperatureText = "--";
        Number averageTemperatureValue = avgReadings.temperature;
        // The average temperature is converted by the settings unit and given a degree sign, and
        // humidity is rounded and given a percent sign. Either becomes "--" when missing.
        if (averageTemperatureValue != null) {
            temperatureText = HashBuilder.withSuffix(UnitUtils.toDisplayTemperature(averageTemperatureValue.doubleValue(), tempUnitString), "\u00b0");
        }
        Double averageHumidityValue = avgReadings.humidity;
        String humidityText = averageHumidityValue != null
                ? HashBuilder.withSuffix(MessageRenderer.roundToInt(averageHumidityValue.doubleValue()), "%")
                : "--";

        StatusTone severity;
        // The level ordinal maps 0 to 3 onto Good, Watch, Attention and Urgent. Quiet hours
        // override the level with Muted, and stale or non-ready states get Auto.
        if (!stale && readySituation != null) {
            if (quietHours) {
                severity = StatusTone.Muted;
            } else {
                switch (readySituation.level.ordinal()) {
                    case 0 -> severity = StatusTone.Good;
                    case 1 -> severity = StatusTone.Watch;
                    case 2 -> severity = StatusTone.Attention;
                    case 3 -> severity = StatusTone.Urgent;
                    default -> {
                        Unreachable.noWhenBranch();
                        return null;
                    }
                }
            }
        } else {
            severity = StatusTone.Auto;
        }

        // The hero takes its status text and dimmed flag from statusLine, and the averaged
        // readings both as text and as raw values.
        TodayHeroSnapshot hero = new TodayHeroSnapshot(
                kicker,
                statusLine.text,
                headline,
                copy,
                temperatureText,
                humidityText,
                petals,
                indexInfo,
                humanAqi,
                false,
                avgReadings.temperature,
                avgReadings.humidity,
                severity,
                quietHours,
                stale,
                setupNeeded,
                DetailedHeroTone.INSTANCE,
                statusLine.dimmed,
                1024
        );

        java.util.List decisionCards;
        if (situation instanceof SituationReady) {
            java.util.ArrayList cards = new java.util.ArrayList();
            // The primary card's id is recorded first, so a secondary card with the same id is not
            // shown twice.
            LinkedHashSet seenIds = new LinkedHashSet<>();
            SituationReady readyForCards = (SituationReady) situation;
            SituationCard primary = readyForCards.primaryCard();
            // Without a primary card, no primary brief is made, and the secondary list and outlook
            // fallback still run.
            if (primary != null) {
                String primaryDetail = primary.body;
                seenIds.add(primary.id);
                Iterable actions = primary.actions;
                java.util.ArrayList visibleActions = new java.util.ArrayList();
                for (Object actionObject : actions) {
                    SituationAction action = (SituationAction) actionObject;
                    String trimmedPrimaryDetail;
                    if (primaryDetail != null) {
                        trimmedPrimaryDetail = StringUtils.trim(primaryDetail).toString();
                    } else {
                        trimmedPrimaryDetail = null;
                    }
                    if (trimmedPrimaryDetail == null) {
                        trimmedPrimaryDetail = "";
                    }
                    // Drop the generic outdoor hint when it only repeats the title and a detail is shown.
                    if (!TextMatch.matches(action.label, primary.getHeadlineOrTitle())
                            || !UiHelpers.areEqual(action.label, "Consider the outdoor conditions")
                            || StringUtils.isBlank(trimmedPrimaryDetail)) {
                        visibleActions.add(actionObject);
                    }
                }
                // The first remaining action becomes the primary brief's headline. If every action
                // was filtered out, no primary brief is added, although its id stays in seenIds.
                SituationAction leadAction = (SituationAction) ListUtil.firstOrNull(visibleActions);
                if (leadAction != null) {
                    String leadText = StringUtils.trim(leadAction.label).toString();
                    Iterable otherActions = ListUtil.dropFirst(visibleActions);
                    java.util.ArrayList otherTexts = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(otherActions, 10));
                    for (SituationAction otherAction : (Iterable<SituationAction>) otherActions) {
                        otherTexts.add(StringUtils.trim(otherAction.label).toString());
                    }
                    java.util.ArrayList extraTexts = new java.util.ArrayList();
                    int otherCount = otherTexts.size();
                    int otherIndex = 0;
                    while (otherIndex < otherCount) {
                        Object textObject = otherTexts.get(otherIndex);
                        otherIndex++;
                        String otherText = (String) textObject;
                        // Other action labels are kept only when non-blank and not equal, ignoring
                        // case, to the lead label.
                        if (!StringUtils.isBlank(otherText) && !otherText.equalsIgnoreCase(leadText)) {
                            extraTexts.add(textObject);
                        }
                    }
                    // The remaining labels are joined with a middle dot and become the fallback
                    // supporting text; a blank join becomes null.
                    String supporting = CollectionsContains.joinToString(extraTexts, " \u00b7 ", null, null, null, 62);
                    if (StringUtils.isBlank(supporting)) {
                        supporting = null;
                    }
                    String actionDetail = leadAction.detail;
                    // Supporting text priority: the lead action's own detail when non-blank and
                    // different from the lead label, then the joined other labels. After those
                    // comes the primary body when it differs from the lead label, and finally an
                    // empty string.
                    supportBlock:
                    {
                        String candidateText;
                        if (actionDetail != null) {
                            candidateText = StringUtils.trim(actionDetail).toString();
                            if (candidateText != null) {
                                if (StringUtils.isBlank(candidateText) || candidateText.equalsIgnoreCase(leadText)) {
                                    candidateText = null;
                                }
                                if (candidateText != null) {
                                    supporting = candidateText;
                                    break supportBlock;
                                }
                            }
                        }
                        if (supporting == null) {
                            if (primaryDetail == null
                                    || (candidateText = StringUtils.trim(primaryDetail).toString()) == null
                                    || StringUtils.isBlank(candidateText)
                                    || candidateText.equalsIgnoreCase(leadText)) {
                                candidateText = null;
                            }
                            if (candidateText == null) {
                                supporting = "";
                            } else {
                                supporting = candidateText;
                            }
                        }
                    }
                    // The primary brief is built with redirect on and the "now" label. Its
                    // headline is then replaced by the lead action's text.
                    BriefCard primaryBrief = buildDecisionCard("situation-primary", primary, new LiteralText(supporting), new ResText(R.string.today_decision_label_now), true);
                    cards.add(BriefCard.withHeadline(primaryBrief, new LiteralText(leadText)));
                }
            }

            Iterable allCards = readyForCards.cards;
            java.util.ArrayList secondaryCards = new java.util.ArrayList();
            for (Object cardObject : allCards) {
                // Only cards ranked Secondary are considered, in source order.
                if (((SituationCard) cardObject).rank == PanelSlot.Secondary) {
                    secondaryCards.add(cardObject);
                }
            }
            java.util.ArrayList unseenSecondaryCards = new java.util.ArrayList();
            int secondaryCount = secondaryCards.size();
            int secondaryIndex = 0;
            while (secondaryIndex < secondaryCount) {
                Object cardObject = secondaryCards.get(secondaryIndex);
                secondaryIndex++;
                // LinkedHashSet.add returns false for an id already seen, which drops repeats of
                // the primary card and of earlier secondaries.
                if (seenIds.add(((SituationCard) cardObject).id)) {
                    unseenSecondaryCards.add(cardObject);
                }
            }
            int unseenCount = unseenSecondaryCards.size();
            int unseenIndex = 0;
            while (unseenIndex < unseenCount) {
                String[] parts = new String[2];
                SituationCard secondary = (SituationCard) unseenSecondaryCards.get(unseenIndex);
                unseenIndex++;
                String secondaryId = "situation-secondary-" + secondary.id;
                parts[0] = secondary.title;
                parts[1] = secondary.body;
                // Title and body are joined on a newline after dropping nulls and duplicates, so a
                // body identical to the title appears once.
                String secondaryBody = CollectionsContains.joinToString(
                        ListUtil.distinct(ListUtil.withoutNulls(CollectionUtils.listOf(parts))),
                        "\n", null, null, null, 62);
                LiteralText secondaryBodyText = new LiteralText(secondaryBody);
                String priority = secondary.urgency;
                ResText priorityChip;
                // Urgency "high", "med" and "low" map to priority chips. Any other value,
                // including null, gets the generic "also" label.
                if ("high".equals(priority)) {
                    priorityChip = new ResText(R.string.situation_chip_priority_high);
                } else if ("med".equals(priority)) {
                    priorityChip = new ResText(R.string.situation_chip_priority_medium);
                } else if ("low".equals(priority)) {
                    priorityChip = new ResText(R.string.situation_chip_priority_low);
                } else {
                    priorityChip = new ResText(R.string.today_decision_label_also);
                }
                BriefCard secondaryBrief = buildDecisionCard(secondaryId, secondary, secondaryBodyText, priorityChip, false);
                String secondaryHeadline = secondary.getHeadlineOrTitle();
                cards.add(BriefCard.withHeadline(secondaryBrief, new LiteralText(secondaryHeadline)));
            }

            // An outlook card is added only when no primary or secondary card was produced and the
            // outlook is enabled and active at now. A null kind gives the id "outlook-none".
            if (cards.isEmpty()) {
                OutlookHolder outlook = readyForCards.outlook;
                if (outlook != null) {
                    if (!outlook.isEnabled() || !outlook.isActiveAt(now)) {
                        outlook = null;
                    }
                    if (outlook != null) {
                        String outlookKind = outlook.kind;
                        String outlookId = "outlook-".concat(outlookKind == null ? "none" : outlookKind);
                        String outlookTitle = outlook.title;
                        LiteralText outlookTitleText = new LiteralText(outlookTitle == null ? "" : outlookTitle);
                        String outlookBody = outlook.body;
                        LiteralText outlookBodyText = new LiteralText(outlookBody == null ? "" : outlookBody);
                        ResText outlookChip = new ResText(R.string.parity_today_outlook);
                        BriefTone outlookTone = UiHelpers.areEqual(outlook.source, "window_forecast") ? BriefTone.INSTANCE : null;
                        cards.add(new BriefCard(outlookId, outlookTitleText, outlookBodyText, outlookChip, outlookTone, 176));
                    }
                }
            }
            decisionCards = cards;
        } else if (situation instanceof SituationPaused) {
            SituationPaused paused = (SituationPaused) situation;
            UiText pausedTitle = paused.title();
            ResText pausedCopy = paused.copy();
            ResText guidanceLabel = new ResText(R.string.today_decision_label_guidance);
            // A paused situation always yields exactly one guidance card.
            decisionCards = CollectionUtils.listOfOne(new BriefCard("situation-unknown", pausedTitle, pausedCopy, guidanceLabel, null, 240));
        } else {
            Unreachable.noWhenBranch();
            decisionCards = null;
        }

        // The briefs get the snapshot receipt time and the air quality filtered above, so their
        // freshness card matches the outdoor window state.
        java.util.ArrayList briefs = buildBriefs(situation, sample, now, snapshot.receivedAt, currentAirQuality, rooms, samplesByRoom);
        // rangeMissing is true both when the outdoor section is absent and when it has no range.
        boolean rangeMissing = (outdoor != null ? outdoor.range : null) == null;
        return new TodayState(LiveScope.INSTANCE, hero, decisionCards, outdoorWindow, roomRows, briefs, rangeMissing);
    }

    // True when the timestamp is missing or older than the allowed window.
    public static boolean isWithinWindow(Instant instant, Integer staleAfterSeconds, Instant now) {
        // A missing timestamp counts as stale, so callers treat absent data like old data.
        if (instant == null) {
            return true;
        }
        // A positive staleAfterSeconds is capped at StaleWindow.MAX, and null, zero or a negative
        // value use MAX itself. With 600 and a larger MAX, an age of 601 seconds is stale and 600
        // is not.
        int windowSeconds = staleAfterSeconds != null && staleAfterSeconds > 0
            ? Math.min((int) StaleWindow.MAX.getSeconds(), staleAfterSeconds)
            : (int) StaleWindow.MAX.getSeconds();

        // A timestamp later than now gives a negative age, which is never stale.
        long ageSeconds = Duration.between(instant, now).getSeconds();
        return ageSeconds > windowSeconds;
    }

    /**
     * Returns the arithmetic mean of the numbers, or null for an empty list instead of dividing by
     * zero. For example, 20.0 and 22.0 give 21.0.
     */
    public static Double average(java.util.ArrayList list) {
        if (list.isEmpty()) {
            return null;
        }
        double total = 0.0;
        int valueCount = list.size();
        int valueIndex = 0;
        while (valueIndex < valueCount) {
            total += ((Number) list.get(valueIndex++)).doubleValue();
        }
        return total / (double) list.size();
    }

    /**
     * Wraps a situation card as a brief. The card title becomes the brief title, while the body
     * and label come from the caller. The card's severity and id travel with the brief, and the
     * redirect flag is passed through unchanged.
     */
    public static BriefCard buildDecisionCard(String id, SituationCard item, LiteralText copy, UiText label, boolean redirect) {
        return new BriefCard(
            id,
            new LiteralText(item.title),
            copy,
            label,
            redirect,
            item.severity,
            new SituationId(item.id),
            item
        );

    }
}
