/*
 * Bridges compiler and reflection types to the marshalling machinery. The static type names are
 * read during class initialisation from classes loaded by loadClass. Three shared singletons, a
 * resolver plus marshal and unmarshal plan builders, serve every call. marshalJavaObject and
 * unmarshalTokenIterator each resolve a plan for a Java class, write it to bytes and read it back
 * with that class's loader, then run it on the value or token iterator. The isTyped predicates
 * classify compiler types as typed XML beans or typed binary objects.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IName;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import com.bea.wli.transform.types.marshall.plans.ITypeMarshallPlanBuilder;
import com.bea.wli.transform.types.marshall.plans.ITypeUnmarshallPlanBuilder;
import com.bea.wli.transform.types.resolver.ITypeResolverImpl;
import com.bea.wlw.runtime.jws.compiler.JavaTypes;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javelin.typeinfo.Name;

/**
 * Utility methods to help work with compiler types.
 */
public class ITypeUtils {
    /**
     * The cache fields declared at the end of the class are still null while static initialisation
     * runs, so loadClass runs here and its result is stored for later reuse. If a class is
     * missing, the NoClassDefFoundError propagates and ITypeUtils fails to initialise.
     */
    public static final IName XML_OBJECT_NAME = Name.toName(
        (ITypeUtils.xmlObjectClass != null ? ITypeUtils.xmlObjectClass : (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject"))).getName());
    public static final IName BINARY_NAME = Name.toName(
        (ITypeUtils.rawDataClass != null ? ITypeUtils.rawDataClass : (rawDataClass = loadClass("com.bea.data.RawData"))).getName());
    public static final IName BINARY_OBJECT_NAME = Name.toName(
        (ITypeUtils.mflObjectClass != null ? ITypeUtils.mflObjectClass : (mflObjectClass = loadClass("com.bea.wli.variables.MflObject"))).getName());
  

    public static final IName SCHEMA_TYPE_NAME = Name.toName(
        (ITypeUtils.schemaTypeClass != null ? ITypeUtils.schemaTypeClass : (schemaTypeClass = loadClass("org.apache.xmlbeans.SchemaType"))).getName());

    /**
     * Single instances shared by every marshal and unmarshal call in this class.
     */
    public static final ITypeResolver ITYPE_RESOLVER               = new ITypeResolverImpl();
    public static final ITypeMarshallPlanBuilder ITYPE_MARSHAL_BUILDER = new ITypeMarshallPlanBuilder();
    public static final ITypeUnmarshallPlanBuilder ITYPE_UNMARSHAL_BUILDER = new ITypeUnmarshallPlanBuilder();

    /**
     * Returns the Java name given an IType.  The return value contains the
     * fully qualified Java class name for non-primitive types; primitive
     * types return their display name.
     */
    public static String getJavaType(IType iType){
        if(iType.isPrimitiveType()){
            return iType.getDisplayName();
        }else{
            IReferenceType refType = (IReferenceType)iType;
                return refType.getName('.', '$');
        }
    }

    /**
     * Returns true if iType is a sub-interface of XmlObject (but not XmlObject
     * itself) that declares a public static SchemaType field named "type".
     */
    public static boolean isTypedXBean(IType iType) {
        // Wraps the compiler type so both overloads share the Type-based logic below.
        return isTypedXBean(new ITypeType(iType));
    }

    /**
     * Returns true if iType implements MflObject but is not MflObject itself.
     */
    public static boolean isTypedBinary(IType iType) {
        return isTypedBinary(new ITypeType(iType));
    }

    /**
     * Returns true if iType implements MflObject but is not MflObject itself.
     */
    public static boolean isTypedBinary(Type iType) {
        // Exact MflObject is excluded by asking isUserType with the same name that isImplementorOf
        // matched.
        if (!iType.isReferenceType()) return false;
        if (iType.isImplementorOf(BINARY_OBJECT_NAME)) {
            if (iType.isUserType(BINARY_OBJECT_NAME)) return false;
            return true;
        }
        return false;
    }

    /**
     * Returns true if iType is a sub-interface of XmlObject (but not XmlObject
     * itself) that declares a public static SchemaType field named "type".
     */
    public static boolean isTypedXBean(Type iType) {
        // The exact-XmlObject test runs before the reference check. The interface test below uses
        // JavaTypes.JAVANAME_XML_OBJECT rather than XML_OBJECT_NAME.
        if (iType.isUserType(XML_OBJECT_NAME)) return false;
        if (!iType.isReferenceType()) return false;
        if (iType.isInterface() &&
            iType.isImplementorOf(JavaTypes.JAVANAME_XML_OBJECT))
        {
            // For example, an interface extending XmlObject that declares public static SchemaType
            // type qualifies. One without that field, or with a non-public or non-static one,
            // returns false.
            Field typeField = iType.getField("type");
            if (typeField != null &&
                typeField.isStatic() &&
                typeField.getAccess().isPublic() &&
                typeField.getType().isImplementorOf(SCHEMA_TYPE_NAME))
            {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Either value or type must be given; this is checked only by assert when assertions are
     * enabled. With a null type the class comes from the value, except that any XmlObject instance
     * is planned as plain XmlObject rather than its concrete class.
     */
    public static ITypeMarshallPlan resolveMarshallPlan(Object value, Class type)
    throws ITypeException, IOException {
        assert((value != null) || (type != null));
        if (type == null) {
            if (value instanceof XmlObject) {
                type = (xmlObjectClass != null ? xmlObjectClass : (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject")));
            } else {
                type = value.getClass();
            }
        }
        // The resolver gets a reflection JavaType wrapper and the shared marshal builder, with no
        // in-progress map at this top level.
        ITypeMarshallPlan plan = (ITypeMarshallPlan) ITYPE_RESOLVER.resolveObject(new JavaType(type), ITYPE_MARSHAL_BUILDER, null);

        // Round-trip the plan through its stream form so it is reloaded
        // against the class loader of the target type.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(256);
        // A new plan is built and serialised on every call. Nothing here caches plans between
        // calls.
        ITypeMUPlanOutputStream pos = new ITypeMUPlanOutputStream(baos);
        pos.writePlan(plan);
        pos.flush();
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        ITypeMUPlanInputStream pis = new ITypeMUPlanInputStream(bais, type.getClassLoader());
        plan = pis.loadMPlan();
        return plan;
    }

    public static TokenSource marshalJavaObject(Object value, Class type)
    throws ITypeException, IOException, XQueryException {
        // A null value never reaches plan resolution and is represented by a NullTokenSource,
        // whatever the type.
        if (value == null) {
            return new NullTokenSource();
        }
        final ITypeMarshallPlan plan = resolveMarshallPlan(value, type);
        return plan.marshall(value );
    }

    public static Object unmarshalTokenIterator(TokenIterator value, Class type)
    throws ITypeException, IOException, XQueryException {
        // There is no value to infer the class from, so a null type is rejected up front with an
        // explicit message.
        if (type == null) {
            throw new NullPointerException("Must have type to marshal to");
        }
        // Same build, write and reload sequence as resolveMarshallPlan, but using the unmarshal
        // builder and loadUPlan.
        ITypeUnmarshallPlan plan = (ITypeUnmarshallPlan) ITYPE_RESOLVER.resolveObject(new JavaType(type), ITYPE_UNMARSHAL_BUILDER, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(256);
        ITypeMUPlanOutputStream pos = new ITypeMUPlanOutputStream(baos);
        pos.writePlan(plan);
        pos.flush();
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        ITypeMUPlanInputStream pis = new ITypeMUPlanInputStream(bais, type.getClassLoader());
        plan = pis.loadUPlan();
        // Set on the reloaded plan, the instance that actually performs the unmarshall.
        plan.setNoOpenClose(true);
        return plan.unmarshall(value );
    }

    /**
     * Package-level class caches. xmlObjectClass is filled while XML_OBJECT_NAME initialises and
     * is reused by resolveMarshallPlan.
     */
    static Class xmlObjectClass, rawDataClass, mflObjectClass, schemaTypeClass;

    /**
     * Uses Class.forName, so names resolve through the loader that defined ITypeUtils.
     * ClassNotFoundException is rethrown unchecked as NoClassDefFoundError with the original as
     * cause, which lets this run inside static field initialisers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
