/*
 * Method annotation carrying one int, 3 by default. CLASS retention keeps it in class files but
 * not visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodOption {

    int value() default 3;
}
