/*
 * Annotation kept in class files; its empty target list allows it only as an element type of other
 * annotations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface FeatureTag {
    String[] names();

    String description() default "";

    boolean optional() default false;
}
