/*
 * Models a message-type configuration node in an XmlBeans store with four optional child elements
 * (schema, xml-schema, wsdl, mfl) and an unqualified type attribute holding a MixedTypeChoice
 * value. The element setters delegate to generatedSetterHelperImpl. Every other accessor locks the
 * store's monitor and calls check_orphaned, which rejects a node detached from its document,
 * before touching get_store(). The children are independent: setting or adding one leaves the
 * others in place, so any mix may coexist. Element accessors address only the first match, at
 * index 0.
 */
package com.bea.wli.sb.services.bindings.config.impl;

import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.typesystem.config.SchemaDocument;
import com.bea.wli.sb.typesystem.config.WsdlDocument;
import com.bea.wli.sb.typesystem.config.XmlSchemaDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML mixedMessageType.
 *
 * This is a complex type.
 */
public class MixedMessageTypeImpl extends XmlComplexContentImpl implements MixedMessageType
{
  private static final long serialVersionUID = 1L;
    
  public MixedMessageTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Child element names are in the typesystem config namespace, not the bindings namespace this
   * class sits in; a lookup under the wrong namespace would find nothing.
   */
  private static final QName SCHEMA_QNAME = new QName("http://www.bea.com/wli/sb/typesystem/config", "schema");
  private static final QName XMLSCHEMA_QNAME = new QName("http://www.bea.com/wli/sb/typesystem/config", "xml-schema");
  private static final QName WSDL_QNAME = new QName("http://www.bea.com/wli/sb/typesystem/config", "wsdl");
  private static final QName MFL_QNAME = new QName("http://www.bea.com/wli/sb/typesystem/config", "mfl");
  /**
   * The attribute name has an empty namespace, so it matches an unprefixed type attribute on this
   * element.
   */
  private static final QName TYPE_QNAME = new QName("", "type");
  
  /**
   * Gets the "schema" element
   */
  public SchemaDocument.Schema getSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SchemaDocument.Schema target = null;
      // find_element_user returns the first schema child or null, and the null branch passes that
      // absence straight through, so check for null or call isSetSchema first.
      target = (SchemaDocument.Schema)get_store().find_element_user(SCHEMA_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has "schema" element
   */
  public boolean isSetSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts matches rather than fetching one, so it also reports true when several schema
      // children were appended.
      return get_store().count_elements(SCHEMA_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "schema" element
   */
  public void setSchema(SchemaDocument.Schema schema)
  {
    // The singleton setter kind makes the helper replace the child at index 0 if present, or add
    // one otherwise, and the argument's contents are copied into the store.
    generatedSetterHelperImpl(schema, SCHEMA_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "schema" element
   */
  public SchemaDocument.Schema addNewSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SchemaDocument.Schema target = null;
      // add_element_user creates a new empty child even when one already exists; the returned
      // object is live, so filling it in edits the document directly.
      target = (SchemaDocument.Schema)get_store().add_element_user(SCHEMA_QNAME);
      return target;
    }
  }
  
  /**
   * Unsets the "schema" element
   */
  public void unsetSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the child at index 0; any later schema children stay.
      get_store().remove_element(SCHEMA_QNAME, 0);
    }
  }
  
  /**
   * Gets the "xml-schema" element
   */
  public XmlSchemaDocument.XmlSchema getXmlSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlSchemaDocument.XmlSchema target = null;
      target = (XmlSchemaDocument.XmlSchema)get_store().find_element_user(XMLSCHEMA_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has "xml-schema" element
   */
  public boolean isSetXmlSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(XMLSCHEMA_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "xml-schema" element
   */
  public void setXmlSchema(XmlSchemaDocument.XmlSchema xmlSchema)
  {
    generatedSetterHelperImpl(xmlSchema, XMLSCHEMA_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "xml-schema" element
   */
  public XmlSchemaDocument.XmlSchema addNewXmlSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlSchemaDocument.XmlSchema target = null;
      target = (XmlSchemaDocument.XmlSchema)get_store().add_element_user(XMLSCHEMA_QNAME);
      return target;
    }
  }
  
  /**
   * Unsets the "xml-schema" element
   */
  public void unsetXmlSchema()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(XMLSCHEMA_QNAME, 0);
    }
  }
  
  /**
   * Gets the "wsdl" element
   */
  public WsdlDocument.Wsdl getWsdl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      WsdlDocument.Wsdl target = null;
      target = (WsdlDocument.Wsdl)get_store().find_element_user(WSDL_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has "wsdl" element
   */
  public boolean isSetWsdl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(WSDL_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "wsdl" element
   */
  public void setWsdl(WsdlDocument.Wsdl wsdl)
  {
    generatedSetterHelperImpl(wsdl, WSDL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "wsdl" element
   */
  public WsdlDocument.Wsdl addNewWsdl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      WsdlDocument.Wsdl target = null;
      target = (WsdlDocument.Wsdl)get_store().add_element_user(WSDL_QNAME);
      return target;
    }
  }
  
  /**
   * Unsets the "wsdl" element
   */
  public void unsetWsdl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(WSDL_QNAME, 0);
    }
  }
  
  /**
   * Gets the "mfl" element
   */
  public MflRef getMfl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      MflRef target = null;
      target = (MflRef)(Object)get_store().find_element_user(MFL_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has "mfl" element
   */
  public boolean isSetMfl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(MFL_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "mfl" element
   */
  public void setMfl(MflRef mfl)
  {
    generatedSetterHelperImpl(mfl, MFL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "mfl" element
   */
  public MflRef addNewMfl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      MflRef target = null;
      target = (MflRef)(Object)get_store().add_element_user(MFL_QNAME);
      return target;
    }
  }
  
  /**
   * Unsets the "mfl" element
   */
  public void unsetMfl()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Like the other unset methods, this touches only index 0 and leaves the type attribute and
      // the sibling children alone.
      get_store().remove_element(MFL_QNAME, 0);
    }
  }
  
  /**
   * Gets the "type" attribute
   */
  public MixedTypeChoice.Enum getType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Attributes are looked up by name alone, since an element can carry at most one type
      // attribute.
      target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
      if (target == null)
      {
        return null;
      }
      // getEnumValue yields the library's string-enum object, which is cast to the generated
      // MixedTypeChoice.Enum; an absent attribute gives null rather than a default.
      return (MixedTypeChoice.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "type" attribute
   */
  public MixedTypeChoice xgetType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      MixedTypeChoice target = null;
      // Returns the typed attribute node itself, or null when it is absent, with no fallback to a
      // schema default, unlike isSoap12 in the SOAP binding.
      target = (MixedTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
      return target;
    }
  }
  
  /**
   * Sets the "type" attribute
   */
  public void setType(MixedTypeChoice.Enum type)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
      if (target == null)
      {
        // Find-or-create: the attribute is added only on the first write, so repeated calls
        // overwrite one value instead of duplicating it.
        target = (SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
      }
      target.setEnumValue(type);
    }
  }
  
  /**
   * Sets (as xml) the "type" attribute
   */
  public void xsetType(MixedTypeChoice type)
  {
    synchronized (monitor())
    {
      check_orphaned();
      MixedTypeChoice target = null;
      target = (MixedTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
      if (target == null)
      {
        target = (MixedTypeChoice)get_store().add_attribute_user(TYPE_QNAME);
      }
      // set copies the given node's value into the stored attribute, so later changes to the
      // argument do not reach this document.
      target.set(type);
    }
  }
}
