/*
 * Implements one AuthProvider whose transform runs a behaviour chosen by an integer kind fixed at
 * construction, using two captured objects. transform switches on kind and casts both captures and
 * its input to the types that branch expects. It then runs one self-contained action, such as
 * removing a key or callback when handed a Throwable, registering accessibility listeners on
 * resume, drawing a layered progress scene, updating a sticky match flag, relaying a scroll delta,
 * writing a device name, registering list items or setting semantics. Most branches return
 * UnitResult.INSTANCE; others return a DispatchTicket, a StateSaverHolder or a boxed Boolean. All
 * three fields are final, so an instance always runs the same branch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.Clock;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Open-ended lambda dispatcher; concrete semantics depend on constructor site.
 * DispatchLambda's other bodies (it holds 16, a device's settings session, and 18, a six-digit code's input); they need what the build does not hold.
 */
public final class DispatchLambdaRest implements AuthProvider {
    /**
     * Holds the first captured value; its runtime type depends on kind and is cast inside each
     * switch branch.
     */
    public final Object first;
    /**
     * Holds the second captured value; like first, its type is set only by what the branch for
     * kind casts it to, except in case 24, where it is used uncast.
     */
    public final Object second;
    /**
     * Chooses the branch transform runs. Kinds 16 and 18 have no case of their own, so like any
     * unlisted value they reach the default branch.
     */
    public final int kind;

    /**
     * The kind must match the captured types expected by that branch. Any value outside 0..28
     * falls through to the default branch, which casts capture1 to ScopeHolder and capture2 to
     * LoadingFlag, so a mismatched pair fails with ClassCastException only when transform runs.
     */
    public DispatchLambdaRest(int kind, Object capture1, Object capture2) {
        this.kind = kind;
        this.first = capture1;
        this.second = capture2;
    }

    /**
     * Nothing on this object changes during a call, so calling transform again simply repeats the
     * branch's side effects on the same captures; no earlier call is recorded here.
     */
    @Override
    public Object transform(Object input) {
        // The fields are copied into locals once. Every branch then reads only these locals and
        // its input.
        Object capture1 = this.first;
        Object capture2 = this.second;
        // Each branch casts the captures and the input to fixed types, so passing an input of
        // another type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0 -> {
                // Cases 0 and 19 act the same way: given any Throwable, they remove a captured
                // object from a BleConnector. They differ only in the type of the key being
                // removed.
                BleConnector connector = (BleConnector) capture1;
                DelegatingHolder key = (DelegatingHolder) capture2;
                // The throwable is read but never used; the removal happens whatever the cause,
                // including a null cause.
                Throwable t = (Throwable) input;
                connector.remove(key);
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                // The holder is passed to the manager as the accessibility state listener itself,
                // and its enabledState mirrors the manager's flag.
                AccessibilityStateHolder accessibilityHolder = (AccessibilityStateHolder) capture1;
                AccessibilityManager accessibilityManager = (AccessibilityManager) capture2;
                // Only ON_RESUME registers listeners and refreshes values. Every other lifecycle
                // event returns without touching the manager, so unregistering has to happen
                // elsewhere.
                if ((LifecycleEvent) input == LifecycleEvent.ON_RESUME) {
                    // The current value is read before the listener is added, so the state starts
                    // correct even if no change event arrives afterwards.
                    boolean enabled = accessibilityManager.isEnabled();
                    accessibilityHolder.enabledState.setValue(Boolean.valueOf(enabled));
                    // Each ON_RESUME calls add again with the same holder object; nothing in this
                    // branch checks whether it is already registered.
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityHolder);
                    // The touch-exploration holder follows the same order as the main holder: the
                    // current value is read first, then the listener is added.
                    TouchExplorationHolder touchHolder = accessibilityHolder.touchExplorationListener;
                    // The touch-exploration holder is optional; when it is null, that listener is
                    // not registered.
                    if (touchHolder != null) {
                        boolean touchEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchHolder.enabledState.setValue(Boolean.valueOf(touchEnabled));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchHolder);
                    }
                    // The feedback and haptic state is only read on API level 33 or higher; on
                    // older releases api33State keeps whatever values it already had.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The null check sits inside the SDK check, so on older releases
                        // api33State is never read, even when it is non-null.
                        AccessibilityApi33State api33State = accessibilityHolder.api33State;
                        if (api33State != null) {
                            boolean hasFeedback = AccessibilityStateHolder.hasFeedback(accessibilityManager);
                            api33State.feedbackState.setValue(Boolean.valueOf(hasFeedback));
                            boolean hasHaptic = AccessibilityStateHolder.hasHaptic(accessibilityManager);
                            api33State.hapticState.setValue(Boolean.valueOf(hasHaptic));
                            // This listener is built from api33State by
                            // AccessibilityListenerFactory and added through
                            // AccessibilityManagerCompat, not directly on the manager like the
                            // other two.
                            AccessibilityManagerCompat.addListener(accessibilityManager, AccessibilityListenerFactory.create(api33State));
                        }
                    }
                }
                // The result is the same for every lifecycle event, so a caller cannot tell from
                // it whether anything was registered.
                return UnitResult.INSTANCE;
            }
            case 2 -> {
                // Draws the backdrop, glow layers, rings, trails and particles of the progress scene.
                ProgressAnimation progressAnimation = (ProgressAnimation) capture1;
                ProgressParams progressParams = (ProgressParams) capture2;
                DrawScopeOps scope = (DrawScopeOps) input;
                // center is a packed offset with x in the high 32 bits and y in the low 32 bits,
                // the same layout that getSize uses.
                long center;
                // When a tint is stored, its packed value is halved in both halves and used as the
                // centre. Otherwise the centre is half the width across and 56% of the height
                // down; for example, a 400x800 canvas gives (200, 448).
                PackedColor tint = (PackedColor) progressAnimation.centerState.getValue();
                if (tint != null) {
                    center = PackedColor.times(0.5f, tint.packedValue);
                } else {
                    // Size is packed as two floats: width in the high 32 bits and height in the
                    // low 32 bits. Every unpack in this branch relies on that layout.
                    float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
                    float scaledHeight = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.56f;
                    // Masking the low half with 4294967295L stops the sign bit of y's raw bits
                    // from spreading into the x half when the two are combined.
                    center = ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(scaledHeight) & 4294967295L);
                }
                // The backdrop fills the canvas before any glow, so every later layer is painted
                // over it.
                DrawScopeOps.fillRect(scope, ColorConstants.backdrop, 0L, 0L, 0.0f, 126);
                float progress = progressParams.progress;
                OverlayType overlay = progressParams.overlayType;
                // Progress is clamped to [0, 1] so every ramp stays in range. A progress of 0.5
                // gives a = 1, b = 1, c about 0.67, d about 0.22 and e = 0.
                float clamped = HexFormatter.coerceInFloat(progress, 0.0f, 1.0f);
                float a = MessageRenderer.ramp(0.1f, 0.3f, clamped);
                float b = MessageRenderer.ramp(0.2f, 0.42f, clamped);
                float c = MessageRenderer.ramp(0.3f, 0.6f, clamped);
                float d = MessageRenderer.ramp(0.42f, 0.78f, clamped);
                float e = MessageRenderer.ramp(0.6f, 1.0f, clamped);
                // midGain appears in both flowRight and flowUp, so ramp c raises flowRight and
                // lowers flowUp by the same 0.24c.
                float midGain = c * 0.24f;
                // The edge factor falls from 1.05 at zero progress to 0.85 when both c and e are
                // 1.
                float edge = 1.05f - c * 0.1f - e * 0.1f;
                // flowLeft starts at 0.62 and, with b, c and e all at 1, reaches 0.62 + 0.25 + 0.4
                // + 0.36 = 1.63, so it is not limited to 1.
                float flowLeft = 0.36f * e + (c * 0.4f + (0.25f * b + 0.62f));
                // flowRight runs from 0.08 with every ramp at 0 to 0.08 + 0.16 + 0.18 + 0.24 +
                // 0.22 = 0.88 with every ramp at 1.
                float flowRight = e * 0.22f + (b * 0.18f + (a * 0.16f + 0.08f) + midGain);
                // flowDown runs from 0.03 to 0.03 + 0.12 + 0.16 + 0.28 + 0.27 = 0.86 as the ramps
                // go from 0 to 1.
                float flowDown = 0.27f * e + (c * 0.28f + (b * 0.16f + (a * 0.12f + 0.03f)));
                // flowUp moves the other way from the rest: it is 1 with every ramp at 0 and falls
                // to 1 - 0.77 = 0.23 with every ramp at 1. The glow and core alphas fade with it.
                float flowUp = 1.0f - (0.16f * e + (d * 0.16f + (b * 0.13f + a * 0.08f + midGain)));
                // pulse runs from 0.04 to 0.04 + 0.22 + 0.24 + 0.28 = 0.78, which is the range
                // that the later pulse halo and vignette both see.
                float pulse = e * 0.28f + (d * 0.24f + (c * 0.22f + 0.04f));
                // The fourth constructor argument, 0.04 + 0.24b + 0.38c + 0.24e, is built inline
                // and ranges from 0.04 to 0.9. The argument order differs from the declaration
                // order of the locals: flowRight comes before flowLeft.
                ScalePalette scale = new ScalePalette(flowRight, flowLeft, flowDown, e * 0.24f + (c * 0.38f + (b * 0.24f + 0.04f)), flowUp, pulse, edge);
                // The base radius is half the shorter side, so a 400x800 canvas gives 200.
                float baseRadius = Math.min(Float.intBitsToFloat((int) (scope.getSize() >> 32)), Float.intBitsToFloat((int) (scope.getSize() & 4294967295L))) / 2.0f;
                // An inactive state dims every alpha in the scene to 55%.
                float intensity = progressParams.active ? 1.0f : 0.55f;
                long primary = progressParams.primaryColor;
                long baseColor = progressParams.baseColor;
                long accent = progressParams.accentColor;
                PairValue[] stops = new PairValue[3];
                // The inner glow stop has alpha 0.3 × flowUp × intensity and the middle stop has
                // 0.12 of the same, so the glow dims as progress lowers flowUp. Both use
                // DividerRow.lerp of base and accent at 0.28.
                stops[0] = new PairValue(0.0f, new ColorUtil(ColorUtil.withAlpha(flowUp * 0.3f * intensity, DividerRow.lerp(baseColor, accent, 0.28f))));
                stops[1] = new PairValue(0.55f, new ColorUtil(ColorUtil.withAlpha(flowUp * 0.12f * intensity, DividerRow.lerp(baseColor, accent, 0.28f))));
                long transparent = ColorUtil.TRANSPARENT;
                stops[2] = new PairValue(1.0f, new ColorUtil(transparent));
                // With the computed centre on a 400x800 canvas, the glow radius is 1.6 × 200 =
                // 320, which reaches past the left and right edges 200 away.
                float glowRadius = baseRadius * 1.6f;
                scope.drawCircle(PaintUtils.radialGradient(stops, center, glowRadius), glowRadius, center);
                // The haze is skipped when flowDown is at or below 0.05, which happens for very
                // low progress; its constant term is only 0.03.
                if (flowDown > 0.05f) {
                    PairValue[] hazeStops = new PairValue[3];
                    hazeStops[0] = new PairValue(0.0f, new ColorUtil(transparent));
                    hazeStops[1] = new PairValue(0.35f, new ColorUtil(ColorUtil.withAlpha(flowDown * 0.1f * intensity, DividerRow.lerp(baseColor, primary, 0.5f))));
                    hazeStops[2] = new PairValue(1.0f, new ColorUtil(ColorUtil.withAlpha(flowDown * 0.34f * intensity, DividerRow.lerp(baseColor, primary, 0.5f))));
                    // The haze is wider than the glow (1.9 against 1.6 base radii), and its alpha
                    // peaks at the outer stop rather than the centre, giving a ring-like fringe.
                    float hazeRadius = baseRadius * 1.9f;
                    scope.drawCircle(PaintUtils.radialGradient(hazeStops, center, hazeRadius), hazeRadius, center);
                }
                // The core radius grows with the square root of progress. At progress 0 with edge
                // 1.05, the result is sqrt(0.0735), about 0.27 of the base radius.
                float core = (float) Math.sqrt((HexFormatter.coerceInFloat(progress, 0.0f, 1.0f) * 0.11000001f + 0.07f) * edge) * baseRadius;
                float coreAlpha = MathHelpers.blend(flowUp, 0.45f, 0.55f, intensity);
                PairValue[] stops2 = new PairValue[4];
                stops2[0] = new PairValue(0.0f, new ColorUtil(ColorUtil.withAlpha(coreAlpha * 0.92f, primary)));
                stops2[1] = new PairValue(0.38f, new ColorUtil(ColorUtil.withAlpha(coreAlpha * 0.6f, primary)));
                stops2[2] = new PairValue(0.7f, new ColorUtil(ColorUtil.withAlpha(coreAlpha * 0.22f, DividerRow.lerp(primary, baseColor, 0.5f))));
                stops2[3] = new PairValue(1.0f, new ColorUtil(transparent));
                // The core gradient extends to 2.5 times core. At progress 0 on a 400x800 canvas,
                // core is about 0.27 × 200 = 54, so the gradient reaches about 135.
                float coreRadius = 2.5f * core;
                scope.drawCircle(PaintUtils.radialGradient(stops2, center, coreRadius), coreRadius, center);
                // The ring radius runs linearly from 0.43 of the base radius at progress 0 to 0.62
                // at progress 1.
                float ringRadius = (HexFormatter.coerceInFloat(progress, 0.0f, 1.0f) * 0.19f + 0.43f) * baseRadius;
                // shadowBase follows edge, so ring blur shrinks a little as c and e rise. With
                // edge 1.05 and base radius 200 it is 0.046 × 1.05 × 200 ≈ 9.66.
                float shadowBase = 0.046f * edge * baseRadius;
                float ringAlpha = MathHelpers.blend(flowUp, 0.38f, 0.62f, intensity);
                // Each pair is (shadow width multiplier, brightness). Rings are drawn from the
                // widest and faintest to the narrowest and brightest, so the sharp ring ends up on
                // top.
                for (PairValue entry : (List<PairValue>) CollectionUtils.listOf(new PairValue[]{new PairValue(7.0f, 0.05f), new PairValue(4.5f, 0.11f), new PairValue(2.6f, 0.24f), new PairValue(1.6f, 0.42f), new PairValue(1.0f, 0.95f)})) {
                    // Both entries are stored boxed in PairValue, so they are read back through
                    // Number.
                    float width = ((Number) entry.first).floatValue();
                    float brightness = ((Number) entry.second).floatValue();
                    // Only the width-1.0 ring is mixed 18% toward white. The exact float
                    // comparison depends on the literal 1.0f in the list.
                    long tone = DividerRow.lerp(primary, ColorUtil.WHITE, width == 1.0f ? 0.18f : 0.0f);
                    // Alpha is capped at 0.96 so the brightest ring never becomes fully opaque.
                    float strength = Math.min(0.96f, brightness * ringAlpha);
                    DrawScopeOps.fillCircle(scope, ColorUtil.withAlpha(strength, tone), ringRadius, center, 0.0f, new ShadowStyleParams(shadowBase * width, 0.0f, 0, 0, null, 30), 0, 104);
                }
                // The aberration ring always sits 0.18 of the base radius outside the main ring.
                float aberrationRadius = (HexFormatter.coerceInFloat(progress, 0.0f, 1.0f) * 0.19f + 0.43f + 0.18f) * baseRadius;
                float aberrationBlur = MathHelpers.blend(flowDown, 0.05f, 0.08f, baseRadius);
                PairValue[] aberrationStops = new PairValue[2];
                // These pairs use the same (width multiplier, brightness) shape as the main rings,
                // with only two layers, drawn widest first.
                aberrationStops[0] = new PairValue(2.6f, 0.1f);
                aberrationStops[1] = new PairValue(1.0f, 0.3f);
                for (PairValue entry : (List<PairValue>) CollectionUtils.listOf(aberrationStops)) {
                    float width = ((Number) entry.first).floatValue();
                    // The factor 0.45 + 0.55 × flowDown scales each layer's brightness. At
                    // flowDown's low of 0.03 it is about 0.47, so the sharper layer gets about
                    // 0.14 × intensity.
                    float strength = (flowDown * 0.55f + 0.45f) * ((Number) entry.second).floatValue() * intensity;
                    DrawScopeOps.fillCircle(scope, ColorUtil.withAlpha(strength, baseColor), aberrationRadius, center, 0.0f, new ShadowStyleParams(aberrationBlur * width, 0.0f, 0, 0, null, 30), 0, 104);
                }
                // The pulse halo is drawn only when pulse exceeds 0.06. Because pulse has a
                // constant term of 0.04, it is skipped at low progress.
                if (pulse > 0.06f) {
                    // The halo sits at 0.82 base radii. Its blur has 1 added, so it stays at least
                    // 1 even when pulse is only just over 0.06.
                    DrawScopeOps.fillCircle(scope, ColorUtil.withAlpha(pulse * 0.4f * intensity, primary), baseRadius * 0.82f, center, 0.0f, new ShadowStyleParams(pulse * 0.11f * baseRadius + 1.0f, 0.0f, 0, 0, null, 30), 0, 104);
                }
                // The trail direction is a constant, packed with the same x-high, y-low layout as
                // the centre.
                long trailDirection = ((long) Float.floatToRawIntBits(-0.72f) << 32) | (Float.floatToRawIntBits(0.32f) & 4294967295L);
                // The length is floored at 0.001 to avoid dividing by zero. The direction (-0.72,
                // 0.32) has a length of about 0.788.
                float trailLength = Math.max(PackedColor.distance(trailDirection), 0.001f);
                // If distance returns the vector length, dividing by it makes the direction a unit
                // vector of about (-0.914, 0.406).
                float trailDirX = Float.intBitsToFloat((int) (trailDirection >> 32)) / trailLength;
                float trailDirY = Float.intBitsToFloat((int) (trailDirection & 4294967295L)) / trailLength;
                long unitTrail = ((long) Float.floatToRawIntBits(trailDirX) << 32) | (Float.floatToRawIntBits(trailDirY) & 4294967295L);
                // The axis is the unit trail direction rotated 90 degrees: (x, y) becomes (-y, x).
                float axisX = -Float.intBitsToFloat((int) (unitTrail & 4294967295L));
                float axisY = Float.intBitsToFloat((int) (unitTrail >> 32));
                // With the unit direction about (-0.914, 0.406), the axis comes out near (-0.406,
                // -0.914).
                long trailAxis = ((long) Float.floatToRawIntBits(axisX) << 32) | (Float.floatToRawIntBits(axisY) & 4294967295L);
                // trailSpan is 0.2 with no glow and grows by 0.38 per unit of scale.glow; both
                // trail passes share it.
                float trailSpan = scale.glow * 0.38f + 0.2f;
                // The Pollen overlay switches the trail tint to the accent colour and adds the
                // scattered particle pass below.
                boolean escaped = overlay == OverlayType.Pollen;
                long trailTint = escaped ? accent : ColorUtil.WHITE;
                // With Pollen, the trail colour is DividerRow.lerp of primary and accent at 0.34.
                // Otherwise it is of primary and white at 0.3.
                long trailColor = DividerRow.lerp(primary, trailTint, escaped ? 0.34f : 0.3f);
                // The first trail uses seed offset 0, and its count scales from 360 at flowRight 0
                // to 1260 at flowRight 1. The second trail uses offset 50000 so the two hash
                // sequences do not overlap.
                CoroutineLauncher.drawTrail(unitTrail, trailAxis, trailSpan, scale, intensity, center, baseRadius, scope, trailColor, 0, (int) (900.0f * flowRight + 360.0f), scope.getDensity() * (flowLeft * 0.75f + 0.55f), flowRight * 0.7f + 0.55f);
                float trailWidth = flowLeft * 1.9f;
                // The second pass gets a count of 150 × flowRight + 30 and a larger density-scaled
                // size. At zero progress flowRight is 0.08, so the int casts give 432 for the
                // first pass and 42 for this one.
                CoroutineLauncher.drawTrail(unitTrail, trailAxis, trailSpan, scale, intensity, center, baseRadius, scope, trailColor, 50000, (int) (150.0f * flowRight + 30.0f), scope.getDensity() * (1.4f + trailWidth), MathHelpers.blend(flowRight, 0.6f, 0.1f, 0.8f));
                // softTrailRadius is used only by the Pollen particles below. With density 2 and
                // flowLeft 0.62, it is 2 × (1.178 + 0.9) ≈ 4.16, and each particle is drawn at 3.2
                // times that, about 13.3.
                float softTrailRadius = scope.getDensity() * (trailWidth + 0.9f);
                if (escaped) {
                    // The particle count is fixed at 26 whatever the canvas size.
                    for (int i = 0; i < 26; i++) {
                        // Each particle takes two consecutive hash inputs starting at 9000, giving
                        // fixed positions from frame to frame.
                        float angle = ParticleNoise.hashToUnitFloat(i * 2 + 9000);
                        float distance = ParticleNoise.hashToUnitFloat(i * 2 + 9001);
                        // The two hash values scale the width and height directly, so each
                        // particle lands at a fixed fraction of the canvas, not at an angle around
                        // the centre.
                        float escapePosX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * angle;
                        float escapePosY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * distance;
                        long escapePosition = (Float.floatToRawIntBits(escapePosY) & 4294967295L) | ((long) Float.floatToRawIntBits(escapePosX) << 32);
                        // escapeNoise is the particle's distance from the centre in base radii.
                        float escapeNoise = PackedColor.distance(PackedColor.minus(escapePosition, center)) / baseRadius;
                        // The normalised distance is floored at 0.01; it then only feeds the
                        // Gaussian falloff.
                        if (escapeNoise < 0.01f) {
                            escapeNoise = 0.01f;
                        }
                        // Alpha falls off as a Gaussian of the distance from the centre measured
                        // in base radii. At distance 0 it reaches 0.288 times intensity.
                        float escapeIntensity = (float) Math.exp(-escapeNoise * escapeNoise / 1.75f) * 0.48f * intensity * 0.6f;
                        long escapeColor = ColorUtil.withAlpha(escapeIntensity, DividerRow.lerp(primary, accent, 0.34f));
                        DrawScopeOps.fillCircle(scope, escapeColor, softTrailRadius * 3.2f, escapePosition, 0.0f, null, 0, 120);
                    }
                }
                // Pollen and Heat are tested separately, so any other overlay value draws neither
                // particles nor bands.
                if (overlay == OverlayType.Heat) {
                    float bandY = 0.0f;
                    int bandIndex = 0;
                    // Bands are 2 density units tall and start every 9 units. The loop ends once
                    // bandY reaches the height, so a zero height draws nothing; a density of 0
                    // would never advance bandY.
                    while (bandY < Float.intBitsToFloat((int) (scope.getSize() & 4294967295L))) {
                        // Band alpha follows sin(0.9 × index), ranging from 0 to 0.05 × intensity.
                        // Band 0, where sin is 0, gets 0.025 × intensity.
                        long heatColor = ColorUtil.withAlpha(((float) Math.sin(bandIndex * 0.9f) * 0.5f + 0.5f) * 0.05f * intensity, baseColor);
                        long heatOrigin = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(bandY) & 4294967295L);
                        float bandWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float bandHeight = scope.getDensity() * 2.0f;
                        long bandSize = ((long) Float.floatToRawIntBits(bandWidth) << 32) | (Float.floatToRawIntBits(bandHeight) & 4294967295L);
                        DrawScopeOps.fillRect(scope, heatColor, heatOrigin, bandSize, 0.0f, 120);
                        // With density 2, bands start at y = 0, 18, 36 and so on, and each is 4
                        // tall.
                        bandY = scope.getDensity() * 9.0f + bandY;
                        bandIndex++;
                    }
                }
                PairValue[] stops3 = new PairValue[3];
                // These two centred glows and the one at sunPos are sized by scope.toPx of the
                // constants 235, 150 and 160, not by baseRadius, so they do not follow the canvas
                // size the way the earlier layers do.
                stops3[0] = new PairValue(0.0f, new ColorUtil(ColorUtil.withAlpha(intensity * 0.5f, baseColor)));
                stops3[1] = new PairValue(0.45f, new ColorUtil(ColorUtil.withAlpha(intensity * 0.2f, baseColor)));
                long clear = ColorUtil.TRANSPARENT;
                stops3[2] = new PairValue(1.0f, new ColorUtil(clear));
                scope.drawCircle(PaintUtils.radialGradient(stops3, center, scope.toPx(235.0f)), scope.toPx(235.0f), center);
                PairValue[] stops4 = new PairValue[]{new PairValue(0.0f, new ColorUtil(ColorUtil.withAlpha(intensity * 0.24f, primary))), new PairValue(1.0f, new ColorUtil(clear))};
                scope.drawCircle(PaintUtils.radialGradient(stops4, center, scope.toPx(150.0f)), scope.toPx(150.0f), center);
                float plasmaX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.92f;
                float plasmaY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.1f;
                // sunPos is 92% across and 10% down whatever the scene centre is; a 400x800 canvas
                // puts it at (368, 80).
                long sunPos = (Float.floatToRawIntBits(plasmaY) & 4294967295L) | ((long) Float.floatToRawIntBits(plasmaX) << 32);
                PairValue[] stops5 = new PairValue[]{new PairValue(0.0f, new ColorUtil(ColorUtil.withAlpha(0.12f, accent))), new PairValue(1.0f, new ColorUtil(clear))};
                scope.drawCircle(PaintUtils.radialGradient(stops5, sunPos, scope.toPx(160.0f)), scope.toPx(160.0f), sunPos);
                float widthPx = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float area = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * widthPx;
                // Dividing the pixel area by density squared turns it into square density units
                // before the per-260 count is taken.
                float density = scope.getDensity();
                // The dust count is about one particle per 260 square density units, clamped to
                // the range 40 to 900. For example, a 360x800 dp canvas gives 1107, clamped to
                // 900.
                int max = HexFormatter.coerceInInt((int) (area / (scope.getDensity() * density) / 260.0f), 40, 900);
                // The count is fixed for the frame. Positions come from fixed hash inputs scaled
                // by the size, so dust moves only when the size changes.
                for (int i = 0; i < max; i++) {
                    // Hash inputs start at 20000, so dust positions stay separate from the Pollen
                    // particles and are stable across frames.
                    float dust = ParticleNoise.hashToUnitFloat(i * 2 + 20000);
                    float px = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * dust;
                    float dustY = ParticleNoise.hashToUnitFloat(i * 2 + 20001);
                    float py = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * dustY;
                    long dustPos = ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(py) & 4294967295L);
                    // Dust is always white at alpha 0.1 with radius 0.7 × density; intensity does
                    // not dim it.
                    DrawScopeOps.fillCircle(scope, ColorUtil.withAlpha(0.1f, ColorUtil.WHITE), scope.getDensity() * 0.7f, dustPos, 0.0f, null, 0, 120);
                }
                PairValue[] stops6 = new PairValue[3];
                long none = ColorUtil.TRANSPARENT;
                stops6[0] = new PairValue(0.0f, new ColorUtil(none));
                stops6[1] = new PairValue(0.62f, new ColorUtil(none));
                // The vignette stays clear out to 62% of the radius, which is 0.95 of the longer
                // side, then darkens toward black. Higher pulse darkens it further.
                stops6[2] = new PairValue(1.0f, new ColorUtil(ColorUtil.withAlpha(pulse * 0.3f + 0.22f, ColorUtil.BLACK)));
                // The vignette is drawn last, so it darkens every earlier layer. On a 400x800
                // canvas the radius is 0.95 × 800 = 760, and the clear region ends at about 0.62 ×
                // 760 ≈ 471.
                DrawScopeOps.fillRectBrush(scope, PaintUtils.radialGradient(stops6, center, Math.max(Float.intBitsToFloat((int) (scope.getSize() >> 32)), Float.intBitsToFloat((int) (scope.getSize() & 4294967295L))) * 0.95f), 0L, 0L, 0.0f, null, 126);
                return UnitResult.INSTANCE;
            }
            case 3 -> {
                // The entry is disposed before the job is completed, and each step runs only when
                // its reference is non-null.
                RectObserverNode observerNode = (RectObserverNode) capture1;
                ScopeHolderOwner holderOwner = (ScopeHolderOwner) capture2;
                ShadowStyle style = (ShadowStyle) input;
                RectEntry registration = observerNode.entry;
                if (registration != null) {
                    registration.dispose();
                }
                // The reference is cleared even when no entry was registered, so a repeated call
                // is a no-op.
                observerNode.entry = null;
                SessionJob job = holderOwner.job;
                if (job != null) {
                    job.complete(UnitResult.INSTANCE);
                }
                // The job is completed, not cancelled, and the reference is then dropped so a
                // later call does not complete it again.
                holderOwner.job = null;
                return UnitResult.INSTANCE;
            }
            case 4 -> {
                CoroutineContextHolder contextHolder = (CoroutineContextHolder) capture1;
                InputLocker inputLocker = (InputLocker) capture2;
                ConnectionEvent connection = (ConnectionEvent) input;
                // The job returned by launch is not stored, so nothing in this branch can cancel
                // it later.
                CoroutineLauncher.launch(contextHolder, null, null, new BleSuspendTask(connection, inputLocker, null, 11), 3);
                return UnitResult.INSTANCE;
            }
            case 5 -> {
                // Cases 5 and 6 draw the same way. Case 5 paints the captured OutlinePath, while
                // case 6 reads adapter.outline on every draw, so a changed outline shows on the
                // next draw.
                OutlinePath painter = (OutlinePath) capture1;
                FillBrush brush = (FillBrush) capture2;
                ContentDrawTarget drawScope = (ContentDrawTarget) input;
                // The content is drawn first, so the outline is painted on top of it.
                drawScope.drawContent();
                DrawScopeOps.drawPath(drawScope, painter, brush, 0.0f, null, 60);
                return UnitResult.INSTANCE;
            }
            case 6 -> {
                ProviderAdapter adapter = (ProviderAdapter) capture1;
                FillBrush brush = (FillBrush) capture2;
                ContentDrawTarget drawScope = (ContentDrawTarget) input;
                drawScope.drawContent();
                DrawScopeOps.drawPath(drawScope, adapter.outline, brush, 0.0f, null, 60);
                return UnitResult.INSTANCE;
            }
            case 7 -> {
                ServiceContainer service = (ServiceContainer) capture1;
                Subscriber subscriber = (Subscriber) capture2;
                Throwable t = (Throwable) input;
                ((ItemList) service.items).remove(subscriber);
                return UnitResult.INSTANCE;
            }
            case 8 -> {
                Exclusion rule = (Exclusion) capture1;
                Flag flag = (Flag) capture2;
                Matcher matcher = (Matcher) input;
                boolean matched = matcher.matchesExclusion(rule);
                // The flag is sticky: once any matcher matches, it stays true. The returned value
                // is false from that point on, which tells the caller to stop.
                flag.value = flag.value || matched;
                // The boolean is returned boxed. For example, with the flag false and no match
                // this returns true; after a match it sets the flag and returns false, and stays
                // false.
                return !flag.value;
            }
            case 9 -> {
                // Uses the same sticky-flag logic as case 8, but tests matchesRule against a Rule
                // instead of matchesExclusion.
                Rule rule = (Rule) capture1;
                Flag flag = (Flag) capture2;
                Matcher matcher = (Matcher) input;
                boolean matched = matcher.matchesRule(rule);
                flag.value = flag.value || matched;
                return !flag.value;
            }
            case 10 -> {
                ScopeState scopeState = (ScopeState) capture1;
                FillBrush brush = (FillBrush) capture2;
                ContentDrawTarget drawScope = (ContentDrawTarget) input;
                drawScope.drawContent();
                // The brush covers the whole area while either pressed or focused is true. Both
                // values are unboxed, so a null in either state throws NullPointerException.
                if (((Boolean) scopeState.pressedState.getValue()).booleanValue() || ((Boolean) scopeState.focusedState.getValue()).booleanValue()) {
                    DrawScopeOps.fillRectBrush(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return UnitResult.INSTANCE;
            }
            case 11 -> {
                MessageHandler handler = (MessageHandler) capture1;
                MessageCallback handler2 = (MessageCallback) capture2;
                MessageException error = (MessageException) input;
                // This getClass call acts as a null check on the error before it is handed to the
                // executor.
                error.getClass();
                // The callback and the error are handed to a MessageTask that runs on the
                // handler's executor, so the executor decides where the callback sees the error.
                handler.executor().execute(new MessageTask(handler2, error, 0));
                return UnitResult.INSTANCE;
            }
            case 12 -> {
                ChannelHolder channel = (ChannelHolder) capture1;
                LoadingFlag flag = (LoadingFlag) capture2;
                String url = (String) input;
                // The flag receives the new text before any job is cancelled or launched.
                flag.setValue(url);
                // Any previous search job is cancelled before a new one is launched, so only the
                // latest query's job stays referenced.
                channel.query = url;
                SessionJob job = channel.job;
                if (job != null) {
                    job.cancel(null);
                }
                // The query is set and the previous job cancelled before this launch, and the new
                // job is stored so the next call can cancel it.
                channel.job = CoroutineLauncher.launch(channel.scope, null, null, new DispatchingSuspendLambda(channel, null, 19), 3);
                return UnitResult.INSTANCE;
            }
            case 13 -> {
                MetricCallback action = (MetricCallback) capture1;
                RoomModel owner = (RoomModel) capture2;
                SensorMetric metric = (SensorMetric) input;
                // The metric is forwarded together with the owning room's id; nothing is kept
                // here.
                action.accept(owner.id, metric);
                return UnitResult.INSTANCE;
            }
            case 14 -> {
                ConnectionRegistry registry = (ConnectionRegistry) capture1;
                SettingsHolder settings = (SettingsHolder) capture2;
                ContextHolder session = (ContextHolder) input;
                // An entry is reused only if it belongs to this exact settings instance. A
                // different instance under the same id is neither counted nor touched.
                SessionHolder holder = (SessionHolder) registry.sessions.get(settings.config.id);
                if (holder != null) {
                    if (holder.settings != settings) {
                        holder = null;
                    }
                    if (holder != null) {
                        // Taking a reference cancels any pending release, so the session is not
                        // torn down while it is still in use.
                        holder.refCount = holder.refCount + 1;
                        SessionJob refreshJob = holder.releaseJob;
                        if (refreshJob != null) {
                            refreshJob.cancel(null);
                        }
                        holder.releaseJob = null;
                    }
                }
                // The ticket is returned even when no holder was found or reused.
                return new DispatchTicket(0, registry, settings);
            }
            case 15 -> {
                ScopeHolder scopeHolder = (ScopeHolder) capture1;
                SettingsHolder settingsHolder = (SettingsHolder) capture2;
                ContextHolder session = (ContextHolder) input;
                // The same Listener object is added to the lifecycle and put in the returned
                // ticket, so the ticket refers to the exact observer that was registered.
                Listener listener = new Listener(1, settingsHolder);
                scopeHolder.getLifecycle().addObserver(listener);
                return new DispatchTicket(1, scopeHolder, listener);
            }
            case 17 -> {
                ActionHolder holder = (ActionHolder) capture1;
                StreamingFlow flow = (StreamingFlow) capture2;
                long velocityData = ((FlingVelocity) input).packedValue;
                // reverseDirection negates both axes of the velocity. The vertical axis then reads
                // the low 32 bits and the horizontal axis reads the high 32 bits.
                long delta = flow.reverseDirection ? PackedColor.times(-1.0f, velocityData) : PackedColor.times(1.0f, velocityData);
                // Either way, the (int) cast keeps only the chosen 32 bits before they are read as
                // a float. For example, a vertical flow with velocity (3, -8) yields -8, or 8 when
                // reversed.
                long scroll = flow.orientation == ScrollAxis.Vertical ? delta & 4294967295L : delta >> 32;
                float scrollValue = Float.intBitsToFloat((int) scroll);
                // Holder kind 0 scales the delta through the location source. Every other kind
                // passes the raw value to a DeltaConsumer.
                switch (holder.kind) {
                    case 0 -> {
                        AppLocationSource source = (AppLocationSource) holder.target;
                        WeatherEffectModel.dispatchDelta(source.effect, source.scaleDelta(scrollValue));
                    }
                    default -> ((DeltaConsumer) holder.target).onDelta(scrollValue);
                }
                return UnitResult.INSTANCE;
            }
            case 19 -> {
                BleConnector connector = (BleConnector) capture1;
                Subscription owner = (Subscription) capture2;
                Throwable t = (Throwable) input;
                // This removes a Subscription, where case 0 removes a DelegatingHolder; the
                // Throwable is not inspected.
                connector.remove(owner);
                return UnitResult.INSTANCE;
            }
            case 20 -> {
                AuthProvider provider = (AuthProvider) capture1;
                DatabaseRef ref = (DatabaseRef) capture2;
                PackedColor color = (PackedColor) input;
                float recordLat = Float.intBitsToFloat((int) (color.packedValue >> 32));
                // The second coordinate is the integer in the high 32 bits of measuredSize, not a
                // float. The latitude, by contrast, is the float in the high half of the input.
                int recordLon = (int) (ref.measuredSize >> 32);
                // The point is passed on to another AuthProvider's transform, and that call's
                // result is discarded.
                provider.transform(CollectionUtils.pointOf(recordLat, recordLon));
                return UnitResult.INSTANCE;
            }
            case 21 -> {
                HandlerHost host = (HandlerHost) capture1;
                DispatchRunnable dispatcher = (DispatchRunnable) capture2;
                Throwable t = (Throwable) input;
                // All pending posts of the dispatcher are removed from the host's handler,
                // whatever the Throwable is.
                host.handler.removeCallbacks(dispatcher);
                return UnitResult.INSTANCE;
            }
            case 22 -> {
                ForecastRequest request = (ForecastRequest) capture1;
                AuthProvider provider = (AuthProvider) capture2;
                ServiceHost host = (ServiceHost) input;
                // As in case 11, getClass fails with NullPointerException on a null host before
                // anything is registered.
                host.getClass();
                ComposableBlock block = new ComposableBlock(6, request, provider);
                MemoizedLambda headerSlot = new MemoizedLambda(2095837788, block, true);
                ServiceRegistry forecastRegistry = host.registry;
                JsonSetupLambda totalCount = new JsonSetupLambda(29);
                Wrapper wrapper = new Wrapper(1, headerSlot);
                MemoizedLambda frontSlot = new MemoizedLambda(-857469575, wrapper, true);
                Fetcher frontFetcher = new Fetcher(null, totalCount, frontSlot);
                // One header item is registered before the group items, so each group's index is
                // offset by one.
                forecastRegistry.register(1, frontFetcher);
                // The request is cast to GroupedForecastRequest here, so any other ForecastRequest
                // subtype fails with ClassCastException after the header is already registered.
                List groups = ((GroupedForecastRequest) request).groups;
                JsonSetupLambda messageItems = new JsonSetupLambda(20);
                int groupCount = groups.size();
                // The count, creator, altTitle and updater all refer to the same groups list
                // object.
                ListTransform creator = new ListTransform(7, messageItems, groups);
                ListLoader altTitle = new ListLoader(groups, 1);
                ItemFetcher updater = new ItemFetcher(groups, request, provider);
                MemoizedLambda groupSlot = new MemoizedLambda(802480018, updater, true);
                Fetcher groupFetcher = new Fetcher(creator, altTitle, groupSlot);
                // The group fetcher is registered with groupCount items after the header; an empty
                // list passes a count of 0.
                forecastRegistry.register(groupCount, groupFetcher);
                return UnitResult.INSTANCE;
            }
            case 23 -> {
                VisibilityState visibilityState = (VisibilityState) capture1;
                AnimatableFloat animatableValue = (AnimatableFloat) capture2;
                ContextHolder resetTimer = (ContextHolder) input;
                // The animatable is added to the listeners before visibility is set to true, so it
                // can observe that change.
                visibilityState.listeners.add(animatableValue);
                visibilityState.visible.setValue(Boolean.TRUE);
                // The ticket holds the same state and animatable pair that was just added.
                return new DispatchTicket(3, visibilityState, animatableValue);
            }
            case 24 -> {
                StateSaverHolder holder = (StateSaverHolder) capture1;
                ContextHolder listener = (ContextHolder) input;
                // capture2 is added to the keys without a cast, so any object type is accepted,
                // and the same object is returned in the ticket.
                holder.keys.add(capture2);
                return new DispatchTicket(4, holder, capture2);
            }
            case 25 -> {
                SaveableRegistry registry = (SaveableRegistry) capture1;
                ResultCallback callback = (ResultCallback) capture2;
                Map existing = (Map) input;
                // A new StateSaverHolder is created on every call, with the input map passed on as
                // given.
                return new StateSaverHolder(registry, existing, callback);
            }
            case 26 -> {
                SettingsHolder settings = (SettingsHolder) capture1;
                String friendlyName = (String) capture2;
                String name = (String) input;
                // As in case 11, getClass fails fast when the name is null.
                name.getClass();
                CharacteristicWriter writer = settings.writer;
                LengthBounds lengthRange = LoggingDefaults.nameLengthBounds;
                // Trimming comes before the emptiness check, so "  " falls back to the friendly
                // name while " a " is written as "a".
                String trimmed = StringHelper.trim(name).toString();
                // A name that is blank after trimming falls back to the captured friendly name.
                if (!trimmed.isEmpty()) {
                    friendlyName = trimmed;
                }
                UUID serviceUuid = BluetoothUuids.friendlyNameUuid;
                byte[] bytes = StringParser.toBytes(friendlyName);
                NamedBytes payload = new NamedBytes(serviceUuid, bytes);
                // The payload pairs the friendly-name UUID with the encoded bytes and is written
                // under the key "mqtt.friendlyName".
                writer.write("mqtt.friendlyName", payload);
                return UnitResult.INSTANCE;
            }
            case 27 -> {
                Metric metric = (Metric) capture1;
                SettingsSynchronizer provider = (SettingsSynchronizer) capture2;
                Tracker tracker = (Tracker) input;
                float previous = metric.state.offset.floatValue();
                // frame is read from the low 32 bits of the tracker size, the height half in the
                // layout used above.
                float frame = Float.intBitsToFloat((int) (tracker.size & 4294967295L));
                // The origin is changed only when both values are real numbers and the frame
                // height is non-zero, because (previous + frame) / frame divides by the frame. For
                // example, previous 50 and frame 100 give a vertical origin of 1.5.
                if (!Float.isNaN(previous) && !Float.isNaN(frame) && frame != 0.0f) {
                    // The provider's current value is cast to Number, so it has to hold a numeric
                    // value.
                    float kickStrength = ((Number) provider.current()).floatValue();
                    tracker.setScaleX(TransformUtils.scaleX(tracker, kickStrength));
                    tracker.setScaleY(TransformUtils.scaleY(tracker, kickStrength));
                    // The horizontal origin stays at 0.5, the centre; only the vertical origin
                    // depends on previous and frame.
                    long packed = ComposeRuntimeHelper.packTwoFloats(0.5f, (previous + frame) / frame);
                    tracker.setTransformOrigin(packed);
                }
                return UnitResult.INSTANCE;
            }
            case 28 -> {
                String label = (String) capture1;
                ClickAction action = (ClickAction) capture2;
                SemanticsReceiver receiver = (SemanticsReceiver) input;
                // A traversal order of 1 is set alongside the content description and click
                // action.
                SemanticsHelpers.setOrder(receiver, 1.0f);
                SemanticsHelpers.setContentDescription(receiver, label);
                ClickActionAdapter adapter = new ClickActionAdapter(action, 2);
                // LabeledAction is given a null label, so only the content description set above
                // and the adapter reach the click semantics.
                receiver.set(SemanticsKeys.onClick, new LabeledAction(null, adapter));
                return UnitResult.INSTANCE;
            }
            // This branch is reached for kind 29 and for any other value outside 0..28.
            default -> {
                // Works like case 15, but observes with a kind-2 Listener over the flag and
                // returns a kind-5 ticket holding the scope and that listener.
                ScopeHolder scopeHolder = (ScopeHolder) capture1;
                LoadingFlag flag = (LoadingFlag) capture2;
                ContextHolder session = (ContextHolder) input;
                Listener listener = new Listener(2, flag);
                scopeHolder.getLifecycle().addObserver(listener);
                return new DispatchTicket(5, scopeHolder, listener);
            }
        }
    }
}
