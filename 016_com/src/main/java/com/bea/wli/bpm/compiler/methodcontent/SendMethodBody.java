/*
 * Assembles the generated body of a send method from up to four statement models plus optional
 * user script, and renders it through toString. Inside the markers from CodeGenerationBodyParser
 * the sections always appear in the order input transform, method call, output transform, output
 * assignments. Each section's label comment is written even when its model is null. The
 * isReceiveMethod_ flag changes only the label of the method-call section.
 */
package com.bea.wli.bpm.compiler.methodcontent;

/**
 * <p>
 * Model stores the body of the send method that is 
 * created by the user.
 * </p>
 *
 * @see java.lang.Object
 */
public class SendMethodBody
{
	/**
	 * Read only by toString, where it picks the "return method call" label over "method call".
	 */
	boolean isReceiveMethod_              = false;
	// The Method Body
	String scriptBefore   = null; // User supplied code
	String scriptAfter    = null; // User supplied code

	SendInputTransformStatement    inputTransform = null;
	SendMethodCallStatement        methodCall     = null;
	SendOutputTransformStatement   outputTransform = null;
	SendOutputAssignmentStatements outputAssignments = null;	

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
	
	public void setReceiveMethod (boolean isReceiveMethod)
	{
		isReceiveMethod_ = isReceiveMethod;
	}
	
	public boolean isReceiveMethod ()
	{
		return isReceiveMethod_;
	}	

	public String getScriptAfter ()
	{
		return scriptAfter;
	}

	public void setScriptAfter (String s)
	{
		scriptAfter = s;
	}		
	
	public String getScriptBefore ()
	{
		return scriptBefore;
	}

	public void setScriptBefore (String s)
	{
		scriptBefore = s;
	}		
	
	public SendInputTransformStatement getInputTransform()
	{
		return inputTransform;
	}

	public void setInputTransform(SendInputTransformStatement stmt)
	{
		inputTransform = stmt;
	}	
	
	public void setMethodCall(SendMethodCallStatement stmt)
	{
		methodCall = stmt;
	}

	public SendMethodCallStatement getMethodCall()
	{
		return methodCall;
	}
	
	public SendOutputTransformStatement getOutputTransform()
	{
		return outputTransform;
	}

	/**
	 * Same effect as setOutputTransform; both assign outputTransform.
	 */
	public void setOutputTransformStatement(SendOutputTransformStatement stmt)
	{
		outputTransform = stmt;
	}	
	
	public SendOutputAssignmentStatements getOutputAssignments()
	{
		return outputAssignments;
	}

	public void setOutputAssignments(SendOutputAssignmentStatements stmt )
	{
		outputAssignments = stmt;
	}	

	public SendMethodBody()
	{
	}

	public SendMethodBody(SendInputTransformStatement inputTransform,
						 SendMethodCallStatement methodCall,
						 SendOutputTransformStatement outputTransform,
						 SendOutputAssignmentStatements outputAssignments)
	{
		this.inputTransform    = inputTransform;
		this.methodCall        = methodCall;
		this.outputTransform   = outputTransform;
		this.outputAssignments = outputAssignments;
	}
	
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("{\n");
		
		if (scriptBefore != null)
		{
			buf.append("        "+scriptBefore.trim());
			buf.append("\n");
		}
		
		buf.append("        "+CodeGenerationBodyParser.CODE_GENERATION_COMMENT_START+"\n");
		
		buf.append("        // input transform\n");
		if (inputTransform != null)
			buf.append("        "+inputTransform);
		
		// The label is chosen from the flag alone, whether or not methodCall is set.
		if (isReceiveMethod_)
			buf.append("        // return method call\n");
		else
			buf.append("        // method call\n");
		
		if (methodCall != null)
			buf.append("        "+methodCall);
		
		buf.append("        // output transform\n");
		if (outputTransform != null)
			buf.append("        "+outputTransform);		
		
		buf.append("        // output assignments\n");
		// Appended without the leading indentation the other sections get.
		if (outputAssignments != null)
			buf.append(outputAssignments);
		
		buf.append("        "+CodeGenerationBodyParser.CODE_GENERATION_COMMENT_END+"\n");
			
		if (scriptAfter != null)
		{
			buf.append("        "+scriptAfter.trim());
			// The script line is followed by eight spaces and then the newline, not the newline
			// alone.
			buf.append("        \n");
		}
			
		// Unlike ClientReturnBody and ReceiveMethodBody, the closing brace has no trailing
		// newline.
		buf.append("    }");
		
		return buf.toString();
	}

	/**
	 * Same effect as setOutputTransformStatement.
	 */
	public void setOutputTransform(
        SendOutputTransformStatement sendOutputTransformStatement)
    {
        this.outputTransform = sendOutputTransformStatement;
    }
}
