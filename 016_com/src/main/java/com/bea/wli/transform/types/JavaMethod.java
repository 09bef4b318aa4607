/*
 * Adapts a reflection Method to Method, the counterpart of the compiler-backed ITypeMethod,
 * deriving access and static flag from modifier bits.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;

import java.lang.reflect.Modifier;

public class JavaMethod implements Method {
	private java.lang.reflect.Method _method;

	public JavaMethod(java.lang.reflect.Method method) {
		_method = method;
	}

	public IAccess getAccess() {
		return JavaType.accessFromModifier(_method.getModifiers());
	}

	public boolean isStatic() {
		return Modifier.isStatic(_method.getModifiers());
	}

	public String getName() {
		return _method.getName();
	}

	public Type getReturnType() {
		return new JavaType(_method.getReturnType());
	}

	public int getArgumentCount() {
		return _method.getParameterTypes().length;
	}

	/**
	 * Reflection lists one Class per parameter, so each is wrapped directly in a JavaType; a
	 * method with no parameters gives an empty array.
	 */
	public Type[] getArgumentTypes() {
		Class[] args = _method.getParameterTypes();
		Type[] argTypes = new Type[args.length];
		for (int i = 0; i < args.length; i++) {
			argTypes[i] = new JavaType(args[i]);
		}
		return argTypes;
	}
}
