/*
 * Composable functions that build the app's main shell. renderMainScreen keeps the saveable page
 * state and derives navigation callbacks from it. It also launches effects for route tracking,
 * requests, banner, selection, notification permission, lifecycle, devices, boot and auth, then
 * hands everything to a themed scaffold. renderContent checks a page's route against the boot
 * device list and calls renderOverlay, which wraps top-level routes in pull-to-refresh and other
 * routes in renderColumn's scrolling column. renderScreen then switches on the route ordinal to
 * pick a screen. Each composable that opens a restart group builds a dirty word of three-bit
 * change fields per parameter, lets the composer skip when every field reads unchanged, caches
 * callbacks in remembered slots and registers a restart block at the end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;
import com.caldevik.app.data.api.MobileBootResponse$Companion;
import com.caldevik.app.data.api.SituationsResponse$Companion;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Declared abstract and holding only static members, the class serves purely as a container for
 * these functions and route sets.
 */
public abstract class NavigationScreensKt {
    /**
     * The three routes for which renderOverlay wraps content in a pull-to-refresh container; any
     * other route is laid out in a plain scrolling column.
     */
    public static final Set TopLevelRoutes = ComposeUtils.setOf(new SettingsRoute[]{SettingsRoute.Today, SettingsRoute.Rooms, SettingsRoute.Air});
    /**
     * Sign-in, sign-up and forgot routes. STANDALONE_ROUTES below refers to this same set object,
     * so both names always hold the same members.
     */
    public static final Set AuthRoutes = ComposeUtils.setOf(new SettingsRoute[]{SettingsRoute.SignIn, SettingsRoute.SignUp, SettingsRoute.Forgot});
    /**
     * Routes that the app shell shows as they are in restricted (guest) mode: the sign-in flow's.
     */
    public static final Set STANDALONE_ROUTES = AuthRoutes;

    /**
     * Draws a full-width clickable card whose surface calls onClick, with the content lambda
     * laying out title, message and label. Flag slots are title 0xe, message 0x70, label 0x380 and
     * onClick 0x1c00. Only the first three are compared here, so onClick's field comes only from
     * the caller's flags.
     */
    public static final void showMessageCard(String title, String message, String label, ClickAction onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1560217605);
        // Each string gets its own field: 4, 32 or 256 when the composer reports a change, and 2,
        // 16 or 128 when it does not. For example, an unchanged title and message with a new label
        // give 2 | 16 | 256 = 274, plus the caller's bits.
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(label) ? 256 : 128);
        // 0x493 keeps bit 0 and the low bit of the four fields. The result equals 1170 (0x492)
        // only when bit 0 is clear and every field reads unchanged, which is the one case in which
        // the composer may skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape shape = ShapeFactory.rounded(18.0F);
            // Both colours derive from one highlight token: 10% alpha for the fill and 30% for the
            // 1-unit border, drawn on an 18-unit rounded shape.
            long highlight = ColorTokens.highlight;
            long background = ColorUtil.withAlpha(0.1F, highlight);
            OutlineStroke border = BorderBrush.stroke(1.0F, ColorUtil.withAlpha(0.3F, highlight));
            // The surface is sized to full width with symmetric padding of 16 and 0, and the
            // clickable modifier carries onClick. The content lambda is memoized under a fixed key
            // with a MessageCardContent holding label, title and message. 12582912 and 56 are the
            // flag words passed to Surface.
            SurfaceComposable.Surface(ClickableHelper.clickable(PaddingModifier.paddingSymmetricDefaults(16.0F, 0.0F, 2, SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F)), false, null, null, onClick, 15), shape, background, 0L, 0.0F, 0.0F, border,
                    ComposableLambdaFactory.composableLambda(1501308310, new MessageCardContent(2, label, title, message), composer), composer, 12582912, 56);
        } else {
            // When skipped, the card emitted last time and its slots stay as they are.
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes this function with the same arguments and the caller's
        // original flags, so a recomposition limited to this scope redraws the card.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageCardRestart(title, message, label, onClick, flags, 3);
        }
    }

    /** The app shell's banner of an e-mail to verify: its title and detail, and its action (a message card's click). */
    public static final void verifyEmailBanner(String title, String detail, String action, Action onAction, Composer composer, int flags) {
        // Adapts the Action into the ClickAction that the card expects by calling perform and
        // returning Unit. Flags of 0 make showMessageCard compare the three strings itself.
        showMessageCard(title, detail, action, () -> {
            onAction.perform();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * Picks and composes the screen for routeArgs.route. It first derives inputs shared by several
     * screens: the current instant, last-24-hour readings per key, a load state per room index, a
     * refresh action and a wrapped event callback. It then branches on the route's ordinal, each
     * branch inside its own replaceable group with a fixed key. Flag slots in order are
     * homeService, routeArgs, dayRange, a literal null, navigate, replaceRoute, onEvent and
     * onBack.
     */
    public static final void renderScreen(AccountRepository homeService, RouteArgs routeArgs, DayRange dayRange, Action2 navigate, Action2 replaceRoute, Action1 onEvent, ClickAction onBack, Composer composer, int flags) {
        // Both history derivations below use this fixed last-24-hour window; dayRange takes no
        // part in them and is used only by the back bar of case 27.
        TimeRange range = TimeRange.Last24h;
        // The sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it to initialise on first composition.
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        composer.startRestartGroup(-1016753567);
        int dirty;
        // When the caller has not filled homeService's field, bit 8 of flags selects identity
        // comparison (changedInstance) over equality (changed). The result sets 4 for changed or 2
        // for unchanged.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(homeService) : composer.changedInstance(homeService)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(routeArgs) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // dayRange is compared by ordinal, so the same enum constant always reads as
            // unchanged.
            dirty |= composer.changed(dayRange.ordinal()) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            // The fourth field is filled by comparing a literal null, so after the first
            // composition has stored null it reads unchanged.
            dirty |= ((flags & 0x1000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(navigate) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(replaceRoute) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight fields. Equality with 4793490
        // (0x492492) means every field reads unchanged and nothing forces a run, the only case in
        // which the composer may skip.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // A time source provided through the composition local takes precedence; without one,
            // the repository's clock supplies the instant.
            TimeSource localSource = (TimeSource) composer.consume(TimeLocals.LOCAL_TIME_SOURCE);
            Instant now = TimeLocals.currentInstant(localSource == null ? homeService.clock() : localSource, null, composer, 2);
            // Reading the collected state here subscribes this scope to the history entries, and
            // both derived maps below are keyed on its current map value.
            StateValue historyState = StateFactory.collectAsState(homeService.sensorHistory.entries, composer);
            // The readings map is rebuilt only on first composition or when the history map
            // differs from the one compared last time; otherwise the remembered map is reused.
            boolean historyChanged = composer.changed((Map) historyState.getValue());
            Object readingsSlot = composer.rememberedValue();
            if (historyChanged || readingsSlot == empty) {
                Map history = (Map) historyState.getValue();
                long referenceTime = homeService.sensorHistory.referenceTime;
                // getClass() works as a null check: a null map or entry set throws
                // NullPointerException here, before the pipeline is built.
                history.getClass();
                Iterable entries = (Iterable) history.entrySet();
                entries.getClass();
                // The pipeline is lazy. Entries pass through a HistoryFilter built with 0, the
                // reference time and the 24-hour range, are mapped by EntryMapper to pairs, and
                // null results are dropped. Nothing runs until the iterator below pulls.
                SequenceSource source = new SequenceSource(1, entries);
                HistoryFilter filter = new HistoryFilter(0, referenceTime, range);
                FilteringSequence filtered = new FilteringSequence(source, true, filter);
                EntryMapper mapper = new EntryMapper(27);
                TransformingSequence mapped = new TransformingSequence(1, mapper, filtered);
                NotNullPredicate notNull = new NotNullPredicate(12);
                FilteringSequence nonNull = new FilteringSequence(mapped, false, notNull);
                // Pairs with the same key overwrite each other, so each key keeps the last value
                // yielded but holds the position of its first appearance. For example, pairs
                // (a,1), (b,2), (a,3) give {a=3, b=2}.
                LinkedHashMap latest = new LinkedHashMap<>();
                FilteringIterator iterator = new FilteringIterator(nonNull);
                while (iterator.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) iterator.next();
                    latest.put(pair.first, pair.second);
                }
                readingsSlot = MapUtil.toReadOnly(latest);
                composer.updateRememberedValue(readingsSlot);
            }
            Map readings = (Map) readingsSlot;
            // This is a second derivation from the same history. The filter is built with 1
            // instead of 0, and each surviving entry is reduced to a LoadState per room index.
            boolean historyChanged1 = composer.changed((Map) historyState.getValue());
            Object loadStatesSlot = composer.rememberedValue();
            if (historyChanged1 || loadStatesSlot == empty) {
                Map history = (Map) historyState.getValue();
                long referenceTime = homeService.sensorHistory.referenceTime;
                history.getClass();
                Iterable entries = (Iterable) history.entrySet();
                entries.getClass();
                SequenceSource source = new SequenceSource(1, entries);
                HistoryFilter filter = new HistoryFilter(1, referenceTime, range);
                FilteringSequence filtered = new FilteringSequence(source, true, filter);
                LinkedHashMap states = new LinkedHashMap<>();
                // The slot variable points at the new map before it is filled; that same instance
                // is remembered after the loop.
                loadStatesSlot = states;
                FilteringIterator iterator = new FilteringIterator(filtered);
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    HistoryKey key = (HistoryKey) entry.getKey();
                    LoadResult result = (LoadResult) entry.getValue();
                    // Entries with the same room index replace earlier ones, so the last entry
                    // yielded decides that room's state.
                    Integer roomIndex = key.roomIndex;
                    LoadState.Companion.getClass();
                    result.getClass();
                    LoadState state;
                    // Results map one to one: NotLoaded and Loading are matched as singletons
                    // through equals, while Empty, Failed and Loaded are matched by type.
                    if (result.equals(NotLoadedResult.INSTANCE)) {
                        state = LoadState.NotLoaded;
                    } else if (result.equals(LoadingResult.INSTANCE)) {
                        state = LoadState.Loading;
                    } else if (result instanceof EmptyLoadResult) {
                        state = LoadState.Empty;
                    } else if (result instanceof FailedResult2) {
                        state = LoadState.Failed;
                    } else {
                        if (!(result instanceof LoadedResult)) {
                            // A result of any other kind goes to noWhenBranchMatched, and the
                            // return after it leaves renderScreen.
                            KotlinErrors.noWhenBranchMatched();
                            return;
                        }
                        state = LoadState.Loaded;
                    }
                    states.put(roomIndex, state);
                }
                composer.updateRememberedValue(loadStatesSlot);
            }
            Map loadStates = (Map) loadStatesSlot;
            // The coroutine scope is created once for this position in the composition and kept
            // across recompositions.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineLauncher.createCompositionScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineContextHolder scope = (CoroutineContextHolder) scopeSlot;
            boolean scopeChanged = composer.changedInstance(scope);
            // serviceBits is homeService's field, and 4 means it reads changed. If the caller set
            // bit 8, the instance is checked again by identity. A new scope instance or either of
            // these rebuilds onRefresh.
            int serviceBits = dirty & 0xe;
            boolean refreshChanged = scopeChanged | (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService));
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new ScopedServiceAction(scope, homeService, 1);
                composer.updateRememberedValue(refreshSlot);
            }
            ClickAction onRefresh = (ClickAction) refreshSlot;
            // 0x380000 is onEvent's field and 1048576 (0x100000) its changed pattern, so the
            // wrapper is recreated only when onEvent changed or on first use.
            int eventBits = dirty & 0x380000;
            int eventChanged = eventBits == 1048576 ? 1 : 0;
            Object eventSlot = composer.rememberedValue();
            if (eventChanged != 0 || eventSlot == empty) {
                eventSlot = new CallbackWrapper(onEvent, 5);
                composer.updateRememberedValue(eventSlot);
            }
            Action1 eventCallback = (Action1) eventSlot;
            // route selects the branch below. argument goes raw to the generic route screens,
            // while the device, pairing and shared-route branches parse routeArgs themselves.
            SettingsRoute route = routeArgs.route;
            String argument = routeArgs.argument;
            // Ordinals 0 through 32 each have a branch, and any higher ordinal falls to default,
            // which throws. Each branch opens a replaceable group under its own key and closes it
            // before break, so switching routes swaps whole groups.
            switch (route.ordinal()) {
                case 0:
                    {
                        composer.startReplaceableGroup(-1994185360);
                        MobileBootResponse boot = homeService.mobileBoot();
                        SituationsResponse situations = homeService.situations();
                        // The notification status comes from a composition local;
                        // permissionMissing is its granted flag inverted.
                        boolean permissionMissing = !((NotificationStatus) composer.consume(NotificationPermissions.LOCAL_STATUS)).granted;
                        // Only a SignedInAuth carries an account; any other AuthStatus passes a
                        // null account to the screen.
                        AuthStatus auth = homeService.authStatus();
                        SignedInAuth signedIn;
                        if (auth instanceof SignedInAuth) {
                            signedIn = (SignedInAuth) auth;
                        } else {
                            signedIn = null;
                        }
                        String account = signedIn != null ? signedIn.account : null;
                        // 0xe000 is navigate's field and 16384 its changed pattern; a new navigate
                        // rebuilds the open action.
                        int navigateBits = dirty & 0xe000;
                        int navigateChanged = navigateBits == 16384 ? 1 : 0;
                        Object openSlot = composer.rememberedValue();
                        if (navigateChanged != 0 || openSlot == empty) {
                            openSlot = new NavigateAction(17, navigate);
                            composer.updateRememberedValue(openSlot);
                        }
                        ClickAction openAction = (ClickAction) openSlot;
                        // The select action captures both onEvent and navigate, so it is rebuilt
                        // when either field reads changed.
                        int bothChanged = (navigateBits == 16384 ? 1 : 0) | (eventBits == 1048576 ? 1 : 0);
                        Object selectSlot = composer.rememberedValue();
                        if (bothChanged != 0 || selectSlot == empty) {
                            selectSlot = new NavigateWithCallback(onEvent, navigate, 1);
                            composer.updateRememberedValue(selectSlot);
                        }
                        Action1 selectAction = (Action1) selectSlot;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        SituationsResponse$Companion situationsCompanion = SituationsResponse.Companion;
                        // dirty << 6 & 0x380 carries homeService's field into the screen's second
                        // flag word; for example, a changed homeService (4) becomes 256.
                        int screenFlags = StableMarker.STABLE << 18 | 0x240;
                        Duration duration = AccountRepository.defaultDuration;
                        TodayScreen.render(null, boot, situations, readings, now, permissionMissing, account, openAction, selectAction, null, eventCallback, homeService, composer, screenFlags, dirty << 6 & 0x380 | 0x200);
                        composer.endGroup(false);
                        break;
                    }
                case 1:
                    {
                        composer.startReplaceableGroup(-1993076118);
                        // The effect factory is rebuilt when homeService changed, with identity
                        // comparison when bit 8 is set. The effect is then launched with
                        // homeService as its key argument.
                        int serviceChanged = serviceBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(homeService)) ? 0 : 1;
                        Object effectSlot = composer.rememberedValue();
                        if (serviceChanged != 0 || effectSlot == empty) {
                            effectSlot = new ServiceEffect(homeService, null, 4);
                            composer.updateRememberedValue(effectSlot);
                        }
                        Action2 serviceEffect = (Action2) effectSlot;
                        Duration duration = AccountRepository.defaultDuration;
                        CoroutineLauncher.launchEffect(serviceEffect, composer, homeService);
                        // Discovery state is collected from the repository and reduced to a UI
                        // model; Idle and Starting both show as the idle model.
                        DiscoveryState discovery = (DiscoveryState) StateFactory.collectAsState(homeService.discovery.state, composer).getValue();
                        discovery.getClass();
                        DiscoveryUi discoveryUi;
                        if (!discovery.equals(DiscoveryIdle.INSTANCE) && !discovery.equals(DiscoveryStarting.INSTANCE)) {
                            if (discovery instanceof DiscoveryFound) {
                                DiscoveryFound found = (DiscoveryFound) discovery;
                                FoundDevice device = found.device;
                                int deviceNumber = device.id;
                                String deviceName = device.name;
                                DeviceFlags completeFlags;
                                boolean verified;
                                // A device counts as verified only when discovery is complete and
                                // its info flags exist with verified set. pending is the inverse
                                // of completion, and enabled needs non-null flags with enabled
                                // set. For example, an incomplete result with verified flags
                                // yields verified false and pending true.
                                if (found.isComplete() && (completeFlags = found.info.flags) != null && completeFlags.verified) {
                                    verified = true;
                                } else {
                                    verified = false;
                                }
                                boolean pending = !found.isComplete();
                                DeviceFlags deviceFlags = found.info.flags;
                                boolean enabled;
                                if (deviceFlags != null && deviceFlags.enabled) {
                                    enabled = true;
                                } else {
                                    enabled = false;
                                }
                                discoveryUi = new DiscoveryUiFound(deviceNumber, deviceName, verified, pending, enabled);
                            } else if (discovery instanceof DiscoveryCandidates) {
                                List candidates = ((DiscoveryCandidates) discovery).candidates;
                                discoveryUi = new DiscoveryUiCandidates(candidates);
                            } else if (discovery instanceof DiscoveryCancelled) {
                                discoveryUi = DiscoveryUiCancelled.INSTANCE;
                            } else {
                                if (!(discovery instanceof DiscoveryFailed)) {
                                    KotlinErrors.noWhenBranchMatched();
                                    return;
                                }
                                DiscoveryError error = ((DiscoveryFailed) discovery).error;
                                discoveryUi = new DiscoveryUiFailed(error);
                            }
                        } else {
                            discoveryUi = DiscoveryUiIdle.INSTANCE;
                        }
                        MobileBootResponse boot = homeService.mobileBoot();
                        SituationsResponse situations = homeService.situations();
                        // The discovery content lambda captures homeService, the mapped UI model
                        // and navigate, and is handed to the rooms screen together with the model
                        // itself.
                        MemoizedLambda discoveryContent = ComposableLambdaFactory.composableLambda(1791146036, new DiscoveryContent(homeService, discoveryUi, navigate), composer);
                        int navigateBits = dirty & 0xe000;
                        int navigateChanged = navigateBits == 16384 ? 1 : 0;
                        Object roomSlot = composer.rememberedValue();
                        if (navigateChanged != 0 || roomSlot == empty) {
                            // The room callback and the open action are two separate navigate
                            // wrappers in their own slots; both are rebuilt when navigate's field
                            // reads changed.
                            roomSlot = new RouteCallback(5, navigate);
                            composer.updateRememberedValue(roomSlot);
                        }
                        Action1 openRoom = (Action1) roomSlot;
                        int navigateChanged1 = navigateBits == 16384 ? 1 : 0;
                        Object openSlot = composer.rememberedValue();
                        if (navigateChanged1 != 0 || openSlot == empty) {
                            openSlot = new NavigateAction(18, navigate);
                            composer.updateRememberedValue(openSlot);
                        }
                        ClickAction openAction = (ClickAction) openSlot;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        SituationsResponse$Companion situationsCompanion = SituationsResponse.Companion;
                        // This branch is the only one that receives onRefresh; it also gets
                        // loadStates and the discovery model.
                        ScreenSupport.roomsScreen(boot, situations, now, readings, loadStates, discoveryUi, discoveryContent, openRoom, openAction, onRefresh, null, eventCallback, composer, 1572936);
                        composer.endGroup(false);
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceableGroup(-2142509182);
                        MobileBootResponse boot = homeService.mobileBoot();
                        Duration duration = AccountRepository.defaultDuration;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        // serviceBits forwards homeService's own field unchanged, and 0x48 adds
                        // fixed bits for the other arguments.
                        MiscScreens.airScreen(homeService, boot, now, composer, serviceBits | 0x48, 16);
                        composer.endGroup(false);
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceableGroup(-2142457123);
                        MobileBootResponse boot = homeService.mobileBoot();
                        AuthStatus auth = homeService.authStatus();
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        Duration duration = AccountRepository.defaultDuration;
                        // homeService's field shifted left by 9 lands in 0x1c00, and navigate's
                        // field 0xe000 shifted left by 3 lands in 0x70000. For example, a changed
                        // navigate (16384) becomes 131072. The final argument 192 matches the
                        // large branch below, while cases 24 and 25 pass 64 and 128.
                        PlaceholderScreens.routeScreen(route, boot, auth, homeService, argument, navigate, composer, 0x1040 | dirty << 9 & 0x1c00 | dirty << 3 & 0x70000, 192);
                        composer.endGroup(false);
                        break;
                    }
                // These ordinals make the same route screen call as case 3, but under a different
                // group key.
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    {
                        composer.startReplaceableGroup(-2142313251);
                        MobileBootResponse boot = homeService.mobileBoot();
                        AuthStatus auth = homeService.authStatus();
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        Duration duration = AccountRepository.defaultDuration;
                        PlaceholderScreens.routeScreen(route, boot, auth, homeService, argument, navigate, composer, 0x1040 | dirty << 9 & 0x1c00 | dirty << 3 & 0x70000, 192);
                        composer.endGroup(false);
                        break;
                    }
                case 5:
                case 26:
                    {
                        composer.startReplaceableGroup(-2142437529);
                        MobileBootResponse boot = homeService.mobileBoot();
                        // deviceId is parsed from routeArgs by deviceId() rather than taken from
                        // argument directly.
                        String deviceId = routeArgs.deviceId();
                        SituationsResponse situations = homeService.situations();
                        // The callback is rebuilt when replaceRoute's field (0x70000) reads
                        // changed (131072) or when the route ordinal differs from last time,
                        // because it binds the current route.
                        boolean replaceChanged = (dirty & 0x70000) == 131072 | composer.changed(route.ordinal());
                        Object replaceSlot = composer.rememberedValue();
                        if (replaceChanged || replaceSlot == empty) {
                            replaceSlot = new BoundCallback(22, replaceRoute, route);
                            composer.updateRememberedValue(replaceSlot);
                        }
                        Action1 replaceAction = (Action1) replaceSlot;
                        int navigateBits = dirty & 0xe000;
                        int navigateChanged = navigateBits == 16384 ? 1 : 0;
                        Object adapterSlot = composer.rememberedValue();
                        if (navigateChanged != 0 || adapterSlot == empty) {
                            adapterSlot = new NavigateAdapter(1, navigate);
                            composer.updateRememberedValue(adapterSlot);
                        }
                        Action2 navigateAdapter = (Action2) adapterSlot;
                        int navigateChanged1 = navigateBits == 16384 ? 1 : 0;
                        Object roomSlot = composer.rememberedValue();
                        if (navigateChanged1 != 0 || roomSlot == empty) {
                            roomSlot = new RouteCallback(6, navigate);
                            composer.updateRememberedValue(roomSlot);
                        }
                        Action1 openRoom = (Action1) roomSlot;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        SituationsResponse$Companion situationsCompanion = SituationsResponse.Companion;
                        // The device screen receives the same readings and loadStates maps as the
                        // rooms branch, plus callbacks for replacing the route, navigating and
                        // opening a room.
                        DeviceScreens.deviceScreen(boot, deviceId, situations, now, readings, loadStates, replaceAction, navigateAdapter, null, openRoom, eventCallback, homeService, composer, 520);
                        composer.endGroup(false);
                        break;
                    }
                case 12:
                case 29:
                    {
                        composer.startReplaceableGroup(-2142382486);
                        // Only the pairing route carries a code or token to prefill.
                        PairingTarget target;
                        if (routeArgs.route == SettingsRoute.Pairing) {
                            String rawArgument = routeArgs.argument;
                            if (rawArgument != null) {
                                // The raw argument is trimmed, and an empty result counts as no
                                // argument. A pairing code is tried first and a claim token
                                // second. Text matching neither leaves target null. For example,
                                // an argument of only spaces yields null.
                                String trimmed = StringUtils.trim(rawArgument).toString();
                                if (trimmed != null) {
                                    if (trimmed.length() <= 0) {
                                        trimmed = null;
                                    }
                                    if (trimmed != null) {
                                        TextPattern codePattern = PairingCodeFormat.PATTERN;
                                        String code = ScreenSupport.normalizeCode(trimmed);
                                        // A code is kept only when normalizeCode returns a value
                                        // and PairingCodeFormat.PATTERN matches it.
                                        if (code == null || !PairingCodeFormat.PATTERN.matches(code)) {
                                            code = null;
                                        }
                                        if (code != null) {
                                            target = new PairingCodeTarget(code);
                                        } else {
                                            // The claim token is tried only after the code match
                                            // fails, and normalizeCode runs again on the same
                                            // trimmed text.
                                            TextPattern tokenPattern = ClaimTokenFormat.PATTERN;
                                            String token = ScreenSupport.normalizeCode(trimmed);
                                            if (token == null || !ClaimTokenFormat.PATTERN.matches(token)) {
                                                token = null;
                                            }
                                            if (token != null) {
                                                target = new ClaimTokenTarget(token);
                                            } else {
                                                target = null;
                                            }
                                        }
                                    } else {
                                        target = null;
                                    }
                                } else {
                                    target = null;
                                }
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                        int navigateBits = dirty & 0xe000;
                        int navigateChanged = navigateBits == 16384 ? 1 : 0;
                        Object openSlot = composer.rememberedValue();
                        if (navigateChanged != 0 || openSlot == empty) {
                            openSlot = new NavigateAction(16, navigate);
                            composer.updateRememberedValue(openSlot);
                        }
                        ClickAction openAction = (ClickAction) openSlot;
                        // 0x1c00000 is onBack's field and 8388608 its changed pattern. The done
                        // callback binds both navigate and onBack, so either change rebuilds it.
                        int bothChanged = (navigateBits == 16384 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                        Object doneSlot = composer.rememberedValue();
                        if (bothChanged != 0 || doneSlot == empty) {
                            doneSlot = new BoundCallback(21, navigate, onBack);
                            composer.updateRememberedValue(doneSlot);
                        }
                        Action1 doneAction = (Action1) doneSlot;
                        Duration duration = AccountRepository.defaultDuration;
                        // dirty << 3 & 0x70 carries homeService's field into the screen's flags;
                        // for example, a changed homeService (4) becomes 32.
                        PairingScreen.render(homeService, target, openAction, doneAction, composer, 0x40 | dirty << 3 & 0x70);
                        composer.endGroup(false);
                        break;
                    }
                case 24:
                    {
                        composer.startReplaceableGroup(-2142302595);
                        MobileBootResponse boot = homeService.mobileBoot();
                        AuthStatus auth = homeService.authStatus();
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        Duration duration = AccountRepository.defaultDuration;
                        // This is the same route screen call as case 3, differing only in the
                        // final argument, 64.
                        PlaceholderScreens.routeScreen(route, boot, auth, homeService, argument, navigate, composer, 0x1040 | dirty << 9 & 0x1c00 | dirty << 3 & 0x70000, 64);
                        composer.endGroup(false);
                        break;
                    }
                case 25:
                    {
                        composer.startReplaceableGroup(-2142290695);
                        MobileBootResponse boot = homeService.mobileBoot();
                        AuthStatus auth = homeService.authStatus();
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        Duration duration = AccountRepository.defaultDuration;
                        // This is the same route screen call as case 3, differing only in the
                        // final argument, 128.
                        PlaceholderScreens.routeScreen(route, boot, auth, homeService, argument, navigate, composer, 0x1040 | dirty << 9 & 0x1c00 | dirty << 3 & 0x70000, 128);
                        composer.endGroup(false);
                        break;
                    }
                case 27:
                    {
                        composer.startReplaceableGroup(-2142415779);
                        MobileBootResponse boot = homeService.mobileBoot();
                        String deviceId = routeArgs.deviceId();
                        SettingsRoute currentRoute = routeArgs.route;
                        // Keeps the part after the first ':' of the argument, or null when there is none.
                        String suffix;
                        // The suffix is parsed only for routes that the when-mapping table sends
                        // to case 1; every other route gets null.
                        switch (RouteArgsWhenMappings.$SwitchMap$unnamed$SettingsRoute[currentRoute.ordinal()]) {
                            case 1:
                                suffix = routeArgs.argument;
                                if (suffix != null) {
                                    if (!StringUtils.containsChar(suffix, ':')) {
                                        suffix = null;
                                    }
                                    if (suffix != null) {
                                        int separator = StringUtils.indexOfChar(suffix, ':', 0, 6);
                                        if (separator != -1) {
                                            separator++;
                                            suffix = suffix.substring(separator, suffix.length());
                                        }
                                        // An empty or whitespace-only suffix is dropped. For
                                        // example, "a:b" gives "b", while "a:" and "a: " give
                                        // null, as does "ab" with no ':'. Only a non-blank suffix
                                        // reaches the break that keeps it.
                                        if (!StringUtils.isBlank(suffix)) {
                                            break;
                                        }
                                    }
                                }
                                suffix = null;
                                break;
                            default:
                                suffix = null;
                                break;
                        }
                        // The back bar is built from dayRange and onBack; this is the only branch
                        // that uses dayRange.
                        MemoizedLambda backBar = ComposableLambdaFactory.composableLambda(1574012821, new BackContent(17, dayRange, onBack), composer);
                        MemoizedLambda footer = SharedComposables.FOOTER;
                        Duration duration = AccountRepository.defaultDuration;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        // 0x1b0048 sets fixed bits for the other arguments, and serviceBits
                        // forwards homeService's field unchanged.
                        SharedRouteScreen.render(homeService, boot, deviceId, suffix, now, backBar, footer, composer, 0x1b0048 | serviceBits, 0);
                        composer.endGroup(false);
                        break;
                    }
                case 28:
                    {
                        composer.startReplaceableGroup(-2142392787);
                        MobileBootResponse boot = homeService.mobileBoot();
                        SituationsResponse situations = homeService.situations();
                        // The room callback is rebuilt only when navigate's field reads changed
                        // (16384).
                        int navigateChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                        Object roomSlot = composer.rememberedValue();
                        if (navigateChanged != 0 || roomSlot == empty) {
                            roomSlot = new RouteCallback(4, navigate);
                            composer.updateRememberedValue(roomSlot);
                        }
                        Action1 openRoom = (Action1) roomSlot;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        SituationsResponse$Companion situationsCompanion = SituationsResponse.Companion;
                        // The summary screen takes readings but no load states and no refresh
                        // action.
                        ScreenSupport.summaryScreen(boot, situations, now, readings, openRoom, composer, 72);
                        composer.endGroup(false);
                        break;
                    }
                case 30:
                    {
                        composer.startReplaceableGroup(-2142351252);
                        MobileBootResponse boot = homeService.mobileBoot();
                        Duration duration = AccountRepository.defaultDuration;
                        MobileBootResponse$Companion bootCompanion = MobileBootResponse.Companion;
                        // Like the air screen, the status, info and service screens take
                        // homeService's field directly through serviceBits plus fixed bits.
                        MiscScreens.statusScreen(homeService, boot, now, composer, serviceBits | 0x48);
                        composer.endGroup(false);
                        break;
                    }
                case 31:
                    {
                        composer.startReplaceableGroup(-2142339918);
                        Duration duration = AccountRepository.defaultDuration;
                        InfoScreen.render(homeService, composer, 8 | serviceBits);
                        composer.endGroup(false);
                        break;
                    }
                case 32:
                    {
                        composer.startReplaceableGroup(-2142335997);
                        Duration duration = AccountRepository.defaultDuration;
                        DeviceScreens.serviceScreen(homeService, composer, 8 | serviceBits);
                        composer.endGroup(false);
                        break;
                    }
                default:
                    // An ordinal outside 0 to 32 is treated as impossible and raises an error
                    // through the composer.
                    throw ComposeErrors.unexpectedBranch(composer, -2142537666, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original flags rather than dirty, so a rerun
            // recomputes every field.
            scope.block = new RouteScreenRestart(homeService, routeArgs, dayRange, navigate, replaceRoute, onEvent, onBack, flags);
        }
    }

    /**
     * Wraps the route's screen. Top-level routes get a pull-to-refresh container with a remembered
     * refreshing flag, and other routes get a scrolling column with bottom padding. Flag slots are
     * homeService, routeArgs, dayRange, a literal null, bottomPadding, navigate, replaceRoute,
     * onEvent and onBack. The ninth field (0x6000000) lies beyond the first eight, so the skip
     * mask grows to 0x2492493.
     */
    public static final void renderOverlay(AccountRepository homeService, RouteArgs routeArgs, DayRange dayRange, float bottomPadding, Action2 navigate, Action2 replaceRoute, Action1 onEvent, ClickAction onBack, Composer composer, int flags) {
        composer.startRestartGroup(-983992130);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(homeService) : composer.changedInstance(homeService)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(routeArgs) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(dayRange.ordinal()) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ((flags & 0x1000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            // bottomPadding is a float compared by value, so an equal padding reads as unchanged.
            dirty |= composer.changed(bottomPadding) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(navigate) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changedInstance(replaceRoute) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 8388608 : 4194304;
        }
        // onBack's field is computed into dirtyAll, where 67108864 (0x4000000) marks it changed
        // and 33554432 unchanged.
        int dirtyAll = (0x6000000 & flags) == 0 ? dirty | (composer.changedInstance(onBack) ? 67108864 : 33554432) : dirty;
        // Equality with 38347922 (0x2492492) means bit 0 is clear and all nine fields read
        // unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            ((DensityInfo) composer.consume(UiLocals.LOCAL_DENSITY)).density();
            // Top-level routes get pull-to-refresh around their content.
            if (NavigationScreensKt.TopLevelRoutes.contains(routeArgs.route)) {
                // The refreshing flag starts false and is remembered once. RefreshAction receives
                // the flag holder together with the scope and the repository.
                composer.startReplaceableGroup(-957124389);
                Object refreshingSlot = composer.rememberedValue();
                EmptyMarker empty = ComposerEmptyMarker.EMPTY;
                if (refreshingSlot == empty) {
                    refreshingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(refreshingSlot);
                }
                StateHolder refreshing = (StateHolder) refreshingSlot;
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == empty) {
                    scopeSlot = CoroutineLauncher.createCompositionScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                CoroutineContextHolder scope = (CoroutineContextHolder) scopeSlot;
                boolean isRefreshing = (Boolean) refreshing.getValue();
                // A new scope instance or a changed homeService rebuilds the refresh action;
                // otherwise the remembered one is reused and the container sees the same callback
                // object.
                boolean refreshChanged = composer.changedInstance(scope) | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(homeService));
                Object refreshSlot = composer.rememberedValue();
                if (refreshChanged || refreshSlot == empty) {
                    refreshSlot = new RefreshAction(scope, homeService, refreshing);
                    composer.updateRememberedValue(refreshSlot);
                }
                // The refreshed content lambda captures bottomPadding and every routing input;
                // 1573248 is the flag word passed to the container.
                RefreshContainer.render(isRefreshing, (ClickAction) refreshSlot, SizeModifier.fillMaxSize, null, null, null,
                        ComposableLambdaFactory.composableLambda(1485209203, new RefreshedRouteContent(bottomPadding, homeService, routeArgs, dayRange, navigate, replaceRoute, onEvent, onBack), composer), composer, 1573248);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-956396881);
                // dirtyAll >> 9 & 0x70 moves bottomPadding's field (0xe000) into renderColumn's
                // bottomPadding field; for example, a changed padding (16384) becomes 32. 0x180
                // fills content's field, and defaults 0 makes renderColumn compare its first slot
                // itself.
                renderColumn(bottomPadding, ComposableLambdaFactory.composableLambda(427532049, new RouteColumnContent(homeService, routeArgs, dayRange, navigate, replaceRoute, onEvent, onBack, 0), composer), composer, dirtyAll >> 9 & 0x70 | 0x180, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayRestart(homeService, routeArgs, dayRange, bottomPadding, navigate, replaceRoute, onEvent, onBack, flags);
        }
    }

    /**
     * Guards a page's current route against the device list. A route naming a device that the boot
     * payload lacks shows a back-only column, and anything else goes to renderOverlay with the
     * page's dayRange. Flag slots are homeService, pageState, a literal null, bottomPadding,
     * navigate, replaceRoute, onEvent and onBack.
     */
    public static final void renderContent(AccountRepository homeService, PageState pageState, float bottomPadding, Action2 navigate, Action2 replaceRoute, Action1 onEvent, ClickAction onBack, Composer composer, int flags) {
        composer.startRestartGroup(-198568356);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(homeService) : composer.changedInstance(homeService)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(pageState) ? 32 : 16;
        }
        // deviceIds stays null unless boot, payload and device list all exist.
        Set deviceIds = null;
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(bottomPadding) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(navigate) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(replaceRoute) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            RouteArgs routeArgs = pageState.currentRoute();
            MobileBootResponse boot = homeService.mobileBoot();
            if (boot != null) {
                MobileBootPayload payload = boot.payload;
                if (payload != null) {
                    Iterable devices = payload.devices;
                    if (devices != null) {
                        // Ids become strings so that they compare with the route's string
                        // deviceId, and duplicates collapse in the set. For example, devices with
                        // ids 3 and 7 give {"3", "7"}.
                        ArrayList ids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(devices, 10));
                        for (RoomSample device : (Iterable<RoomSample>) devices) {
                            ids.add(String.valueOf(device.id));
                        }
                        deviceIds = ListUtil.toSet(ids);
                    }
                }
            }
            // getClass() throws NullPointerException if the page has no current route.
            routeArgs.getClass();
            String deviceId = routeArgs.deviceId();
            DeviceCheckUnknown unknown = DeviceCheckUnknown.INSTANCE;
            DeviceCheckPassed passed = DeviceCheckPassed.INSTANCE;
            // A route for a device that the boot payload does not list is shown as unavailable.
            Object check;
            // A route without a device, or with no device list yet (unknown), still renders the
            // screen; only a known list that lacks the id yields DeviceMissing. For example,
            // device "5" against {"3", "7"} is missing, while the same route before boot data
            // arrives is unknown.
            if (deviceId != null) {
                if (deviceIds == null) {
                    check = unknown;
                } else if (!deviceIds.contains(deviceId)) {
                    check = new DeviceMissing(deviceId);
                } else {
                    check = passed;
                }
            } else {
                check = passed;
            }
            if (check instanceof DeviceMissing) {
                composer.startReplaceableGroup(-1845610873);
                // dirty >> 6 & 0x70 moves bottomPadding's field (0xc00) into renderColumn's
                // bottomPadding field, and defaults 1 marks renderColumn's first slot as supplied.
                renderColumn(bottomPadding, ComposableLambdaFactory.composableLambda(-1590915051, new BackContent(16, pageState, onBack), composer), composer, dirty >> 6 & 0x70 | 0x180, 1);
                composer.endGroup(false);
            } else {
                // Any check other than the two singletons is treated as impossible and throws.
                if (!check.equals(passed) && !check.equals(unknown)) {
                    throw ComposeErrors.unexpectedBranch(composer, -1845613816, false);
                }
                composer.startReplaceableGroup(-1845597082);
                DayRange dayRange = pageState.dayRange;
                Duration duration = AccountRepository.defaultDuration;
                // homeService keeps its field, and 8 selects identity comparison. Shifting left by
                // 3 moves each field from the literal null onward one slot up, because
                // renderOverlay takes routeArgs and dayRange where this method takes pageState.
                // For example, a changed navigate (16384) becomes 131072, renderOverlay's changed
                // value for navigate.
                int baseFlags = dirty & 0xe | 8 | RouteArgsStability.STABLE << 9;
                int shifted = dirty << 3;
                renderOverlay(homeService, routeArgs, dayRange, bottomPadding, navigate, replaceRoute, onEvent, onBack, composer,
                        baseFlags | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(homeService, pageState, bottomPadding, navigate, replaceRoute, onEvent, onBack, flags);
        }
    }

    /** The app shell's frame of a content in place of the page (renderColumn). */
    public static final void screenFrame(float bottomPadding, MemoizedLambda content, Composer composer, int flags, int defaults) {
        // All arguments are forwarded unchanged, so the flags and defaults follow renderColumn's
        // slot layout.
        renderColumn(bottomPadding, content, composer, flags, defaults);
    }

    /**
     * Emits a full-size, vertically scrolling column node padded by bottomPadding and runs content
     * inside it. Slot 0 has no parameter and is compared as the constant 0 unless defaults bit 1
     * marks it supplied. bottomPadding is slot 1 (0x70) and content slot 2 (0x380).
     */
    public static final void renderColumn(float bottomPadding, MemoizedLambda content, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-1516469462);
        int dirty;
        // With defaults bit 1, the field is set to 6, which includes the unchanged bit 2, so slot
        // 0 never blocks skipping.
        if ((defaults & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = (composer.changed(0) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(bottomPadding) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three fields; 146 (0x92) is the all-unchanged
        // case.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The scroll position is remembered, so the column keeps its offset across
            // recompositions.
            ScrollPosition scrollPosition = MessageRenderer.rememberScroll(composer);
            composer.startReplaceableGroup(1619822520);
            composer.endGroup(false);
            Modifier modifier = PaddingModifier.paddingEdges(MessageRenderer.verticalScroll(SizeModifier.fillMaxSize, scrollPosition, true), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            // content's field (0x380) shifted left by 3 lands in 0x1c00, then shifted right by 6
            // into 0x70 for scopeFlags. For example, a changed content (256) ends as 32, and with
            // the 6 for the scope slot scopeFlags is 38.
            int contentFlags = dirty << 3 & 0x1c00;
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // The node receives the measure policy, the current local map, the compound key hash
            // and the materialized modifier, each through updateIfChanged.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            UiNode.Companion.getClass();
            LayoutApplier factory = ComposerSlots.APPLIER;
            // A node is created only while the composer is inserting; on later compositions the
            // existing node is reused and then updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, hash);
            NodeUpdater.apply(composer, UiNodeOps.RECONCILE);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            Integer scopeFlags = contentFlags >> 6 & 0x70 | 6;
            content.invoke(DefaultColumnScope.INSTANCE, composer, scopeFlags);
            // endGroup(true) closes the node group opened by startReusableNode, after content has
            // emitted its children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is carried into the rerun, so slot 0 keeps the same treatment.
            scope.block = new ColumnRestart(bottomPadding, content, flags, defaults);
        }
    }

    /**
     * Top-level shell. It keeps the saveable page state and builds navigation callbacks over it,
     * launches the tracking, request, banner, selection, permission, lifecycle, device, boot and
     * auth effects, works out banner layout and data freshness, then composes the themed scaffold
     * and, when flagged, the account dialog. Only homeService (0xe) and uiState (0x70) are
     * compared. 0xd80 fills slots 2 and 3 with values that include their unchanged bits 128 and
     * 1024, so those slots never prevent skipping.
     */
    public static final void renderMainScreen(AccountRepository homeService, RouteValue uiState, Composer composer, int flags) {
        // getClass() fails fast on a null repository, and guestAllowed is read once per run,
        // before the restart group opens.
        homeService.getClass();
        boolean guestAllowed = homeService.allowGuest;
        composer.startRestartGroup(-2126462128);
        int dirty = flags | (composer.changedInstance(homeService) ? 4 : 2) | (((flags & 0x40) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 32 : 16) | 0xd80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // pageState is restored through PageStateSaver when saved state exists; otherwise
            // InitialPageState supplies the freshly built initialState. The input array holds a
            // single null.
            PageState initialState = PageStateFactory.create();
            Object[] inputs = Arrays.copyOf(new Object[]{null}, 1);
            StateSaver saver = PageStateSaver.SAVER;
            boolean initialChanged = composer.changed(initialState);
            Object initSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (initialChanged || initSlot == empty) {
                initSlot = new InitialPageState(8, initialState);
                composer.updateRememberedValue(initSlot);
            }
            StateHolder pageState = (StateHolder) SaveableState.rememberSaveableWithSaver(inputs, saver, (ClickAction) initSlot, composer, 0);
            // routeArgs is read from the page state during this composition; the navigation
            // callbacks below replace that state, and the next composition reads the new route.
            RouteArgs routeArgs = ((PageState) pageState.getValue()).currentRoute();
            RouteScrollState scrollState = ComposeUtils.rememberScrollHolder(composer);
            // visitedRoutes is a mutable LinkedHashSet created once. The tracking effect, the auth
            // effect and the scaffold all receive this same instance.
            Object visitedSlot = composer.rememberedValue();
            if (visitedSlot == empty) {
                visitedSlot = new LinkedHashSet<>();
                composer.updateRememberedValue(visitedSlot);
            }
            Set visitedRoutes = (Set) visitedSlot;
            // The tracking effect is keyed on the page's route set. Its factory is rebuilt when
            // the set instance, the page state holder or the scroll state instance changes.
            Set routes = ((PageState) pageState.getValue()).routes();
            boolean trackChanged = composer.changedInstance(visitedRoutes) | composer.changed(pageState) | composer.changedInstance(scrollState);
            Object trackSlot = composer.rememberedValue();
            if (trackChanged || trackSlot == empty) {
                trackSlot = new TrackedRoutesEffect(visitedRoutes, pageState, scrollState, null, 11);
                composer.updateRememberedValue(trackSlot);
            }
            CoroutineLauncher.launchEffect((Action2) trackSlot, composer, routes);
            // navigate, replaceRoute, onEvent and onBack are four wrappers over the same pageState
            // holder. Each sits in its own slot and is rebuilt only when the holder changes.
            boolean navigateChanged = composer.changed(pageState);
            Object navigateSlot = composer.rememberedValue();
            if (navigateChanged || navigateSlot == empty) {
                navigateSlot = new PageStateUpdater(pageState, 8);
                composer.updateRememberedValue(navigateSlot);
            }
            Action2 navigate = (Action2) navigateSlot;
            boolean replaceChanged = composer.changed(pageState);
            Object replaceSlot = composer.rememberedValue();
            if (replaceChanged || replaceSlot == empty) {
                replaceSlot = new PageStateUpdater(pageState, 9);
                composer.updateRememberedValue(replaceSlot);
            }
            Action2 replaceRoute = (Action2) replaceSlot;
            boolean eventChanged = composer.changed(pageState);
            Object eventSlot = composer.rememberedValue();
            if (eventChanged || eventSlot == empty) {
                eventSlot = new PageStateCallback(pageState, 3);
                composer.updateRememberedValue(eventSlot);
            }
            Action1 onEvent = (Action1) eventSlot;
            boolean backChanged = composer.changed(pageState);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new StateAction(pageState, 15);
                composer.updateRememberedValue(backSlot);
            }
            ClickAction onBack = (ClickAction) backSlot;
            PageState current = (PageState) pageState.getValue();
            // Back handling is enabled while there is a selection, navigation history, or a day
            // range other than Today.
            MiscScreens.backHandler(current.selection != null || current.hasHistory() || current.dayRange != DayRange.Today, onBack, composer, 0);
            // Banner state starts HIDDEN and is plain remembered state, as are lastRequest and
            // selectionJob.
            Object bannerSlot = composer.rememberedValue();
            if (bannerSlot == empty) {
                bannerSlot = StateFactory.mutableStateOf(BannerState.HIDDEN);
                composer.updateRememberedValue(bannerSlot);
            }
            StateHolder banner = (StateHolder) bannerSlot;
            Object[] noInputs = new Object[0];
            Object factorySlot = composer.rememberedValue();
            if (factorySlot == empty) {
                factorySlot = new DefaultValueFactory(1);
                composer.updateRememberedValue(factorySlot);
            }
            // savedFlag is saveable, unlike the other state holders here, and its initial value
            // comes from DefaultValueFactory.
            StateHolder savedFlag = (StateHolder) SaveableState.rememberSaveable(noInputs, (ClickAction) factorySlot, composer, 48);
            Object lastRequestSlot = composer.rememberedValue();
            if (lastRequestSlot == empty) {
                lastRequestSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(lastRequestSlot);
            }
            StateHolder lastRequest = (StateHolder) lastRequestSlot;
            // The request effect is keyed on uiState.requestId and receives lastRequest, savedFlag
            // and banner. Its factory is rebuilt when savedFlag or uiState's field changes.
            Integer request = uiState.requestId;
            boolean requestChanged = composer.changed(savedFlag) | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(uiState));
            Object requestSlot = composer.rememberedValue();
            if (requestChanged || requestSlot == empty) {
                requestSlot = new RequestEffect(uiState, lastRequest, savedFlag, banner, null, 3);
                composer.updateRememberedValue(requestSlot);
            }
            CoroutineLauncher.launchEffect((Action2) requestSlot, composer, request);
            SessionState session = homeService.sessionState();
            AuthStatus auth = homeService.authStatus();
            session.getClass();
            auth.getClass();
            // Guest sessions do not count as signed in when guest mode is allowed.
            boolean signedIn;
            // For example, an active session with GuestAuth counts as signed in only when
            // guestAllowed is false; any inactive session is never signed in.
            if (session instanceof ActiveSession && (!guestAllowed || !(auth instanceof GuestAuth))) {
                signedIn = true;
            } else {
                signedIn = false;
            }
            // The banner effect is keyed on the banner's current key and signedIn, and receives
            // the banner holder and the page state.
            BannerKey bannerKey = ((BannerState) banner.getValue()).key;
            Boolean signedInKey = signedIn;
            boolean bannerChanged = composer.changed(signedIn) | composer.changed(pageState);
            Object bannerEffectSlot = composer.rememberedValue();
            if (bannerChanged || bannerEffectSlot == empty) {
                bannerEffectSlot = new BannerEffect(signedIn, banner, pageState, null);
                composer.updateRememberedValue(bannerEffectSlot);
            }
            CoroutineLauncher.launchEffect2(bannerKey, signedInKey, (Action2) bannerEffectSlot, composer);
            Object selectionJobSlot = composer.rememberedValue();
            if (selectionJobSlot == empty) {
                selectionJobSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectionJobSlot);
            }
            StateHolder selectionJob = (StateHolder) selectionJobSlot;
            // The selection effect is keyed on the selected zone's label, its count, signedIn and
            // a trailing null, so the same index with a different count relaunches it.
            // selectionJob is shared state the effect receives.
            ZoneTotal selection = ((PageState) pageState.getValue()).selection;
            ZoneLabel label;
            if (selection != null) {
                int index = selection.index;
                label = new ZoneLabel(index);
            } else {
                label = null;
            }
            Object[] selectionKeys = {label, selection != null ? Integer.valueOf(selection.count) : null, signedIn, null};
            boolean selectionChanged = composer.changed(selection) | composer.changed(signedIn);
            int serviceBits = dirty & 0xe;
            boolean selectionEffectChanged = (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService)) | selectionChanged | composer.changed(pageState);
            Object selectionSlot = composer.rememberedValue();
            if (selectionEffectChanged || selectionSlot == empty) {
                SelectionEffect selectionEffect = new SelectionEffect(selection, signedIn, homeService, selectionJob, pageState, null);
                composer.updateRememberedValue(selectionEffect);
                selectionSlot = selectionEffect;
            }
            CoroutineLauncher.launchEffectKeys(selectionKeys, (Action2) selectionSlot, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            LifecycleSource lifecycle = (LifecycleSource) composer.consume(LifecycleLocals.LOCAL_OWNER);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineLauncher.createCompositionScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineContextHolder scope = (CoroutineContextHolder) scopeSlot;
            Object noticeSlot = composer.rememberedValue();
            if (noticeSlot == empty) {
                noticeSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(noticeSlot);
            }
            StateHolder permissionNotice = (StateHolder) noticeSlot;
            // The permission controller is built from the application context and recreated only
            // when homeService's field reads changed.
            int controllerChanged = serviceBits != 4 && ((dirty & 8) == 0 || !composer.changed(homeService)) ? 0 : 1;
            Object controllerSlot = composer.rememberedValue();
            if (controllerChanged != 0 || controllerSlot == empty) {
                WeakHashMap instances = NotificationPermissionController.instances;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                controllerSlot = PermissionControllers.createPermissionController(homeService, applicationContext);
                composer.updateRememberedValue(controllerSlot);
            }
            NotificationPermissionController permissions = (NotificationPermissionController) controllerSlot;
            // The sync effect is keyed on homeService and receives permissionNotice, which the
            // boot effect below also receives.
            boolean syncChanged = composer.changedInstance(context) | (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService)) | composer.changedInstance(permissions);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                PermissionSyncEffect syncEffect = new PermissionSyncEffect(context, homeService, permissions, permissionNotice, null, 13);
                composer.updateRememberedValue(syncEffect);
                syncSlot = syncEffect;
            }
            Action2 syncEffect = (Action2) syncSlot;
            Duration duration = AccountRepository.defaultDuration;
            CoroutineLauncher.launchEffect(syncEffect, composer, homeService);
            boolean lifecycleChanged = composer.changedInstance(lifecycle) | (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService));
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == empty) {
                // The two lifecycle effects, built with 0 and 1, share the keys homeService and
                // lifecycle, and each lives in its own slot.
                lifecycleSlot = new LifecycleEffect(lifecycle, homeService, null, 0);
                composer.updateRememberedValue(lifecycleSlot);
            }
            CoroutineLauncher.launchEffect2(homeService, lifecycle, (Action2) lifecycleSlot, composer);
            boolean lifecycleChanged1 = composer.changedInstance(lifecycle) | (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService));
            Object lifecycleSlot1 = composer.rememberedValue();
            if (lifecycleChanged1 || lifecycleSlot1 == empty) {
                lifecycleSlot1 = new LifecycleEffect(lifecycle, homeService, null, 1);
                composer.updateRememberedValue(lifecycleSlot1);
            }
            CoroutineLauncher.launchEffect2(homeService, lifecycle, (Action2) lifecycleSlot1, composer);
            MobileBootResponse boot = homeService.mobileBoot();
            MobileBootPayload payload;
            Iterable devices;
            ArrayList deviceIds;
            // Here the device ids stay Integers. When boot, payload or devices is missing, the
            // list is null, and that null is passed as the key value.
            if (boot != null && (payload = boot.payload) != null && (devices = payload.devices) != null) {
                deviceIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(devices, 10));
                for (RoomSample device : (Iterable<RoomSample>) devices) {
                    deviceIds.add(Integer.valueOf(device.id));
                }
            } else {
                deviceIds = null;
            }
            boolean devicesChanged = composer.changedInstance(deviceIds) | (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService));
            Object devicesSlot = composer.rememberedValue();
            if (devicesChanged || devicesSlot == empty) {
                devicesSlot = new KeyedEffect(deviceIds, homeService, null, 29);
                composer.updateRememberedValue(devicesSlot);
            }
            Action2 devicesEffect = (Action2) devicesSlot;
            Duration duration1 = AccountRepository.defaultDuration;
            CoroutineLauncher.launchEffect2(homeService, deviceIds, devicesEffect, composer);
            MobileBootResponse boot1 = homeService.mobileBoot();
            AuthStatus auth1 = homeService.authStatus();
            SessionState session1 = homeService.sessionState();
            boolean bootChanged = (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService)) | composer.changedInstance(context);
            Object bootSlot = composer.rememberedValue();
            if (bootChanged || bootSlot == empty) {
                bootSlot = new BootEffect(homeService, context, permissionNotice, null, 13);
                composer.updateRememberedValue(bootSlot);
            }
            Action2 bootEffect = (Action2) bootSlot;
            MobileBootResponse$Companion companion = MobileBootResponse.Companion;
            // The boot effect takes boot, auth and session as its three keys; its factory also
            // captures the context and permissionNotice.
            CoroutineLauncher.launchEffect3(boot1, auth1, session1, bootEffect, composer);
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            StateHolder pendingRoute = (StateHolder) pendingSlot;
            AuthStatus auth2 = homeService.authStatus();
            boolean authChanged = (serviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(homeService)) | composer.changed(pageState) | composer.changedInstance(scrollState) | composer.changedInstance(visitedRoutes);
            Object authSlot = composer.rememberedValue();
            ClickAction noAction = null;
            if (authChanged || authSlot == empty) {
                // The auth effect is keyed on the auth status and receives the scroll state,
                // visited set, pendingRoute, page state and banner.
                authSlot = new AuthChangeEffect(homeService, scrollState, visitedRoutes, pendingRoute, pageState, banner, null);
                composer.updateRememberedValue(authSlot);
            }
            CoroutineLauncher.launchEffect((Action2) authSlot, composer, auth2);
            DeviceScreens contract = new DeviceScreens(3);
            boolean resultChanged = composer.changedInstance(permissions);
            Object resultSlot = composer.rememberedValue();
            if (resultChanged || resultSlot == empty) {
                resultSlot = new PermissionResultHandler(18, permissions);
                composer.updateRememberedValue(resultSlot);
            }
            // The result launcher uses the DeviceScreens(3) contract and routes its result to the
            // permission controller. The disposable effect keyed on the controller then hands the
            // launcher to it.
            ResultLauncher launcher = ActivityResults.rememberLauncher(contract, (Action1) resultSlot, composer, 0);
            boolean launcherChanged = composer.changedInstance(permissions) | composer.changedInstance(launcher);
            Object attachSlot = composer.rememberedValue();
            if (launcherChanged || attachSlot == empty) {
                attachSlot = new BoundCallback(23, permissions, launcher);
                composer.updateRememberedValue(attachSlot);
            }
            Action1 attachLauncher = (Action1) attachSlot;
            WeakHashMap instances = NotificationPermissionController.instances;
            CoroutineLauncher.disposableEffect(permissions, attachLauncher, composer);
            boolean observerChanged = composer.changedInstance(lifecycle) | composer.changedInstance(permissions);
            Object observerSlot = composer.rememberedValue();
            if (observerChanged || observerSlot == empty) {
                observerSlot = new KeyedEffect(lifecycle, permissions, null, 28);
                composer.updateRememberedValue(observerSlot);
            }
            // A further effect keyed on the controller and lifecycle, rebuilt when either instance
            // changes.
            CoroutineLauncher.launchEffect2(permissions, lifecycle, (Action2) observerSlot, composer);
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            // accountDialogVisible starts false. The scaffold lambda receives the holder, and the
            // dialog block below reads it.
            StateHolder accountDialogVisible = (StateHolder) dialogSlot;
            SessionState session2 = homeService.sessionState();
            boolean guestSession;
            // A guest session needs both guest mode allowed and a GuestAuth status.
            if (guestAllowed && homeService.authStatus() instanceof GuestAuth) {
                guestSession = true;
            } else {
                guestSession = false;
            }
            CompositionLocalKey statusLocal = NotificationPermissions.LOCAL_STATUS;
            // notificationStatus is seeded from the application context on first use or when that
            // context changes. PermissionObserver receives the holder together with the context
            // and lifecycle, and the holder's value is what the scaffold receives as status.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            LifecycleSource lifecycle1 = (LifecycleSource) composer.consume(LifecycleLocals.LOCAL_OWNER);
            boolean appContextChanged = composer.changed(applicationContext);
            Object statusSlot = composer.rememberedValue();
            if (appContextChanged || statusSlot == empty) {
                applicationContext.getClass();
                statusSlot = StateFactory.mutableStateOf(NotificationPermissions.read(applicationContext));
                composer.updateRememberedValue(statusSlot);
            }
            StateHolder notificationStatus = (StateHolder) statusSlot;
            boolean observeChanged = composer.changed(notificationStatus) | composer.changedInstance(applicationContext) | composer.changedInstance(lifecycle1);
            Object observeSlot = composer.rememberedValue();
            if (observeChanged || observeSlot == empty) {
                observeSlot = new PermissionObserver(applicationContext, lifecycle1, notificationStatus, 19);
                composer.updateRememberedValue(observeSlot);
            }
            CoroutineLauncher.disposableEffect2(applicationContext, lifecycle1, (Action1) observeSlot, composer);
            NotificationStatus status = (NotificationStatus) notificationStatus.getValue();
            boolean hideBanner;
            // The banner is hidden for guest sessions and whenever the session is not active.
            if (!guestSession && session2 instanceof ActiveSession) {
                hideBanner = false;
            } else {
                hideBanner = true;
            }
            TimeSource timeSource = (TimeSource) composer.consume(TimeLocals.LOCAL_TIME_SOURCE);
            if (timeSource == null) {
                timeSource = homeService.clock();
            }
            Instant now = TimeLocals.currentInstant(timeSource, null, composer, 2);
            MobileBootResponse boot2 = homeService.mobileBoot();
            now.getClass();
            // Readings older than the configured limit (at most 900 seconds) are stale.
            MobileBootPayload payload1;
            Freshness freshness;
            if (!hideBanner && boot2 != null && (payload1 = boot2.payload) != null && payload1.devices != null && !payload1.devices.isEmpty()) {
                HomeState bootStatus = payload1.state;
                MobileTelemetrySample lastReading;
                Instant receivedAt;
                if (bootStatus != null && (lastReading = bootStatus.lastReading) != null && (receivedAt = lastReading.tsReceived) != null) {
                    // The age is in whole seconds between the last reading's receipt and now; a
                    // receipt time in the future gives a negative age, which is clamped to 0.
                    long seconds = Duration.between(receivedAt, now).getSeconds();
                    if (seconds < 0L) {
                        seconds = 0L;
                    }
                    BootCache settings = payload1.bootCache;
                    Integer staleAfter;
                    if (settings != null) {
                        staleAfter = settings.staleAfterSeconds;
                    } else {
                        staleAfter = null;
                    }
                    // The limit starts at 900 seconds, and a configured value replaces it only
                    // when it is positive and at most 900. For example, staleAfterSeconds 300 with
                    // an age of 400 gives Stale(400). A value of 1200 or 0 is ignored, so an age
                    // of 1000 is stale and 800 is current.
                    long limit = 900L;
                    if (staleAfter != null) {
                        if (staleAfter.intValue() <= 0) {
                            staleAfter = null;
                        }
                        if (staleAfter != null) {
                            long configured = staleAfter.intValue();
                            if (configured <= 900L) {
                                limit = configured;
                            }
                        }
                    }
                    freshness = seconds > limit ? new Stale(seconds) : FreshnessCurrent.INSTANCE;
                } else {
                    // FreshnessMissing means devices exist but no receipt timestamp does;
                    // FreshnessHidden covers a hidden banner or an absent or empty device list.
                    freshness = FreshnessMissing.INSTANCE;
                }
            } else {
                freshness = FreshnessHidden.INSTANCE;
            }
            boolean showBanner = !hideBanner;
            boolean largeFont;
            // A font scale of 1.3 or more counts as large.
            if (((DensityInfo) composer.consume(UiLocals.LOCAL_DENSITY)).fontScale() >= 1.3F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            // The top inset is 166 with the banner and a large font, 140 with the banner
            // otherwise, and 8 without the banner.
            float topInset = !hideBanner ? largeFont ? 166.0F : 140.0F : 8.0F;
            // The back action reaches the scaffold only when the page has history; otherwise it is
            // null.
            ClickAction backAction = ((PageState) pageState.getValue()).hasHistory() ? onBack : noAction;
            // All shell state flows into the scaffold lambda, memoized under a fixed key; 6 is the
            // flag word passed to the theme.
            AppTheme.Content(ComposableLambdaFactory.composableLambda(-1229619271,
                    new MainScaffoldContent(status, timeSource, backAction, showBanner, largeFont, pageState, homeService, hideBanner, guestSession, freshness, onBack, accountDialogVisible, session2, topInset, routeArgs, visitedRoutes, scrollState, scope, navigate,
                    replaceRoute, onEvent, selectionJob), composer), composer, 6);
            // The dialog dismisses through a StateAction over the visibility holder, remembered
            // once. The else branch opens and closes an empty group under its own key.
            if ((Boolean) accountDialogVisible.getValue()) {
                composer.startReplaceableGroup(1356961025);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateAction(accountDialogVisible, 16);
                    composer.updateRememberedValue(dismissSlot);
                }
                // 0x38 | serviceBits forwards homeService's field and sets fixed bits for the
                // other arguments.
                MiscScreens.accountDialog(homeService, (ClickAction) dismissSlot, composer, 0x38 | serviceBits);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1357038866);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original flags, homeService and uiState.
            scope.block = new BoundLambda(flags, 20, homeService, uiState);
        }
    }

    /**
     * Lays out an unavailable message in a column with symmetric padding of 16 and 8, with a back
     * label formatted from shell_unavailable_back_format and the label of dayRange. All four
     * parameters are compared: title 0xe, detail 0x70, dayRange 0x380 by ordinal, and onBack
     * 0x1c00.
     */
    public static final void showShellUnavailable(String title, String detail, DayRange dayRange, ClickAction onBack, Composer composer, int flags) {
        composer.startRestartGroup(-2129026677);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(detail) ? 32 : 16) | (composer.changed(dayRange.ordinal()) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifier = PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 16.0F, 8.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            UiNode.Companion.getClass();
            LayoutApplier factory = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, hash);
            NodeUpdater.apply(composer, UiNodeOps.RECONCILE);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            // dirty & 0x1c7e forwards the fields of title, detail and onBack. dayRange's 0x380 is
            // left out because the third argument is the formatted label built from it.
            LayoutHelpers.unavailableMessage(title, detail, StringResources.stringResource(R.string.shell_unavailable_back_format, new Object[]{DayRangeLabels.label(dayRange, composer)}, composer), onBack, null, composer,
                    dirty & 0x1c7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UnavailableRestart(title, detail, dayRange, onBack, flags);
        }
    }
}
