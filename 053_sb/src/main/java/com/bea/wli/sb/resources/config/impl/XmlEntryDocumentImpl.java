/*
 * Gives typed access to an XML entry document stored in the XmlBeans store: the outer xmlEntry
 * element, and within it an optional description and the xml-content text. Each accessor locks the
 * shared monitor and checks that the object is still attached to its document. It then finds, adds
 * or removes the child element by its qualified name. Reads use index 0, so only the first
 * matching element counts. Setters reuse an existing element and add one only when none is found.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.XmlEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class XmlEntryDocumentImpl extends XmlComplexContentImpl
  implements XmlEntryDocument
{
  private static final long serialVersionUID = 1L;

  public XmlEntryDocumentImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Qualified name used for every lookup of the entry element; the namespace must match the
   * schema, or find and add will not see the element.
   */
  private static final QName XMLENTRY$0 = 
    new QName("http://www.bea.com/wli/sb/resources/config", "xmlEntry");

  public XmlEntryDocument.XmlEntry getXmlEntry() {
    synchronized (monitor()) {
      check_orphaned();
      XmlEntryDocument.XmlEntry target = null;
      // Index 0 reads only the first xmlEntry; the result is null while the document has none.
      target = (XmlEntryDocument.XmlEntry)get_store().find_element_user(XMLENTRY$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  public void setXmlEntry(XmlEntryDocument.XmlEntry xmlEntry)
  {
    // Hands the write to the XmlBeans base setter helper for the element at index 0 under
    // XMLENTRY$0.
    generatedSetterHelperImpl(xmlEntry, 
      XMLENTRY$0, 
      0, 
      (short)1);
  }

  public XmlEntryDocument.XmlEntry addNewXmlEntry()
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlEntryDocument.XmlEntry target = null;
      // add_element_user appends on every call, so a second call leaves two entries, and
      // getXmlEntry still returns the first.
      target = (XmlEntryDocument.XmlEntry)get_store().add_element_user(XMLENTRY$0);
      return target;
    }
  }

  /**
   * Content of the xmlEntry element: an optional description and the xml-content payload, both
   * held as string elements.
   */
  public static class XmlEntryImpl extends XmlComplexContentImpl
    implements XmlEntryDocument.XmlEntry
  {
    private static final long serialVersionUID = 1L;

    public XmlEntryImpl(SchemaType sType)
    {
      super(sType);
    }

    private static final QName DESCRIPTION$0 = 
      new QName("http://www.bea.com/wli/sb/resources/config", "description");
    private static final QName XMLCONTENT$2 = 
      new QName("http://www.bea.com/wli/sb/resources/config", "xml-content");

    public String getDescription() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // A missing description element gives null, which keeps "absent" distinct from an empty
        // string.
        target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetDescription()
    {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        // Returns the live stored XmlString, so changes made through it write straight into the
        // document; null when absent.
        target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
        return target;
      }
    }

    public boolean isSetDescription()
    {
      synchronized (monitor()) {
        check_orphaned();
        // True once any description element exists, even one with empty text.
        return get_store().count_elements(DESCRIPTION$0) != 0;
      }
    }

    public void setDescription(String description)
    {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Find-then-add keeps a single description element; repeated calls overwrite it instead of
        // appending.
        target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
        if (target == null) {
          target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
        }
        target.setStringValue(description);
      }
    }

    public void xsetDescription(XmlString description)
    {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
        if (target == null) {
          target = (XmlString)get_store().add_element_user(DESCRIPTION$0);
        }
        // Copies the value of the given XmlString into the stored element.
        target.set(description);
      }
    }

    public void unsetDescription()
    {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first description element; getDescription then returns null.
        get_store().remove_element(DESCRIPTION$0, 0);
      }
    }

    public String getXmlContent() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The XML is kept as the element's text, not as child nodes, so callers must parse the
        // returned string themselves.
        target = (SimpleValue)get_store().find_element_user(XMLCONTENT$2, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetXmlContent()
    {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(XMLCONTENT$2, 0);
        return target;
      }
    }

    public void setXmlContent(String xmlContent)
    {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Same find-then-add rule as the description, so only one xml-content element is kept.
        target = (SimpleValue)get_store().find_element_user(XMLCONTENT$2, 0);
        if (target == null) {
          target = (SimpleValue)get_store().add_element_user(XMLCONTENT$2);
        }
        target.setStringValue(xmlContent);
      }
    }

    public void xsetXmlContent(XmlString xmlContent)
    {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(XMLCONTENT$2, 0);
        if (target == null) {
          target = (XmlString)get_store().add_element_user(XMLCONTENT$2);
        }
        target.set(xmlContent);
      }
    }
  }
}
