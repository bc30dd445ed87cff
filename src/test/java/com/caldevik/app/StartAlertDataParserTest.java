/*
 * Checks AlertDataParser.parse, which turns a push's string map plus three further arguments into
 * AlertData. It covers trimming, blanks read as missing, category and override flags, and how
 * severity, band and priority come from the severity, band, tier and importance keys.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;

import unnamed.AlertCategory;
import unnamed.AlertData;
import unnamed.AlertDataParser;
import unnamed.AlertSeverity;
import unnamed.NamedBand;
import unnamed.NumericBand;
import unnamed.Priority;

/** The push payload rules that a tap's route and pending read rest on. */
public class StartAlertDataParserTest {
    /**
     * Pairs successive arguments as key, then value. An odd count reaches past the array's end on
     * the last key and throws.
     */
    private static HashMap<String, String> payload(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void readsATappedPushTrimmedWithBlanksAsMissing() {
        // The second argument replaces the payload title only when it is not blank. Here it is
        // whitespace, so Stale air stays, while the later call with Open replaces it. The fourth
        // argument, trimmed, becomes fallbackId.
        AlertData data = AlertDataParser.parse(payload("episode_id", " 12 ", "event_id", "34", "device_id", " dev-1 ",
            "recipient_user_id", "  ", "deeplink", "caldevik://episode?id=12", "notification_transition", "opened",
            "title", "Stale air", "category", " Security", "overnight_alerts", "1", "rest_active", "yes"), "  ", null, " msg-9 ");
        assertEquals("12", data.episodeId);
        assertEquals("34", data.eventId);
        assertEquals("dev-1", data.deviceId);
        assertNull(data.recipientUserId);
        assertEquals("caldevik://episode?id=12", data.deeplink);
        assertEquals("opened", data.tag);
        assertEquals("msg-9", data.fallbackId);
        assertEquals("Stale air", data.title);
        assertEquals(AlertCategory.AccountSecurity, data.alertCategory);
        // overnight_alerts 1 reads as true, while rest_active yes is not an accepted value and
        // leaves the field null.
        assertEquals(Boolean.TRUE, data.overnightOverride);
        assertNull(data.restActive);
        assertEquals("Open", AlertDataParser.parse(payload("title", "Stale air"), "Open", null, null).title);
    }

    @Test
    public void severityTierAndImportance() {
        // The explicit severity wins over band 1, and tier 2 gives the numeric band 2. Importance
        // is trimmed and matched regardless of case, and a payload with no category reads as
        // Environmental.
        AlertData both = AlertDataParser.parse(payload("severity", "very_poor", "band", "1", "tier", "2", "importance", " URGENT"), null, null, null);
        assertEquals(AlertSeverity.VeryPoor, both.severity);
        assertEquals(new NumericBand(2), both.alertBand);
        assertEquals(Priority.Urgent, both.priority);
        assertEquals(AlertCategory.Environmental, both.alertCategory);

        // With no severity key, band 3 maps to Red, and a non-numeric tier becomes a named band.
        AlertData numeric = AlertDataParser.parse(payload("band", "3", "tier", "urgent"), null, null, null);
        assertEquals(AlertSeverity.Red, numeric.severity);
        assertEquals(new NamedBand("urgent"), numeric.alertBand);

        // Unmapped band, tier and importance values do not fail the parse. Severity becomes
        // Unknown and band and priority stay null, just as with a non-numeric band.
        AlertData unknown = AlertDataParser.parse(payload("band", "9", "tier", "7", "importance", "later"), null, null, null);
        assertEquals(AlertSeverity.Unknown, unknown.severity);
        assertNull(unknown.alertBand);
        assertNull(unknown.priority);
        assertEquals(AlertSeverity.Unknown, AlertDataParser.parse(payload("band", "fine"), null, null, null).severity);
    }
}
