/*
 * Moves a settings value to a target, either committing it at once or animating it through
 * AnimationHelpers.animateWithSpec. animateSetting picks a spec from the current value, while
 * animateLoading takes the spec stored in a LoadingFlag and then stores defaultSpec there.
 * animateSlider unpacks the min and max flags for HourClockUtil.
 */
package unnamed

internal object AnimateValueCoroutine {
    suspend fun animateSetting(
        settings: SettingsSynchronizer,
        newValue: Float,
        animate: Boolean,
        config: SpecConfig,
        defaultSpec: InputInteraction
    ) {
        // An equal current value returns early, so nothing is committed or animated.
        if (settings.state.value.dp.equalsFloat(newValue)) return

        if (!animate) {
            settings.commit(DpUtil(newValue))

            return
        }

        val oldValue = settings.state.value.dp
        // The starting value picks the spec: LongId(0) at 0, ConnectRequest at config.threshold,
        // and null otherwise, passed alongside defaultSpec.
        val animationSpec = when {
            oldValue.equalsFloat(0f) -> LongId(0)
            oldValue.equalsFloat(config.threshold) -> ConnectRequest()
            oldValue.equalsFloat(0f) -> IdleSpec()
            else -> null
        }
        AnimationHelpers.animateWithSpec(
            settings,
            newValue,
            animationSpec,
            defaultSpec,
        )
    }

    suspend fun animateLoading(
        settings: SettingsSynchronizer,
        newValue: Float,

        animate: Boolean,
        defaultSpec: InputInteraction,
        prevSpec: LoadingFlag
    ) {
        if (settings.state.value.dp.equalsFloat(newValue)) return

        if (!animate) {
            settings.commit(DpUtil(newValue))
        } else {
            AnimationHelpers.animateWithSpec(settings, newValue, prevSpec.value as InputInteraction, defaultSpec)
        }

        // This runs after both branches, so the next animated call uses defaultSpec even after an
        // instant commit.
        prevSpec.value = defaultSpec
    }

    suspend fun animateSlider(
        slider: SliderController,
        min: LoadingFlag,
        max: LoadingFlag,
        value: Float,
        isRtl: Boolean,
    ) {
        // min must hold a PackedOffset and max a PackedSize, or these casts throw
        // ClassCastException.
        val (currMin, currMax) = min.value as PackedOffset
        val packedMax = (max.value as PackedSize).packed
        HourClockUtil.animateSlider(
            slider,
            currMin,
            currMax,
            value,
            isRtl,
            packedMax,
            AnimationRecorder(),
        )
    }
}
