/*
 * Handles types implementing com.bea.xml.XmlObjectList. It reports itself as a collection, so
 * ITypeResolverImpl refuses arrays of such types. canHandle accepts any reference type
 * implementing the interface, but resolveObject accepts only the interface itself. Because the
 * resolver stops at the first accepting handler, an extending type ends with
 * RSV_NO_EXT_XMLOBJECTLIST and never reaches a later handler.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.compiler.info.IName;
import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

import javelin.typeinfo.Name;

/**
 * Invoked when operation expects an object that implements XmlObjectList.
 */
public class XmlObjectListITRH implements ITypeResolverHandler {
    
    /**
     * Resolved when this class is initialised; if XmlObjectList cannot be loaded, initialisation
     * fails with NoClassDefFoundError.
     */
    private static final String XML_OBJECT_LIST = (XmlObjectListITRH.xmlObjectListClass == null ? (XmlObjectListITRH.xmlObjectListClass = classForName("com.bea.xml.XmlObjectList")) : XmlObjectListITRH.xmlObjectListClass).getName()
;
    private static final IName XML_OBJECT_LIST_NAME = Name.toName(XML_OBJECT_LIST);
    
    public boolean canHandle(Type type) {
        // Non-reference types, such as primitives, are rejected before the implementor check.
        if (type.isReferenceType()) {
            return type.isImplementorOf(XML_OBJECT_LIST_NAME);
        }
        else {
            return false;
        }
    }

    public boolean isCollection(Type iType) {
        return true;
    }
    
    public Object resolveObject(Type type, ITypeBuilder objectGetter, HashMap typeBeginResolved)
        throws ITypeException { 
        if (!XML_OBJECT_LIST.equals(type.getJavaName())) {
            // only XmlObjectList itself is accepted, not types extending it
            throw new ITypeResolverException(ITypeResolverException.RSV_NO_EXT_XMLOBJECTLIST);
        }
        return objectGetter.getXmlObjectList(type);
        
    }
    
    static Class xmlObjectListClass;
        static Class classForName(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            NoClassDefFoundError n = new NoClassDefFoundError();
            n.initCause(e);
            throw n;
        }
    }

}
