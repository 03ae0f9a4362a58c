/*
 * Runtime-visible field annotation giving a field's position; FixedBytes tags its data array with
 * index 0.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldOrder {

    /**
     * The order of the annotated field.
     */
    int index();
}
