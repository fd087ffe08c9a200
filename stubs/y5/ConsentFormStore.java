// Stand-in for the User Messaging Platform's consent form store: b = its executor, c = a form being loaded,
// d = a loaded form. No form is ever loaded here: consent is granted with no form.
package y5;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormStore {
    public final Executor b = Runnable::run;
    public final AtomicReference<Object> c = new AtomicReference<>();
    public final AtomicReference<Object> d = new AtomicReference<>();
}
