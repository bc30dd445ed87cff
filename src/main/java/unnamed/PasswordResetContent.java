/*
 * Composable body with two modes chosen by kind. Kind 0 draws the password-reset form. It
 * remembers a coroutine scope and three states (email text, error, sending flag), and shows an
 * email field, an optional error text, a send button and a back button. The field and both buttons
 * are disabled while sending is true. Every other kind renders the SignIn settings route from the
 * held AccountRepository. Both modes skip their content when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import com.caldevik.app.R;
import com.caldevik.app.data.api.MobileBootResponse$Companion;

import java.time.Duration;

public final class PasswordResetContent implements Function3 {
    public final int kind;
    public final AccountRepository $authViewModel;
    public final Function2 $navigateBack;

    public PasswordResetContent(AccountRepository authViewModel, Function2 navigateBack, int kind) {
        this.kind = kind;
        this.$authViewModel = authViewModel;
        this.$navigateBack = navigateBack;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                ColumnScopeHolder scope = (ColumnScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // shouldExecute receives bit 0 of changed and whether bits 0x11 differ from 16.
                // For example, changed 0x10 gives (0, false) and changed 0x11 gives (1, true).
                if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Remembered slots are read in a fixed order: scope, email, error, sending,
                    // email callback, send action, back action. Compose pairs each rememberedValue
                    // call with its slot by position, so adding, removing or reordering a slot
                    // shifts every later slot.
                    Object scopeSlot = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmptyMarker.EMPTY;
                    // EMPTY marks a slot that holds nothing yet. The scope is therefore created on
                    // the first composition and reused on later ones.
                    if(scopeSlot == empty) {
                        scopeSlot = CoroutineLauncher.rememberScope(composer);
                        composer.updateRememberedValue(scopeSlot);
                    }
                    StateProvider2 coroutineScope = (StateProvider2) scopeSlot;
                    ClickAction localAction = (ClickAction) composer.consume(SettingsComponents.cache);
                    Object emailSlot = composer.rememberedValue();
                    if(emailSlot == empty) {
                        // Initial values are an empty email, a null error and a sending flag of
                        // false.
                        emailSlot = StateFactory.mutableStateOf("");
                        composer.updateRememberedValue(emailSlot);
                    }
                    LoadingFlag emailState = (LoadingFlag) emailSlot;
                    Object errorSlot = composer.rememberedValue();
                    if(errorSlot == empty) {
                        errorSlot = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(errorSlot);
                    }
                    LoadingFlag errorState = (LoadingFlag) errorSlot;
                    Object sendingSlot = composer.rememberedValue();
                    if(sendingSlot == empty) {
                        sendingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(sendingSlot);
                    }
                    LoadingFlag sendingState = (LoadingFlag) sendingSlot;
                    String emailLabel = StringResolver.stringResource(R.string.auth_field_email, composer);
                    String email = (String) emailState.getValue();
                    Object onEmailChangeSlot = composer.rememberedValue();
                    if(onEmailChangeSlot == empty) {
                        // Stored once with no keys. It captures emailState, which is itself
                        // remembered, so it keeps writing to the same state object.
                        onEmailChangeSlot = (AuthProvider) text -> { emailState.setValue(text); return unit; };
                        composer.updateRememberedValue(onEmailChangeSlot);
                    }
                    AuthProvider onEmailChange = (AuthProvider) onEmailChangeSlot;
                    // Keyboard options: an email keyboard (type 6).
                    // The email field is disabled while a send is in progress.
                    ComposeRuntimeHelper.AirQualityCard(emailLabel, email, onEmailChange, false, 6, null, !(Boolean) sendingState.getValue(), composer, 24960, 8);
                    ErrorMessage error = (ErrorMessage) errorState.getValue();
                    // Different group keys for the with-error and without-error cases keep the two
                    // layouts apart. The endGroup call after the branch closes whichever group was
                    // started.
                    if(error == null) {
                        composer.startReplaceableGroup(-507649937);
                    }
                    else {
                        composer.startReplaceableGroup(-507649936);
                        TextBlock.StyledText(ApiErrorMessages.resolve(error, composer), null, ColorUtil.withAlpha(0.68F, ColorTokens.error), null, HomeUiHelpers.sp(11), FontFamilyRef.primary, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
                    }
                    composer.endGroup(false);
                    // While sending is true the button shows the sending text; otherwise it shows
                    // the send-reset text.
                    String buttonLabel = StringResolver.stringResource(((Boolean) sendingState.getValue()).booleanValue() ? R.string.auth_button_sending : R.string.auth_button_send_reset, composer);
                    boolean buttonEnabled = !(Boolean) sendingState.getValue();
                    // The send action is rebuilt when the coroutine scope or view model instance
                    // changes, and reused otherwise. It receives the sending, error and email
                    // states along with the scope and view model.
                    boolean sendChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(this.$authViewModel);
                    Object sendSlot = composer.rememberedValue();
                    if(sendChanged || sendSlot == empty) {
                        SendResetAction sendAction = new SendResetAction(coroutineScope, sendingState, errorState, this.$authViewModel, emailState, 0);
                        composer.updateRememberedValue(sendAction);
                        sendSlot = sendAction;
                    }
                    ComposeRuntimeHelper.SelectableChip(0, (ClickAction) sendSlot, composer, buttonLabel, buttonEnabled);
                    String backLabel = StringResolver.stringResource(R.string.auth_button_back_to_sign_in, composer);
                    boolean backEnabled = !(Boolean) sendingState.getValue();
                    // Unlike the send action, these keys are compared with changed, which uses
                    // equality, rather than changedInstance, which compares identity.
                    boolean backChanged = composer.changed(localAction) | composer.changed(this.$navigateBack);
                    Object backSlot = composer.rememberedValue();
                    if(backChanged || backSlot == empty) {
                        backSlot = new TaskRunnable(22, localAction, this.$navigateBack);
                        composer.updateRememberedValue(backSlot);
                    }
                    ComposeRuntimeHelper.ToggleChip(0, (ClickAction) backSlot, composer, backLabel, backEnabled);
                }
                else {
                    // When composition is skipped, the output from the last run stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScopeHolder scope = (ColumnScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SettingsRoute route = SettingsRoute.SignIn;
                    AccountRepository authViewModel = this.$authViewModel;
                    // Account and auth state are read fresh on every run of this branch. They are
                    // passed on with the view model and a reference to navigateBack's invoke.
                    MobileBootResponse account = authViewModel.mobileBoot();
                    AuthStatus authState = authViewModel.getAuthState();
                    MobileBootResponse$Companion companion = MobileBootResponse.Companion;
                    Duration duration = AccountRepository.DEFAULT_DURATION;
                    PlaceholderScreens.routeScreen(route, account, authState, authViewModel, null, this.$navigateBack::invoke, composer, 4166, 208);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
