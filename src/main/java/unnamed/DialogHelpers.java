package unnamed;

/** A time picker's dialog: an alert dialog with its title, the picker as its text, and confirm and dismiss buttons. */
public abstract class DialogHelpers {
    public static void timeDialog(ClickAction onDismissRequest, MemoizedLambda confirmButton, Modifier modifier, MemoizedLambda dismissButton,
            MemoizedLambda title, MemoizedLambda content, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        DialogComposables.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, title, content, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults);
    }
}
