/*
 * Carries an XQuery function node through SWT drag and drop as a singleton transfer type, and
 * formats the function call as the text the editor receives. The type name is made unique for each
 * run and registered once when the class loads.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.ide.common.datatransfer.SimpleObjectTransfer;
import com.bea.ide.common.util.SourceWriter;
import com.bea.wli.ide.xquery.ui.views.XQueryFunctionNode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Transfer for dragging XQuery functions in drag&drop operations.
 */
public class XQueryFunctionTransfer extends SimpleObjectTransfer 
{
  public static class Data {
	private XQueryFunctionNode functionNode;
    public Data(XQueryFunctionNode functionNode) {
    	this.functionNode = functionNode;
    }
    XQueryFunctionNode getFunctionNode()
    {
    	return this.functionNode;
    }
    /**
     * Splits the call text at each comma. The first part stays on the call line; each later part
     * follows a newline, with the indent raised once after the first part. Example: "f(a, b)"
     * becomes "f(a," then an indented " b)", and text with no comma is returned unchanged.
     */
    public String toString()
    {
    	String funcStr = functionNode.getFunction();

    	// format the text so that first parameter (param1) is on the same line
    	// as function call and subsequent parameters are indented on separate lines
    	String[] parts = funcStr.split(",");
    	if ( parts.length <= 1 ) {
    		return funcStr;
    	}
    	
    	StringWriter sw = new StringWriter();
    	PrintWriter pw = new PrintWriter(sw);
    	SourceWriter sourceWriter = new SourceWriter(pw);
	    for ( int i=0; i<parts.length; i++)
	    {
	    	sourceWriter.printIndent();
	    	sourceWriter.print(parts[i]);
	    	if ( i != parts.length-1)
	    	{
	    		sourceWriter.println(",");
	    	}
	    	if ( i == 0 )
	    		sourceWriter.indent();
	    }
	    
	    String text = sw.toString();
	    sourceWriter.close();
	    
	    return text;
    }
  }
  
  public static final XQueryFunctionTransfer INSTANCE = new XQueryFunctionTransfer();
  /**
   * INSTANCE must be declared above this field, because the name is built from its hash code
   * during static initialisation.
   */
  private static final String TYPE_NAME = "XQueryFunctionTransfer" + System.currentTimeMillis() + ":" + INSTANCE.hashCode();
  /**
   * registerType turns the name into the platform id that getTypeIds returns.
   */
  private static final int TYPEID = registerType(TYPE_NAME);

  private XQueryFunctionTransfer() {}
  
  public static XQueryFunctionTransfer getInstance() {
    return INSTANCE;
  }

  /**
   * Template get and set just read and write the object held by SimpleObjectTransfer.
   */
  public Object getTemplate() {
    return getObject();
  }

  protected int[] getTypeIds() {
    return new int[] { TYPEID };
  }

  protected String[] getTypeNames() {
    return new String[] { TYPE_NAME };
  }
  
  public void setTemplate(Object template) {
    setObject(template);
  }

}
