/*
 * pack first walks the struct to sum its exact byte size, allocates a buffer of that size in the
 * requested byte order and writes every field into it. unpack reads the fields back into an
 * existing struct instance. All three walks use fields(), so sizing, writing and reading visit
 * fields in the same FieldOrder order, and nested structs recurse through the same code. Failures
 * surface as BleException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Packs the frame structs (classes marked {@link RuntimeTypeMarker}) into bytes and back, field by
 * field in {@link FieldOrder} index order: byte, short, int and long in the given byte order, byte
 * arrays as their bytes, and arrays of structs one struct after the other. On unpacking, a byte
 * array that is already set is filled to its length, and a null one takes the rest of the input.
 */
class StructSerializer {

    private StructSerializer() {
    }

    static byte[] pack(Object struct, ByteOrder order) throws BleException {
        // sizeOf throws on an unsupported field type, so pack fails before anything is written;
        // because the size is exact, array() returns the whole packed frame.
        ByteBuffer buffer = ByteBuffer.allocate(sizeOf(struct)).order(order);
        write(struct, buffer);
        return buffer.array();
    }

    static void unpack(Object struct, byte[] data, ByteOrder order) throws BleException {
        if (data == null) {
            throw new BleException("no data");
        }
        try {
            // Bytes left over after the last field are ignored; too few bytes end in a
            // BufferUnderflowException, which is reported as data too short.
            read(struct, ByteBuffer.wrap(data).order(order));
        } catch (BufferUnderflowException e) {
            throw new BleException("data too short for " + struct.getClass().getSimpleName());
        }
    }

    private static List<Field> fields(Class<?> type) throws BleException {
        if (!type.isAnnotationPresent(RuntimeTypeMarker.class)) {
            throw new BleException(type.getName() + " is not a struct");
        }
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Static and unmarked fields are skipped, and setAccessible lets private fields be
            // read and set.
            if (field.isAnnotationPresent(FieldOrder.class) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        Collections.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                // Sorts by ascending index, so fields with indexes 2, 0, 1 are visited in the
                // order 0, 1, 2.
                return a.getAnnotation(FieldOrder.class).index() - b.getAnnotation(FieldOrder.class).index();
            }
        });
        return fields;
    }

    private static int sizeOf(Object struct) throws BleException {
        int size = 0;
        for (Field field : fields(struct.getClass())) {
            Object value = get(field, struct);
            Class<?> type = field.getType();
            if (type == byte.class) {
                size += 1;
            } else if (type == short.class) {
                size += 2;
            } else if (type == int.class) {
                size += 4;
            } else if (type == long.class) {
                size += 8;
            } else if (type == byte[].class) {
                // For example, a byte, a short, an int and a 3-byte array give 1 + 2 + 4 + 3 = 10
                // bytes; a null byte array counts 0.
                size += value == null ? 0 : ((byte[]) value).length;
            } else if (type.isArray()) {
                for (int i = 0; value != null && i < Array.getLength(value); i++) {
                    // A struct array adds each element's size in turn.
                    size += sizeOf(Array.get(value, i));
                }
            } else {
                throw new BleException("unsupported field " + field.getName());
            }
        }
        return size;
    }

    private static void write(Object struct, ByteBuffer buffer) throws BleException {
        for (Field field : fields(struct.getClass())) {
            Object value = get(field, struct);
            Class<?> type = field.getType();
            if (type == byte.class) {
                // field.get returns the value boxed, so the casts unbox it; an int 1 goes out as
                // 00 00 00 01 in big-endian order and as 01 00 00 00 in little-endian order.
                buffer.put((Byte) value);
            } else if (type == short.class) {
                buffer.putShort((Short) value);
            } else if (type == int.class) {
                buffer.putInt((Integer) value);
            } else if (type == long.class) {
                buffer.putLong((Long) value);
            } else if (type == byte[].class) {
                if (value != null) {
                    buffer.put((byte[]) value);
                }
            } else {
                // Any other type is taken as a struct array here, since sizeOf has already
                // rejected the types it does not support.
                for (int i = 0; value != null && i < Array.getLength(value); i++) {
                    write(Array.get(value, i), buffer);
                }
            }
        }
    }

    private static void read(Object struct, ByteBuffer buffer) throws BleException {
        for (Field field : fields(struct.getClass())) {
            Class<?> type = field.getType();
            Object value;
            if (type == byte.class) {
                value = buffer.get();
            } else if (type == short.class) {
                value = buffer.getShort();
            } else if (type == int.class) {
                value = buffer.getInt();
            } else if (type == long.class) {
                value = buffer.getLong();
            } else if (type == byte[].class) {
                byte[] bytes = (byte[]) get(field, struct);
                if (bytes == null) {
                    // A null array takes all the remaining bytes, so any field after it finds the
                    // buffer empty and reading fails with an underflow.
                    bytes = new byte[buffer.remaining()];
                }
                buffer.get(bytes);
                value = bytes;
            } else if (type.isArray()) {
                value = get(field, struct);
                // The array's existing length decides how many structs are read; a null array
                // reads nothing and stays null.
                for (int i = 0; value != null && i < Array.getLength(value); i++) {
                    Object element = Array.get(value, i);
                    if (element == null) {
                        // A missing element is created with the element type's no-argument
                        // constructor before it is filled.
                        element = newInstance(type.getComponentType());
                        Array.set(value, i, element);
                    }
                    read(element, buffer);
                }
            } else {
                throw new BleException("unsupported field " + field.getName());
            }
            set(field, struct, value);
        }
    }

    private static Object newInstance(Class<?> type) throws BleException {
        try {
            // A type without a no-argument constructor, or one whose constructor throws, gives a
            // BleException wrapping the cause.
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new BleException(e);
        }
    }

    private static Object get(Field field, Object struct) throws BleException {
        try {
            return field.get(struct);
        } catch (IllegalAccessException e) {
            throw new BleException(e);
        }
    }

    private static void set(Field field, Object struct, Object value) throws BleException {
        try {
            field.set(struct, value);
        } catch (IllegalAccessException e) {
            throw new BleException(e);
        }
    }
}
