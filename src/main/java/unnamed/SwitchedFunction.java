package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One transform whose behaviour is picked by caseIndex. Each case casts first, second and the
 * argument p to the types it expects, so a caseIndex paired with values of other types throws
 * ClassCastException.
 * Here are 3 an alerts setting's box, 21 a device's settings route or the fallback, 22 a room's detail, 25 (as the
 * default) a scaled size; the others are in SwitchedFunctionRest.
 */
public final class SwitchedFunction implements ValueTransform {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public SwitchedFunction(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override public final Object transform(Object p) {
        int idx = caseIndex;
        Object result = null;
        switch (idx) {
            case 3: {
                ComposableFunction box = (ComposableFunction) first;
                String v = (String) second;
                AlertsSettings a = (AlertsSettings) p;
                // getClass() throws NullPointerException when p is null, so a null settings value
                // fails before invoke.
                a.getClass();
                return (AlertsSettings) box.invoke(a, v);
            }
            case 21: {
                ComposableFunction nav = (ComposableFunction) first;
                ClickAction act = (ClickAction) second;
                Integer devId = (Integer) p;
                // A device id opens that device's settings route with the id as a string. A null
                // id runs the fallback action instead.
                if (devId != null) {
                    int deviceIdInt = devId.intValue();
                    nav.invoke(SettingsRoute.Device, String.valueOf(deviceIdInt));
                } else {
                    act.perform();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableFunction selCb = (ComposableFunction) first;
                SettingsRoute detail = (SettingsRoute) second;
                RoomDevice room = (RoomDevice) p;
                room.getClass();
                String roomId = room.id;
                selCb.invoke(detail, roomId);
                return Unit.INSTANCE;
            }
            default: {
                StateValue scaleKey = (StateValue) first;
                BooleanState boolState = (BooleanState) second;
                PackedSize2 size = (PackedSize2) p;
                // Both dimensions are scaled by the same factor. For example, 100 by 50 at factor
                // 1.5 becomes 150 by 75.
                float factor = ((Number) scaleKey.getValue()).floatValue();
                long packed = size.packedValue;
                // Width and height are packed as two float bit patterns in one long.
                float w = Float.intBitsToFloat((int) (packed >> 32)) * factor;
                float h = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) * factor;
                boolean diffW = Float.intBitsToFloat((int) (((PackedSize2) boolState.getValue()).packedValue >> 32)) != w;
                // The state is written only when the scaled width or height differs from the
                // stored size, which avoids redundant state writes.
                boolean changed = diffW
                        || Float.intBitsToFloat((int) (((PackedSize2) boolState.getValue()).packedValue & 0xFFFFFFFFL)) != h;
                if (changed) {
                    // Repacks the two floats the same way they were unpacked: width in the high 32
                    // bits, height in the low 32 bits.
                    long newPacked = ((long) Float.floatToRawIntBits(w) << 32) |
                            (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
                    boolState.setValue(new PackedSize2(newPacked));
                }
                return Unit.INSTANCE;
            }
        }
    }

    // The leading argument is accepted but not stored.
    public SwitchedFunction(Object ignored, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
}
