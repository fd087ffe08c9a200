// Stand-in for Firebase Crashlytics' app settings (renamed h8.b_2); the app only tests them for null.
package h8;

public final class b_2 {
}
