/*
 * Turns one configured EJB method (an EjbMethodType) into a read-only descriptor holding its
 * invocation point, exclusion flag, name, parameter descriptors and optional return descriptor.
 * The constructor assigns operation and excluded, then calls load, which reassigns both, so the
 * values load computes are the ones kept.
 */
package com.bea.wli.sb.transports.jejb.runtimemodel;

import com.bea.wli.sb.transports.jejb.EjbMethodType;
import com.bea.wli.sb.transports.jejb.EjbParamType;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;

public class JEJBMethodInfo {
    private String operation;
    private boolean excluded;
    private JEJBParamInfo[] parameters;
    private JEJBParamInfo returnParam;
    private JEJBParamInfo[] exceptions;
    private String name;

    public JEJBMethodInfo(EjbMethodType emt) {
        operation = emt.getInvocationPoint();
        excluded = emt.isSetExclude();

        load(emt);
    }

    public String getOperation() {
        return operation;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public JEJBParamInfo[] getParameters() {
        return parameters;
    }

    public JEJBParamInfo getReturnParam() {
        return returnParam;
    }

    public JEJBParamInfo[] getExceptions() {
        return exceptions;
    }

    public String getName() {
        return name;
    }

    private void load(EjbMethodType emt) {
        operation = JEJBTransportUtils.nullify(emt.getInvocationPoint());
        // Exclusion counts only when the exclude element is set; an absent element means the
        // method is included.
        excluded = emt.isSetExclude() ? emt.getExclude() : false;
        name = emt.getName();

        EjbParamType[] params = emt.getParamArray();
        // Parameters keep the configured order, one JEJBParamInfo per param entry; an empty param
        // array gives an empty, non-null array.
        parameters = new JEJBParamInfo[params.length];
        for (int i=0; i<params.length; i++) {
            JEJBParamInfo pInfo = new JEJBParamInfo(emt.getParamArray(i));
            parameters[i] = pInfo;
        }

        // A method with no return element, such as a void one, leaves returnParam null.
        if (emt.isSetReturn() && emt.getReturn() != null) {
            returnParam = new JEJBParamInfo(emt.getReturn());
        }
    }
}
