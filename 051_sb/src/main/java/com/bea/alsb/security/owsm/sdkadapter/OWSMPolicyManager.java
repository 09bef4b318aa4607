/*
 * Validates OWSM policy overrides through one shared, stateless instance. validatePolicyOverrides
 * walks the override map and skips unset values and names that are neither a credential store key
 * override nor the recipient alias. The OWSMCredentialsManager is created on the first override
 * that needs checking, so a map with nothing to check never loads the keystore. A failed keystore
 * load ends the walk with that single error; failures of single checks are recorded and the walk
 * goes on.
 */
package com.bea.alsb.security.owsm.sdkadapter;

import com.bea.wli.sb.security.CredentialManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Checks OWSM policy configuration overrides: each credential store key and recipient alias they
 * set must name a credential that exists.
 */
public final class OWSMPolicyManager {

    /**
     * The codes that ValidationError entries carry.
     */
    public static final String ERR_CREDENTIALS_UNAVAILABLE = "OWSM-CREDENTIALS-UNAVAILABLE";
    public static final String ERR_INVALID_CSF_KEY = "OWSM-INVALID-CSF-KEY";
    public static final String ERR_INVALID_RECIPIENT_ALIAS = "OWSM-INVALID-RECIPIENT-ALIAS";
    public static final String ERR_CREDENTIAL_CHECK_FAILED = "OWSM-CREDENTIAL-CHECK-FAILED";

    /**
     * Created eagerly; the instance holds no state, so sharing it is enough.
     */
    private static final OWSMPolicyManager _instance = new OWSMPolicyManager();

    private OWSMPolicyManager() {
    }

    public static OWSMPolicyManager getInstance() {
        return _instance;
    }

    /**
     * One error per override naming a missing credential, or a single error when the credentials
     * cannot be read at all. Overrides without a value are not checked.
     */
    public List<PolicyManager.ValidationError> validatePolicyOverrides(Map<String, Object> overrides) {
        List<PolicyManager.ValidationError> errors = new ArrayList<PolicyManager.ValidationError>();
        if (overrides == null || overrides.isEmpty()) {
            // Null or empty input gives an empty list, never null.
            return errors;
        }
        // Stays null until the first override that needs a check.
        OWSMCredentialsManager credentials = null;
        Locale locale = Locale.getDefault();
        for (Map.Entry<String, Object> override : overrides.entrySet()) {
            String name = override.getKey();
            Object value = override.getValue();
            // An override whose value is null or has an empty string form is skipped; other values
            // are checked by their toString.
            if (name == null || value == null || value.toString().length() == 0) {
                continue;
            }
            String v = value.toString();
            // Credential store key names must match exactly, but the alias name is matched
            // ignoring case, so "Keystore.Recipient.Alias" is checked while "CSF-KEY" is not.
            if (!OWSMPolicyConstants.CONFIG_OVERRIDES_CSFKEYS.contains(name)
                    && !OWSMPolicyConstants.KEYSTORE_RECIPIENT_ALIAS.equalsIgnoreCase(name)) {
                continue;
            }
            if (credentials == null) {
                try {
                    credentials = OWSMCredentialsManager.getInstance();
                } catch (CredentialManagementException e) {
                    errors.add(new PolicyManager.ValidationError(ERR_CREDENTIALS_UNAVAILABLE, e.getMessage()));
                    // Errors are only added after the credentials load, so the returned list holds
                    // just this one error.
                    return errors;
                }
            }
            try {
                // For example, {csf-key: "a", keystore.recipient.alias: "b"} over a keystore
                // holding only "a" gives one ERR_INVALID_RECIPIENT_ALIAS error.
                if (OWSMPolicyConstants.CONFIG_OVERRIDES_CSFKEYS.contains(name)) {
                    if (!credentials.validateCSFKey(v, locale)) {
                        errors.add(new PolicyManager.ValidationError(ERR_INVALID_CSF_KEY,
                            "the credential store key '" + v + "' of override '" + name + "' does not exist"));
                    }
                } else if (OWSMPolicyConstants.KEYSTORE_RECIPIENT_ALIAS.equalsIgnoreCase(name)) {
                    if (!credentials.validateKeystoreAlias(v, locale)) {
                        errors.add(new PolicyManager.ValidationError(ERR_INVALID_RECIPIENT_ALIAS,
                            "the keystore alias '" + v + "' of override '" + name + "' does not exist"));
                    }
                }
            } catch (CredentialManagementException e) {
                // The error is recorded and the loop moves on to the remaining overrides.
                errors.add(new PolicyManager.ValidationError(ERR_CREDENTIAL_CHECK_FAILED, e.getMessage()));
            }
        }
        return errors;
    }
}
