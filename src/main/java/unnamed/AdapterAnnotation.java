/*
 * Runtime-visible annotation that carries a class in value and a nullSafe flag, true unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterAnnotation {
    Class<?> value();

    boolean nullSafe() default true;
}
