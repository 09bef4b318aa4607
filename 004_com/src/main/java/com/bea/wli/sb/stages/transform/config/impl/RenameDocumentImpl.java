/*
 * Binds a rename document: the outer class exposes the rename root, and the nested RenameImpl
 * holds its settings as optional child elements in the XMLBeans store. RenameImpl extends
 * UpdateTypeImpl, keeping whatever that base maps and adding an element QName, a local name and a
 * namespace, each with get, typed get, isSet, set, typed set and unset. All accessors lock the
 * store's monitor and check the object is still attached before touching children, and each reads
 * or replaces only the first child of its name.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.RenameDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RenameDocumentImpl extends XmlComplexContentImpl implements RenameDocument {

  private static final long serialVersionUID = 1L;

  public RenameDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName RENAME$0 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "rename");


  /**
   * Returns null when the document has no rename root yet; addNewRename creates one.
   */
  public Rename getRename() {
    synchronized (monitor()) {
      check_orphaned();
      RenameDocument.Rename target = null;
      target = (RenameDocument.Rename) get_store().find_element_user(RENAME$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }


  /**
   * The inherited helper copies the given rename's content into the first root element, adding it
   * if missing.
   */
  public void setRename(Rename rename) {
    generatedSetterHelperImpl(rename, RENAME$0, 0, (short) 1);
  }


  /**
   * Appends without checking for an existing root, so a second call produces two rename elements
   * while getRename still sees the first.
   */
  public Rename addNewRename() {
    Rename result;
    synchronized (monitor()) {
      check_orphaned();
      RenameDocument.Rename target = null;
      target = (RenameDocument.Rename) get_store().add_element_user(RENAME$0);
      result = target;
    }
    return result;
  }

  /**
   * Derives from UpdateTypeImpl, so the properties that base maps live in the same store and are
   * guarded by the same monitor as the three declared here.
   */
  public static class RenameImpl extends UpdateTypeImpl implements RenameDocument.Rename {

    private static final long serialVersionUID = 1L;

    public RenameImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Each of these three children is optional, which is why every one has isSet and unset methods
     * next to its getter and setter.
     */
    private static final QName ELEMENT$0 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "element");
    private static final QName LOCALNAME$2 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "localname");
    private static final QName NAMESPACE$4 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "namespace");


    /**
     * Reads the element child as a QName, with its prefix resolved against the document's
     * namespace declarations; null when absent.
     */
    public QName getElement() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(ELEMENT$0, 0);
        if (target == null) {
          return null;
        }
        return target.getQNameValue();
      }
    }


    public XmlQName xgetElement() {
      XmlQName result;
      synchronized (monitor()) {
        check_orphaned();
        XmlQName target = null;
        target = (XmlQName) get_store().find_element_user(ELEMENT$0, 0);
        result = target;
      }
      return result;
    }


    /**
     * True when at least one element child exists, though getElement reads only the first of them.
     */
    public boolean isSetElement() {
      boolean result;
      synchronized (monitor()) {
        check_orphaned();
        result = get_store().count_elements(ELEMENT$0) != 0;
      }
      return result;
    }


    /**
     * Finds or appends the child, so on an unset rename this creates the element and later calls
     * overwrite it.
     */
    public void setElement(QName element) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(ELEMENT$0, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(ELEMENT$0);
        }
        target.setQNameValue(element);
      }
    }


    public void xsetElement(XmlQName element) {
      synchronized (monitor()) {
        check_orphaned();
        XmlQName target = null;
        target = (XmlQName) get_store().find_element_user(ELEMENT$0, 0);
        if (target == null) {
          target = (XmlQName) get_store().add_element_user(ELEMENT$0);
        }
        target.set(element);
      }
    }


    /**
     * Removes the first element child; afterwards getElement returns null unless the parsed
     * document held more than one.
     */
    public void unsetElement() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(ELEMENT$0, 0);
      }
    }


    /**
     * Returns the local name as plain text; null means there is no localname child, which differs
     * from an empty one.
     */
    public String getLocalname() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(LOCALNAME$2, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }


    /**
     * Returns the live node typed as XmlNCName, letting callers validate the value against that
     * schema type.
     */
    public XmlNCName xgetLocalname() {
      XmlNCName result;
      synchronized (monitor()) {
        check_orphaned();
        XmlNCName target = null;
        target = (XmlNCName) get_store().find_element_user(LOCALNAME$2, 0);
        result = target;
      }
      return result;
    }


    public boolean isSetLocalname() {
      boolean result;
      synchronized (monitor()) {
        check_orphaned();
        result = get_store().count_elements(LOCALNAME$2) != 0;
      }
      return result;
    }


    public void setLocalname(String localname) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(LOCALNAME$2, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(LOCALNAME$2);
        }
        target.setStringValue(localname);
      }
    }


    /**
     * Copies the given node's value into the localname child, creating the child first when
     * needed.
     */
    public void xsetLocalname(XmlNCName localname) {
      synchronized (monitor()) {
        check_orphaned();
        XmlNCName target = null;
        target = (XmlNCName) get_store().find_element_user(LOCALNAME$2, 0);
        if (target == null) {
          target = (XmlNCName) get_store().add_element_user(LOCALNAME$2);
        }
        target.set(localname);
      }
    }


    public void unsetLocalname() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(LOCALNAME$2, 0);
      }
    }


    /**
     * Returns the namespace as text, or null when the child is missing; an empty string is a
     * stored value, not absence.
     */
    public String getNamespace() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(NAMESPACE$4, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }


    /**
     * The live node returned here is typed as XmlAnyURI, carrying the URI type the schema
     * declares.
     */
    public XmlAnyURI xgetNamespace() {
      XmlAnyURI result;
      synchronized (monitor()) {
        check_orphaned();
        XmlAnyURI target = null;
        target = (XmlAnyURI) get_store().find_element_user(NAMESPACE$4, 0);
        result = target;
      }
      return result;
    }


    public boolean isSetNamespace() {
      boolean result;
      synchronized (monitor()) {
        check_orphaned();
        result = get_store().count_elements(NAMESPACE$4) != 0;
      }
      return result;
    }


    /**
     * Creates the namespace child on first use and overwrites it afterwards; unsetNamespace
     * removes it again.
     */
    public void setNamespace(String namespace) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(NAMESPACE$4, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(NAMESPACE$4);
        }
        target.setStringValue(namespace);
      }
    }


    public void xsetNamespace(XmlAnyURI namespace) {
      synchronized (monitor()) {
        check_orphaned();
        XmlAnyURI target = null;
        target = (XmlAnyURI) get_store().find_element_user(NAMESPACE$4, 0);
        if (target == null) {
          target = (XmlAnyURI) get_store().add_element_user(NAMESPACE$4);
        }
        target.set(namespace);
      }
    }


    /**
     * Removes the first namespace child, after which isSetNamespace reports false unless the
     * parsed document held more than one.
     */
    public void unsetNamespace() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(NAMESPACE$4, 0);
      }
    }
  }
}
