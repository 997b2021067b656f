/*
 * An auth exception whose constructors check an ExceptionSource: the factory a rejects a null
 * intent and uses AUTH_INSTANTIATION, while the public constructor uses LEGACY.
 */
package com.google.android.gms.auth;

import android.content.Intent;

import unnamed.BaseAuthException;
import unnamed.Checks;
import unnamed.ExceptionSource;

public class UserRecoverableAuthException extends BaseAuthException {
    private UserRecoverableAuthException(String message, ExceptionSource source) {
        super(message);
        Checks.checkNotNull(source);
    }

    public static UserRecoverableAuthException a(String message, Intent intent) {
        Checks.checkNotNull(intent);
        return new UserRecoverableAuthException(message, ExceptionSource.AUTH_INSTANTIATION);
    }

    public UserRecoverableAuthException(String message) {
        this(message, ExceptionSource.LEGACY);
    }
}
