/*
 * Backs an XmlBeans complex element whose children, all in the transports namespace, describe one
 * environment value. The children are a name, a display name and a description (each in plain and
 * localized form), a boolean simple-value flag, a category, and optional int, boolean, string or
 * arbitrary custom data. Each accessor locks the store's monitor, confirms the object is still
 * attached to its document, and then finds, adds, counts or removes the child by QName. Getters
 * convert the first matching child to a Java value, and x-getters return the live typed child.
 * Setters reuse the first child or append one, and unset methods drop the first one.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.EnvValueType;
import com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum;
import com.bea.wli.sb.transports.LocalizedTextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EnvValueTypeImpl extends XmlComplexContentImpl implements EnvValueType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * The SchemaType handed to the superclass is what the store consults for this element's allowed
   * children and their order.
   */
  public EnvValueTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Every accessor looks up its child by one of these names. If a namespace or local name here
   * differs from the documents being read, getters quietly return null, false or 0 instead of
   * failing.
   */
  private static final QName NAME = new QName("http://www.bea.com/wli/sb/transports", "name");
  private static final QName DISPLAYNAME = new QName("http://www.bea.com/wli/sb/transports", "display-name");
  private static final QName LOCALIZEDDISPLAYNAME = new QName("http://www.bea.com/wli/sb/transports", "localized-display-name");
  private static final QName DESCRIPTION = new QName("http://www.bea.com/wli/sb/transports", "description");
  private static final QName LOCALIZEDDESCRIPTION = new QName("http://www.bea.com/wli/sb/transports", "localized-description");
  private static final QName SIMPLEVALUE = new QName("http://www.bea.com/wli/sb/transports", "simple-value");
  private static final QName CATEGORY = new QName("http://www.bea.com/wli/sb/transports", "category");
  private static final QName INTDATA = new QName("http://www.bea.com/wli/sb/transports", "int-data");
  private static final QName BOOLEANDATA = new QName("http://www.bea.com/wli/sb/transports", "boolean-data");
  private static final QName STRINGDATA = new QName("http://www.bea.com/wli/sb/transports", "string-data");
  private static final QName CUSTOMDATA = new QName("http://www.bea.com/wli/sb/transports", "custom-data");
  
  /**
   * Reads only the first name child. With none present it returns null, so null means absence,
   * while a present element returns its text through getStringValue.
   */
  public String getName()
  {
    // Locks the monitor shared across the document's store, so a lookup here cannot interleave
    // with writes from another thread on the same document.
    synchronized (monitor())
    {
      // Throws instead of touching the store when this object has been detached from its document,
      // for example after its parent removed it.
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Returns the typed child itself, not a converted value, so changes made through it land
   * directly in the document; null means no name element exists.
   */
  public XmlString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(NAME, 0);
      return target;
    }
  }
  
  /**
   * Updates the first name child in place, or appends one only when it is absent, so repeated
   * calls never create duplicates. Calling it with "a" and then "b" leaves one element holding
   * "b".
   */
  public void setName(String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(NAME);
      }
      target.setStringValue(name);
    }
  }
  
  /**
   * Uses the same find-or-add step as setName, but set copies the typed XmlString's value into the
   * child rather than converting from a Java string.
   */
  public void xsetName(XmlString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(NAME, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(NAME);
      }
      target.set(name);
    }
  }
  
  /**
   * Follows the same null-on-absence rule as getName, applied to the display-name child.
   */
  public String getDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DISPLAYNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(DISPLAYNAME, 0);
      return target;
    }
  }
  
  /**
   * Counts the matching children, so it reports true for one or more, while the getter and
   * unsetDisplayName act only on the first.
   */
  public boolean isSetDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(DISPLAYNAME) != 0;
    }
  }
  
  public void setDisplayName(String displayName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DISPLAYNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(DISPLAYNAME);
      }
      target.setStringValue(displayName);
    }
  }
  
  public void xsetDisplayName(XmlString displayName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(DISPLAYNAME, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(DISPLAYNAME);
      }
      target.set(displayName);
    }
  }
  
  /**
   * Removes only index 0. If more than one display-name child existed, the next one moves to index
   * 0 and getDisplayName then returns it.
   */
  public void unsetDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(DISPLAYNAME, 0);
    }
  }
  
  /**
   * Hands back the complex child itself, so edits to its localizer class or message id go straight
   * into this document; absence passes through as null.
   */
  public LocalizedTextType getLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      LocalizedTextType target = null;
      target = (LocalizedTextType)get_store().find_element_user(LOCALIZEDDISPLAYNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public boolean isSetLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(LOCALIZEDDISPLAYNAME) != 0;
    }
  }
  
  /**
   * Delegates to the superclass setter helper with index 0 and the library's single-element kind
   * (1). The helper fills the first localized-display-name child from the argument, creating that
   * child when it is absent.
   */
  public void setLocalizedDisplayName(LocalizedTextType localizedDisplayName)
  {
    generatedSetterHelperImpl(localizedDisplayName, LOCALIZEDDISPLAYNAME, 0, (short)1);
  }
  
  /**
   * Appends a fresh empty child on every call and returns it for the caller to fill. If one
   * already exists, this adds a second, and getLocalizedDisplayName keeps returning the earlier
   * one at index 0.
   */
  public LocalizedTextType addNewLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      LocalizedTextType target = null;
      target = (LocalizedTextType)get_store().add_element_user(LOCALIZEDDISPLAYNAME);
      return target;
    }
  }
  
  public void unsetLocalizedDisplayName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(LOCALIZEDDISPLAYNAME, 0);
    }
  }
  
  /**
   * Reads the first description child, returning null when there is none.
   */
  public String getDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DESCRIPTION, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(DESCRIPTION, 0);
      return target;
    }
  }
  
  public boolean isSetDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(DESCRIPTION) != 0;
    }
  }
  
  /**
   * Uses the same find-or-add pattern as setName, so at most one description element is created by
   * repeated calls.
   */
  public void setDescription(String description)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DESCRIPTION, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(DESCRIPTION);
      }
      target.setStringValue(description);
    }
  }
  
  public void xsetDescription(XmlString description)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(DESCRIPTION, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(DESCRIPTION);
      }
      target.set(description);
    }
  }
  
  /**
   * Drops only the first description child, mirroring unsetDisplayName.
   */
  public void unsetDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(DESCRIPTION, 0);
    }
  }
  
  /**
   * Returns the live localized-description child or null, with the same in-place editing effect as
   * getLocalizedDisplayName.
   */
  public LocalizedTextType getLocalizedDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      LocalizedTextType target = null;
      target = (LocalizedTextType)get_store().find_element_user(LOCALIZEDDESCRIPTION, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public boolean isSetLocalizedDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(LOCALIZEDDESCRIPTION) != 0;
    }
  }
  
  /**
   * Makes the same single-element helper call as setLocalizedDisplayName, aimed at the
   * localized-description child.
   */
  public void setLocalizedDescription(LocalizedTextType localizedDescription)
  {
    generatedSetterHelperImpl(localizedDescription, LOCALIZEDDESCRIPTION, 0, (short)1);
  }
  
  /**
   * Appends unconditionally, so call it only when isSetLocalizedDescription is false if a single
   * child is wanted.
   */
  public LocalizedTextType addNewLocalizedDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      LocalizedTextType target = null;
      target = (LocalizedTextType)get_store().add_element_user(LOCALIZEDDESCRIPTION);
      return target;
    }
  }
  
  public void unsetLocalizedDescription()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(LOCALIZEDDESCRIPTION, 0);
    }
  }
  
  /**
   * A missing element reads as false, which cannot be told apart from an explicit false here; only
   * xgetSimpleValue returning null shows the element is absent.
   */
  public boolean getSimpleValue()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(SIMPLEVALUE, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  public XmlBoolean xgetSimpleValue()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(SIMPLEVALUE, 0);
      return target;
    }
  }
  
  /**
   * Creates the simple-value child on first use, so after any call getSimpleValue reflects the
   * argument, and xgetSimpleValue is no longer null.
   */
  public void setSimpleValue(boolean simpleValue)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(SIMPLEVALUE, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(SIMPLEVALUE);
      }
      target.setBooleanValue(simpleValue);
    }
  }
  
  public void xsetSimpleValue(XmlBoolean simpleValue)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(SIMPLEVALUE, 0);
      if (target == null) {
        target = (XmlBoolean)get_store().add_element_user(SIMPLEVALUE);
      }
      target.set(simpleValue);
    }
  }
  
  /**
   * Returns null when there is no category. Otherwise getEnumValue maps the element text to its
   * shared enumeration constant, which is cast to the category's Enum type.
   */
  public EnvValueTypeCategoryEnum.Enum getCategory()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CATEGORY, 0);
      if (target == null) {
        return null;
      }
      return (EnvValueTypeCategoryEnum.Enum)target.getEnumValue();
    }
  }
  
  public EnvValueTypeCategoryEnum xgetCategory()
  {
    synchronized (monitor())
    {
      check_orphaned();
      EnvValueTypeCategoryEnum target = null;
      target = (EnvValueTypeCategoryEnum)get_store().find_element_user(CATEGORY, 0);
      return target;
    }
  }
  
  /**
   * setEnumValue stores the constant's string form in the first category child, which is created
   * when absent.
   */
  public void setCategory(EnvValueTypeCategoryEnum.Enum category)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CATEGORY, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CATEGORY);
      }
      target.setEnumValue(category);
    }
  }
  
  public void xsetCategory(EnvValueTypeCategoryEnum category)
  {
    synchronized (monitor())
    {
      check_orphaned();
      EnvValueTypeCategoryEnum target = null;
      target = (EnvValueTypeCategoryEnum)get_store().find_element_user(CATEGORY, 0);
      if (target == null) {
        target = (EnvValueTypeCategoryEnum)get_store().add_element_user(CATEGORY);
      }
      target.set(category);
    }
  }
  
  /**
   * Returns 0 when int-data is absent, so isSetIntData is the way to tell 0 from absence. A fresh
   * element gives getIntData() 0 with isSetIntData() false; after setIntData(0), the results are 0
   * and true.
   */
  public int getIntData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(INTDATA, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  public XmlInt xgetIntData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(INTDATA, 0);
      return target;
    }
  }
  
  public boolean isSetIntData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(INTDATA) != 0;
    }
  }
  
  /**
   * Reuses the existing int-data child or appends one, then writes the value through setIntValue.
   */
  public void setIntData(int intData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(INTDATA, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(INTDATA);
      }
      target.setIntValue(intData);
    }
  }
  
  public void xsetIntData(XmlInt intData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(INTDATA, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(INTDATA);
      }
      target.set(intData);
    }
  }
  
  public void unsetIntData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(INTDATA, 0);
    }
  }
  
  /**
   * Like getIntData, absence reads as the default (false here), and isSetBooleanData separates the
   * two cases.
   */
  public boolean getBooleanData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(BOOLEANDATA, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  public XmlBoolean xgetBooleanData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(BOOLEANDATA, 0);
      return target;
    }
  }
  
  public boolean isSetBooleanData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(BOOLEANDATA) != 0;
    }
  }
  
  public void setBooleanData(boolean booleanData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(BOOLEANDATA, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(BOOLEANDATA);
      }
      target.setBooleanValue(booleanData);
    }
  }
  
  public void xsetBooleanData(XmlBoolean booleanData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(BOOLEANDATA, 0);
      if (target == null) {
        target = (XmlBoolean)get_store().add_element_user(BOOLEANDATA);
      }
      target.set(booleanData);
    }
  }
  
  public void unsetBooleanData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(BOOLEANDATA, 0);
    }
  }
  
  /**
   * Unlike the int and boolean getters, absence here is visible directly as null.
   */
  public String getStringData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(STRINGDATA, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetStringData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(STRINGDATA, 0);
      return target;
    }
  }
  
  public boolean isSetStringData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(STRINGDATA) != 0;
    }
  }
  
  public void setStringData(String stringData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(STRINGDATA, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(STRINGDATA);
      }
      target.setStringValue(stringData);
    }
  }
  
  public void xsetStringData(XmlString stringData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(STRINGDATA, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(STRINGDATA);
      }
      target.set(stringData);
    }
  }
  
  public void unsetStringData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(STRINGDATA, 0);
    }
  }
  
  /**
   * Returns the custom-data child as a generic XmlObject with whatever content it holds; nothing
   * here interprets that content.
   */
  public XmlObject getCustomData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlObject target = null;
      target = (XmlObject)get_store().find_element_user(CUSTOMDATA, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public boolean isSetCustomData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CUSTOMDATA) != 0;
    }
  }
  
  /**
   * Uses the same single-element helper call as the localized setters: the first custom-data child
   * is filled from the argument, or created when missing.
   */
  public void setCustomData(XmlObject customData)
  {
    generatedSetterHelperImpl(customData, CUSTOMDATA, 0, (short)1);
  }
  
  /**
   * Adds a new empty custom-data child on every call, so getCustomData only sees the first of any
   * duplicates.
   */
  public XmlObject addNewCustomData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlObject target = null;
      target = (XmlObject)get_store().add_element_user(CUSTOMDATA);
      return target;
    }
  }
  
  /**
   * Removes the first custom-data child, after which isSetCustomData is false unless duplicates
   * were present.
   */
  public void unsetCustomData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CUSTOMDATA, 0);
    }
  }
}
