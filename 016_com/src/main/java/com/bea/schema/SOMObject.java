package com.bea.schema;

import com.bea.document.XMLUtils;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base of every schema object model node. Each node keeps a link to its parent and its own
 * namespace prefix bindings, and renders itself as XML.
 */
public abstract class SOMObject implements Serializable
  {
  static final long serialVersionUID = 8106558350978774571L;
  
  private SOMObject m_parent = null;
  private Map m_prefixMappings;
  private String m_prefixForTargetNamespace;
  private static String _indent = "  ";
  private static transient ResourceBundle _resources;
  private static transient int _traceMin = 0;
  private static transient int _traceMax = 0;
  static {
    // Runs at class load. If the bundle cannot be found, getBundle throws and the class fails to
    // initialise.
    loadResources();
    }
  
  /**
   *  Add child SOMObjects based on the tag name.
   */
  protected SOMObject addChild(String tagName, Attributes attrs) throws SAXException
    {
        // By default every child tag is rejected, with the concrete class name as the message
        // argument. Classes that accept children must override this.
        Object [] args = {getClass().getName()};
    throw new SAXException(msg("E4", args));
    }
  
  /**
   * Create a Binding between this elements namespace prefix and it's URI.
   */
  public void addPrefixMapping (String prefix, String uri)
    {
    // Created lazily, so null means no bindings are declared on this object.
    if (m_prefixMappings == null)
      m_prefixMappings = new HashMap();
    // Adding a prefix that is already bound replaces its URI.
    m_prefixMappings.put(prefix, uri);
    }
  
  /**
   * This method removes a prefix mapping from this object.
   */
  public String removePrefixMapping(String prefix)
    {
    String oldURI = null;
    if (m_prefixMappings == null)
        return oldURI;
    // The cached target-namespace prefix is dropped only when the removed prefix is that one, so
    // the next lookup recomputes it.
    oldURI = (String)m_prefixMappings.remove(prefix);
    if ((m_prefixForTargetNamespace != null) && (prefix != null)){
        if (m_prefixForTargetNamespace.equals(prefix))
            m_prefixForTargetNamespace = null;
    }
    return oldURI;
    }
  
  /**
   * Get the value of a namespace prefix binding from this object and its parent.
   * This method is used internally and should not be used by external callers.
   */
  public String getPrefixMapping(String prefix)
    {
    // The parent's bindings are collected last, so they overwrite same-prefix bindings here. With
    // the base collect method only this object and its direct parent contribute; grandparents are
    // not walked.
    Map mappings = new HashMap();
    collectEffectivePrefixMappings(mappings);
    if (m_parent != null)
      m_parent.collectEffectivePrefixMappings(mappings);
    return (String)mappings.get(prefix);
    }
  
  /**
   * Provides the set of mappings in scope for this element.
   * The key is the prefix and the value is the URI mapped to prefix.
   * Mappings of the parent override those of the same prefix on this object.
   */
  public Map getEffectivePrefixMappings()
    {
    // Same merge order as getPrefixMapping: the direct parent wins on a clash, and the result is a
    // new map each call.
    Map mappings = new HashMap();
    collectEffectivePrefixMappings(mappings);
    if (m_parent != null)
      m_parent.collectEffectivePrefixMappings(mappings);
    return mappings;
    }

  /**
   * Provides the URI for the specified prefix.
   */
  public String getURIForPrefix(String prefix)
    {
    Map effectivePrefixMappings = getEffectivePrefixMappings();
    return (String)effectivePrefixMappings.get(prefix);
    }

  /**
   * Copies the prefix mappings of this object into the given map.
   * Can be overriden to change which mappings are collected.
   */
  protected void collectEffectivePrefixMappings(Map mappings)
    {
    if (m_prefixMappings != null)
      {
      for (Iterator i=m_prefixMappings.keySet().iterator(); i.hasNext();)
        {
        String prefix = (String)i.next();
        String uri = (String)m_prefixMappings.get(prefix);
        mappings.put(prefix, uri);
        }
      }
    }
  
  /**
   * Uses the parent schema and returns it's targetNamespace attribute.
   */
  public String getTargetNamespace()
    {
    String targetNamespace = null;
    SOMSchema schema = getParentSchema();
    if (schema != null)
        targetNamespace = schema.getTargetNamespace();
    return targetNamespace;
    }
    
  /**
   * Sets the parent schema's targetNamespace attribute.
   */
  public void setTargetNamespace(String targetNamespace)
    {
    SOMSchema schema = getParentSchema();
    if (schema != null)
        schema.setTargetNamespace(targetNamespace);
    }

  /**
   * Picks the first in-scope prefix bound to the target namespace and caches it. If several
   * prefixes share that URI, HashMap order decides which one is chosen. The cache stays until
   * removePrefixMapping removes that same prefix; later binding or namespace changes do not
   * refresh it.
   */
  public String getPrefixForTargetNamespace()
    {
    if (m_prefixForTargetNamespace == null)
      {
      String targetNamespace = getTargetNamespace();
      if (targetNamespace != null)
        {
        Map mappings = getEffectivePrefixMappings();
        for (Iterator i=mappings.keySet().iterator(); i.hasNext();)
          {
          String prefix = (String)i.next();
          String uri = (String)mappings.get(prefix);
          if (uri != null && uri.equals(targetNamespace))
            {
            m_prefixForTargetNamespace = prefix;
            break;
            }
          }
        }
      }
    return m_prefixForTargetNamespace;
    }

  //================================================
  // Rendering To XML
  //================================================

  /**
   * Renders this object as XML without an XML declaration.
   */
  public String toString()
    {
    // IOExceptions are swallowed and whatever was written so far is returned.
    Writer rtn = new StringWriter();
    try {  
        toXML(rtn, 0);
        } 
        catch (IOException io)
            {
            if (trace(1)) 
                trace(io.getMessage());
            }
    return rtn.toString();
    }
  
  /**
   *  Returns true if the node is an element whose 'xsi:nil' attribute is true.
   */
  protected boolean nodeIsNil (Node node)
    {
    boolean isNil = false;
    if (node != null)
      {
      if (node.getNodeType() == Node.ELEMENT_NODE)
        {
        // Looks up nil in the XML Schema instance namespace. Boolean.valueOf accepts only "true"
        // (any case), so "1" counts as not nil.
        Attr attr = ((Element)node).getAttributeNodeNS("http://www.w3.org/2001/XMLSchema-instance", "nil");
        if (attr != null)
          {
          String attrValue = attr.getNodeValue();
          isNil = Boolean.valueOf(attrValue).booleanValue();
          }
        }
      }
    return isNil;
    }

  public String toXML()
    {
    return toXML("UTF-8");
    }
  
  public String toXML(String encoding)
    {
    StringWriter rtn = null;
    try
      {
        rtn = new StringWriter();
        // The encoding is only written into the declaration. The StringWriter holds characters, so
        // no encoding is actually applied.
        rtn.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
        toXML(rtn, 0);
        rtn.flush();
      }
    catch (Exception e)
      {
      // Any exception is swallowed, so the result may be a partial document.
      if (trace(1)) trace(e.getMessage());
      }
    return rtn.toString();
    }
  
  /**
   * Used to render an object to XML through a Writer instance.
   */
  public void toXML(Writer rtn) throws IOException
    {
    toXML(rtn, 0);
    }

  public abstract void toXML(Writer rtn, int indent) throws IOException;

  /**
   * A simple utility for rendering namespace prefixes at this level.
   * Handles the case where prefix == ""
   */
  protected void namespacePrefixesToXML(Writer rtn) throws IOException
    {
    // A null or empty prefix renders as the default namespace xmlns="uri". Bindings with a null
    // URI are skipped.
    if (m_prefixMappings != null)
      {
      for (Iterator i=m_prefixMappings.keySet().iterator(); i.hasNext();)
        {
        String prefix = (String)i.next();
        String uri = (String)m_prefixMappings.get(prefix);
        if (uri != null)
          {
          rtn.write(" ");
          rtn.write("xmlns");
          if (prefix != null && prefix.length() > 0)
          rtn.write(":" + prefix); 
          // always write the value
          rtn.write("=\"");
          rtn.write(XMLUtils.encodeXML(uri.toString()));
          rtn.write("\"");
          }
        }
      }
    }
  
  /**
   * A simple utility method for rendering the attribute map to XML.
   */
  protected void attributesToXML(Writer rtn, Map attrs) throws IOException
    {
    // render the special attributes first - this keeps the resultant object consistent wrt order.    
    String [] presortedNames = new String[] {"name", "ref"};
    for (int idx=0; idx<presortedNames.length; idx++)
      {
      // remove() takes name and ref out of the caller's map, so pass a copy if the map must
      // survive. Example: {type=t, ref=a:b, name=x} renders name="x" ref="a:b" type="t".
      String value = (String)attrs.remove(presortedNames[idx]);
      if (value != null)
        {
        rtn.write(" ");
        rtn.write(presortedNames[idx]);
        rtn.write("=\"");
        rtn.write(XMLUtils.encodeXML(value.toString()));
        rtn.write("\"");        
        }
      }
    // now render the rest    
    for (Iterator attributes = attrs.entrySet().iterator(); attributes.hasNext();)
      {
      Map.Entry key = (Map.Entry)attributes.next();
      rtn.write(" ");
      // Every attribute other than name and ref follows in the map's own iteration order.
      rtn.write(key.getKey().toString());
      rtn.write("=\"");
      rtn.write(XMLUtils.encodeXML(key.getValue().toString()));
      rtn.write("\"");
      }
    }

  /**
   *  Returns the Parent Schema if this SOMObject is a descendent of one.
   */
  public SOMSchema getParentSchema()
    {
    // Recurses up to the nearest SOMSchema ancestor and returns null when there is none.
    SOMSchema rtn = null;
    if (m_parent != null)
      {
      if ( m_parent instanceof SOMSchema){
          rtn = (SOMSchema) m_parent;
      } else {
          rtn = m_parent.getParentSchema();
      }      
    }
    return rtn;
  }
  
  /**
   *  Returns the Parent SOMObject Name if this SOMObject is a descendent of one that has a Name.
   */
  public String getParentName ()
    {
    // Starts with this object itself, then tries ancestors until one has a name.
    String name = getNameFromSOMObject(this);
    if (name == null && m_parent != null)
      name = m_parent.getParentName();
    return name;
    }

  /**
   *  Returns the XPath to this object via the parent name stack.
   */
  public String getContainmentXPath()
    {
    // Walks from this object to the root, prepending each named level and skipping unnamed ones.
    // Named ancestors a and b with attribute c give "/a/b/@c"; with no names at all the result is
    // "/". An unnamed SOMUserDefinedType borrows its parent's name, so that name can appear twice.
    StringBuffer xpathBuf = new StringBuffer();
    SOMObject parent = this;
    while (parent != null)
      {
      String name = getNameFromSOMObject(parent);
      if (name != null)
        {
        if (parent instanceof SOMAttribute)
          name = "@" + name;
        if (xpathBuf.length() > 0)
          xpathBuf.insert(0, "/");
        xpathBuf.insert(0, name);
        }
      parent = parent.m_parent;
      }
    xpathBuf.insert(0, "/");
    return xpathBuf.toString();
    }

  /**
   * Used by class getParentName() and getContainmentXPath()
   */
  private String getNameFromSOMObject (SOMObject obj)
    {
    // Only these four types yield a name; any other object gives null.
    String name = null;
    // try to get the object name first...
    if (obj instanceof SOMBasic)
      {
      name = ((SOMBasic)obj).getName();
      }
    else if (obj instanceof SOMUserDefinedType)
      {
      name = ((SOMUserDefinedType)obj).getName();
      // if this was a ref - choose the parent's name
      if (name == null && obj.m_parent != null)
        name = getNameFromSOMObject(obj.m_parent);
      }
    else if (obj instanceof SOMGroup)
      {
      name = ((SOMGroup)obj).getName();
      }
    else if (obj instanceof SOMAttributeGroup)
      {
      name = ((SOMAttributeGroup)obj).getName();
      }
    return name;
    }

  public SOMObject getParent()
    {
    return m_parent;
    }

  public void setParent (SOMObject parent)
    {
    m_parent = parent;
    }
  
  /**
   * Returns true if the parent of this object is a schema.
   */
  public boolean isSchemaChild()
    {
    boolean rtn = false;
    // Checks the direct parent only, not further ancestors.
    if (m_parent != null && m_parent instanceof SOMSchema)
      rtn = true;
    return rtn;
    }

  /**
   * Expected to return the contract for the concrete subclass of this abstract class.
   */
  public abstract String getID();
  
  /**
   * Emits indentation to a string buffer
   */
  protected void doIndent (Writer buf, int indent) throws IOException
    {
    // A zero or negative indent writes nothing.
    for (int i = 0; i < indent; i++)
    buf.write(_indent);
    }

  /**
   * An ID that has had it's namespace prefix removed.
   */
  public String getID_UQ()
    {
    return SOMObject.removeNamespaceQualifier(getID());
    }

  /**
   * Removes the namespace prefix from the given value.
   */
  public static String removeNamespaceQualifier(String value)
    {
    String rtn = value;
    // Only the first colon splits, and a leading colon is kept. "xsd:string" becomes "string",
    // while ":x" is unchanged. A null value throws NullPointerException.
    int colon = rtn.indexOf(":");
    if (colon > 0)
      rtn = rtn.substring(colon+1);
    return rtn;
    }

  /**
   * Allows indentation of toXML buffers to be altered.
   * If null or not set - the default is "  ".
   */
  public static void setIndent(String indentToken)
    {
    // Null is ignored, but an empty string is accepted and turns indentation off.
    if (indentToken != null)
      _indent = indentToken;
    }

  public boolean isCircularReference(SOMReference reference)
    {
    boolean rtn = false;
    // first check to see if this is a tree loop condition
    rtn = isCircularReferenceToParent(reference);
    // second check to see if this reference object contains a reference to this SOMObject
    if (rtn == false)
      {
      if (trace(5)) trace ("checking circular references: " + reference.getName());
      rtn = reference.contains(this);
      }
    if (trace(5)) trace ("checking circular references: " + reference.getName() + "  returned: " + rtn);
    return rtn;
    }

  /**
   * Used internally only.
   */
  private boolean isCircularReferenceToParent(SOMReference reference)
    {
    boolean rtn = false;
    // Identity comparison: true when the reference is this object or one of its ancestors.
    if (this == reference)
      rtn = true;
    else if (m_parent != null)
      rtn = m_parent.isCircularReferenceToParent(reference);
    return rtn;
    }

  //================================================
  // Resource Management
  //================================================
  
  /**
   *  Message handler for sub-classes.
   */
  public static String msg (String key, Object[] arguments)
    {
    // The arguments fill {0}, {1}, and so on in the bundle text. MessageFormat treats single
    // quotes in that text as quoting.
    return MessageFormat.format(msg(key), arguments);
    }

  /**
   *  Message loader for sub-classes.
   */
  public static String msg (String key)
    {
    // Reloads the bundle if it is still null.
    if (_resources == null) loadResources();
    String rtn = null;
    try
      {
      // Appends the key, as in "text   (E4)". A missing key yields a marker string, and a null
      // bundle yields the bare key.
      rtn = _resources.getString(key) + "   (" + key + ")";
      }
    catch (MissingResourceException mre)
      {
      rtn = "*** Unknown Message key='" + key + "' ***";
      }
    catch (NullPointerException np)
      {
      rtn = key;
      }
    return rtn;
    }

  /**
   * Used internally only.
   */
  private static void loadResources ()
    {
    // An unset or non-numeric TRACEMIN or TRACEMAX becomes 0. Both at 0 disable all tracing.
    _resources = ResourceBundle.getBundle("com.bea.schema.i18n.SOMLocalizer", Locale.getDefault());
    try 
        { _traceMin = Integer.parseInt(System.getProperty("TRACEMIN")); }
        catch (Exception np) 
          { _traceMin = 0; }

    try 
        { _traceMax = Integer.parseInt(System.getProperty("TRACEMAX")); }
        catch (Exception np) 
          { _traceMax = 0; }
    }

  /**
   * Used by package-level classes for messaging.
   */
  protected static final boolean trace (int lvl)
    {
    // The lower bound is exclusive and the upper bound inclusive. With TRACEMIN=0 and TRACEMAX=5,
    // levels 1 to 5 print and level 15 does not.
    if ((lvl > _traceMin) && (lvl <= _traceMax))
      return true;
    else
      return false;
    }

  /**
   * Used by package-level classes for messaging.
   */
  protected static final void trace (String msg)
    {
    System.out.println(msg);
    }

  }
