/*
 * Supplies the default-language message patterns of the WS-Policy resource as a
 * ListResourceBundle. Each row pairs a text key with a MessageFormat pattern, and a lookup by key
 * returns the pattern that a caller then fills with its parameters, such as the resource's full
 * name in {0}.
 */
package com.bea.wli.sb.resources.wspolicy.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the WS-Policy resource (com.bea.wli.sb.resources.wspolicy.WsPolicyText),
 * by key. The texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe
 * is written twice.
 */
public class WsPolicyResourceTextLocalizer extends ListResourceBundle {

    /**
     * Rows are key and pattern pairs, and the {n} slots a pattern uses set how many parameters its
     * caller passes: two for the unknown-assertion and built-in id texts, one or none for the
     * rest.
     */
    static final Object[][] contents = {
        {"WSPOLICY_VALIDATION_NO_POLICY", "The WS-Policy resource has no policy text."},
        {"WSPOLICY_VALIDATION_INVALID_XML", "The WS-Policy is not valid XML: {0}"},
        {"WSPOLICY_VALIDATION_NO_POLICY_ID", "The WS-Policy has no policy id: its wsp:Policy root needs one wsu:Id attribute."},
        {"WSPOLICY_VALIDATION_DUPLICATE_POLICY_ID", "The WS-Policy {0} has the same policy id as another WS-Policy resource."},
        {"WSPOLICY_VALIDATION_INVALID_POLICY", "The WS-Policy is not a valid policy: {0}"},
        {"WSPOLICY_VALIDATION_CANNOT_CHANGE_POLICY_ID", "The policy id of the WS-Policy {0} can not be changed."},
        {"WSPOLICY_VALIDATION_UNKNOWN_ASSERTION", "The WS-Policy {0} has an unknown assertion {1}."},
        {"WSPOLICY_VALIDATION_WSSP_12_MLS_ASSERTION", "The WS-Policy {0} has WS-SecurityPolicy 1.2 message-level security assertions, which are not supported."},
        {"WSPOLICY_VALIDATION_SAME_AS_CANNED_POLICY_ID", "The WS-Policy {0} has the policy id {1} of a built-in policy."},
        {"WSPOLICY_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the WS-Policy resource {0}."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
