/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.mappings.foundation;

import oracle.toplink.mappings.DatabaseMapping;

/** An attribute held directly in one field, with the Java type (classification) of the attribute. */
public abstract class AbstractDirectMapping extends DatabaseMapping {
    private String fieldName;
    private Class attributeClassification;
    private String attributeClassificationName;

    public String getFieldName() { return fieldName; }
    public void setFieldName(String fieldName) { this.fieldName = fieldName; }
    public boolean isAbstractDirectMapping() { return true; }
    public Class getAttributeClassification() { return attributeClassification; }

    public void setAttributeClassification(Class attributeClassification) {
        this.attributeClassification = attributeClassification;
    }

    public String getAttributeClassificationName() { return attributeClassificationName; }
    public void setAttributeClassificationName(String name) { this.attributeClassificationName = name; }
}
