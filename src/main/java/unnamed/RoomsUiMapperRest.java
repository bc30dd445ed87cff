/*
 * Builds the whole rooms screen state from a dashboard snapshot, an optional suggestion feed,
 * per-device history and the current instant. buildState returns the empty pairing state when
 * there are no devices. Otherwise it works out each device's latest sample and staleness, picks a
 * primary device and a driving (focus) device, and builds metric rows and worst channels per
 * device. From these it builds one card per device, gauges and tabs for the live cards, and the
 * headline, driver and suggestion texts for the focus device. suggestionForDevice picks each
 * card's suggestion, and the focus device's, from a ready suggestion state.
 */
package unnamed;

import com.caldevik.app.R;

import static unnamed.RoomsUiMapper.*;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * RoomsUiMapper's room-list state building (cards, gauges, tabs, the headline and the suggestions) on classes held nowhere.
 * Its metric rows, sparklines, gauge readings and worst channel are in RoomsUiMapper.
 */
public final class RoomsUiMapperRest
{
    // defaults is a bit mask: 2 = no feed, 8 = no history, 0x10 = no history load states.
    public static RoomsUiState buildState( DashboardState state, SuggestionFeed feed, Instant now, Map historyByDevice, Map historyLoadStates, int defaults )
    {
        // Each default bit swaps its argument for a fallback: bit 2 resolves suggestions from a
        // null feed, and bits 8 and 0x10 swap in the shared empty map. For example, defaults 0x18
        // keeps the feed but ignores both maps.
        SuggestionFeed suggestionFeed = ( defaults & 2 ) != 0 ? null : feed;
        Map emptyMap = EmptyItemMap.INSTANCE;
        Map history = ( defaults & 8 ) != 0 ? emptyMap : historyByDevice;
        Map loadStates = ( defaults & 0x10 ) != 0 ? emptyMap : historyLoadStates;
        // The default locale is read once, so every metric row built in this call, including the
        // focus fallback, formats with the same one.
        Locale locale = Locale.getDefault();
        HomeOverview overview = state.overview;
        List devices = overview.devices;
        PrimaryReading primaryReading = overview.primaryReading;
        Integer primaryDeviceId = overview.primaryDeviceId;
        // With no device nothing else is computed, not even suggestion resolution: the result is
        // the fixed empty state whose action leads to pairing.
        if ( devices.isEmpty() )
        {
            int flags = RoomsUiState.DEFAULT_FLAGS;
            return RoomsStates.empty(
                    new ResourceText( R.string.rooms_empty_headline, new Object[0] ),
                    new ResourceText( R.string.rooms_empty_copy, new Object[0] ),
                    new ResourceText( R.string.rooms_add_first_device_title, new Object[0] ),
                    new ResourceText( R.string.rooms_add_first_device_copy, new Object[0] ),
                    RoomsAction.Pairing );
        }

        // Later code treats any state that is not SuggestionReady as a SuggestionFallback and
        // casts it, so a state of any third type would throw ClassCastException when the
        // suggestion texts are built.
        SuggestionState suggestionState = SuggestionResolver.resolve( suggestionFeed, state, now );
        // Latest samples are keyed by the device's int id; lookups below pass the id boxed as an
        // Integer.
        LinkedHashMap latestSamples = OverviewHelpers.latestSamples( overview );

        JsonMap settings = state.settings.json;
        JsonValue unitValue;
        JsonScalar unitScalar;
        String temperatureUnit;
        // The unit is taken only when settings exist, hold a "temp_unit" entry, and that entry's
        // scalar is not a JSON null; in every other case null goes to row building.
        if ( settings != null && ( unitValue = (JsonValue) settings.get( "temp_unit" ) ) != null
                && !( ( unitScalar = JsonValues.asScalar( unitValue ) ) instanceof JsonNullValue ) )
        {
            temperatureUnit = unitScalar.content();
        }
        else
        {
            temperatureUnit = null;
        }

        PollingConfig polling = overview.polling;
        // Without a polling config the interval is null, and isStale receives that null as is.
        Integer pollInterval = polling != null ? polling.intervalSeconds : null;

        int staleCapacity = MapUtils.mapCapacity( IterableSizes.collectionSizeOrDefault( devices, 10 ) );
        // The map is sized from the device count but never below 16 entries.
        LinkedHashMap staleByDevice = new LinkedHashMap( staleCapacity < 16 ? 16 : staleCapacity );
        // A device's time is its latest sample's time, or its lastSeenAt when there is no sample
        // or the sample has no time; a null time is passed to isStale too.
        for ( Device device : (List<Device>) devices )
        {
            MobileTelemetrySample sample = (MobileTelemetrySample) latestSamples.get( device.id );
            Instant sampledAt;
            if ( sample == null || ( sampledAt = sample.sampledAt ) == null )
            {
                sampledAt = device.lastSeenAt;
            }
            staleByDevice.put( device.id, isStale( sampledAt, pollInterval, now ) );
        }

        AirScore airScore = overview.airScore;
        // The overview's own score wins; the primary reading's score is used only when the
        // overview has none.
        if ( airScore == null )
        {
            airScore = primaryReading == null ? null : primaryReading.airScore;
        }

        Device primaryDevice = null;
        for ( Device device : (List<Device>) devices )
        {
            // The primary device is the one whose id equals primaryDeviceId; with no id, or no
            // match, the first device is taken, and the empty check above guarantees the list has
            // one.
            if ( primaryDeviceId != null && device.id == primaryDeviceId.intValue() )
            {
                primaryDevice = device;
                break;
            }
        }
        if ( primaryDevice == null )
        {
            primaryDevice = (Device) ListUtils.first( devices );
        }

        Integer scoreDeviceId;
        int drivingId;
        // The driving id comes from the air score's device when the score names one, else from
        // primaryDeviceId, else from the primary device. Example: a score with no device and
        // primaryDeviceId 7 gives 7.
        if ( airScore != null && ( scoreDeviceId = airScore.deviceId ) != null )
        {
            drivingId = scoreDeviceId;
        }
        else
        {
            drivingId = primaryDeviceId != null ? primaryDeviceId.intValue() : primaryDevice.id;
        }

        Device drivingDevice = null;
        for ( Device device : (List<Device>) devices )
        {
            if ( device.id == drivingId )
            {
                drivingDevice = device;
                break;
            }
        }
        // A score naming a device that is not in the list falls back to the primary device, so
        // focusId can differ from drivingId.
        if ( drivingDevice == null )
        {
            drivingDevice = primaryDevice;
        }
        int focusId = drivingDevice.id;
        // The focus sample comes from OverviewHelpers.latestSample, not from the latestSamples map
        // used for the cards.
        MobileTelemetrySample focusSample = OverviewHelpers.latestSample( overview, focusId );
        ScoreSummary summary = AirLevels.scoreSummary( airScore );

        Iterable feedScores = suggestionFeed != null ? suggestionFeed.deviceScores : null;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        Iterable scores = feedScores == null ? emptyList : feedScores;
        ArrayList scorePairs = new ArrayList();
        // Only feed entries carrying a score become pairs; entries with a null score are dropped,
        // so those devices get no feed score.
        for ( Object item : scores )
        {
            DeviceScore deviceScore = (DeviceScore) item;
            AirScore score = deviceScore.score;
            if ( score != null )
            {
                scorePairs.add( new ValuePair( deviceScore.deviceId, score ) );
            }
        }
        Map scoresByDevice = MapUtils.toMap( scorePairs );

        int rowsCapacity = MapUtils.mapCapacity( IterableSizes.collectionSizeOrDefault( devices, 10 ) );
        LinkedHashMap metricRowsByDevice = new LinkedHashMap( rowsCapacity < 16 ? 16 : rowsCapacity );
        RoomsUiMapper mapper = RoomsUiMapper.INSTANCE;
        for ( Device device : (List<Device>) devices )
        {
            int id = device.id;
            MobileTelemetrySample sample = (MobileTelemetrySample) latestSamples.get( id );
            // Staleness is read back as equal to TRUE, so a device missing from the map counts as
            // fresh; a device without history gets the empty list.
            boolean stale = Equality.areEqual( staleByDevice.get( id ), Boolean.TRUE );
            List deviceHistory = (List) history.get( id );
            // Rows are keyed by the id as a string, the same key form as the worst-key map and the
            // card ids.
            metricRowsByDevice.put( String.valueOf( id ), mapper.buildMetricRows( sample, temperatureUnit, stale, deviceHistory == null ? emptyList : deviceHistory, locale ) );
        }

        ArrayList worstPairs = new ArrayList();
        for ( Device device : (List<Device>) devices )
        {
            String key = worstMetricKey( (MobileTelemetrySample) latestSamples.get( device.id ) );
            // Devices whose latest sample yields no worst channel get no entry in the worst-key
            // map.
            if ( key != null )
            {
                worstPairs.add( new ValuePair( String.valueOf( device.id ), key ) );
            }
        }
        Map worstKeyByDevice = MapUtils.toMap( worstPairs );

        boolean focusStale = Equality.areEqual( staleByDevice.get( focusId ), Boolean.TRUE );
        List focusRows = (List) metricRowsByDevice.get( String.valueOf( focusId ) );
        // The focus device's existing rows are reused; they are built here, with empty history,
        // only when no row list is stored under its key.
        if ( focusRows == null )
        {
            focusRows = mapper.buildMetricRows( focusSample, temperatureUnit, focusStale, emptyList, locale );
        }
        String focusWorstKey = (String) worstKeyByDevice.get( String.valueOf( focusId ) );
        AirMetricRow worstRow = null;
        // worstRow is the focus row whose id equals the focus device's worst key; it stays null
        // when there is no key or no row matches it.
        if ( focusWorstKey != null )
        {
            for ( Object item : focusRows )
            {
                if ( ( (AirMetricRow) item ).id.equals( focusWorstKey ) )
                {
                    worstRow = (AirMetricRow) item;
                    break;
                }
            }
        }
        // The primary reading's score is later used as a card score only for the primary device,
        // and only when the feed gave it none.
        AirScore primaryScore = primaryReading != null ? primaryReading.airScore : null;

        // Cards keep the devices' list order; tabs and gauges derive their order from them.
        ArrayList cards = new ArrayList( IterableSizes.collectionSizeOrDefault( devices, 10 ) );
        for ( Device device : (List<Device>) devices )
        {
            int id = device.id;
            String model = device.model;
            boolean isPrimary = primaryDeviceId != null && id == primaryDeviceId.intValue();
            boolean isDriver = id == focusId;
            MobileTelemetrySample sample = (MobileTelemetrySample) latestSamples.get( id );
            Instant sampledAt;
            if ( sample == null || ( sampledAt = sample.sampledAt ) == null )
            {
                sampledAt = device.lastSeenAt;
            }
            // Staleness is recomputed from the same time, interval and instant used for the
            // staleness map.
            boolean stale = isStale( sampledAt, pollInterval, now );
            AirScore deviceScore = (AirScore) scoresByDevice.get( id );
            if ( deviceScore == null )
            {
                deviceScore = isPrimary ? primaryScore : null;
            }
            ScoreSummary deviceSummary = AirLevels.scoreSummary( deviceScore );
            String name = OverviewHelpers.displayName( device, null );
            // The age text is null only when the device has neither a sample time nor a last-seen
            // time.
            ResourceText age = sampledAt != null ? AgeTexts.ageText( sampledAt, now ) : null;

            ResourceText status;
            if ( sample != null )
            {
                // With a sample, staleness decides first; a stale sample with no age shows the
                // unknown-age text instead.
                if ( stale )
                {
                    ResourceText staleAge = age == null ? new ResourceText( R.string.age_unknown, new Object[0] ) : age;
                    status = new ResourceText( R.string.rooms_device_status_stale, new Object[] { staleAge } );
                }
                else
                {
                    Double co2 = sample.co2Ppm;
                    int statusRes;
                    // Channels are checked in a fixed order: CO2 above its second cut point, then
                    // PM2.5 above its first, then VOC above its first. A missing channel counts as
                    // 0.0, and a high CO2 reading wins even when PM2.5 is also high.
                    if ( ( co2 != null ? co2.doubleValue() : 0.0 ) > AirThresholds.CO2[1] )
                    {
                        statusRes = R.string.rooms_device_status_co2_rising;
                    }
                    else
                    {
                        Double pm25 = sample.pm2p5;
                        if ( ( pm25 != null ? pm25.doubleValue() : 0.0 ) > AirThresholds.PM25[0] )
                        {
                            statusRes = R.string.rooms_device_status_pm_watch;
                        }
                        else
                        {
                            Double voc = sample.vocIndex;
                            statusRes = ( voc != null ? voc.doubleValue() : 0.0 ) > AirThresholds.VOC[0]
                                    ? R.string.rooms_device_status_voc_watch
                                    : R.string.rooms_device_status_stable;
                        }
                    }
                    status = new ResourceText( statusRes, new Object[0] );
                }
            }
            else if ( sampledAt != null )
            {
                // No sample but a last-seen time: the status is stale or reported, depending on
                // freshness, with the age as its argument.
                if ( stale )
                {
                    if ( age == null )
                    {
                        Errors.illegalState( "Required value was null." );
                        return null;
                    }
                    status = new ResourceText( R.string.rooms_device_status_stale, new Object[] { age } );
                }
                else
                {
                    if ( age == null )
                    {
                        Errors.illegalState( "Required value was null." );
                        return null;
                    }
                    status = new ResourceText( R.string.rooms_device_status_reported, new Object[] { age } );
                }
            }
            else
            {
                // Neither a sample nor any time is known, so the status says there is no sample.
                status = new ResourceText( R.string.rooms_device_status_no_sample, new Object[0] );
            }

            long color;
            // Only a fresh sample is coloured by the overall level of its five channels; stale or
            // missing samples get the default colour.
            if ( sample != null && !stale )
            {
                ColorPalette palette = ChannelColor.PALETTE;
                double[] co2Bands = AirThresholds.CO2;
                color = ChannelColor.of( AirThresholds.overallLevel( sample.co2Ppm, sample.pm2p5, sample.vocIndex, sample.noxIndex, sample.iaq ) );
            }
            else
            {
                color = ChannelColor.DEFAULT;
            }
            ResourceText liveAge = age == null ? new ResourceText( R.string.rooms_device_live_age_none, new Object[0] ) : age;
            // The model label falls back to the raw model field when the device has none.
            String modelLabel = device.modelLabel == null ? model : device.modelLabel;

            // Prefer a known model token from the hardware description, then the model field.
            String detectedModel = null;
            String hardware = device.hardwareInfo;
            if ( hardware != null )
            {
                // The hardware text is split on spaces, each token is trimmed, and the first token
                // that is a known model or matches the model pattern is kept.
                Iterable tokens = TextUtils.split( hardware, new char[] { ' ' } );
                ArrayList trimmed = new ArrayList( IterableSizes.collectionSizeOrDefault( tokens, 10 ) );
                for ( String token : (Iterable<String>) tokens )
                {
                    trimmed.add( TextUtils.trim( token ).toString() );
                }
                for ( Object item : trimmed )
                {
                    String token = (String) item;
                    Set knownModels = ModelCatalog.KNOWN_MODELS;
                    if ( knownModels.contains( token ) || ModelCatalog.MODEL_PATTERN.matches( token ) )
                    {
                        detectedModel = token;
                        break;
                    }
                }
            }
            // The model field is used only when no hardware token matched and the field is not
            // blank; otherwise detectedModel stays null and the fallback text is shown.
            if ( detectedModel == null && model != null && !TextUtils.isBlank( model ) )
            {
                detectedModel = model;
            }

            String roomLabel;
            // Three exact room names, compared in lower case under the root locale, get short
            // labels; for example "Living Room" becomes "Living". Any other name is used
            // unchanged.
            switch ( name.toLowerCase( Locale.ROOT ) )
            {
                case "living room":
                    roomLabel = "Living";
                    break;
                case "bedroom":
                    roomLabel = "Bed";
                    break;
                case "home office":
                    roomLabel = "Office";
                    break;
                default:
                    roomLabel = name;
                    break;
            }

            Object modelText = detectedModel != null
                    ? new PlainText( detectedModel )
                    : new ResourceText( R.string.rooms_model_fallback, new Object[0] );
            // The detail text combines the model text (or its fallback) with the status, which is
            // wrapped as a TextArg argument.
            ResourceText detail = new ResourceText( R.string.rooms_device_detail, new Object[] { modelText, new TextArg( status ) } );

            Iterable deviceHistory = (List) history.get( id );
            if ( deviceHistory == null )
            {
                deviceHistory = emptyList;
            }
            ArrayList points = new ArrayList();
            // Only history entries with both a time and a CO2 value become trend points; the rest
            // are skipped.
            for ( MobileTelemetrySample entry : (Iterable<MobileTelemetrySample>) deviceHistory )
            {
                Instant at = entry.sampledAt;
                Double co2 = entry.co2Ppm;
                if ( at != null && co2 != null )
                {
                    points.add( new ValuePair( at, Float.valueOf( (float) co2.doubleValue() ) ) );
                }
            }
            List sorted = ListUtils.sortedWith( points, new EntryComparator( 21 ) );
            ArrayList co2Trend;
            // A history of up to 64 points is used whole, in sorted order.
            if ( sorted.size() <= 64 )
            {
                co2Trend = new ArrayList( IterableSizes.collectionSizeOrDefault( sorted, 10 ) );
                for ( Object point : sorted )
                {
                    co2Trend.add( Float.valueOf( ( (Number) ( (ValuePair) point ).second ).floatValue() ) );
                }
            }
            else
            {
                // Downsample to about 64 points, always keeping the newest one.
                int step = ( sorted.size() + 63 ) / 64;
                // Every step-th point is kept, counting from the first. Example: 100 points give
                // step (100+63)/64 = 2, which keeps indexes 0, 2 … 98 (50 points); the newest,
                // index 99, is then appended, for 51 points.
                ArrayList sampled = new ArrayList();
                int index = 0;
                for ( Object point : sorted )
                {
                    if ( index % step == 0 )
                    {
                        sampled.add( point );
                    }
                    index++;
                }
                ArrayList downsampled = new ArrayList( sampled );
                // The check compares references: with 130 points, step is 3 and index 129 is
                // already kept, so nothing is appended.
                if ( ListUtils.last( downsampled ) != ListUtils.last( sorted ) )
                {
                    downsampled.add( ListUtils.last( sorted ) );
                }
                co2Trend = new ArrayList( IterableSizes.collectionSizeOrDefault( downsampled, 10 ) );
                for ( Object point : downsampled )
                {
                    co2Trend.add( Float.valueOf( ( (Number) ( (ValuePair) point ).second ).floatValue() ) );
                }
            }

            // The driver role outranks the primary role, and a device that is neither gets the
            // plain room role.
            int roleRes = isDriver ? R.string.rooms_device_role_driver
                    : isPrimary ? R.string.rooms_device_role_primary : R.string.rooms_device_role_room;
            ResourceText role = new ResourceText( roleRes, new Object[0] );
            String integration = device.integration;
            // Healthy means a time is known and it is fresh; this one flag picks the health, ops
            // state and signal texts.
            boolean healthy = sampledAt != null && !stale;
            OpsHealth health = healthy ? OpsHealth.Healthy : OpsHealth.Attention;
            String integrationName = null;
            if ( integration != null )
            {
                String trimmedIntegration = TextUtils.trim( integration ).toString();
                // A blank integration becomes null and shows as the cloud text. The card itself
                // still receives the untrimmed integration field.
                integrationName = trimmedIntegration.length() == 0 ? null : trimmedIntegration;
            }
            ResourceText opsState = new ResourceText( healthy ? R.string.rooms_ops_state_healthy : R.string.rooms_ops_state_needs_data, new Object[0] );
            ResourceText lastTelemetry = age == null ? new ResourceText( R.string.rooms_ops_last_telemetry_none, new Object[0] ) : age;
            ResourceText signal = new ResourceText( healthy ? R.string.rooms_ops_signal_reporting : R.string.rooms_ops_signal_waiting, new Object[0] );
            Object integrationText = integrationName != null
                    ? new PlainText( integrationName )
                    : new ResourceText( R.string.rooms_ops_integration_cloud, new Object[0] );
            ResourceText connected = new ResourceText( R.string.rooms_ops_integration_connected, new Object[] { integrationText } );
            OpsStatus ops = new OpsStatus( health, opsState, lastTelemetry, modelLabel, signal, connected, sampledAt, now, integrationName );
            // Each card gets its device's suggestion, preferring one that is not dismissed.
            Suggestion suggestion = suggestionForDevice( id, suggestionState );
            cards.add( new DeviceCard( String.valueOf( id ), device.serial, detectedModel, name, roomLabel, status, deviceSummary, liveAge, detail, co2Trend, color, role, modelLabel, integration, ops, stale, suggestion, sampledAt, sample != null ) );
        }

        String focusName = OverviewHelpers.displayName( drivingDevice, null );
        Suggestion focusSuggestion = suggestionForDevice( focusId, suggestionState );
        // readyState is null for a fallback state, which later leaves the ready suggestion null
        // and the item list empty.
        boolean ready = suggestionState instanceof SuggestionReady;
        SuggestionReady readyState = ready ? (SuggestionReady) suggestionState : null;

        ArrayList gauges = new ArrayList();
        for ( Object item : cards )
        {
            DeviceCard card = (DeviceCard) item;
            String cardId = card.id;
            Number parsedId;
            MobileTelemetrySample sample;
            Iterable cardGauges;
            // Card ids are string forms of int ids, so parsing one gives back the device id. Stale
            // cards, or cards whose device has no latest sample, add no gauges.
            if ( !card.stale && ( parsedId = NumberParsing.toIntOrNull( cardId ) ) != null
                    && ( sample = (MobileTelemetrySample) latestSamples.get( parsedId.intValue() ) ) != null )
            {
                String worstKey = worstMetricKey( sample );
                ChannelReading[] candidates = new ChannelReading[] {
                        buildChannelValue( "co2", sample.co2Ppm, 4 ),
                        buildChannelValue( "iaq", sample.iaq, 3 ),
                        buildChannelValue( "voc", sample.vocIndex, 3 ),
                        buildChannelValue( "nox", sample.noxIndex, 3 ) };
                // Candidates that buildChannelValue returns as null are dropped, so each device
                // gets between zero and four gauges.
                ArrayList present = ArrayUtils.nonNullItems( candidates );
                ArrayList deviceGauges = new ArrayList( IterableSizes.collectionSizeOrDefault( present, 10 ) );
                for ( Object candidate : present )
                {
                    ChannelReading reading = (ChannelReading) candidate;
                    // A gauge id is the card id, a dash, and the channel key; the gauge is marked
                    // when its key equals the device's worst key.
                    deviceGauges.add( new GaugeCard( TextConcat.concat( cardId, "-", reading.key ), card.id, card.roomLabel, reading.key, reading.label, reading.band, reading.value, reading.digits, reading.color, reading.key.equals( worstKey ) ) );
                }
                cardGauges = deviceGauges;
            }
            else
            {
                cardGauges = emptyList;
            }
            CollectionAdds.addAll( cardGauges, gauges );
        }

        ArrayList liveCards = new ArrayList();
        for ( Object item : cards )
        {
            DeviceCard card = (DeviceCard) item;
            // The same filter as the gauges decides which cards get tabs: fresh, with a parseable
            // id and a latest sample.
            if ( !card.stale )
            {
                Number parsedId = NumberParsing.toIntOrNull( card.id );
                if ( ( parsedId != null ? (MobileTelemetrySample) latestSamples.get( Integer.valueOf( parsedId.intValue() ) ) : null ) != null )
                {
                    liveCards.add( item );
                }
            }
        }
        // Live cards are wrapped with their position, sorted by the two row selectors, and then
        // unwrapped again, so the order follows the comparator.
        IndexedItems indexed = new IndexedItems( 0, new ListSupplier( 9, liveCards ) );
        UnaryFunction[] selectors = { new RowSelector( 21 ), new RowSelector( 22 ) };
        Iterable ordered = ListUtils.sortedWith( indexed, new CompositeComparator( 0, selectors ) );
        ArrayList orderedCards = new ArrayList( IterableSizes.collectionSizeOrDefault( ordered, 10 ) );
        for ( IndexedItem entry : (Iterable<IndexedItem>) ordered )
        {
            orderedCards.add( (DeviceCard) entry.value );
        }

        // Rooms with the same label get a running number.
        LinkedHashMap labelCounts = new LinkedHashMap();
        ArrayList tabs = new ArrayList( IterableSizes.collectionSizeOrDefault( orderedCards, 10 ) );
        for ( Object item : orderedCards )
        {
            DeviceCard card = (DeviceCard) item;
            String label = card.roomLabel;
            Integer seen = (Integer) labelCounts.get( label );
            // Example: two cards labelled "Bed" become the tabs "Bed" and "Bed (2)"; a third would
            // be "Bed (3)".
            int count = ( seen != null ? seen.intValue() : 0 ) + 1;
            labelCounts.put( label, count );
            if ( count != 1 )
            {
                label = label + " (" + count + ")";
            }
            tabs.add( new RoomTab( card.id, label ) );
        }

        // The focus key is passed twice into the state.
        String focusKey = String.valueOf( focusId );

        ResourceText headline;
        // Without a focus sample the headline waits. A fresh sample shows the score with its label
        // when both exist and the label is not empty, otherwise an updating text; a stale sample
        // shows the stale headline.
        if ( focusSample == null )
        {
            headline = new ResourceText( R.string.rooms_headline_waiting, new Object[0] );
        }
        else if ( !focusStale )
        {
            Integer score = summary.score;
            String label = summary.label;
            if ( score != null && label != null && label.length() != 0 )
            {
                headline = new ResourceText( R.string.rooms_headline_index, new Object[] { score, label } );
            }
            else
            {
                headline = new ResourceText( R.string.rooms_headline_updating, new Object[0] );
            }
        }
        else
        {
            headline = new ResourceText( R.string.rooms_headline_stale, new Object[0] );
        }

        UiText copy;
        // The copy names the focus device and its worst metric only when both a focus sample and a
        // worst row exist; otherwise it is the waiting text.
        if ( focusSample != null && worstRow != null )
        {
            ResourceText metricLabel = worstRow.label;
            EmphasisText emphasizedName = new EmphasisText( new PlainText( focusName ) );
            if ( !focusStale )
            {
                Integer deviceCount = airScore != null ? airScore.deviceCount : null;
                // More than one scoring device gives a plural text counted by the device count; a
                // count of one, or none, uses the single-device text.
                if ( deviceCount != null && deviceCount.intValue() > 1 )
                {
                    copy = new PluralText( AirLevels.listOf( emphasizedName, metricLabel, deviceCount ), deviceCount.intValue() );
                }
                else
                {
                    copy = new ResourceText( R.string.rooms_copy_driven_single, new Object[] { emphasizedName, metricLabel } );
                }
            }
            else
            {
                copy = new ResourceText( R.string.rooms_copy_stale, new Object[] { emphasizedName, AgeTexts.ageText( focusSample.sampledAt, now ) } );
            }
        }
        else
        {
            copy = new ResourceText( R.string.rooms_copy_waiting, new Object[0] );
        }

        String suggestionTitle;
        UiText driverTitle;
        // The driver title prefers the focus suggestion's title, then the stale text, then the
        // worst metric with its status, then the no-driver text.
        if ( focusSuggestion != null && ( suggestionTitle = focusSuggestion.title() ) != null )
        {
            driverTitle = new PlainText( suggestionTitle );
        }
        else if ( focusStale )
        {
            driverTitle = new ResourceText( R.string.rooms_driver_title_stale, new Object[] { focusName } );
        }
        else if ( worstRow != null )
        {
            driverTitle = new ResourceText( R.string.rooms_driver_title_metric, new Object[] { focusName, worstRow.label, worstRow.status } );
        }
        else
        {
            driverTitle = new ResourceText( R.string.rooms_driver_title_none, new Object[0] );
        }

        String suggestionBody;
        UiText driverCopy;
        // The driver copy prefers the suggestion body; otherwise it formats the focus sample's CO2
        // and age, with the live or stale wording chosen by freshness.
        if ( focusSuggestion != null && ( suggestionBody = focusSuggestion.body ) != null )
        {
            driverCopy = new PlainText( suggestionBody );
        }
        else if ( focusSample == null )
        {
            driverCopy = new ResourceText( R.string.rooms_driver_copy_no_sample, new Object[0] );
        }
        else
        {
            Instant at = focusSample.sampledAt;
            Double co2 = focusSample.co2Ppm;
            if ( focusStale )
            {
                driverCopy = new ResourceText( R.string.rooms_driver_copy_stale, new Object[] { formatPpm( co2 ), AgeTexts.ageText( at, now ) } );
            }
            else
            {
                driverCopy = new ResourceText( R.string.rooms_driver_copy_live, new Object[] { formatPpm( co2 ), AgeTexts.ageText( at, now ) } );
            }
        }

        UiText suggestionHeadline;
        if ( ready )
        {
            SuggestionReady readyFeed = (SuggestionReady) suggestionState;
            // For a ready state the headline takes the top suggestion's title, then an advisory's
            // title, then a title derived from the feed status.
            Suggestion top = readyFeed.primarySuggestion();
            String topTitle;
            if ( top != null && ( topTitle = top.title() ) != null )
            {
                suggestionHeadline = new PlainText( topTitle );
            }
            else
            {
                Advisory advisory = readyFeed.advisory;
                // An advisory that is inactive, or not valid at now, is treated as absent.
                if ( advisory != null && ( !advisory.isActive() || !advisory.isValidAt( now ) ) )
                {
                    advisory = null;
                }
                if ( advisory != null && advisory.title != null )
                {
                    suggestionHeadline = new PlainText( advisory.title );
                }
                else
                {
                    suggestionHeadline = SuggestionTexts.statusTitle( readyFeed.status );
                }
            }
        }
        else
        {
            // Every state other than SuggestionReady is cast to the fallback, which supplies its
            // own title.
            suggestionHeadline = ( (SuggestionFallback) suggestionState ).title();
        }

        UiText suggestionCopy;
        if ( ready )
        {
            SuggestionReady readyFeed = (SuggestionReady) suggestionState;
            Suggestion top = readyFeed.primarySuggestion();
            String topBody;
            // The copy falls back the same way, from the top suggestion's body to the advisory's
            // body, and finally to the fixed no-suggestion text rather than to a status text.
            if ( top != null && ( topBody = top.body ) != null )
            {
                suggestionCopy = new PlainText( topBody );
            }
            else
            {
                Advisory advisory = readyFeed.advisory;
                if ( advisory != null && ( !advisory.isActive() || !advisory.isValidAt( now ) ) )
                {
                    advisory = null;
                }
                if ( advisory != null && advisory.body != null )
                {
                    suggestionCopy = new PlainText( advisory.body );
                }
                else
                {
                    suggestionCopy = new ResourceText( R.string.rooms_suggestion_none_copy, new Object[0] );
                }
            }
        }
        else
        {
            suggestionCopy = ( (SuggestionFallback) suggestionState ).copy();
        }

        Suggestion readySuggestion = readyState != null ? readyState.primarySuggestion() : null;
        List items = readyState != null ? readyState.items : null;
        // A fallback state, or a ready state without items, yields the empty list.
        List suggestionItems = items == null ? emptyList : items;

        // Room trends are built from the finished cards together with the history and load-state
        // maps selected by the default bits.
        List histories = RoomsUiMapper.roomTrends( cards, history, loadStates );

        return new RoomsUiState( cards, gauges, tabs, focusRows, metricRowsByDevice, worstKeyByDevice, focusKey, focusKey, summary, headline, copy, driverTitle, driverCopy, focusSuggestion, suggestionHeadline, suggestionCopy, readySuggestion, null,
                suggestionItems, histories, 131072 );
    }
    // Prefers a suggestion for the device that is not dismissed.
    public static Suggestion suggestionForDevice( int deviceId, SuggestionState state )
    {
        // Only a ready state carries suggestions; any other state, including null, gives no
        // suggestion.
        SuggestionReady ready = state instanceof SuggestionReady ? (SuggestionReady) state : null;
        if ( ready == null )
        {
            return null;
        }
        Iterable suggestions = ready.suggestions;
        // The first pass returns the first suggestion naming the device that is not dismissed. The
        // second pass, reached only when every suggestion naming the device is dismissed, returns
        // the first of those. Example: dismissed A, then live B, gives B; A alone gives A.
        for ( Object item : suggestions )
        {
            Suggestion suggestion = (Suggestion) item;
            if ( suggestion.deviceIds().contains( deviceId ) && !suggestion.dismissed )
            {
                return suggestion;
            }
        }
        for ( Object item : suggestions )
        {
            if ( ( (Suggestion) item ).deviceIds().contains( deviceId ) )
            {
                return (Suggestion) item;
            }
        }
        // No suggestion names the device.
        return null;
    }
}
