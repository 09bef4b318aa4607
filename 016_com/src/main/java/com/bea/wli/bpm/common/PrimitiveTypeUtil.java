/*
 * Bridges primitive types and their wrapper classes for code generation, both as Java source text
 * and as IR expression trees built through the IR factory. A static initializer fills three lookup
 * tables once: wrapper classes keyed by primitive Class objects, the same wrappers keyed by the
 * compiler's Type constants, and boxed zero defaults keyed by primitive Class. The string
 * generators pick boxing and unboxing source snippets by IType type code. The IR generators
 * resolve the wrapper's reference type by class name and build constructor calls or xxxValue()
 * invocations. Reference types pass through unchanged or, for source conversion, receive a plain
 * cast.
 */
package com.bea.wli.bpm.common;

import com.bea.compiler.info.IConstructor;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Type;
import com.bea.language.codegen.IIRFactory;
import com.bea.language.codegen.IRExpression;
import com.bea.language.codegen.IRFactory;
import com.bea.language.codegen.IRFormalParameter;
import com.bea.language.codegen.IRName;
import com.bea.language.codegen.IRNameExpression;
import com.bea.language.codegen.IRType;
import com.bea.language.info.ILangInfoFactory;
import com.bea.language.info.LangInfoFactory;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;

import java.util.HashMap;

public class PrimitiveTypeUtil
{

    /**
     * Wrapper classes keyed by the primitive Class objects such as Integer.TYPE, so int.class maps
     * to java.lang.Integer.
     */
    static HashMap primitiveTypeMap = new HashMap();
    /**
     * The same eight wrapper classes keyed by the compiler's Type constants; every IType and IR
     * lookup below goes through this map, so a primitive type that is not one of these eight keys
     * yields a null class.
     */
    static HashMap primitiveTypeMapNew = new HashMap();
    /**
     * Boxed zero or false value for each of the eight primitives, read by getPrimitiveDefault.
     */
    static HashMap primitiveDefaults = new HashMap();
    /**
     * Wrapper Class cache shared by both maps; the null checks in the initializer load each class
     * at most once, so both maps hold the same Class object for a given primitive.
     */
    static Class integerClass;
    static Class longClass;
    static Class byteClass;
    static Class shortClass;
    static Class floatClass;
    static Class doubleClass;
    static Class booleanClass;
    static Class characterClass;

    /**
     * Runs once at class load; a wrapper class that cannot be found makes loadClass throw
     * NoClassDefFoundError, and class initialization fails.
     */
    static
    {
        primitiveTypeMap.put(Integer.TYPE, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer"))
                                                                 : integerClass);
        primitiveTypeMap.put(Long.TYPE, (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass);
        primitiveTypeMap.put(Byte.TYPE, (byteClass == null) ? (byteClass = loadClass("java.lang.Byte")) : byteClass);
        primitiveTypeMap.put(Short.TYPE,
                             (shortClass == null) ? (shortClass = loadClass("java.lang.Short")) : shortClass);
        primitiveTypeMap.put(Float.TYPE,
                             (floatClass == null) ? (floatClass = loadClass("java.lang.Float")) : floatClass);
        primitiveTypeMap.put(Double.TYPE,
                             (doubleClass == null) ? (doubleClass = loadClass("java.lang.Double")) : doubleClass);
        primitiveTypeMap.put(Boolean.TYPE,
                             (booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass);
        primitiveTypeMap.put(Character.TYPE,
                             (characterClass == null) ? (characterClass = loadClass("java.lang.Character"))
                                                      : characterClass);
        // This pass reuses the cached fields, since the first pass has already loaded every
        // wrapper.
        primitiveTypeMapNew.put(Type.INT,
                                (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        primitiveTypeMapNew.put(Type.LONG, (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass);
        primitiveTypeMapNew.put(Type.BYTE, (byteClass == null) ? (byteClass = loadClass("java.lang.Byte")) : byteClass);
        primitiveTypeMapNew.put(Type.SHORT,
                                (shortClass == null) ? (shortClass = loadClass("java.lang.Short")) : shortClass);
        primitiveTypeMapNew.put(Type.FLOAT,
                                (floatClass == null) ? (floatClass = loadClass("java.lang.Float")) : floatClass);
        primitiveTypeMapNew.put(Type.DOUBLE,
                                (doubleClass == null) ? (doubleClass = loadClass("java.lang.Double")) : doubleClass);
        primitiveTypeMapNew.put(Type.BOOLEAN,
                                (booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass);
        primitiveTypeMapNew.put(Type.CHAR,
                                (characterClass == null) ? (characterClass = loadClass("java.lang.Character"))
                                                         : characterClass);
        primitiveDefaults.put(Boolean.TYPE, Boolean.FALSE);
        primitiveDefaults.put(Integer.TYPE, new Integer(0));
        primitiveDefaults.put(Long.TYPE, new Long(0L));
        primitiveDefaults.put(Byte.TYPE, new Byte((byte) 0));
        primitiveDefaults.put(Short.TYPE, new Short((short) 0));
        primitiveDefaults.put(Character.TYPE, new Character('\0'));
        primitiveDefaults.put(Float.TYPE, new Float(0.0F));
        primitiveDefaults.put(Double.TYPE, new Double(0.0D));
    }

    public PrimitiveTypeUtil()
    {
    }

	/**
	 * Returns the wrapper Class for a compiler primitive type, e.g. Type.INT gives
	 * java.lang.Integer, or null for any reference type; type must not be null.
	 */
	public static Class getWrappedType(IType type)
    {
        if(!type.isPrimitiveType())
            return null;
        else
            return (Class)primitiveTypeMapNew.get(type);
    }

    /**
     * Gives the boxed default for a primitive Class, e.g. int.class yields Integer 0 and
     * boolean.class yields Boolean.FALSE. Reference classes return null, and so does void.class,
     * which is primitive but has no entry.
     */
    public static Object getPrimitiveDefault(Class clazz)
    {
        if(!clazz.isPrimitive())
            return null;
        else
            return primitiveDefaults.get(clazz);
    }


	/**
	 * Wraps a source expression in a boxing constructor call chosen by the IType type code, e.g.
	 * value "x" with code 3 becomes "new Integer(x)". Reference types return value unchanged; a
	 * primitive with a code outside 0 to 7 throws IllegalStateException.
	 */
	public static String generateObjectWrappingString(String value, IType type)
    {

        if(!type.isPrimitiveType())
            return value;
        switch(type.getTypeCode())
        {
        case 0:
            return (new StringBuffer()).append("new Boolean(").append(value).append(")").toString();

        case 1:
            return (new StringBuffer()).append("new Byte(").append(value).append(")").toString();

        case 2:
            return (new StringBuffer()).append("new Short(").append(value).append(")").toString();

        case 3:
            return (new StringBuffer()).append("new Integer(").append(value).append(")").toString();

        case 4:
            return (new StringBuffer()).append("new Long(").append(value).append(")").toString();

        case 5:
            return (new StringBuffer()).append("new Character(").append(value).append(")").toString();

        case 6:
            return (new StringBuffer()).append("new Float(").append(value).append(")").toString();

        case 7:
            return (new StringBuffer()).append("new Double(").append(value).append(")").toString();

        default:
            throw new IllegalStateException("oops");
        }
    }

	/**
	 * Builds source that turns an Object expression into the given type. Reference types get a
	 * cast by display name, e.g. "(Foo)v". Numeric primitives cast to Number before calling the
	 * xxxValue accessor, so any Number subclass converts, e.g. code 4 gives
	 * "((Number)v).longValue()"; boolean and char need the exact Boolean or Character wrapper.
	 */
	public static String generateConversionString(String value, IType type)
    {

        if(!type.isPrimitiveType())
            return (new StringBuffer()).append("(").append(type.getDisplayName()).append(")").append(value).toString();
        switch(type.getTypeCode())
        {
        case 0:
            return (new StringBuffer()).append("((Boolean)").append(value).append(").booleanValue()").toString();

        case 1:
            return (new StringBuffer()).append("((Number)").append(value).append(").byteValue()").toString();

        case 2:
            return (new StringBuffer()).append("((Number)").append(value).append(").shortValue()").toString();

        case 3:
            return (new StringBuffer()).append("((Number)").append(value).append(").intValue()").toString();

        case 4:
            return (new StringBuffer()).append("((Number)").append(value).append(").longValue()").toString();

        case 5:
            return (new StringBuffer()).append("((Character)").append(value).append(").charValue()").toString();

        case 6:
            return (new StringBuffer()).append("((Number)").append(value).append(").floatValue()").toString();

        case 7:
            return (new StringBuffer()).append("((Number)").append(value).append(").doubleValue()").toString();

        default:
            throw new IllegalStateException("oops");
        }
    }

    /**
     * Produces an IR expression that reads the parameter and, for a primitive, boxes it with the
     * wrapper constructor taking that primitive, e.g. an int parameter p becomes new Integer(p) in
     * IR.
     */
    public static IRExpression generateObjectWrapper(IRFormalParameter param)
    {
        IType type = param.getType();
        IIRFactory factory = IRFactory.get();
        // The name's NameInfo points back at the parameter; the same IRName is also passed as the
        // name of the class type built below.
        IRName name = factory.createName(param.getName(), new NameInfo(3, param), null);
        IRNameExpression value = factory.createNameExpression(name, param);
        if(!type.isPrimitiveType())
            return value;
        Class wrappedClazz = (Class)primitiveTypeMapNew.get(type);

		// Resolves the wrapper as a compiler reference type from its class name, e.g.
		// java.lang.Integer.
		IReferenceType refType = CompilerUtil.getRefTypeFromName(wrappedClazz.getName());

        ILangInfoFactory langInfoFactory = LangInfoFactory.get();
        IType types[] = new IType[1];
        types[0] = type;
        // Constructor lookup uses a one-element tuple holding the primitive type, selecting the
        // wrapper constructor whose single argument is that primitive.
        IType formalArgumentTypes = langInfoFactory.createTupleType(types);
        IConstructor constructors = refType.getConstructor(formalArgumentTypes);

        return factory.createClassInstanceCreationExpression(factory.createClassOrInterfaceType(name, null, refType),
                value, constructors);
    }

    /**
     * Returns the IR type of the wrapper class for a primitive IR type, or irType itself for a
     * reference type.
     */
    public static IRType generateObjectWrapperIRType(IRType irType)
    {
        IType type = irType.getInfo();
        if(!type.isPrimitiveType())
            return irType;

        IIRFactory factory = IRFactory.get();
        Class wrappedClazz = (Class)primitiveTypeMapNew.get(type);
		IReferenceType refType = CompilerUtil.getRefTypeFromName(wrappedClazz.getName());
        return factory.createType(9, refType);
    }

    /**
     * Unboxes an IR expression to the primitive IR type by calling the matching accessor on it,
     * e.g. IR code 4 gives irValue.intValue(); reference types return irValue unchanged and an
     * unknown code throws IllegalStateException.
     */
    public static IRExpression generateIRConversionType(IRExpression irValue, IRType irType)
    {
        if(!irType.getInfo().isPrimitiveType())
            return irValue;
        // IR type codes differ from the IType codes used above
        switch(irType.getTypeCode())
        {
        case 1:
            return createPrimitiveTypeIRMethodInvocation(irValue, "byteValue", Type.BYTE);

        case 2:
            return createPrimitiveTypeIRMethodInvocation(irValue, "charValue", Type.CHAR);

        case 3:
            return createPrimitiveTypeIRMethodInvocation(irValue, "shortValue", Type.SHORT);

        case 4:
            return createPrimitiveTypeIRMethodInvocation(irValue, "intValue", Type.INT);

        case 5:
            return createPrimitiveTypeIRMethodInvocation(irValue, "longValue", Type.LONG);

        case 6:
            return createPrimitiveTypeIRMethodInvocation(irValue, "floatValue", Type.FLOAT);

        case 7:
            return createPrimitiveTypeIRMethodInvocation(irValue, "doubleValue", Type.DOUBLE);

        case 8:
            return createPrimitiveTypeIRMethodInvocation(irValue, "booleanValue", Type.BOOLEAN);

        default:
            throw new IllegalStateException("oops");
        }
    }

    /**
     * Builds a call of methodName on expr with no arguments. methodReturnType is only used to find
     * the wrapper class whose method is resolved, e.g. Type.INT resolves intValue on
     * java.lang.Integer.
     */
    private static IRExpression createPrimitiveTypeIRMethodInvocation(IRExpression expr, String methodName, IType methodReturnType)
    {
        IIRFactory factory = IRFactory.get();
        Class wrappedClazz = (Class)primitiveTypeMapNew.get(methodReturnType);
        String wrappedClassName = wrappedClazz.getName();
		IReferenceType refType = CompilerUtil.getRefTypeFromName(wrappedClassName);
        IMethod method = refType.getMethod(methodName);
        return factory.createMethodInvocation(expr, methodName, null, method);
    }


    /**
     * Loads a class by name, turning the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError with the original exception as cause, so the static initializer can
     * call it without a try block.
     */
    static Class loadClass(String className)
    {
        Class javaClass = null;
        try
        {
            javaClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
        return javaClass;
    }



    /**
     * Fixed-value INameInfo that pairs a kind code with the entity a name refers to;
     * generateObjectWrapper uses it to tie the parameter's IRName back to the parameter.
     */
    private static class NameInfo
        implements IRName.INameInfo
    {

        public int getType()
        {
            return type;
        }

        public Object get()
        {
            return entity;
        }

        private int type;
        private Object entity;

        public NameInfo(int type, Object entity)
        {
            this.type = type;
            this.entity = entity;
        }
    }

}
