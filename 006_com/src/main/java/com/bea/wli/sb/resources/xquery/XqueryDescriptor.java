/*
 * Registers the Xquery resource type by giving the default descriptor its type definition,
 * reference class, bulk importer, URL handle and MBean provider.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.wli.sb.management.configuration.XqueryMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.XqueryRef;

public class XqueryDescriptor extends DefaultResourceDescriptor{
    public XqueryDescriptor(){
        super("Xquery");
        setTypeDef(new XqueryTypeDef());
        setReferenceType(XqueryRef.class);
        setBulkResource(new XqueryBulkResource());
        setUrlHandle(new XqueryResourceHandle());
        setMBeanProvider(new XqueryMBeanProvider());
    }
}
