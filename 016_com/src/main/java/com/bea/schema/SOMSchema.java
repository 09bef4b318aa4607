/*
 * Builds an in-memory object model of an XML Schema document and works with it. A SAX parse drives
 * the inner SchemaHandler, which starts at the "schema" root, creates one model object per
 * recognised child tag through addChild, and files each global component into a name-keyed table
 * for its kind. Names that cannot be bound while parsing are queued, then bound in resolveTypes
 * and resolveReferences once the document ends. The model then serves name lookups checked against
 * the target namespace, validation of a DOM tree whose root must match a global element, writing
 * back to schema XML, and building a default instance document. main strings these steps together
 * as a command-line tool.
 */
package com.bea.schema;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.XMLUtils;
import com.bea.schema.type.SOMType;
import com.bea.schema.type.SOMUnresolvedType;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Extends SOMObject, so the parse handler can treat the schema itself as the bottom stack entry
 * and call addChild on it like any other container.
 */
public class SOMSchema extends SOMObject {

    /**
     * Results of the form-default checks below; unqualified (false) is the answer whenever the
     * attribute is absent or holds anything but "qualified".
     */
    private static final boolean QUALIFIED = true;
    private static final boolean UNQUALIFIED = false;

    public static final String NAMESPACE_OCT2000 = "http://www.w3.org/2000/10/XMLSchema";
    public static final String NAMESPACE_2001 = "http://www.w3.org/2001/XMLSchema";


    /**
     * Written as the xmlns:xsd declaration in toXML. With "-instance" appended, it is also the xsi
     * namespace of a default document. startPrefixMapping switches it between the two known schema
     * URIs when the source binds the xsd prefix.
     */
    private String default_namespace = "http://www.w3.org/2001/XMLSchema";

    /**
     * Attributes of the source's schema root, keyed by qualified name, such as targetNamespace or
     * elementFormDefault; toXML writes them back onto the root tag.
     */
    private Hashtable m_Attributes = new Hashtable();
    /**
     * Global components are keyed by their unprefixed name, one table per kind; adding a second
     * component of the same kind and name replaces the first.
     */
    private Hashtable m_complexTypeMap = new Hashtable();
    private Hashtable m_simpleTypeMap = new Hashtable();
    private Hashtable m_elementMap = new Hashtable();
    private Hashtable m_attributeMap = new Hashtable();
    private Hashtable m_attributeGroupMap = new Hashtable();
    private Hashtable m_groupMap = new Hashtable();
    /**
     * Set to true by the no-argument constructor; in this class it is only read and written
     * through isValidatingContent and setContentValidation.
     */
    private boolean m_contentValidation;
    private Vector m_annotations = new Vector();
    /**
     * Names that could not be bound during parsing. resolveReferences and resolveTypes remove
     * entries as they are bound, and any entry left over makes isValid fail before the instance is
     * checked.
     */
    private Vector m_unresolvedReferences;
    private Vector m_unresolvedTypes;


    /**
     * Every parsing constructor chains here first, so the pending lists exist before the parse
     * handler queues names into them.
     */
    public SOMSchema() {
        m_contentValidation = true;
        m_unresolvedReferences = new Vector();
        m_unresolvedTypes = new Vector();
    }

    public SOMSchema(String xmlString) throws SAXException {
        this(xmlString, false,false);
    }

    /**
     * The string's bytes are read through a reader for the named encoding; an unknown encoding
     * name fails with UnsupportedEncodingException before any parsing starts.
     */
    public SOMSchema(String xmlString, String encoding) throws SAXException, UnsupportedEncodingException {
        this(null, new InputSource(new InputStreamReader(new ByteArrayInputStream(xmlString.getBytes()),encoding)),  false,false);
    }

    /**
     * canonical and debugMessages are handed to the SchemaHandler; the null parser makes the main
     * constructor build its own reader.
     */
    public SOMSchema(String xmlString, boolean canonical, boolean debugMessages) throws SAXException {
        this(null, new InputSource(new StringReader(xmlString)),  canonical, debugMessages);
    }

    private static void printUsage() {
        System.out.println("Usage: SOMSchema <schema=<filename>> [debug=<true|false>]");
        System.out.println("                 [genDefault=<true|false>]");
        System.out.println("                 [rootElementName=<root element name>]");
        System.out.println("                 [forceMinOccurs=<# for min occurs>]");
        System.out.println("                 [forceAttrs=<true|false>]");
        System.out.println("                 [namespacesEnabled=<true|false>]");
        System.out.println("                 [namespacePrefix=<prefix]");
        System.out.println("                 [validateInstance=<filename>]");
        System.out.println("                 [validateDefaultDocument=<true|false>");
    }

    /**
     * Each argument is a key=value pair matched by prefix, and the value is the rest after the
     * prefix; for "debug=true", the substring from index 6 is "true". Boolean.valueOf yields false
     * for any value other than "true" in any letter case. An unknown key or a non-numeric
     * forceMinOccurs prints usage and exits with status 1.
     */
    public static void main(String[] args) {
        boolean debug = false;
        String schemaFilename = null;
        boolean genDefault = false;
        String rootElementName = null;
        // -1 is kept when forceMinOccurs is not given and is passed unchanged to the
        // default-document options.
        int forceMinOccurs = -1;
        boolean forceAttrs = false;
        boolean namespacesEnabled = false;
        String namespacePrefix = null;
        String validateInstanceFilename = null;
        boolean validateDefaultDocument = false;


        for (int i = 0; i < args.length; i++) {
          if (args[i].startsWith("debug=")) {
            String value = args[i].substring(6);
            debug = Boolean.valueOf(value).booleanValue();
          }
          else if (args[i].startsWith("schema=")) {
            schemaFilename = args[i].substring(7);
          }
          else if (args[i].startsWith("genDefault=")) {
            String value = args[i].substring(11);
            genDefault = Boolean.valueOf(value).booleanValue();
          }
          else if (args[i].startsWith("validateDefaultDocument=")) {
            String value = args[i].substring(24);
            validateDefaultDocument = Boolean.valueOf(value).booleanValue();
          }
          else if (args[i].startsWith("rootElementName=")) {
            rootElementName = args[i].substring(16);
          }
          else if (args[i].startsWith("forceMinOccurs=")) {
            String value = args[i].substring(15);
            try {
                forceMinOccurs = Integer.parseInt(value);
            }
            catch(NumberFormatException e) {
                System.out.println("Illegal integer value for forceMinOccurs (" + value + ")");
                printUsage();
                System.exit(1);
            }
          }
          else if (args[i].startsWith("namespacesEnabled=")) {
            String value = args[i].substring(18);
            namespacesEnabled = Boolean.valueOf(value).booleanValue();
          }
          else if (args[i].startsWith("namespacePrefix=")) {
            namespacePrefix = args[i].substring(16);
          }
          else if (args[i].startsWith("forceAttrs=")) {
               String value = args[i].substring(11);
               forceAttrs = Boolean.valueOf(value).booleanValue();
          }
          else if (args[i].startsWith("validateInstance=")) {
              validateInstanceFilename = args[i].substring(17);
            }
            else {
            System.out.println("Unknown arg: " + args[i]);
            printUsage();
            System.exit(1);
          }
        }

        // schema is the only required argument, and it is checked only after all arguments have
        // been read.
        if (schemaFilename == null) {
          System.out.println("The schema argument is required, but was not specified");
          printUsage();
          System.exit(1);
        }

        // The whole schema file is read in chunks of up to 1024 characters into one buffer;
        // FileReader decodes with the platform default charset.
        try {

            StringBuffer schemaBuf = new StringBuffer();
            char[] buf = new char[1024];
            FileReader fr = new FileReader(schemaFilename);
            int bytesRead = 0;

            while ((bytesRead = fr.read(buf)) > 0) {
                schemaBuf.append(buf, 0, bytesRead);
            }

            System.out.println("");
            System.out.println("Scheme before SOM:\n");
            System.out.println(schemaBuf);
            System.out.println("");

            // The schema is parsed with canonical off; the debug flag only turns on handler
            // tracing.
            SOMSchema schema = new SOMSchema(schemaBuf.toString(), false, debug);

            System.out.println("Schema after SOM:\n");
            System.out.println(schema.toXML());

            SOMElement rootElement = null;

            // The root name may be a slash-separated path, which getElement resolves starting from
            // a global element.
            if (rootElementName != null && rootElementName.length() > 0) {
              rootElement = schema.getElement(rootElementName);

              if (rootElement == null)
                throw new IllegalArgumentException("Couldn't find element with name '" + rootElementName + "' " +
                                                   "at the global level of this schema");

            }

            IDocument defaultDoc = null;

            // A default document needs a root element, so genDefault without rootElementName exits
            // with status 1.
            if (genDefault) {
              if (rootElement == null) {
                System.out.println("Argument rootElementName is required when generating a default document from a schema");
                printUsage();
                System.exit(1);
              }

              DefaultDocumentOptions options = new DefaultDocumentOptions();

              options.setRootElement(rootElement);
              options.setForceMinOccurs(forceMinOccurs);
              options.setNamespacesEnabled(namespacesEnabled);
              options.setNamespacePrefix(namespacePrefix);
              options.setForceAttrValues(forceAttrs);

              defaultDoc = schema.createDefaultDocument(options);

              System.out.println("");
              System.out.println("Default document:");
              System.out.println(defaultDoc.toXML());
            }

            IDocument instanceDoc = null;

            // An instance file takes precedence over validateDefaultDocument; with neither,
            // instanceDoc stays null and no validation runs.
            if (validateInstanceFilename != null) {
              StringBuffer validateInstanceBuf = new StringBuffer();

              fr = new FileReader(validateInstanceFilename);
              bytesRead = 0;

              while ((bytesRead = fr.read(buf)) > 0) {
                validateInstanceBuf.append(buf, 0, bytesRead);
              }

              instanceDoc = DocumentFactory.createDocument(validateInstanceBuf.toString());
            }
            else if (validateDefaultDocument) {
                instanceDoc = defaultDoc;
            }

            if (instanceDoc != null) {
                System.out.println("Validating instance document...");

                List errorList = new ArrayList();
                // isValid clears and fills errorList. Its entries are printed as exceptions, with
                // stack traces when debug is on.
                boolean valid = schema.isValid(instanceDoc, errorList);

                if (valid) {
                  System.out.println("Document is: VALID");
                }
                else {
                  System.out.println("Document is: INVALID with these errors...");

                  Iterator e = errorList.iterator();

                  while (e.hasNext()) {
                    Exception error = (Exception) e.next();

                    System.out.println(error);

                    if (debug) {
                        System.out.println("<<<<<<<<<<<<<<<<<<< START - Stack trace >>>>>>>>>>>>>>>>>>>");
                        error.printStackTrace();
                        System.out.println("<<<<<<<<<<<<<<<<<<< END - Stack trace >>>>>>>>>>>>>>>>>>>");
                    }
                  }

                }
              }
            }
          catch (Exception e) {
            // Any failure inside the block, such as a missing file or an unknown root name, is
            // printed, and main then returns normally.
            e.printStackTrace();
        }
    }

    public SOMSchema(Reader xml) throws SAXException {
        this(null, new InputSource(xml),false,false);
    }

    public SOMSchema(InputSource inputSource, boolean canonical, boolean debugMessages) throws SAXException {
        this(null, inputSource, canonical, debugMessages);
    }

    /**
     * Main parsing constructor. The handler is both content and error handler, so the model is
     * built and pending names are resolved in endDocument before parse returns.
     */
    public SOMSchema(XMLReader parser, InputSource inputSource, boolean canonical, boolean debugMessages)
            throws SAXException {
        this();

        if (parser == null) {
          parser = getXMLReader();
        }

        // debugMessages is OR-ed with trace(10), so either one turns on the handler's debug
        // tracing.
        SchemaHandler handler = new SchemaHandler(this, debugMessages | trace(10), canonical);

        parser.setContentHandler(handler);
        parser.setErrorHandler(handler);

        try {
          parser.parse(inputSource);
        } catch (SAXException e) {
          // startElement wraps an IllegalArgumentException from addChild, such as a global
          // component with no name, in a SAXException. It is pulled out here, so callers receive
          // the IllegalArgumentException itself.
          Exception internal = e.getException();
          if (internal instanceof RuntimeException)
          // runtime exceptions wrapped to pass through the parser are rethrown unwrapped
          {
            throw (RuntimeException) internal;
          } else
            throw e;
        } catch (IOException e) {
          // I/O failures while reading the input reach callers as SAXException.
          throw new SAXException(e);
        }
    }

    /**
     * Builds a namespace-aware, validating SAX reader. External general and parameter entities and
     * external DTD loading are turned off, secure processing is on, and the entity resolver
     * answers every entity with empty input, so nothing outside the given source is read. Any
     * setup failure is printed and null is returned.
     */
    private static XMLReader getXMLReader() {

            XMLReader parser = null;

            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();

                parserFactory.setValidating(true);
                parserFactory.setNamespaceAware(true);
                parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                parserFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

                parser = parserFactory.newSAXParser().getXMLReader();
                parser.setEntityResolver(new EntityResolver() {
                    public InputSource resolveEntity(String publicId, String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
            }
            catch (Exception e) {
              e.printStackTrace();
            }

        return parser;
    }


    /**
     * Called by the parse handler with the local tag name of each direct child of schema. The new
     * object is returned and becomes the parent of nested tags on the handler's stack. Attributes
     * are not used for annotation, and any other tag returns null, which the handler treats as an
     * unsupported child.
     */
    protected SOMObject addChild(String tagName, Attributes attrs) throws SAXException {
      if (tagName.equals("element"))
        return addElement(new SOMElement(attrs,this));
      else if (tagName.equals("attribute"))
        return addAttributeElement(new SOMAttribute(attrs, this));
      else if (tagName.equals("attributeGroup"))
        return addAttributeGroup(new SOMAttributeGroup(attrs, this));
      else if (tagName.equals("group"))
        return addGroup(new SOMGroup(attrs, this));
      else if (tagName.equals("complexType"))
        return addComplexType(new SOMComplexType(attrs, this));
      else if (tagName.equals("simpleType"))
        return addSimpleType(new SOMSimpleType(attrs, this));
      else if (tagName.equals("annotation"))
        return addAnnotation();

      return null;
    }

    /**
     * Stores one root attribute by name and replaces any earlier value; the handler calls this for
     * every attribute of the schema tag.
     */
    public void addAttribute(String name, String value) {
        m_Attributes.put(name, value);
    }

    public SOMAttribute addAttributeElement(String name) {
        return addAttributeElement(new SOMAttribute(name));
    }

    /**
     * Every add method follows the same pattern. A null or empty name is rejected with
     * IllegalArgumentException, the child is re-parented to this schema, and it is stored under
     * its name, replacing any same-named component of that kind.
     */
    public SOMAttribute addAttributeElement(SOMAttribute child) {
        String name = child.getName();

        if (name == null || name.length() == 0)
            throw new IllegalArgumentException(msg("E10"));

        child.setParent(this);

        m_attributeMap.put(name, child);

        return child;
    }

    public SOMAttributeGroup addAttributeGroup(String name) {
        // Unlike the String overloads of addGroup and addElement, this one passes the schema to
        // the new object's constructor.
        return addAttributeGroup(new SOMAttributeGroup(name, this));
    }

    public SOMAttributeGroup addAttributeGroup(SOMAttributeGroup child) {
      String name = child.getName();

      if (name == null || name.length() == 0)
        throw new IllegalArgumentException(msg("E11"));

      child.setParent(this);

      m_attributeGroupMap.put(name, child);

      return child;
    }

    public SOMGroup addGroup(String name) {
        return addGroup(new SOMGroup(name));
    }

    public SOMGroup addGroup(SOMGroup child) {
      String name = child.getName();

      if (name == null || name.length() == 0)
        throw new IllegalArgumentException(msg("E12"));


      child.setParent(this);

      m_groupMap.put(name, child);

      return child;
    }

    public SOMElement addElement(String name) {
        return addElement(new SOMElement(name));
    }

    public SOMElement addElement(SOMElement child) {
        String name = child.getName();

        if (name == null || name.length() == 0)
                throw new IllegalArgumentException(msg("E13"));

        child.setParent(this);

        m_elementMap.put(name, child);

        return child;
    }

    public SOMComplexType addComplexType(String name) {
        return addComplexType(new SOMComplexType(name));
    }

    public SOMComplexType addComplexType(SOMComplexType child) {
      String name = child.getName();

      if (name == null || name.length() == 0)
          throw new IllegalArgumentException(msg("E14"));

      child.setParent(this);

      m_complexTypeMap.put(name, child);

      return child;
    }

    public SOMSimpleType addSimpleType(String name) {
        return addSimpleType(new SOMSimpleType(name));
    }

    public SOMSimpleType addSimpleType(SOMSimpleType child) {
      String name = child.getName();

      if (name == null || name.length() == 0)
        throw new IllegalArgumentException(msg("E15"));

      child.setParent(this);


      m_simpleTypeMap.put(name, child);

      return child;
    }

    /**
     * Each call creates a new annotation holding this single documentation entry; it does not
     * append to an existing annotation.
     */
    public SOMDocumentation addDocumentation(String info) {
      SOMAnnotation annotation = addAnnotation();
      return annotation.addDocumentation(info);
    }

    public SOMAnnotation addAnnotation() {
      SOMAnnotation annotation = new SOMAnnotation();
      return addAnnotation(annotation);
    }

    public SOMAnnotation addAnnotation(SOMAnnotation annotation) {
      m_annotations.add(annotation);
      return annotation;
    }

    /**
     * Used as the name of both the opening and the closing tag in toXML.
     */
    public String getID() {
        return "xsd:schema";
    }

    public String getDefaultNameSpace() {
      return "xmlns:xsd=\"" + default_namespace + "\"";
    }

    public void setDefaultNamespace(String xmlns_xsd) {
      default_namespace = xmlns_xsd;
    }

    /**
     * The getters return iterators over live Hashtable views in no defined order; changing a table
     * during iteration can make its iterator fail.
     */
    public Iterator getComplexTypes() {
        return m_complexTypeMap.values().iterator();
    }

    public Iterator getSimpleTypes() {
        return m_simpleTypeMap.values().iterator();
    }

    public Iterator getElements() {
        return m_elementMap.values().iterator();
    }

    /**
     * Resolves a slash-separated path. The first step must be a global element found through
     * lookupElement, and the remaining tokens go to that element's getElement. For "order/item",
     * it looks up "order" and then passes a tokenizer still holding "item". An empty path or an
     * unknown first step gives null.
     */
    public SOMElement getElement(String locationString) {
      SOMElement rtn = null;

      StringTokenizer tokens = new StringTokenizer(locationString, "/");

      if (tokens.hasMoreTokens()) {
        String elementName = tokens.nextToken();
        SOMElement element = lookupElement(elementName);

        if (element != null) {
          rtn = element.getElement(tokens);
        }
      }

      return rtn;

    }

    public Iterator getAttributeGroups() {
        return m_attributeGroupMap.values().iterator();
    }

    public Iterator getGroups() {
      return m_groupMap.values().iterator();
    }

    public Iterator getAttributeElements() {
        return m_attributeMap.values().iterator();
    }

    public Iterator getAttributes() {
        return m_Attributes.entrySet().iterator();
    }

    /**
     * True while any name queued during parsing is still unbound after resolveReferences.
     */
    public boolean hasUnresolvedReferences() {
        return m_unresolvedReferences.size() > 0;
    }

    /**
     * Returns a live iterator, so removing through it removes from the queue itself.
     */
    private ListIterator getUnresolvedReferences() {
        return m_unresolvedReferences.listIterator();
    }

    /**
     * Package-level entry point for model objects that meet a reference name they cannot bind yet;
     * only resolveReferences processes these entries.
     */
    void addUnresolvedReference(SOMUnresolvedReference ref) {
        m_unresolvedReferences.add(ref);
    }

    public boolean hasUnresolvedTypes() {
        return m_unresolvedTypes.size() > 0;
    }

    private ListIterator getUnresolvedTypes() {
        return m_unresolvedTypes.listIterator();
    }

    /**
     * A queued type stays until a later resolveTypes call finds it; the handler runs resolveTypes
     * once, at the end of the parse.
     */
    public void addUnresolvedType(SOMUnresolvedType type) {
      m_unresolvedTypes.add(type);
    }

    /**
     * Walks the queue once. Each name found by lookupReference is bound onto the queued entry's
     * parent, and the entry is removed. Names not found stay queued and later make isValid report
     * V20. A found name whose parent is not a SOMReference throws IllegalArgumentException, and
     * later entries are left unprocessed.
     */
    public void resolveReferences() {
        ListIterator refs = getUnresolvedReferences();

        while (refs.hasNext()) {
          SOMUnresolvedReference ur = (SOMUnresolvedReference)refs.next();
          String name = ur.getName();

          if (trace(12))
            trace("Resolve: " + name);

          SOMReference ref = lookupReference(name);

          if (ref != null) {
            SOMObject parent = ur.getParent();

            if (parent instanceof SOMReference) {
              SOMReference parentRef = (SOMReference)parent;

              if (trace(12))
                trace("found: <" + ref.getID() + " name=\"" + ref.getName() + "\">");

              parentRef.setRef(ref);

              refs.remove();
            }
            else {
              if (trace(12))
                trace("{bad parent object}");
              throw new IllegalArgumentException(msg("E31"));
            }
          }
          else {
            if (trace(12))
              trace("Unresolved Reference NOT FOUND");
          }
        }
    }

    /**
     * Runs the same pass for type names. They are searched among simple types, then complex types,
     * and bound through setType on a SOMBasic parent. Leftovers make isValid report V21, and any
     * other parent type throws.
     */
    public void resolveTypes() {
      ListIterator types = getUnresolvedTypes();

      while (types.hasNext()) {
        SOMUnresolvedType urt = (SOMUnresolvedType) types.next();
        String name = urt.getName();

        if (trace(12))
            trace("Resolve: " + name);

        SOMType ref = lookupTypeReference(name);

        if (ref != null) {
          SOMObject parent = urt.getParent();

          if (parent instanceof SOMBasic) {
            SOMBasic parentRef = (SOMBasic)parent;

            if (trace(12))
              trace("found: <" + ref.getID() + " name=\"" + name + "\">");

            parentRef.setType(ref);

            types.remove();
          }
          else {
            if (trace(12))
              trace("{bad parent object}");
            throw new IllegalArgumentException(msg("E32"));
          }
        }
        else {
          if (trace(12))
            trace("Unresolved Type NOT FOUND");
        }
      }
    }

    public Iterator getAnnotations() {
        return m_annotations.iterator();
    }

    /**
     * targetNamespace lives in the root attribute table, so setting it also changes what toXML
     * writes and how lookupObject treats prefixed names.
     */
    public String getTargetNamespace() {
        return (String)m_Attributes.get("targetNamespace");
    }

    public void setTargetNamespace(String targetNamespace) {
      m_Attributes.put("targetNamespace", targetNamespace);
    }

    public String getElementFormDefault() {
        return (String)m_Attributes.get("elementFormDefault");
    }

    public void setElementFormDefault(String value) {
      m_Attributes.put("elementFormDefault", value);
    }

    public String getAttributeFormDefault() {
        return (String)m_Attributes.get("attributeFormDefault");
    }

    public void setAttributeFormDefault(String value) {
        m_Attributes.put("attributeFormDefault", value);
    }

    /**
     * Scans the root attributes for elementFormDefault. Only a case-insensitive "qualified" gives
     * true, so a missing attribute or "unqualified" gives false.
     */
    public boolean isElementFormDefaultQualified() {
        boolean rtn = UNQUALIFIED;

        Iterator attrs = getAttributes();

        while (attrs.hasNext()) {
          Map.Entry entry = (Map.Entry)attrs.next();

          if (entry.getKey().equals("elementFormDefault")) {
            if (((String)entry.getValue()).equalsIgnoreCase("qualified"))
              rtn = QUALIFIED;
            }
        }

      return rtn;
    }

    /**
     * Applies the same rule as the element check, to attributeFormDefault.
     */
    public boolean isAttributeFormDefaultQualified() {
      boolean rtn = UNQUALIFIED;

      Iterator attrs = getAttributes();

      while (attrs.hasNext()) {
        Map.Entry entry = (Map.Entry) attrs.next();

        if (entry.getKey().equals("attributeFormDefault")) {
          if (((String) entry.getValue()).equalsIgnoreCase("qualified"))
            rtn = QUALIFIED;
        }
      }

      return rtn;
    }


    /**
     * Removals use the stored unprefixed name, without the prefix handling of the lookups, and
     * return null when nothing was stored under it.
     */
    public SOMComplexType removeComplexType(String name) {
      return (SOMComplexType)m_complexTypeMap.remove(name);
    }

    public SOMSimpleType removeSimpleType(String name) {
      return (SOMSimpleType)m_simpleTypeMap.remove(name);
    }

    public SOMElement removeElement(String name) {
      return (SOMElement)m_elementMap.remove(name);
    }

    public SOMGroup removeGroup(String name) {
      return (SOMGroup)m_groupMap.remove(name);
    }

    public SOMAttribute removeAttribute(String name) {
      return (SOMAttribute)m_attributeMap.remove(name);
    }

    /**
     * Vector.remove matches by equals; null is returned when the annotation was not in the list.
     */
    public SOMAnnotation removeAnnotation(SOMAnnotation note) {
      SOMAnnotation rtn = null;

      if (m_annotations.remove(note))
        rtn = note;

      return rtn;
    }

    /**
     * Simple types are searched before complex types, so a name present in both resolves to the
     * simple type.
     */
    public SOMType lookupTypeReference(String registeredTypeName) {
        Map[] maps = { m_simpleTypeMap, m_complexTypeMap };

        return  (SOMType) searchMaps(maps, registeredTypeName);
    }


    /**
     * The search order is elements, groups, attributes, then attribute groups; the first match
     * wins and is cast to SOMReference.
     */
    public SOMReference lookupReference(String registeredName) {
      Map[] maps = { m_elementMap, m_groupMap, m_attributeMap, m_attributeGroupMap };

      return (SOMReference) searchMaps(maps, registeredName);
    }

    /**
     * Stops at the first table whose lookup is non-null, and returns null when none match.
     */
    private SOMObject searchMaps(Map[] maps, String key) {
      SOMObject rtn = null;

      for (int i=0; i < maps.length && rtn == null; i++) {
        rtn = lookupObject(key, maps[i]);
      }

      return rtn;
    }


    public SOMElement lookupElement(String registeredName) {
      return (SOMElement) lookupObject(registeredName, m_elementMap);
    }

    /**
     * Splits the name at its first colon and looks up only the local part. For a prefixed name
     * such as "tns:Order", "Order" is found only when targetNamespace is set and getURIForPrefix
     * maps "tns" to that same URI; with no targetNamespace, a prefixed name is never found. An
     * unprefixed "Order" is looked up directly, whatever the namespace.
     */
    protected SOMObject lookupObject(String name, Map map) {
      String prefix = getPrefixFromName(name);
      String local = getLocalPartFromName(name);
      SOMObject rtn;

      if (getTargetNamespace() != null && prefix != null) {
          // With a targetNamespace and a prefixed name, the prefix must map
          // to the schema's target namespace, otherwise the name is not found.
          String prefixURI = getURIForPrefix(prefix);
          if (prefixURI != null && prefixURI.equals(getTargetNamespace())) {
              rtn = (SOMObject)map.get(local);
          } else {
              rtn = null;
          }
      } else if (getTargetNamespace() == null && prefix != null) {
          // Without a targetNamespace a prefixed name cannot match.
          rtn = null;
      } else {
          // No prefix was found, so lookup the local name and return that.
          rtn = (SOMObject)map.get(local);
      }

      return rtn;
    }

    /**
     * Nodes created without namespace support have a null local name, so the full node name is
     * used instead.
     */
    public static String getLocalName(Node node) {
    	String localName = node.getLocalName();

    	if (localName == null) {
    		localName = node.getNodeName();
    	}

    	return localName;
    }

    /**
     *Get the prefix part of a name, prior to any colon( or null if there was none
     *@param name the name from which to obtain the prefix portion
     */
    public static String getPrefixFromName(String name) {
        // For "xsd:string", this gives "xsd"; both "string" and ":string" give null, because a
        // colon at index 0 does not count.
        String prefix = null;
        if (name != null && name.length() > 0) {
            int index = name.indexOf(":");
            if (index > 0)
                prefix = name.substring(0, index);
        }
        return prefix;
    }

    /**
     *Get the Local Part of a name, if the name has a prefix,
     *return the name that follows the colon, otherwise
     *return the whole name
     *@param name the name from which to obtain the local name
     */
    public static String getLocalPartFromName(String name) {
        // For "xsd:string", this gives "string", and for "string", the whole name. A leading or
        // trailing colon is dropped, so ":a" gives "a" and "a:" gives an empty string. Null or
        // empty input is returned unchanged.
        String local = name;
        if (name != null && name.length() > 0) {
            int index = name.indexOf(":");
            if (index >= 0 && index < name.length())
            local = name.substring(index + 1);
        }
        return local;
    }




    /**
     * Resolves among attribute groups only, with the same prefix and target-namespace rules as
     * lookupObject.
     */
    public SOMAttributeGroup lookupAttrGrpReference(String registeredName) {
      SOMAttributeGroup rtn = null;

      rtn = (SOMAttributeGroup) lookupObject(registeredName, m_attributeGroupMap);

      return rtn;
    }

    public boolean isValidatingContent() {
        return m_contentValidation;
    }

    public void setContentValidation(boolean value) {
      m_contentValidation = value;
    }


    /**
     * Both wrappers pass the document element, or null for a null document, which the Node version
     * reports as V16.
     */
    public boolean isValid(Document doc, List errorList) {
      return isValid(doc == null ? null : doc.getDocumentElement(), errorList);
    }

    public boolean isValid(IDocument doc, List errorList) {
      return isValid(doc == null ? null : doc.getDocumentElement(), errorList);
    }

    /**
     * Stops early on schema problems. The given list is cleared; when it is null, a private list
     * is made whose errors the caller never sees. Unbound names from parsing are each reported as
     * one combined V20 or V21 error listing every name with its containment path, and a null root
     * adds V16. Any of these makes the method return false before the instance is examined.
     */
    public boolean isValid(Node rootElement, List errorList) {
        if (errorList == null)
            errorList = new LinkedList();
        else
            errorList.clear();

        if (hasUnresolvedReferences()) {
          StringBuffer buf = new StringBuffer();
          Iterator i = getUnresolvedReferences();

          while (i.hasNext()) {
            SOMUnresolvedReference ref = (SOMUnresolvedReference)i.next();

            buf.append(ref.getName());
            buf.append(" at ");
            buf.append(ref.getContainmentXPath());

            if (i.hasNext())
              buf.append(", ");
          }

          Object[] args = { buf.toString() };

          errorList.add(new SOMValidationException(this, null, "V20", args));
        }

        if (hasUnresolvedTypes()) {
          StringBuffer buf = new StringBuffer();
          Iterator i = getUnresolvedTypes();

          while (i.hasNext()) {
            SOMUnresolvedType type = (SOMUnresolvedType)i.next();

            buf.append(type.getName());
            buf.append(" at ");
            buf.append(type.getContainmentXPath());

            if (i.hasNext())
              buf.append(", ");
          }

          Object[] args = { buf.toString() };

          errorList.add(new SOMValidationException(this, null, "V21", args));
        }

        if (rootElement == null)  {
          errorList.add(new SOMValidationException("V16"));
          return false;
        }

        if (errorList.size() > 0)
        	return false;

        // Global elements are stored by unprefixed name, so a prefixed root tag such as "po:order"
        // misses the first lookup and relies on the fallback below.
        String tagName = rootElement.getNodeName();

        if (tagName == null) {
            errorList.add(new SOMValidationException(this, rootElement, "V1"));
        }
        else {
            SOMElement element = (SOMElement) m_elementMap.get(tagName);

            // fall back to the element name without its namespace prefix
            if (element == null) {
                String uq_name = removeNamespaceQualifier(tagName);
                element = (SOMElement) m_elementMap.get(uq_name);
            }

            // A root with no matching global element is reported as V2 with its tag name.
            // Otherwise the element's validate adds any further errors to the same list, and the
            // result is true only when the list is still empty.
            if (element == null) {
                Object[] args = { tagName };
                errorList.add(new SOMValidationException(this, rootElement, "V2", args));
	    } else {
		element.validate(rootElement, errorList);
            }
        }

        return errorList.isEmpty();
    }

    /**
     * Writes the opening tag with the xsd declaration, which is skipped when the URI is null or
     * empty, then the prefix mappings and the root attributes. Annotations follow, then the global
     * components grouped by kind in a fixed order: groups, attributes, attribute groups, simple
     * types, complex types, elements. Within one kind, Hashtable enumeration order applies, not
     * source order.
     */
    public void toXML(Writer rtn, int indent) throws IOException {
      doIndent(rtn, indent);
      rtn.write("<");rtn.write(getID());rtn.write(" ");

      if (default_namespace != null &&
          default_namespace.length() > 0)
       rtn.write(getDefaultNameSpace());

      namespacePrefixesToXML(rtn);

      attributesToXML(rtn, m_Attributes);

      rtn.write(">\n\n");

      if (m_annotations.size() > 0) {
        Enumeration notes = m_annotations.elements();
        while (notes.hasMoreElements()) {
          ((SOMAnnotation)notes.nextElement()).toXML(rtn, indent + 1);
        }
      }

      rtn.write("\n");

      toXML(rtn, indent, m_groupMap.elements());
      toXML(rtn, indent, m_attributeMap.elements());
      toXML(rtn, indent, m_attributeGroupMap.elements());
      toXML(rtn, indent, m_simpleTypeMap.elements());
      toXML(rtn, indent, m_complexTypeMap.elements());
      toXML(rtn, indent, m_elementMap.elements());

      doIndent(rtn, indent);rtn.write("</");rtn.write(getID());rtn.write(">\n");
    }

    /**
     * Each component is written one level deeper than the schema tag and followed by a newline.
     */
    private void toXML(Writer buf, int indent, Enumeration e) throws IOException {
      if (e.hasMoreElements()) {
        while (e.hasMoreElements()) {
          ((SOMObject)e.nextElement()).toXML(buf, indent + 1);
          buf.write("\n");
        }
      }
    }

    /**
     * Produces a sample instance. It picks or creates the target DOM document and clears any
     * existing root, then creates the root element with its name and namespace declarations. The
     * schema element fills in the children through createDefault, and options.getTargetIDocument
     * is serialized and parsed again into the returned document. The options object is changed
     * along the way: its target document is set, and namespacesEnabled is turned off when the
     * schema has no targetNamespace.
     */
    public IDocument createDefaultDocument(DefaultDocumentOptions options) {
        Document doc = options.getTargetDocument();

        if (doc == null) {
            options.setTargetDocument(DocumentFactory.createDocument());
            doc = options.getTargetDocument();
        } else { //replace doc element if it exists.
            Element documentElement = doc.getDocumentElement();
            if(documentElement != null) {
            	doc.removeChild(documentElement);
        	}
        }

        // Both branches above leave the document with no root, so this normally holds; a null
        // document or one that still has a root ends with E16 below.
        if (doc != null && doc.getDocumentElement() == null) {
            String rootName = options.getRootName();
            SOMElement rootSOMElement = options.getRootElement();

        // A root name or a root SOMElement is required. A given SOMElement wins, and its name
        // replaces rootName.
        if ((rootName == null || rootName.length() == 0) && rootSOMElement == null)
          throw new IllegalArgumentException(msg("E17"));

        if (rootSOMElement == null) {
          // The name goes through lookupElement, so a prefixed name must use a prefix bound to the
          // target namespace.
          rootSOMElement = lookupElement(rootName);

          if (rootSOMElement == null) {
           Object[] args1 = {rootName};
           // The message includes the whole schema as XML, to show which global elements exist.
           throw new IllegalArgumentException(msg("E18", args1) + "\n" + toXML());
          }
        } else
          rootName = rootSOMElement.getName();

        String namespaceURI = null;

        // Namespaces are honoured only when the schema has a targetNamespace, which becomes the
        // root's namespace URI.
        if (options.getNamespacesEnabled()) {
          namespaceURI = getTargetNamespace();

          if (namespaceURI == null) {
            //TODO: Should record a diagnostic that we couldn't honor request for a "namespace aware" document
            options.setNamespacesEnabled(false);
          }
        }

        String prefix = options.getNamespacePrefix();
        String tagName = rootName;

            // Prefix a global root element when namespaces are enabled and a prefix is given.
        if (options.getNamespacesEnabled() && prefix != null && rootSOMElement.isGlobal()) {
		StringBuffer buf = new StringBuffer(tagName.length() + prefix.length());
		buf.append(prefix).append(":").append(tagName);
		tagName = buf.toString();
        }

        // namespaceURI is null when namespaces are off, which gives a root element in no
        // namespace.
        Element current = doc.createElementNS(namespaceURI, tagName);

        doc.appendChild(current);

	if (options.getSchemaLocation() != null) {
		Attr xmlnsXsi = doc.createAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi");
		xmlnsXsi.setValue(default_namespace + "-instance");
		current.setAttributeNode(xmlnsXsi);
		Attr schemaLocation= null;
		if(options.getTargetNamespace() != null) {
			namespaceURI = options.getTargetNamespace();
		    schemaLocation = doc.createAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation");
		} else {
		    schemaLocation = doc.createAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation");
		}
		
		schemaLocation.setValue(options.getSchemaLocation());
		current.setAttributeNode(schemaLocation);		
	}


        // When a namespace is present, declare it on the root element
        if (namespaceURI != null) {
				    // With prefix "po", the declaration is xmlns:po. With no prefix, a default
				    // xmlns is written and the same URI is also bound to the prefix "ns".
				    String attrName = "xmlns";

				    if (prefix != null)
				    	attrName = attrName + ":" + prefix;

				    Attr ns = doc.createAttributeNS("http://www.w3.org/2000/xmlns/", attrName);
				    ns.setValue(namespaceURI);
				    current.setAttributeNode(ns);

				    if (prefix == null) //create a prefix for the default namespace
				    {	attrName = "xmlns:ns";

				    	ns = doc.createAttributeNS("http://www.w3.org/2000/xmlns/", attrName);
				    	ns.setValue(namespaceURI);
				    	current.setAttributeNode(ns);
				    }
				}
          // Now generate "default" nodes for the document
          rootSOMElement.createDefault(options, current);

          // The filled document is read back from the options and passed through toXML and
          // createDocument. Any failure there becomes a RuntimeException with the caught exception
          // as its cause.
          IDocument idoc = options.getTargetIDocument();

          try {
          	idoc = com.bea.document.DocumentFactory.createDocument(idoc.toXML(), true);
          } catch (Exception e) {
          	throw new RuntimeException(e.toString(), e);
          }

          return idoc;
      }

      throw new IllegalArgumentException(msg("E16"));
    }

    /**
     * SAX callback object that turns the schema's tags into model objects. Its stack runs parallel
     * to the open tags: the schema object is pushed at the root, and each later start tag pushes
     * whatever its parent's addChild returned. That value is null for unsupported tags and for
     * everything beneath them. Each end tag pops one entry, so nesting stays aligned across
     * skipped content.
     */
    private class SchemaHandler implements ContentHandler, ErrorHandler {

      private SOMSchema m_schema;
      /**
       * False until the first tag whose local name is "schema"; tags before it are ignored, and
       * nothing is pushed for them.
       */
      private boolean m_foundRoot;
      private boolean m_debug;
      private boolean m_canonical;
      private Stack _stack;
      /**
       * Holds the text gathered since the last end tag; only SOMAppInfo entries use it.
       */
      private StringBuffer m_charBuf;

      // No object exists yet when 'startPrefixMapping' is delivered, so the
      // mappings are buffered until the next element is created.
      private transient List m_pendingPrefixMappings;

      public SchemaHandler(SOMSchema schema, boolean debugMessages, boolean canonical) {
        super();
        m_schema = schema;
        m_foundRoot = false;
        m_debug = debugMessages;
        m_canonical =  canonical;
        _stack = new java.util.Stack();
		m_pendingPrefixMappings = new ArrayList();
      }


        public SOMSchema getSchema() {
            return m_schema;
        }

        public void setDocumentLocator(Locator locator) {
        }

        public void startDocument() {
          m_charBuf = new StringBuffer();

        }

        /**
         * Everything is keyed on the local name, so a tag's namespace URI and prefix play no part
         * in choosing the object.
         */
        public void startElement(String uri, String local, String raw,
                                 Attributes attrs) throws SAXException {

          if (m_foundRoot) {
            if (m_debug)
              trace("FOUND: " + local + "\t" + attrs.getQName(0) + "=" + attrs.getValue(0));

            SOMObject top = (SOMObject) _stack.peek();

            try {
              if (top != null) {
                // Attribute values are decoded with XMLUtils.decodeXML on a copy before the child
                // is built.
                Attributes decodedAttrs = decodeAttributValues(attrs);
                SOMObject newElement = top.addChild(local, decodedAttrs);

                // The result is pushed even when it is null, so the matching endElement pops the
                // right entry.
                _stack.push(newElement);

                // A null result is only traced and does not stop the parse; buffered prefix
                // mappings stay pending for the next object created.
                if (newElement == null) {
                  if (trace(1))
                    trace(msg("E21", new Object[]{local, attrs.getQName(0), decodedAttrs.getValue(0)}));


                  if (trace(1))
                    trace(msg("E22", new Object[]{top.getID(), local}));
                }
                else {
					// If any prefix mappings were buffered add them
					// now to the entry that was created
                    if(m_pendingPrefixMappings.size() > 0) {
                       Iterator i = m_pendingPrefixMappings.iterator();
                       while(i.hasNext()) {
                           PrefixURIPair mapping = (PrefixURIPair) i.next();
                           newElement.addPrefixMapping(mapping.prefix, mapping.uri);
					   }
                       m_pendingPrefixMappings.clear();
                    }
                }
              }
              else {
                if (trace(1))
                  trace("skipping: " + local + "\t" + attrs.getQName(0) + "=" + attrs.getValue(0));

                // Inside an unsupported tag, every nested tag is skipped the same way, with one
                // null per level.
                _stack.push(null);
              }
            }
            catch (IllegalArgumentException ia) {
              // Wrapped so the parser stops; the parsing constructor unwraps it again for the
              // caller.
              throw new SAXException(ia);
            }
            catch (SAXException e) {
              trace(msg("E20", new Object[]{top.getID(), local}));
              throw e;
            }
          }
          else if (local.equals("schema")) {
            // The root is recognised by local name alone, whatever its namespace; a later nested
            // "schema" tag is handled as a child.
            m_foundRoot = true;

            _stack.push(m_schema); //the first element is "schema"

            // Each root attribute is stored, with its value decoded, under its qualified name.
            if (attrs != null) {
              Attributes decodedAttrs = decodeAttributValues(attrs);
              int len = decodedAttrs.getLength();

              for (int i=0; i < len; i++) {
                String name = decodedAttrs.getQName(i);
                String value = decodedAttrs.getValue(i);

                m_schema.addAttribute(name, value);
              }
            }
            // If any prefix mappings were buffered add them to the schema object
            if(m_pendingPrefixMappings.size() > 0) {
                 Iterator i = m_pendingPrefixMappings.iterator();
                 while(i.hasNext()) {
                   PrefixURIPair mapping = (PrefixURIPair) i.next();
                   m_schema.addPrefixMapping(mapping.prefix, mapping.uri);
				 }
                 m_pendingPrefixMappings.clear();
            }
          }
        }

        /**
         * Types are bound before references. A document with no schema root fails with E27 instead
         * of resolving.
         */
        public void endDocument() {
          if (!m_foundRoot)
            throw new IllegalArgumentException(msg("E27"));

          m_schema.resolveTypes();
          m_schema.resolveReferences();
          m_charBuf = null;
        }

        /**
         * Mappings for the prefix "xsd" are not kept as mappings: a known schema URI only changes
         * the default namespace, and any other URI for that prefix is dropped. Every other prefix,
         * including the empty default prefix, is buffered and attached to the next object that
         * startElement creates.
         */
        public void startPrefixMapping(String prefix, String URI) {
          if (m_debug)
            trace("Namespace prefix='" + prefix + "'\tURI='" + URI + "'");

          if (prefix.equals("xsd")) {
            if (URI.equals(NAMESPACE_2001))
              m_schema.setDefaultNamespace(NAMESPACE_2001);
            else if (URI.equals(NAMESPACE_OCT2000))
              m_schema.setDefaultNamespace(NAMESPACE_OCT2000);
          }
          else {
			// Since we'll have no context when this event is delivered we
			// buffer this up until we can determine the content.
             PrefixURIPair mapping = new PrefixURIPair();
             mapping.prefix = prefix;
             mapping.uri = URI;
             m_pendingPrefixMappings.add(mapping);
          }

        }

        public void endPrefixMapping(String prefix) {
          if (m_debug)
            trace("TERM: namespace prefix='" + prefix);
        }

        public void processingInstruction(String target, String data) {
        }

        /**
         * Pops one entry per end tag. For a SOMAppInfo, the text collected since the previous end
         * tag is trimmed, decoded and stored as its content. The buffer is reset after every end
         * tag, so for <appinfo>a<b/>c</appinfo> the content is "c".
         */
        public void endElement(String uri, String local, String raw) {
          if (!_stack.empty()) {
            SOMObject top = (SOMObject) _stack.pop();

            if (top instanceof SOMAppInfo) {
              String data = m_charBuf.toString().trim();

              if (m_debug)
                trace("FOUND character data for <" + top.getID() + ">\n" + data);

              ((SOMAppInfo) top).setContent(XMLUtils.decodeXML(data));
            }
          }

          m_charBuf = new StringBuffer();
        }

        /**
         * Appends every chunk, because a parser may split one text run across several calls.
         */
        public void characters(char[] ch, int start, int length) {
            m_charBuf.append(ch, start, length);
        }

        public void ignorableWhitespace(char[] ch, int start, int length) {
        }

        public void skippedEntity(String name) {
        }

        /**
         * The three error callbacks have empty bodies, so problems the parser reports through them
         * are neither recorded nor rethrown by the handler.
         */
        public void error(SAXParseException e) {
        }

        public void warning(SAXParseException e) {
        }

        public void fatalError(SAXParseException e) {
        }

        /**
         * Works on a copy made with AttributesImpl, so the parser's own Attributes object is
         * unchanged. Names, types and order are kept, and only the values are decoded.
         */
        public Attributes decodeAttributValues(Attributes encodedAttrs) {
          AttributesImpl rtn = new AttributesImpl(encodedAttrs);

          int count = rtn.getLength();

          for (int idx = 0; idx < count; idx++) {
            rtn.setValue(idx, XMLUtils.decodeXML(rtn.getValue(idx)));
          }

          return rtn;
        }


		// structure used to buffer prefix mappings until the element
		// that receives them is created
		class PrefixURIPair {
			public String prefix;
			public String uri;
		}



    }
}
