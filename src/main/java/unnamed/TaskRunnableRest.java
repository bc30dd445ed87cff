/*
 * Runs one of many unrelated actions chosen by kind, with the two stored objects as that action's
 * inputs, cast to whatever types the selected case needs. Each case treats first as the receiver
 * or source and second as its argument. It returns either a computed value (a name map, a state
 * holder, a descriptor, an offset, a Boolean) or Unit. Nothing is kept between calls, so run may
 * be called any number of times. A kind paired with objects of the wrong types fails with a
 * ClassCastException at a cast.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * TaskRunnable's bodies that it does not hold: kotlinx-serialization's JSON names
 * and descriptors, a saveable state holder, a sheet, a Bluetooth time-zone write, preference
 * listeners and updates, an asset fetch, a hash set's walk, text selection handles and values of
 * types held nowhere.
 */
public final class TaskRunnableRest implements ClickAction {
    /**
     * Only 0 to 11, 13, 14, 19, 24 to 26 and 28 have a case in run; every other value reaches
     * Branches.noMatch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnableRest(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        // obj holds second and obj2 holds first, so each case casts obj2 as its receiver and obj
        // as its argument.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj2;
                StringFormat format = (StringFormat) obj;
                // Maps each alternative name to the index of the element that owns it, in element
                // order and then in the order of that element's names.
                Map map2 = new LinkedHashMap();
                SerialModule serializersModule = format.serialModule;
                // Validation runs before any names are collected.
                NamesValidator.validate(format, serialDescriptor);
                int elementsCount = serialDescriptor.elementsCount();
                for (int i2 = 0; i2 < elementsCount; i2++) {
                    // Only JsonNames annotations are kept; annotations of other types are dropped.
                    ArrayList annotations = new ArrayList();
                    for (Object annotation : serialDescriptor.getElementAnnotations(i2)) {
                        if (annotation instanceof JsonNamesAnnotation) {
                            annotations.add(annotation);
                        }
                    }
                    // only a single names annotation per element is taken into account
                    JsonNamesAnnotation jsonNames = (JsonNamesAnnotation) (annotations.size() == 1 ? annotations.get(0) : null);
                    // An element with no names annotation, or with two or more, gets no
                    // alternative names at all.
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            // A name repeated within one element's own list also clashes, and the
                            // message then names that element twice.
                            for (String str : names) {
                                // Only the wording of the duplicate-name message depends on
                                // whether the descriptor is an enum.
                                String str2 = Objects2.safeEquals(serialDescriptor.getKind(), EnumKind.INSTANCE) ? "enum value" : "property";
                                // A name may map to only one element index; a repeat throws and
                                // names both elements.
                                if (map2.containsKey(str)) {
                                    // Example: element 0 with names a and b, followed by element 2
                                    // with name b, stores a and b against index 0 and then throws
                                    // here, naming element 2 as the newcomer and element 0 as the
                                    // holder.
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str);
                                    sb.append("' for ");
                                    sb.append(str2);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(i2));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str2);
                                    sb.append(' ');
                                    // The earlier index is read back from the map under the
                                    // clashing name, so the message can name the element that
                                    // already holds it.
                                    sb.append(serialDescriptor.getElementName(((Number) MapUtil.getValue(str, map2)).intValue()));
                                    sb.append(" in ");
                                    sb.append(serialDescriptor);
                                    throw new DuplicateNameException(sb.toString());
                                }
                                map2.put(str, i2);
                            }
                        }
                    }
                }
                // Descriptors with no alternative names share the empty map rather than a new one.
                return !map2.isEmpty() ? map2 : EmptyMaps.EMPTY;
            case 1:
                // Each run makes a new holder from the registry in first, the shared empty map and
                // the callback in second.
                return new SaveableStateHolder((SaveableRegistry) obj2, EmptyMaps.EMPTY, (ResultCallback) obj);
            case 2:
                SheetState sheetState = (SheetState) obj2;
                CoroutineContextHolder coroutineContext = (CoroutineContextHolder) obj;
                // The sheet is expanded only when PartiallyExpanded is reported; either way the
                // result is TRUE.
                if (((Boolean) sheetState.holder.state.get(SheetValue.PartiallyExpanded)).booleanValue()) {
                    CoroutineLauncher.launch(coroutineContext, null, null, new ExpandSheetAction(sheetState, null, 7), 3);
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            case 3:
                CharacteristicWriter characteristicWriter = (CharacteristicWriter) obj2;
                String zoneId = ((TimeZoneHolder) obj).zone.getId();
                // The zone id text is stored as the timezone characteristic value.
                characteristicWriter.write("timezone", new CharacteristicValue(BluetoothUuids.TIMEZONE_UUID, NumberParser.toBytes(zoneId)));
                return Unit.UNIT;
            case 4:
                ((SharedPreferences) obj2).unregisterOnSharedPreferenceChangeListener((PreferenceListener) obj);
                return Unit.UNIT;
            case 5:
                AssetRouteResourceFetcher assetRouteResourceFetcher = (AssetRouteResourceFetcher) obj2;
                CompletionAction task = (CompletionAction) obj;
                // The task runs only when nothing is in flight; otherwise it is not run here.
                if (((AtomicCounter) assetRouteResourceFetcher.inFlight).get() == 0) {
                    task.run();
                }
                return Unit.UNIT;
            case 6:
                ((PreferenceDraftStore) obj2).applyUpdate(new UpdateAction(26, (Preference) obj));
                return Unit.UNIT;
            case 7:
                ((PreferenceDraftStore) obj2).applyUpdate(new UpdateAction(25, (PreferenceValue) obj));
                return Unit.UNIT;
            case 8:
                String contentName = (String) obj2;
                ListUpdate arraySerializer = (ListUpdate) obj;
                // Builds a new contextual descriptor named by first, with an empty descriptor
                // array and an UpdateAction around second as its final argument.
                return DescriptorFactory.build(contentName, ContextualKind.INSTANCE, new SerialDescriptor[0], new UpdateAction(27, arraySerializer));
            case 9:
                ((AuthProvider) obj2).transform(((MtuRequest) obj).size);
                return Unit.UNIT;
            case 10:
                ((AuthProvider) obj2).transform(((Success) obj).outcome.value);
                return Unit.UNIT;
            case 11:
                ((AuthProvider) obj2).transform((Selection2) obj);
                return Unit.UNIT;
            case 13:
                NotificationPermissionController notificationPermissionController = (NotificationPermissionController) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj;
                // The query goes through the controller's host and its sendRequest, with second as
                // the coroutine context.
                notificationPermissionController.host.sendRequest.query(coroutineContext2);
                return Unit.UNIT;
            case 14:
                ElementConsumer consumer = (ElementConsumer) obj;
                NodeList nodes = (NodeList) obj2;
                // keys and ctrl run in parallel: slot n's element sits at keys[n], and its state
                // byte is byte n mod 8 of ctrl[n / 8], counting from the lowest byte.
                Object[] objArr = nodes.keys;
                long[] jArr = nodes.ctrl;
                // The last two control words are not scanned as full groups; length is the index
                // of the last group read.
                int length = jArr.length - 2;
                // With fewer than two control words no group is read, and the consumer is never
                // called.
                if (length >= 0) {
                    int i3 = 0;
                    // each control word holds eight slot bytes; a byte below 0x80 marks a filled slot
                    while (true) {
                        long j = jArr[i3];
                        // Groups with no filled slot are skipped without inspecting their bytes.
                        if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                            // The final group reads 7 slots instead of 8, then the walk stops.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                if ((255 & j) < 128) {
                                    // The slot index is group times 8 plus the byte position, e.g.
                                    // group 2, byte 3 gives slot 19.
                                    consumer.accept(objArr[(i3 << 3) + i5]);
                                }
                                j >>= 8;
                            }
                            if (i4 != 8) {
                                return Unit.UNIT;
                            }
                        }
                        // When the last group holds no filled slot it is skipped above, so the
                        // walk ends here instead.
                        if (i3 == length) {
                            return Unit.UNIT;
                        }
                        i3++;
                    }
                }
                return Unit.UNIT;
            case 19:
                SelectionController selectionController = (SelectionController) obj2;
                // second is a LoadingFlag whose value is a PackedOffset; its packed long is the
                // raw position handed to SelectionGeometry.
                long position = ((PackedOffset) ((LoadingFlag) obj).getValue()).packedValue;
                SelectionRange selection = selectionController.getSelection();
                // packed pair of NaN floats, meaning no position
                long offset = 9205357640488583168L;
                if (selection != null) {
                    DragHandle handle = selectionController.getDraggingHandle();
                    int handleIndex;
                    if (handle == null) {
                        handleIndex = -1;
                    } else {
                        // The table turns the dragged handle's ordinal into the branch number
                        // checked below; a null handle gets -1 instead.
                        handleIndex = SelectionSwitchMaps.$SwitchMap$unnamed$DragHandle[handle.ordinal()];
                    }
                    // With no handle being dragged, the offset stays as no position.
                    if (handleIndex != -1) {
                        // Branch 1 measures against the selection's start and branch 2 against its
                        // end, both with the same raw position.
                        if (handleIndex != 1) {
                            if (handleIndex != 2) {
                                if (handleIndex != 3) {
                                    // A table value other than 1, 2 or 3 goes to Branches.noMatch,
                                    // after which null is returned instead of an offset.
                                    Branches.noMatch();
                                    return null;
                                }
                                // A cursor handle is refused, since this selection has no cursor.
                                Errors.illegalState("SelectionContainer does not support cursor");
                                return null;
                            }
                            offset = SelectionGeometry.handlePosition(selectionController, position, selection.end);
                        } else {
                            offset = SelectionGeometry.handlePosition(selectionController, position, selection.start);
                        }
                    }
                }
                // The offset is still the no-position value when there is no selection or no
                // handle is being dragged.
                return new OffsetValue(offset);
            case 24:
                Function2 onNavigate2 = (Function2) obj2;
                PairingInfo pairing = (PairingInfo) obj;
                // The navigation callback gets the Bluetooth pairings route and the pairing's
                // address as its two arguments, and its result is discarded.
                onNavigate2.invoke(SettingsRoute.BluetoothPairings, pairing.address);
                return Unit.UNIT;
            case 25:
                ((AuthProvider) obj2).transform((Color2) obj);
                return Unit.UNIT;
            case 26:
                ((AuthProvider) obj2).transform((MatchedRule) obj);
                return Unit.UNIT;
            case 28:
                ((AuthProvider) obj2).transform((ScrollState) obj);
                return Unit.UNIT;
            default:
                // Kinds with no case, such as 12, 15 to 18, 20 to 23 and 27, come here, and null
                // follows if Branches.noMatch returns.
                Branches.noMatch();
                return null;
        }
    }
}
