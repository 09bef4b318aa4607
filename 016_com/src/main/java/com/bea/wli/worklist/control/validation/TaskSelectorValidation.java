/*
 * Enforces at compile time that the selector attribute of a jc:select tag stands alone. If
 * selector appears together with any of eighteen listed filter attributes, one
 * standalone-attribute issue is returned.
 */
package com.bea.wli.worklist.control.validation;

import com.bea.control.Issue;
import com.bea.control.ValidateTag;

import java.util.Map;

public class TaskSelectorValidation implements ValidateTag {

  public Issue[] validateDuringCompile(String tagName,
                                         Map attrs,
                                         Map context) {
    Issue issue = null;
    boolean containSelector = attrs.containsKey("selector");
    if (containSelector) {
      // Only key presence is tested, not values; for example attrs {selector, owner} give one
      // issue, while {owner} or {selector} alone give none.
      if(attrs.containsKey("assigned-group") ||  
      attrs.containsKey("assigned-user") ||  
      attrs.containsKey("claim-due-date-after") || 
      attrs.containsKey("claim-due-date-before") ||
      attrs.containsKey("claimant") ||
      attrs.containsKey("completion-due-date-after") || 
      attrs.containsKey("completion-due-date-before") ||
      attrs.containsKey("creation-date-after") ||
      attrs.containsKey("creation-date-before") ||
      attrs.containsKey("max-priority") ||
      attrs.containsKey("min-priority") ||
      attrs.containsKey("property-name") || 
      attrs.containsKey("property-value") ||
      attrs.containsKey("states") ||
      attrs.containsKey("comment") ||
      attrs.containsKey("task-id") ||
      attrs.containsKey("task-name") ||
      attrs.containsKey("owner")) {
      	String attrName="selector";
    	    issue = CustomIssue.getStandaloneAttributeIssue("jc:select", "selector");      	
      }
      
    }
    
    if (issue != null) {
      return new Issue[]{issue};
    }
    // Unlike the assignment, creation and update validators, a passing tag returns null here
    // rather than an empty array.
    return null;
  }

  public Issue[] validateDuringEdit(String tagName,
                                       Map attrs) {
    // Edit-time validation reports nothing.
    return null;    
  }

}
