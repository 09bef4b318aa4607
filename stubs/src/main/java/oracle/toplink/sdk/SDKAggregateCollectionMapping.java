/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.sdk;

import oracle.toplink.mappings.DatabaseMapping;

/** A collection attribute whose elements are stored inside the owner's record, each as a record of the reference class. */
public class SDKAggregateCollectionMapping extends DatabaseMapping {
    private String fieldName;
    private Class referenceClass;

    public String getFieldName() { return fieldName; }
    public void setFieldName(String fieldName) { this.fieldName = fieldName; }
    public Class getReferenceClass() { return referenceClass; }
    public void setReferenceClass(Class referenceClass) { this.referenceClass = referenceClass; }
}
