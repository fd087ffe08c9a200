/*
 * Supplies one shared function that passes a picked ink color number on to whichever color
 * callback InkSettingSheet holds when it is called.
 */
package annotation.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InkColorForwarder extends Lambda implements Function1 {
    public static final InkColorForwarder INSTANCE = new InkColorForwarder();

    public InkColorForwarder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast; without a callback, the value is dropped and Unit
        // is returned.
        int intValue = ((Number) obj).intValue();
        Function1<? super Integer, Unit> colorCallback = InkSettingSheet.colorCallback;
        if (colorCallback != null) {
            colorCallback.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
