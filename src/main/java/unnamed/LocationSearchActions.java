/*
 * Turns a numbered click into a call on the search view model passed as receiver. Each case casts
 * the receiver itself, and any kind outside 19 to 24 falls to the default retry. Starting a search
 * and saving both go through launchRequest with a new state and a task, while the cancel cases
 * call cancel and then reset the state to idle.
 */
package unnamed;

import kotlin.Unit;

/**
 * SwitchContinuation's bodies 19 to 25: the home-location page's actions on its
 * view model. 19 and 21 find the approximate location, 20, 22 and 24 cancel back to idle, 23 saves
 * the ready place, 25 (the default) tries again. The state names are LocationSearchNames'.
 */
public final class LocationSearchActions implements ClickAction, LocationSearchNames {
    public final int kind;
    public final Object receiver;

    /**
     * The argument order is receiver first, then kind.
     */
    public LocationSearchActions(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        // Cases 19 and 21 share this source, so both start an IP-based location lookup.
        LocationSource source = LocationSource.Ip;
        Unit done = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 19: {
                SearchViewModel viewModel = (SearchViewModel) target;
                viewModel.launchRequest(new LoadingState(source), new PushTaskContinuation(viewModel, null, 4));
                return done;
            }
            case 20: {
                SearchViewModel viewModel = (SearchViewModel) target;
                // cancel runs before the state is set, so the idle state is written only after the
                // request is cancelled.
                viewModel.cancel();
                viewModel.setInternalState(new IdleState(null));
                return done;
            }
            case 21: {
                SearchViewModel viewModel = (SearchViewModel) target;
                viewModel.launchRequest(new LoadingState(source), new PushTaskContinuation(viewModel, null, 4));
                return done;
            }
            case 22: {
                SearchViewModel viewModel = (SearchViewModel) target;
                viewModel.cancel();
                viewModel.setInternalState(new IdleState(null));
                return done;
            }
            case 23: {
                SearchViewModel viewModel = (SearchViewModel) target;
                // The flow's value is read once, so a state change after this read does not affect
                // the choice below.
                State state = (State) viewModel.stateFlow.getValue();
                // A selection is made only from a ready state. In any other state this does
                // nothing.
                if (state instanceof ReadyState) {
                    LocationSuggestion payload = ((ReadyState) state).payload;
                    // The same payload goes to both SelectedState and the registration task, so
                    // the place that is saved is the one that was shown.
                    viewModel.launchRequest(new SelectedState(payload), new PushRegistrationTask(viewModel, payload, null));
                }
                return done;
            }
            case 24: {
                SearchViewModel viewModel = (SearchViewModel) target;
                viewModel.cancel();
                viewModel.setInternalState(new IdleState(null));
                return done;
            }
            default:
                ((SearchViewModel) target).retry();
                return done;
        }
    }
}
