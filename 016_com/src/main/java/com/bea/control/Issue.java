/*
 * A read-only view of one validation finding. The validator interfaces return arrays of these, and
 * DefaultIssue is one implementation.
 */
package com.bea.control;

/**
 * One finding of a control's compile-time or edit-time validation: whether it is an error (else a
 * warning), what is wrong, and what to do about it.
 */
public interface Issue {

    boolean isError();

    String getDescription();

    String getPrescription();
}
