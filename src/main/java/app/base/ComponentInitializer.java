/*
 * Hook that BaseApplication.onCreate calls on the component before super.onCreate.
 */
package app.base;

public interface ComponentInitializer {
    void initialize();
}
