/*
 * Implements a category element backed by an XMLBeans store. Its repeated group and function child
 * elements and its optional id attribute are read and written in place through get_store(). Every
 * accessor except the four setters takes the object's monitor and calls check_orphaned before
 * touching the store. Returned child objects are live views into the same document. The array
 * setters and the indexed setters hand their work to base-class helpers instead.
 */
package com.bea.wli.sb.xquery.config.impl;

import com.bea.wli.sb.xquery.config.CategoryType;
import com.bea.wli.sb.xquery.config.FunctionType;
import com.bea.wli.sb.xquery.config.GroupType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CategoryTypeImpl extends XmlComplexContentImpl implements CategoryType {
  private static final long serialVersionUID = 1L;

  public CategoryTypeImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * The child element names share one namespace, while the id attribute uses the empty namespace,
   * so it is matched as an unqualified attribute.
   */
  private static final QName GROUP$0 = new QName(
      "http://www.bea.com/wli/sb/xquery/config", "group");
  private static final QName FUNCTION$2 = new QName(
      "http://www.bea.com/wli/sb/xquery/config", "function");
  private static final QName ID$4 = new QName("", "id");

  /**
   * Collects the group children from the store into a list, then copies them into a new array
   * sized to match; a category with no groups gives a zero-length array.
   */
  public GroupType[] getGroupArray() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      List targetList = new ArrayList();
      this.get_store().find_all_element_users(GROUP$0, targetList);
      GroupType[] result = new GroupType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * The store returns null when there is no i-th group, and that becomes an
   * IndexOutOfBoundsException; for example, with two groups, i = 2 throws.
   */
  public GroupType getGroupArray(int i) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      GroupType target = null;
      target = (GroupType) this.get_store().find_element_user(GROUP$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public int sizeOfGroupArray() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      return this.get_store().count_elements(GROUP$0);
    }
  }

  /**
   * Replaces the whole group list with the given array through the base helper.
   */
  public void setGroupArray(GroupType[] groupArray) {
    this.check_orphaned();
    this.arraySetterHelper(groupArray, GROUP$0);
  }

  /**
   * Writes the given group into the existing i-th group element through the base helper.
   */
  public void setGroupArray(int i, GroupType group) {
    this.generatedSetterHelperImpl(group, GROUP$0, i, (short) 2);
  }

  /**
   * Inserts a new empty group at position i, ahead of the group that held that position;
   * addNewGroup appends instead.
   */
  public GroupType insertNewGroup(int i) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      GroupType target = null;
      target = (GroupType) this.get_store().insert_element_user(GROUP$0, i);
      return target;
    }
  }

  public GroupType addNewGroup() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      GroupType target = null;
      target = (GroupType) this.get_store().add_element_user(GROUP$0);
      return target;
    }
  }

  public void removeGroup(int i) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      this.get_store().remove_element(GROUP$0, i);
    }
  }

  /**
   * Same pattern as the group accessors above, applied to function children.
   */
  public FunctionType[] getFunctionArray() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      List targetList = new ArrayList();
      this.get_store().find_all_element_users(FUNCTION$2, targetList);
      FunctionType[] result = new FunctionType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public FunctionType getFunctionArray(int i) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      FunctionType target = null;
      target = (FunctionType) this.get_store().find_element_user(FUNCTION$2, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public int sizeOfFunctionArray() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      return this.get_store().count_elements(FUNCTION$2);
    }
  }

  public void setFunctionArray(FunctionType[] functionArray) {
    this.check_orphaned();
    this.arraySetterHelper(functionArray, FUNCTION$2);
  }

  public void setFunctionArray(int i, FunctionType function) {
    this.generatedSetterHelperImpl(function, FUNCTION$2, i, (short) 2);
  }

  public FunctionType insertNewFunction(int i) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      FunctionType target = null;
      target = (FunctionType) this.get_store().insert_element_user(FUNCTION$2, i);
      return target;
    }
  }

  public FunctionType addNewFunction() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      FunctionType target = null;
      target = (FunctionType) this.get_store().add_element_user(FUNCTION$2);
      return target;
    }
  }

  public void removeFunction(int i) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      this.get_store().remove_element(FUNCTION$2, i);
    }
  }

  /**
   * Returns null rather than an empty string when the id attribute is absent.
   */
  public String getId() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) this.get_store().find_attribute_user(ID$4);
      return target == null ? null : target.getStringValue();
    }
  }

  /**
   * Typed view of the id attribute, or null when it is absent.
   */
  public XmlString xgetId() {
    synchronized (this.monitor()) {
      this.check_orphaned();
      XmlString target = null;
      target = (XmlString) this.get_store().find_attribute_user(ID$4);
      return target;
    }
  }

  public void setId(String id) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) this.get_store().find_attribute_user(ID$4);
      // Creates the attribute on first use, so setting works whether or not it already existed.
      if (target == null) {
        target = (SimpleValue) this.get_store().add_attribute_user(ID$4);
      }

      target.setStringValue(id);
    }
  }

  public void xsetId(XmlString id) {
    synchronized (this.monitor()) {
      this.check_orphaned();
      XmlString target = null;
      target = (XmlString) this.get_store().find_attribute_user(ID$4);
      if (target == null) {
        target = (XmlString) this.get_store().add_attribute_user(ID$4);
      }

      // Copies the value of the given XmlString into the attribute.
      target.set(id);
    }
  }
}
