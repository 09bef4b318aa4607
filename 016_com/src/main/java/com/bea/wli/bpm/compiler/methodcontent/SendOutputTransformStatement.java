/*
 * Holds the parts of one generated statement that calls transDeclName.transMethod(parameterName)
 * and stores the result in variablesObject. The values come from the constructor or the setters,
 * and toString chooses the form by dtfFileName. With a file name, the result is declared as a
 * local of type dtfFileName.dftVariablesInnerClass; without one, it is assigned to a field of
 * this.
 */
package com.bea.wli.bpm.compiler.methodcontent;

public class SendOutputTransformStatement {
  
  String dtfFileName=null;  //if null, the result is assigned to a field of this
  /**
   * The name of the inner class within the dtf file that holds the dtf
   * variables; used as the declared type of the result.
   */
  String dftVariablesInnerClass =null; 
  /**
   * The name on the left-hand side, used as the local variable name or as the field of this.
   */
  String variablesObject=null; 
  String transDeclName=null; 
  String transMethod=null; 
  String parameterName=null; 

  public void setDtfFileName(String dtfFileName) {
    this.dtfFileName = dtfFileName;
  }

  public void setDftVariablesInnerClass(String dftVariablesInnerClass) {
    this.dftVariablesInnerClass = dftVariablesInnerClass;
  }

  public void setVariablesObject(String variablesObject) {
    this.variablesObject = variablesObject;
  }

  public void setTransDeclName(String transDeclName) {
    this.transDeclName = transDeclName;
  }

  public void setTransMethod(String transMethod) {
    this.transMethod = transMethod;
  }

  public void setParameterName(String parameterName) {
    this.parameterName = parameterName;
  }

  public SendOutputTransformStatement() {
  }

  public SendOutputTransformStatement(String dtfFileName, String dftVariablesInnerClass, String variablesObject, String transDeclName, String transMethod, String parameterName) {
    this.dtfFileName = dtfFileName;
    this.dftVariablesInnerClass = dftVariablesInnerClass;
    this.variablesObject = variablesObject;
    this.transDeclName = transDeclName;
    this.transMethod = transMethod;
    this.parameterName = parameterName;
  }

  public String getDtfFileName() {
    return dtfFileName;
  }

  public String getDftVariablesInnerClass() {
    return dftVariablesInnerClass;
  }

  public String getVariablesObject() {
    return variablesObject;
  }

  public String getTransDeclName() {
    return transDeclName;
  }

  public String getTransMethod() {
    return transMethod;
  }

  public String getParameterName() {
    return parameterName;
  }

  /**
   * E.g. dtfFileName "T", inner class "V", variablesObject "var", transDeclName "t", transMethod
   * "eval" and parameterName "c" give "T.V var = t.eval(c);\n". With a null dtfFileName the result
   * is "this.var = t.eval(c);\n". Any other null field is written as the text "null" by string
   * concatenation.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    //e.g. CreateSend1Transform.CreateSend1OperationSend1_Var var = createSendCustomerBETransform.eval(c);
    if (dtfFileName == null) {
      sb.append("this." + variablesObject + " = " + transDeclName + "." + transMethod + "(" + parameterName + ");\n");
    } else {
      sb.append(dtfFileName + "." + dftVariablesInnerClass + " " + variablesObject + " = " + transDeclName + "." + transMethod + "(" + parameterName + ");\n");
    }
    return sb.toString();
  }
  
}
