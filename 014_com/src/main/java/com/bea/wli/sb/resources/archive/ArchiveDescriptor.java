/*
 * Describes the "Archive" resource type by wiring together its type definition, the ArchiveRef
 * reference class, the JAR and ZIP bulk handler and the MBean provider.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.sb.management.configuration.ArchiveResourceMBeanProvider;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;

public class ArchiveDescriptor extends DefaultResourceDescriptor {
    public ArchiveDescriptor() {
        super("Archive");
        
        setTypeDef(new ArchiveResourceTypeDef());
        
        setReferenceType(ArchiveRef.class);
        
        setBulkResource(new ArchiveBulkResource());
        
        setMBeanProvider(new ArchiveResourceMBeanProvider());
    }
}
