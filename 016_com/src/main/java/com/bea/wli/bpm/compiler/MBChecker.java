package com.bea.wli.bpm.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IAnnotationSet;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IMethod;
import com.bea.control.Issue;
import com.bea.language.Context;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.java.IJavaExtension;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.SchemaFactory;
import com.bea.wli.control.MBUtils;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wlw.runtime.core.compiler.WlwChecker;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;

import java.util.Iterator;
import java.util.Set;

/**
 * This class groups together checks relating to message broker.
 */
public class MBChecker 
{

  /**
   * This class communicates issues with values of attributes that are associated with the
   * message broker extension.  Examples include invalid method parameters or malformed XML.  It can be used for errors and warnings.
   */
  static class MBIssue implements Issue
  {
    private boolean _isError;
    private String _description;
    private String _prescription;

    public MBIssue(boolean error, String description, String prescription)
    {
      _isError = error;
      _description = description;
      _prescription = prescription;
    }
    
    /**
     * @return Returns the _isError.
     */
    public boolean isError()
    {
      return _isError;
    }
    
    /**
     * @return Returns the _description.
     */
    public String getDescription()
    {
      return _description;
    }
    
    /**
     * @return Returns the _prescription.
     */
    public String getPrescription()
    {
      return _prescription;
    }
  }
  
  /**
   * Represents a schema type that verifies that a string either specifies
   * either a method parameter and/or well-formed XML (when required to).
   */
  public abstract static class MBAttributeType extends WlwChecker.DelegatingSimpleAtomicType
  {
    public MBAttributeType()
    {
      super(SchemaFactory.get().createAtomicType(26));
    }

    public boolean check(String value, IToken first, IToken last)
    {
      // Without a Java context there is no method or extension to check against.
      if (JavaContext.get() == null)  // Because it might be a static check; so just accept it.
        return true;

      Issue issue = validate(value);
      if (issue != null)
      {
        // The description and prescription become the diagnostic arguments, in that order.
        Context.get().addDiagnostic("bpm_compile_error", first, last, new String[] { issue.getDescription(), issue.getPrescription() } );
        return false;
      }

      return true;
    }

    abstract Issue validate(String s);
  }
  
  public static class ParameterSubstitutionType extends MBAttributeType
  {
    Issue validate(String s)
    {
      // Strict: the value must name a method parameter; XML is not required.
      return validateParameterSubstitution(s, true, false);
    }
  }

  public static class XmlParameterSubstitutionType extends MBAttributeType
  {
    Issue validate(String s)
    {
      // Strict, and the named parameter must be a typed XBean or XmlObject.
      return validateParameterSubstitution(s, true, true);
    }
  }
  
  public static class XQueryFilterType extends MBAttributeType
  {    
    Issue validate(String s)
    {
      // A null value passes. An all-whitespace value is an error.
      return validateXQueryFilter(s);  // may be empty string
    }
  }

  /**
   * Used for the "filter-value-match" attribute that has a dependency on the 
   * "xquery" attribute (and not the other way around).
   */
  public static class AttributeDependencyType extends MBAttributeType
  {
    Issue validate(String s)
    {
      // Assumes the current entity is a method.
      IMethod m = (IMethod)JavaContext.get().getEntity();
      IAnnotationSet aSet = m.getAnnotations();
      IAnnotation ann = aSet.get(new String[] { "jpd:mb-static-subscription" });

      if (ann != null)
      {
        for (ILangAnnotation child = ((ILangAnnotation)ann).getFirstChild();
             child != null;
             child = child.getNextSibling())
        {
          // The xquery attribute only has to be present. Its value is checked by XQueryFilterType.
          if ("xquery".equals(child.getID()))
            return null;
        }
      }

      return generateMissingXQueryIssue();
    }
  }
  
  
  /**
   * @param strict if true, then the attribute must specify a method parameter, if otherwise
   * must specify an empty string or a method parameter.
   */
  public static Issue validateParameterSubstitution(String val, boolean strict, boolean requiresXml)
  {
    Issue issue = null;
    // Extract the method parameter name from the attribute value
    String param = MBUtils.extractAttributeVariable(val);
    
    // A null param means the value names no parameter. Whether that is an error depends on strict.
    if (param != null) // if it's blank then we just will not process it
    {
      IDeclaredEntity entity = JavaContext.get().getEntity();    
      // Outside a method a parameter reference cannot be resolved. It is flagged only when XML is
      // required; otherwise no issue is returned.
      if (entity.isMethod())
      {  
        Iterator iter = ((IMethod)entity).getArguments();
        while (iter.hasNext())
        {
          IArgument arg = (IArgument)iter.next();
          if (param.equals(arg.getName()))
          {
            // The type passes if it is a typed XBean or its display name matches XmlObject.
            if (requiresXml &&
                (!ITypeUtils.isTypedXBean(arg.getType())) &&
                (!ITypeUtils.XML_OBJECT_NAME.toString().equals(arg.getType().getDisplayName())))
            {   
              issue = new MBIssue(true, "The specified method parameter '" + arg.getName() +
                  "' must be a typed XBean or of type '" + ITypeUtils.XML_OBJECT_NAME + "'.",
                  "Please remove the attribute or change the type of the parameter.");
            }
            
            // NOTE: There is no way to validate the validity of the contents of the parameter
            // at compiler checking time (unless of course it's given as literal XML); so we
            // do not try to fool ourselves into thinking we are anywhere near accurate
            // when validating at compile-check time.
            // However, since we do check for value presence at run-time, there's no need to fail the
            // checking even if the value may be invalid XML, etc.
            return issue;
          }
        }
        
        // Reached only when no argument has the given name.
        issue = new MBIssue(true, "The specified method parameter '" + param + "' does not exist.",
                                  "Please remove this attribute or define the parameter.");
      }
      else if (requiresXml)
        issue =   new MBIssue(true, "The attribute value does not specify a valid XML frament.",
                                    "Please remove the attribute or fix the value to specify valid XML.");
    }
    else if (strict)
    {
        issue = new MBIssue(true, "The attribute value must specify a method parameter surround by curly braces (e.g. '{param1}').",
                "Please remove the attribute or fix the value to specify a parameter.");        
    }
    else
    {
      // Non-strict values without a parameter are checked here. An empty value raises no issue
      // unless XML is required.
      if (requiresXml)
      {
        try
        {
          XmlObject.Factory.parse(val);  // we could use XmlOptions set to be "loadSynchronous"
        } 
        catch (XmlException e) 
        {
          StringBuffer buf = new StringBuffer();
          buf.append("The attribute value does not specify a valid XML frament");

          XmlError error = e.getError();
          // The XmlException may carry no XmlError; then the sentence just ends with a period.
          if (error != null)
          {
            buf.append(": ");
            buf.append(error.getMessage());
          }
          else
            buf.append(".");
          
          issue = new MBIssue(true, buf.toString(), "Please remove the attribute or fix the value to specify valid XML.");
        }
      }
    }

    return issue;
  }
  
  /**
   * Returns null for a null query or one that compiles with no unbound names. Only the first
   * problem found is reported.
   */
  public static Issue validateXQueryFilter(String xquery)
  {
    Issue issue = null;
    if (xquery != null)
    {
      if (xquery.trim().length() == 0)
        issue = generateIssue(true, "There is no xquery to evaluate", "Please remove the attribute or provide a valid query.");
      else
      {
        try
        {
          String prologue = null;
          IJavaExtension ext = JavaContext.get().getExtension();
          // Only a JPD extension supplies a prolog; otherwise the filter is built with a null
          // prolog.
          if (ext instanceof JpdLanguage.JpdExtension)
          {
            prologue = ((JpdLanguage.JpdExtension)ext).getXQueryProlog();
          }
          
          String filterExpression = MBUtils.getFilterExpression(prologue, xquery);
          Connection conn = DriverManager.getConnection();
          PreparedStatement stmt = conn.prepareStatement(filterExpression);
          
          Set s = stmt.getUnboundExternalFunctions();
          // Unbound functions are reported first, so variables are checked only when no such
          // functions exist.
          if (s.size() > 0)
          {
            String num = Integer.toString(s.size());
            issue = generateIssue(true, "The xquery contains " + num + " unbound user function(s)",
                         "Please remove the attribute or fix the query");
          }
          else
          {
            s = stmt.getExternalVariableNames();  // will contain all variables
            // only $metadata and $message may be bound
            s.remove("$metadata");
            s.remove("$message");
            
            if (s.size() > 0)
            {
              String num = Integer.toString(s.size());
              issue = generateIssue(true, "The xquery contains " + num + " unbound variable(s) (only $message and $metadata are allowed).",
                              "Please remove the attribute or fix the query");
            }                        
          }
        }
        catch (XQueryException e)
        {
          // Some exceptions have no message, so the exception's toString text is used instead.
          String error = (e.getMessage() == null ? e.toString() : e.getMessage());
          
          issue = generateIssue(true, "The xquery does not compile: " + error,
                              "Please remove the attribute or fix the query");
        }
      }
    }
    
    return issue;
  }
  
  public static Issue generateMissingXQueryIssue()
  {
    return generateIssue(true, "Attribute '" + "filter-value-match" +
        "' requires that the attribute '" + "xquery" + "' also be present",
        "Please remove the '" + "filter-value-match" + "' attribute or add the '" + "xquery" + "' attribute.");
  }

  public static Issue generateDuplicateMessageParameterIssue()
  {
    return generateIssue(true, "Attributes '" + "message-metadata" + "' and '" +
        "message-body" + "' cannot specify the same method parameter.",
        "Please change the attribute values to specify different parameters.");    
  }
  
  public static Issue generateReturnTypeIssue()
  {
    return generateIssue(true, "Message Broker control methods cannot return values.",
        "Please change the method return type to \"void\".");
  }
  
  public static Issue generateUnboundFilterValueIssue(String argName)
  {
    return generateIssue(true, "The method parameter '" + argName + 
                        "' is not bound by '" + "filter-value-match" + "'",
                        "Please remove the unbound parameter");
  }
  
  public static Issue generateUnboundMessageParameterIssue(String argName)
  {
    return generateIssue(true, "The method parameter '" + argName + 
        "' is not bound by either '" + "message-metadata" + "' or '" +
        "message-body" + "'",
        "Please remove the unbound parameter");
  }
  
  public static Issue generateIssue(boolean isError, String description, String prescription)
  {
    return new MBIssue(isError, description, prescription);
  }
}
