/*
 * Names of the OWSM policy overrides whose values OWSMPolicyManager checks against credentials:
 * three credential store key overrides and the recipient alias.
 */
package com.bea.alsb.security.owsm.sdkadapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Names used with OWSM policies.
 */
public final class OWSMPolicyConstants {

    /** the override that names the keystore alias of the message recipient */
    public static final String KEYSTORE_RECIPIENT_ALIAS = "keystore.recipient.alias";

    /**
     * The configuration overrides whose value is a credential store key.
     */
    public static final Set<String> CONFIG_OVERRIDES_CSFKEYS = Collections.unmodifiableSet(
        new HashSet<String>(Arrays.asList("csf-key", "keystore.sig.csf.key", "keystore.enc.csf.key")));

    /**
     * Holds constants only; it is never instantiated.
     */
    private OWSMPolicyConstants() {
    }
}
