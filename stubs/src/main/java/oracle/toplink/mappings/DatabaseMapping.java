/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.mappings;

/** How one attribute of a class maps. A mapping of a kind this stand-in does not model keeps its kind's name. */
public class DatabaseMapping {
    private String attributeName;
    private String getMethodName;
    private String setMethodName;
    private String mappingType;

    public String getAttributeName() { return attributeName; }
    public void setAttributeName(String attributeName) { this.attributeName = attributeName; }
    public String getGetMethodName() { return getMethodName; }
    public void setGetMethodName(String name) { this.getMethodName = name; }
    public String getSetMethodName() { return setMethodName; }
    public void setSetMethodName(String name) { this.setMethodName = name; }
    public String getMappingType() { return mappingType; }
    public void setMappingType(String mappingType) { this.mappingType = mappingType; }
    public boolean isAbstractDirectMapping() { return false; }
    public Class getAttributeClassification() { return null; }
}
