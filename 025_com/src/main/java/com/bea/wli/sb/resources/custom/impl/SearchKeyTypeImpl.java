/*
 * Maps a search-key element to Java accessors for a name string and an optional
 * localized-display-name child. Each accessor locks the object's monitor, runs check_orphaned and
 * reads or edits the store by qualified name at position 0. The name has String and XmlString
 * forms but no isSet or unset accessor, while the display name is a complex child with get, isSet,
 * set, addNew and unset.
 */
package com.bea.wli.sb.resources.custom.impl;

import com.bea.wli.sb.resources.custom.LocalizedTextType;
import com.bea.wli.sb.resources.custom.SearchKeyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SearchKeyTypeImpl extends XmlComplexContentImpl implements SearchKeyType
{
  private static final long serialVersionUID = 1L;
  
  public SearchKeyTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName NAME$0 = 
    new QName("http://www.bea.com/wli/sb/resources/custom", "name");
  private static final QName LOCALIZEDDISPLAYNAME$2 = 
    new QName("http://www.bea.com/wli/sb/resources/custom", "localized-display-name");
  
  
  /**
   * Returns null when no name element exists, otherwise its text.
   */
  public String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Returns the stored name node itself, or null when absent.
   */
  public XmlString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(NAME$0, 0);
      return target;
    }
  }
  
  /**
   * Overwrites the first name element, creating it only if it does not exist yet.
   */
  public void setName(String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(NAME$0);
      }
      target.setStringValue(name);
    }
  }
  
  /**
   * Copies the given XmlString's content into the name node, creating the node first when needed.
   */
  public void xsetName(XmlString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(NAME$0, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(NAME$0);
      }
      target.set(name);
    }
  }
  
  /**
   * Returns the stored display name child, or null when none exists, so callers should test for
   * null or call isSetLocalizedDisplayName first.
   */
  public LocalizedTextType getLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      LocalizedTextType target = null;
      target = (LocalizedTextType)get_store().find_element_user(LOCALIZEDDISPLAYNAME$2, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Counts display name elements; any count above zero means set.
   */
  public boolean isSetLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(LOCALIZEDDISPLAYNAME$2) != 0;
    }
  }
  
  /**
   * Passes index 0 to the base class helper, so this call works on the first display name child.
   */
  public void setLocalizedDisplayName(LocalizedTextType localizedDisplayName)
  {
    generatedSetterHelperImpl(localizedDisplayName, LOCALIZEDDISPLAYNAME$2, 0, (short)1);
  }
  
  /**
   * Appends without checking for an existing child, so calling it while one is already set leaves
   * two, and the getter then returns the first.
   */
  public LocalizedTextType addNewLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      LocalizedTextType target = null;
      target = (LocalizedTextType)get_store().add_element_user(LOCALIZEDDISPLAYNAME$2);
      return target;
    }
  }
  
  /**
   * Removes only the display name at position 0.
   */
  public void unsetLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(LOCALIZEDDISPLAYNAME$2, 0);
    }
  }
}
