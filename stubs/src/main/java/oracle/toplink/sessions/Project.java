/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.sessions;

import java.util.LinkedHashMap;
import java.util.Map;
import oracle.toplink.descriptors.ClassDescriptor;

/** A mapping project: its name and the descriptors of its classes, by class name. */
public class Project {
    private String name;
    private final Map descriptors = new LinkedHashMap();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Map getDescriptors() { return descriptors; }

    public void addDescriptor(ClassDescriptor descriptor) {
        // Keyed by class name here; the real library keys descriptors by Java class.
        descriptors.put(descriptor.getJavaClassName(), descriptor);
    }
}
