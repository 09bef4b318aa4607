/*
 * Maps the message keys of the bulk import to their texts, which are looked up by key through
 * ListResourceBundle.
 */
package com.bea.wli.sb.resources.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the bulk import of resources (com.bea.wli.sb.resources.bulk.BulkText
 * and Constants), by key. The texts are MessageFormat patterns: {0} is the first parameter, and a
 * literal apostrophe is written twice.
 */
public class BulkTextLocalizer extends ListResourceBundle {

    /**
     * BULK_LOAD_ERROR takes two parameters: formatted with a.xq and bad header, it reads Cannot
     * load a.xq: bad header.
     */
    static final Object[][] contents = {
        {"BULK_NOT_FOUND", "The file {0} was not found."},
        {"BULK_INVALID_ZIP", "The archive cannot be read as a zip file: {0}"},
        {"BULK_INVALID_REF", "{0} cannot be imported: the bulk import takes no resource of its type, or it holds no such item."},
        {"BULK_INVALID_BYTES", "The content cannot be read: {0}"},
        {"BULK_LOAD_ERROR", "Cannot load {0}: {1}"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
