/*
 * Models the parameter assignments of a receive method and renders them as Java statements that
 * copy values into fields of this. Each Assignment holds a target field, an optional holder
 * object, the source member, a collection flag and a conversion code. The outer class keeps the
 * entries in an ordered list that toString walks, emitting one statement or one if/else block per
 * entry. ReceiveMethodBody appends this text inside its generated region.
 */
package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;

/**
 * The model class for Parameter Assignment Statements.
 * 
 *
 */
public class ReceiveAssignmentStatements 
{
	/**
	 * One target field and where its value comes from; conversionType stays -1 unless the
	 * six-argument constructor is used.
	 */
	public static class Assignment
	{
	    /**
	     * Same numbering as the conversion constants in ClientReturnBody, and matched the same way
	     * by the switch in the outer toString.
	     */
	    public static final int TYPED_MFL_TO_TYPED_XML   = 0;
	    public static final int TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL = 1;
	    public static final int UNTYPED_XML_TO_TYPED_XML = 2;
	    
		String variable;
		String variableType;
		String transObject;
		String transObjectVariable;
	    boolean isCollectionVariable = false;
		int conversionType = -1;

		public String getVariable() 
		{
			return variable;
		} 
		
		public String getTransObject() 
		{
			return transObject;
		}
		
		public String getTransObjectVariable() 
		{
			return transObjectVariable;
		}
		
		public boolean isCollectionVariable()
		{
			return isCollectionVariable;
		}
		
		public int getConversionType ()
		{
		    return conversionType;
		}
		
		/**
		 * Leaves variableType null and conversionType at -1, so toString emits a plain copy with
		 * no conversion.
		 */
		public Assignment (String variable, String transObj,
						   String transVariable, boolean isCollection)
		{
			this.variable = variable;
			transObject =  transObj;
			this.transObjectVariable = transVariable;
			this.isCollectionVariable  = isCollection;
		}
		
		public Assignment (String variable, String varType, String transObj,
						   String transVariable, boolean isCollection, int conversionType)
		{
			this.variable = variable;
			this.variableType = varType;
			transObject =  transObj;
			this.transObjectVariable = transVariable;
			this.isCollectionVariable  = isCollection;
			this.conversionType = conversionType;
		}
		
		public Assignment()
		{
		}
	}
	
	/**
	 * Holds Assignment objects in insertion order; getAssignments returns this same list, so
	 * callers can add entries to it directly.
	 */
	ArrayList assignments = new ArrayList();
		
	/**
	 * 
	 * @param transObject Object holding the variables on the right of assignments
	 * @param transClassMembers Variables on right of assignments
	 * @param variables Variables on the left of assignments
	 */
	public ReceiveAssignmentStatements(String transObject, 
			String[] transClassMembers, 
			String[] variables)
	{
		// Pairs variables[i] with transClassMembers[i] by index; transClassMembers must be at
		// least as long as variables or an ArrayIndexOutOfBoundsException is thrown, and extra
		// members are ignored.
		for (int i=0; i < variables.length; i++)
			assignments.add(new Assignment(variables[i], 
					transObject, 
					transClassMembers[i],
					false));
	}
	
	public ReceiveAssignmentStatements()
	{		
	}
	
	public ArrayList getAssignments()
	{
	    return assignments;
	}
	
	/**
     * <p>
     * Overides Object.toString()
     * </p>
     *
     * @return String representation of an object
     * @see java.lang.Object#toString
     *
     */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
				
		// An empty list yields an empty string.
		for (int i=0; i < assignments.size(); i++)
		{
			Assignment assignment = (Assignment) assignments.get(i);
			
			if (! assignment.isCollectionVariable)
			{
			    buffer.append("        this." + assignment.variable);
			    
			    switch (assignment.getConversionType())
			    {
			        case Assignment.TYPED_MFL_TO_TYPED_XML:
			            // Example: variable "x", transObject "t" and transObjectVariable "y" give
			            // "this.x = t.y.convertToXml();"; with transObject null the prefix is
			            // dropped, giving "this.x = y.convertToXml();".
			            if (assignment.transObject != null)
			                buffer.append(" = " + assignment.transObject + "." + 
			                        assignment.transObjectVariable + ".convertToXml();\n");
			            else
			                buffer.append(" = " + assignment.transObjectVariable + ".convertToXml();\n");

			            break;
			            
			        case Assignment.TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL:
			            // Example: variableType "Foo" with the same names gives "this.x =
			            // Foo.newInstance(t.y);".
			            if (assignment.transObject != null)
			                buffer.append(" = " + assignment.variableType + ".newInstance(" + 
			                        assignment.transObject + "." +
			                        assignment.transObjectVariable + ");\n");
			            else
			                buffer.append(" = " + assignment.variableType + ".newInstance(" + 
			                        assignment.transObjectVariable + ");\n");

			            break;
			            
			        case Assignment.UNTYPED_XML_TO_TYPED_XML:
	                    if (assignment.transObject != null)
	                        buffer.append(" = (" + assignment.variableType + ") " + 
	                                assignment.transObject + "." +
	                                assignment.transObjectVariable + ";\n");
	                    else
	                        buffer.append(" = (" + assignment.variableType + ") " + 
	                                assignment.transObjectVariable + ";\n");
	                    
	                    break;
			            
			        default:  // no conversion
                        // Reached for -1 and for any code other than 0, 1 or 2, producing a plain
                        // copy such as "this.x = t.y;".
                        if (assignment.transObject != null)
                            buffer.append(" = " + assignment.transObject + "." +
                                    assignment.transObjectVariable + ";\n");
                        else
                            buffer.append(" = " + assignment.transObjectVariable + ";\n");
                        
			            break;
			    }
			}
			else 
			{
			    // For collection variables the field is assigned when still null and extended with
			    // addAll otherwise, so running the generated code again adds to the existing
			    // collection; this branch uses transObjectVariable alone and ignores transObject
			    // and conversionType.
			    buffer.append("        if (this." + assignment.variable + " == null) {\n");
			    
			    buffer.append("            this." + assignment.variable);
				buffer.append(" = " + assignment.transObjectVariable + ";\n");
			    
			    buffer.append("        } else {\n");
			    
			    buffer.append("            this." + assignment.variable);
			    buffer.append(".addAll(" + assignment.transObjectVariable + ");\n");
			    
			    buffer.append("        }\n");			    
			}
		}
		
		return buffer.toString();
	}	 
}
