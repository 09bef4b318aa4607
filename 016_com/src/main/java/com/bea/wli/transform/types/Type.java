package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;
import com.bea.compiler.info.IName;

/**
 * Type model used when building marshall and unmarshall plans. JavaType implements it on top of a
 * loaded Class, so callers can ask about arrays, primitives, nesting and members without touching
 * reflection.
 */
public interface Type
{
	//=========================================================================
	//  isArray
	//
	//	return true if the type is an array.
	//=========================================================================
	public boolean isArray();
	
	//=========================================================================
	//  getElementType
	//
	//	return the element type of an array.
	//=========================================================================
	public Type getElementType();

	//=========================================================================
	//  getName
	//
	//	return the name of the type.
	//=========================================================================
	public String getName();

	//=========================================================================
	//  getJavaName
	//
	//	return the java name of the type.
	//=========================================================================
  	public String getJavaName();
	
	//=========================================================================
	//  getDisplayName
	//
	//	return a display name for the type
	//=========================================================================
  	public String getDisplayName();
	
	//=========================================================================
	//  isMarshallPrimitiveType
	//
	//	return true if the type is a primitive type that can be marshalled
	//  directly.
	//=========================================================================
	public boolean isMarshallPrimitiveType();
	
	//=========================================================================
	//  getMarshallPrimitiveCodeType
	//
	//	return the primitive code for the type.
	//=========================================================================
	public int getMarshallPrimitiveCodeType();
	
	//=========================================================================
	//  isPrimitiveType
	//
	//	return true if the type is a primitive type (long, int, ect. . .)
	//=========================================================================
	public boolean isPrimitiveType();
	
	//=========================================================================
	//  getPrimitiveTypeCode
	//
	//	returns the primitive type code corresponding to this type, or -1 if
	//  the type is not a primitive.
	//=========================================================================
	public int getPrimitiveTypeCode();
	
	//=========================================================================
	//  isImplementorOf
	//
	//	test to determine if the java type implements the java type associated
	//  with the given name.
	//=========================================================================
	public boolean isImplementorOf(IName iName);

	//=========================================================================
	//  isClass
	//
	//	Return true if this type is a class (non-array, non-primitive, non-
	//	interface).
	//=========================================================================
	public boolean isClass();
	
	//=========================================================================
	//  isUserType
	//
	//	test to determine if the java type is associated with the given name.
	//=========================================================================
	public boolean isUserType(IName name);
	
	//=========================================================================
	//  isNested
	//
	//	return true if the type is nested in another class.
	//=========================================================================
	public boolean isNested();
	
	//=========================================================================
	//  getOuterType
	//
	//	return the outer type of the nested type.
	//=========================================================================
	public Type getOuterType();
	
	//=========================================================================
	//  isStatic
	//
	//	Return true if this type is static.
	//=========================================================================
	public boolean isStatic();

	//=========================================================================
	//  isInterface
	//
	//	Return true if this type is an interface (not class or array).
	//=========================================================================
	public boolean isInterface();
	
	//=========================================================================
	//  isAbstract
	//
	//	Return true if this type is an abstract class.
	//=========================================================================
	public boolean isAbstract();
	
	//=========================================================================
	//  getConstructors
	//
	//	return an array of the type's constructors.
	//=========================================================================
  	public Constructor[] getConstructors();
	
	//=========================================================================
	//  getAccess
	//
	//	Get the accessibility of this type.
	//=========================================================================
	public IAccess getAccess();
	
	//=========================================================================
	//  getMethods
	//
	//	Get an array of the methods for this type.
	//=========================================================================
	public Method[] getMethods();

	//=========================================================================
	//  getFields
	//
	//	Get an array of the fields for this type.
	//=========================================================================
	public Field[] getFields();

	
	/**
	 * Return true for the void type. JavaType compares against Void.TYPE, so a Void wrapper class
	 * does not count.
	 */
	public boolean isVoidType();
	
	/**
	 * Return true when the type could not be resolved. JavaType always returns false, since it is
	 * built from a loaded class.
	 */
	public boolean isErrorType();
	
	/**
	 * Return true only for the primitive boolean, not the Boolean wrapper class.
	 */
	public boolean isPrimtiveTypeBoolean();
	
	/**
	 * Return true for anything not primitive, so arrays, interfaces and classes all count. In
	 * JavaType void counts as primitive and gives false here.
	 */
	public boolean isReferenceType();

	
	/*=========================================================================
	 *  getField     
	 *
	 *   -- Get the indicated Field element by name
	 *========================================================================= 
	 */
	public Field getField(String name);
	
	/**
	 * Declared so implementations must define equality; JavaType compares the wrapped classes.
	 */
	public boolean equals(Object o);
	
	
	/**
	 * Return the backing Class. For JavaType this is the class it was constructed with, and it may
	 * be null for an element or outer type built from a type without one.
	 */
	public Class getJavaType();

}
