/*
 * Sorts reflected fields into TypeKind values. Non-array fields are looked up by type name, and
 * arrays by the descriptor letter of their element. Anything missing from both tables becomes
 * OBJECT.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;

class FieldTypeResolver {

    private static HashMap<String, TypeKind> java2enum = new HashMap<String, TypeKind>();
    private static HashMap<Character, TypeKind> char2enum = new HashMap<Character, TypeKind>();

    static {
        // Both lookup maps are filled once from the enum values, which includes OBJECT under
        // "object" and 'O'.
        for (TypeKind e : TypeKind.values()) {
            java2enum.put(e.javaName, e);
            char2enum.put(e.descriptor, e);
        }
    }

    public FieldTypeResolver() {
    }

    public static final TypeKind fromField(Field field) {
        if (!field.getType().isArray()) {
            // Primitive names such as "int" match; boxed and other classes, such as
            // java.lang.Integer, fall back to OBJECT.
            return fromTypeName(field.getType().getName());
        } else {
            // Array class names start with '[', so charAt(1) is the element letter: int[] is "[I",
            // giving INT, while String[] gives 'L' and int[][] gives '[', both OBJECT.
            return fromDescriptor(field.getType().getName().charAt(1));
        }
    }

    public static final TypeKind fromTypeName(String name) {
        TypeKind type = java2enum.get(name);
        if (type == null) {
            type = TypeKind.OBJECT;
        }
        return type;
    }

    public static final TypeKind fromDescriptor(char c) {
        TypeKind type = char2enum.get(c);
        if (type == null) {
            type = TypeKind.OBJECT;
        }
        return type;
    }

    public enum TypeKind {
        BOOLEAN("boolean", 'Z', 0),
        BYTE("byte", 'B', 1),
        CHAR("char", 'C', 2),
        SHORT("short", 'S', 3),
        INT("int", 'I', 4),
        LONG("long", 'J', 5),
        FLOAT("float", 'F', 6),
        DOUBLE("double", 'D', 7),
        OBJECT("object", 'O', 8);

        String javaName;
        char descriptor;
        int code;

        TypeKind(String javaName, char desc, int code) {
            this.javaName = javaName;
            this.descriptor = desc;
            this.code = code;
        }
    }
}
