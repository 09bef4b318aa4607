/*
 * Handles types implementing javax.sql.RowSet. It is not a collection, so arrays of row sets are
 * allowed, and the builder's getRowSet makes the object.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

import javelin.typeinfo.Name;

public class RowSetITRH implements ITypeResolverHandler {
    
    public boolean canHandle(Type type) {
        // The RowSet class is loaded on the first call and cached in rowSetClass. Only its name is
        // used, converted to a type name for the implementor check.
        if (!type.isImplementorOf(Name.toName((rowSetClass == null ? (rowSetClass = classForName("javax.sql.RowSet")) : rowSetClass).getName()))) return false;
        return true;
    }

    public boolean isCollection(Type type) {
        return false;
    }
    
    public Object resolveObject(
        Type type, 
        ITypeBuilder objectGetter,
        HashMap typeBeginResolved)
        throws ITypeException {
        return objectGetter.getRowSet(type);
    }
    
    static Class rowSetClass;
      /**
       * A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException as its
       * cause.
       */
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
