/*
 * Declares a runtime method annotation with a required method string, an optional path string and
 * a hasBody flag that is false by default.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestMethod {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
