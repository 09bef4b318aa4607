/*
 * Handles any type implementing XmlObject. The plain XmlObject type gets a generic object from the
 * builder, and a typed XML bean gets a typed one. Any other implementor is refused with
 * RSV_INVALID_XMLOBJECT, naming the type by its Java name.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

public class XmlObjectITRH implements ITypeResolverHandler {


    public boolean canHandle(Type type) {
        return type.isImplementorOf(ITypeUtils.XML_OBJECT_NAME);
    }

    public boolean isCollection(Type type) {
        return false;
    }
    
    public Object resolveObject(Type type, ITypeBuilder objectGetter, HashMap typeBeginResolved)
        throws ITypeException {
        if (type.isUserType(ITypeUtils.XML_OBJECT_NAME)) {
            return objectGetter.getXmlObject();
        }
        else {
            // Any exception while checking for a typed bean leaves the flag false, so the type is
            // reported as an invalid XmlObject and that exception does not propagate.
            boolean isTypedXBean = false;
            try {
                isTypedXBean = ITypeUtils.isTypedXBean(type);
            }
            catch(Exception ignore) {
                
            }
            if (!isTypedXBean) {
                throw new ITypeResolverException(ITypeResolverException.RSV_INVALID_XMLOBJECT, type.getJavaName());
            }
            else {
                return objectGetter.getTypedXmlObject(type);
            }
        }
    }

}
