package com.bea.wli.sb.resources.jca;

import com.bea.wli.sb.resources.ResourceConstants;

/**
 * Texts of the JCA resource and of the WSDLs and services generated from it.
 */
public abstract class Constants extends ResourceConstants {
    /**
     * Description of the task that creates the WSDL and the service of a JCA resource
     */
    public static final JcaText JCA_GENERATE_WSDL_AND_SERVICE_TASK = new JcaText("JCA_GENERATE_WSDL_AND_SERVICE_TASK");
    /**
     * Error when the JCA resource has no WSDL dependency
     */
    public static final JcaText NO_WSDL_DEPENDENCY = new JcaText("JCA_NO_WSDL_DEPENDENCY");
    /**
     * Error when the JCA file names no port type
     */
    public static final JcaText NO_PORT_TYPE = new JcaText("JCA_NO_PORT_TYPE");
    /**
     * Error when the WSDL lacks the port type the JCA file names
     */
    public static final JcaText PORT_TYPE_NOT_FOUND = new JcaText("JCA_PORT_TYPE_NOT_FOUND");
}
