@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

/** A notice: text of medium weight in the secondary colour (its restart is ScreenContentLambda's body 19). */
fun notice(text: String, composer: Composer, changed: Int) =
    ScreenSupport.styledText(-1201330019, 19, text, ColorTokens.secondaryText, HomeUiHelpers.sp(13), FontWeight.Medium, composer)
