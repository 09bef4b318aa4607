/*
 * Builds the source text of one generated Java statement that calls a method and may assign its
 * result. Callers set the output class and object, the method class, the method name and an
 * ordered list of Variable arguments, then call toString. The statement-level conversionType
 * chooses how the call result is wrapped, and each Variable's own conversionType chooses how that
 * argument is written. appendVariables renders the argument list, and appendCreate inserts a
 * create() hop for control factories. The setVariable methods replace an existing slot, so the
 * list must first be filled through the constructor or addVariable.
 */
package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;
import java.util.Iterator;

public class SendMethodCallStatement {

  
  /**
   * These codes serve as conversionType values both for the whole statement and for each Variable;
   * any other value, including the default -1, takes the default branches, which add no wrapper or
   * cast.
   */
  public static final int TYPED_MFL_TO_TYPED_XML = 0; //e.g" := ${TYPED_MFL}_Native.${method_name}(${TMFL}.${var}...).convertToXml() 
  public static final int TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL = 1; // e.g. := ${output_type}.newInstance(${TMFLClass}_Factory.${method_name}(${XML_Object}.${var}...))
  public static final int UNTYPED_XML_TO_TYPED_XML = 2; // e.g. := (${appName}.control.${outputObjectType}) ${TMFLClass}_Native.${method_name}(${XML_Object}.${var}...)
  public static final int TYPECAST_BYTE_SHORT_TO_INT = 3; //typecast byte[], short[] to ints before passing as args to native methods
  public static final int CONSTANT_VALUE = 4; //pass the literal value of a compile time constant
  
  /**
   * One call argument: when variableObject is null the bare name is emitted, otherwise
   * "variableObject.variable".
   */
  public static class Variable {
    
    public Variable() {
    }
    
    public Variable(String variableObject, String variable) {
      this.variableObject = variableObject;
      this.variable = variable;
    }

    public String variableObject;
    public String variable;
    public String variableType;
    
    /**
     * -1 matches none of the constants, so the argument is written without conversion.
     */
    public int conversionType = -1;

    public String getVariableObject() {
      return variableObject;
    }

    public String getVariable() {
      return variable;
    }

    public void setVariableObject(String variableObject) {
      this.variableObject = variableObject;
    }

    public void setVariable(String variable) {
      this.variable = variable;
    }
  }

  public SendMethodCallStatement() {
  }

/**
   * 
   * @param outputClass - e.g. SendTest1
   * @param outputObject - e.g. sendTest1
   * @param methodClass - name of class which has the creator in it - e.g. som.control.execution.execution_jws.execution_jwsImpl"
   * @param method - name of method - e.g. _native_eval
   * @param vars - variables in the order as they are needed by the method
   * @param isControlFactory - whether the method is called on the result of create()
   */
  public SendMethodCallStatement(String outputClass, String outputObject, 
      String methodClass, String method, Variable[] vars, boolean isControlFactory) {
    this.outputClass = outputClass;
    this.outputObject = outputObject;
    this.methodClass = methodClass;
    this.method = method;
    this.isControlFactory = isControlFactory;
    
    // A null array leaves the list empty; elements keep their order and the same Variable objects
    // are stored, so later changes to them show up in toString.
    if (vars != null) {
      for(int i=0; i<vars.length; i++) {
        this.variables.add(vars[i]);
      }
    }
  }

  String outputClass =null;
  String outputObject =null;
  /**
   * Read only by the UNTYPED_XML_TO_TYPED_XML and TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL branches of
   * toString, as the cast type or newInstance owner.
   */
  public String outputObjectType =null;
  
  public int conversionType =-1;
  public String methodClass =null;
  public String method =null;
  
  public boolean isControlFactory = false;

  /**
   * Holds Variable objects only, because appendVariables and isComplete cast every element to
   * Variable.
   */
  public ArrayList variables = new ArrayList();
  
  /**
   * List.set needs position < size() or it throws IndexOutOfBoundsException; isDefault true yields
   * a bare name, false yields "this.name", and the conversionType stays -1.
   */
  public void setVariable(int position, String variableName, boolean isDefault) {
    this.variables.set(position, new Variable((isDefault?null:"this"), variableName));
  }
  
  public void setVariable(int position, String variableName, String variableType, boolean isDefault, int conversionType) {
    Variable variable = new Variable((isDefault?null:"this"), variableName);
    variable.variableType = variableType;
    variable.conversionType = conversionType;
    this.variables.set(position, variable);
  }

  public void setOutputClass(String outputClass) {
    this.outputClass = outputClass;
  }

  public void setOutputObject(String outputObject) {
    this.outputObject = outputObject;
  }

  public String getOutputClass() {
    return outputClass;
  }

  public String getOutputObject() {
    return outputObject;
  }

  public String getMethodClass() {
    return methodClass;
  }

  public String getMethod() {
    return method;
  }

  public ArrayList getVariables() {
    return variables;
  }
  
  /**
   * Writes each argument by its own conversionType and puts ", " after every argument but the
   * last; e.g. ("this","a") with type -1 and (null,"b") with TYPED_MFL_TO_TYPED_XML give "this.a,
   * b.convertToXml()".
   */
  private void appendVariables(StringBuffer sb) {
    Variable v;
    for(int i=0; i<variables.size(); i++) {
      v = (Variable) variables.get(i);
      switch(v.conversionType) {
        case TYPED_MFL_TO_TYPED_XML:
          if (v.variableObject != null) {
            sb.append(v.variableObject + "." + v.variable);
          } else {
            sb.append(v.variable);
          }
          sb.append(".convertToXml()");
          if (i!=variables.size() -1) {
            sb.append(", ");
          }
          break;
        case CONSTANT_VALUE:
          sb.append(v.variable);
          if (i!=variables.size() -1) {
            sb.append(", ");
          }
          break;
        case TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL:
          if (v.variableObject != null) {
            sb.append(v.variableType + ".newInstance(" + v.variableObject + "." + v.variable + ")");
          } else {
            sb.append(v.variableType + ".newInstance(" + v.variable + ")");
          }
          if (i!=variables.size() -1) {
            sb.append(", ");
          }
          break;
        case UNTYPED_XML_TO_TYPED_XML:
          if (v.variableObject != null) {
            sb.append("(" + v.variableType + ") " + v.variableObject + "." + v.variable );
          } else { 
            sb.append("(" + v.variableType + ") " + v.variable);
          }
          if (i!=variables.size() -1) {
            sb.append(", ");
          }
          break;
        // Only the bare-name form gets the cast to variableType; an argument with an owner object
        // is written uncast.
        case TYPECAST_BYTE_SHORT_TO_INT:
          if (v.variableObject != null) { 
            sb.append(v.variableObject + "." + v.variable);
          } else {
            sb.append("(" + v.variableType + ") " + v.variable);
          }
          if (i!=variables.size() -1) {
            sb.append(", ");
          }
          break;
        default:
          if (v.variableObject != null) {
            sb.append(v.variableObject + "." + v.variable);
          } else {
            sb.append(v.variable);
          }
          if (i!=variables.size() -1) {
            sb.append(", ");
          }
          break;
      }
    }
  }
  
  /**
   * Three left-hand forms: a local declaration when outputClass is set, a "this." field assignment
   * when only outputObject is set, and a bare call when both are null. E.g. outputClass
   * "SendTest1", outputObject "sendTest1", methodClass "X", method "eval" and one argument
   * ("this","v") give "SendTest1 sendTest1 = X.eval(this.v);\n".
   */
  public String toString() {
    StringBuffer temp = new StringBuffer();

    switch(conversionType) {
      case TYPED_MFL_TO_TYPED_XML:
        if (outputClass != null) {
          temp.append(outputClass + " " + outputObject + " = " + methodClass + "." + appendCreate() + method + "(");
        } else {
          if (outputObject != null) {
            temp.append("this." + outputObject + " = " + methodClass + "." + appendCreate() + method + "(");
          } else {
            temp.append(methodClass + "." + appendCreate() + method + "(");
          }
        }
        
        appendVariables(temp);
        
        // convertToXml is applied to the call's result, after the argument list is closed.
        temp.append(").convertToXml();\n");
        break;
      case UNTYPED_XML_TO_TYPED_XML:
        if (outputClass != null) {
          temp.append(outputClass + " " + outputObject + " = (" + outputObjectType + ") " + methodClass + "." + appendCreate() + method + "(");
        } else {
          if (outputObject != null) {
            temp.append("this." + outputObject + " = (" + outputObjectType + ") " + methodClass + "." + appendCreate() + method + "(");
          } else {
            temp.append(methodClass + "." + appendCreate() + method + "(");
          }
        }
        appendVariables(temp);
        temp.append(");\n");
        break;
      case TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL:
        if (outputClass != null) {
          temp.append(outputClass + " " + outputObject + " = " + outputObjectType + ".newInstance(" + methodClass + "." + appendCreate() + method + "(");
        } else {
          if (outputObject != null) {
            temp.append("this." + outputObject + " = " + outputObjectType + ".newInstance(" + methodClass + "." + appendCreate() + method + "(");
          } else {
            temp.append(methodClass + "." + appendCreate() + method + "(");
          }
        }
        appendVariables(temp);
        // the newInstance( wrapper is only opened when there is an output
        temp.append((outputClass != null || outputObject != null) ? "));\n" : ");\n");
        break;
      default:
        if (outputClass != null) {
          temp.append(outputClass + " " + outputObject + " = " + methodClass + "." + appendCreate() + method + "(");
        } else {
          if (outputObject != null) {
            temp.append("this." + outputObject + " = " + methodClass + "." + appendCreate() + method + "(");
          } else {
            temp.append(methodClass + "." + appendCreate() + method + "(");
          }
        }
        
        appendVariables(temp);
        
        temp.append(");\n");
        break;
    }
    
    return temp.toString();
  } 
  
  /**
   * E.g. isControlFactory true with method "eval" returns "create().", so the call reads
   * "X.create().eval(". A null method name returns "".
   */
  public String appendCreate() {
      // control factory calls go through create() unless the method is create itself
      if ((isControlFactory) && (method !=null && ! method.equalsIgnoreCase("create"))) {
        return "create().";
      } 
    return "";
  }
  
  /**
   * Returns false at the first argument whose name is exactly "0", "null" or "false"; arguments
   * with a null name are skipped, and an empty list returns true.
   */
  public boolean isComplete() {
    Iterator iter = variables.iterator();
    
    while(iter.hasNext()) {
      Variable v = (Variable) iter.next();
      if (v.getVariable() != null) {
        if (v.getVariable().equals("0") || v.getVariable().equals("null") || v.getVariable().equals("false")) {
          return false;
        }
      }
    }
    return true;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setMethodClass(String methodClass) {
    this.methodClass = methodClass;
  }

  public void addVariable(Variable v) {
    variables.add(v);
  }

  public void setIsControlFactory(boolean isControlFactory) {
    this.isControlFactory = isControlFactory;
  }

  /**
   * Removes by index, so every later argument moves one position left.
   */
  public void removeVariable(int count) {
    variables.remove(count);
    
  }

}
