package com.bea.wli.bpm.compiler.methodcontent;

/**
 * 
 * <p>
 * The main recieve method body contains input transform and
 * parameter assignment. 
 * </p>
 * 
 */
public class ReceiveMethodBody
{
	// The Method Body
	String scriptBefore   = null; // User supplied code
	String scriptAfter    = null; // User supplied code

	ReceiveInputTransformStatement    inputTransform = null;
	ReceiveAssignmentStatements parameterAssignments = null;

	// Set to true if there was a successful parse of the input
	// method content.
	boolean validity = false;
	
	/**
	 * Returns the validity of the parsed content
	 */
	public boolean isValid ()
	{
		return validity;
	}

	public String getScriptBefore ()
	{
		return scriptBefore;
	}

	public void setScriptBefore (String s)
	{
		scriptBefore = s;
	}

	public String getScriptAfter ()
	{
		return scriptAfter;
	}

	public void setScriptAfter (String s)
	{
		scriptAfter = s;
	}		

	public ReceiveInputTransformStatement getInputTransform()
	{
		return inputTransform;
	}

	public void setInputTransform(ReceiveInputTransformStatement stmt)
	{
		inputTransform = stmt;
	}	
	
	public void setParameterAssigments(ReceiveAssignmentStatements stmts)
	{
		parameterAssignments = stmts;
	}

	public ReceiveAssignmentStatements getParameterAssignments ()
	{
		return parameterAssignments;
	}
	
	public ReceiveMethodBody()
	{
	}

	public ReceiveMethodBody(ReceiveInputTransformStatement inputTransform,
						 ReceiveAssignmentStatements parameterAssignments)
	{
		this.inputTransform    = inputTransform;
		this.parameterAssignments = parameterAssignments;
	}
	
	public ReceiveMethodBody(ReceiveAssignmentStatements parameterAssignments)
	{
		this.parameterAssignments = parameterAssignments;
	}

	/**
	 * <p>
	 * Overides Object.toString()
	 * </p>
	 *
	 */
	public String toString()
	{
		// The layout matches ClientReturnBody, with user scripts outside the marker pair and
		// generated code inside. Both section comments are always written, even when their part is
		// null, so the generated block keeps a fixed shape.
		StringBuffer buf = new StringBuffer();

		buf.append("{\n");

		if (scriptBefore != null)
		{
			buf.append("        "+ scriptBefore.trim());
			buf.append("\n");
		}

		buf.append("        "+CodeGenerationBodyParser.CODE_GENERATION_COMMENT_START +"\n");

		buf.append("        // input transform\n");
		if (inputTransform != null)
			buf.append("        " + inputTransform);

		buf.append("        // parameter assignment\n");
		if (parameterAssignments != null)
			buf.append(parameterAssignments);

		buf.append("        "+CodeGenerationBodyParser.CODE_GENERATION_COMMENT_END+"\n");

		if (scriptAfter != null)
		{
			buf.append("        "+scriptAfter.trim());
			buf.append("        \n");
		}

		buf.append("    }\n");

		return buf.toString();
	}
}
