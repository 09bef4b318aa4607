/*
 * Collects assignments and renders them as indented Java statements that store values into fields
 * of this, in the order they were added. toString chooses a form for each Assignment: a copy from
 * a member of transObject when transObject is set, a null-checked assign-or-addAll for collection
 * variables, and a plain assignment otherwise.
 */
package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;

public class SendOutputAssignmentStatements {

  ArrayList assignments = new ArrayList();
  
  public ArrayList getAssignments() {
    return assignments;
  }

  public SendOutputAssignmentStatements() {
  }
  
  /**
   * The array must be non-null, because its length is read directly.
   */
  public SendOutputAssignmentStatements(Assignment[] assignments) {
    for (int i =0; i<assignments.length; i++) {
      this.assignments.add(assignments[i]); 
    }
  }
  
  public static class Assignment {
    String variable;
    String transObject;
    String transObjectVariable;
    boolean isCollectionVariable;
  
    public Assignment(String variable, String transObject, String transObjectVariable, boolean isCollectionVariable) {
      this.variable = variable;
      this.transObject = transObject;
      this.transObjectVariable = transObjectVariable;
      this.isCollectionVariable = isCollectionVariable;
    }
     
    public Assignment() {
    }

    public String getVariable() {
      return variable;
    }

    public String getTransObject() {
      return transObject;
    }

    public String getTransObjectVariable() {
      return transObjectVariable;
    }
  }
  
  public void addStatement(String variable, String transObject, String transObjectVariable, boolean isCollectionVariable) {
    assignments.add(new Assignment(variable, transObject, transObjectVariable, isCollectionVariable));
  }
  
  public String toString() {
    StringBuffer sb = new StringBuffer();
    Assignment a;
    for(int i=0; i<assignments.size(); i++) {
      a = (Assignment) assignments.get(i);
 
      if (a.transObject !=null) {
        sb.append("        this." + a.variable);
        sb.append(" = " + a.transObject + "." + a.transObjectVariable + ";\n");
      } else {
        // Only reached when transObject is null. E.g. variable "items" and transObjectVariable
        // "res" assign res while this.items is null, and otherwise call this.items.addAll(res), so
        // repeated runs add to the collection rather than replace it.
        if (a.isCollectionVariable) {
          sb.append("        if (this." + a.variable + " == null) {\n");
          sb.append("            this." + a.variable);
          sb.append(" = " + a.transObjectVariable + ";\n");
          sb.append("        } else {\n");
          sb.append("            this." + a.variable);
          sb.append(".addAll(" + a.transObjectVariable + ");\n");
          sb.append("        }\n");
        } else {
          sb.append("        this." + a.variable);
          sb.append(" = " + a.transObjectVariable + ";\n");
        }
      }
    }
    return sb.toString();
  }
}
