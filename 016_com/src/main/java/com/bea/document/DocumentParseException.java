/*
 * Extends DocumentException with the parse location: public id, system id, line and column. These
 * are either given directly or copied from a SAXParseException, whose message is then appended to
 * the caller's message. toString prints the four fields on separate labelled lines after the base
 * text, and main builds a sample instance and prints it.
 */
package com.bea.document;

import org.xml.sax.SAXParseException;

/**
 * DocumentParseException is a subclass of DocumentException
 * that is useful when Document parse errors occur.  It includes 
 * location information to help pinpoint the location of the
 * xml parse problem.
 */
public class DocumentParseException extends DocumentException
{
    private String m_publicId;
    private String m_systemId;
    private int m_lineNumber;
    private int m_columnNumber;

    public DocumentParseException(String msg, String publicId, String systemId, int lineNumber, int columnNumber)
    {
        // Delegates with a null linked exception, so toString and printStackTrace add no linked
        // section.
        this(msg, publicId, systemId, lineNumber, columnNumber, null);
    }
    
    public DocumentParseException(String msg, String publicId, String systemId, int lineNumber, int columnNumber, Exception e)
    {
        super(msg, e);        
        m_publicId = publicId;
        m_systemId = systemId;
        m_lineNumber = lineNumber;
        m_columnNumber = columnNumber;
    }
    
    public DocumentParseException(String msg, SAXParseException e)
    {
        // For example, msg "Bad input" and a SAX message "Expecting ;" give "Bad input - Expecting
        // ;", and the SAX exception also becomes the linked exception.
        super(msg + " - " + e.getMessage(), e);        
        m_publicId = e.getPublicId();
        m_systemId = e.getSystemId();
        m_lineNumber = e.getLineNumber();
        m_columnNumber = e.getColumnNumber();
    }
        

    public String getPublicId()
    {
        return m_publicId;
    }

    public String getSystemId()
    {
        return m_systemId;
    }

    public int getLineNumber()
    {
        return m_lineNumber;
    }

    public int getColumnNumber()
    {
        return m_columnNumber;
    }

    public String toString()    
    {
        String ret = "";
        // super.toString() already ends with the linked exception's text when one is set, so the
        // location lines follow it.
        ret += "Document Parse Exception: " + super.toString() + "\n";
        ret += "  Public ID: " + getPublicId() + "\n";
        ret += "  System ID: " + getSystemId() + "\n";
        ret += "       Line: " + getLineNumber() + "\n";
        ret += "     Column: " + getColumnNumber();

        return ret;
    }

    static public void main(String[] args)
    {
        IllegalArgumentException iae = new IllegalArgumentException("Bad argx");
        DocumentParseException dpe = new DocumentParseException("Expecting ;", "my public id", "my system id", 100, 10, iae
);
        System.out.println(dpe);
        dpe.printStackTrace();
    }
}
