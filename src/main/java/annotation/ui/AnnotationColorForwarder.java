/*
 * Provides one shared one-argument function that hands a picked color number on to whatever
 * callback AnnotationColorSheet holds at the moment it is called.
 */
package annotation.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnotationColorForwarder extends Lambda implements Function1 {
    public static final AnnotationColorForwarder INSTANCE = new AnnotationColorForwarder();

    public AnnotationColorForwarder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast; with no callback set, the value is dropped and
        // Unit is still returned.
        int intValue = ((Number) obj).intValue();
        Function1<? super Integer, Unit> colorCallback = AnnotationColorSheet.colorCallback;
        if (colorCallback != null) {
            colorCallback.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
