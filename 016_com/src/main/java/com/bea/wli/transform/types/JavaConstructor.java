/*
 * Adapts a reflection Constructor to Constructor, counting parameter types and converting modifier
 * bits through JavaType.accessFromModifier.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;

public class JavaConstructor implements Constructor {
	java.lang.reflect.Constructor _constructor;

	JavaConstructor(java.lang.reflect.Constructor constructor) {
		_constructor = constructor;
	}
	public int getArgumentCount(){
		return _constructor.getParameterTypes().length;
	}
	
    public IAccess getAccess(){
    	return JavaType.accessFromModifier(_constructor.getModifiers());
    }
}
