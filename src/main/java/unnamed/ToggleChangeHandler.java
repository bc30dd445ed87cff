/*
 * A two-argument callback whose kind selects a branch. Kinds 0 and 1 compare a previous and a
 * current Resolver, and act only when the captured object is enabled and active() has changed:
 * they acquire a new Subscription on activation, and release and clear the held one on
 * deactivation. Kind 1 also notifies a listener, starts a coroutine, invalidates modifiers and
 * swaps connector handlers. Any other kind checks one descriptor element and stores the answer in
 * a FlagHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleChangeHandler extends ReflectiveFunction implements Function2 {
    public final int kind;

    /**
     * The first seven arguments go to ReflectiveFunction; i4 selects the branch, and the captured
     * object must be of the type that branch casts to.
     */
    public ToggleChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                Resolver previous = (Resolver) obj;
                Resolver current = (Resolver) obj2;
                ToggleState toggleState = (ToggleState) obj3;
                // Nothing happens while disabled or when active() is unchanged, so two equal
                // states in a row never subscribe twice.
                if (toggleState.enabled) {
                    boolean active = current.active();
                    if (active != previous.active()) {
                        if (active) {
                            // StateObserver fills ref during observeSnapshotReads; if ref stays
                            // null no subscription is held, otherwise the subscription is acquired
                            // before it is stored.
                            ValueRef ref = new ValueRef();
                            MapLifecycleObserver.observeSnapshotReads(toggleState, new StateObserver(6, ref, toggleState));
                            Subscription subscription = (Subscription) ref.value;
                            if (subscription != null) {
                                subscription.acquire();
                            } else {
                                subscription = null;
                            }
                            toggleState.subscription = subscription;
                            break;
                        } else {
                            // Releases the held subscription before dropping it, so each acquire
                            // on activation is matched by one release here.
                            Subscription oldSubscription = toggleState.subscription;
                            if (oldSubscription != null) {
                                oldSubscription.release();
                            }
                            toggleState.subscription = null;
                            break;
                        }
                    }
                }
                break;
            case 1:
                Resolver previousState = (Resolver) obj;
                Resolver currentState = (Resolver) obj2;
                ToggleOwner owner = (ToggleOwner) obj3;
                if (owner.enabled) {
                    boolean nowActive = currentState.active();
                    if (nowActive != previousState.active()) {
                        // The listener receives the new active flag before any subscription or
                        // coroutine work starts.
                        ValueTransform listener = owner.activeListener;
                        if (listener != null) {
                            listener.transform(Boolean.valueOf(nowActive));
                        }
                        Spec spec = BaseSpec.defaultSpec;
                        if (nowActive) {
                            // On activation a DispatchingSuspendLambda is started through
                            // Coroutines.createDeferred in the owner's scope, and a subscription
                            // is then captured and acquired the same way as in kind 0.
                            Coroutines.createDeferred(owner.scope(), null, null, new DispatchingSuspendLambda(owner, null, 5), 3);
                            ValueRef ownerRef = new ValueRef();
                            MapLifecycleObserver.observeSnapshotReads(owner, new CallbackTask(24, ownerRef, owner));
                            Subscription ownerSubscription = (Subscription) ownerRef.value;
                            if (ownerSubscription != null) {
                                ownerSubscription.acquire();
                            } else {
                                ownerSubscription = null;
                            }
                            owner.subscription = ownerSubscription;
                            Store store = owner.store;
                            // On activation findAncestorModifier runs only when a store exists,
                            // its node is enabled and the owner is still enabled; on deactivation
                            // only the owner must be enabled.
                            if (store != null && store.node().enabled && owner.enabled) {
                                FloatChecks.findAncestorModifier(owner, spec);
                            }
                        } else {
                            Subscription oldOwnerSubscription = owner.subscription;
                            if (oldOwnerSubscription != null) {
                                oldOwnerSubscription.release();
                            }
                            owner.subscription = null;
                            if (owner.enabled) {
                                FloatChecks.findAncestorModifier(owner, spec);
                            }
                        }
                        // Invalidation runs on every real change, in both directions.
                        ModifierInvalidator.invalidate(owner);
                        BleConnector connector = owner.connector;
                        if (connector != null) {
                            NoOpHandler2 pendingHandler = owner.pendingHandler;
                            // With a connector, activation first swaps out any pending handler
                            // through a NoOpHandler wrapper, then installs a fresh NoOpHandler2
                            // and keeps it as pending; deactivation only wraps and clears an
                            // existing one.
                            if (nowActive) {
                                if (pendingHandler != null) {
                                    owner.swapCallback(connector, new NoOpHandler(pendingHandler));
                                    owner.pendingHandler = null;
                                }
                                NoOpHandler2 newHandler = new NoOpHandler2();
                                owner.swapCallback(connector, newHandler);
                                owner.pendingHandler = newHandler;
                                break;
                            } else if (pendingHandler != null) {
                                owner.swapCallback(connector, new NoOpHandler(pendingHandler));
                                owner.pendingHandler = null;
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                // True only for a required element whose own descriptor is nullable; an optional
                // element gives false whatever its type. The result is stored in the FlagHolder
                // and also returned, the only branch that does not return Unit.
                Descriptor elementDescriptor = (Descriptor) obj;
                int intValue = ((Number) obj2).intValue();
                elementDescriptor.getClass();
                FlagHolder flagHolder = (FlagHolder) obj3;
                flagHolder.getClass();
                boolean result = !elementDescriptor.isElementOptional(intValue) && elementDescriptor.getElementDescriptor(intValue).isNullable();
                flagHolder.value = result;
                return Boolean.valueOf(result);
        }
        return unit;
    }
}
