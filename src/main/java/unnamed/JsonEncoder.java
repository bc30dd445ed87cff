/*
 * Writes Java values as JSON onto an Android JsonWriter wrapped around the given writer.
 * writeValue picks an encoding from the value's runtime type and recurses for the elements of
 * arrays, collections and maps. Registered adapters receive this encoder and call writeField,
 * writeIntField, writeLongField, writeString or writeBoolean back on it to emit their content.
 * Because every write goes to the one JsonWriter, adapters must emit names and values in the
 * nesting order JsonWriter expects.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoder implements ObjectEncodingContext, ValueEncodingContext {
    /**
     * Used when no other rule matches; it writes the fields of an object whose braces writeValue
     * has already opened.
     */
    public final ObjectAdapter fallbackAdapter;
    /**
     * Both adapter maps are keyed by exact Class and looked up with value.getClass(), so a
     * subclass of a registered type does not match its parent's adapter.
     */
    public final Map objectAdapters;
    /**
     * When true, named nulls are dropped instead of being written as null. Nulls inside arrays or
     * collections are unaffected, because writeValue writes them as null.
     */
    public final boolean ignoreNullValues;
    public final Map jsonAdapters;
    /**
     * Final and set to true in the only constructor, so checkActive returns at once in this class.
     */
    public final boolean active;
    public final JsonWriter writer;

    /**
     * The caller's writer is wrapped rather than copied, and nothing in this class flushes or
     * closes it.
     */
    public JsonEncoder(BufferedWriter writer, HashMap objectAdapters, HashMap jsonAdapters, MapEntryEncoder fallbackAdapter, boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectAdapters = objectAdapters;
        this.jsonAdapters = jsonAdapters;
        this.fallbackAdapter = fallbackAdapter;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncodingContext writeField(FieldInfo field, Object value) throws IOException {
        // Delegates to writeNamedValue, so ignoreNullValues also applies to fields written by
        // adapters.
        this.writeNamedValue(field.name, value);
        return this;
    }

    /**
     * Writes a bare value with no name, which is what the adapters in jsonAdapters need, since
     * they replace the whole value rather than adding object fields.
     */
    @Override
    public final ValueEncodingContext writeString(String value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncodingContext writeBoolean(boolean value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Int and long fields are always written, whatever ignoreNullValues says, because a primitive
     * cannot be null.
     */
    @Override
    public final ObjectEncodingContext writeIntField(FieldInfo field, int value) throws IOException {
        String name = field.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncodingContext writeLongField(FieldInfo field, long value) throws IOException {
        String name = field.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    /**
     * The order of checks matters. A Number is written as a number even if an adapter is
     * registered for its class, and object adapters are tried before value adapters, which come
     * before the Enum rule. For example, an enum with no adapter is written as its name string,
     * such as "RED", while the same enum with an object adapter becomes a JSON object.
     */
    public final JsonEncoder writeValue(Object value) throws IOException {
        JsonWriter writer = this.writer;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                this.checkActive();
                // Byte arrays become a single Base64 string without line breaks instead of an
                // array of numbers; for example, bytes {1, 2, 3} are written as "AQID".
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            writer.beginArray();
            int index = 0;
            // Only int, long, double and boolean primitive arrays have their own loops; any other
            // primitive array, such as float[], reaches the Object[] cast below and throws
            // ClassCastException.
            if (value instanceof int[]) {
                int[] ints = (int[]) value;
                int length = ints.length;
                for (; index < length; index++) {
                    writer.value(ints[index]);
                }
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                int length = longs.length;
                for (; index < length; index++) {
                    long element = longs[index];
                    this.checkActive();
                    writer.value(element);
                }
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                int length = doubles.length;
                for (; index < length; index++) {
                    writer.value(doubles[index]);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                int length = booleans.length;
                for (; index < length; index++) {
                    writer.value(booleans[index]);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                int length = numbers.length;
                for (; index < length; index++) {
                    this.writeValue(numbers[index]);
                }
            } else {
                Object[] objects = (Object[]) value;
                int length = objects.length;
                for (; index < length; index++) {
                    this.writeValue(objects[index]);
                }
            }
            writer.endArray();
            return this;
        }
        // Collections are written as JSON arrays in their iteration order.
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            writer.beginArray();
            for (Object element : collection) {
                this.writeValue(element);
            }
            writer.endArray();
            return this;
        }
        // Maps are written in entry-set iteration order, with each entry going through
        // writeNamedValue, so when ignoreNullValues is on, entries whose value is null are left
        // out.
        if (value instanceof Map) {
            Map map = (Map) value;
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                // Keys must be Strings. Any other key type surfaces as EncodingException with the
                // original ClassCastException as its cause.
                try {
                    this.writeNamedValue((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        // Object adapters write only fields, so the braces are opened and closed here around the
        // call.
        Adapter objectAdapter = (ObjectAdapter) this.objectAdapters.get(value.getClass());
        if (objectAdapter != null) {
            writer.beginObject();
            objectAdapter.write(value, this);
            writer.endObject();
            return this;
        }
        // Value adapters get no braces and must write exactly one complete JSON value themselves.
        Adapter valueAdapter = (Adapter) this.jsonAdapters.get(value.getClass());
        if (valueAdapter != null) {
            valueAdapter.write(value, this);
            return this;
        }
        if (value instanceof Enum) {
            String name = ((Enum) value).name();
            this.checkActive();
            writer.value(name);
            return this;
        }
        // Anything not matched above is written as an object whose fields come from the fallback
        // adapter.
        writer.beginObject();
        this.fallbackAdapter.write(value, this);
        writer.endObject();
        return this;
    }

    /**
     * With ignoreNullValues on, ("note", null) writes nothing at all; with it off, it writes
     * "note": null. A non-null value is written as the name followed by writeValue in both modes.
     */
    public final JsonEncoder writeNamedValue(String name, Object value) throws IOException {
        JsonWriter writer = this.writer;
        if (ignoreNullValues) {
            // null values are left out entirely in this mode
            if (value == null) {
                return this;
            }

            this.checkActive();
            writer.name(name);
            this.writeValue(value);
            return this;
        }

        this.checkActive();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }

        this.writeValue(value);
        return this;
    }

    /**
     * Guards name and bare-value writes; when active is false it reports an illegal state through
     * CoroutineErrors.illegalState instead of returning.
     */
    public final void checkActive() {
        if (this.active) {
            return;
        }

        CoroutineErrors.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
