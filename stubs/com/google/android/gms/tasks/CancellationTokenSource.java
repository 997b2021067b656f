/*
 * Stand-in for Play services' CancellationTokenSource (com.google.android.gms.tasks), which no
 * registry serves apart from Play services themselves: makes a token and cancels it.
 */
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.cancel();
    }
}
