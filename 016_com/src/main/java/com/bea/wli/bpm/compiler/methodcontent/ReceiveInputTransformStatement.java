package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;

/**
 *
 * <p>
 * The model object to hold details of input transform(Statement).
 * </p>
 *
 * @see java.lang.Object
 */
public class ReceiveInputTransformStatement
{
	String outputType = null;
	String variablesObject = null;
	String transDeclName = null;
	String transMethod   = null;
	ArrayList parametersNames = new ArrayList();
	
	
	public ReceiveInputTransformStatement()
	{
	}
	
	public ReceiveInputTransformStatement(String outType, 
			String varObject, 
			String transDecl, 
			String method, 
			ArrayList params)
	{
		outputType = outType;
		variablesObject = varObject;
		transDeclName = transDecl;
		transMethod = method;
		// Keeps the caller's list itself, so later changes to params appear in toString.
		parametersNames = params;		
	}	

	/**
	 * @return Returns the outputType.
	 */
	public String getOutputType() {
		return outputType;
	}
	/**
	 * @param outputType The outputType to set.
	 */
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	/**
	 * @return Returns the parametersNames.
	 */
	public ArrayList getParametersNames() {
		return parametersNames;
	}
	/**
	 * @param parametersNames The parametersNames to set.
	 */
	public void setParametersNames(ArrayList parametersNames) {
		this.parametersNames = parametersNames;
	}
	/**
	 * @return Returns the transDeclName.
	 */
	public String getTransDeclName() {
		return transDeclName;
	}
	/**
	 * @param transDeclName The transDeclName to set.
	 */
	public void setTransDeclName(String transDeclName) {
		this.transDeclName = transDeclName;
	}
	/**
	 * @return Returns the transMethod.
	 */
	public String getTransMethod() {
		return transMethod;
	}
	/**
	 * @param transMethod The transMethod to set.
	 */
	public void setTransMethod(String transMethod) {
		this.transMethod = transMethod;
	}
	/**
	 * @return Returns the variablesObject.
	 */
	public String getVariablesObject() {
		return variablesObject;
	}
	/**
	 * @param variablesObject The variablesObject to set.
	 */
	public void setVariablesObject(String variablesObject) {
		this.variablesObject = variablesObject;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		
		// Emits a declaration, "outputType variablesObject = transDeclName.transMethod(...);".
		// Parameters are written verbatim, unlike SendInputTransformStatement, which qualifies
		// them with "this.". No indentation is added; ReceiveMethodBody supplies it.
		buffer.append(outputType + " " + variablesObject + " = " +
				 transDeclName + "." + transMethod + "(");
		
		for (int i=0; i < parametersNames.size(); i++)
		{
			buffer.append(parametersNames.get(i));
						
			// The separator goes only between entries: one parameter gives "(p)", none gives "()".
			if (i != parametersNames.size() -1 ) 
				buffer.append (", ");
		}
		
		buffer.append (");\n");		
		
		return buffer.toString();
	}
}
