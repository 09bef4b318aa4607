/*
 * Stand-in for com.bea.compiler.feature.IPropertyInfoFeature: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.feature;

public interface IPropertyInfoFeature extends IFeature {
    /** a property's value type as shown in the property editor */
    interface IPropertyType {
    }

    /** creates the property value types */
    abstract class TypeFactory {
        private static TypeFactory factory;

        public static TypeFactory get() {
            return factory;
        }

        public static void set(TypeFactory f) {
            factory = f;
        }

        public abstract IPropertyType createTextType(int maxLength);
        public abstract IPropertyType createTextLongType(int maxLength);
        public abstract IPropertyType createBooleanType();
        public abstract IPropertyType createEnumerationType(java.util.List values);
    }
}
