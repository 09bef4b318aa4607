/*
 * Carries the description and prescription of one validation issue. Static factories fetch
 * localized text for both from a single shared WorklistTextFormatter and wrap it in a new
 * instance. Each factory passes the tag name to the description lookup and adds the attribute name
 * or names only to the prescription lookup.
 */
package com.bea.wli.worklist.control.validation;

import com.bea.control.Issue;
import com.bea.wli.worklist.l10n.WorklistTextFormatter;

public class CustomIssue implements Issue {
	
  private String description = null;
  private String prescription = null;
  /**
   * Defaults to true, so the two-argument constructor, which every factory uses, leaves it true.
   */
  private boolean error = true;
  
  public CustomIssue(boolean error, String description, String prescription) {
  	this.error = error;
  	this.description = description;
  	this.prescription = prescription;  	
  }
  
  public CustomIssue(String description, String prescription) {
  	this.description = description;
  	this.prescription = prescription;  	
  }
  
  public boolean isError() {
    return true;
  }

  public String getDescription() {
    return description;
  }

  public String getPrescription() {
    return prescription;
  }
  
  /**
   * Static and shared by all factories; it is created when the class is initialized.
   */
  private static WorklistTextFormatter formatter = new WorklistTextFormatter();
  
  public static Issue getIncompatibledAttributeIssue(String tagname,String attributesName){  	
  	String desc = formatter.getIncompatibleAttributesDescription(tagname);
    String presc = formatter.getIncompatibleAttributesPrescription(tagname, attributesName);   	
    return new CustomIssue(desc,presc);
  }
  
  public static Issue getMissingAttributeIssue(String tagname,String attributeName){  	
  	String desc = formatter.getMissingAttributeDescription(tagname);
   	String presc = formatter.getMissingAttributePrescription(tagname, attributeName);
    return new CustomIssue(desc,presc);
  }
  
  /**
   * Reuses the missing-attribute description and differs only in its prescription; attributeName
   * can be a comma-separated list such as "user, group".
   */
  public static Issue getAtLeastOneAttributeIssue(String tagname,String attributeName){  	
  	String desc = formatter.getMissingAttributeDescription(tagname);
   	String presc = formatter.getAtLeastOneAttributePrescription(tagname, attributeName);
    return new CustomIssue(desc,presc);
  }
  
  /**
   * Takes no tag or attribute name, so the text is the same for every failing value.
   */
  public static Issue getInvalidBusinessTimeIssue(){  	
   	String desc = formatter.getInvalidBusinessTimeDescription();
   	String presc = formatter.getInvalidBusinessTimePrescription();
    return new CustomIssue(desc,presc);
  }
  
  public static Issue getStandaloneAttributeIssue(String tagname,String attributeName){  	
   	String desc = formatter.getStandaloneAttributeDescription(tagname);
   	String presc = formatter.getStandaloneAttributePrescription(tagname, attributeName);
    return new CustomIssue(desc,presc);
  }
  
}
