/*
 * An action that callers can perform and query for its enabled state.
 */
package app.callback;

public interface ToggleAction {
    void perform();
    boolean isEnabled();
}
