package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to design internal protocol features.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ProtocolInfo {

    /**
     * 规约名
     * Name of feature.
     */
    String name() default "";

    /**
     * 是否开通规约
     * Whether it is enabled.
     *
     * @return false by default.
     */
    boolean enabled() default false;

    /**
     * feature tags
     */
    String[] tags() default {};

    /**
     * 包含下列命令体
     */
    FeatureTag[] commands() default {};

    // CLASS retention means none of these members can be read by reflection at runtime.
    TrackAnnotation[] channels() default {};
}
