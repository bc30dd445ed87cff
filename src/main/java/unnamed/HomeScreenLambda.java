/*
 * Composable lambda with two bodies, chosen by the switchId that each constructor fixes. Body 0
 * tints picker content with the selected or unselected color from PickerColors. Body 1 lays out
 * the hour labels of a clock face, plus an optional inner circle. state and content are stored as
 * Object and cast back to the types the matching constructor received.
 */
package unnamed;

public final class HomeScreenLambda implements Function2 {
    public final int switchId;
    public final Object state;
    public final Object content;
    public final boolean selected;

    public HomeScreenLambda(PickerColors state, boolean selected, MemoizedLambda content) {
        this.switchId = 0;
        this.state = state;
        this.selected = selected;
        this.content = content;
    }

    public HomeScreenLambda(HourValues state, SliderController content, boolean selected) {
        this.switchId = 1;
        this.state = state;
        this.content = content;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                PickerColors colors = (PickerColors) this.state;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(-864293207);
                composer.endGroup(false);
                // The chosen color is provided through DefaultDuration.LOCAL to the wrapped
                // content lambda.
                long color = this.selected ? colors.selectedColor : colors.unselectedColor;
                LocalProvider.provide(DefaultDuration.LOCAL.provides(new ColorUtil(color)), ComposableLambdaFactory.rememberLambda(-893579015, new ContentWrapper(1, (MemoizedLambda) this.content), composer), composer, 56);
                composer.startReplaceableGroup(-863072055);
                composer.endGroup(false);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                SliderController controller = (SliderController) this.content;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(1866272144);
                HourValues hours = (HourValues) this.state;
                int count = hours.size;
                for (int index = 0; index < count; index++) {
                    // In 24-hour mode outside selection mode 1, labels show the hour modulo 12, so
                    // 15 becomes 3 and 12 becomes 0; otherwise the stored value is shown
                    // unchanged.
                    int hour = controller.state.is24Hour() && controller.state.selectionMode() != 1 ? hours.get(index) % 12 : hours.get(index);
                    // The semantics object depends only on the index, so it is rebuilt only when
                    // the index at this position differs from the previous composition.
                    boolean invalid = composer.changed(index);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmptyMarker.EMPTY) {
                        remembered = new IndexedSemantics(index, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    HourClockUtil.clockText(PointerInput.semantics(Modifier.INSTANCE, false, (AuthProvider) remembered), controller, hour, this.selected, composer, 0);
                }
                composer.endGroup(false);
                // The inner circle is drawn only in 24-hour mode with selection mode 0; the
                // distinct group keys of the two outcomes let the composer tell the branches
                // apart.
                if (controller.state.selectionMode() != 0 || !controller.state.is24Hour()) {
                    composer.startReplaceableGroup(2021505641);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(2020585964);
                // The inner circle gets a layout id, a fixed size and a circular background before
                // its hour content is arranged at innerCircleRadius.
                Modifier modifier = SizeModifier.size(BooleanUtil.layoutId(Modifier.INSTANCE, ClockLayoutId.InnerCircle), ClickableHelper.innerCircleSize);
                DpValue shape = DimensionFactory.circleShape;
                HourClockUtil.circularLayout(BackgroundModifiers.background(modifier, ColorUtil.INNER_CIRCLE_BACKGROUND, shape), HourClockUtil.innerCircleRadius, ComposableLambdaFactory.rememberLambda(-1385767514, new InnerCircleContent(controller, this.selected), composer), composer, 432);
                composer.endGroup(false);
                return Unit.INSTANCE;
            }
        }
    }
}
