/*
 * Annotation carrying names, aliases and a target class; priority and level default to TYPE_ONE
 * and are tagged with the nested Marker annotation.
 */
package unnamed;

public @interface TrackAnnotation {

    String[] names();

    String[] aliases();

    Class target();

    @Marker
    int priority() default TYPE_ONE;

    @Marker
    int level() default TYPE_ONE;

    boolean enabled() default false;

    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    int TYPE_FOUR = 4;
    int TYPE_FIVE = 5;

    @interface Marker {
    }
}
