/*
 * Writes each callback's value into a shared BooleanState or derives a new state from it. Strings,
 * tiles, load states and integers are stored as given, a route updates a navigation state, a
 * session replaces its same-id entry in a list, and a window event increments a counter. Kinds 4
 * and 6 instead forward the value to a transform held in the state.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One transform shared by several callbacks: kind picks the branch, and every branch returns
 * Unit.INSTANCE. The getClass() calls throw NullPointerException on a null argument before the
 * state is touched.
 * Here are 0, 1, 2 (a tab of the app shell chosen: RoomState is NavState, RoomType the route), 4, 6 to 11 and the default; the others are in PendingOptionsRest.
 */
public final class PendingOptions implements ValueTransform {
    public final int kind;
    public final BooleanState state;

    public PendingOptions(BooleanState booleanState, int i) {
        this.kind = i;
        this.state = booleanState;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        BooleanState booleanState = this.state;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                booleanState.setValue(str);
                return unit;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                booleanState.setValue(str2);
                return unit;
            case 2:
                SettingsRoute roomType = (SettingsRoute) obj;
                roomType.getClass();
                NavState roomState = (NavState) booleanState.getValue();
                roomState.getClass();
                // A different route produces a NavState.copy with that route; picking the current
                // route again only changes the state for Rooms, through withRoomType, and any
                // other repeat stores the same object again.
                if (roomType != roomState.roomType) {
                    roomState = NavState.copy(roomState, roomType, null, null, 6);
                } else if (roomType == SettingsRoute.Rooms) {
                    roomState = roomState.withRoomType(SettingsRoute.Rooms);
                }
                booleanState.setValue(roomState);
                return unit;
            case 4:
                Offset offset = (Offset) obj;
                ((ValueTransform) booleanState.getValue()).transform(offset);
                return unit;
            case 6:
                LoadState3 loadState3 = (LoadState3) obj;
                loadState3.getClass();
                ((ValueTransform) booleanState.getValue()).transform(loadState3);
                return unit;
            case 7:
                WeatherTile weatherTile = (WeatherTile) obj;
                weatherTile.getClass();
                booleanState.setValue(weatherTile);
                return unit;
            case 8:
                LoadState3 loadState32 = (LoadState3) obj;
                loadState32.getClass();
                booleanState.setValue(loadState32);
                return unit;
            case 9:
                String str3 = (String) obj;
                str3.getClass();
                booleanState.setValue(str3);
                return unit;
            case 10:
                // intValue() serves only to unbox, so a null Integer throws before the state is
                // written.
                Integer num = (Integer) obj;
                num.intValue();
                booleanState.setValue(num);
                return unit;
            case 11:
                AiringSession airingSession = (AiringSession) obj;
                airingSession.getClass();
                // Copies the list without any session that has the new session's id, then hands
                // that copy and the new session to ListUtil.plus; for example, ids [1, 2, 3] with
                // a new 2 filter down to [1, 3].
                Iterable iterable = (List) booleanState.getValue();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((AiringSession) next).id != airingSession.id) {
                        arrayList.add(next);
                    }
                }
                booleanState.setValue(ListUtil.plus(arrayList, airingSession));
                return unit;
            // Any other kind treats the state as a number and stores it plus one, so 4 becomes 5;
            // the WindowState cast rejects any other argument type.
            default:
                ((WindowState) obj).getClass();
                booleanState.setValue(Integer.valueOf(((Number) booleanState.getValue()).intValue() + 1));
                return unit;
        }
    }
}
