// Stand-in for a Google Mobile Ads internal listener interface (renamed listeners.Listener), one of the ad SDK's
// types that app.helpers.MiscHelpers implements; the code calls none of its members.
package listeners;

public interface Listener {
}
