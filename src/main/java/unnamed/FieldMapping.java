/*
 * Holds reflection data for one field: the Field, its getter and setter, its resolved TypeKind, a
 * required flag, a marked flag and a separately cached Field. The class only stores and returns
 * these values.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class FieldMapping {

    /**
     * Both flags start false; marked changes only through setMarked.
     */
    private boolean required = false;
    private boolean marked = false;
    private Field field;
    private Method getter;
    private Method setter;
    private FieldTypeResolver.TypeKind type;
    private Field originField;

    public FieldMapping(Field field) {
        this.field = field;
    }

    public FieldMapping(Field field, boolean required, Method getter, Method setter, FieldTypeResolver.TypeKind type, boolean isfinal, Field originField) {
        this.field = field;
        this.required = required;
        this.getter = getter;
        this.setter = setter;
        this.type = type;
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Method getGetter() {
        return getter;
    }

    public void setGetter(Method getter) {
        this.getter = getter;
    }

    public Method getSetter() {
        return setter;
    }

    public void setSetter(Method setter) {
        this.setter = setter;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public FieldTypeResolver.TypeKind getType() {
        return type;
    }

    public void setType(FieldTypeResolver.TypeKind type) {
        this.type = type;
    }

    /**
     * Reads the same flag as isRequired.
     */
    public boolean isRequiredFlag() {
        return required;
    }

    /**
     * originField is assigned only through setCachedField, so this returns null until that is
     * called.
     */
    public Field getCachedField() {
        return originField;
    }

    public void setCachedField(Field originField) {
        this.originField = originField;
    }
}
