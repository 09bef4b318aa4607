/*
 * Customizes the TopLink workbench metadata project that describes how TopLink's own mapping and
 * descriptor objects are read from and written to project XML. Each override starts from the
 * superclass's descriptor where there is one, then adds field mappings, removes a mapping, or
 * rewires the inheritance policy. Descriptor-type subclasses are re-parented under
 * RelationalDescriptor, and the descriptor descriptor maps class-indicator strings to concrete
 * classes. The changes only work together: the subclass descriptors name RelationalDescriptor as
 * parent, and that is the class the descriptor descriptor is switched to.
 */
package com.bea.wli.sb.transports.jca.upgrade;

import oracle.toplink.descriptors.RelationalDescriptor;
import oracle.toplink.mappings.DatabaseMapping;
import oracle.toplink.mappings.DirectToFieldMapping;
import oracle.toplink.mappings.TypeConversionMapping;
import oracle.toplink.objectrelational.ObjectRelationalDescriptor;
import oracle.toplink.sdk.SDKAggregateCollectionMapping;
import oracle.toplink.sdk.SDKDescriptor;
import oracle.toplink.tools.workbench.DescriptorXMLProject;
import oracle.toplink.xml.XMLDescriptor;

public class CustomDescriptorXMLProject extends DescriptorXMLProject {

  protected XMLDescriptor buildDirectToFieldMappingDescriptor() {
    // The superclass descriptor is extended rather than rebuilt, so every inherited field mapping
    // stays and "attribute-classification" is read and written as well.
    XMLDescriptor descriptor = (XMLDescriptor)super.buildDirectToFieldMappingDescriptor();
    DirectToFieldMapping attributeClassificationMapping = new DirectToFieldMapping();
    attributeClassificationMapping.setAttributeName("attributeClassification");
    attributeClassificationMapping.setGetMethodName("getAttributeClassification");
    attributeClassificationMapping.setSetMethodName("setAttributeClassification");
    attributeClassificationMapping.setFieldName("attribute-classification");
    descriptor.addMapping(attributeClassificationMapping);    
    return descriptor;
  }
  
  protected XMLDescriptor buildTypeConversionMappingDescriptor() {
    // Built from scratch as an aggregate, so type-conversion mappings are stored inside their
    // owning descriptor's XML rather than as separate objects.
    XMLDescriptor descriptor = new XMLDescriptor();
    descriptor.setJavaClass(TypeConversionMapping.class);
    descriptor.descriptorIsAggregate();
    // With DirectToFieldMapping as parent, this descriptor picks up the parent's mappings,
    // including the attribute-classification field added above, and adds only
    // "field-classification".
    descriptor.getInheritancePolicy().setParentClass(DirectToFieldMapping.class);

    DirectToFieldMapping fieldClassificationMapping = new DirectToFieldMapping();
    fieldClassificationMapping.setAttributeName("fieldClassification");
    fieldClassificationMapping.setGetMethodName("getFieldClassification");
    fieldClassificationMapping.setSetMethodName("setFieldClassification");
    fieldClassificationMapping.setFieldName("field-classification");
    descriptor.addMapping(fieldClassificationMapping);

    return descriptor;
  }


  protected XMLDescriptor buildProjectDescriptor() {
    // Walks the inherited project mappings by index because removal and in-place edits are done on
    // the same vector while scanning it.
    XMLDescriptor descriptor = (XMLDescriptor)super.buildProjectDescriptor();
    // drop the login mapping and read descriptors as RelationalDescriptor
    for (int i = 0; i < descriptor.getMappings().size(); i++)
    {
      DatabaseMapping mapping = (DatabaseMapping)descriptor.getMappings().elementAt(i);
      if (mapping.getAttributeName().equals("login"))
        descriptor.getMappings().remove(i); 
      else
        if (mapping.getAttributeName().equals("descriptors"))
        {
          ((SDKAggregateCollectionMapping)mapping).setReferenceClass(RelationalDescriptor.class);          
        }
    }
    
    return descriptor;
  }
  
  protected XMLDescriptor buildDescriptorDescriptor() {
    // The inherited mappings are kept; only the Java class and the way the concrete subclass is
    // chosen change.
    XMLDescriptor descriptor = (XMLDescriptor)super.buildDescriptorDescriptor();
    descriptor.setJavaClass(RelationalDescriptor.class);

    // The class indicator is a lookup value rather than a class name, so each stored string must
    // be registered below; for example, the value "oracle.toplink.publicinterface.Descriptor" is
    // read back as a RelationalDescriptor.
    descriptor.getInheritancePolicy().dontUseClassNameAsIndicator();
    descriptor.getInheritancePolicy().addClassIndicator(RelationalDescriptor.class, "oracle.toplink.publicinterface.Descriptor");
    descriptor.getInheritancePolicy().addClassIndicator(ObjectRelationalDescriptor.class, "oracle.toplink.objectrelational.ObjectRelationalDescriptor");
    descriptor.getInheritancePolicy().addClassIndicator(SDKDescriptor.class, "oracle.toplink.sdk.SDKDescriptor");
    descriptor.getInheritancePolicy().addClassIndicator(XMLDescriptor.class, "oracle.toplink.xml.XMLDescriptor");
    return descriptor;
  }
  
  protected XMLDescriptor buildObjectRelationalDescriptorDescriptor() {
    XMLDescriptor descriptor = (XMLDescriptor)super.buildObjectRelationalDescriptorDescriptor();
    // Parent must match the class set in buildDescriptorDescriptor so the indicators registered
    // there resolve to this subclass.
    descriptor.getInheritancePolicy().setParentClass(RelationalDescriptor.class);
    return descriptor;
  }

  protected XMLDescriptor buildXMLDescriptorDescriptor() {
    XMLDescriptor descriptor = (XMLDescriptor)super.buildXMLDescriptorDescriptor();
    descriptor.getInheritancePolicy().setParentClass(RelationalDescriptor.class);
    return descriptor;
  }

  protected XMLDescriptor buildSDKDescriptorDescriptor() {
    XMLDescriptor descriptor = (XMLDescriptor)super.buildSDKDescriptorDescriptor();
    descriptor.getInheritancePolicy().setParentClass(RelationalDescriptor.class);
    return descriptor;
  }


}
