/*
 * ListResourceBundle of three key/text pairs, each text taking one argument; getContents hands the
 * static array to the ResourceBundle lookup.
 */
package com.bea.wli.sb.resources.xml.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the XML document resource (com.bea.wli.sb.resources.xml.XmlText), by
 * key. The texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe
 * is written twice.
 */
public class XmlResourceTextLocalizer extends ListResourceBundle {

    static final Object[][] contents = {
        {"XML_VALIDATION_INVALID_XML", "The XML document is not well-formed: {0}"},
        {"XML_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the XML document resource {0}."},
        {"XML_RUNTIME_NOT_VALID_STATE", "The XML document resource {0} is not in a valid state."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
