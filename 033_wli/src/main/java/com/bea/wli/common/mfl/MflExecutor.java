/*
 * Converts between non-XML binary data and XML using an MFL format description. Each create method
 * turns the MFL into XSD text with NonXMLSchemaGenerator, parses that XSD into a Node tree and
 * wraps the tree in an executor. Every conversion method then shares that one root. Binary input
 * is read through a TokenNonXMLReader and either replayed as SAX events into an XmlBeans handler
 * or exposed lazily as a TokenIterator. XML input, from an XmlBeans token source, a query
 * TokenSource or a TokenIterator, is driven into a TokenNonXMLWriter bound to the same root to
 * produce binary output.
 */
package com.bea.wli.common.mfl;

import com.bea.binxml.v2.readers.SaxTokenReader;
import com.bea.binxml.v2.writers.SaxTokenizer;
import com.bea.nonxml.model.Node;
import com.bea.nonxml.readers.TokenNonXMLReader;
import com.bea.nonxml.util.NonXMLNodeGenerator;
import com.bea.nonxml.util.NonXMLSchemaGenerator;
import com.bea.nonxml.writers.TokenNonXMLWriter;
import com.bea.wli.common.mfl.iterators.TokenReaderIterator;
import com.bea.wli.common.mfl.iterators.TokenSourceSerializer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlSaxHandler;
import org.apache.xmlbeans.XmlTokenSource;
import org.xml.sax.SAXException;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * A factory for converting binary to xml or converting xml to binary using a standard MFL description.
 */
public class MflExecutor
{
    /**
     * Parsed schema tree, set once at construction and shared by every read and write this
     * executor performs.
     */
    private Node _mflroot;
    
    private MflExecutor( Node root)
    {
        _mflroot = root;
    }
    
    /**
     * Both create overloads are static synchronized, so they lock on the MflExecutor class and
     * never run schema generation at the same time as each other.
     */
    public static synchronized MflExecutor create( String mfl, String tns) throws Exception
    {
        // A null namespace becomes the empty string and any other value is trimmed, so " urn:a "
        // is used as "urn:a".
        if( tns == null)
            tns = "";
        else
            tns = tns.trim();
        
        // The MFL is first translated to XSD text, and only that XSD is parsed into the Node tree;
        // the MFL itself is not kept.
        String schema = NonXMLSchemaGenerator.genXsdFromMfl( tns, new StringReader( mfl));
        
        Node mflroot = NonXMLNodeGenerator.parseXsd( schema);
        
        return new MflExecutor( mflroot);
    }
    
    /**
     * Same steps as the string overload; the stream is handed straight to the generator and is not
     * closed here.
     */
    public static synchronized MflExecutor create( InputStream mflstream, String tns) throws Exception
    {
        if( tns == null)
            tns = "";
        else
            tns = tns.trim();
        
        String schema = NonXMLSchemaGenerator.genXsdFromMfl( tns, mflstream);
        
        Node mflroot = NonXMLNodeGenerator.parseXsd( schema);
        
        return new MflExecutor( mflroot);
    }
    
    /**
     * Builds a complete XmlObject by replaying the reader's tokens as SAX content and lexical
     * events into an XmlBeans SAX handler.
     */
    public XmlObject executeXmlObject( InputStream binary) throws IOException, XmlException
    {
        TokenNonXMLReader tokenReader = new TokenNonXMLReader( binary, _mflroot);

        XmlSaxHandler xmlSaxHandler = XmlObject.Factory.newXmlSaxHandler();
        SaxTokenReader saxTokenReader = new SaxTokenReader( tokenReader, xmlSaxHandler.getContentHandler(), xmlSaxHandler.getLexicalHandler());

        try
        {
            saxTokenReader.process();
        }
        catch( SAXException saxe)
        {
            // SAX failures are rethrown as XmlException, so callers see only the declared
            // IOException and XmlException.
            throw new XmlException( saxe.getMessage(), saxe);
        }
        finally
        {
            // The SAX reader is closed whether processing succeeded or failed, before the result
            // is requested.
            saxTokenReader.close();
        }
        
        return xmlSaxHandler.getObject();
    }

    /**
     * Returns an iterator that reads the binary data as tokens are pulled; closing it closes the
     * reader through TokenReaderIterator.onClose.
     */
    public TokenIterator execute( InputStream binary) throws IOException, XmlException
    {
        TokenNonXMLReader tokenReader = new TokenNonXMLReader( binary, _mflroot);
        
        return new TokenReaderIterator( tokenReader);
    }
    
    public void execute( XmlTokenSource xmlobj, DataOutputStream dos) throws IOException, XmlException
    {
        TokenNonXMLWriter tokenWriter = new TokenNonXMLWriter( dos, _mflroot);

        SaxTokenizer.SaxHandler saxHandler = new SaxTokenizer.SaxHandler( tokenWriter, false, false, false);

        try
        {
            XmlOptions options = new XmlOptions();
            // setSaveOuter makes the save include the outer element itself, so the writer receives
            // the root's begin and end element tokens.
            options.setSaveOuter();

            xmlobj.save( saxHandler, saxHandler, options);
        }
        catch( SAXException saxe)
        {
            throw new XmlException( saxe.getMessage(), saxe);
        }

        // Closing the writer completes the binary output; this is reached only after the save
        // returns normally.
        tokenWriter.close();
    }
    
    public void execute( TokenSource ts, DataOutputStream dos) throws IOException, XmlException
    {
        TokenNonXMLWriter tokenWriter = new TokenNonXMLWriter( dos, _mflroot);
        
        // noOpenClose is false, so the serializer opens and closes the source itself, and its
        // process call also opens and closes the writer.
        TokenSourceSerializer serializer = new TokenSourceSerializer( ts, false, tokenWriter);

        serializer.process();
    }
    
    public InputStream execute( TokenIterator ti) throws IOException, XmlException
    {
        return TokenNonXMLWriter.createInputStream( ti, _mflroot);
    }
}
