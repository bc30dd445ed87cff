/*
 * Two-argument function whose body is chosen by variant, using the captured receiver and argument.
 * Variant 0 inserts a record into a RecordList unless a Filter matches its key. Variant 1 shows or
 * deactivates a composable group according to a visibility flag. Every other variant attaches
 * content and an observer to a Store, or marks it pending when its host is not attached. Each
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda extends LambdaBase implements ComposableFunction {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public SwitchLambda(int i, Object obj, Object obj2) {
        super(2);
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.argument;
        Object obj4 = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                Record record = (Record) obj2;
                RecordList recordList = (RecordList) obj3;
                // Records whose key matches the filter are skipped; any other record goes in at
                // the given index, and Unit is emitted on the sink.
                if (!((Filter) obj4).predicate.matches(record.key)) {
                    recordList.add(intValue, record);
                    recordList.sink.emit(unit);
                }
                return unit;
            }
            case 1: {
                GroupComposer composer = (GroupComposer) obj;
                int changed = ((Number) obj2).intValue();
                // changed is passed as its low bit and as whether its two low bits differ from 2;
                // changed=2 gives (0, false) and changed=3 gives (1, true). When the composer
                // declines, the whole group is skipped.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToEnd();
                } else {
                    Holder holder = (Holder) obj4;
                    ComposableFunction composableFunction = (ComposableFunction) obj3;
                    Boolean visible = (Boolean) holder.visible.getValue();
                    boolean isVisible = visible;
                    // The visibility value is recorded and used as the group's key, and startGroup
                    // reports whether the group changed.
                    composer.recordValue(visible);
                    boolean groupChanged = composer.startGroup(isVisible);
                    if (isVisible) {
                        composableFunction.invoke(composer, 0);
                    } else {
                        // Deactivation requires that no nodes were emitted yet in this group.
                        if (composer.nodeCount != 0) {
                            ComposeRuntime.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.skipping) {
                            // A changed group has its slot range from start to end removed, after
                            // the stack is disabled and a DEFAULT step is queued; an unchanged
                            // group just skips to its end.
                            if (groupChanged) {
                                Group group = composer.currentGroup;
                                int groupStart = group.start;
                                int groupEnd = group.end;
                                ComposerStack composerStack = composer.stack;
                                composerStack.disable(false);
                                composerStack.host.queue.enqueue(ProtocolStep.DEFAULT);
                                BorderStyle.removeGroups(groupStart, groupEnd, composer.slots);
                                composer.currentGroup.reset();
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    }
                    // Clears a pending move once composition reaches the pending group, before the
                    // group is closed.
                    if (composer.pendingMove && composer.currentGroup.index == composer.pendingGroup) {
                        composer.pendingGroup = -1;
                        composer.pendingMove = false;
                    }
                    composer.endGroup(false);
                }
                return unit;
            }
            default: {
                Content content = (Content) obj;
                Observer observer = (Observer) obj2;
                Store store = (Store) obj4;
                CoordinateHost coordinateHost = store.host;
                // The callback argument is registered with the root's snapshot observer only while
                // the host is attached; otherwise the store is marked pending and nothing is
                // observed.
                if (coordinateHost.isAttached()) {
                    store.content = content;
                    store.observer = observer;
                    ThemeColors snapshotObserver = ((NodeTree) RectLookup.findRoot(coordinateHost)).getSnapshotObserver();
                    Key key = Store.SNAPSHOT_KEY;
                    snapshotObserver.palette.observe(store, Phase.OBSERVE, (ActionCallback) obj3);
                    store.pending = false;
                } else {
                    store.pending = true;
                }
                return unit;
            }
        }
    }
}
