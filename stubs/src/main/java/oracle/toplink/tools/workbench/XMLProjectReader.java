/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.tools.workbench;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.toplink.descriptors.ClassDescriptor;
import oracle.toplink.descriptors.InheritancePolicy;
import oracle.toplink.mappings.DatabaseMapping;
import oracle.toplink.mappings.DirectToFieldMapping;
import oracle.toplink.sdk.SDKAggregateCollectionMapping;
import oracle.toplink.sessions.Project;
import oracle.toplink.xml.XMLDescriptor;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads a mapping project from its workbench XML, as the XML descriptors of a DescriptorXMLProject say: each
 * direct mapping's element text is set through its set method (a Class-typed one loads the class), each aggregate
 * collection's elements are read as objects of the reference class and added through its method. A "type" child
 * names an element's class; a mapping of a class the library does not hold keeps its type name.
 */
public class XMLProjectReader {
    private static boolean shouldUseSchemaValidation = true;

    private final DescriptorXMLProject mappingProject;
    private final ClassLoader loader;

    protected XMLProjectReader(DescriptorXMLProject mappingProject, ClassLoader loader) {
        this.mappingProject = mappingProject;
        this.loader = loader;
    }

    public static void setShouldUseSchemaValidation(boolean value) {
        shouldUseSchemaValidation = value;
    }

    public static boolean shouldUseSchemaValidation() {
        return shouldUseSchemaValidation;
    }

    public static Project read(Reader reader, ClassLoader loader) {
        return read(new InputSource(reader), new DescriptorXMLProject(), loader);
    }

    public static Project read(InputStream in, ClassLoader loader) {
        return read(new InputSource(in), new DescriptorXMLProject(), loader);
    }

    protected static Project read(InputSource source, DescriptorXMLProject mappingProject, ClassLoader loader) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Element root = dbf.newDocumentBuilder().parse(source).getDocumentElement();
            return (Project) new XMLProjectReader(mappingProject, loader).readObject(root, Project.class);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the mapping project: " + e.getMessage(), e);
        }
    }

    private Object readObject(Element element, Class reference) throws Exception {
        Map<Class, XMLDescriptor> descriptors = mappingProject.getXMLDescriptors();
        Class concrete = reference;
        Element type = first(element, "type");
        if (type != null) {
            concrete = classFor(descriptors.get(reference), type.getTextContent().trim(), reference);
        }
        Object object;
        if (concrete == null) {
            DatabaseMapping unknown = new DatabaseMapping();
            unknown.setMappingType(type.getTextContent().trim());
            object = unknown;
            concrete = DatabaseMapping.class;
        } else {
            object = concrete.getDeclaredConstructor().newInstance();
        }
        List<XMLDescriptor> chain = new ArrayList<XMLDescriptor>();
        for (Class c = concrete; c != null; ) {
            XMLDescriptor d = descriptors.get(c);
            if (d == null) {
                throw new IllegalStateException("No descriptor for " + c.getName());
            }
            chain.add(0, d);
            c = d.hasInheritance() ? d.getInheritancePolicy().getParentClass() : null;
        }
        for (XMLDescriptor d : chain) {
            for (Object m : d.getMappings()) {
                apply((DatabaseMapping) m, element, object);
            }
        }
        return object;
    }

    /** The class an indicator names: the descriptor's indicator table, else (if allowed) the class of that name. */
    private Class classFor(XMLDescriptor descriptor, String indicator, Class reference) {
        InheritancePolicy policy = descriptor.getInheritancePolicy();
        Class c = policy.getClassIndicatorMapping().get(indicator);
        if (c != null) {
            return c;
        }
        if (policy.shouldUseClassNameAsIndicator()) {
            try {
                return Class.forName(indicator, true, XMLProjectReader.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                if (reference == DatabaseMapping.class) {
                    return null;
                }
            }
        }
        throw new IllegalStateException("Unknown " + reference.getName() + " type " + indicator);
    }

    private void apply(DatabaseMapping mapping, Element element, Object object) throws Exception {
        if (mapping instanceof DirectToFieldMapping) {
            for (Element e : at(element, ((DirectToFieldMapping) mapping).getFieldName())) {
                Method setter = method(object.getClass(), mapping);
                Class param = setter.getParameterTypes()[0];
                String text = e.getTextContent().trim();
                setter.invoke(object, param == Class.class ? loadClass(text) : text);
            }
        } else if (mapping instanceof SDKAggregateCollectionMapping) {
            SDKAggregateCollectionMapping collection = (SDKAggregateCollectionMapping) mapping;
            for (Element e : at(element, collection.getFieldName())) {
                method(object.getClass(), mapping).invoke(object, readObject(e, collection.getReferenceClass()));
            }
        }
    }

    private Class loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name, false, loader);
    }

    private static Method method(Class c, DatabaseMapping mapping) {
        String name = mapping.getSetMethodName();
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
                return m;
            }
        }
        throw new IllegalStateException("No method " + name + " on " + c.getName());
    }

    private static List<Element> at(Element element, String path) {
        List<Element> current = new ArrayList<Element>();
        current.add(element);
        for (String step : path.split("/")) {
            List<Element> next = new ArrayList<Element>();
            for (Element e : current) {
                for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n.getNodeType() == Node.ELEMENT_NODE && step.equals(n.getLocalName())) {
                        next.add((Element) n);
                    }
                }
            }
            current = next;
        }
        return current;
    }

    private static Element first(Element element, String name) {
        List<Element> list = at(element, name);
        return list.isEmpty() ? null : list.get(0);
    }
}
