/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase), the maker's own SDK, which the app may
 * not take from a registry: an app instance and the options it was set up with.
 */
package com.google.firebase;

public class FirebaseApp {
    private final FirebaseOptions options;

    public FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
