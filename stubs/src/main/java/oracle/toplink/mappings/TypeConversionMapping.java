/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.mappings;

/** A direct mapping whose column holds another type (the field classification) than the attribute. */
public class TypeConversionMapping extends DirectToFieldMapping {
    private Class fieldClassification;

    public Class getFieldClassification() { return fieldClassification; }
    public void setFieldClassification(Class fieldClassification) { this.fieldClassification = fieldClassification; }
}
