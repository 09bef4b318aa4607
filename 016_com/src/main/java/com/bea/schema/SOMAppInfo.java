package com.bea.schema;

import com.bea.document.XMLUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;

public
class
    SOMAppInfo
extends SOMObject
{
    private String        m_source;
    private StringBuffer  m_content;

    public
    SOMAppInfo(
        String content)
    {
        // The content must not be null, because the StringBuffer constructor rejects null.
        setContent( content );
    }


    protected
    SOMAppInfo(
        Attributes      attrs )
    {
        // Starts out empty so that appendContent can add parsed text before any other content is
        // set.
        setContent("");

        if( attrs != null )
        {
            int len = attrs.getLength();

            for( int i=0; i < len; i++ )
            {
                String name  = attrs.getQName( i );
                String value = attrs.getValue( i );

                // Only an unprefixed "source" name is recognised; all other attributes are
                // ignored.
                if( name.equals("source") )
                    setSource( value );
            }
        }
    }


    /**
     * returns the ID similar to a class name, as it would appear in the schema.
     */
    public String
    getID()
    {
        return "xsd:appinfo";
    }


    /**
     * Provide the attributes which describes where and how to apply this appinfo.
     * @param uriRef a valid uri reference.
     */
    public void
    setSource(
        String  uriRef )
    {
        m_source = uriRef;
    }


    /**
     * get the attributes which describes where and how to apply this appinfo.
     * @return a valid uri reference.
     */
    public String
    getSource()
    {
        // A null source is replaced with an empty string, so callers never get null.
        if( m_source == null )
        {
            m_source = new String();
        }

        return m_source;
    }


    /**
     * Set the text of the documentation.
     * @param content a description or notes pertaining to this documentation.
     */
    public void
    setContent(
        String  content )
    {
        m_content = new StringBuffer( content );
    }


    /**
     * Appends a description or notes pertaining to this documentation.
     * @param content descriptions or notes pertaining to this documentation.
     */
    public void
    appendContent(
        String  content )
    {
        // Adds to the existing text instead of replacing it.
        m_content.append( content );
    }


    /**
     * get a description pertaining to this documentation.
     * @return notes pertaining to this documentation.
     */
    public String
    getContent()
    {
        return m_content.toString();
    }


    public Map
    getAttributes( boolean  getAll )
    {
        Hashtable attr = new Hashtable( 3 );

        // The source is left out when it is empty, unless every attribute is requested.
        if( getSource().length() > 0  ||  getAll )
        {
            attr.put( "source", getSource() );
        }

        return attr;
    }


    /**
     * Generate an xml string which represents the content and structure of this Object.  Loosely
     * related to the xs:appinfo tag.
     * @param rtn is the stream to put the results of the xml conversion into.
     * @param indent specifies the indentation level to put in front of the xml.
     */
    public void
    toXML(
        Writer  rtn,
        int     indent )
    throws IOException
    {
        doIndent( rtn, indent );
        rtn.write( "<" );
        rtn.write( this.getID() );

        attributesToXML( rtn, getAttributes(false) );

        String content = this.getContent();

        // Empty content is written as a self-closing tag.
        if( content.length() > 0 )
        {
            rtn.write( ">\n" );

            // remove leading and trailing whitespace from each content line.

            String         encodedContent = XMLUtils.encodeXML( content );
            // Content is encoded before it is split. The tokenizer skips empty lines, so blank
            // lines are dropped from the output.
            StringTokenizer contentLines = new StringTokenizer( encodedContent, "\n" );

            while( contentLines.hasMoreTokens() )
            {
                doIndent( rtn, indent + 1 );
                rtn.write( contentLines.nextToken().trim() );
                rtn.write( "\n" );
            }

            doIndent( rtn, indent );
            rtn.write( "</" );
            rtn.write( this.getID() );
            rtn.write( ">\n" );
        }
        else
        {
            rtn.write( "/>\n" );
        }
    }
}
