/*
 * Checks the attribute map of a jc:task-assign tag at compile time and collects up to two issues:
 * one when algorithm is absent, and one when neither user nor group is given. Edit-time checks
 * report nothing.
 */
package com.bea.wli.worklist.control.validation;

import com.bea.control.Issue;
import com.bea.control.ValidateTag;

import java.util.ArrayList;
import java.util.Map;

/**
 * Validation of task-assign
 */
public class AssignmentMethodValidation implements ValidateTag {

  public Issue[] validateDuringCompile(String tagName,
                                         Map attrs,
                                         Map context) {
    ArrayList issues = new ArrayList();
    boolean containAlgorithm = attrs.containsKey("algorithm");
    if (!containAlgorithm) {
      issues.add(CustomIssue.getMissingAttributeIssue("jc:task-assign","algorithm"));
    }
    boolean containUser = attrs.containsKey("user");
    boolean containGroup = attrs.containsKey("group");
    if (!containUser && !containGroup) {
      issues.add(CustomIssue.getAtLeastOneAttributeIssue("jc:task-assign", "user, group"));
    }
    // An empty array, not null, means the tag passed; for example attrs {algorithm, group} yields
    // an array of length 0.
    return (Issue[])issues.toArray(new Issue[issues.size()]);
  }

  public Issue[] validateDuringEdit(String tagName,
                                       Map attrs) {
    return null;    
  }
}
