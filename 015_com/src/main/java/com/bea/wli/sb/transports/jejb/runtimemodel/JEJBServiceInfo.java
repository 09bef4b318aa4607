/*
 * Builds the runtime view of a configured EJB service from a JEJBEndPointConfiguration. The
 * constructor records whether the EJB version is 3.0 and then hands the service element to load.
 * Load copies the target namespace, the optional home class name and the object class name, then
 * wraps each method of the EJB object as a JEJBMethodInfo. The configuration object is kept so
 * callers can reach settings that are not copied here.
 */
package com.bea.wli.sb.transports.jejb.runtimemodel;

import com.bea.wli.sb.transports.jejb.EjbClassType;
import com.bea.wli.sb.transports.jejb.EjbMethodType;
import com.bea.wli.sb.transports.jejb.EjbServiceType;
import com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration;

public class JEJBServiceInfo {
    private boolean isEJB30 = false;
    private String targetNamespace;
    private JEJBMethodInfo[] methods;
    private JEJBEndPointConfiguration jejbConfig;

    private String ejbHomeClass;
    private String ejbObjectClass;

    public JEJBServiceInfo(JEJBEndPointConfiguration jejbConfig) {
        this.jejbConfig = jejbConfig;
        // True only when the configured version equals EjbVersion.X_3_0; every other version value
        // leaves it false.
        isEJB30 = jejbConfig.getEjbVersion().equals(JEJBEndPointConfiguration.EjbVersion.X_3_0);

        EjbServiceType ejbSvcType = jejbConfig.getService();

        load(ejbSvcType);
    }

    public boolean isEJB30() {
        return isEJB30;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public JEJBMethodInfo[] getMethods() {
        return methods;
    }

    public JEJBEndPointConfiguration getJejbConfig() {
        return jejbConfig;
    }

    public String getEjbHomeClass() {
        return ejbHomeClass;
    }

    public String getEjbObjectClass() {
        return ejbObjectClass;
    }

    private void load(EjbServiceType ejbSvcType) {
        targetNamespace = ejbSvcType.getTargetNamespace();

        // The home class is read only when the home element is set, so ejbHomeClass stays null
        // otherwise.
        if (ejbSvcType.isSetEjbHome()) {
            ejbHomeClass = ejbSvcType.getEjbHome().getClassname();
        }

        ejbObjectClass = ejbSvcType.getEjbObject().getClassname();

        EjbClassType ejbType = ejbSvcType.getEjbObject();

        if (ejbType != null) {
            EjbMethodType[] meth = ejbType.getMethodArray();
            // The methods array has one entry per configured method, in the same order. An EJB
            // object with no methods yields an empty array.
            methods = new JEJBMethodInfo[meth.length];

            for (int i=0; i<meth.length; i++) {
                EjbMethodType emt = meth[i];
                methods[i] = new JEJBMethodInfo(emt);
            }
        }
    }
}
