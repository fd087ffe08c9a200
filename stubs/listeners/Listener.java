// Stand-in for a library listener interface (renamed listeners.Listener) whose members the code never calls.
package listeners;

public interface Listener {
}
