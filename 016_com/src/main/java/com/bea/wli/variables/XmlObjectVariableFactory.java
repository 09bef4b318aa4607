/*
 * Lets code running inside a process container (a JpdContainer invocable on the current thread)
 * receive XmlBeans results as dynamic proxies over ProcessXML instead of plain XBeans. Each thread
 * keeps a stack of XmlFactoryHook values: set() installs this class's hook, setXBean() installs no
 * hook, and unset() restores whatever was current before, so calls must be paired in nesting
 * order. The hook sends parses of document types into the createProxy overloads and hands every
 * other call to the SchemaTypeLoader with itself removed for the length of that call. getXmlObject
 * turns a ProcessXML's token stream back into an ordinary XmlObject.
 */
package com.bea.wli.variables;

import com.bea.binxml.v2.readers.SaxTokenReader;
import com.bea.binxml.v2.readers.TokenByteReader;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.variables.util.EmptyTokenSourceException;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import org.apache.xmlbeans.impl.common.EncodingMap;
import org.apache.xmlbeans.DelegateXmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFactoryHook;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlSaxHandler;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * @exclude
 */
public final class XmlObjectVariableFactory {
  
  /**
   * Per-thread stack of the hooks that push() displaced, so nested set()/setXBean() calls on one
   * thread can each be undone by a matching pop().
   */
  private static final ThreadLocal FACTORY_STACK = new ThreadLocal() {
    protected Object initialValue() {
      return new XmlFactoryHookStack();
    }
  }; 
  
  /**
   * Hook installed by set(). Every delegating method first pops itself so the loader's own factory
   * work does not re-enter this hook. It then pushes itself back in a finally block, so the
   * thread's hook is the same after the call even if the loader throws.
   */
  private static final XmlFactoryHook FACTORY = new XmlFactoryHook() {
    public XmlObject newInstance(SchemaTypeLoader loader, SchemaType type, XmlOptions options) {
      XmlObject inner = null;
      // pop() returns the current hook, which is this one, and reinstates the previous hook for
      // the loader call.
      XmlFactoryHook hook = XmlObjectVariableFactory.pop();
      try {
        inner = loader.newInstance(type, options);
      } finally {
        XmlObjectVariableFactory.push(hook);
      }
      if (inJpdContainer()) {
        // A null type gives a null Java class. The two-argument createProxy then returns the
        // ProcessXML itself with no type. A known class is proxied without the QName check,
        // because the instance was built from that very type.
        Class javaType = type == null ? null : type.getJavaClass();
        ProcessXML xml = new ProcessXML(inner, options, javaType, type);
        try {
          if (javaType == null) {
            return XmlObjectVariableFactory.createProxy(xml, javaType);
          } else {
            return XmlObjectVariableFactory.createProxy(xml, javaType, false);
          }
        } catch (XmlException e) {
          // A proxy failure turns into a null result, because newInstance cannot throw
          // XmlException.
          return null;
        }
      } else {
        return inner;
      }
    }

    public XmlObject parse(SchemaTypeLoader loader, String xmlText, SchemaType type, XmlOptions options) throws XmlException {
      // A non-null class means this is a process container and the target is a document type or
      // untyped, so the text is wrapped. Otherwise the loader parses it normally with the hook
      // suspended.
      Class clazz = XmlObjectVariableFactory.getXBeanType(type, options);
      if (clazz != null) {
        try {
          return XmlObjectVariableFactory.createProxy(xmlText, clazz, options);
        } catch (IOException ioe) {
          throw new XmlException(ioe);
        }
      } else {
        XmlFactoryHook hook = XmlObjectVariableFactory.pop();
        try {
          return loader.parse(xmlText, type, options);
        } finally {
          XmlObjectVariableFactory.push(hook);
        }
      }
    }

    public XmlObject parse(SchemaTypeLoader loader, InputStream inputStream, SchemaType type, XmlOptions options) throws XmlException, IOException {
      Class clazz = XmlObjectVariableFactory.getXBeanType(type, options);
      if (clazz != null) {
        // The encoding comes from the CHARACTER_ENCODING option and is mapped from its IANA name
        // to a Java charset name when EncodingMap knows one. Unknown names are passed to
        // InputStreamReader unchanged, so an unsupported one fails there as an IOException and is
        // rethrown as XmlException.
        String encoding = (String) (options == null ? null : options.get(XmlOptions.CHARACTER_ENCODING));
        if (encoding != null) {
          String javaEncoding = EncodingMap.getIANA2JavaMapping(encoding);
          if (javaEncoding != null) {
            encoding = javaEncoding;
          }
        }
        try {
          if (encoding == null) {
            // With no encoding given, ProcessXML receives the raw byte stream and works out the
            // charset itself.
            return XmlObjectVariableFactory.createProxy(inputStream, clazz, options);
          } else {
            Reader reader = new InputStreamReader(inputStream, encoding);
            return XmlObjectVariableFactory.createProxy(reader, clazz, options);
          }
        } catch (IOException ioe) {
          throw new XmlException(ioe);
        }
      } else {
        XmlFactoryHook hook = XmlObjectVariableFactory.pop();
        try {
          return loader.parse(inputStream, type, options);
        } finally {
          XmlObjectVariableFactory.push(hook);
        }
      }
    }

    public XmlObject parse(SchemaTypeLoader loader, Reader reader, SchemaType type, XmlOptions options) throws XmlException, IOException {
      Class clazz = XmlObjectVariableFactory.getXBeanType(type, options);
      if (clazz != null) {
        try {
          return XmlObjectVariableFactory.createProxy(reader, clazz, options);
        } catch (IOException ioe) {
          throw new XmlException(ioe);
        } catch (XmlException xe) {
          // Even an XmlException from createProxy is wrapped in a new XmlException, so callers see
          // the original only as the cause.
          throw new XmlException(xe);
        }
      } else {
        XmlFactoryHook hook = XmlObjectVariableFactory.pop();
        try {
          return loader.parse(reader, type, options);
        } finally {
          XmlObjectVariableFactory.push(hook);
        }
      }
    }

    public XmlObject parse(SchemaTypeLoader loader, Node node, SchemaType type, XmlOptions options) throws XmlException {
      Class clazz = XmlObjectVariableFactory.getXBeanType(type, options);
      if (clazz != null) {
        try {
          return XmlObjectVariableFactory.createProxy(node, clazz, options);
        } catch (IOException ioe) {
          throw new XmlException(ioe);
        }
      } else {
        XmlFactoryHook hook = XmlObjectVariableFactory.pop();
        try {
          return loader.parse(node, type, options);
        } finally {
          XmlObjectVariableFactory.push(hook);
        }
      }
    }

    public XmlObject parse(SchemaTypeLoader loader, XMLInputStream xis, SchemaType type, XmlOptions options) throws XmlException, XMLStreamException {
      Class clazz = XmlObjectVariableFactory.getXBeanType(type, options);
      if (clazz != null) {
        try {
          return XmlObjectVariableFactory.createProxy(xis, clazz, options);
        } catch (IOException ioe) {
          throw new XmlException(ioe);
        }
      } else {
        XmlFactoryHook hook = XmlObjectVariableFactory.pop();
        try {
          return loader.parse(xis, type, options);
        } finally {
          XmlObjectVariableFactory.push(hook);
        }
      }
    }

    public XmlSaxHandler newXmlSaxHandler(SchemaTypeLoader loader, SchemaType type, XmlOptions options) {
      XmlFactoryHook hook = XmlObjectVariableFactory.pop();
      try {
        return loader.newXmlSaxHandler(type, options);
      } finally {
        XmlObjectVariableFactory.push(hook);
      }
    }

    public org.w3c.dom.DOMImplementation newDomImplementation(SchemaTypeLoader loader, XmlOptions options) {
      XmlFactoryHook hook = XmlObjectVariableFactory.pop();
      try {
        return loader.newDomImplementation(options);
      } finally {
        XmlObjectVariableFactory.push(hook);
      }
    }

    // XMLStreamReader input is always parsed by the loader, even inside a process container, so it
    // never yields a proxy.
    public XmlObject parse(SchemaTypeLoader loader, javax.xml.stream.XMLStreamReader xsr, SchemaType type, XmlOptions options) throws XmlException {
      XmlFactoryHook hook = XmlObjectVariableFactory.pop();
      try {
        return loader.parse(xsr, type, options);
      } finally {
        XmlObjectVariableFactory.push(hook);
      }
    }
    
    // True only when the thread has a WlwThreadContext whose invocable is a JpdContainer.
    // getXBeanType repeats the same test.
    private boolean inJpdContainer() {
      WlwThreadContext ctx = WlwThreadContext.getContext();
      if (ctx != null && ctx.getInvocable() instanceof JpdContainer) {
        return true;
      }
      return false;
    }
  };

  private XmlObjectVariableFactory() {
  }

  /**
   * Installs the proxying hook for the current thread. Pair it with unset() or the previous hook
   * stays displaced.
   */
  public static final void set() {
    push(FACTORY);
  }
  
  /**
   * Saves the thread's current hook on the stack before replacing it. A null hook is allowed and
   * is used to switch proxying off.
   */
  private static final void push(XmlFactoryHook hook) {
    XmlFactoryHookStack stack = (XmlFactoryHookStack) FACTORY_STACK.get();
    XmlFactoryHook curHook = XmlFactoryHook.ThreadContext.getHook();
    stack.push(curHook);
    XmlFactoryHook.ThreadContext.setHook(hook);
  }

  /**
   * Pushes a null hook so XmlBeans factories on this thread make plain XBeans until unset().
   */
  public static final void setXBean() {
    push(null);
  }

  public static final void unset() {
    pop();
  }

  /**
   * Returns the hook being removed and reinstates the one saved by the matching push(). Popping
   * more times than pushing throws ArrayIndexOutOfBoundsException from the stack.
   */
  private static final XmlFactoryHook pop() {
    XmlFactoryHook curHook = XmlFactoryHook.ThreadContext.getHook();
    XmlFactoryHookStack stack = (XmlFactoryHookStack) FACTORY_STACK.get();
    XmlFactoryHook oldHook = stack.pop();
    XmlFactoryHook.ThreadContext.setHook(oldHook);
    return curHook;
  }

  /**
   * Accepts XmlObject itself, or any class that XmlBeans maps to a document schema type. A class
   * with no schema type, or a non-document type, is rejected.
   */
  public static boolean isTypeSupported(Class type) {
    if (xmlObjectClass.equals(type)) {
      return true;
    }

    SchemaType stype = XmlBeans.typeForClass(type);
    return stype != null && stype.isDocumentType();
  }

  /**
   * Builds the proxy. When asked, it first rejects XML whose top-level element differs from the
   * document element of the type's schema type. A null type returns the ProcessXML directly
   * instead of a proxy.
   */
  public static XmlObject createProxy(ProcessXML xml, Class type,
                                      boolean checkExpectedType)
      throws XmlException {
    // Sanity check to make sure specified type is consistent with the XML
    if (checkExpectedType) {
      SchemaType stype = XmlBeans.typeForClass(type);

      if (stype != null) {
        QName toplevelQName = stype.getDocumentElementName();
        QName qname = xml.getQName();

        // XML with no known top-level QName passes the check.
        if (qname != null && !toplevelQName.equals(qname)) {
          throw new XmlException("Top level QName: " + qname +
              " does not match the expected top level qname: " + toplevelQName + " in schema type");
        }
      }
    }

    // Now dynamically make the interface
    xml.setType(type);

    if (type == null) {
      return xml;
    }

    // The proxy implements XmlObject, DelegateXmlObject, XMLInternal, Serializable and the
    // write-replace marker, plus ProcessVariable when the wrapped object is one, and finally the
    // requested type. All method calls go to the ProcessXML handler.
    ArrayList intfList = new ArrayList();
    intfList.add(xmlObjectClass);
    intfList.add(delegateXmlObjectClass);
    intfList.add(xmlInternalClass);
    intfList.add(serializableClass);
    intfList.add(writeReplacedProxyClass);

    if (xml instanceof ProcessVariable) {
      intfList.add(processVariableClass);
    }

    intfList.add(type);

    Class[] intfs = (Class[]) intfList.toArray(new Class[0]);

    // The proxy is defined in the requested type's class loader, so all the listed interfaces must
    // be visible from that loader.
    XmlObject returnObj = (XmlObject)Proxy.newProxyInstance(type.getClassLoader(), intfs, xml);
    xml.clearInnerObject();
    return returnObj;
  }

  /**
   * For a request typed only as XmlObject, it first tries to narrow the type from the XML's
   * top-level QName. For example, a root element whose document type is registered in the context
   * type loader becomes a proxy of that generated class.
   */
  public static XmlObject createProxy(ProcessXML xml, Class type)
      throws XmlException {
    if (xmlObjectClass.equals(type)) {
      // First try: use the toplevel qname to get the XBean
      QName qName = xml.getQName();

      if (qName != null) {
        SchemaTypeLoader typeLoader = XmlBeans.getContextTypeLoader();

        if (typeLoader != null) {
          SchemaType sType = typeLoader.findDocumentType(qName);

          if (sType != null) {
            type = sType.getJavaClass();
            // No QName check is needed, because the type was found from this same QName.
            return createProxy(xml, type, false);
          }
        }
      }
    }

    // A null type, or an XmlObject request that could not be narrowed, returns the untyped
    // ProcessXML rather than a proxy.
    if (type == null || xmlObjectClass.equals(type)) {
      xml.setType(null);

      return xml;
    }

    return createProxy(xml, type, true);
  }

  public static XmlObject createProxy(XMLInputStream stream, Class type)
      throws IOException, XmlException
  {
    ProcessXML xml = new ProcessXML(stream);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(XMLInputStream stream, Class type,
      XmlOptions options) throws IOException, XmlException
  {
    ProcessXML xml = new ProcessXML(stream, options);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(String text, Class type)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(text);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(String text, Class type,
                                      XmlOptions options)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(text, options);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(TokenSource tokensource, Class type)
      throws IOException, XQueryException, XmlException {
    return createProxy(tokensource, false, type);
  }

  /**
   * noOpenClose is passed to ProcessXML unchanged. A token source with no tokens yields null
   * instead of an object.
   */
  public static XmlObject createProxy(TokenSource tokensource, boolean noOpenClose, Class type)
      throws IOException, XQueryException, XmlException {
    ProcessXML xml; 
    try
    {
      xml = new ProcessXML(tokensource, noOpenClose);
    }
    catch (EmptyTokenSourceException etse)
    {
      return null;
    }
    return createProxy(xml, type);
  }
  
  public static XmlObject createProxy(InputStream stream, Class type)
      throws IOException, XmlException {
    // XXX: use the charset that has been determined
    ProcessXML xml = new ProcessXML(stream);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(InputStream stream, Class type,
                                      XmlOptions options)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(stream, options);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(Reader reader, Class type)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(reader);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(Reader reader, Class type,
                                      XmlOptions options)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(reader, options);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(Node node, Class type)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(node);
    return createProxy(xml, type);
  }

  public static XmlObject createProxy(Node node, Class type, XmlOptions options)
      throws IOException, XmlException {
    ProcessXML xml = new ProcessXML(node, options);
    return createProxy(xml, type);
  }

  public static XmlSaxHandler createProxy(Class type) {
    throw new UnsupportedOperationException("NYI");
  }

  /**
   * Rebuilds a real XmlObject by replaying the stored token bytes as SAX events into an XmlBeans
   * SAX handler. The hook is pushed as null for the whole method so that XmlObject.Factory
   * produces plain XBeans, not proxies.
   */
  public static XmlObject getXmlObject(ProcessXML xml)
      throws XmlException {
    push(null);

    SaxTokenReader reader = null;

    try {
      XmlOptions options = xml.getXmlOptions();

      // Without stored options, the document type comes from the recorded Java type, or falls back
      // to XmlObject.type when there is none.
      if (options == null) {
        Class type = xml.getType();
        SchemaType schemaType = type == null ? XmlObject.type
                                             : XmlBeans.typeForClass(type);
        options = new XmlOptions().setDocumentType(schemaType);
      }

      XmlSaxHandler saxHandler = XmlObject.Factory.newXmlSaxHandler(options);

      try {
        reader = new SaxTokenReader(
                     TokenByteReader.create(xml.getTokenStreamData()),
                     saxHandler.getContentHandler(),
                     saxHandler.getLexicalHandler(),
                     false,
                     // XXX: See if we should really change this to default for all documents
                     options.hasOption("SAVE_FILTER_PROCINST"));

        reader.process();
      } catch (Exception e) {
        throw new XmlException("Exception creating XmlObject", e);
      }

      XmlObject val = saxHandler.getObject();

      if (options.hasOption(XmlOptions.LOAD_LINE_NUMBERS)) {
        // TODO: OK, in this case we force it to parse an XmlObject and then
        // re-print to take advantage of the wire line number processing - ICK
        XmlOptions opt2 = new XmlOptions(options);
        opt2.setSavePrettyPrint();

        String str = val.xmlText(opt2);
        val = XmlObject.Factory.parse(str, options);
      }

      return val;
    } finally {
      // The reader is closed even when parsing fails, and pop() undoes the push(null) made at
      // entry.
      if (reader != null) {
        reader.close();
      }

      pop();
    }
  }

  /**
   * Returns null outside a process container, which means "parse normally". Inside one, an untyped
   * call uses the DOCUMENT_TYPE option if it is set. If there is still no type, it returns
   * XmlObject.class, and a document type returns its generated class. For example, a non-document
   * schema type returns null.
   */
  static Class getXBeanType(SchemaType type, XmlOptions options) {
    WlwThreadContext ctx = WlwThreadContext.getContext();
    if (ctx != null && ctx.getInvocable() instanceof JpdContainer) {
      if (type == null) {
        SchemaType schemaType = (SchemaType) 
          (options == null ? null : options.get(XmlOptions.DOCUMENT_TYPE));
        if (schemaType != null) {
          type = schemaType;
        }
      }
      if (type == null) {
        return xmlObjectClass;
      } else {
        if (type.isDocumentType()) {
          return type.getJavaClass();
        }
      }
    }
    return null;
  }
  
  /**
   * Growable array stack of hooks, used only through FACTORY_STACK, so each instance belongs to
   * one thread. Null entries are legal values.
   */
  private static class XmlFactoryHookStack {
    private int _idx;
    private XmlFactoryHook[] _factories = new XmlFactoryHook[8];

    public void push(XmlFactoryHook hook) {
      if (_idx >= _factories.length) {
        resize();
      }
      // _idx always points at the next free slot.
      _factories[_idx++] = hook;
    }

    public XmlFactoryHook pop() {
      // An empty pop throws with index 0 and leaves the stack unchanged.
      if (_idx <= 0) {
        throw new ArrayIndexOutOfBoundsException(_idx);
      }
      XmlFactoryHook hook = _factories[--_idx];
      // The vacated slot is cleared so the stack holds no reference to a popped hook.
      _factories[_idx] = null;
      return hook;
    }

    private void resize() {
      // Capacity doubles when full, so the ninth push grows the array from 8 to 16 slots.
      XmlFactoryHook[] factories = new XmlFactoryHook[_factories.length * 2];
      System.arraycopy(_factories, 0, factories, 0, _factories.length);
      _factories = factories;
    }
  }
  
  /**
   * Interface classes used by the proxy builder and by the XmlObject type comparisons above.
   */
  final static Class xmlObjectClass = XmlObject.class;
  final static Class delegateXmlObjectClass = DelegateXmlObject.class;
  final static Class xmlInternalClass = XMLInternal.class;
  final static Class serializableClass = java.io.Serializable.class;
  final static Class writeReplacedProxyClass = ProcessXML.WriteReplacedProxy.class;
  final static Class processVariableClass = ProcessVariable.class;
  
}
