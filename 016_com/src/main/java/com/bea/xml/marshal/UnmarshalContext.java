/*
 * Holds one XMLInputStream and reads it one element at a time. readSubstream skips to the next
 * start element and returns that element as its own sub-stream. readXBeanInstance builds on it to
 * load the element as an XmlObject, optionally unwrapped, renamed or wrapped. setInputStream must
 * be called first, and every read moves the shared stream forward.
 */
package com.bea.xml.marshal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The state of unmarshalling one message: the XML input stream of the message, from which the
 * values of its parts are read one element at a time (readSubstream), and XBean values are
 * loaded (readXBeanInstance). The dispatcher sets the input stream before the parts are read.
 */
public class UnmarshalContext
{
    /**
     * Null until setInputStream is called; readSubstream throws IllegalStateException while it is
     * null.
     */
    private XMLInputStream _input;

    public UnmarshalContext()
    {
    }

    /** The message to read. */
    public void setInputStream( XMLInputStream input )
    {
        _input = input;
    }

    /**
     * The events of the next element of the message (its start to its end) as a stream of their
     * own; the message stream is left after it.
     */
    public XMLInputStream readSubstream() throws XMLStreamException
    {
        // Checked before skipping, so an unset stream and an exhausted one give different
        // messages.
        if( _input == null )
            throw error( "No message to unmarshal" );
        // Events before the next element (text, whitespace) belong to no part.
        if( !_input.skip( org.apache.xmlbeans.xml.stream.XMLEvent.START_ELEMENT ) )
            throw error( "No more elements in the message" );
        return _input.getSubStream();
    }

    /**
     * Loads the next element of the message as an XBean of the type. With stripTop the element
     * itself is dropped and its contents read; a replaceTopName renames the top element, and an
     * insertName then wraps its contents in a new element of that name.
     */
    public XmlObject readXBeanInstance( SchemaType sType,
                                        boolean stripTop,
                                        QName replaceTopName,
                                        QName insertName )
    {
        try
        {
            // Advances the message stream past this element whether or not the load below
            // succeeds.
            XMLInputStream xis = readSubstream();
            if( stripTop )
            {
                // Steps past the outer start element, so the following getSubStream starts inside
                // it and the top element is left out.
                xis.next();
                xis = xis.getSubStream();
            }
            XmlOptions options = new XmlOptions();
            // A null type leaves the document type unset, so the loader works out the type from
            // the XML itself.
            if( sType != null )
                options.setDocumentType( sType );
            XmlObject ret = XmlObject.Factory.parse( xis, options );
            if( replaceTopName != null )
            {
                XmlCursor xcur = ret.newCursor();
                // The cursor starts on the document; toFirstChild moves it onto the top element,
                // so setName renames that element and not the document.
                xcur.toFirstChild();
                xcur.setName( replaceTopName );
                if( insertName != null )
                {
                    // The old contents are copied before they are removed. The new element is then
                    // opened as the first content and the copy is set into it, so the top element
                    // ends up with one child named insertName that wraps its former contents.
                    XmlObject contents = xcur.getObject().copy();
                    xcur.removeXmlContents();
                    xcur.toFirstContentToken();
                    xcur.beginElement( insertName );
                    xcur.toParent();
                    xcur.getObject().set( contents );
                }
                xcur.dispose();
            }
            return ret;
        }
        catch( RuntimeException e )
        {
            // Runtime errors, including the IllegalStateException from readSubstream, pass through
            // unwrapped; only checked exceptions such as XMLStreamException or XmlException get
            // the load message.
            throw e;
        }
        catch( Exception e )
        {
            // Keeps the checked exception as the cause.
            throw error( "Was not able to load XBean", e );
        }
    }

    /** The error to throw for a message that cannot be read. */
    protected RuntimeException error( String message )
    {
        // Callers here always throw the value returned; a subclass can override both error methods
        // to use another runtime type.
        return new IllegalStateException( message );
    }

    /**
     * The variant that keeps the cause, used when loading fails with a checked exception.
     */
    protected RuntimeException error( String message, Throwable cause )
    {
        return new IllegalStateException( message, cause );
    }
}
