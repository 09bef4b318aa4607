/*
 * Keeps an XML document as a binary token stream inside a DocumentHandle and builds a real
 * XmlObject from it only when one is needed. Each constructor feeds its source through a
 * TokenByteSerializer into a fresh handle from getStorageStream, and closeStorageStream makes that
 * handle current only if serialization finished. Every read path (readers, streams, SAX save,
 * toString, token iterator) calls sync first. That way, edits made through the lazily built _inner
 * object, detected by its change stamp or the DocProps dirty flag, are written back to a new
 * handle before bytes are read. The class also serves as the InvocationHandler behind typed
 * proxies: it forwards calls to the materialized object and serializes proxies through
 * SerializedProxy, which rebuilds them on read.
 */
package com.bea.wli.variables;

import com.bea.binxml.v2.readers.SaxTokenReader;
import com.bea.binxml.v2.readers.TokenByteReader;
import com.bea.binxml.v2.writers.SaxTokenizer;
import com.bea.binxml.v2.writers.TokenByteWriter;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.dochandle.DocumentHandle;
import com.bea.wli.variables.util.InputStreamReader;
import com.bea.wli.variables.util.ProcessXMLTokenReader;
import com.bea.wli.variables.util.TokenByteSerializer;
import com.bea.wli.variables.util.TokenByteSerializerFactory;
import com.bea.wli.variables.util.XMLInputStreamMaterializer;
import com.bea.wli.variables.util.XMLTextReader;
import com.bea.wli.variables.util.XMLTextSaver;
import org.apache.xmlbeans.FilterXmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;

import javax.xml.namespace.QName;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;

/**
 * Only the handle, options, QName and type are serialized; _inner, the document properties wrapper
 * and the change stamp are transient and are rebuilt on demand by underlyingXmlObject.
 */
public class ProcessXML extends FilterXmlObject
  implements XMLInternal, java.io.Serializable, java.lang.reflect.InvocationHandler, ProcessVariable
{
  static final long serialVersionUID = 1L;
   
  /**
   * Root element name, taken from the serializer after storing or from the schema type's document
   * element name.
   */
  private QName _qName;  
   /**
    * Materialized XmlObject; while null, the token data in _handle is the only copy of the
    * document.
    */
   private transient XmlObject _inner;
   private transient DocProps _processXmlDocProps;
   private XmlOptions _xmlOptions;
   /**
    * Stamp of _inner taken after the last sync or materialization; sync compares against it to
    * decide whether to rewrite the handle.
    */
   private transient XmlCursor.ChangeStamp _changeStamp;
   /**
    * Java type the proxy exposes; invoke forwards any method declared by this type or one of its
    * supertypes to the materialized object.
    */
   private Class _type;
  
   /**
    * Committed token store that all reads use; a successful store or sync replaces it.
    */
   private DocumentHandle _handle;
   /**
    * Handle being written between getStorageStream and closeStorageStream; null at any other time.
    */
   private transient DocumentHandle _createHandle;
  
   private static final XmlOptions TO_STRING_XMLOPTIONS = buildPrettyOptions();

   static final XmlOptions buildPrettyOptions()
   {
      XmlOptions options = new XmlOptions();
      options.put(XmlOptions.SAVE_PRETTY_PRINT);
      options.put(XmlOptions.SAVE_AGGRESSIVE_NAMESPACES);
      options.put(XmlOptions.SAVE_USE_DEFAULT_NAMESPACE);
      return options;
   }

  /**
   * Used only by createFromXML, which sets _inner directly and then syncs.
   */
  private ProcessXML()
  {
  }
  
  ProcessXML(TokenSource iter, boolean noOpenClose) throws IOException, XQueryException, XmlException
  {
    // The noOpenClose flag is passed unchanged to the serializer factory.
    storeTokenSource(iter, noOpenClose);
  }
  
  public ProcessXML(XMLInputStream xml)
    throws IOException, XmlException
  {
    // Each public constructor follows this pattern: the source is tokenized straight into a new
    // handle, and the options variants also keep the options, which later drive sync's stripping
    // rules and schemaType.
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(xml, getStorageStream()));
  }
  
  public ProcessXML(XMLInputStream xml, XmlOptions options)
    throws IOException, XmlException
  {
    _xmlOptions = options;
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(xml, getStorageStream(), options));
  }
  
  public ProcessXML(InputStream is)
    throws IOException, XmlException
  {
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(is, getStorageStream()));
  }
  
  public ProcessXML(InputStream is, XmlOptions options)
    throws IOException, XmlException
  {
    _xmlOptions = options;
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(is, getStorageStream(), options));
  }
  
  public ProcessXML(Reader reader)
    throws IOException, XmlException
  {
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(reader, getStorageStream()));
  }
  
  public ProcessXML(Reader reader, XmlOptions options)
    throws IOException, XmlException
  {
    _xmlOptions = options;
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(reader, getStorageStream(), options));
  }
  
  public ProcessXML(String xmlstring)
    throws IOException, XmlException
  {
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(xmlstring, getStorageStream()));
  }
  
  public ProcessXML(String xmlstring, XmlOptions options)
    throws IOException, XmlException
  {
    _xmlOptions = options;
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(xmlstring, getStorageStream(), options));
  }
  
  public ProcessXML(org.w3c.dom.Node node)
    throws IOException, XmlException
  {
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(node, getStorageStream()));
  }
  
  public ProcessXML(org.w3c.dom.Node node, XmlOptions options)
    throws IOException, XmlException
  {
    _xmlOptions = options;
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(node, getStorageStream(), options));
  }
  /**
   * The schema type is recorded on the caller's options object itself, and the Java class is kept
   * only for document types; with null options, schemaType falls back on _type.
   */
  public ProcessXML(XMLInputStream is, SchemaType type, XmlOptions options)
    throws IOException, XmlException
  {
    _xmlOptions = options;
    if (_xmlOptions != null) {
      _xmlOptions.setDocumentType(type);
    }
    if ((type != null) && (type.isDocumentType())) {
      _type = type.getJavaClass();
    }
    storeXML(TokenByteSerializerFactory.newTokenByteSerializer(is, getStorageStream(), options));
  }
  
  /**
   * Wraps an existing XmlObject. Because _changeStamp is still null here, sync always writes the
   * object into a new handle immediately.
   */
  public ProcessXML(XmlObject inner, XmlOptions options, Class type, SchemaType schemaType)
  {
    _inner = inner;
    _xmlOptions = options;
    _type = type;
    _qName = ((schemaType == null) ? null : schemaType.getDocumentElementName());
    try
    {
      sync();
    }
    catch (IOException ie)
    {
      throw new XmlObjectRuntimeException("Error copying modified XBean", ie);
    }
    
    _changeStamp = this._inner.newCursor().getDocChangeStamp();
  }
  
  /**
   * Copy constructor: the copy first shares the original's handle, so if the original has no
   * unsynced edits both point at the same data. Otherwise sync writes the pending edits into a new
   * handle owned by the copy. The inner state is then dropped and _type is not copied, so the copy
   * later materializes from its own handle.
   */
  private ProcessXML(ProcessXML original)
  {
    this._handle = original._handle;
    this._xmlOptions = original._xmlOptions;
    this._processXmlDocProps = original._processXmlDocProps;
    this._inner = original._inner;
    this._changeStamp = original._changeStamp;
    this._qName = original._qName;
     try
     {
        sync();
     }
     catch (IOException ie)
     {
         throw new XmlObjectRuntimeException("Error copying modified XBean", ie);
      }
      _inner = null;
      _changeStamp = null;
      _processXmlDocProps = null;
    }

  /**
   * Wrapping a plain XmlObject always serializes it at once, because the new instance has no
   * change stamp; a failure is rethrown unchecked.
   */
  public static ProcessXML createFromXML(XmlObject xml)
  {
    // If this is already a ProcessXML wrapped in a proxy or directly
    // as a ProcessXML then return the underlying ProcessXML directly
    // to get rid of the proxy.
    if (xml instanceof ProcessXML)
      return (ProcessXML)xml;
    if (java.lang.reflect.Proxy.isProxyClass(xml.getClass())) {
      Object handler = java.lang.reflect.Proxy.getInvocationHandler(xml);
      if ((handler instanceof ProcessXML)) {
        return (ProcessXML)handler;
      }
    }
    try {
      ProcessXML procxml = new ProcessXML();
      procxml._inner = xml;
      procxml.sync();
      return procxml;
    }
    catch (Exception e) {
    	throw new XmlObjectRuntimeException(e);  
    }
  }
  
   /**
    * Each call replaces any pending handle; the caller must finish with closeStorageStream so that
    * the handle is either committed or cleared.
    */
   private OutputStream getStorageStream()
   {
      _createHandle = new DocumentHandle();
      return _createHandle;
   }
  
   /**
    * On failure the new handle is discarded and the previous _handle stays in place. The finally
    * block clears the pending handle in both cases.
    */
   private void closeStorageStream(boolean ok)
      throws IOException
   {
      try
      {
         if (ok)
         {
            _createHandle.close();
            _handle = _createHandle;
         }
      }
      finally
      {
         _createHandle = null;
      }
   }
  
   /**
    * Store errors are turned into an IOException that keeps the original as its cause.
    */
   private InputStream getLoaderStream()
      throws IOException
   {
      try
      {
         return _handle.getContentAsStream();
      }
      catch (DocumentStoreException dse)
      {
         IOException ios = new IOException(dse.getMessage());
         ios.initCause(dse);
         throw ios;
      }
   }
  
  /**
   * The ok flag ensures the handle is committed only when process() returned normally; the QName
   * is read from the serializer only in that case.
   */
  private void storeXML(TokenByteSerializer serializer)
    throws IOException, XmlException
  {
    boolean ok = false;
    try
    {
      serializer.process();
      this._qName = serializer.getQName();
      ok = true;
    }
    finally
    {
       closeStorageStream(ok);
    }
  }
  
  /**
   * When serialization fails because of an XQuery error, that original exception is rethrown so
   * callers see the query failure rather than the wrapper.
   */
  private void storeTokenSource(TokenSource source, boolean noOpenClose) throws IOException, XQueryException, XmlException
  {
     try
     {
        storeXML(TokenByteSerializerFactory.newTokenByteSerializer(source, noOpenClose, getStorageStream()));
     }
     catch (XmlException e)
     {
        Throwable cause = e.getCause();
        if (cause instanceof XQueryException)
           throw (XQueryException)cause;
        throw e;
     }
  }
  
  /**
   * Syncing first makes the returned stream include every edit made through underlyingXmlObject.
   */
  public InputStream getTokenStreamData()
    throws IOException
  {
    sync();  
    return getLoaderStream();
  }
  
  /**
   * Each call opens a new stream over the current handle.
   */
  public TokenSource getTokenIterator()
    throws IOException
  {
    return new ProcessXMLTokenReader(TokenByteReader.create(getTokenStreamData()));
  }
  
  public QName getQName()
  {
    return this._qName;
  }
  
  /**
   * Edits in _inner that sync has not yet written are lost; the next underlyingXmlObject call
   * rebuilds the object from _handle.
   */
  public void clearInnerObject()
  {
    _inner = null;
    _processXmlDocProps = null;
  }
  
  public DocumentHandle getDocumentHandle()
  {
    return _handle;
  }
  
  public XmlOptions getXmlOptions()
  {
    return _xmlOptions;
  }
  
  /**
   * Returns a copy with no _type. For a proxy, the doctype name, public id and system id visible
   * through the proxy are copied onto the handler, and its DocProps is marked dirty so the copy
   * constructor's sync rewrites the data. Returns null when the argument is neither a ProcessXML
   * nor a proxy handled by one; a non-proxy makes getInvocationHandler throw, which is caught
   * here, as is any other exception.
   */
  public static ProcessXML createUntypedCopyFromTypedXML(XmlObject xml)
  {
    if ((xml instanceof ProcessXML)) {
      return new ProcessXML((ProcessXML)xml);
    }
    try
    {
      Object handler = java.lang.reflect.Proxy.getInvocationHandler(xml);
      if (!(handler instanceof ProcessXML)) {
        return null;
      }
      
      XmlDocumentProperties props = xml.documentProperties();
      
      XmlObject ixml = ((ProcessXML)handler)._inner;
      // This call creates DocProps so _dirty can be set, and it may materialize _inner. Because
      // ixml was read before the call, a previously unmaterialized handler takes the else branch
      // and writes through _innerProps.
      if (((ProcessXML)handler)._processXmlDocProps == null) {
        ((ProcessXML)handler).documentProperties();
      }
      if (ixml != null)
      {
        if (props.getDoctypeName() != null)
        {
          ixml.documentProperties().setDoctypeName(props.getDoctypeName());
          ((ProcessXML)handler)._processXmlDocProps._dirty = true;
        }
        if (props.getDoctypePublicId() != null)
        {
          ixml.documentProperties().setDoctypePublicId(props.getDoctypePublicId());
          ((ProcessXML)handler)._processXmlDocProps._dirty = true;
        }
        if (props.getDoctypeSystemId() != null)
        {
          ixml.documentProperties().setDoctypeSystemId(props.getDoctypeSystemId());
          ((ProcessXML)handler)._processXmlDocProps._dirty = true;
        }
      }
      else
      {
        if (props.getDoctypeName() != null)
        {
          ((ProcessXML)handler)._processXmlDocProps._innerProps.setDoctypeName(props.getDoctypeName());
          ((ProcessXML)handler)._processXmlDocProps._dirty = true;
        }
        if (props.getDoctypePublicId() != null)
        {
          ((ProcessXML)handler)._processXmlDocProps._innerProps.setDoctypePublicId(props.getDoctypePublicId());
          ((ProcessXML)handler)._processXmlDocProps._dirty = true;
        }
        if (props.getDoctypeSystemId() != null)
        {
          ((ProcessXML)handler)._processXmlDocProps._innerProps.setDoctypeSystemId(props.getDoctypeSystemId());
          ((ProcessXML)handler)._processXmlDocProps._dirty = true;
        }
      }
      return new ProcessXML((ProcessXML)handler);
    }
    catch (Exception e) {}
    return null;
  }

  
  /**
   * equals is identity against the proxy. Methods declared on WriteReplacedProxy return a
   * SerializedProxy, methods from _type or its supertypes run on the materialized object, and any
   * other method runs on this handler.
   */
  public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args)
    throws Throwable
  {
    if ("equals".equals(method.getName()))
    {
      if (proxy == args[0]) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // The WriteReplacedProxy class is looked up by name once and cached in a static field.
    if (method.getDeclaringClass().equals(writeReplacedProxyClass == null ? (writeReplacedProxyClass = classForName("com.bea.wli.variables.ProcessXML$WriteReplacedProxy")) : writeReplacedProxyClass))
    {
      return new SerializedProxy(this);
    }
    // Example: a method declared on XmlObject, with _type set to a generated document interface,
    // passes this test because XmlObject is a supertype of that interface.
    if (method.getDeclaringClass().isAssignableFrom(this._type))
    {
      if (args != null)
      {
        Class[] parms = method.getParameterTypes();
        for (int x = 0; x < args.length; x++)
        {
          Object obj = args[x];
          if (obj != null)
          {
            Class argClass = obj.getClass();
            ProcessXML pxml = null;
            if (java.lang.reflect.Proxy.isProxyClass(argClass))
            {
              Object proxyHandler = java.lang.reflect.Proxy.getInvocationHandler(obj);
              if ((proxyHandler instanceof ProcessXML))
              {
                pxml = (ProcessXML)proxyHandler;
                // A proxy argument is unwrapped to its XmlObject only if its own type fits the
                // parameter; otherwise the proxy is passed through unchanged.
                if (parms[x].isAssignableFrom(pxml._type)) {
                  args[x] = pxml.underlyingXmlObject();
                }
              }
            }
            else if ((obj instanceof ProcessXML))
            {
              pxml = (ProcessXML)obj;
              // A bare ProcessXML argument with no type is always unwrapped.
              if ((pxml._type == null) || (parms[x].isAssignableFrom(pxml._type))) {
                args[x] = pxml.underlyingXmlObject();
              }
            }
          }
        }
      }
      return method.invoke(underlyingXmlObject(), args);
    }
    return method.invoke(this, args);
  }
  
  void setType(Class type)
  {
    this._type = type;
  }
  
  Class getType()
  {
    return this._type;  
  }
  
   /**
    * Has no effect when there are no options.
    */
   void setSchemaType(SchemaType type)
   {
      if (_xmlOptions != null)
         _xmlOptions.setDocumentType(type);
   }

   /**
    * Each call reads from freshly synced token data; an IOException is rethrown unchecked.
    */
   public XMLInputStream newXMLInputStream(XmlOptions options)
   {
      try
      {
         return new XMLInputStreamMaterializer(TokenByteReader.create(getTokenStreamData()), options);
      }
      catch (IOException e)
      {
         throw new XmlObjectRuntimeException(e);
      }
   }
  
   public XMLInputStream newXMLInputStream()
   {
      return newXMLInputStream(null);
   }
  
  public Reader newReader(XmlOptions options)
  {
    try
    {
      return new XMLTextReader(getTokenStreamData(), options);
    }
    catch (IOException ie)
    {
      throw new XmlObjectRuntimeException(ie);
    }  
  }
  
  public Reader newReader()
  {
    return newReader(null);
  }
  
  public InputStream newInputStream(XmlOptions options)
  {
    try
    {
      return new InputStreamReader(getTokenStreamData(), options);
    }
    catch (IOException ie)
    {
      throw new XmlObjectRuntimeException(ie);
    }  
  }
  
  public InputStream newInputStream()
  {
    return newInputStream(null);
  }

  
  public void save(ContentHandler ch, LexicalHandler lh)
    throws SAXException
  {
    save(ch, lh, null);
  }
  
  /**
   * Processing instructions are filtered only when the options contain the SAVE_FILTER_PROCINST
   * key. The token reader is closed even when processing throws.
   */
  public void save(ContentHandler ch, LexicalHandler lh, XmlOptions options)
    throws SAXException
  {
    SaxTokenReader saxReader = null;
    try
    {
      saxReader = new SaxTokenReader(TokenByteReader.create(getTokenStreamData()), ch, lh, false, options == null ? false : options.hasOption("SAVE_FILTER_PROCINST"));
      saxReader.process();
    }
    catch (IOException e)
    {
      throw new SAXException(e);
    }
    finally
    {
      if (saxReader != null) {
        saxReader.close();
      }
    }
  }
  
  /**
   * Without options the type comes from _type, or XmlObject.type when _type is null; with options
   * it is whatever DOCUMENT_TYPE holds, which can be null.
   */
  public SchemaType schemaType()
  {
    if (_xmlOptions == null) {
      return this._type == null ? XmlObject.type : XmlBeans.typeForClass(this._type);
    }
    return ((SchemaType)_xmlOptions.get("DOCUMENT_TYPE"));
  }
  
  /**
   * Renders the synced token data as pretty-printed text using the shared options.
   */
  public String toString()
   {
      XMLTextSaver saver = null;
      try
      {
         saver = new XMLTextSaver(getTokenStreamData(), TO_STRING_XMLOPTIONS, null);
         return saver.toString();
      }
      catch (IOException e)
      {
         throw new XmlObjectRuntimeException(e);
      }
      finally
      {
         if (saver != null)
            saver.close();
      }
  }
    
  /**
   * A value that is already a ProcessXML-backed proxy is returned as it is. Anything else is
   * wrapped or unwrapped and returned as a new proxy of this instance's type. This instance is
   * never modified, and null is returned if creating the proxy fails.
   */
  public XmlObject set(XmlObject v)
  {
    if ((java.lang.reflect.Proxy.isProxyClass(v.getClass())) && ((java.lang.reflect.Proxy.getInvocationHandler(v) instanceof ProcessXML))) {
      return v;
    }
    ProcessXML xml = createFromXML(v);
    try
    {
      return XmlObjectVariableFactory.createProxy(xml, this._type);
    }
    catch (XmlException e)
    {
    }
    return null;
  }   

  
  /**
   * Syncing before the default write makes the serialized handle include edits that live only in
   * the transient _inner.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    sync();
    out.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Only the non-transient fields come back; the XmlObject is materialized again on first use.
    in.defaultReadObject();
  }
  
  // Re-serializes the inner XmlObject into a new document handle when it has changed.
  private void sync()
    throws IOException
  {
    // The document is rewritten when no stamp exists yet (for example, right after createFromXML),
    // when the stamp reports a change, or when the document properties were edited.
    if ((this._inner != null) && ((this._changeStamp == null) || (this._changeStamp.hasChanged()) || ((this._processXmlDocProps != null) && (this._processXmlDocProps.isDirty()))))
    {
      // Token bytes go through a 4096-byte buffer into a new storage handle.
      TokenByteWriter writer = new TokenByteWriter(new DataOutputStream(new BufferedOutputStream(getStorageStream(), 4096)));
      
      SaxTokenizer.SaxHandler clh = null;
      if (_xmlOptions != null)
      {
        boolean stripWhiteSpace = _xmlOptions.hasOption("LOAD_STRIP_WHITESPACE");
        boolean stripPI = _xmlOptions.hasOption("LOAD_STRIP_PROCINSTS");
        boolean stripComments = _xmlOptions.hasOption("LOAD_STRIP_COMMENTS");

        // Whitespace is coalesced unless the options ask for line numbers; the other flags reuse
        // the load-time stripping options.
        boolean coalesceWhitespace = !_xmlOptions.hasOption("LOAD_LINE_NUMBERS");
        clh = new SaxTokenizer.SaxHandler(writer, stripWhiteSpace, stripPI, stripComments, coalesceWhitespace);
      }
      else
      {
        // Without options nothing is stripped and whitespace is coalesced.
        clh = new SaxTokenizer.SaxHandler(writer, false, false, false, true);
      }
      boolean ok = false;
      boolean writeropened = false;
      try
      {
        writer.open();
        writeropened = true;
        this._inner.save(clh, clh);
        ok = true;
      }
      catch (Exception e)
      {
        // Any failure while saving becomes an IOException with the original cause, so the handle
        // is not committed.
        IOException ioe = new IOException();
        ioe.initCause(e);
        throw ioe;
      }
      finally
      {
        // The writer is closed before the handle so buffered bytes reach it before the handle is
        // committed.
        if (writeropened) {
          writer.close();
        }
        closeStorageStream(ok);
      }
      // A new stamp taken after writing lets later calls skip the rewrite until _inner changes
      // again.
      this._changeStamp = this._inner.newCursor().getDocChangeStamp();
    }
  }
  
  /**
   * The first call materializes _inner and wraps its properties so that puts and removes mark the
   * document dirty for sync.
   */
  public synchronized XmlDocumentProperties documentProperties()
  {
    if (_processXmlDocProps == null) {
      _processXmlDocProps = new DocProps(underlyingXmlObject().documentProperties());
    }
    return _processXmlDocProps;
  }
  
  public XmlObject substitute(QName name, SchemaType type)
  {
    return underlyingXmlObject().substitute(name, type);
  }

  public void dump()
  {
    underlyingXmlObject().dump();
  }

  /**
   * Builds the XmlObject from the stored data through the factory; an exception or a null result
   * becomes an unchecked error. The stamp taken afterward means only later edits trigger
   * re-serialization.
   */
  public synchronized XmlObject underlyingXmlObject()
    throws XmlObjectRuntimeException
  {
    if (this._inner == null) {
      try
      {
        this._inner = XmlObjectVariableFactory.getXmlObject(this);
      }
      catch (Exception e)
      {
        throw new XmlObjectRuntimeException("Error Creating the XmlObject", e);
      }
      if (this._inner == null) {
        throw new XmlObjectRuntimeException("Error Creating the XmlObject");
      }
      this._changeStamp = this._inner.newCursor().getDocChangeStamp();
    }
    return this._inner;
  }
  
  /**
   * Command-line driver: args[0] is an XML input file and args[1] an output file. It prints the
   * parsed bean, the stored tokens, the text and a canonical rendering, then copies the
   * newInputStream bytes to the output.
   */
  public static void main(String[] args)
  {
    try
    {
      InputStream is = new FileInputStream(args[0]);
      OutputStream os = new FileOutputStream(args[1]);
      XmlObject xbean = XmlObject.Factory.parse(is);
      System.out.println("xbean = " + xbean.xmlText());
      is.close();
      
      is = new FileInputStream(args[0]);
      ProcessXML mx = new ProcessXML(is);
      ProcessXMLTokenReader treader = new ProcessXMLTokenReader(TokenByteReader.create(mx.getTokenStreamData()));
      PrintWriter pw = new PrintWriter(System.out);
      
      treader.open();
      for (Token t = treader.next(); t != null; t = treader.next()) {
        System.out.println("ti.next() = " + t);
      }
      System.out.println("mx.xmlText() = " + mx.xmlText());
      
      XMLInputStream tins = mx.newXMLInputStream();
      XMLOutputStreamFactory fout = XMLOutputStreamFactory.newInstance();
      XMLOutputStream xout = fout.newCanonicalOutputStream(pw);
      xout.add(tins);
      xout.flush();
      
      XMLInputStreamFactory xinfact = XMLInputStreamFactory.newInstance();
      
      XMLInputStream xin = xinfact.newInputStream(new File(args[0]));
      while (xin.hasNext()) {
        System.out.println("xin = " + xin.next());
      }
      xin = xinfact.newInputStream(new File(args[0]));
      
      ProcessXML xisxml = new ProcessXML(xin);
      System.out.println("_xml = " + xisxml.xmlText());
      
      InputStream xis = mx.newInputStream();
      byte[] buf = new byte[1024];
      // Copying stops when read returns zero or less, which is -1 at end of stream.
      for (int read = xis.read(buf, 0, buf.length); read > 0; read = xis.read(buf, 0, buf.length)) {
        os.write(buf, 0, read);
      }
      os.close();
    }
    catch (Exception e)
    {
      System.out.println("Got exception: " + e.getMessage());
      e.printStackTrace();
    }
  }
  
  static Class writeReplacedProxyClass = null;
  
  /**
   * A missing class is reported as an unchecked NoClassDefFoundError that keeps the original
   * cause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
  
  /**
   * Wraps an object's document properties, delegating every call and recording any change in a
   * flag that sync checks.
   */
  private static class DocProps extends XmlDocumentProperties
  {
    private XmlDocumentProperties _innerProps;
    private boolean _dirty;
    
    DocProps(XmlDocumentProperties innerProps)
    {
      this._innerProps = innerProps;
    }
    
    /**
     * Any put marks the document dirty, even one that stores an equal value.
     */
    public Object put(Object key, Object value)
    {
      this._dirty = true;
      return this._innerProps.put(key, value);  
    }
    
    public Object get(Object key)
    {
      return this._innerProps.get(key);
    }
    
    public Object remove(Object key)
    {
      this._dirty = true;
      return this._innerProps.remove(key);
    }
    
    boolean isDirty()
    {
      return this._dirty;  
    }
  }
  
  /**
   * Proxies that implement this interface have writeReplace answered by invoke, which returns a
   * SerializedProxy.
   */
  public static abstract interface WriteReplacedProxy
  {
    public abstract Object writeReplace();
  }
  
  private static class SerializedProxy
    implements java.io.Serializable
  {
    static final long serialVersionUID = 1L;
    ProcessXML _theObject;
    
    private void writeObject(ObjectOutputStream out)
      throws IOException
    {
      // Clears the document type on the handler's shared options before writing; readResolve
      // restores a schema type derived from _type.
      this._theObject.setSchemaType(null);
      out.defaultWriteObject();
    }
    
    private SerializedProxy(ProcessXML theObject)
    {
      this._theObject = theObject;
    }
    
    /**
     * With no _type the schema type is XmlObject.type. A failure to create the proxy is reported
     * as an InvalidClassException that keeps the cause.
     */
    public Object readResolve()
      throws ObjectStreamException
    {
      Class type = this._theObject.getType();
      SchemaType schemaType = type == null ? XmlObject.type : XmlBeans.typeForClass(type);
      
      this._theObject.setSchemaType(schemaType);
      try
      {
        return XmlObjectVariableFactory.createProxy(this._theObject, this._theObject._type, false);
      }
      catch (XmlException e)
      {
        InvalidClassException ie = new InvalidClassException(e.getMessage());
        ie.initCause(e);
        throw ie;
      }
    }
  }
}
