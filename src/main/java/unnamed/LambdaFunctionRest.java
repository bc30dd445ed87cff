/*
 * Runs one of many unrelated callback bodies, picked by value, with input and state cast to the
 * types that body needs. The bodies cover change-count replay, focus search, writing insets to
 * rulers, pointer lookups, color clamping, node traversal, choosing a transition spec, a once-only
 * emit, cached and listener draws, removing subscriptions, graphics-layer setup and completing
 * continuations. Both fields are final, so an instance always runs the same body. Any value not
 * listed, including 9, goes to the default body. A state of the wrong type fails with
 * ClassCastException on the first call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class serving many callbacks; value chooses the branch and the type state is cast to.
 * LambdaFunction's other bodies (it holds 9 (as the default) a cancellation signal cancelled on a failure); they need what the build does not hold.
 */
public final class LambdaFunctionRest extends Lambda implements ValueTransform {
   /**
    * Chooses the branch in transform; no case is written for 9, so it reaches the default.
    */
   public final int value;
   /**
    * Its expected type depends on value: ChangeTracker for 0, FocusRequest for 1, TaskQueue for
    * 20, CompletionWaiter for the default.
    */
   public final Object state;

   public LambdaFunctionRest(int value, Object state) {
      // Arity one, matching transform's single input.
      super(1);
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object transform(Object input) {
      switch (this.value) {
         case 0: {
            MutationScope scope = (MutationScope)input;
            ChangeTracker tracker = (ChangeTracker)this.state;
            // Integer.MAX_VALUE depth means nothing is recorded.
            if (scope.depth() != Integer.MAX_VALUE) {
               // Flushing depends on the enabled flag, but the entries below are recorded either
               // way.
               if (scope.config().enabled) {
                  scope.flush();
               }

               // Each entry's key and count are recorded against the scope's owner before the
               // parent walk begins.
               for (Map.Entry entry : (Set<Map.Entry>)scope.config().entries.entrySet()) {
                  ChangeTracker.record(tracker, (TrackedKey)entry.getKey(), ((Number)entry.getValue()).intValue(), scope.owner());
               }

               Store store = scope.owner().parent;
               // getClass throws NullPointerException when the owner has no parent, so the walk
               // needs a parent to exist at every step.
               store.getClass();

               // Replays recorded counts up the parent chain until reaching the tracker root's
               // owner; this loops if root is not an ancestor.
               while (!store.equals(tracker.root.owner())) {
                  // Each store's own counts are recorded again with that store as owner, one level
                  // at a time.
                  for (TrackedKey key : (Set<TrackedKey>)tracker.mapFor(store).keySet()) {
                     ChangeTracker.record(tracker, key, tracker.countFor(store, key), store);
                  }

                  store = store.parent;
                  store.getClass();
               }
            }

            return Unit.INSTANCE;
         }
         case 1:
            // Returns whatever the search finds in the request's direction, unchanged.
            return ((FocusSearch)input).findNext(((FocusRequest)this.state).direction);
         case 2: {
            LayoutSnapshot snapshot = (LayoutSnapshot)input;
            NodeTree tree = ((NodeHolder)this.state).tree;
            // With no nodes on the insets listener, nothing is written and dirty stays as it was.
            if (tree.getInsetsListener().nodes.size() > 0) {
               RectStore store = TrackSupport.store;
               snapshot.dirty = true;
               MeasuredNode node = snapshot.node;
               Bounds bounds = node.measureBounds();
               // A sentinel origin means none captured yet, so origin and extent are taken from
               // the current bounds once.
               if (PackedOffset.areEqual(snapshot.origin, 9223372034707292159L)) {
                  snapshot.origin = RouteUtils.roundFloatPair(bounds.packedAt(0L));
                  snapshot.extent = bounds.packedSize();
               }

               // Bounds and the origin are captured before this flush; the size read next comes
               // after it.
               node.getOwner().pending.flush();
               long size = bounds.packedSize();
               SlotMap slots = tree.getInsetsListener().slots;
               // size packs width in the high 32 bits and height in the low 32 bits.
               int width = (int)(size >> 32);
               int height = (int)(size & 4294967295L);

               for (TrackProperty property : TrackSupport.properties) {
                  Object slotValue = slots.get(property);
                  // Every tracked property needs a slot, or getClass throws NullPointerException
                  // here.
                  slotValue.getClass();
                  InsetsSlot slot = (InsetsSlot)slotValue;
                  // Write order per property: start slot with the first mark, then optionally
                  // source and target, then end slot with the second mark.
                  TrackSupport.write(snapshot, ((TrackPropertyImpl)property).startSlot, slot.firstMark, width, height);
                  // Source and target tracks are written only while the slot's inactive state is
                  // true.
                  if ((Boolean)slot.inactiveState.getValue()) {
                     TrackSupport.write(snapshot, slot.sourceTrack, slot.thirdMark, width, height);
                     TrackSupport.write(snapshot, slot.targetTrack, slot.fourthMark, width, height);
                  }

                  TrackSupport.write(snapshot, ((TrackPropertyImpl)property).endSlot, slot.secondMark, width, height);
               }

               StateList observers = tree.getInsetsListener().observers;
               // Observer rects are written only while the observer list is active.
               if (observers.isActive()) {
                  IndexedRects rects = tree.getInsetsListener().rects;
                  Object[] items = observers.items;
                  int count = observers.size;

                  // observers and rects are matched by index, so both lists must stay the same
                  // length.
                  for (int index = 0; index < count; index++) {
                     StateValue rectState = (BooleanState)items[index];
                     Rulers rulers = (Rulers)rects.get(index);
                     Rect rect = (Rect)rectState.getValue();
                     // The four edges of each rect go to the matching rulers, left, top, right and
                     // bottom in turn.
                     snapshot.writeRuler(rulers.leftRuler(), rect.left);
                     snapshot.writeRuler(rulers.topRuler(), rect.top);
                     snapshot.writeRuler(rulers.rightRuler(), rect.right);
                     snapshot.writeRuler(rulers.bottomRuler(), rect.bottom);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 3:
            // Returns a boxed Boolean: true when the map holds the event's pointer id.
            return ((IntKeyHashMap)this.state).containsKey(((PointerEvent)input).pointerId);
         case 4:
            return LayoutNodes.renderPointer((PointerEvent)input, (Resources)this.state);
         case 5:
            ((CoordinateHost)this.state).updateDirection((LayoutDirectionRef)input);
            return Unit.INSTANCE;
         case 6: {
            Rect2 rect = (Rect2)input;
            ModifierNode node = (AttachableBinding)this.state;
            // A detached node ignores the rect; a coroutine is launched only while the node is
            // attached.
            if (node.attached) {
               Coroutines.launch(node.coroutineScope(), null, null, new BleSuspendTask(node, rect, null, 12), 3);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            ContentDrawHost drawHost = (ContentDrawHost)input;
            ((ValueTransform)this.state).transform(drawHost);
            drawHost.drawContent();
            return Unit.INSTANCE;
         }
         case 8: {
            ColorSpec color = (ColorSpec)input;
            // Components are clamped: first and fourth to 0..1, second and third to -0.5..0.5;
            // e.g. second 0.7 becomes 0.5.
            float first = color.first;
            if (first < 0.0F) {
               first = 0.0F;
            }

            if (first > 1.0F) {
               first = 1.0F;
            }

            float second = color.second;
            if (second < -0.5F) {
               second = -0.5F;
            }

            if (second > 0.5F) {
               second = 0.5F;
            }

            float third = color.third;
            if (third < -0.5F) {
               third = -0.5F;
            }

            if (third > 0.5F) {
               third = 0.5F;
            }

            float fourth = color.fourth;
            if (fourth < 0.0F) {
               fourth = 0.0F;
            }

            if (fourth > 1.0F) {
               fourth = 1.0F;
            }

            // The clamped components are built in SRGB, then packed against the state's color
            // space; the packed long is wrapped in a new ConstantsSource.
            long packed = ConstantsSource.pack(DividerRow.create(first, second, third, fourth, ColorSpaceSet.SRGB), (ColorSpaceHolder)this.state);
            return new ConstantsSource(packed);
         }
         case 10: {
            ContextHolder holder = (ContextHolder)input;
            ContextSource source = (ContextSource)this.state;
            // The result is RouteResult(7, source) for any ContextHolder input; the cast still
            // rejects input of any other type.
            return new RouteResult(7, source);
         }
         case 11:
            // True when the input differs from the holder's current state value, compared through
            // UiHelpers.safeEquals.
            return !UiHelpers.safeEquals(input, ((StateHolder)this.state).state.getValue());
         case 12:
            ((LayerScope)input).setAlpha(((Number)((StateValue)this.state).getValue()).floatValue());
            return Unit.INSTANCE;
         case 13: {
            Throwable error = (Throwable)input;
            PermissionChecker checker = (PermissionChecker)this.state;
            // A null input sends no ErrorEvent, but the session check below still runs.
            if (error != null) {
               checker.events.trySend(new ErrorEvent(error));
            }

            // only close the session if it has already been created
            if (checker.state.rawValue != HybridHelpers.eightHelper) {
               ((Session)checker.state.getValue()).close();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            // Starts as ContinueTraversal; only an inactive owner changes what is returned.
            TraversalAction action = TraversalAction.ContinueTraversal;
            TraversalNode node = (TraversalNode)input;
            // Inactive owners skip their subtree; active nodes are unlinked after their successor
            // is visited.
            if (!node.owner.active) {
               action = TraversalAction.SkipSubtreeAndContinueTraversal;
            } else {
               TraversalNode next = node.next;
               if (next != null) {
                  TraversalVisitor visitor = (TraversalVisitor)this.state;
                  // A new visitor of kind 14 handles the successor. The successor's children are
                  // walked only when that visit also returns ContinueTraversal.
                  LambdaFunctionRest nested = new LambdaFunctionRest(14, visitor);
                  if (nested.transform(next) == action) {
                     FloatChecks.traverseChildren(next, nested);
                  }
               }

               // Links are cleared only after the successor has been read and visited, so this
               // order must stay.
               node.next = null;
               node.prev = null;
            }

            return action;
         }
         case 15: {
            TransitionStep step = (TransitionStep)input;
            TransitionScope scope = (TransitionScope)this.state;
            TransitionSpec spec = null;
            EnterExitState preEnter = EnterExitState.PreEnter;
            EnterExitState visible = EnterExitState.Visible;
            // Enter and exit transitions use their own spring spec, otherwise or when unset the
            // default.
            if (step.isTransitioning(preEnter, visible)) {
               // Example: a Visible to PreEnter step matches neither test and gets DEFAULT.
               SpringValue spring = scope.enterState.data.spring;
               if (spring != null) {
                  spec = spring.value;
               }
            } else if (step.isTransitioning(visible, EnterExitState.PostExit)) {
               SpringValue spring = scope.exitState.data.spring;
               if (spring != null) {
                  spec = spring.value;
               }
            } else {
               spec = FallbackValues.DEFAULT;
            }

            // A missing spring, or one whose spec is null, also ends as DEFAULT, so the result is
            // never null as long as DEFAULT is not null.
            return spec == null ? FallbackValues.DEFAULT : spec;
         }
         case 16: {
            Unit unit = Unit.INSTANCE;
            // compareAndSet makes the emit happen at most once per process.
            if (DispatchOnce.claimed.compareAndSet(false, true)) {
               ((SharedFlowHolder)this.state).emit(unit);
            }

            // Returns Unit whether or not this call won the claim.
            return unit;
         }
         case 17: {
            DrawPass pass = (DrawPass)input;
            CacheNode node = (CacheNode)this.state;
            CacheEntry cached = node.cached;
            // The cached entry is placed into the target transaction only when enabled, ready and
            // present; the trace is always ended.
            if (node.enabled && node.ready && cached != null) {
               // The trace begins and the current transaction is committed before the cached entry
               // is placed into the source's target transaction.
               Fetcher fetcher = pass.scope();
               long trace = fetcher.beginTrace();
               fetcher.transaction().commit();

               try {
                  ((Fetcher)((DrawResult)fetcher.source).target).transaction().put(cached);
                  node.draw(pass);
               } finally {
                  // endTrace sits in finally, so the trace is closed even when put or draw throws.
                  StringBuilders.endTrace(fetcher, trace);
               }
            } else {
               // When the entry is disabled, not ready or missing, the node draws without any
               // trace or transaction work.
               node.draw(pass);
            }

            return Unit.INSTANCE;
         }
         case 18: {
            DrawPass pass = (DrawPass)input;
            DrawCallbackNode node = (DrawCallbackNode)this.state;
            // The transaction is read even when no listener is set.
            TransactionHandle transaction = pass.scope().transaction();
            ComposableFunction listener = node.listener;
            if (listener != null) {
               // The listener receives the transaction and the scope's target cast to CacheNode.
               listener.invoke(transaction, (CacheNode)pass.scope().target);
            }

            return Unit.INSTANCE;
         }
         case 19: {
            PaintEvent event = (PaintEvent)input;
            PaintNode node = (PaintNode)this.state;
            // The node draws before the listener sees the event.
            node.draw(event);
            ValueTransform listener = node.listener;
            if (listener != null) {
               listener.transform(event);
            }

            return Unit.INSTANCE;
         }
         case 20: {
            Subscription subscription = (Subscription)input;
            Connection connection = subscription.connection;
            if (connection != null) {
               // The connection is closed and cleared first, so a repeat call skips the close.
               connection.closeConnection();
               subscription.connection = null;
            }

            TaskQueue taskQueue = (TaskQueue)this.state;
            ItemList queue = taskQueue.queue;
            Object[] content = queue.content;
            int size = queue.size;
            int index = 0;

            while (true) {
               if (index >= size) {
                  // -1 marks the subscription as not found.
                  index = -1;
                  break;
               }

               // Linear search for the subscription; removal happens only when found.
               if (UiHelpers.safeEquals((WeakValueReference)content[index], subscription)) {
                  break;
               }

               index++;
            }

            if (index >= 0) {
               // Only the first matching entry is removed.
               queue.removeAt(index);
            }

            // The dispatcher runs once the queue becomes empty.
            if (queue.size == 0) {
               // Example: a queue holding only this subscription drops to size 0 and the
               // dispatcher runs. An already empty queue also triggers it.
               taskQueue.dispatcher.run();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            Throwable error = (Throwable)input;
            ((PendingFuture)this.state).cancel(false);
            return Unit.INSTANCE;
         }
         case 22: {
            ItemEvent event = (ItemEvent)input;
            ((ItemList)this.state).add(event);
            return Boolean.TRUE;
         }
         case 23: {
            MotionEvent event = (MotionEvent)input;
            ((ControllerHost)((HostHolder)this.state).host()).dispatchTouch(event);
            return Unit.INSTANCE;
         }
         case 24:
            // Kinds 24 and 25 both configure a ClickBuilder: 24 applies the captured options, and
            // 25 sets the label text.
            ClickSupport.apply((ClickBuilder)input, ((ClickableOptions)this.state).options);
            return Unit.INSTANCE;
         case 25:
            ClickSupport.setLabel((ClickBuilder)input, (String)this.state);
            return Unit.INSTANCE;
         case 26:
            ((List)input).add((Float)((FloatSupplier)this.state).get());
            return true;
         case 27: {
            LayerScope layer = (LayerScope)input;
            ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement)this.state;
            float elevation = element.elevation;
            // Elevation is scaled by density: an elevation of 4 at density 2.75 gives 11.
            layer.setShadowElevation(layer.density.value() * elevation);
            layer.setShape(element.shape);
            layer.setClip(element.clip);
            layer.setAmbientShadowColor(element.ambientShadowColor);
            layer.setSpotShadowColor(element.spotShadowColor);
            return Unit.INSTANCE;
         }
         case 28: {
            LayerScope layer = (LayerScope)input;
            GraphicsLayerValues values = (GraphicsLayerValues)this.state;
            layer.setPivotX(values.pivotX);
            layer.setPivotY(values.pivotY);
            layer.setAlpha(values.alpha);
            // rotationX is always reset to 0, whatever the values hold.
            layer.setRotationX(0.0F);
            layer.setScaleX(values.scaleX);
            // Example: a camera distance of 8 on a layer already at 8 leaves mutatedFields
            // unchanged.
            float cameraDistance = values.cameraDistance;
            // The mutated-field bits are set only when the value actually changes.
            if (layer.cameraDistance != cameraDistance) {
               layer.mutatedFields |= 0x800;
               layer.cameraDistance = cameraDistance;
            }

            layer.setRenderEffect(values.renderEffect);
            layer.setShape(values.shape);
            layer.setClip(values.clip);
            layer.setAmbientShadowColor(values.ambientShadowColor);
            layer.setSpotShadowColor(values.spotShadowColor);
            int compositingStrategy = values.compositingStrategy;
            // Compositing strategy follows the same rule with its own bit: the field and bit
            // change only on a real difference.
            if (layer.compositingStrategy != compositingStrategy) {
               layer.mutatedFields |= 0x80000;
               layer.compositingStrategy = compositingStrategy;
            }

            return Unit.INSTANCE;
         }
         default: {
            Throwable error = (Throwable)input;
            CompletionWaiter waiter = (CompletionWaiter)this.state;
            ContinuationHandle continuation = waiter.continuation;
            // The continuation receives the error as given, which may be null; with no
            // continuation stored, nothing is completed.
            if (continuation != null) {
               continuation.complete(error);
            }

            // Cleared after completion so the continuation is never completed twice.
            waiter.continuation = null;
            return Unit.INSTANCE;
         }
      }
   }
}
