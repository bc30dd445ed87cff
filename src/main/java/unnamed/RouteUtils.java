/*
 * Collects standalone static helpers. Several pack two 32-bit values into one long, always with
 * the first in the high half and the second in the low half. mapFileToBuffer memory-maps a content
 * URI, and parseMp4Metadata reads that buffer: it walks a tagged table directory down to a
 * little-endian root table. Other members clamp values to ranges, escape bytes, convert Kotlin
 * classes, place ellipsized text lines, and wire Compose content and lifecycle callbacks. The
 * methods share no state with one another.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Layout;

import com.caldevik.app.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Every member shown is static; because the class is abstract, it cannot be instantiated directly.
 */
public abstract class RouteUtils extends RouteLinks {
    public static Modifier iconCache;
    public static String cachedText;
    public static Boolean cachedFlag;
    public static Modifier secondIconCache;
    public static Modifier thirdIconCache;
    public static Modifier fourthIconCache;

    /**
     * Returns true only for the Character.getType punctuation categories (dash, start, end,
     * connector, other, initial-quote and final-quote); symbols, letters and spaces give false.
     */
    public static boolean isPunctuation(int codePointAt) {
        switch (Character.getType(codePointAt)) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 30:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps the whole file read-only, so the buffer's capacity equals the file size. The mapping
     * stays usable after the stream and descriptor are closed below. The method returns null when
     * the resolver gives no descriptor or any IOException occurs; other throwables propagate.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Any failure here closes the stream before rethrowing, and a failed close is
                    // attached as a suppressed exception, which mirrors try-with-resources.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closes the stream first and the descriptor afterwards, the reverse order of
                // opening.
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            openFileDescriptor.close();
            return map;
        } catch (IOException e) {
            return null;
        }
    }

    // Adds an integer pair to a packed float pair, component by component.
    public static final long addFloatPairs(long j, long j2) {
        // The int halves of j2 are sign-preserving, so packing (1.5f, 2.0f) in j and (3, -1) in j2
        // gives (4.5f, 1.0f).
        float f = Float.intBitsToFloat((int) (j >> 32)) + ((int) (j2 >> 32));
        float f2 = Float.intBitsToFloat((int) (4294967295L & j)) + ((int) (4294967295L & j2));
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Expects the buffer positioned at a 4-byte header, followed by a 16-bit table count and a
     * directory of 16-byte records. It returns null, after logging, when there are more than 100
     * tables, no matching table, or no matching data entry.
     */
    public static Mp4Metadata parseMp4Metadata(MappedByteBuffer mappedByteBuffer) {
        // The duplicate has its own position and byte order, so the caller's buffer is never moved
        // or reordered, although both share the same content.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        duplicate.position(duplicate.position() + 4);
        // The count is read as unsigned, so 0xFFFF becomes 65535 and is rejected by the limit
        // below instead of turning negative.
        int i = duplicate.getShort() & 65535;
        if (i <= 100) {
            duplicate.position(duplicate.position() + 6);
            long j = -1;
            // Each record holds a tag, four skipped bytes, an unsigned 32-bit offset and four more
            // skipped bytes. The loop stops at the first matching tag, and j stays -1 when there
            // is no match.
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                long j2 = duplicate.getInt() & 4294967295L;
                duplicate.position(duplicate.position() + 4);
                // Table tag 'meta'.
                if (1835365473 == i3) {
                    j = j2;
                    break;
                }
            }
            if (j != -1) {
                // Moving by j minus the current position is the same as seeking straight to
                // absolute offset j.
                int position = (int) (j - duplicate.position());
                duplicate.position(duplicate.position() + position);
                // Skips 12 header bytes to reach the unsigned entry count. Each entry that follows
                // is 12 bytes: a tag, an offset relative to j, and an ignored length.
                duplicate.position(duplicate.position() + 12);
                long j3 = duplicate.getInt() & 4294967295L;
                for (int i4 = 0; i4 < j3; i4++) {
                    int i5 = duplicate.getInt();
                    long j4 = duplicate.getInt() & 4294967295L;
                    duplicate.getInt();
                    // Data tags 'Emji' and 'emji'.
                    if (1164798569 == i5 || 1701669481 == i5) {
                        // The entry offset is relative to the table's start, so the data lives at
                        // j + j4.
                        duplicate.position((int) (j4 + j));
                        Mp4Metadata metadata = new Mp4Metadata();
                        // From here on the data is read little-endian. The int at the start is the
                        // root offset, and the int at the root is subtracted to find the vtable,
                        // whose first short is its size.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int rootOffset = duplicate.getInt(duplicate.position());
                        int tablePosition = duplicate.position() + rootOffset;
                        metadata.buffer = duplicate;
                        metadata.tablePosition = tablePosition;
                        int vtableStart = metadata.vtableStart = tablePosition - duplicate.getInt(tablePosition);
                        metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
                        return metadata;
                    }
                }
            }
            Logger2.logError("Cannot read metadata.");
            return null;
        }
        Logger2.logError("Cannot read metadata.");
        return null;
    }

    /**
     * Each half is rounded with Math.round, so (2.5f, -1.5f) becomes ints (3, -1). The low half is
     * masked so a negative value cannot spill into the high half.
     */
    public static final long roundFloatPair(long j) {
        return (Math.round(Float.intBitsToFloat((int) (4294967295L & j))) & 4294967295L) | (((long) Math.round(Float.intBitsToFloat((int) (j >> 32)))) << 32);
    }

    /**
     * Keeps the range's direction and replaces only the step size. For example, 10 downTo 1 with i
     * = 3 becomes fromClosedRange(10, 1, -3), which yields 10, 7, 4, 1.
     */
    public static IntProgression withStep(IntRange intRange, int i) {
        intRange.getClass();
        boolean z = false;
        if (i > 0) {
            z = true;
        }
        if (z) {
            return IntProgression.Companion.fromClosedRange(intRange.getFirst(), intRange.getLast(), intRange.getStep() > 0 ? i : -i);
        }
        // Zero or negative steps are rejected.
        throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
    }

    /**
     * Always throws. The names reported are those whose bit is set in i2 but clear in i.
     */
    public static final void throwUnknownIndices(int i, int i2, SerialDescriptor Descriptor) {
        Descriptor.getClass();
        ArrayList arrayList = new ArrayList();
        // For example, i2 = 0b101 and i = 0b001 leave 0b100, so the name of element 2 is reported.
        // Only the 32 bits of one int are scanned.
        int i3 = i2 & (~i);
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(Descriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        throw new MissingFieldException(arrayList, Descriptor.getSerialName());
    }

    /**
     * Codes 1 to 5 map to fixed names, and every other code, including 0 and negatives, gives
     * "Invalid".
     */
    public static String toTextOverflowName(int i) {
        if (i == 1) {
            return "Clip";
        }
        if (i == 2) {
            return "Ellipsis";
        }
        if (i == 5) {
            return "MiddleEllipsis";
        }
        if (i == 3) {
            return "Visible";
        }
        if (i == 4) {
            return "StartEllipsis";
        }
        return "Invalid";
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Converts the half-open span [i, i2) into a closed IntRange. For example, (3, 6) gives 3..5,
     * and (5, 5) gives the empty 5..4.
     */
    public static IntRange intRangeTo(int i, int i2) {
        // Returns the empty range when i2 is MIN_VALUE, because i2 - 1 would otherwise wrap around
        // to MAX_VALUE.
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }

    /**
     * Produces C-style escapes, with one output run per input byte.
     */
    public static String escapeString(ByteSequence ByteSequence) {
        StringBuilder sb = new StringBuilder(ByteSequence.size());
        for (int i = 0; i < ByteSequence.size(); i++) {
            // Masking with 255 treats each byte as unsigned, so -1 is handled as 255.
            int i2 = ByteSequence.byteAt(i) & 255;
            if (i2 != 34) {
                if (i2 != 39) {
                    if (i2 != 92) {
                        switch (i2) {
                            case 7:
                                sb.append("\\a");
                                // continue moves straight to the next byte of the for loop, not
                                // just out of the switch.
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // Only printable ASCII from space to tilde is copied as is. Byte
                                // 127 and all bytes from 128 up are octal-escaped.
                                if (i2 >= 32 && i2 <= 126) {
                                    sb.append((char) i2);
                                } else {
                                    // Three-digit octal escape.
                                    sb.append('\\');
                                    // The top digit needs only two bits, because the value is at
                                    // most 255. For example, 255 gives \377 and 0 gives \000.
                                    sb.append((char) ((i2 >>> 6 & 3) + 48));
                                    sb.append((char) ((i2 >>> 3 & 7) + 48));
                                    sb.append((char) ((i2 & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    // Packs a float into the high 32 bits and the two flags into the lowest bits.
    public static final long packFloatWithFlags(float f, boolean z, boolean z2) {
        // For example, (1.0f, true, false) leaves 1 in the low bits, and setting the second flag
        // adds 2. The float's raw bits are recovered by shifting right by 32.
        return ((z2 ? 2L : 0L) | (z ? 1L : 0L)) & 4294967295L | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    /**
     * Renders memoizedLambda's content inside AppTheme.Content within a restart group. When
     * Composer.shouldExecute reports, from the low bits of i, that nothing needs running, the body
     * is skipped.
     */
    public static final void ContentHost(final MemoizedLambda memoizedLambda, Composer Composer, final int i) {
        Composer.startRestartGroup(451808095);
        if (Composer.shouldExecute(i & 1, (i & 3) != 2)) {
            AppTheme.Content(ComposableLambdaFactory.composableLambda(914175873, new ContentCardUpdate(memoizedLambda, 0), Composer), Composer, 6);
        } else {
            Composer.skipToGroupEnd();
        }
        // Registers a restart block built from the same memoizedLambda and i, so a later
        // recomposition can rerun this group on its own.
        RecomposeScope endRestartGroup = Composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentCardUpdate(memoizedLambda, i, 11);
        }
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packFloatPair(float f, float f2) {
        // The low half is masked because a negative float has negative raw bits. Without the mask,
        // -1.0f would sign-extend and set all 32 high bits.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Clamps d to [d2, d3], so (15, 0, 10) gives 10. A NaN bound fails the d2 <= d3 check and
     * throws, while a NaN value passes both comparisons and is returned unchanged.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 <= d3) {
            if (d < d2) {
                return d2;
            }
            if (d > d3) {
                return d3;
            }
            return d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
    }

    /**
     * Same clamping and NaN behaviour as coerceInDouble, in float.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 <= f3) {
            if (f < f2) {
                return f2;
            }
            if (f > f3) {
                return f3;
            }
            return f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
    }

    /**
     * Clamps to [i2, i3]; for example (-4, 0, 10) gives 0. Equal bounds are allowed and always
     * return that bound.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            if (i < i2) {
                return i2;
            }
            if (i > i3) {
                return i3;
            }
            return i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    /** The value clamped to the app's progression from first to last. */
    public static int coerceInIntRange(int i, IntStepRange range) {
        // A range with first greater than last is treated as empty and rejected.
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range.first + ".." + range.last + '.');
        }
        // Only first and last are compared; for example, with first 2 and last 8, 10 gives 8 and 1
        // gives 2.
        return i < range.first ? range.first : Math.min(i, range.last);
    }

    /**
     * Floating-point ranges go through coerceInFloatRange with the value boxed as Integer, and the
     * result is converted back with intValue.
     */
    public static int coerceInIntRange(int i, ClosedRange closedRange) {
        closedRange.getClass();
        if (closedRange instanceof ClosedFloatingPointRange) {
            return ((Number) coerceInFloatRange(Integer.valueOf(i), (ClosedFloatingPointRange) closedRange)).intValue();
        }
        if (!closedRange.isEmpty()) {
            // Other ranges are compared by the intValue of their start and end; for example, 7
            // against 1..5 returns 5.
            return i < ((Number) closedRange.getStart()).intValue() ? ((Number) closedRange.getStart()).intValue() : i > ((Number) closedRange.getEndInclusive()).intValue() ? ((Number) closedRange.getEndInclusive()).intValue() : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedRange + '.');
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            if (j < j2) {
                return j2;
            }
            if (j > j3) {
                return j3;
            }
            return j;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
    }

    /**
     * Compares through the range's own lessThanOrEquals rather than with < and >. The value is
     * moved to start only when it is strictly below start, and to the end only when strictly
     * above; otherwise it is returned unchanged.
     */
    public static Comparable coerceInFloatRange(Comparable comparable, ClosedFloatingPointRange closedFloatRange) {
        closedFloatRange.getClass();
        float endInclusive = ((Number) closedFloatRange.getEndInclusive()).floatValue();
        float start = ((Number) closedFloatRange.getStart()).floatValue();
        // start and endInclusive are read before this emptiness check, so an empty range still has
        // both read before it throws.
        if (closedFloatRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedFloatRange + '.');
        }
        if (closedFloatRange.lessThanOrEquals(comparable, start) && !closedFloatRange.lessThanOrEquals(start, comparable)) {
            return start;
        }
        return closedFloatRange.lessThanOrEquals(Float.valueOf(endInclusive), comparable) && !closedFloatRange.lessThanOrEquals(comparable, Float.valueOf(endInclusive)) ? Float.valueOf(endInclusive) : comparable;
    }

    /**
     * Gives a nonzero shift only for an ellipsized left-to-right line whose left edge lies at a
     * negative x. The text up to the ellipsis plus the ellipsis glyph is measured, and the free
     * width is added to |lineLeft|.
     */
    public static final float leftEllipsisOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = LayoutCache.cache;
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        int lineStart = layout.getLineStart(i);
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
        float measureText = paint.measureText("\u2026") + primaryHorizontal;
        Layout.Alignment sAlignment = layout.getParagraphAlignment(i);
        // For example, width 100, lineLeft -20 and 60 of text before the ellipsis plus a 10-wide
        // ellipsis give 70 measured. Centred alignment gives 15 + 20 = 35; any other alignment
        // gives 30 + 20 = 50.
        return sAlignment == Layout.Alignment.ALIGN_CENTER ? (((layout.getWidth() - measureText) / 2.0f) + Math.abs(lineLeft)) : ((layout.getWidth() - measureText) + Math.abs(lineLeft));
    }

    /**
     * Mirror of leftEllipsisOffset for ellipsized right-to-left lines whose right edge runs past
     * the layout width. The result is zero or negative.
     */
    public static final float rightEllipsisOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = LayoutCache.cache;
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != -1 || layout.getWidth() >= layout.getLineRight(i)) {
            return 0.0f;
        }
        int lineStart = layout.getLineStart(i);
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
        float lineRight = layout.getLineRight(i);
        // Measures from the ellipsis start to the line's right edge, plus the ellipsis glyph.
        float measureText = paint.measureText("\u2026") + (lineRight - primaryHorizontal);
        Layout.Alignment sAlignment = layout.getParagraphAlignment(i);
        // For example, width 100, lineRight 130 and a 50-wide span plus a 10-wide ellipsis give 60
        // measured and 40 free. Centred alignment gives -30 - 20 = -50; any other alignment gives
        // -30 - 40 = -70.
        return sAlignment == Layout.Alignment.ALIGN_CENTER ? ((layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f)) : ((layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText));
    }

    public static final Class javaClassOf(KClass KClassRef) {
        Class javaClass = JvmClassMappingKt.getJavaClass(KClassRef);
        // Dereferencing the result makes a null class fail here rather than at a later caller.
        javaClass.getClass();
        return javaClass;
    }

    /**
     * Primitive classes are swapped for their wrapper classes, so int gives Integer and void gives
     * Void; any non-primitive class is returned unchanged.
     */
    public static final Class boxedClassOf(KClass KClassRef) {
        KClassRef.getClass();
        // The cast requires the KClass to be a ClassBasedDeclarationContainer, and fails
        // otherwise.
        Class RuntimeClass = ((ClassBasedDeclarationContainer) KClassRef).getJClass();
        if (!RuntimeClass.isPrimitive()) {
            return RuntimeClass;
        }
        String name = RuntimeClass.getName();
        // Switches on the name's hashCode to narrow the match, and the equals check confirms it so
        // that a hash collision returns the class unchanged.
        switch (name.hashCode()) {
            case -1325958191:
                return !name.equals("double") ? RuntimeClass : Double.class;
            case 104431:
                return !name.equals("int") ? RuntimeClass : Integer.class;
            case 3039496:
                return !name.equals("byte") ? RuntimeClass : Byte.class;
            case 3052374:
                return !name.equals("char") ? RuntimeClass : Character.class;
            case 3327612:
                return !name.equals("long") ? RuntimeClass : Long.class;
            case 3625364:
                return !name.equals("void") ? RuntimeClass : Void.class;
            case 64711720:
                return !name.equals("boolean") ? RuntimeClass : Boolean.class;
            case 97526364:
                return !name.equals("float") ? RuntimeClass : Float.class;
            case 109413500:
                return !name.equals("short") ? RuntimeClass : Short.class;
            default:
                return RuntimeClass;
        }
    }

    /** A supervisor job: a failed child cancels neither it nor its other children. */
    public static kotlinx.coroutines.CompletableJob newSupervisorJob() {
        // Passing null gives the job no parent, so it is a root job.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * Hands key to onResume on each resume of the screen's owner (owner, or the composition's own
     * when null), while this call stays in the composition.
     */
    public static void observeLifecycle(Object key, LifecycleSource owner, ValueTransform onResume, Composer composer, int changed) {
        // An explicit owner takes precedence over the one read from LifecycleLocals.LOCAL_OWNER.
        LifecycleSource lifecycle = owner != null ? owner : (LifecycleSource) composer.consume(LifecycleLocals.LOCAL_OWNER);
        CoroutineLauncher.disposableEffect2(key, onResume, scope -> {
            // If neither owner is available, disposal has nothing to undo. Otherwise, the remover
            // returned by lifecycle.onResume runs when the effect's result is disposed.
            Runnable remove = lifecycle == null ? () -> { } : lifecycle.onResume(() -> onResume.transform(key));
            return (DisposableEffectResult) remove::run;
        }, composer);
    }

    /** A live hero with an air index shows it with its reference (ReferenceHeadline); any other shows its headline. */
    public static Object headlineState(DeviceScope kind, TodayHeroSnapshot hero) {
        // The conditions short-circuit from left to right, so airIndex.index is read only when
        // airIndex is non-null. kind is matched by identity with the LiveScope singleton.
        return kind == LiveScope.INSTANCE && hero.airIndex != null && hero.airIndex.index != null ? new ReferenceHeadline(hero.airIndex) : hero.headline;
    }
}
