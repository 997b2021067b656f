/*
 * Stand-in for Play services' Result (com.google.android.gms.common.api), like Status beside it:
 * the outcome of a Play services API call, which reports the Status the call ended with.
 */
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
