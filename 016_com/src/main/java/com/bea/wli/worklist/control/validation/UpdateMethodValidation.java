package com.bea.wli.worklist.control.validation;

import com.bea.control.Issue;
import com.bea.control.ValidateTag;

import java.util.ArrayList;
import java.util.Map;

public class UpdateMethodValidation implements ValidateTag {
  /**
   * Same due-date and calendar conflict rules as task creation, applied to jc:task-update with no
   * required attribute. An empty array means no conflict was found.
   */
  public Issue[] validateDuringCompile(String tagName,
                                         Map attrs,
                                         Map context) {
    ArrayList issues = new ArrayList();
    // throw an issue if there is an incompatibility for the claim due date and calendar.
    boolean claimDueDate = attrs.containsKey("claim-due-date");
    boolean claimCalendar = attrs.containsKey("claim-calendar");
    boolean claimUserCalendar = attrs.containsKey("claim-user-calendar");
    // For example, claim-due-date with claim-user-calendar raises an issue. Claim-calendar with
    // claim-user-calendar and no due date does not.
    if (claimDueDate && (claimCalendar || claimUserCalendar)) {
      // The specific claim calendar or calendar using the user's time zone is already chosen.
      String attrName = "claim-due-date, claim-calendar,claim-user-calendar";
      issues.add(CustomIssue.getIncompatibledAttributeIssue("jc:task-update", attrName));
    }
    // throw an issue if there is an incompatibility for the completion and calendar.
    boolean completeDueDate = attrs.containsKey("completion-due-date");
    boolean completeCalendar = attrs.containsKey("completion-calendar");
    boolean completeUserCalendar = attrs.containsKey("completion-user-calendar");
    // Checked separately from the claim rule, so up to two issues are returned.
    if (completeDueDate && (completeCalendar || completeUserCalendar)) {
      // The specific completion calendar or calendar using the user's time zone is already chosen.
      String attrName = "completion-due-date, completion-calendar,completion-user-calendar";
      issues.add(CustomIssue.getIncompatibledAttributeIssue("jc:task-update", attrName));
    }
    // none of attributes are mandatory
    return (Issue[])issues.toArray(new Issue[issues.size()]);
  }

  public Issue[] validateDuringEdit(String tagName,
                                       Map attrs) {
    return null;    
  }
}
