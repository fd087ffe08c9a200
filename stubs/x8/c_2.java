// Stand-in for Firebase Remote Config's FirebaseRemoteConfig
package x8;

public class c_2 {
}
