/*
 * RUNTIME retention lets isAnnotationPresent find it; names holds aliases separated by "|",
 * trimmed on scanning.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface JsApiNames {
    String names() default "";
}
