/*
 * An immutable holder of one validation finding: the two shorter constructors chain to the
 * three-argument one and fix error to true, and the getters return the stored values unchanged.
 */
package com.bea.control;

/**
 * An Issue holding its values: an error unless constructed as a warning.
 */
public class DefaultIssue implements Issue {

    private final String _description;
    private final String _prescription;
    private final boolean _error;

    /**
     * The prescription is null here, so getPrescription returns null for an issue made this way.
     */
    public DefaultIssue(String description) {
        this(description, null, true);
    }

    public DefaultIssue(String description, String prescription) {
        this(description, prescription, true);
    }

    public DefaultIssue(String description, String prescription, boolean error) {
        _description = description;
        _prescription = prescription;
        _error = error;
    }

    public boolean isError() {
        return _error;
    }

    public String getDescription() {
        return _description;
    }

    public String getPrescription() {
        return _prescription;
    }
}
