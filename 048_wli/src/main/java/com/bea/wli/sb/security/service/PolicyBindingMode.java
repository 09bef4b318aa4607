package com.bea.wli.sb.security.service;

/**
 * Defines the possibilities for policy attachments
 */
public enum PolicyBindingMode
{
        /**
         * Constant order fixes the ordinal values, so reordering changes any ordinal-based use.
         */
        WLS_WSDL_POLICY_ATTACHMENTS,

        WLS_CUSTOM_POLICY_BINDINGS,
        // attachments via WSM
        WSM_CUSTOM_POLICY_BINDINGS
}
