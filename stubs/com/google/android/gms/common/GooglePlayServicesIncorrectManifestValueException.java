/*
 * Stand-in for Play services' GooglePlayServicesIncorrectManifestValueException
 * (com.google.android.gms.common), which no registry serves apart from Play services themselves:
 * the app's manifest names a wrong Play services version.
 */
package com.google.android.gms.common;

public class GooglePlayServicesIncorrectManifestValueException extends IllegalStateException {
    public GooglePlayServicesIncorrectManifestValueException(String message) {
        super(message);
    }
}
