/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.descriptors;

import java.util.LinkedHashMap;
import java.util.Map;

/** A descriptor's place in a class hierarchy: its parent class and the indicator values that name its subclasses. */
public class InheritancePolicy {
    private Class parentClass;
    private boolean useClassNameAsIndicator = true;
    private final Map<Object, Class> classIndicators = new LinkedHashMap<Object, Class>();

    public Class getParentClass() { return parentClass; }
    public void setParentClass(Class parentClass) { this.parentClass = parentClass; }
    public void dontUseClassNameAsIndicator() { useClassNameAsIndicator = false; }
    public boolean shouldUseClassNameAsIndicator() { return useClassNameAsIndicator; }
    public void addClassIndicator(Class childClass, Object value) { classIndicators.put(value, childClass); }
    public Map<Object, Class> getClassIndicatorMapping() { return classIndicators; }
}
