// Stand-in for the Google Mobile Ads reflection helper (renamed ads.ReflectionHelper): findMethod takes the SDK's
// hidden class and method names; they are not read here, so no method is found.
package ads;

import java.lang.reflect.Method;

public class ReflectionHelper {
    public Method findMethod(String hiddenClassName, String hiddenMethodName) {
        return null;
    }
}
