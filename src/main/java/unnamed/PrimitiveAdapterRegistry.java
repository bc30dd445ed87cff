/*
 * Builds, once during class initialization, a lookup from class keys to adapter instances for
 * strings, primitives and their arrays, unsigned types, Unit and Void. Optional entries are each
 * added inside their own try, so a class that fails to load drops only its own entry. ADAPTERS is
 * assigned from map.build() only after all the puts.
 */
package unnamed;

import kotlin.Unit;

public abstract class PrimitiveAdapterRegistry {
    public static final AdapterMap ADAPTERS;

    static {
        AdapterMap map = new AdapterMap();
        map.put(ClassKeys.of(String.class), StringAdapter.INSTANCE);
        // Keys such as char.class and Double.TYPE name the primitive types, which are Class
        // objects distinct from the boxed Character and Double.
        map.put(ClassKeys.of(char.class), CharAdapter.INSTANCE);
        map.put(ClassKeys.of(char[].class), CharArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(Double.TYPE), DoubleAdapter.INSTANCE);
        map.put(ClassKeys.of(double[].class), DoubleArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(Float.TYPE), FloatAdapter.INSTANCE);
        map.put(ClassKeys.of(float[].class), FloatArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(Long.TYPE), LongAdapter.INSTANCE);
        map.put(ClassKeys.of(long[].class), LongArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(UnsignedInt.class), UnsignedIntAdapter.INSTANCE);
        map.put(ClassKeys.of(Integer.TYPE), IntAdapter.INSTANCE);
        map.put(ClassKeys.of(int[].class), IntArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(UnsignedLong.class), UnsignedLongAdapter.INSTANCE);
        map.put(ClassKeys.of(Short.TYPE), ShortAdapter.INSTANCE);
        map.put(ClassKeys.of(short[].class), ShortArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(UnsignedShort.class), UnsignedShortAdapter.INSTANCE);
        map.put(ClassKeys.of(Byte.TYPE), ByteAdapter.INSTANCE);
        map.put(ClassKeys.of(byte[].class), ByteArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(UnsignedByte.class), UnsignedByteAdapter.INSTANCE);
        map.put(ClassKeys.of(Boolean.TYPE), BooleanAdapter.INSTANCE);
        map.put(ClassKeys.of(boolean[].class), BooleanArrayAdapter.INSTANCE);
        map.put(ClassKeys.of(Unit.class), EmptyResult.INSTANCE);
        map.put(ClassKeys.of(Void.class), NothingAdapter.INSTANCE);
        // Optional entries: skipped when the class is not available at runtime
        try {
            if (false) {
                // This unreachable throw lets the catch name ClassNotFoundException, because Java
                // rejects catching a checked exception that the try body cannot throw.
                throw (ClassNotFoundException) null;
            }
            ClassKey key = ClassKeys.of(OptionalType.class);
            // Reading OptionalType.DEFAULT touches the class inside the try, so a
            // NoClassDefFoundError from loading it is caught here.
            Descriptor defaultValue = OptionalType.DEFAULT;
            map.put(key, OptionalAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        // Each block stands alone: a failure here keeps the earlier entries, and the later blocks
        // still run.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassKeys.of(UnsignedIntArray.class), UnsignedIntArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassKeys.of(UnsignedLongArray.class), UnsignedLongArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassKeys.of(UnsignedShortArray.class), UnsignedShortArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassKeys.of(UnsignedByteArray.class), UnsignedByteArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassKeys.of(ByteSequence.class), ByteSequenceAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused6) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassKey key = ClassKeys.of(Wrapper.class);
            // As with OptionalType, reading Wrapper.DEFAULT loads the class inside the try.
            Wrapper defaultWrapper = Wrapper.DEFAULT;
            map.put(key, WrapperAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused7) {
        }
        // build runs only after every put, including the optional ones that succeeded.
        ADAPTERS = map.build();
    }
}
