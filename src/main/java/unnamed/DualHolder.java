package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseIntArray;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.maplibre.android.camera.CameraPosition;

/**
 * One holder type for many unrelated roles; kind picks the role, and the meaning and runtime type
 * of first and second depend on which constructor ran. Calling a method meant for another kind
 * fails at the cast.
 * Here are its general constructor and its string pair's text, hash and equality (kind 9); its other roles are in DualHolderRest.
 */
public final class DualHolder {
    public int kind;
    public Object first;
    public Object second;

    private final void noOp() {}

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return "Pair{" + ((String) this.first) + " " + ((String) this.second) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 9:
                {
                    String firstValue = (String) this.first;
                    int hash = firstValue == null ? 0 : firstValue.hashCode();
                    String secondValue = (String) this.second;
                    return hash ^ (secondValue != null ? secondValue.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 9:
                // With kind 9, equals compares the two strings, matching how hashCode
                // combines them.
                {
                    if (!(obj instanceof DualHolder)) {
                        return false;
                    }
                    DualHolder other = (DualHolder) obj;
                    return other.kind == 9
                            && Objects.equals(this.first, other.first)
                            && Objects.equals(this.second, other.second);
                }
            default:
                return super.equals(obj);
        }
    }

    public DualHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
