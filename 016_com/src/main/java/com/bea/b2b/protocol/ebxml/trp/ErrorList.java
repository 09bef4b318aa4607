/*
 * Collects ebXML error entries for one message and tracks the worst severity seen, for subclasses
 * that parse error lists through the Element callbacks and render them with toXML. Entries are
 * built from the inner Error class, whose constructors raise the enclosing list's highestSeverity
 * from its starting Warning to Error when their own severity is Error; nothing else here changes
 * it except setHighestSeverity.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.ebxml.EBXMLErrorException;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.Serializable;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class ErrorList implements Element
{
    static final long serialVersionUID = -1462840215714169917L;

    public static final String PREFIX = "ERROR-";

    /**
     * Error entries in the order addError received them; nothing in this class removes any.
     */
    protected LinkedList errs;

    protected static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");

    protected static final String S_ERROR = "Error";
    protected static final String S_WARNING = "Warning";
    
    protected String highestSeverity = S_WARNING;

    public ErrorList()
    {
        errs = new LinkedList();
    }

    /**
     * Only appends; severity tracking happens in the Error constructors, not here.
     */
    public void addError(Error er)
        { errs.add(er); }
    
    public void setHighestSeverity(String hs){
    	this.highestSeverity = hs; 	
    }
    public String getHighestSeverity(){
    	return this.highestSeverity;
    }

    public abstract String toXML();

    public abstract Object startElement(String uri, String name, Attributes attr)
        throws SAXException;
        
    public abstract void endElement(String uri, String name, String chars)
        throws SAXException;        

    /**
     * Inner, non-static class, so each entry belongs to one ErrorList and its constructors update
     * that list's highestSeverity even if the entry is never added.
     */
    public abstract class Error implements Serializable
    {
        static final long serialVersionUID = -1856208608949970158L;

        protected String lang;
        protected String errorCode;
        protected String severity;
        protected String errMessage;
        protected String location;


        /**
         * An EBXMLErrorException supplies code, severity, location and detail; any other
         * B2BException maps to code Unknown and severity Error with its innermost message; for
         * other exception types every field but lang stays null.
         */
        public Error(Exception e)
        {
        	lang = "us-en";
        	
            if( e instanceof EBXMLErrorException)
            {
                EBXMLErrorException ex = (EBXMLErrorException)e ;
                errorCode = ex.getErrorCode();
                severity = ex.getSeverity();
                location = ex.getLocation();
                errMessage = ex.getDetail();
            }
            else if (e instanceof B2BException)
            {
                B2BException be = (B2BException)e ;
                
                // walk down to the innermost nested B2BException
                Throwable t;
                // Follows nested exceptions only while they are B2BExceptions, so for A wrapping B
                // wrapping an IOException the message comes from B.
                while ((t = be.getNestedException()) != null)
                {
                	if (!(t instanceof B2BException)) {
                		break;
                	}
                	be = (B2BException)t;
                }
                
                errorCode = EBXMLTRPConst.EC_UNKNOWN;
                severity = S_ERROR;
                location = null;
                errMessage = be.getMessage();
            }
            
            if (S_ERROR.equals(severity))
            	highestSeverity = S_ERROR;
        }

        /**
         * sv must be non-null, because equals is called on it directly.
         */
        public Error(String  codeVal, String sv, String locationVal, String description)
        {
        	lang = "us-en";
            errorCode = codeVal;
            severity = sv;
            if (severity.equals(S_ERROR))
            	highestSeverity = S_ERROR;
            location = locationVal;
        	errMessage = description;	
        }

        public abstract String toXML();
        
        public void setErrMessage(String val)
            {errMessage = val;}
    }
}
