/*
 * Builds the unmarshall plans that turn token streams back into Java values, answering the same
 * ITypeBuilder callbacks as the marshall builder. It is stricter: a class must pass checkClass, so
 * that it can be created reflectively, and it must have at least one writable property. Row sets
 * and collections are always rejected, and DOM types are accepted only with a basic DOM code or,
 * for node lists, a matching user type. As in the marshall builder, getClass returns an empty
 * ClassUPlan that setClassChildren fills later.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.compiler.info.IAccess;
import com.bea.wli.transform.types.Constructor;
import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.resolver.DOMDefinitions;
import com.bea.wli.transform.types.resolver.Introspector;
import com.bea.wli.transform.types.resolver.PropertyDescriptor;

public class ITypeUnmarshallPlanBuilder implements ITypeBuilder {
    protected boolean _tokenIteratorOpenClose = true;
    public Object getArray(Object component,Type arrayType) throws ITypeException {
        ITypeUnmarshallPlan plan = (ITypeUnmarshallPlan)component;
        return new ArrayUPlan(plan,arrayType);
    }

    public Object getPrimitive(Type primitiveType) throws ITypeException {
        int code = primitiveType.getMarshallPrimitiveCodeType();
        return new PrimitiveUPlan(code);
    }

    public Object getXmlObject() throws ITypeException {
        return new XmlObjectUPlan(XmlObjectDefinitions.XML_OBJECT_TYPE);
    }

    public Object getTypedXmlObject(Type type) throws ITypeException {
        return new XmlObjectUPlan(type);
    }

    public Object getXmlObjectList(Type type) throws ITypeException {
        return new XmlObjectListUPlan();
    }

    public Object getBinaryObject(Type type) throws ITypeException {
        return new BinaryObjectUPlan(type);
    }

    /**
     * Two checks run in order: instantiability through checkClass, then at least one property with
     * a setter or a field. For example, a public class with a public no-arg constructor but only
     * getters still throws PC_UNMARSHALL_NS_CODE.
     */
    public Object getClass(Type clazz) throws ITypeException {
        if (!checkClass(clazz)) {
            throw new ITypeMUPlanException
                (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
                 clazz.getJavaName());
        }
        Introspector introspector = new Introspector();
        PropertyDescriptor[] props = introspector.getBeanInfo(clazz);
        int len = props.length;
        for (int i = 0; i<len; i++) {
            if (props[i].getWriteMethod()!=null || props[i].getField()!=null) {
                ClassUPlan classPlan = new ClassUPlan(clazz);
                return classPlan;
            }
        }
        throw new ITypeMUPlanException
            (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
             clazz.getJavaName());
    }

    /**
     * Returns false for interfaces, abstract types and non-static inner classes of classes. A
     * top-level class must be public, and a nested static class may be public or package access. A
     * no-arg constructor must be public, or package access for a nested static class, unless the
     * type reports no constructors at all.
     */
    private boolean checkClass(Type clazz) {
        if (clazz.isInterface() || clazz.isAbstract()) {
            return false;
        }
        boolean isNestedStatic = false;
        if (clazz.isNested()) {
            Type type = clazz.getOuterType();
            // classes nested in an interface are implicitly static
            if (!type.isInterface()) {
                if (!clazz.isStatic()) {
                    return false;
                }
            }
            // This is reached for every nested class that got past the static check, including
            // ones nested in interfaces.
            isNestedStatic = true;
        }
        IAccess access = clazz.getAccess();

        if (!access.isPublic()) {
            if (isNestedStatic) {
                // A non-public nested static class is accepted only with package access, so
                // private and protected nested classes are rejected.
                if(!access.isPackage()) {
                    return false;
                }
            }
            else {
                return false;
            }
        }

        Constructor[] constructors = clazz.getConstructors();
        // The flag starts true so that a type reporting zero constructors counts as having the
        // implicit default one.
        boolean hasDefaultConstructor = true;
        for (int i = 0; i < constructors.length; i++) {
            Constructor constructor = constructors[i];
            // Any declared constructor clears the flag until a qualifying no-arg one is found. For
            // example, a class declaring only Foo(int) loops once, never sets the flag back and
            // returns false.
            hasDefaultConstructor = false;
            if (constructor.getArgumentCount() <= 0) {
                access = constructor.getAccess();
                if (access.isPublic() ||
                    (isNestedStatic && access.isPackage())) {
                    hasDefaultConstructor = true;
                    break;
                }

            }
        }
        return hasDefaultConstructor;
    }

    public Object getResolvedClass(Type clazz, Object resolved) throws ITypeException {
        return resolved;
    }

    public void setClassChildren(Object resolvedObject,
                                 PropertyDescriptor[] pds,
                                 Object[] children)
                                    throws ITypeException {
        // This must be the ClassUPlan returned by getClass. The children are copied into a typed
        // array because an Object[] cannot be cast, and a non-plan child makes arraycopy throw
        // ArrayStoreException.
        ClassUPlan plan = (ClassUPlan)resolvedObject;
        ITypeUnmarshallPlan[] plans = new ITypeUnmarshallPlan[children.length];
        System.arraycopy(children, 0, plans, 0, children.length);
        plan.setFilteredProperties(pds,plans);
    }

    public Object getRowSet(Type rowSetType) throws ITypeException {
        // Row sets cannot be unmarshalled, so this always throws with the type's Java name.
        throw new ITypeMUPlanException
            (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
             rowSetType.getJavaName());
    }

    public Object getCollection(Type type) throws ITypeException {
        // Collections are rejected the same way, whatever their element type.
        throw new ITypeMUPlanException
            (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
             type.getJavaName());
    }

    public Object getDOMNode(Type type) throws ITypeException {
        int code = DOMDefinitions.getCode(type);
        // There is no fallback to DOMDefinitions.getExtendedCode here, so a type known only by its
        // extended code is rejected.
        if (code == -1) {
            throw new ITypeMUPlanException
                (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
                 type.getJavaName());
        }
        return new DOMUPlan(code);
    }

    public Object getDOMNodeList(Type type) throws ITypeException {
        // Only node list types that isUserType matches against DOMDefinitions.NAMES[0] are
        // accepted; all others throw.
        if (!type.isUserType(DOMDefinitions.NAMES[0])) {
            throw new ITypeMUPlanException
                (ITypeMUPlanException.PC_UNMARSHALL_NS_CODE,
                 type.getJavaName());
        }
        return new DOMListUPlan();
    }

}
