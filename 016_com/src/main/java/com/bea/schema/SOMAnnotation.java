package com.bea.schema;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds documentation and appinfo entries in the order they were added. The cast in
 * addDocumentation shows that SOMDocumentation is a SOMAppInfo, so one list holds both kinds.
 */
public
class
    SOMAnnotation
extends SOMObject
{
    private Vector m_info = new Vector();


    /**
     * Returns the ID used to generate the XML document.
     * @return id of the class used in the xml schema.
     */
    public String
    getID()
    {
        return "xsd:annotation";
    }


    protected
    SOMObject addChild( String tagName, Attributes attrs ) throws SAXException
    {
        // Tag names are compared exactly and without a prefix. Any other tag returns null.
        if(tagName.equals( "documentation" )) {
            return addDocumentation( new SOMDocumentation(attrs) );
        }

        if(tagName.equals( "appinfo" )) {
            return addAppInfo( new SOMAppInfo(attrs) );
        }

        return null;
    }


    /**
     * Add a documentation to this element.
     * @param content documentation information.
     * @return newly added documentation.
     */
    public SOMDocumentation
    addDocumentation(
        String  content )
    {
        return addDocumentation( new SOMDocumentation(content) );
    }


    /**
     * Add a documentation to this element.
     * @param documentation documentation information.
     * @return newly added documentation.
     */
    public SOMDocumentation
    addDocumentation(
        SOMDocumentation  documentation )
    {
        // This cast holds because addInfo returns the same object it was given.
        return (SOMDocumentation)addInfo( documentation );
    }


    /**
     * Add an appinfo to this element.
     * @param content appinfo information.
     * @return newly added appinfo.
     */
    public SOMAppInfo
    addAppInfo(
        String  content )
    {
        return addAppInfo( new SOMAppInfo(content) );
    }


    /**
     * Add an appinfo to this element.
     * @param annotation appinfo information.
     * @return newly added appinfo.
     */
    public SOMAppInfo
    addAppInfo(
        SOMAppInfo  annotation )
    {
        return addInfo( annotation );
    }


    /**
     * Add an info entry to this element.
     * @param info info entry.
     * @return newly added info entry.
     */
    public SOMAppInfo
    addInfo(
        SOMAppInfo  info )
    {
        // The parent is set before the entry is stored, so the entry is never listed without a
        // parent.
        info.setParent( this );
        m_info.add( info );
        return info;
    }


    public Iterator
    getChildren()
    {
        // Iterates over the stored list itself, so a remove through this iterator changes the
        // annotation.
        return m_info.iterator();
    }


    public Iterator
    getDocumentationElements()
    {
        // Builds a new list, so changes made through the returned iterator leave the annotation
        // untouched.
        Vector result = new Vector();
        Iterator iterator = m_info.iterator();
        while(iterator.hasNext()) {
            Object obj = iterator.next();
            if(obj instanceof SOMDocumentation) {
                result.add(obj);
            }
        }
        return result.iterator();
    }


    public Iterator
    getAppInfoElements()
    {
        Vector result = new Vector();
        Iterator iterator = m_info.iterator();
        while(iterator.hasNext()) {
            Object obj = iterator.next();
            // Anything that is not documentation counts as appinfo, since addInfo only accepts
            // SOMAppInfo.
            if(!(obj instanceof SOMDocumentation)) {
                result.add(obj);
            }
        }
        return result.iterator();
    }


    /**
     * Generate an xml string which represents the content and structure of this Object.  Loosely
     * related to the xs:annotation tag.
     * @param rtn is the stream to put the results of the xml conversion into.
     * @param indent specifies the indentation level to put in front of the xml.
     */
    public void
    toXML( Writer rtn, int indent )
    throws IOException
    {
        // An annotation with no entries is still written as an open and close tag pair. Its
        // entries are written one level deeper.
        doIndent( rtn, indent );
        rtn.write( "<" );
        rtn.write( this.getID() );
        rtn.write( ">\n" );
        Enumeration i = this.m_info.elements();
        while( i.hasMoreElements() )
        {
            SOMAppInfo annotation = (SOMAppInfo) i.nextElement();
            annotation.toXML( rtn, indent + 1 );
        }
        doIndent( rtn, indent );
        rtn.write( "</" );
        rtn.write( this.getID() );
        rtn.write( ">\n" );
    }
}
