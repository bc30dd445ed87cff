/*
 * Handles incoming push messages and push token refreshes. onMessageReceived sorts each message
 * into one of four frames: non-episode, unsupported schema, malformed, or a parsed episode
 * tracking record, which goes to the static EpisodeTrackingBridge.tracker when one is set.
 * Non-episode messages become AlertData and pass through an ordered set of checks: OS permission,
 * channel importance, route and rest rules, duplicate identity and already-visible episode. They
 * are posted only when those checks produce a DeliveryPlan. NotificationTagRegistry.INSTANCE is
 * the shared state that joins the duplicate check to the record written after each successful
 * post. onNewToken stores the token and, for a signed-in account with push registration enabled,
 * launches refresh work.
 */
package com.caldevik.app.features.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.caldevik.app.MainActivity;
import com.caldevik.app.R;
import com.caldevik.app.CaldevikApplication;

import java.time.Instant;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AccountRepository;
import unnamed.AccountSettings;
import unnamed.AccountState;
import unnamed.AlertCategory;
import unnamed.AlertData;
import unnamed.AlertDataParser;
import unnamed.AlertPriority;
import unnamed.AlertSeverity;
import unnamed.BigTextNotificationStyle;
import unnamed.BleSuspendTask;
import unnamed.BundleWrapper;
import unnamed.NotificationChannels;
import unnamed.Checks;
import unnamed.DecisionResult;
import unnamed.DeliveryInstruction;
import unnamed.DeliveryOutcome;
import unnamed.DeliveryPlan;
import unnamed.EffectivePolicy;
import unnamed.EpisodeId;
import unnamed.EpisodeKeys;
import unnamed.EpisodePhase;
import unnamed.EpisodeTrackingBridge;
import unnamed.ExportRequest;
import unnamed.ExtrasBuilder;
import unnamed.IgnoredFrame;
import unnamed.ImmutableList;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import unnamed.NonEpisodeFrame;
import unnamed.NotificationChannel2;
import unnamed.NotificationPermissionController;
import unnamed.NotificationPoster;
import unnamed.NotificationTagRegistry;
import unnamed.ParsedEpisodeFrame;
import unnamed.PermissionControllers;
import unnamed.PermissionUtils;
import unnamed.PhaseLookup;
import unnamed.Priority;
import unnamed.PushNotificationBuilder;
import unnamed.PushTokenRefreshTask;
import unnamed.SignedInAuth;
import unnamed.StringParser;
import unnamed.StringUtils;
import unnamed.Suppress;
import unnamed.SwitchMaps;
import unnamed.TimestampParser;
import unnamed.TrackingBindings;
import unnamed.TrackingManager;
import unnamed.UiHelpers;
import unnamed.Unreachable;
import unnamed.UnsupportedSchemaFrame;

/**
 * Keeps no fields of its own. Each callback reads the application's app scope afresh, along with
 * the static registry, tracker and visible-episode key.
 */
public final class CaldevikMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Every value read from this map is cast to String, and a key that is absent yields null
        // rather than an error.
        HashMap data = remoteMessage.getData();
        // For episode tracking messages, tracking is bound on the app scope before the frame is
        // parsed and before EpisodeTrackingBridge.tracker is read. If the context is not a
        // CaldevikApplication or has no app scope, binding is skipped and parsing still goes
        // ahead.
        if (UiHelpers.safeEquals(data.get("type"), "episode_tracking_update")) {
            Context applicationContext = getApplicationContext();
            CaldevikApplication application = applicationContext instanceof CaldevikApplication ? (CaldevikApplication) applicationContext : null;
            if (application != null) {
                AccountRepository appScope = application.getAppScope();
                if (appScope != null) {
                    TrackingBindings.bindTracking(appScope, getApplicationContext());
                }
            }
        }
        // Both singletons are compared with equals further down to choose between building an
        // alert and logging a malformed frame.
        IgnoredFrame malformedFrame = IgnoredFrame.INSTANCE;
        NonEpisodeFrame nonEpisodeFrame = NonEpisodeFrame.INSTANCE;
        String type = (String) data.get("type");
        Object frame;
        // A missing type, or any type other than episode_tracking_update after trimming, sends the
        // message down the ordinary alert path.
        if (!UiHelpers.safeEquals(type != null ? StringUtils.trim(type).toString() : null, "episode_tracking_update")) {
            frame = nonEpisodeFrame;
        } else {
            String rawSchema = (String) data.get("schema");
            String schema = rawSchema != null ? StringUtils.trim(rawSchema).toString() : null;
            // Any other schema, including a missing one, is kept in an UnsupportedSchemaFrame so
            // the value can be logged later; a null schema is logged as <missing>.
            if (!UiHelpers.safeEquals(schema, "episode-tracking.android.v1")) {
                frame = new UnsupportedSchemaFrame(schema);
            } else {
                ExportRequest record;
                // Labelled block. A complete parse reaches break parse with record set, and any
                // failed check falls through to record = null, which marks the frame as malformed.
                parse: {
                    String frameType = (String) data.get("type");
                    if (UiHelpers.safeEquals(frameType != null ? StringUtils.trim(frameType).toString() : null, "episode_tracking_update")) {
                        String frameSchema = (String) data.get("schema");
                        if (UiHelpers.safeEquals(frameSchema != null ? StringUtils.trim(frameSchema).toString() : null, "episode-tracking.android.v1")) {
                            String rawEpisodeId = (String) data.get("episode_id");
                            if (rawEpisodeId != null) {
                                // The id must parse as an int and be positive. For example, " 7 "
                                // trims to 7 and passes, while "0", "-3" or "abc" make the frame
                                // malformed.
                                Integer episodeId = StringParser.toIntOrNull(StringUtils.trim(rawEpisodeId).toString());
                                if (episodeId != null && episodeId.intValue() > 0) {
                                    String rawVersion = (String) data.get("version");
                                    if (rawVersion != null) {
                                        // The version must parse as a non-negative long, so "0" is
                                        // accepted but "-1" or an empty string is not.
                                        Long version = StringParser.toLongOrNull(StringUtils.trim(rawVersion).toString());
                                        if (version != null && version.longValue() >= 0L) {
                                            String rawPhase = (String) data.get("phase");
                                            // The flat key wins, and the nested state.* key is
                                            // read only when the flat key is absent. An
                                            // unrecognised phase makes the frame malformed.
                                            EpisodePhase phase = PhaseLookup.lookup(rawPhase == null ? (String) data.get("state.phase") : rawPhase);
                                            if (phase != null) {
                                                String rawEvent = (String) data.get("event");
                                                String event = null;
                                                if (rawEvent != null) {
                                                    // The event is trimmed and lower-cased with
                                                    // Locale.ROOT, so the result does not depend on the
                                                    // device locale. A blank or absent event becomes
                                                    // "update".
                                                    event = StringUtils.trim(rawEvent).toString().toLowerCase(Locale.ROOT);
                                                    if (event.length() <= 0) {
                                                        event = null;
                                                    }
                                                }
                                                if (event == null) {
                                                    event = "update";
                                                }
                                                String rawSubscriptionId = (String) data.get("subscription_id");
                                                String subscriptionId = rawSubscriptionId != null ? StringUtils.trim(rawSubscriptionId).toString() : null;
                                                // A blank subscription id is treated the same as a
                                                // missing one.
                                                if (subscriptionId != null && subscriptionId.length() <= 0) {
                                                    subscriptionId = null;
                                                }
                                                // Because of the normalisation above, "ENDED" or "
                                                // Ended " also set the ended flag; every other event
                                                // leaves it false.
                                                boolean ended = event.equals("ended");
                                                String rawEndReason = (String) data.get("end_reason");
                                                String endReason = null;
                                                if (rawEndReason != null) {
                                                    // The end reason is normalised like the event, but a
                                                    // blank or absent value stays null and gets no
                                                    // default.
                                                    endReason = StringUtils.trim(rawEndReason).toString().toLowerCase(Locale.ROOT);
                                                    if (endReason.length() <= 0) {
                                                        endReason = null;
                                                    }
                                                }
                                                String observedAt = (String) data.get("observed_at");
                                                // observed_at falls back to state.updated_at, while
                                                // computed_at and expires_at have no nested
                                                // fallback.
                                                Instant observedInstant = TimestampParser.parseInstant(observedAt == null ? (String) data.get("state.updated_at") : observedAt);
                                                Instant computedInstant = TimestampParser.parseInstant((String) data.get("computed_at"));
                                                Instant expiresInstant = TimestampParser.parseInstant((String) data.get("expires_at"));
                                                String rawHeadline = (String) data.get("headline");
                                                // The state.* value is used only when the flat key
                                                // is absent, not when the flat key is present but
                                                // blank; the same holds for the four fields below.
                                                String headline = UiHelpers.trimToNull(rawHeadline == null ? (String) data.get("state.headline") : rawHeadline);
                                                String rawDetail = (String) data.get("detail");
                                                String detail = UiHelpers.trimToNull(rawDetail == null ? (String) data.get("state.detail") : rawDetail);
                                                String rawPrimaryRoom = (String) data.get("primary_room");
                                                String primaryRoom = UiHelpers.trimToNull(rawPrimaryRoom == null ? (String) data.get("state.primary_room") : rawPrimaryRoom);
                                                String rawHomeState = (String) data.get("home_state");
                                                String homeState = UiHelpers.trimToNull(rawHomeState == null ? (String) data.get("state.home_state") : rawHomeState);
                                                String rawSeverity = (String) data.get("severity");
                                                String severity = UiHelpers.trimToNull(rawSeverity == null ? (String) data.get("state.severity") : rawSeverity);
                                                record = new ExportRequest(episodeId.intValue(), subscriptionId, version, ended, endReason, observedInstant, computedInstant, expiresInstant, phase, headline, detail, primaryRoom, homeState, severity, 4096);
                                                break parse;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    record = null;
                }
                // The record is handed to the tracker synchronously on this thread. hasController
                // records whether a tracker existed, so that a dropped update can be logged
                // further down.
                if (record == null) {
                    frame = malformedFrame;
                } else {
                    // The static field is read once into a local, so the null check, the accept
                    // call and the hasController flag all see the same tracker.
                    Consumer<ExportRequest> tracker = EpisodeTrackingBridge.tracker;
                    if (tracker != null) {
                        tracker.accept(record);
                    }
                    frame = new ParsedEpisodeFrame(record, tracker != null);
                }
            }
        }
        // Only non-episode messages build notifications; every episode-type frame goes to the
        // logging branch at the end.
        if (frame.equals(nonEpisodeFrame)) {
            HashMap messageData = remoteMessage.getData();
            Bundle bundle = remoteMessage.bundle;
            // The notification fields are parsed lazily from the bundle and cached on the message,
            // so the body lookup reuses the same ImmutableList. first holds the title and second
            // the body.
            if (remoteMessage.parsedFields == null && BundleWrapper.isPresent(bundle)) {
                remoteMessage.parsedFields = new ImmutableList(new BundleWrapper(bundle));
            }
            ImmutableList notificationFields = remoteMessage.parsedFields;
            String title = notificationFields != null ? (String) notificationFields.first : null;
            Bundle bundle2 = remoteMessage.bundle;
            if (notificationFields == null && BundleWrapper.isPresent(bundle2)) {
                remoteMessage.parsedFields = new ImmutableList(new BundleWrapper(bundle2));
            }
            ImmutableList notificationFields2 = remoteMessage.parsedFields;
            String body = notificationFields2 != null ? (String) notificationFields2.second : null;
            BaseBundle extras = remoteMessage.bundle;
            // The message id given to the parser prefers google.message_id and falls back to
            // message_id.
            String googleMessageId = extras.getString("google.message_id");
            AlertData alertData = AlertDataParser.parse(messageData, title, body, googleMessageId == null ? extras.getString("message_id") : googleMessageId);
            // A message with no title, body or deeplink is dropped before channels are created or
            // account policy is read.
            if (alertData.title == null && alertData.body == null && alertData.deeplink == null) {
                return;
            }
            // Channel creation runs before the channel importance is looked up further down.
            NotificationChannels.createNotificationChannels(this);
            Context applicationContext = getApplicationContext();
            CaldevikApplication application = applicationContext instanceof CaldevikApplication ? (CaldevikApplication) applicationContext : null;
            AccountRepository appScope;
            EffectivePolicy effectivePolicy;
            // push_enabled and overnight_alerts each default to true when the app scope, account
            // state, settings or key is missing, or when the value is not a JSON primitive holding
            // a boolean. For example, "push_enabled": "no" gives getBooleanOrNull null, so push
            // stays enabled.
            if (application != null && (appScope = application.getAppScope()) != null) {
                AccountState accountState = appScope.getAccountState();
                AccountSettings settings;
                JsonObject values;
                if (accountState != null && (settings = accountState.settings) != null) {
                    values = settings.values;
                } else {
                    values = null;
                }
                JsonElement pushValue = values != null ? (JsonElement) values.get("push_enabled") : null;
                JsonPrimitive pushScalar = pushValue instanceof JsonPrimitive ? (JsonPrimitive) pushValue : null;
                Boolean pushSetting = pushScalar != null ? JsonElementKt.getBooleanOrNull(pushScalar) : null;
                boolean pushEnabled = pushSetting != null ? pushSetting.booleanValue() : true;
                JsonElement overnightValue = values != null ? (JsonElement) values.get("overnight_alerts") : null;
                JsonPrimitive overnightScalar = overnightValue instanceof JsonPrimitive ? (JsonPrimitive) overnightValue : null;
                Boolean overnightSetting = overnightScalar != null ? JsonElementKt.getBooleanOrNull(overnightScalar) : null;
                boolean overnightAlerts = overnightSetting != null ? overnightSetting.booleanValue() : true;
                effectivePolicy = new EffectivePolicy(pushEnabled, overnightAlerts);
            } else {
                effectivePolicy = new EffectivePolicy(true, true);
            }
            // The visible episode key is captured once here and compared later with the incoming
            // episode reference.
            String visibleEpisodeTag = EpisodeKeys.current.episodeId;
            // On API 33 and above, a missing POST_NOTIFICATIONS grant alone blocks posting. On
            // older versions, or when the permission is granted, the manager's app-level enabled
            // state decides.
            boolean notificationsAllowed = Build.VERSION.SDK_INT >= 33 && PermissionUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 ? false
                    : new NotificationPoster(this).notificationManager.areNotificationsEnabled();
            NotificationTagRegistry registry = NotificationTagRegistry.INSTANCE;
            String tag = alertData.tag;
            // The identity is the first non-null of tag, eventId and fallbackId. The same chain is
            // rebuilt for the duplicate check, the request code and the registry entry, so all
            // four copies must stay in step.
            if (tag == null) {
                tag = alertData.eventId;
                if (tag == null) {
                    tag = alertData.fallbackId;
                }
            }
            boolean alreadyShown;
            // The registry is a shared singleton, so this read and the later write both lock on
            // it. A null identity is never treated as already shown.
            synchronized (registry) {
                alreadyShown = tag != null && registry.tags.containsKey(tag);
            }
            AlertCategory alertCategory = alertData.alertCategory;
            Object decisionResult;
            // Labelled block that leaves decisionResult holding either a DecisionResult with a
            // DeliveryOutcome or a DeliveryPlan. break decide ends early for the duplicate and
            // visible-episode outcomes, and the unreachable branches return without posting.
            decide: {
                if (alertData.title == null && alertData.body == null && alertData.deeplink == null) {
                    decisionResult = new DecisionResult(DeliveryOutcome.EMPTY_CONTENT);
                } else {
                    AlertPriority alertPriority = alertData.getAlertPriority();
                    // Channel choice: category ordinal 1 always uses caldevik_security. Category
                    // ordinal 0 uses caldevik_routine for priority ordinal 0 and caldevik_alerts
                    // for priority ordinal 1.
                    int categoryOrdinal = alertCategory.ordinal();
                    String channelId;
                    if (categoryOrdinal != 0) {
                        if (categoryOrdinal != 1) {
                            Unreachable.fail();
                            return;
                        }
                        channelId = "caldevik_security";
                    } else {
                        int priorityOrdinal = alertPriority.ordinal();
                        if (priorityOrdinal != 0) {
                            if (priorityOrdinal != 1) {
                                Unreachable.fail();
                                return;
                            }
                            channelId = "caldevik_alerts";
                        } else {
                            channelId = "caldevik_routine";
                        }
                    }
                    // The category also picks the route: ordinal 0 maps to EnvironmentalPush and
                    // ordinal 1 to AccountSecurityPush.
                    int routeOrdinal = alertCategory.ordinal();
                    NotificationChannel2 route;
                    if (routeOrdinal != 0) {
                        if (routeOrdinal != 1) {
                            Unreachable.fail();
                            return;
                        }
                        route = NotificationChannel2.AccountSecurityPush;
                    } else {
                        route = NotificationChannel2.EnvironmentalPush;
                    }
                    AlertSeverity severity = alertData.severity;
                    Boolean overnightOverride = alertData.overnightOverride;
                    // A per-message overnight flag overrides the account setting, and a missing
                    // rest flag counts as not resting.
                    boolean overnight = overnightOverride != null ? overnightOverride.booleanValue() : effectivePolicy.overnightAlerts;
                    boolean pushEnabled = effectivePolicy.pushEnabled;
                    Boolean restActiveValue = alertData.restActive;
                    boolean restActive = restActiveValue != null ? restActiveValue.booleanValue() : false;
                    // A channel counts as silenced only if it exists and its importance is 0. A
                    // missing manager or an unknown channel id leaves it enabled.
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    NotificationChannel notificationChannel;
                    boolean channelEnabled;
                    if (notificationManager != null
                            && (notificationChannel = notificationManager.getNotificationChannel(channelId)) != null
                            && notificationChannel.getImportance() == 0) {
                        channelEnabled = false;
                    } else {
                        channelEnabled = true;
                    }
                    Object decision;
                    // The first failed check decides the outcome: OS permission, then channel,
                    // then route. AccountSecurityPush is delivered whenever those pass, and it
                    // pierces rest exactly when rest is active.
                    if (!notificationsAllowed) {
                        decision = new Suppress(DeliveryOutcome.OS_PERMISSION_DENIED);
                    } else if (!channelEnabled) {
                        decision = new Suppress(DeliveryOutcome.CHANNEL_SILENCED_BY_USER);
                    } else if (route == NotificationChannel2.AccountSecurityPush) {
                        decision = new DeliveryInstruction(restActive, DeliveryOutcome.DELIVERED);
                    } else {
                        // Route ordinal 1 needs push enabled. While resting, it gets through only
                        // at severity level 3 or above with overnight alerts allowed, marked as
                        // piercing rest; for example, level 2 gives REST_ACTIVE_ROUTINE_PUSH and
                        // level 3 gives OVERNIGHT_ELIGIBLE. Ordinal 0 is suppressed while resting
                        // and otherwise delivered.
                        int channelOrdinal = route.ordinal();
                        if (channelOrdinal != 0) {
                            if (channelOrdinal != 1) {
                                if (channelOrdinal != 2) {
                                    Unreachable.fail();
                                    return;
                                }
                                Checks.illegalState("handled above");
                                return;
                            }
                            if (!pushEnabled) {
                                decision = new Suppress(DeliveryOutcome.ENV_PUSH_DISABLED);
                            } else if (restActive) {
                                if (severity.level >= 3 && overnight) {
                                    decision = new DeliveryInstruction(true, DeliveryOutcome.OVERNIGHT_ELIGIBLE);
                                } else {
                                    decision = new Suppress(DeliveryOutcome.REST_ACTIVE_ROUTINE_PUSH);
                                }
                            } else {
                                decision = new DeliveryInstruction(false, DeliveryOutcome.DELIVERED);
                            }
                        } else if (restActive) {
                            decision = new Suppress(DeliveryOutcome.REST_ACTIVE_LOCAL_STATUS);
                        } else {
                            decision = new DeliveryInstruction(false, DeliveryOutcome.DELIVERED);
                        }
                    }
                    // A Suppress becomes a DecisionResult carrying its reason; only a
                    // DeliveryInstruction goes on to the duplicate and visibility checks.
                    if (decision instanceof Suppress) {
                        decisionResult = new DecisionResult(((Suppress) decision).reason);
                    } else {
                        if (!(decision instanceof DeliveryInstruction)) {
                            Unreachable.fail();
                            return;
                        }
                        DeliveryInstruction deliver = (DeliveryInstruction) decision;
                        // Duplicates are checked only after policy allows delivery, so a
                        // suppressed message reports its policy reason rather than
                        // DUPLICATE_EVENT.
                        if (alreadyShown) {
                            String duplicateTag = alertData.tag;
                            if (duplicateTag == null) {
                                duplicateTag = alertData.eventId;
                                if (duplicateTag == null) {
                                    duplicateTag = alertData.fallbackId;
                                }
                            }
                            if (duplicateTag != null) {
                                decisionResult = new DecisionResult(DeliveryOutcome.DUPLICATE_EVENT);
                                break decide;
                            }
                        }
                        // The episode reference prefers episodeId and falls back to eventId.
                        String episodeRef = alertData.episodeId;
                        if (episodeRef == null) {
                            episodeRef = alertData.eventId;
                        }
                        // Compare episode ids with any "episode:" prefix removed
                        String trimmedVisible;
                        String visibleEpisode;
                        // Each side is trimmed, stripped of the prefix and trimmed again, and a
                        // blank result counts as no episode. For example, a visible " episode: 42"
                        // and an incoming "42" both become "42", so the outcome is
                        // EPISODE_ALREADY_VISIBLE.
                        if (visibleEpisodeTag == null || (trimmedVisible = StringUtils.trim(visibleEpisodeTag).toString()) == null
                                || (visibleEpisode = StringUtils.trim(StringUtils.removePrefix(trimmedVisible, "episode:")).toString()) == null
                                || visibleEpisode.length() <= 0) {
                            visibleEpisode = null;
                        }
                        if (episodeRef != null && visibleEpisode != null) {
                            String trimmedRef = StringUtils.trim(episodeRef).toString();
                            String incomingEpisode;
                            if (trimmedRef == null || (incomingEpisode = StringUtils.trim(StringUtils.removePrefix(trimmedRef, "episode:")).toString()) == null
                                    || incomingEpisode.length() <= 0) {
                                incomingEpisode = null;
                            }
                            if (UiHelpers.safeEquals(incomingEpisode, visibleEpisode)) {
                                decisionResult = new DecisionResult(DeliveryOutcome.EPISODE_ALREADY_VISIBLE);
                                break decide;
                            }
                        }
                        boolean alerting;
                        // Account-security alerts always alert. Otherwise an explicit priority
                        // goes through the switch table, where mapped values 1 and 2 are quiet and
                        // 3 alerts. With no priority, the message alerts only when its
                        // AlertPriority is Important.
                        if (alertCategory != AlertCategory.AccountSecurity) {
                            Priority priority = alertData.priority;
                            int mapped;
                            if (priority == null) {
                                mapped = -1;
                            } else {
                                mapped = SwitchMaps.$SwitchMap$unnamed$Priority[priority.ordinal()];
                            }
                            if (mapped != -1) {
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        Unreachable.fail();
                                        return;
                                    }
                                    alerting = true;
                                } else {
                                    alerting = false;
                                }
                            } else if (alertData.getAlertPriority() == AlertPriority.Important) {
                                alerting = true;
                            } else {
                                alerting = false;
                            }
                        } else {
                            alerting = true;
                        }
                        decisionResult = new DeliveryPlan(channelId, alerting, alertPriority, deliver.piercesRest);
                    }
                }
            }
            // Any DecisionResult ends handling here with nothing posted or logged; only a
            // DeliveryPlan leads to a notification.
            DeliveryPlan deliveryPlan = decisionResult instanceof DeliveryPlan ? (DeliveryPlan) decisionResult : null;
            if (deliveryPlan != null) {
                // Tapping the notification opens MainActivity, with the alert's identifiers
                // attached as string extras.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(335544320);
                // Only non-null fields are added. The identity's tag travels under
                // notification_transition, and the other values use snake_case keys.
                ExtrasBuilder extrasBuilder = new ExtrasBuilder();
                String deeplink = alertData.deeplink;
                if (deeplink != null) {
                    extrasBuilder.put("deeplink", deeplink);
                }
                String episodeId = alertData.episodeId;
                if (episodeId != null) {
                    extrasBuilder.put("episode_id", episodeId);
                }
                String eventId = alertData.eventId;
                if (eventId != null) {
                    extrasBuilder.put("event_id", eventId);
                }
                String transition = alertData.tag;
                if (transition != null) {
                    extrasBuilder.put("notification_transition", transition);
                }
                String deviceId = alertData.deviceId;
                if (deviceId != null) {
                    extrasBuilder.put("device_id", deviceId);
                }
                String homeId = alertData.homeId;
                if (homeId != null) {
                    extrasBuilder.put("home_id", homeId);
                }
                String recipientUserId = alertData.recipientUserId;
                if (recipientUserId != null) {
                    extrasBuilder.put("recipient_user_id", recipientUserId);
                }
                String alertType = alertData.type;
                if (alertType != null) {
                    extrasBuilder.put("type", alertType);
                }
                String category = alertData.category;
                if (category != null) {
                    extrasBuilder.put("category", category);
                }
                for (Map.Entry entry : (Iterable<Map.Entry>) extrasBuilder.build().entrySet()) {
                    intent.putExtra((String) entry.getKey(), (String) entry.getValue());
                }
                String requestTag = alertData.tag;
                if (requestTag == null) {
                    requestTag = alertData.eventId;
                    if (requestTag == null) {
                        requestTag = alertData.fallbackId;
                    }
                }
                // The identity's hash has its sign bit cleared, so the code is never negative; for
                // example, a hash of -5 becomes 2147483643. With no identity, the current time in
                // milliseconds is used instead. The same value is the id passed to notify, so
                // equal identities share one id.
                int requestCode = (requestTag != null ? requestTag.hashCode() : (int) System.currentTimeMillis()) & 0x7fffffff;
                PendingIntent activity = PendingIntent.getActivity(this, requestCode, intent, 201326592);
                String contentBody = alertData.body;
                if (contentBody == null) {
                    // A missing body or title falls back to a string resource, and all three shown
                    // texts pass through sanitize.
                    contentBody = getString(R.string.notif_push_fallback_body);
                }
                PushNotificationBuilder pushNotificationBuilder = new PushNotificationBuilder(this, deliveryPlan.channelId);
                pushNotificationBuilder.notification.icon = R.drawable.ic_launcher;
                String contentTitle = alertData.title;
                if (contentTitle == null) {
                    contentTitle = getString(R.string.app_name);
                }
                pushNotificationBuilder.contentTitle = PushNotificationBuilder.sanitize(contentTitle);
                pushNotificationBuilder.contentText = PushNotificationBuilder.sanitize(contentBody);
                BigTextNotificationStyle style = new BigTextNotificationStyle();
                style.bigText = PushNotificationBuilder.sanitize(contentBody);
                pushNotificationBuilder.setStyle(style);
                pushNotificationBuilder.contentIntent = activity;
                pushNotificationBuilder.setFlag(16, true);
                // onlyAlertOnce is the inverse of alerting. Important maps to priority 1, and
                // every other AlertPriority maps to -1.
                pushNotificationBuilder.onlyAlertOnce = !deliveryPlan.alerting;
                pushNotificationBuilder.priority = deliveryPlan.priority == AlertPriority.Important ? 1 : -1;
                Notification notification = pushNotificationBuilder.build();
                // The identity is recorded only after notify returns. On a SecurityException the
                // method returns before recording, so a later copy of the same message is not seen
                // as a duplicate.
                try {
                    new NotificationPoster(this).notify(requestCode, notification);
                    NotificationTagRegistry shownRegistry = NotificationTagRegistry.INSTANCE;
                    String shownTag = alertData.tag;
                    if (shownTag == null) {
                        shownTag = alertData.eventId;
                        if (shownTag == null) {
                            shownTag = alertData.fallbackId;
                        }
                    }
                    synchronized (shownRegistry) {
                        if (shownTag != null) {
                            shownRegistry.tags.put(shownTag, Boolean.TRUE);
                        }
                    }
                } catch (SecurityException e) {
                    return;
                }
            }
        } else {
            // Unsupported and malformed frames are logged and dropped. Parsed frames were already
            // handed to any tracker above, so here they only need a log when no tracker was set.
            if (!(frame instanceof ParsedEpisodeFrame)) {
                if (frame instanceof UnsupportedSchemaFrame) {
                    String unsupportedSchema = ((UnsupportedSchemaFrame) frame).schema;
                    Log.w("PushTokenRegistrar", "episode tracking update ignored: unsupported schema ".concat(unsupportedSchema == null ? "<missing>" : unsupportedSchema));
                    return;
                }
                if (frame.equals(malformedFrame)) {
                    Object episodeIdValue = data.get("episode_id");
                    Object versionValue = data.get("version");
                    Object phaseValue = data.get("phase");
                    // Values are logged exactly as read from the map, so a missing key prints as
                    // null.
                    Log.w("PushTokenRegistrar", "episode tracking update ignored: malformed frame (episode_id=" + episodeIdValue + ", version=" + versionValue + ", phase=" + phaseValue + ")");
                    return;
                }
                Unreachable.fail();
                return;
            }
            ParsedEpisodeFrame parsedEpisodeFrame = (ParsedEpisodeFrame) frame;
            // A parsed frame with no tracker is logged with its version and the key built from its
            // episode id.
            if (!parsedEpisodeFrame.hasController) {
                ExportRequest exportRequest = parsedEpisodeFrame.record;
                Long version = exportRequest.version;
                String key = EpisodeId.toKey(exportRequest.episodeId);
                Log.w("PushTokenRegistrar", "episode tracking update v" + version + " for " + key + " dropped: no controller retained");
            }
        }
    }

    /**
     * Every new token is saved to the caldevik_push preferences under fcm_token, whatever the
     * sign-in state; apply writes in the background.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String str) {
        SharedPreferences sharedPreferences = getSharedPreferences("caldevik_push", 0);
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("fcm_token", str);
        editorEdit.apply();
        Context applicationContext = getApplicationContext();
        CaldevikApplication application = applicationContext instanceof CaldevikApplication ? (CaldevikApplication) applicationContext : null;
        AccountRepository authorizedOrNull = application != null ? application.getAppScope() : null;
        // Refresh work starts only for a signed-in account with push registration enabled. Both
        // tasks are launched on their owners' scopes, and this method returns without waiting for
        // them.
        if (authorizedOrNull != null && authorizedOrNull.getAuthState() instanceof SignedInAuth && authorizedOrNull.pushRegistrationEnabled) {
            NotificationPermissionController permissionController = PermissionControllers.createPermissionController(authorizedOrNull, getApplicationContext());
            BuildersKt.launch(permissionController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushTokenRefreshTask(permissionController, null));
            TrackingManager trackingManagerBindTracking = TrackingBindings.bindTracking(authorizedOrNull, getApplicationContext());
            // The token goes to the tracking manager only when it is not blank, while the
            // permission-controller refresh and the tracking binding run either way.
            if (!StringUtils.isBlank(str)) {
                BuildersKt.launch(trackingManagerBindTracking.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BleSuspendTask(trackingManagerBindTracking, str, null, 28));
            }
        }
    }
}
