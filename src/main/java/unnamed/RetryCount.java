/*
 * Annotation carrying a retry count in times, defaulting to 3.
 */
package unnamed;

public  @interface RetryCount {
    int times() default 3;
}
