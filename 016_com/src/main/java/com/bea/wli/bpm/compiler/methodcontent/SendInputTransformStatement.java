/*
 * Holds one input-transform call of a send method and renders it as a single declaration: the
 * result type and variable name, then the transform object's method called with fields of this as
 * arguments.
 */
package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;

/**
 * 
 * <p>
 * This holds the input transformation function.
 * </p>
 *
 */
public class SendInputTransformStatement
{
	String outputType = null;
	String variablesObject = null;
	String transDeclName = null;
	String transMethod   = null;
	/**
	 * Argument field names in call order; the constructor and setter keep the passed list itself
	 * rather than a copy.
	 */
	ArrayList parameterNames = new ArrayList();
		
	public SendInputTransformStatement()
	{
	}
	
	
	public SendInputTransformStatement(String outputType, 
			 						   String variablesObject, 
			 						   String transDeclName,
			  						   String transMethod,
			  						   ArrayList inputs)
	{
		this.outputType = outputType;
		this.variablesObject = variablesObject;
		this.transDeclName = transDeclName;
		this.transMethod   = transMethod;
		this.parameterNames = inputs;
	}	
	
	public String getOutputType() {
		return outputType;
	}
	
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	
	public String getVariablesObject() {
		return variablesObject;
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
	
	public void setParameterNames(ArrayList parameterNames) {
		this.parameterNames = parameterNames;
	}
	
	public String getTransDeclName() {
		return transDeclName;
	}
	
	public String getTransMethod() {
		return transMethod;
	}
	
	public ArrayList getParameterNames() {
		return parameterNames;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		
		// Emits no leading indentation; SendMethodBody prepends it.
		buffer.append(outputType + " " + variablesObject + " = " +
				 transDeclName + "." + transMethod + "(");
		
		for (int i=0; i < parameterNames.size(); i++)
		{
			// Unlike ReceiveInputTransformStatement, each argument gets a "this." prefix:
			// outputType "Out", variablesObject "o", transDeclName "t", transMethod "m" and names
			// [a, b] give "Out o = t.m(this.a, this.b);".
			buffer.append("this." + parameterNames.get(i));
						
			// No separator after the last index, so an empty list yields "t.m();".
			if (i != parameterNames.size() -1 ) 
				buffer.append (", ");
		}
		
		buffer.append (");\n");		
		
		return buffer.toString();
	}
}
