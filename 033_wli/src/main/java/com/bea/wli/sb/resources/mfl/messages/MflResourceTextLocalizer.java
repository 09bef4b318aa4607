/*
 * Serves the MFL resource's default-language message patterns by key through ListResourceBundle's
 * lookup.
 */
package com.bea.wli.sb.resources.mfl.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the MFL resource (com.bea.wli.sb.resources.mfl.MflText), by key. The
 * texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written
 * twice.
 */
public class MflResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row is {key, pattern}. MFL_VALIDATION_NO_MFL takes no argument; the other three put
     * their single argument at {0}.
     */
    static final Object[][] contents = {
        {"MFL_VALIDATION_NO_MFL", "The MFL resource has no MFL text."},
        {"MFL_VALIDATION_INVALID_XML", "The MFL is not a valid message format: {0}"},
        {"MFL_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the MFL resource {0}."},
        {"MFL_RUNTIME_INVALID_MFLOBJECT", "The MFL can not be made into a message format: {0}"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
