/*
 * Maps the four keys of the resource name checks to their texts, which are served by key through
 * ListResourceBundle lookups.
 */
package com.bea.wli.sb.resources.core.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the resource name checks
 * (com.bea.wli.sb.resources.validator.ValidatorText), by key.
 */
public class ValidatorTextLocalizer extends ListResourceBundle {

    /**
     * None of these texts takes a parameter, and a key missing here raises
     * MissingResourceException on lookup.
     */
    static final Object[][] contents = {
        {"RESOURCE_NAME_INVALID", "The name holds a character that is not allowed: only letters, digits, underscores, dashes, spaces and dots may be used."},
        {"RESOURCE_NAME_INVALID_START", "The name must start with a letter, a digit or an underscore."},
        {"RESOURCE_NAME_INVALID_END", "The name must end with a letter, a digit or an underscore."},
        {"RESOURCE_NAME_INVALID_EMPTY", "The name is empty."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
