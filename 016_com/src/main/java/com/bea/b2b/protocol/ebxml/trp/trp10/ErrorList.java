package com.bea.b2b.protocol.ebxml.trp.trp10;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>The ErrorList is the class that holds all the errors. The error list
 *    contains one or more ebXML Error elements.</p>
 * <p>The ebXML Error element is composed of a number of attributes and a description element.
 *
 *    The attributes are:
 *
 *       codeContext  	The identifier of the namespace for the error codes  	Y
 *       errorCode  	The error code itself  	Y
 *       severity  	Indicates the severity of the error. Must be one of : Warning, Error.  	Y
 *       location  	An indication of where the message was found to be in error. Examples: 255, F1 01:07.  	N
 *
 *     The description element 
 *         '... holds application specific error message and may be used to further identify a specific error instance. 
 *             e.g. corresponding to schema/DTD based validation then this can contain the laxical representation of the error.'</p>
 *
 */

public class ErrorList
  extends 
    com.bea.b2b.protocol.ebxml.trp.ErrorList
{
  
    static final long serialVersionUID = -862649695555785680L;

  public class Error
    extends
	com.bea.b2b.protocol.ebxml.trp.ErrorList.Error
  {
      public Error(Exception e)
      {
	  super(e);
      }
      
      public Error(String c, String s, String l, String m)
      {
	  super(c, s, l, m);
      }
      
      /**
       * Same purpose as the ToXML() for the soap message envelope, but allows us to do the
       * cycle independent of the soap message.
       */
      public String toXML()
      {
        // codeContext is always the fixed OASIS error namespace, whatever was parsed. location is
        // written only when set, and the description line only when errMessage is non-null.
        StringBuffer buf = new StringBuffer(1024);
        
        buf = buf.append("      <eb:Error ")
          .append("eb:codeContext=\"")
            .append("urn:oasis:names:tc:ebxml-msg:service:errors")
            .append("\" ")
          .append("eb:errorCode=\"")
            .append(errorCode)
            .append("\" ")
          .append("eb:severity=\"")
            .append(severity)
            .append("\"");
        if (location != null)
          buf = buf.append(" eb:location=\"")
            .append(location)
            .append("\" xml:lang=\"us-en\">\n");
        else
          buf = buf.append(" xml:lang=\"us-en\">\n");
        if (errMessage != null) {
          buf = buf.append("        ").append(errMessage).append("\n");
        }
       
        buf = buf.append("      </eb:Error>\n");
        
        return(buf.toString());
      }

  }

    
    public Object startElement(String uri, String name,  Attributes attrs) throws SAXException
    {
	// Each Error start adds an Error with no message yet. endElement then fills in the text of the
	// most recently added one, so Error elements must not nest.
	if (name.equals("Error")) {
	  // codeContext is not read; toXML always writes the fixed value.
	  String c = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "errorCode");
	  String s = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "severity");
	  String l = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "location");
	  addError(new Error(c, s, l, null));
      }
      return(null);
    }

    public void endElement(String uri, String name, String value) throws SAXException
    {
	if (name.equals("Error")) {
	    Error err = (Error) errs.getLast();
            err.setErrMessage(value);
	}
    }

    
  /**
   * Returns an XML representation of the ErrorList, including in it
   * all the individual Error elements
   */
  public String toXML()
  {
    // highestSeverity is written as held, followed by every Error in list order.
    StringBuffer buf = new StringBuffer(4096);

    buf = buf.append("    <eb:ErrorList xmlns:eb=\"http://www.ebxml.org/namespaces/messageHeader\"\n")
      .append("      xsi:schemaLocation=\"http://www.ebxml.org/namespaceHeader \n")
      .append("      http://ebxml.org/project_teams/transport/messageHeaderv0_99.xsd\"\n")
      .append("      SOAP-ENV:mustUnderstand=\"1\" eb:version=\"1.0\" eb:highestSeverity=\"")
      .append(highestSeverity)
      .append("\">\n");
      for (int i = 0; i < errs.size(); i++) {
        buf = buf.append(((Error)errs.get(i)).toXML());
      }
    buf = buf.append("    </eb:ErrorList>\n");
    return(buf.toString());
  }
    
}
