/*
 * Holds the parts of a generated client method's return and renders them, through toString, as a
 * brace-wrapped Java method body. Callers fill the fields through the setters or the public
 * conversionType field, then call toString. User script before and after is placed outside the
 * generated region bounded by the CodeGenerationBodyParser start and end markers. Inside that
 * region at most one return statement is written: a transform call wins over a variable, and a
 * variable wins over a default value.
 */
package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Model the return value for a client method.
 * 
 */
public class ClientReturnBody
{    
    // Possible conversions 
    public static final int TYPED_MFL_TO_TYPED_XML   = 0;
    /**
     * Values of conversionType matched by the switch in toString; 0, 1 and 2 each have a case,
     * while CONSTANT_VALUE (4) and the unset -1 both fall to the default branch.
     */
    public static final int TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL = 1;
    public static final int UNTYPED_XML_TO_TYPED_XML = 2;
    public static final int CONSTANT_VALUE = 4;
    
    
    // The Method Body
    String scriptBefore = null; // User supplied code
    String scriptAfter  = null; // User supplied code
    String transform    = null; // transformation object
    String transMethod  = null;
    /**
     * Field names passed in order as arguments to the transform method; the getter and setter hand
     * over the list reference itself, so changes made through either are seen here.
     */
    ArrayList variableNames = new ArrayList();    
    String variable     = null; // variable to be returned
    String variableType = null; // type of the above variable
    /**
     * Left at -1 unless assigned directly, which sends toString to the default branch and returns
     * the bare variable name.
     */
    public int conversionType  = -1;   // conversion to be done on the above variable
    String defaultValueForType = null;// value to be returned for the above type
        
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
    
    
    public String getTransform ()
    {
        return transform;
    }
    
    public void setTransform (String transform)
    {
        this.transform = transform;
    }
 
    public String getTransMethod ()
    {
        return transMethod;
    }
    
    public void setTransMethod (String method)
    {
        transMethod = method;
    }
    
    public ArrayList getVariableNames ()
    {
        return variableNames;
    }
    
    public void setVariableNames (ArrayList variableNames)
    {
        this.variableNames = variableNames;
    }
    
    public String getVariable ()
    {
        return variable;
    }
    
    public void setVariable (String s)
    {
        variable = s;
    }
    
    public void setVariableType (String type)
    {
        variableType = type;
    }
    
    public String getVariableType ()
    {
        return variableType;
    }
    
    public void setDefaultValueForType (String value)
    {
        defaultValueForType = value;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("{\n");

        if (scriptBefore != null)
        {
            buf.append("        "+ scriptBefore.trim());
            buf.append("\n");
        }
            
        buf.append("        "+CodeGenerationBodyParser.CODE_GENERATION_COMMENT_START +"\n");
        
        buf.append("        // return\n");
        
        if (transform != null)
        {
            // Example: transform "t", transMethod "m" and variableNames [a, b] yield "return
            // t.m(this.a, this.b);", while an empty list yields "return t.m();".
            buf.append("        return " + transform + "." + transMethod + "(");
            boolean isFirst = true;
            Iterator iter = variableNames.iterator();
            
            while (iter.hasNext())
            {
                // The separator goes before every name except the first, so no trailing comma is
                // left.
                if (! isFirst)
                    buf.append(", ");
                
                buf.append("this." + (String) iter.next());
                isFirst = false;
            }
            
            buf.append(");\n");
        }
        else if (variable != null)
        {
            switch (conversionType)
            {
                case TYPED_MFL_TO_TYPED_XML:
                    buf.append("        return this." + variable + ".convertToXml();\n");
                    break;
                
                case TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL:
                    // Example: variableType "Foo" and variable "v" give "return
                    // Foo.newInstance(this.v);".
                    buf.append("        return " + variableType + ".newInstance(this." + variable + ");\n");
                    
                    break;
                    
                case UNTYPED_XML_TO_TYPED_XML:
                    buf.append("        return (" + variableType + ") this." + variable + ";\n");
                    break;
                    
                default:
                    // Unlike the cases above, no "this." prefix is added here.
                    buf.append("        return " + variable + ";\n");
                    break;
            }
        }
        else if (defaultValueForType != null)
        {
            // Reached only when neither transform nor variable is set; if defaultValueForType is
            // null too, the region holds just the "// return" comment and no return statement.
            buf.append("        return " + defaultValueForType + ";\n");
        }
        
        buf.append("        "+CodeGenerationBodyParser.CODE_GENERATION_COMMENT_END+"\n");
        
        
        if (scriptAfter != null)
        {
            // Trimming drops leading and trailing whitespace so the script sits on the single
            // indented line that follows.
            buf.append("        "+scriptAfter.trim());
            buf.append("\n");
        }
            
        buf.append("    }\n");
        
        return buf.toString();
    }
}
