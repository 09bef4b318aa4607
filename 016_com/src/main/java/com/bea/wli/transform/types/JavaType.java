package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;
import com.bea.compiler.info.IName;
import com.bea.wli.transform.types.marshall.plans.PrimitiveDefinitions;

import java.lang.reflect.Modifier;

import javelin.typeinfo.Access;

/**
 * Type backed by a loaded Class. Every query answers from reflection on that class, and two
 * JavaTypes are equal when they wrap the same Class.
 */
public class JavaType implements Type
{
	private Class _clazz;
	
	private JavaType() {}
	
	public JavaType(Class clazz)
	{
		_clazz = clazz;
	}
	
	public boolean isArray()
	{
		return _clazz.isArray();
	}
	
	public Type getElementType()
	{
		// getComponentType gives null for a non-array class, so only call this when isArray() is
		// true; otherwise the result wraps null and later calls on it throw NullPointerException.
		return new JavaType(_clazz.getComponentType());
	}
	
	public String getName()
	{
		return _clazz.getName();
	}
	
	public String getJavaName()
	{
		return _clazz.getName();
	}
	
	public String getDisplayName()
	{
		Class c = _clazz;
		
		// Handle arrays specially
		String name = "";
		// Strip the array dimensions first, because getName on an array returns the JVM form. For
		// String[][] the loop leaves c as String and name as "[][]", giving
		// "java.lang.String[][]"; a nested Outer$Inner[] becomes "Outer.Inner[]".
		while (c.isArray())
		{
			c = c.getComponentType();
			name = name + "[]";
		}

		// replace '$' in class name with '.'
		name = c.getName().replace('$', '.') + name;

		return name;		
	}
	
	public boolean isMarshallPrimitiveType()
	{
		// A code of -1 from PrimitiveDefinitions means the class name has no direct primitive
		// marshalling.
		return PrimitiveDefinitions.getTypeCode(_clazz.getName()) != -1;
	}
	
	public int getMarshallPrimitiveCodeType()
	{
		return PrimitiveDefinitions.getTypeCode(_clazz.getName());
	}
	
	public boolean isPrimitiveType()
	{
		return _clazz.isPrimitive();
	}
	
	public int getPrimitiveTypeCode()
	{
		// Codes 0 to 7 belong to this method only and are separate from the PrimitiveDefinitions
		// codes. Void.TYPE and every reference type fall through to -1.
		if (_clazz == java.lang.Boolean.TYPE)
			return 0;
		else if (_clazz == java.lang.Byte.TYPE)
			return 1;
		else if (_clazz == java.lang.Short.TYPE)
			return 2;
		else if (_clazz == java.lang.Integer.TYPE)
			return 3;
		else if (_clazz == java.lang.Long.TYPE)
			return 4;
		else if (_clazz == java.lang.Character.TYPE)
			return 5;
		else if (_clazz == java.lang.Float.TYPE)
			return 6;
		else if (_clazz == java.lang.Double.TYPE)
			return 7;
		
		// Not a primitive type
		return -1;
	}
	
	public int getMarshallPrimitiveTypeCode()
	{
		return PrimitiveDefinitions.getTypeCode(_clazz.getName());
	}

	private Class getClassForIName(com.bea.compiler.info.IName iName)
	{
		try
		{
			// Class.forName(String) resolves through the loader that defined JavaType. A name
			// visible only to another loader is treated like an unknown name and gives null rather
			// than an exception.
			return Class.forName(iName.toString());
		}
		catch (ClassNotFoundException ce) 
		{
			return null;
		}
	}
	
	public boolean isImplementorOf(com.bea.compiler.info.IName iName)
	{
		Class implClass = getClassForIName(iName);
		
		// Check if the name is a Java class
		if (implClass == null)
			return false;
		
		// True when _clazz is the named class or extends or implements it.
		return implClass.isAssignableFrom(_clazz);
	}
	
	public boolean isClass()
	{
		// This type is a "class" if it isn't 
		//  primitive or an array or an interface
		if ( !isPrimitiveType() && !isArray() && !isInterface())
			return true;
		else
			return false;
	}
	
	public boolean isUserType(IName name)
	{
		Class namedClass = getClassForIName(name);
		if (namedClass == null)
			return false;
		// Exact match only; a subclass of the named class does not count.
		return _clazz.equals(namedClass);
	}

	public boolean isNested()
	{
		return _clazz.getDeclaringClass() != null;
	}
	
	public Type getOuterType()
	{
		// As with getElementType, this wraps null unless isNested() is true.
		return new JavaType(_clazz.getDeclaringClass());
	}
	
	/**=====================================================================
	 *  isStatic
	 *
	 *  Return true if the type is static.
	 *======================================================================
	 */
	public boolean isStatic()
	{
		// Top-level, local and anonymous classes have no declaring class and are reported static.
		// Member types of an interface are implicitly static, so the modifier check is skipped for
		// them.
		Class outer = _clazz.getDeclaringClass();
		
		// In case it has no outer class, it is static
		// In case the outer class is in interface, it is static
		if (outer == null || outer.isInterface())
			return true;
		
		// Determine if this class is static
		return Modifier.isStatic(_clazz.getModifiers());
	}

	public boolean isInterface()
	{
		return _clazz.isInterface();
	}
	
	public boolean isAbstract()
	{
		// Interfaces carry the abstract modifier, so the isClass() guard keeps them out.
		return isClass() && Modifier.isAbstract(_clazz.getModifiers());
	}
	
	/**=====================================================================
	 *  Methods:
	 *    getConstructors
	 *
	 *  Description:
	 *    - get the public constructors of this type.
	 *======================================================================
	 */
	public Constructor[] getConstructors()
	{
		// Only public constructors are listed, so an interface or a class without public
		// constructors gives an empty array.
		java.lang.reflect.Constructor[] constrs = _clazz.getConstructors();
		Constructor[] constructors = new Constructor[constrs.length];
		for (int i=0; i<constrs.length; i++)
			constructors[i] = new JavaConstructor(constrs[i]);
		
		return constructors;
	}

	/**=====================================================================
	 *  getAccess
	 *
	 *  Description:
	 *    - get the access for this type
	 *======================================================================
	 */
	public com.bea.compiler.info.IAccess getAccess()
	{
		return accessFromModifier(_clazz.getModifiers());
	}
	
	/**=====================================================================
	 *  Methods:
	 *    getMethods
	 *
	 *  Description:
	 *    - get the public methods of this type.
	 *======================================================================
	 */
	public Method[] getMethods()
	{
		// Public methods only, including those inherited from superclasses and interfaces.
		java.lang.reflect.Method[] mthds = _clazz.getMethods();
		Method[] methods = new Method[mthds.length];
		for (int i=0; i<mthds.length; i++)
			methods[i] = new JavaMethod(mthds[i]);
		
		return methods;
	}

	/**=====================================================================
	 *  Fields:
	 *    getFields
	 *
	 *  Description:
	 *    - get the public fields of this type.
	 *======================================================================
	 */
	public Field[] getFields()
	{
		// Public fields only, including inherited ones.
		java.lang.reflect.Field[] flds = _clazz.getFields();
		Field[] fields = new Field[flds.length];
		for (int i=0; i<flds.length; i++)
			fields[i] = new JavaField(flds[i]);
		
		return fields;
	}
		
	/**=====================================================================
	 *  isVoidType
	 *
	 *  Description:
	 *  	-- test whether this type is void
	 *======================================================================
	 */
	public boolean isVoidType()
	{
		return _clazz == Void.TYPE;
	}

	
	/**=====================================================================
	 *  isErrorType
	 *
	 *  Description:
	 *  	-- a Java class type is never an error type
	 *======================================================================
	 */
	public boolean isErrorType()
	{
		return false;
	}

	
	/**=====================================================================
	 *  isPrimtiveTypeBoolean
	 *
	 *  Description:
	 *------- boolean type
	 *======================================================================
	 */
	public boolean isPrimtiveTypeBoolean()
	{
		return _clazz == Boolean.TYPE;
	}

	
	/**=====================================================================
	 *  isReferenceType
	 *
	 *  Description:
	 *------- test whether we have a reference type or a primitive
	 *======================================================================
	 */
	public boolean isReferenceType()
	{
		// Void.TYPE reports itself as primitive, so void is not a reference type here.
		return !isPrimitiveType();
	}
	
	/**=====================================================================
	 *  getField    
	 *
	 *   -- Get the indicated Field element by name
	 *======================================================================
	 */
	public Field getField(String name)
	{
		Field javaField = null;
		try {
			// Returns null when no public field, declared or inherited, has this name.
			javaField = new JavaField(_clazz.getField(name));
		} catch (NoSuchFieldException e) {
		}
		return javaField;
	}

	public static com.bea.compiler.info.IAccess accessFromModifier(int modifier)
	{
		// With no access bit set, the modifier falls through to package access.
		if (Modifier.isPublic(modifier))
			return Access.PUBLIC;
		if (Modifier.isProtected(modifier))
			return Access.PROTECTED;
		if (Modifier.isPrivate(modifier))
			return Access.PRIVATE;
		
		return Access.PACKAGE;
	}
	
	public boolean equals(Object o)
	{
		if ((o instanceof JavaType) && 
			 ((JavaType)o).getJavaType().equals(_clazz))
			return true;
		
		return false;
	}

	public int hashCode()
	{
		return _clazz == null ? 0 : _clazz.hashCode();
	}
	
	public Class getJavaType()
	{
		return _clazz;
	}

}
