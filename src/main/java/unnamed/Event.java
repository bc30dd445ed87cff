/*
 * Maps each route subclass to its HTTP method and call timeout with instanceof tests, so a route
 * class missing from every list falls back to GET and fifteen seconds. Two shared instances are
 * matched by identity before the class tests, which lets one route class serve both a read and a
 * write. The class also holds static screen helpers: a cached icon, background and border
 * modifiers, time-axis labels and a styled text.
 */
package unnamed;

/**
 * A backend call of MobileApiClient: its subclass names the route, and this base gives the HTTP
 * method and the call timeout that the route takes.
 */
public abstract class Event {
    /**
     * Null until the first call to icon(), which builds it and reuses it after that.
     */
    private static ImageVector icon;

    /** The icon of a lambda body that no file holds: a placeholder, one filled diamond. */
    public static ImageVector icon() {
        if (icon == null) {
            // The path runs through four points of a 24-unit box, top, right, bottom and left, and
            // close() joins the last point back to the first.
            icon = PrivacyModifiers.placeholder("Diamond", new VectorPathBuilder().moveTo(12.0F, 2.0F).lineTo(22.0F, 12.0F).lineTo(12.0F, 22.0F).lineTo(2.0F, 12.0F).close());
        }
        return icon;
    }


    /** The preferences' load (GET): PreferencesKey's route, whose INSTANCE saves them (PATCH). */
    public static final Event PREFERENCES_LOAD = new PreferencesKey();

    /** The home's saved place (GET): HomeLocation's route, whose INSTANCE saves it (PUT). */
    public static final Event HOME_LOCATION_LOAD = new HomeLocation();

    public HttpMethod2 method() {
        // Identity comes first: these instances are a PreferencesKey and a HomeLocation, which the
        // tests below would send as PATCH and PUT; any other instance of those classes still gets
        // PATCH or PUT.
        if (this == PREFERENCES_LOAD || this == HOME_LOCATION_LOAD) {
            return HttpMethod2.GET;
        }
        if (this instanceof PreferencesKey || this instanceof PairEndpoint || this instanceof EpisodeTrackingUpdate) {
            return HttpMethod2.PATCH;
        }
        if (this instanceof SaveRoomCare || this instanceof HomeLocation || this instanceof UpdateDevicePlacement
                || this instanceof UpdateDeviceSettingsShadow || this instanceof UpdateDeviceCapabilities) {
            return HttpMethod2.PUT;
        }
        if (this instanceof PushTokensLegacy || this instanceof EpisodeTrackingEnd || this instanceof AuthAccountDelete) {
            return HttpMethod2.DELETE;
        }
        if (this instanceof AuthLogin || this instanceof GoogleOAuth || this instanceof AuthRegister
                || this instanceof AuthRefresh || this instanceof AuthLogout || this instanceof AuthResetRequest
                || this instanceof AuthResetConfirm || this instanceof AuthVerifyEmail || this instanceof AuthVerifyCode
                || this instanceof AuthResendVerify || this instanceof Auth2faVerify || this instanceof ReportRoomCare
                || this instanceof MarkNotificationsRead || this instanceof ReportAiring || this instanceof PushTokens
                || this instanceof ClaimDevice || this instanceof AiringSessionAction || this instanceof EpisodeObservations
                || this instanceof TermsAcceptances || this instanceof ConfirmInstallation
                || this instanceof InstallationsList || this instanceof CommercialRoomsAll
                || this instanceof CommercialInstallationCancel || this instanceof ReleaseClaimLock
                || this instanceof RemoveDevice || this instanceof EpisodeTrackingStart) {
            return HttpMethod2.POST;
        }
        // Any route class not named above lands here.
        return HttpMethod2.GET;
    }

    /** Uploads of observations and reports get longer than the other calls. */
    public long timeoutSeconds() {
        if (this instanceof EpisodeObservations || this instanceof ReportRoomCare || this instanceof ReportAiring
                || this instanceof SaveRoomCare || this instanceof AiringSessionAction) {
            // For example, an EpisodeObservations call gets 30 seconds, while an AuthLogin call
            // falls through to 15.
            return 30L;
        }
        return 15L;
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** A background painted with brush (a gradient), in shape (the rectangle when null). */
    public static Modifier fill(Modifier modifier, Object brush, Object shape, int defaults) {
        // The shape passes through when given; only a null shape is replaced.
        return Backgrounds.gradientBackground(modifier, brush, shape == null ? ShapeModifiers.Rectangle : shape, defaults);
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return Backgrounds.border(modifier, width, color, shape);
    }

    /**
     * A time axis's labels for timestamps: five, evenly spread from the first to the last (fewer
     * when there are fewer), as hours and minutes in zone.
     */
    public static java.util.List axisLabels(HistoryRange range, java.util.List timestamps, java.time.ZoneId zone, java.util.Locale locale) {
        // The pattern has no date, so timestamps from different days can produce the same label.
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("HH:mm", locale).withZone(zone);
        java.util.ArrayList<String> labels = new java.util.ArrayList<>();
        // At most five labels; with fewer timestamps each one gets a label, and an empty list
        // yields an empty result.
        int count = Math.min(5, timestamps.size());
        for (int i = 0; i < count; i++) {
            // Integer division spreads the picks; for example, 11 timestamps give indices 0, 2, 5,
            // 7 and 10. A single timestamp skips the division by count - 1, which would be zero.
            int index = count == 1 ? 0 : i * (timestamps.size() - 1) / (count - 1);
            // Every element must be an Instant, or the cast throws ClassCastException.
            labels.add(format.format((java.time.Instant) timestamps.get(index)));
        }
        return labels;
    }

    /** An event's text as shown: body text of medium weight (its restart is ScreenContentLambda's body 2). */
    public static void show(String text, Composer composer, int changed) {
        // Always 14 sp in the primary text color; the caller cannot change the style.
        ScreenSupport.styledText(-1201330002, 2, text, ColorTokens.primaryText, HomeUiHelpers.sp(14), FontWeight.Medium, composer);
    }
}
