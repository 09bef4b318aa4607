/*
 * Holds the Java type and name of one EJB parameter or return value, copied from an EjbParamType
 * when it is constructed.
 */
package com.bea.wli.sb.transports.jejb.runtimemodel;

import com.bea.wli.sb.transports.jejb.EjbParamType;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;

public class JEJBParamInfo {
    private String type;
    private String name;

    public JEJBParamInfo(EjbParamType paramType) {
        load(paramType);
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    private void load(EjbParamType paramType) {
        type = paramType.getType();
        // The name, unlike the type, is passed through JEJBTransportUtils.nullify.
        name = JEJBTransportUtils.nullify(paramType.getName());
    }
}
