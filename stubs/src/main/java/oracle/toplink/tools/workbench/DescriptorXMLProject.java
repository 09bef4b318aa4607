/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.tools.workbench;

import java.util.LinkedHashMap;
import java.util.Map;
import oracle.toplink.descriptors.ClassDescriptor;
import oracle.toplink.mappings.DatabaseMapping;
import oracle.toplink.mappings.DirectToFieldMapping;
import oracle.toplink.mappings.TypeConversionMapping;
import oracle.toplink.objectrelational.ObjectRelationalDescriptor;
import oracle.toplink.sdk.SDKAggregateCollectionMapping;
import oracle.toplink.sdk.SDKDescriptor;
import oracle.toplink.sessions.Project;
import oracle.toplink.xml.XMLDescriptor;

/**
 * The project that maps a mapping project to its workbench XML (root element project): an XML descriptor for the
 * project, the class descriptors and the mappings. An element's class is named by its "type" child, the class name
 * (unless a descriptor's class indicators say otherwise). Subclasses change the descriptors the build methods give.
 */
public class DescriptorXMLProject extends Project {
    private Map<Class, XMLDescriptor> xmlDescriptors;

    /** The XML descriptors, by the class each reads; built on first use, through the build methods. */
    public Map<Class, XMLDescriptor> getXMLDescriptors() {
        if (xmlDescriptors == null) {
            xmlDescriptors = new LinkedHashMap<Class, XMLDescriptor>();
            for (XMLDescriptor d : new XMLDescriptor[] { buildProjectDescriptor(), buildDescriptorDescriptor(),
                    buildObjectRelationalDescriptorDescriptor(), buildSDKDescriptorDescriptor(), buildXMLDescriptorDescriptor(),
                    buildDatabaseMappingDescriptor(), buildDirectToFieldMappingDescriptor(), buildTypeConversionMappingDescriptor() }) {
                xmlDescriptors.put(d.getJavaClass(), d);
            }
        }
        return xmlDescriptors;
    }

    protected static DirectToFieldMapping direct(String attribute, String field, String setMethod) {
        DirectToFieldMapping m = new DirectToFieldMapping();
        m.setAttributeName(attribute);
        m.setFieldName(field);
        m.setSetMethodName(setMethod);
        return m;
    }

    protected static SDKAggregateCollectionMapping collection(String attribute, String field, Class reference, String addMethod) {
        SDKAggregateCollectionMapping m = new SDKAggregateCollectionMapping();
        m.setAttributeName(attribute);
        m.setFieldName(field);
        m.setReferenceClass(reference);
        m.setSetMethodName(addMethod);
        return m;
    }

    protected XMLDescriptor buildProjectDescriptor() {
        XMLDescriptor descriptor = new XMLDescriptor();
        descriptor.setJavaClass(Project.class);
        descriptor.addMapping(direct("name", "project-name", "setName"));
        descriptor.addMapping(collection("descriptors", "descriptors/descriptor", ClassDescriptor.class, "addDescriptor"));
        DatabaseMapping login = new DatabaseMapping();
        login.setAttributeName("login");
        descriptor.addMapping(login);
        return descriptor;
    }

    protected XMLDescriptor buildDescriptorDescriptor() {
        XMLDescriptor descriptor = new XMLDescriptor();
        descriptor.setJavaClass(ClassDescriptor.class);
        descriptor.getInheritancePolicy();
        descriptor.addMapping(direct("javaClassName", "java-class", "setJavaClassName"));
        descriptor.addMapping(direct("tableNames", "tables/table", "addTableName"));
        descriptor.addMapping(direct("primaryKeyFieldNames", "primary-key-fields/field", "addPrimaryKeyFieldName"));
        descriptor.addMapping(collection("mappings", "mappings/database-mapping", DatabaseMapping.class, "addMapping"));
        return descriptor;
    }

    protected XMLDescriptor buildObjectRelationalDescriptorDescriptor() {
        return subclass(ObjectRelationalDescriptor.class, ClassDescriptor.class);
    }

    protected XMLDescriptor buildSDKDescriptorDescriptor() {
        return subclass(SDKDescriptor.class, ClassDescriptor.class);
    }

    protected XMLDescriptor buildXMLDescriptorDescriptor() {
        return subclass(XMLDescriptor.class, ClassDescriptor.class);
    }

    protected XMLDescriptor buildDatabaseMappingDescriptor() {
        XMLDescriptor descriptor = new XMLDescriptor();
        descriptor.setJavaClass(DatabaseMapping.class);
        descriptor.getInheritancePolicy();
        descriptor.addMapping(direct("attributeName", "attribute-name", "setAttributeName"));
        return descriptor;
    }

    protected XMLDescriptor buildDirectToFieldMappingDescriptor() {
        XMLDescriptor descriptor = subclass(DirectToFieldMapping.class, DatabaseMapping.class);
        descriptor.addMapping(direct("fieldName", "field-name", "setFieldName"));
        return descriptor;
    }

    protected XMLDescriptor buildTypeConversionMappingDescriptor() {
        return subclass(TypeConversionMapping.class, DirectToFieldMapping.class);
    }

    private static XMLDescriptor subclass(Class javaClass, Class parent) {
        XMLDescriptor descriptor = new XMLDescriptor();
        descriptor.setJavaClass(javaClass);
        descriptor.getInheritancePolicy().setParentClass(parent);
        return descriptor;
    }
}
