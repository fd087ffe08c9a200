/*
 * Dialog button listener that ignores which button was pressed and always passes false to its
 * stored callback, which uses that Boolean to tell this answer apart from a confirmation.
 */
package app.compress;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;

    public CancelClickListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        function1.invoke(Boolean.FALSE);
    }
}
