/*
 * Declares a runtime-retained, documented parameter annotation whose only member is an encoding
 * string, which takes its default when a use omits it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamEncodingOnly {
    /**
     * 编码方式
     */
    String encoding() default "binary";
}
