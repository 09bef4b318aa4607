/*
 * Default-language texts for the policy category names, served as a ListResourceBundle keyed by
 * the names SecurityText uses.
 */
package com.bea.wli.sb.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the security constants (com.bea.wli.sb.security.SecurityText), by key:
 * the names of the policy categories.
 */
public class SecurityConstantsTextLocalizer extends ListResourceBundle {

    /**
     * Pairs of key and text. A key missing here makes the bundle lookup throw
     * MissingResourceException.
     */
    static final Object[][] contents = {
        {"POLICY_CATEGORY_SECURITY", "Security"},
        {"POLICY_CATEGORY_MANAGEMENT", "Management"},
        {"POLICY_CATEGORY_RM", "Reliable Messaging"},
        {"POLICY_CATEGORY_MTOM", "MTOM"},
        {"POLICY_CATEGORY_ADDRESSING", "Addressing"},
        {"POLICY_CATEGORY_UNKNOWN", "Unknown"},
    };

    /**
     * Returns the shared array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
