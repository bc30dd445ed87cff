/*
 * Composable body for a screen shell, invoked by the composer with a change mask. It lays out an
 * outer box padded by the status and navigation bar insets. Inside the box, a column holds the
 * header, an optional email-verification banner and a weighted content area showing loading,
 * error, restricted or routed main content. After the column, still inside the box, it may draw a
 * gradient overlay with a button row and then an update prompt. Navigation state, the account
 * repository and the load state in the fields decide each branch on every recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.util.Set;
import java.util.WeakHashMap;

public final class ShellScreen implements Function2 {
    public final Destination destination;
    public final Set visitedKeys;
    public final ContentHost contentHost;
    public final RetryContext retryContext;
    public final Function2 content;
    public final Function2 secondaryContent;
    public final ValueTransform onNavigate;
    public final BooleanState promptState;
    public final boolean showOverlay;
    public final boolean tallOverlay;
    public final BooleanState navState;
    public final AccountRepository accountRepository;
    public final boolean promptsSuppressed;
    public final boolean restricted;
    public final HeaderModel header;
    public final Action onHeaderAction;
    public final BooleanState verifyEmailState;
    public final ShellLoadState loadState;
    public final float contentPadding;

    /**
     * The final fields fix these references for the life of the instance, while the BooleanState
     * holders can still change value between calls.
     */
    public ShellScreen(boolean showOverlay, boolean tallOverlay, BooleanState navState, AccountRepository accountRepository, boolean promptsSuppressed, boolean restricted, HeaderModel header, Action onHeaderAction, BooleanState verifyEmailState, ShellLoadState loadState, float contentPadding, Destination destination, Set visitedKeys, ContentHost contentHost, RetryContext retryContext, Function2 content, Function2 secondaryContent, ValueTransform onNavigate, BooleanState promptState) {
        this.showOverlay = showOverlay;
        this.tallOverlay = tallOverlay;
        this.navState = navState;
        this.accountRepository = accountRepository;
        this.promptsSuppressed = promptsSuppressed;
        this.restricted = restricted;
        this.header = header;
        this.onHeaderAction = onHeaderAction;
        this.verifyEmailState = verifyEmailState;
        this.loadState = loadState;
        this.contentPadding = contentPadding;
        this.destination = destination;
        this.visitedKeys = visitedKeys;
        this.contentHost = contentHost;
        this.retryContext = retryContext;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.onNavigate = onNavigate;
        this.promptState = promptState;
    }

    /**
     * The first argument is the composer and the second is the change mask as an Integer; the
     * method returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when shouldExecute allows it. Its second argument is true unless the
        // low two bits of the mask equal 2; for example, a mask of 6 gives false. When the body
        // does not run, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier fillSize = SizeModifier.FILL_MAX_SIZE;
            // The status bar padding is applied first and the navigation bar padding wraps it, so
            // the content clears both system bars.
            Modifier paddedModifier = MaterialDefaults.windowInsetsPadding(MaterialDefaults.windowInsetsPadding(fillSize, MaterialDefaults.STATUS_BARS), MaterialDefaults.NAVIGATION_BARS);
            // The outer box's measure policy, locals, hash and materialized modifier are gathered
            // before its node starts and written into the node below.
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, paddedModifier);
            LayoutApplier nodeFactory = ComposerSlots.APPLIER;
            // A node is created while the composer is inserting and reused otherwise, and the
            // setters that follow update it in both cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each NodeUpdates.set writes one property into the current node, and the composite
            // hash is set and applied before the modifier.
            ComposerSlot setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            ComposerSlot setHash = NodeUpdaters.SET_COMPOSITE_HASH;
            NodeUpdates.set(setHash, composer, boxHashValue);
            HashSetter applyHash = NodeUpdaters.APPLY_COMPOSITE_HASH;
            NodeUpdates.applyHash(composer, applyHash);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, boxModifier);
            String start = Alignments.START;
            String top = Arrangements.TOP;
            // The inner column fills the box and stacks its children from the top with start
            // alignment, using the same node setup steps as the box.
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            KeyedRowHelper.setCompositeHash(columnHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(setModifier, composer, columnModifier);
            BooleanState navState = this.navState;
            boolean restricted = this.restricted;
            // barHidden is 1 when the shell is restricted or the current route is in
            // ROUTES_WITHOUT_BAR, and 0 otherwise. For example, an unrestricted shell on a route
            // outside that set gives 0, and the header then shows once the navigation state
            // reports ready.
            int barHidden = !restricted && !RouteSets.ROUTES_WITHOUT_BAR.contains(((NavState) navState.getValue()).currentEntry().route) ? 0 : 1;
            boolean showHeader = ((NavState) navState.getValue()).isReady() && barHidden == 0;
            ShellHeader.render(header, showHeader, onHeaderAction, composer, 0);
            AccountRepository accountRepository = this.accountRepository;
            boolean verificationRequired = (Boolean) accountRepository.verificationRequired.getValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            // The banner needs both the verification flag and a SignedInSession; any other session
            // type takes the empty group below.
            if (verificationRequired && accountRepository.currentSession() instanceof SignedInSession) {
                composer.startReplaceableGroup(-519520602);
                String title = StringResolver.stringResource(R.string.shell_verify_email_title, composer);
                String detail = StringResolver.stringResource(R.string.shell_verify_email_detail, composer);
                String action = StringResolver.stringResource(R.string.shell_verify_email_action, composer);
                // The StateSetter is built only when the slot holds the empty marker, so it is
                // created once and kept across recompositions.
                Object rememberedVerify = composer.rememberedValue();
                if (rememberedVerify == empty) {
                    BooleanState verifyEmailState = this.verifyEmailState;
                    rememberedVerify = new StateSetter(verifyEmailState, 12);
                    composer.updateRememberedValue(rememberedVerify);
                }
                NavigationScreensKt.verifyEmailBanner(title, detail, action, (Action) rememberedVerify, composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-519144851);
                composer.endGroup(false);
            }
            // The content column takes weight 1 with fill on, so it takes the height the header
            // and banner leave and spans the full width.
            Modifier weightedModifier = SizeModifier.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            ColumnPolicy contentPolicy = ColumnMeasure.measurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext contentLocals = composer.currentCompositionLocalMap();
            Modifier contentModifier = ComposedModifiers.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdates.set(setLocals, composer, contentLocals);
            KeyedRowHelper.setCompositeHash(contentHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(setModifier, composer, contentModifier);
            ShellLoadState loadState = this.loadState;
            // The content branches are tried in order: loading, then error, then restricted, then
            // the routed main content.
            boolean loading = loadState instanceof LoadingState;
            float contentPadding = this.contentPadding;
            if (loading) {
                composer.startReplaceableGroup(-645974823);
                NavigationScreensKt.screenFrame(contentPadding, ShellSingletons.LOADING_CONTENT, composer, 384, 1);
                composer.endGroup(false);
            } else if (loadState instanceof ErrorState) {
                composer.startReplaceableGroup(-645964161);
                RetryContext retryContext = this.retryContext;
                // The error frame wraps the current load state, the retry context and the
                // repository in one composable lambda.
                NavigationScreensKt.screenFrame(contentPadding, MaterialDefaults.composableLambda(967184187, new ErrorContent(loadState, retryContext, accountRepository, 10), composer), composer, 384, 1);
                composer.endGroup(false);
            } else {
                Function2 content = this.content;
                // A restricted shell shows RestrictedContent, except on destinations whose route
                // is in STANDALONE_ROUTES, which fall through to the main content.
                if (restricted && !NavigationScreensKt.STANDALONE_ROUTES.contains(destination.route)) {
                    composer.startReplaceableGroup(-645951489);
                    NavigationScreensKt.screenFrame(contentPadding, MaterialDefaults.composableLambda(-1946622822, new RestrictedContent(accountRepository, content, 1), composer), composer, 384, 1);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1450855791);
                    NavState current = (NavState) navState.getValue();
                    // entryKey is derived from the navigator and its current entry, and it keys
                    // both the visit side effect and the contentHost.show call below.
                    String entryKey = RouteKeys.keyFor(current.navigator, current.currentEntry());
                    Set visitedKeys = this.visitedKeys;
                    // The side-effect action is rebuilt whenever the visitedKeys instance or the
                    // entry key changes, so it carries the current pair.
                    boolean keyChanged = composer.changedInstance(visitedKeys) | composer.changed(entryKey);
                    Object rememberedVisit = composer.rememberedValue();
                    if (keyChanged || rememberedVisit == empty) {
                        rememberedVisit = new TaskRunnable(29, visitedKeys, entryKey);
                        composer.updateRememberedValue(rememberedVisit);
                    }
                    CoroutineLauncher.sideEffect((ClickAction) rememberedVisit, composer);
                    Function2 secondaryContent = this.secondaryContent;
                    ValueTransform onNavigate = this.onNavigate;
                    TrackingPlaceholder mainContent = MaterialDefaults.composableLambda(-1361419221, new MainContent(accountRepository, contentPadding, content, secondaryContent, onNavigate, navState), composer);
                    this.contentHost.show(entryKey, mainContent, composer, 48);
                    composer.endGroup(false);
                }
            }
            // These two calls close the content column and the inner column, so the overlay and
            // prompt below become children of the outer box and are placed after the column.
            composer.endGroup(true);
            composer.endGroup(true);
            if (this.showOverlay) {
                composer.startReplaceableGroup(-2026968664);
                BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                EmptyModifier emptyModifier = Modifier.INSTANCE;
                // The overlay spans the full width at the bottom center and is 166 high when
                // tallOverlay is set, otherwise 140.
                Modifier overlayModifier = SizeModifier.height(SizeModifier.fillMaxWidth(boxScope.align(emptyModifier, bottomCenter), 1.0F), this.tallOverlay ? 166.0F : 140.0F);
                ColorValue[] colors = new ColorValue[3];
                // The gradient runs from the background at alpha 0, through alpha 0.6, to the
                // opaque background.
                long background = Palette.BACKGROUND;
                long transparent = ColorValue.withAlpha(0.0F, background);
                colors[0] = new ColorValue(transparent);
                long translucent = ColorValue.withAlpha(0.6F, background);
                colors[1] = new ColorValue(translucent);
                colors[2] = new ColorValue(background);
                BoxMeasure.box(MemoizedLambda.background(overlayModifier, BrushFactory.verticalGradient(ListBuilders.listOf(colors)), null, 6), composer, 0);
                Navigator navigator = ((NavState) navState.getValue()).navigator;
                // The button row's PendingOptions is rebuilt only when navState changes.
                boolean navChanged = composer.changed(navState);
                Object rememberedNav = composer.rememberedValue();
                if (navChanged || rememberedNav == empty) {
                    rememberedNav = new PendingOptions(navState, 2);
                    composer.updateRememberedValue(rememberedNav);
                }
                ButtonRow.show(navigator, (ValueTransform) rememberedNav, boxScope.align(emptyModifier, bottomCenter), 0L, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2025804893);
                composer.endGroup(false);
            }
            // The prompt value is read before the controller group, and a null value only skips
            // the showing step below.
            PromptInfo prompt = (PromptInfo) promptState.getValue();
            // This group runs on every composition, even when there is no prompt, so the
            // controller stays remembered while prompts come and go.
            composer.startReplaceableGroup(-65340220);
            Duration refreshInterval = AccountRepository.REFRESH_INTERVAL;
            DateTimeFormatter dateFormatter = DateFormats.DEFAULT;
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            boolean repositoryChanged = composer.changed(accountRepository);
            Object rememberedController = composer.rememberedValue();
            // A new controller is built when the repository changes. It pairs an UpdateChecker
            // over a lazily provided application context with the bridge for this repository and
            // context.
            if (repositoryChanged || rememberedController == empty) {
                ContextProvider contextProvider = new ContextProvider(applicationContext, 2);
                LazyProvider lazyProvider = new LazyProvider(16, contextProvider);
                UpdateChecker checker = new UpdateChecker(accountRepository, lazyProvider);
                WeakHashMap bridges = TrackingManager.cache;
                TrackingManager bridge = MessageRenderer.bridgeFor(accountRepository, applicationContext);
                rememberedController = new UpdatePromptController(checker, bridge);
                composer.updateRememberedValue(rememberedController);
            }
            UpdatePromptController controller = (UpdatePromptController) rememberedController;
            composer.endGroup(false);
            // A prompt is shown only when one is present and prompts are not suppressed.
            if (prompt != null && !this.promptsSuppressed) {
                composer.startReplaceableGroup(-2025438349);
                // The accept action depends on both navState and the prompt, so a change to either
                // rebuilds it. The dismiss action depends on navState alone.
                boolean promptChanged = composer.changed(navState) | composer.changed(prompt);
                Object rememberedAccept = composer.rememberedValue();
                if (promptChanged || rememberedAccept == empty) {
                    rememberedAccept = new PromptAction(0, prompt, navState);
                    composer.updateRememberedValue(rememberedAccept);
                }
                Action onAccept = (Action) rememberedAccept;
                boolean navChanged = composer.changed(navState);
                Object rememberedDismiss = composer.rememberedValue();
                if (navChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetter(navState, 13);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                controller.show(prompt, onAccept, (Action) rememberedDismiss, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2024807933);
                composer.endGroup(false);
            }
            // This call closes the outer box opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
