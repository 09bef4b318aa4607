/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.descriptors;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import oracle.toplink.mappings.DatabaseMapping;

/** How one class maps: its class, tables, primary key fields and attribute mappings. */
public class ClassDescriptor {
    private Class javaClass;
    private String javaClassName;
    private final List<String> tableNames = new ArrayList<String>();
    private final List<String> primaryKeyFieldNames = new ArrayList<String>();
    private final Vector mappings = new Vector();
    private InheritancePolicy inheritancePolicy;
    private boolean aggregate;

    public Class getJavaClass() { return javaClass; }
    public void setJavaClass(Class javaClass) { this.javaClass = javaClass; this.javaClassName = javaClass.getName(); }
    public String getJavaClassName() { return javaClassName; }
    public void setJavaClassName(String javaClassName) { this.javaClassName = javaClassName; }
    public List<String> getTableNames() { return tableNames; }
    public void addTableName(String tableName) { tableNames.add(tableName); }
    public List<String> getPrimaryKeyFieldNames() { return primaryKeyFieldNames; }
    public void addPrimaryKeyFieldName(String fieldName) { primaryKeyFieldNames.add(fieldName); }
    public Vector getMappings() { return mappings; }

    public DatabaseMapping addMapping(DatabaseMapping mapping) {
        mappings.addElement(mapping);
        return mapping;
    }

    public boolean hasInheritance() { return inheritancePolicy != null; }

    public InheritancePolicy getInheritancePolicy() {
        if (inheritancePolicy == null) {
            inheritancePolicy = new InheritancePolicy();
        }
        return inheritancePolicy;
    }

    public void descriptorIsAggregate() { aggregate = true; }
    public boolean isAggregateDescriptor() { return aggregate; }
}
