package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;

/**
 * A method as the transform type model sees it. JavaType.getMethods wraps each public reflected
 * method in a JavaMethod and returns it as this interface.
 */
public interface Method
{
	//=========================================================================
	//  getAccess
	//
	//	Get the accessibility of this method.
	//=========================================================================
	public IAccess getAccess();

	//=========================================================================
	//  isStatic
	//
	//	Return whether this method is static.
	//=========================================================================
	public boolean isStatic();
	
	//=========================================================================
	//  getName
	//
	//	return the name of the method
	//=========================================================================
  	public String getName();
	
	//=========================================================================
	//  getReturnType
	//
	//	return the type of the method's return
	//=========================================================================
  	public Type getReturnType();
	
	//=========================================================================
	//  getArgumentCount
	//
	//	return the number of arguments in the method.
	//=========================================================================
 	public int getArgumentCount();
	
	//=========================================================================
	//  getArgumentTypes
	//
	//	return the types of the method's arguments.
	//=========================================================================
  	public Type[] getArgumentTypes();
}
