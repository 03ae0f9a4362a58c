package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class FieldMapping {

    private boolean required = false;
    private boolean neede = false;
    private Field field;
    private Method getter;
    private Method setter;
    private FieldTypeResolver.TypeKind type;
    private Field originField;

    public FieldMapping(Field field) {
        this.field = field;
    }

    /**
     * isfinal and originField are ignored here. The cached field stays null until setCachedField
     * is called.
     */
    public FieldMapping(Field f, boolean r, Method g, Method s, FieldTypeResolver.TypeKind en, boolean isfinal, Field originField) {
        this.field = f;
        this.required = r;
        this.getter = g;
        this.setter = s;
        this.type = en;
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

    /**
     * Reads the marked flag, which is separate from required.
     */
    public boolean isMarked() {
        return neede;
    }

    public void setMarked(boolean marked) {
        this.neede = marked;
    }

    public FieldTypeResolver.TypeKind getType() {
        return type;
    }

    public void setType(FieldTypeResolver.TypeKind type) {
        this.type = type;
    }

    /**
     * Returns the same flag as isRequired.
     */
    public boolean isRequiredFlag() {
        return required;
    }

    public Field getCachedField() {
        return originField;
    }

    public void setCachedField(Field originField) {
        this.originField = originField;
    }
}
