/*
 * Maps one XML element in the custom resources namespace to Java accessors. The element holds an
 * optional extension string, an optional localizer-class string, and repeated env-value-type and
 * search-key children. Almost every accessor locks the object's monitor, runs check_orphaned and
 * then reads or edits the underlying store, finding each child by its qualified name and position.
 * Each string field has two forms: plain String get and set through SimpleValue, and x-prefixed
 * forms that work on the XmlString node itself. Repeated children can be read or replaced as a
 * whole array or by index, and can also be counted, inserted, appended and removed.
 */
package com.bea.wli.sb.resources.custom.impl;

import com.bea.wli.sb.resources.custom.EnvValueType;
import com.bea.wli.sb.resources.custom.ResourceProviderConfiguration;
import com.bea.wli.sb.resources.custom.SearchKeyType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceProviderConfigurationImpl extends XmlComplexContentImpl implements ResourceProviderConfiguration
{
  private static final long serialVersionUID = 1L;
  
  public ResourceProviderConfigurationImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Each accessor finds its child element in the store by one of these qualified names, so they
   * must match the element names used in the XML instance.
   */
  private static final QName EXTENSION$0 = 
    new QName("http://www.bea.com/wli/sb/resources/custom", "extension");
  private static final QName LOCALIZERCLASS$2 = 
    new QName("http://www.bea.com/wli/sb/resources/custom", "localizer-class");
  private static final QName ENVVALUETYPE$4 = 
    new QName("http://www.bea.com/wli/sb/resources/custom", "env-value-type");
  private static final QName SEARCHKEY$6 = 
    new QName("http://www.bea.com/wli/sb/resources/custom", "search-key");
  
  
  /**
   * Returns null when no extension element exists and otherwise returns its text, so a null result
   * cannot tell an absent element from other cases; isSetExtension checks presence directly.
   */
  public String getExtension()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(EXTENSION$0, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Returns the stored node itself rather than its text, or null when the element is absent.
   */
  public XmlString xgetExtension()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(EXTENSION$0, 0);
      return target;
    }
  }
  
  /**
   * Presence is a count test, so an extension element with empty text still counts as set.
   */
  public boolean isSetExtension()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(EXTENSION$0) != 0;
    }
  }
  
  /**
   * Reuses the first extension element if one exists and appends one only when none does, so
   * repeated calls overwrite the value instead of adding elements.
   */
  public void setExtension(String extension)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(EXTENSION$0, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(EXTENSION$0);
      }
      target.setStringValue(extension);
    }
  }
  
  /**
   * Follows the same find-or-append step as setExtension, but copies the content of the given
   * XmlString into the stored node through set.
   */
  public void xsetExtension(XmlString extension)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(EXTENSION$0, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(EXTENSION$0);
      }
      target.set(extension);
    }
  }
  
  /**
   * Removes the extension element at position 0.
   */
  public void unsetExtension()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(EXTENSION$0, 0);
    }
  }
  
  /**
   * Same read pattern as getExtension: null when the localizer-class element is absent, otherwise
   * its text.
   */
  public String getLocalizerClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LOCALIZERCLASS$2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gives the stored XmlString node for localizer-class, or null when it is missing.
   */
  public XmlString xgetLocalizerClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(LOCALIZERCLASS$2, 0);
      return target;
    }
  }
  
  public boolean isSetLocalizerClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(LOCALIZERCLASS$2) != 0;
    }
  }
  
  /**
   * Overwrites the first localizer-class element, or creates it when it is absent.
   */
  public void setLocalizerClass(String localizerClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LOCALIZERCLASS$2, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(LOCALIZERCLASS$2);
      }
      target.setStringValue(localizerClass);
    }
  }
  
  public void xsetLocalizerClass(XmlString localizerClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(LOCALIZERCLASS$2, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(LOCALIZERCLASS$2);
      }
      target.set(localizerClass);
    }
  }
  
  public void unsetLocalizerClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(LOCALIZERCLASS$2, 0);
    }
  }
  
  /**
   * Collects every env-value-type child into a new array sized to the match count, so the array
   * has length 0 when there are none. Resizing the array does not add or remove elements in the
   * document.
   */
  public EnvValueType[] getEnvValueTypeArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(ENVVALUETYPE$4, targetList);
      EnvValueType[] result = new EnvValueType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * The store yields null for an index with no element, which is turned into
   * IndexOutOfBoundsException; with two children, i = 2 throws.
   */
  public EnvValueType getEnvValueTypeArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      EnvValueType target = null;
      target = (EnvValueType)get_store().find_element_user(ENVVALUETYPE$4, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  public int sizeOfEnvValueTypeArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ENVVALUETYPE$4);
    }
  }
  
  /**
   * Replaces the whole set of env-value-type children with the array's contents through the base
   * class helper.
   */
  public void setEnvValueTypeArray(EnvValueType[] xmlObjectArray)
  {
    check_orphaned();
    arraySetterHelper(xmlObjectArray, ENVVALUETYPE$4);
  }
  
  /**
   * Hands the new value and index i to the base class setter helper, so it replaces only the entry
   * at that index.
   */
  public void setEnvValueTypeArray(int i, EnvValueType xmlObject)
  {
    generatedSetterHelperImpl(xmlObject, ENVVALUETYPE$4, i, (short)2);
  }
  
  /**
   * Inserts a new empty env-value-type at position i and returns it for the caller to fill; later
   * elements move up one index.
   */
  public EnvValueType insertNewEnvValueType(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      EnvValueType target = null;
      target = (EnvValueType)get_store().insert_element_user(ENVVALUETYPE$4, i);
      return target;
    }
  }
  
  /**
   * Appends a new empty env-value-type after any existing ones and returns it.
   */
  public EnvValueType addNewEnvValueType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      EnvValueType target = null;
      target = (EnvValueType)get_store().add_element_user(ENVVALUETYPE$4);
      return target;
    }
  }
  
  /**
   * Removes the entry at index i; the entries after it move down by one index.
   */
  public void removeEnvValueType(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ENVVALUETYPE$4, i);
    }
  }
  
  /**
   * Search-key children follow the same array pattern as env-value-type: a new array, with length
   * 0 when there are none.
   */
  public SearchKeyType[] getSearchKeyArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(SEARCHKEY$6, targetList);
      SearchKeyType[] result = new SearchKeyType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Throws IndexOutOfBoundsException when no search-key exists at index i.
   */
  public SearchKeyType getSearchKeyArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SearchKeyType target = null;
      target = (SearchKeyType)get_store().find_element_user(SEARCHKEY$6, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  public int sizeOfSearchKeyArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SEARCHKEY$6);
    }
  }
  
  /**
   * Replaces every search-key child with the contents of the given array.
   */
  public void setSearchKeyArray(SearchKeyType[] xmlObjectArray)
  {
    check_orphaned();
    arraySetterHelper(xmlObjectArray, SEARCHKEY$6);
  }
  
  public void setSearchKeyArray(int i, SearchKeyType xmlObject)
  {
    generatedSetterHelperImpl(xmlObject, SEARCHKEY$6, i, (short)2);
  }
  
  /**
   * Inserts an empty search-key at position i and returns it; existing entries from i onward shift
   * up.
   */
  public SearchKeyType insertNewSearchKey(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SearchKeyType target = null;
      target = (SearchKeyType)get_store().insert_element_user(SEARCHKEY$6, i);
      return target;
    }
  }
  
  public SearchKeyType addNewSearchKey()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SearchKeyType target = null;
      target = (SearchKeyType)get_store().add_element_user(SEARCHKEY$6);
      return target;
    }
  }
  
  public void removeSearchKey(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(SEARCHKEY$6, i);
    }
  }
}
