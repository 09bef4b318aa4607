/*
 * Builds the marshall plan for each kind of type that an ITypeBuilder walk reports, and returns it
 * as an Object that the walker passes back in later calls. Array plans wrap a component plan that
 * this builder built earlier. getClass returns an empty ClassMPlan, and setClassChildren later
 * fills that same object with property descriptors and child plans, so getClass must run first for
 * each class. Most other kinds map straight to a dedicated plan. Unlike the unmarshall builder,
 * this builder accepts row sets and collections.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.resolver.DOMDefinitions;
import com.bea.wli.transform.types.resolver.Introspector;
import com.bea.wli.transform.types.resolver.PropertyDescriptor;

public class ITypeMarshallPlanBuilder implements ITypeBuilder {
    /**
     * The component must be a plan object this builder returned earlier; anything else fails the
     * cast with ClassCastException.
     */
    public Object getArray(Object component,Type arrayType) throws ITypeException {
        ITypeMarshallPlan plan = (ITypeMarshallPlan)component;
        return new ArrayMPlan(plan,arrayType);
    }

    public Object getPrimitive(Type primitiveType) throws ITypeException {
        int code = primitiveType.getMarshallPrimitiveCodeType();
        return new PrimitiveMPlan(code);
    }

    /**
     * An untyped XmlObject uses the shared XML_OBJECT_TYPE constant, while getTypedXmlObject keeps
     * the caller's type.
     */
    public Object getXmlObject() throws ITypeException {
        return new XmlObjectMPlan(XmlObjectDefinitions.XML_OBJECT_TYPE);
    }

    public Object getTypedXmlObject(Type type) throws ITypeException {
        return new XmlObjectMPlan(type);
    }

    public Object getXmlObjectList(Type type) throws ITypeException {
        return new XmlObjectListMPlan();
    }

    public Object getBinaryObject(Type type) throws ITypeException {
        return new BinaryObjectMPlan(type);
    }

    /**
     * A class can be marshalled once at least one introspected property is readable, through a
     * getter or a field, and the scan stops at the first such property. A class with no
     * properties, or with only write-only ones, throws PC_UNMARSHALL_NS_CODE with its Java name.
     */
    public Object getClass(Type clazz) throws ITypeException {
        Introspector introspector = new Introspector();
        PropertyDescriptor[] props = introspector.getBeanInfo(clazz);
        int len = props.length;
        for (int i = 0; i<len; i++) {
            if (props[i].getReadMethod()!=null || props[i].getField()!=null) {
                ClassMPlan classPlan = new ClassMPlan(clazz);
                return classPlan;
            }
        }
        throw new ITypeMUPlanException
            (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
             clazz.getJavaName());
    }


    public Object getResolvedClass(Type clazz, Object resolved) throws ITypeException {
        return resolved;
    }

    public void setClassChildren(Object resolvedType,
                                 PropertyDescriptor[] pds,
                                 Object[] children) throws ITypeException {
        // The Object[] is copied element by element into a typed array because it cannot be cast
        // to ITypeMarshallPlan[]; a child that is not a plan makes arraycopy throw
        // ArrayStoreException.
        ClassMPlan plan = (ClassMPlan)resolvedType;
        ITypeMarshallPlan[] plans = new ITypeMarshallPlan[children.length];
        System.arraycopy(children, 0, plans, 0, children.length);
        plan.setFilteredProperties(pds,plans);
    }

    public Object getRowSet(Type rowSetType) throws ITypeException {
        return new RowSetMPlan(rowSetType.getJavaName(),null);
    }

    public Object getCollection(Type type) throws ITypeException {
        return new CollectionMPlan();
    }

    public Object getDOMNode(Type type) throws ITypeException {
        int code = DOMDefinitions.getCode(type);
        // When the basic DOM lookup returns -1, the extended code is used instead; the unmarshall
        // builder throws in this case.
        if (code == -1) {
            code = DOMDefinitions.getExtendedCode(type);
        }
        return new DOMMPlan(code);
    }

    public Object getDOMNodeList(Type type) throws ITypeException {
        return new DOMListMPlan();
    }
}
