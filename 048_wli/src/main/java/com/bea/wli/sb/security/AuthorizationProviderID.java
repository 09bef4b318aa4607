package com.bea.wli.sb.security;

import java.io.Serializable;

/**
 * Serializable because AccessControlPolicyHolder, itself Serializable, carries one.
 */
public interface AuthorizationProviderID extends Serializable {

    /**
     * Returns the ID for the currently selected Authorization Provider.
     * NOTE: the behavior is not defined if the ID does not represent
     * a legal WebLogic Security Authorization provider.
     *
     */
    public String getID();
}
