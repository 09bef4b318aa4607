/*
 * Declares the factory callbacks a resolver uses to build one result object for each kind of type
 * it meets: arrays, primitives, plain and typed XML objects, XML object lists, binary objects,
 * classes, row sets, collections and DOM nodes. Each factory receives the Type being handled and
 * returns an opaque Object. Class objects are built in steps: getClass, then getResolvedClass with
 * the earlier object, then setClassChildren with property descriptors and child objects. Every
 * method may fail with ITypeException.
 */
package com.bea.wli.transform.types;

import com.bea.wli.transform.types.resolver.PropertyDescriptor;

/**
 * Interface for marshall plan builders to use to create objects that represent
 * the items that they marshall.
 */
public interface ITypeBuilder {
    public Object getArray(Object component, Type refType) throws ITypeException;
    public Object getPrimitive(Type refType) throws ITypeException;
    public Object getXmlObject()  throws ITypeException;
    public Object getTypedXmlObject(Type refType) throws ITypeException;
    public Object getXmlObjectList(Type refType) throws ITypeException;
    public Object getBinaryObject(Type binaryiType)throws ITypeException;
        
    public Object getClass(Type refType) throws ITypeException;
    public Object getResolvedClass(Type refType, Object unResolvedMPlan) throws ITypeException;
    public void setClassChildren(Object object, PropertyDescriptor[] pds, Object[] childPlans)  throws ITypeException;
    public Object getRowSet(Type refType) throws ITypeException;
    public Object getCollection(Type refType) throws ITypeException;
    public Object getDOMNode(Type nodeIType)  throws ITypeException;
    public Object getDOMNodeList(Type listIType)  throws ITypeException;
 }
