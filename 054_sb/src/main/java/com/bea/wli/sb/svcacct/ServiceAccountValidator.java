/*
 * Static argument checks for service account credentials that throw IllegalArgumentException with
 * a localized message. validateUsername rejects null, empty, over-long and anonymous names, while
 * validatePassword applies only the null, empty and length rules.
 */
package com.bea.wli.sb.svcacct;

import weblogic.security.WLSPrincipals;

public class ServiceAccountValidator {

    /**
     * 0x200 is 512 characters; a 512-character value passes and 513 fails.
     */
    private static final int MAX_USERNAME_LENGTH = 0x200;
    private static final int MAX_PASSWORD_LENGTH = 0x200;

    public static void validateUsername(String username) {
        // Null and empty input share one message, so callers cannot tell the two apart from the
        // text.
        if (username == null) {
            throw new IllegalArgumentException(Constants.INVALID_USERNAME_NULL.get(Utils.getLocale()));
        }
        if (username.length() == 0) {
            throw new IllegalArgumentException(Constants.INVALID_USERNAME_NULL.get(Utils.getLocale()));
        }
        if (username.length() > MAX_USERNAME_LENGTH) {
            throw new IllegalArgumentException(Constants.INVALID_USERNAME_TOO_LONG.get(Utils.getLocale(),
                    new Object[]{MAX_USERNAME_LENGTH}));
        }
        // Checked last, so an over-long anonymous-looking name is reported as too long.
        if (WLSPrincipals.isAnonymousUsername(username)) {
            throw new IllegalArgumentException(Constants.INVALID_USERNAME_ANONYMOUS.get(Utils.getLocale()));
        }
    }

    public static void validatePassword(String password) {
        if (password == null) {
            throw new IllegalArgumentException(Constants.INVALID_PASSWORD_NULL.get(Utils.getLocale()));
        }
        if (password.length() == 0) {
            throw new IllegalArgumentException(Constants.INVALID_PASSWORD_NULL.get(Utils.getLocale()));
        }
        if (password.length() > MAX_PASSWORD_LENGTH) {
            throw new IllegalArgumentException(Constants.INVALID_PASSWORD_TOO_LONG.get(Utils.getLocale(),
                    new Object[]{MAX_PASSWORD_LENGTH}));
        }
    }
}
