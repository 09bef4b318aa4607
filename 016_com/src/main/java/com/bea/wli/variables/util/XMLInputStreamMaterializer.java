/*
 * Exposes the tokens of a TokenReader as an XMLInputStream of XMLEvents, converting on demand:
 * peek, hasNext and skip draw on the inherited event queue, which parseSome refills from the
 * reader. _currentTokenKind holds one token of look-ahead, and kind 62 marks the end of the
 * stream. A begin element token is read together with the attribute and namespace tokens that
 * follow it, a NamespaceTable scoped per element resolves prefixes and yields end or change prefix
 * mapping events, and a stack of start events supplies names for end elements. The constructor
 * reads the first token; if that read fails the reader becomes null and every public method shown
 * here throws. Opening from an InputSource or a Reader is not supported.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.readers.TokenReader;
import com.bea.binxml.v2.util.NamespaceTable;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.xml.sax.InputSource;

import weblogic.utils.collections.CircularQueue;
import weblogic.xml.babel.stream.XMLInputStreamBase;
import weblogic.xml.stream.ElementFactory;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import weblogic.xml.stream.events.AttributeImpl;
import weblogic.xml.stream.events.ChangePrefixMappingEvent;
import weblogic.xml.stream.events.CharacterDataEvent;
import weblogic.xml.stream.events.CommentEvent;
import weblogic.xml.stream.events.EndDocumentEvent;
import weblogic.xml.stream.events.EndElementEvent;
import weblogic.xml.stream.events.EndPrefixMappingEvent;
import weblogic.xml.stream.events.Name;
import weblogic.xml.stream.events.NullEvent;
import weblogic.xml.stream.events.ProcessingInstructionEvent;
import weblogic.xml.stream.events.SpaceEvent;
import weblogic.xml.stream.events.StartDocumentEvent;
import weblogic.xml.stream.events.StartElementEvent;
import weblogic.xml.stream.events.StartPrefixMappingEvent;

public class XMLInputStreamMaterializer extends XMLInputStreamBase
{
    /**
     * Set to null when the first read fails, which the public methods treat as not initialized.
     */
    private TokenReader _reader;
    
    public XMLInputStreamMaterializer( TokenReader reader, XmlOptions options )
        throws IOException
    {
        // The xml and xmlns prefixes are bound up front so that lookups for their namespaces find
        // them.
        _namespaceTable.addBinding( "xml", XML_NAMESPACE );
        _namespaceTable.addBinding( "xmlns", XMLNS_NAMESPACE );
        _reader = reader;
        // Both collections must exist before any parsing, since parseSome queues events in
        // elementQ and pushes start events onto elements.
        elementQ = new CircularQueue( 8 );
        elements = new Stack();
        open();
        if ( options != null )
        {
            // Only the presence of the key is checked; with no options, processing instructions
            // are passed through.
            _filterProcInst = options.hasOption( "SAVE_FILTER_PROCINST" );
        }
        else
        {
            _filterProcInst = false;
        }
    }
    
    public void open(InputSource inputSource)
        throws XMLStreamException
    {
        // InputSource-based opening always throws; input comes only from the TokenReader given to
        // the constructor.
        throw new XMLStreamException( "Operation not supported in TokenIteratorAdaptor" );
    }

    public void openValidating(InputSource inputSource)
        throws XMLStreamException
    {
        throw new XMLStreamException( "Operation not supported in TokenIteratorAdaptor" );
    }

    public void open(InputSource inputSource, ElementFactory factory,
                     boolean validate)
        throws XMLStreamException
    {
        throw new XMLStreamException( "Operation not supported in TokenIteratorAdaptor" );
    }

    public void recycle(Reader reader)
        throws XMLStreamException
    {
        throw new XMLStreamException( "Operation not supported in TokenIteratorAdaptor" );
    }

    private void open()
    {
        try
        {
            // Primes the look-ahead so parseSome and hasNext have a current token kind from the
            // start.
            _currentTokenKind = _reader.nextToken();
        }
        catch( IOException e )
        {
            // a failed first read leaves the stream uninitialized
            _reader = null;
        }
        // The open flag is set even when the first read failed.
        open = true;
    }

    public XMLEvent peek()
        throws XMLStreamException
    {
        if (_reader == null )
        {
            throw new XMLStreamException( "ProcessXMLReader was not initialized" );
        }
        // Queued events are served first; parseSome is called only when the queue is empty.
        if ( !elementQ.isEmpty() )
        {
            return (XMLEvent) elementQ.peek();
        }
        if ( parseSome() )
        {
            return (XMLEvent) elementQ.peek();
        }
        // If parseSome queued nothing, a new NullEvent is returned without being queued.
        return new weblogic.xml.stream.events.NullEvent();
    }

    public boolean hasNext()
        throws XMLStreamException
    {
        if (_reader == null )
        {
            throw new XMLStreamException( "ProcessXMLReader was not initialized" );
        }
        // 62 marks the end of the token stream; queued events still count
        return !elementQ.isEmpty() || _currentTokenKind != 62;
    }

    public void skip()
        throws XMLStreamException
    {
        if (_reader == null )
        {
            throw new XMLStreamException( "ProcessXMLReader was not initialized" );
        }
        // At the end marker with nothing queued, skip does nothing instead of advancing.
        if ( !elementQ.isEmpty() || _currentTokenKind != 62 )
            next();
    }

    public void close()
        throws XMLStreamException
    {
        if (_reader == null )
        {
            throw new XMLStreamException( "ProcessXMLReader was not initialized" );
        }
        _reader.closeReader();
    }
    

    /**
     * Converts tokens until at least one event is queued, returning whether the last add
     * succeeded; several events may be queued in one call, such as prefix mappings together with a
     * start element.
     */
    public boolean parseSome() throws XMLStreamException
    {
        try
        {
            if ( _currentTokenKind == 62 )
            {
                // At the end marker each call queues another NullEvent rather than reading
                // further.
                return add( new weblogic.xml.stream.events.NullEvent() );
            }
            boolean added = false;
            boolean parseMore = false;
            switch ( _currentTokenKind )
            {
                case 3 : // begin document
                    // addFirst places the start document event at the head of the queue, ahead of
                    // any events already waiting.
                    added = addFirst( new StartDocumentEvent() );
                    break;
                case 1 : // begin element
                {
                    // A new scope is opened before the element's bindings are added, so closeScope
                    // at the matching end element removes exactly those bindings.
                    _namespaceTable.openScope();
                    Iterator iter = _currentNSMappings.keySet().iterator();
                    while ( iter.hasNext() )
                    {
                        String pfx = (String) iter.next();
                        String uri = (String) _currentNSMappings.get( pfx );
                        _namespaceTable.addBinding( pfx, uri );
                    }
                    String elementName = _reader.getCurrentLocalName();
                    String elementURI = _reader.getCurrentUri();
                    String elemPrefix = null;
                    // A prefix is looked up only for a non-null URI; empty prefixes and empty URIs
                    // then become null, so an element in the default namespace gets a Name with a
                    // null prefix.
                    if ( elementURI != null )
                    {
                        elemPrefix = _namespaceTable.getPrefixForNamespace( elementURI );
                    }
                    if ( "".equals( elemPrefix ) ) elemPrefix = null;
                    if ( "".equals( elementURI ) ) elementURI = null;
                    
                    Name  name = new Name( elementURI, elementName, elemPrefix );
                    StartElementEvent e = new StartElementEvent( name );
                    // Advances past the begin element token; the loop then consumes the attribute
                    // and namespace tokens that follow and stops at the first other kind or at the
                    // end marker, leaving that token as the current one.
                    _currentTokenKind = _reader.nextToken();
                    // collect the attributes and namespaces following the element
                    while ( _currentTokenKind != 62 )
                    {
                        if ( _currentTokenKind == 2 )
                        {
                            String attrName = _reader.getCurrentLocalName();
                            String attrNS = _reader.getCurrentUri();
                            String attrPrefix = null;
                            // Attributes without a namespace keep a null prefix and skip the
                            // lookup.
                            if ( attrNS != null && !"".equals( attrNS ))
                            {
                                attrPrefix = _namespaceTable.getPrefixForNamespace( attrNS );
                                if ( "".equals( attrPrefix ) )
                                {
                                    attrPrefix = null;
                                }
                            }
                            // The shared buffer is cleared so that each attribute value starts
                            // empty.
                            _sb.delete( 0, _sb.length() );
                            // Concatenates value tokens until kind 5 arrives: kind 19 adds its raw
                            // characters and any other kind adds its simple string value, so
                            // tokens "1" and "2" give the value "12".
                            while ( ( _currentTokenKind = _reader.nextToken() ) != 5 )
                            {
                                if ( _currentTokenKind == 19 )
                                {
                                    _sb.append(_reader.getCurrentChars());
                                    continue;
                                }
                                _sb.append( _reader.getSimpleStringValue() );
                            }
                            e.addAttribute(
                                new AttributeImpl( new Name( attrNS,
                                                             attrName, attrPrefix ),
                                                   _sb.toString(), "CDATA" ));
                        }
                        else if ( _currentTokenKind == 8 )
                        {
                            String prefix = _reader.getNSPrefix();
                            String value  = _reader.getNSUri();
                            // The binding enters the element's open scope, so it is visible to
                            // attributes read after it and is reported when the scope closes; the
                            // element's own prefix was already resolved above.
                            _namespaceTable.addBinding( prefix, value );
                            // This mapping event is queued before the StartElementEvent, which is
                            // added only after the loop.
                            add( new StartPrefixMappingEvent( prefix, value ) );
                            Name xname;
                            if ( "".equals( prefix ) )
                            {
                                // A default namespace becomes a plain xmlns attribute, while a
                                // prefixed one becomes a Name with local part prefix and prefix
                                // "xmlns".
                                e.addNamespace( new AttributeImpl( "xmlns", value ) );
                            }
                            else
                            {
                                xname = new Name( null, prefix, "xmlns" );
                                e.addNamespace( new AttributeImpl( xname, value, "CDATA" ) );
                            }
                        }
                        else
                        {
                            break;
                        }
                        _currentTokenKind = _reader.nextToken();
                    }
                    // Tells the shared tail not to read again, since the loop already holds the
                    // next token.
                    _alreadyReadCurrent = true;
                    
                    // Pushed so the matching end element can reuse this element's Name.
                    elements.push( e );
                    added = add( e );
                }
                    break;
                case 19 : // pcdata
                    // Fall thru.
                case 10 : // text
                    // PCDATA and text tokens share one path that separates whitespace-only text
                    // from other character data.
                    added = addPCData( new String( _reader.getCurrentChars() ) );
                    break;
                    
                case 6 : // end document
                    added = add( new EndDocumentEvent() );
                    break;
                case 4 : // end element
                    StartElementEvent se = (StartElementEvent)elements.pop();
                    // closeScope returns the bindings made in the element's scope as a linked
                    // list, or null when there were none.
                    NamespaceTable.NamespaceBindingList nbl = _namespaceTable.closeScope();
                    add( new EndElementEvent( se.getName() ));
                    // For each binding leaving scope, a change mapping is queued when it had
                    // hidden an outer binding for the same prefix and an end mapping otherwise,
                    // all after the EndElementEvent.
                    while (nbl != null )
                    {
                        if ( nbl.overridesSomething() )
                        {
                            add( new ChangePrefixMappingEvent( nbl.getNamespaceURI(),
                                                 nbl.getOverriddenURI(), nbl.getPrefix() ));
                        }
                        else
                        {
                            add( new EndPrefixMappingEvent( nbl.getPrefix() ) );
                        }
                        nbl = nbl.getNext();
                    }
                    // Reported as added whatever the individual add calls returned.
                    added = true;
                    break;
                case 9 : // processing instruction
                    if (!_filterProcInst)
                    {
                        added = add( new ProcessingInstructionEvent(
                                      new Name( _reader.getProcInstTarget() ),
                                      new String( _reader.getCurrentChars() ) ) );
                    }
                    else
                    {
                        parseMore = true; // filtered out; parsing continues with the next token
                    }
                    break;
                case 7 : // comment
                    added = add( new weblogic.xml.stream.events.CommentEvent(
                                      new String( _reader.getCurrentChars() ) ) );
                    break;
                
                case 2 : // attribute
                    // attributes are read together with their element, so one
                    // should never show up here.
                    throw new XMLStreamException( "Unexpected attribute in token stream" );
                
                // Namespace
                case 8 :
                    throw new XMLStreamException( "Unexpected namespace in token stream" );
                
                default :
                    // Unhandled kinds queue nothing, so parsing moves on to the next token.
                    parseMore = true;
                    break;
            }
            // Reads the next token unless the element case already did, and resets the flag for
            // the next call.
            if ( !_alreadyReadCurrent )
            {
                _currentTokenKind = _reader.nextToken();
            }
            else
            {
                _alreadyReadCurrent = false;
            }
            if ( !parseMore ) return added;
            // Recurses until an event is produced, so each skipped token adds one stack frame.
            return parseSome();
        }
        catch( IOException ie )
        {
            throw new XMLStreamException( "read next token from store failed", ie );
        }
    }

    /**
     * Whitespace-only text becomes a SpaceEvent and anything else a CharacterDataEvent; an empty
     * string counts as space because the loop never runs, so "  \n" gives a SpaceEvent and " a "
     * gives a CharacterDataEvent.
     */
    private boolean addPCData( String value )
    {
        boolean space = true;
        for ( int i = 0; i < value.length(); i++ )
        {
            if ( !Character.isWhitespace( value.charAt( i )) )
            {
                space = false;
                break;
            }
        }
        if ( space )
        {
            return add( new weblogic.xml.stream.events.SpaceEvent( value ));
        }
        return add( new weblogic.xml.stream.events.CharacterDataEvent( value ) );
        
    }

    /**
     * Re-exposes the inherited add as public and returns its result unchanged.
     */
    public boolean add( Object obj )
    {
        return super.add( obj );
    }

    
    /**
     * Reused for every attribute value to avoid a new buffer per attribute.
     */
    protected StringBuffer _sb = new StringBuffer();
    /**
     * Stack of StartElementEvents for the currently open elements, innermost on top.
     */
    protected  Stack elements;
    
    private static final String XML_NAMESPACE = "http://www.w3.org/XML/1998/namespace";
    private static final String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";
    private NamespaceTable _namespaceTable = new NamespaceTable();
    /**
     * Prefix to URI entries copied into the namespace table each time an element scope opens.
     */
    private HashMap _currentNSMappings = new HashMap();

    /**
     * Kind of the look-ahead token; 62 marks the end of the token stream.
     */
    private int _currentTokenKind;
    /**
     * Set when the element case has already read past its own token, so the next token is not read
     * twice.
     */
    private boolean _alreadyReadCurrent;
    /**
     * When true, processing instruction tokens are skipped instead of becoming events.
     */
    private boolean _filterProcInst;
    
}
