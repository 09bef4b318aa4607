package com.bea.wli.worklist.control.validation;

import com.bea.control.Issue;
import com.bea.control.ValidateTag;

import java.util.ArrayList;
import java.util.Map;

public class CreationMethodValidation implements ValidateTag {
	/**
	 * Collects every issue and returns an empty array when the tag passes. Only "name" is required
	 * here.
	 */
	public Issue[] validateDuringCompile(String tagName,
                                          Map attrs,
                                          Map context) {
    ArrayList issues = new ArrayList();
    // "name" is a mandatory attribute.
    boolean containName = attrs.containsKey("name");
    if (!containName) {
       issues.add(CustomIssue.getMissingAttributeIssue("jc:task-create","name"));
    }
    
    // throw an issue if there is an incompatibility for the claim due date and calendar.
    boolean claimDueDate = attrs.containsKey("claim-due-date");
    boolean claimCalendar = attrs.containsKey("claim-calendar");
    boolean claimUserCalendar = attrs.containsKey("claim-user-calendar");
    // A claim due date may not be combined with either calendar form. Either calendar attribute
    // alone, or both calendars without a due date, raises nothing.
    if (claimDueDate && (claimCalendar || claimUserCalendar)) {
    	// The specific claim calendar or calendar using the user's time zone is already chosen.
      String attrName = "claim-due-date, claim-calendar,claim-user-calendar";
      issues.add(CustomIssue.getIncompatibledAttributeIssue("jc:task-create", attrName));
    }
    // throw an issue if there is an incompatibility for the completion and calendar.
    boolean completeDueDate = attrs.containsKey("completion-due-date");
    boolean completeCalendar = attrs.containsKey("completion-calendar");
    boolean completeUserCalendar = attrs.containsKey("completion-user-calendar");
    // This is checked independently of the claim rule. A tag can therefore yield up to three
    // issues: missing name plus both conflicts.
    if (completeDueDate && (completeCalendar || completeUserCalendar)) {
    	// The specific completion calendar or calendar using the user's time zone is already chosen.
      String attrName = "completion-due-date, completion-calendar,completion-user-calendar";
      issues.add(CustomIssue.getIncompatibledAttributeIssue("jc:task-create", attrName));
    }
    return (Issue[])issues.toArray(new Issue[issues.size()]);
  }

  public Issue[] validateDuringEdit(String tagName,
                                       Map attrs) {
    return null;    
  }
}
