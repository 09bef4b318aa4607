/*
 * Declares list operations over XmlObject values: appending one value, a list or an array,
 * clearing, indexed access, iteration, size and conversion to an array.
 */
package com.bea.xml;

import java.util.Iterator;

import org.apache.xmlbeans.XmlObject;

/**
 * An ordered list of XML values (a process variable of XML list type: the repeated
 * elements a query returns, or the items bound to a query's sequence variable).
 */
public interface XmlObjectList
{
    void add(XmlObject xml);

    void addAll(XmlObjectList xmlObjectList);

    void addAll(XmlObject[] xmlObjectArray);

    void clear();

    XmlObject get(int i);

    boolean isEmpty();

    Iterator iterator();

    int size();

    XmlObject[] toArray();
}
