/*
 * Serves the worklist texts as a ListResourceBundle, which looks keys up in contents. A bundle for
 * another locale would be a subclass with a locale suffix, which falls back to this one for any
 * key it lacks.
 */
package com.bea.wli.worklist.l10n;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the worklist's validation messages (WorklistTextFormatter), by key:
 * the issues that the task control's annotations raise (CustomIssue). The texts are MessageFormat
 * patterns: {0} is the tag name, {1} the attribute or attributes concerned.
 */
public class WorklistTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key and then its pattern; asking for a key missing here makes getString throw
     * MissingResourceException. The descriptions use only {0}, and AtLeastOneAttribute has only a
     * prescription.
     */
    static final Object[][] contents = {
        {"IncompatibleAttributesDescription", "The tag {0} has attributes that cannot be used together."},
        {"IncompatibleAttributesPrescription", "Use only one of the attributes {1} on the tag {0}."},
        {"MissingAttributeDescription", "The tag {0} lacks a required attribute."},
        {"MissingAttributePrescription", "Set the attribute {1} on the tag {0}."},
        {"AtLeastOneAttributePrescription", "Set at least one of the attributes {1} on the tag {0}."},
        {"InvalidBusinessTimeDescription", "The business time is not valid."},
        {"InvalidBusinessTimePrescription", "Give the business time as a duration, for example 1d 2h 30m."},
        {"StandaloneAttributeDescription", "The tag {0} has an attribute that must be used alone."},
        {"StandaloneAttributePrescription", "Use the attribute {1} on the tag {0} without the other attributes."},
    };

    protected Object[][] getContents() {
        return contents;
    }
}
