/*
 * Turns one AirSnapshot, the current instant and a quiet-hours flag into the display state of the
 * air cards, all computed once in the constructor. The snapshot is first classified by receivedAt
 * and its TTL. The AQI, pollen text, temperature, humidity, wind and condition fields are filled
 * only for a current snapshot, and AQI and pollen are further withheld by their own stale flags.
 * From that the constructor picks a scenario and maps it to an intel kind and a signal detail. It
 * then builds the forecast, AQI ages and source, the pollen presentation, the PM2.5 lens and the
 * tips, while equality and hashing use only the three inputs.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class AirPresentation {
    public final AirSnapshot snapshot;
    public final Instant now;
    public final boolean quietHoursActive;
    public final boolean isCurrent;
    public final boolean isQuietHoursEligible;
    /**
     * Stays NoSignal whenever the snapshot is not current, because scenario selection runs only
     * for current snapshots.
     */
    public final AirScenario signalLevel;
    public final AirIntelKind calmState;
    public final PresentationMode presentationMode;
    public final Integer aqiValue;
    public final Integer aqiLabelRes;
    public final Double pm25;
    public final Integer ventFit;
    public final String pollenText;
    public final Double temperatureC;
    public final Double humidity;
    public final String windDirection;
    public final SignalDetail signalDetail;
    public final AqiForecast pollenForecast;
    public final boolean isCurrentPresentation;
    /**
     * Age since the snapshot was received.
     */
    public final ParticleAge ageInfo;
    /**
     * Age of the AQI reading, taken from aqiObservedAt when known, else from aqiAgeSeconds plus
     * the time since receipt.
     */
    public final ParticleAge timeUntilInfo;
    public final AqiSource source;
    /**
     * aqiObservedAt when present, otherwise receivedAt; null only when both are null.
     */
    public final Instant effectiveTime;
    public final PollenPresentation forecastTime;
    public final ParticleLensPresentation nextEvent;
    public final List tips;
    /** The names the air cards read by: aqiValue, temperatureC, pollenText, and the snapshot's weather condition while current. */
    public final Integer aqi;
    public final Double temperature;
    public final String pollenLevel;
    public final String conditions;

    public AirPresentation(
            AirSnapshot snapshot, Instant now,
            boolean quietHoursActive) {
        FreshnessState freshness;
        boolean current;
        boolean isQuietHoursEligible;
        AirScenario airScenario;

        this.snapshot = snapshot;
        this.now = now;
        this.quietHoursActive = quietHoursActive;
        Integer aqi = snapshot.aqi;
        // Freshness has three outcomes: no receivedAt gives Unknown and a failed TTL check gives
        // Aged, and both count as not current everywhere below.
        if (snapshot.receivedAt == null) {
            freshness = FreshnessState.Unknown;
        } else if (FreshnessRules.isFresh(
                snapshot.receivedAt, snapshot.ttlSeconds, now)) {
            freshness = FreshnessState.Current;
        } else {
            freshness = FreshnessState.Aged;
        }

        current = freshness == FreshnessState.Current;
        this.isCurrent = current;
        boolean aqiEligible;
        // The per-source stale flags only narrow an already current snapshot, so a current
        // snapshot with aqiStale set still shows temperature but no AQI value.
        aqiEligible = current && !snapshot.aqiStale;
        isQuietHoursEligible = current && !snapshot.pollenStale;
        this.isQuietHoursEligible = isQuietHoursEligible;
        airScenario = AirScenario.NoSignal;

        if (current) {
            // With a stale AQI the snapshot's own scenario is ignored: 32.0 °C or more gives Heat
            // first, then pollen text (used only when pollenStale is unset) containing "high"
            // after lower-casing gives Pollen, else NoSignal stays; e.g. 33 °C with "High" pollen
            // yields Heat.
            if (snapshot.aqiStale) {
                String pollenText = isQuietHoursEligible ? snapshot.pollenText : null;
                if (snapshot.temperatureC != null && snapshot.temperatureC >= 32.0) {
                    airScenario = AirScenario.Heat;
                } else {
                    if (pollenText != null) {
                        airScenario = StringChecks.contains(pollenText.toLowerCase(Locale.ROOT), ("high"), false
                        ) ? AirScenario.Pollen : airScenario;
                    }
                }
            } else {
                // With a usable AQI the snapshot's scenario is kept only if it is Pollen or Heat;
                // any other is replaced by the AQI band when aqi exists, 100 or less giving Clear
                // and above giving Aqi, so 150 yields Aqi even if the snapshot said NoSignal.
                airScenario = snapshot.scenario;
                if (airScenario != AirScenario.Pollen && airScenario != AirScenario.Heat && aqi != null) {
                    airScenario = aqi <= 100 ? AirScenario.Clear : AirScenario.Aqi;
                }
            }
        }

        this.signalLevel = airScenario;

        // Cases follow the declaration order of AirScenario.
        this.calmState = !current ? AirIntelKind.Paused : switch (this.signalLevel.ordinal()) {
            case 0 -> AirIntelKind.Calm;
            case 1 -> aqi == null || aqi > 100 ?
                    AirIntelKind.ElevatedAqi :
                    AirIntelKind.Calm;
            case 2 -> AirIntelKind.ElevatedPollen;
            case 3 -> AirIntelKind.ElevatedHeat;
            case 4 -> AirIntelKind.NoSignal;
            default -> {
                Unreachable.fail();
                throw null;
            }
        };
        // Quiet hours mute only a current presentation; an aged or unknown snapshot stays
        // Prominent even during quiet hours.
        this.presentationMode =
                this.quietHoursActive &&
                        current ? PresentationMode.Muted : PresentationMode.Prominent;
        // Readings are nulled rather than shown stale: AQI fields need aqiEligible, pollen text
        // needs pollenStale unset, and weather fields need only currency.
        this.aqiValue = aqiEligible ? aqi : null;
        this.aqiLabelRes = aqiEligible ? snapshot.aqiLabelRes : null;
        this.pm25 = aqiEligible ? snapshot.pm25 : null;
        this.ventFit = aqiEligible ? snapshot.ventFit : null;
        this.pollenText = isQuietHoursEligible ? snapshot.pollenText : null;
        this.temperatureC = current ? snapshot.temperatureC : null;
        this.humidity = current ? snapshot.humidity : null;
        this.windDirection = current ? snapshot.windDirection : null;
        this.aqi = this.aqiValue;
        this.temperature = this.temperatureC;
        this.pollenLevel = this.pollenText;
        this.conditions = current ? snapshot.condition : null;
        if (!current) {
            // The paused detail carries the raw snapshot aqi, so a card that is not current can
            // still show the last known value.
            this.signalDetail = new PausedSignalDetail(aqi);
        } else {
            // clampedAqi is null whenever aqiValue is, that is when the AQI is stale or missing,
            // and the switch below uses this to tell a stale reading from a usable one.
            Integer clampedAqi = this.aqiValue != null ?
                    RouteUtils.coerceInInt(this.aqiValue, 1, 500)
                    : null;
            // Cases follow the declaration order of AirScenario.
            this.signalDetail = switch (this.signalLevel.ordinal()) {
                // For ordinals 0, 1 and 4 a usable AQI gives AqiSignalDetail, a present but stale
                // one falls back to RawAqiSignalDetail with the raw value, and no AQI gives
                // NoSignalDetail.
                case 0, 1, 4 -> aqi != null ? clampedAqi != null ?
                        new AqiSignalDetail(clampedAqi)
                        : new RawAqiSignalDetail(aqi)
                        : NoSignalDetail.INSTANCE;
                // Heat can come from the snapshot's scenario below 32.0 °C; the temperature is
                // then passed as null while the AQI is still passed.
                case 3 -> new HeatSignalDetail(
                        this.temperatureC != null && this.temperatureC >= 32.0 ?
                                this.temperatureC :
                                null, clampedAqi);
                case 2 -> new PollenSignalDetail(clampedAqi);
                default -> {
                    Unreachable.fail();
                    throw null;
                }
            };
        }

        Integer currentAqi;
        CurrentAqi currentPoint;

        // Unlike aqiValue, this keeps a stale AQI for a current snapshot; the stale flag is passed
        // inside CurrentAqi instead.
        currentAqi = aqi != null ? current ? aqi : null : null;
        if (currentAqi != null) {
            Instant observedAt = snapshot.aqiObservedAt;
            // Without an observation time it is rebuilt as receivedAt minus aqiAgeSeconds, e.g. an
            // age of 300 gives five minutes before receipt; a negative age or a missing receivedAt
            // leaves it null.
            if (observedAt == null) {
                Integer ageSeconds = snapshot.aqiAgeSeconds;
                if (ageSeconds != null && ageSeconds >= 0 && snapshot.receivedAt != null) {
                    observedAt = snapshot.receivedAt.minusSeconds(ageSeconds);
                }
            }
            currentPoint = new CurrentAqi(
                    currentAqi,
                    observedAt,
                    snapshot.aqiStale
            );
        } else {
            currentPoint = null;
        }

        // Built for every snapshot; when it is not current, currentPoint is null, so no live AQI
        // point is passed in.
        this.pollenForecast = UiHelpers.buildForecast(snapshot.forecast, now, currentPoint);
        if (current) {
            // Merges the forecast points into the snapshot's entries; the result is not kept.
            int capacity = MapHelpers.capacityFor(CollectionHelpers.sizeOrDefault(snapshot.forecast, 10));
            // At least 16 buckets are reserved whatever capacityFor returns.
            LinkedHashMap entriesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // A repeated id replaces the earlier entry's value but keeps its first insertion
            // position, as LinkedHashMap does on a re-put.
            for (Object entry : snapshot.forecast) {
                entriesById.put(((ForecastEntry) entry).id, entry);
            }
            ArrayList mergedEntries = new ArrayList<>();
            for (ForecastPoint point : (Iterable<ForecastPoint>) this.pollenForecast.points) {
                // Points with no snapshot entry of the same id are dropped; matched entries take
                // the point's three values and keep their other fields.
                ForecastEntry entry = (ForecastEntry) entriesById.get(point.id);
                if (entry != null) {
                    mergedEntries.add(new ForecastEntry(
                            entry.id,
                            entry.label,
                            entry.time,
                            point.decimalValue,
                            point.primaryValue,
                            point.secondaryValue,
                            entry.kind,
                            entry.windowStart,
                            entry.windowEnd,
                            entry.index));
                }
            }
        }
        this.isCurrentPresentation =
                this.isCurrent;

        this.ageInfo = FreshnessRules.ageBetween(snapshot.receivedAt, now);
        ParticleAge timeUntilInfo;
        if (snapshot.aqiObservedAt != null) {
            timeUntilInfo = FreshnessRules.ageBetween(
                    snapshot.aqiObservedAt, now
            );
        } else if (snapshot.aqiAgeSeconds != null) {
            long seconds = 0L;
            if (snapshot.receivedAt != null) {
                long elapsed = Duration.between(
                        snapshot.receivedAt,
                        now
                ).getSeconds();
                // The reported age is increased by the time since receipt, with a negative elapsed
                // time counted as 0; e.g. age 90 plus 200 s elapsed gives 290 s, and a negative
                // total stays at 0.
                long total = (long) snapshot.aqiAgeSeconds + (elapsed < 0L ? 0L : elapsed);
                if (total >= 0L) {
                    seconds = total;
                }
            } else if (snapshot.aqiAgeSeconds >= 0) {
                seconds = snapshot.aqiAgeSeconds;
            }
            // Picks the largest unit that gives at least one and truncates, so 290 s gives 4
            // minutes and 7199 s gives 1 hour.
            if (seconds < 60L) {
                timeUntilInfo = new ParticleAge(AgeUnit.Seconds, seconds);
            } else if (seconds < 3600L) {
                timeUntilInfo = new ParticleAge(AgeUnit.Minutes, seconds / 60L);
            } else if (seconds < 86400L) {
                timeUntilInfo = new ParticleAge(AgeUnit.Hours, seconds / 3600L);
            } else {
                timeUntilInfo = new ParticleAge(AgeUnit.Days, seconds / 86400L);
            }
        } else {
            timeUntilInfo = null;
        }
        this.timeUntilInfo = timeUntilInfo;
        // Matching is exact and case-sensitive; any other non-null name becomes OtherAqiSource
        // carrying the name, and a null name leaves source null.
        this.source =
                snapshot.aqiSource != null ?
                        snapshot.aqiSource.equals("google") ?
                                GoogleAqiSource.INSTANCE :
                                snapshot.aqiSource.equals("open_meteo") ?
                                        OpenMeteoAqiSource.INSTANCE :
                                        new OtherAqiSource(snapshot.aqiSource)
                        :
                        null;
        this.effectiveTime =
                snapshot.aqiObservedAt == null ? snapshot.receivedAt :
                        snapshot.aqiObservedAt;

        Duration pollenAge;
        // Recent means observed no further ahead than CLOCK_SKEW and no older than MAX_AGE;
        // pollenAge is assigned inside the condition and read only after the null check passes.
        boolean pollenRecent = snapshot.pollenObservedAt != null
                && (pollenAge = Duration.between(
                        snapshot.pollenObservedAt, now
                )).compareTo(PollenPresentation.CLOCK_SKEW.negated()) >= 0
                && pollenAge.compareTo(PollenPresentation.MAX_AGE) <= 0;
        // Type levels are always listed Tree, Grass, Weed, each taken from toLevel of null when
        // pollenTypes is missing. The boolean argument needs a current snapshot with pollenStale
        // unset and a recent observation, and both "google" and "google_pollen" map to
        // GooglePollenSource.
        this.forecastTime = new PollenPresentation(

                CollectionUtils.listOf(new PollenTypeLevel[] {
                        new PollenTypeLevel(
                                PollenType.Tree, Config2.toLevel(
                                snapshot.pollenTypes != null ?
                                        snapshot.pollenTypes.tree :
                                        null)
                        ),
                        new PollenTypeLevel(
                                PollenType.Grass,
                                Config2.toLevel(
                                        snapshot.pollenTypes != null ?
                                                snapshot.pollenTypes.grass
                                                :
                                                null)
                        ),
                        new PollenTypeLevel(
                                PollenType.Weed, Config2.toLevel(
                                snapshot.pollenTypes != null ?
                                        snapshot.pollenTypes.weed
                                        :
                                        null)
                        )
                }),

                isQuietHoursEligible && pollenRecent,
                snapshot.pollenSource != null ?
                        !snapshot.pollenSource.equals("google") && !snapshot.pollenSource.equals("google_pollen") ?
                                new OtherPollenSource(snapshot.pollenSource) :
                                GooglePollenSource.INSTANCE :
                        null,
                snapshot.pollenObservedAt,
                FreshnessRules.ageBetween(
                        snapshot.pollenObservedAt, now
                ),
                snapshot.pollenApproximate
        );

        // The stale argument is true unless pm25Stale is exactly FALSE, so a null flag counts as
        // stale.
        ParticleReading particleReading = new ParticleReading(

                snapshot.pm25,

                snapshot.pm25ObservedAt,
                snapshot.pm25Source,
                snapshot.pm25Unit,
                !UiHelpers.safeEquals(snapshot.pm25Stale,
                        Boolean.FALSE
                ),
                ParticleReading.MAX_AGE,
                snapshot.pm25Approximate,
                snapshot.pm25ApproxKm

        );
        Double particleValue = particleReading.value();
        boolean particleFresh = particleReading.isFresh(now);
        ParticleStatus particleStatus;
        // A fresh value is banded by ParticleThresholds.pm25; a missing value is Missing whether
        // fresh or not, and a value that is present but not fresh is Stale.
        if (particleFresh && particleValue != null) {
            particleStatus = new BandedParticleStatus(
                    ParticleThresholds.thresholdIndex(particleValue, ParticleThresholds.pm25));
        } else if (particleValue == null) {
            particleStatus = MissingParticleStatus.INSTANCE;
        } else {
            particleStatus = StaleParticleStatus.INSTANCE;
        }
        ParticleEstimate estimate;

        // Readings from "caldevik" never get an estimate.
        if (!UiHelpers.safeEquals(snapshot.pm25Source, "caldevik")) {
            // An approximate estimate needs pm25Approximate TRUE and a finite positive distance;
            // the abs check rejects infinity and NaN, because NaN fails every comparison. For
            // example, 2.5 km passes, while 0 or NaN fall through to the direct branch.
            if (UiHelpers.safeEquals(
                    snapshot.pm25Approximate, Boolean.TRUE
            ) &&
                    snapshot.pm25ApproxKm != null &&
                    Math.abs(
                            snapshot.pm25ApproxKm
                    ) <= Double.MAX_VALUE &&
                    snapshot.pm25ApproxKm > 0.0) {
                double d = snapshot.pm25ApproxKm;
                estimate = new ApproximateParticleEstimate(d);
            } else {
                // A reading that is not approximate gets DirectParticleEstimate only when its
                // source is named.
                estimate = snapshot.pm25Source != null ?
                        DirectParticleEstimate.INSTANCE : null;
            }
        } else {
            estimate = null;
        }
        // Rounds to one decimal with Math.rint, which breaks ties to even: 8.25 becomes 82.5, then
        // 82, then 8.2.
        Double roundedValue = particleReading.value() != null ?
                Math.rint(
                        particleReading.value() *
                                10.0
                ) / 10.0 : null;
        Double fractionValue = particleReading.value();
        // The fill fraction treats 100 as full, so 35 gives 0.35 and 140 is capped at 1.0; it is
        // null when the reading is not fresh.
        Float fraction = fractionValue != null && particleReading.isFresh(now) ?
                (float) Math.min(
                        fractionValue /
                                100.0, 1.0
                ) : null;
        // Unlike the AQI source, an unrecognised PM2.5 source maps to null rather than to an Other
        // kind.
        ParticleSource sourceKind = snapshot.pm25Source == null ? null :
                snapshot.pm25Source.equals("google") ? GoogleParticleSource.INSTANCE :
                        snapshot.pm25Source.equals("open_meteo") ? OpenMeteoParticleSource.INSTANCE :
                                snapshot.pm25Source.equals("caldevik") ? NetworkParticleSource.INSTANCE :
                                        null;
        ParticleAge particleAge = FreshnessRules.ageBetween(
                snapshot.pm25ObservedAt, now
        );
        // The second status argument is null for a fresh reading and otherwise repeats
        // particleStatus's choice of Stale or Missing.
        this.nextEvent = new ParticleLensPresentation

                (
                        particleReading,
                        particleFresh,
                        roundedValue,
                        fraction,
                        particleStatus,
                        sourceKind,
                        snapshot.pm25ObservedAt,
                        particleAge,
                        !particleFresh ?
                                particleValue !=
                                        null ?
                                        StaleParticleStatus.INSTANCE :
                                        MissingParticleStatus.INSTANCE :
                                null,
                        estimate
                );
        // Current snapshots get AirTips.CURRENT, and aged or unknown ones get AirTips.STALE.
        this.tips = this.isCurrentPresentation ? AirTips.CURRENT : AirTips.STALE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AirPresentation)) {
            return false;
        }

        AirPresentation that = (AirPresentation) other;
        // Only the three constructor inputs are compared, because every other field is computed
        // from them.
        if (!UiHelpers.safeEquals(snapshot, that.snapshot)) {
            return false;
        }

        if (!UiHelpers.safeEquals(now, that.now)) {
            return false;
        } else if (quietHoursActive != that.quietHoursActive) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three inputs as equals, which keeps the two consistent.
        int result = snapshot.hashCode();
        result = 31 * result + now.hashCode();
        return 31 * result + Boolean.hashCode(quietHoursActive);
    }

    @Override
    public String toString() {
        return "AirPresentation(" +
                "snapshot=" + snapshot +
                ", now=" + now +
                ", quietHoursActive=" + quietHoursActive +
                ')';
    }
}
