/*
 * Stores the arguments for one of two composable render calls and replays them when invoked with a
 * composer. The constructor used decides kind: the first sets 0 and forwards to
 * FloatChecks.render, and the second sets 1 and forwards to ChannelLookup.renderContent. The
 * shared Object fields are cast back according to kind, so what each field holds depends on which
 * constructor built the object. In each branch, one of the two int fields passes through
 * updateChangedFlags with its lowest bit set, and the other is passed unchanged.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;

public final class ComposableLambda implements ComposableFunction {
    public final int kind;
    public final Object callback;
    public final Object host;
    public final String prefix;
    public final Enum route;
    public final Object settings;
    public final Object subtitle;
    public final Object timestamp;
    public final Object viewModel;
    public final int width;
    public final int height;

    /**
     * Sets kind to 0. In this form, host, viewModel, subtitle and timestamp hold strings, settings
     * holds the modifier, and callback holds the handler.
     */
    public ComposableLambda(String prefix, String host, String viewModel, Modifier settings, RouteKind route, Callable2 callback, String subtitle, String timestamp, int width, int height) {
        this.kind = 0;
        this.prefix = prefix;
        this.host = host;
        this.viewModel = viewModel;
        this.settings = settings;
        this.route = route;
        this.callback = callback;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each branch casts the fields back to the types its constructor stored; calling a branch
        // on an object built by the other constructor would fail these casts.
        switch (this.kind) {
            case 0: {
                String hostText = (String) this.host;
                String viewModelText = (String) this.viewModel;
                Modifier modifierChain = (Modifier) this.settings;
                RouteKind routeKind = (RouteKind) this.route;
                Callable2 handler = (Callable2) this.callback;
                String subtitleText = (String) this.subtitle;
                String timestampText = (String) this.timestamp;
                Composer composer = (Composer) composerArg;
                // width is ORed with 1 before updateChangedFlags (for example, 6 becomes 7), while
                // height is passed through unchanged.
                FloatChecks.render(this.prefix, hostText, viewModelText, modifierChain, routeKind, handler, subtitleText, timestampText, composer, MaskUtil.updateChangedFlags(this.width | 1), this.height);
                return Unit.INSTANCE;
            }
            // Reached only when kind is 1, which is set by the second constructor.
            default: {
                AirPresentation presentation = (AirPresentation) this.host;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.viewModel;
                SubtitleText subtitleText = (SubtitleText) this.subtitle;
                Instant instant = (Instant) this.timestamp;
                ComposeContentLambda content = (ComposeContentLambda) this.settings;
                WeatherTile tile = (WeatherTile) this.route;
                Logger2 logger = (Logger2) this.callback;
                Composer composer = (Composer) composerArg;
                // Here the roles swap: width is passed as-is, and height gets bit 1 set and goes
                // through updateChangedFlags.
                ChannelLookup.renderContent(presentation, viewModelHolder, subtitleText, instant, this.prefix, content, this.width, tile, logger, composer, MaskUtil.updateChangedFlags(this.height | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind to 1. The presentation, view model, subtitle, instant, content, tile and logger
     * are stored in the shared Object and Enum fields that the default branch reads back.
     */
    public ComposableLambda(AirPresentation presentation, ViewModelHolder viewModelHolder, SubtitleText subtitleText, Instant instant, String prefix, ComposeContentLambda content, int width, WeatherTile tile, Logger2 logger, int height) {
        this.kind = 1;
        this.host = presentation;
        this.viewModel = viewModelHolder;
        this.subtitle = subtitleText;
        this.timestamp = instant;
        this.prefix = prefix;
        this.settings = content;
        this.route = tile;
        this.callback = logger;
        this.width = width;
        this.height = height;
    }
}
