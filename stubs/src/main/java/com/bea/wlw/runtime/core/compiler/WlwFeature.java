/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.WlwFeature: part of the maker's build-time runtime compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.core.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.feature.IPropertyInfoFeature;
import com.bea.compiler.info.*;
import com.bea.language.Context;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.*;
import java.util.*;

public class WlwFeature {
    /** an annotation tag that a file may carry: name, prefix and how often it may occur */
    public static class FeatureTag {
        private final String name;
        private final String prefix;
        private final int minOccurs;
        private final int maxOccurs;
        private final Map attributes = new LinkedHashMap();

        public FeatureTag(String name, String prefix, int minOccurs, int maxOccurs) {
            this.name = name;
            this.prefix = prefix;
            this.minOccurs = minOccurs;
            this.maxOccurs = maxOccurs;
        }

        public String getName() { return name; }
        public String getPrefix() { return prefix; }
        public int getMinOccurs() { return minOccurs; }
        public int getMaxOccurs() { return maxOccurs; }

        public void addAttribute(FeatureAttribute attribute) {
            attributes.put(attribute.getName(), attribute);
        }

        public void removeAttribute(String attributeName) {
            attributes.remove(attributeName);
        }

        public Collection getAttributes() {
            return attributes.values();
        }
    }

    /** an attribute of a tag: name, default, whether required, value type and editor type */
    public static class FeatureAttribute {
        private final String name;
        private final Object defaultValue;
        private final boolean required;
        private final IContentType type;
        private final int atomicTypeCode;
        private final IPropertyInfoFeature.IPropertyType propertyType;

        public FeatureAttribute(String name, Object defaultValue, boolean required, IContentType type,
                                IPropertyInfoFeature.IPropertyType propertyType) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.required = required;
            this.type = type;
            this.atomicTypeCode = -1;
            this.propertyType = propertyType;
        }

        /** an attribute of a built-in atomic schema type, by its type code */
        public FeatureAttribute(String name, Object defaultValue, boolean required, int atomicTypeCode,
                                IPropertyInfoFeature.IPropertyType propertyType) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.required = required;
            this.type = null;
            this.atomicTypeCode = atomicTypeCode;
            this.propertyType = propertyType;
        }

        public String getName() { return name; }
        public Object getDefaultValue() { return defaultValue; }
        public boolean isRequired() { return required; }
        public IContentType getType() { return type; }
        public int getAtomicTypeCode() { return atomicTypeCode; }
        public IPropertyInfoFeature.IPropertyType getPropertyType() { return propertyType; }
    }

    /** the properties a checker reports about a service or method */
    public static class FeatureDescription implements Cloneable {
        private Map properties = new LinkedHashMap();

        public void addProperty(String name, Object value) {
            properties.put(name, value);
        }

        public Object getProperty(String name) {
            return properties.get(name);
        }

        public Object clone() {
            try {
                FeatureDescription copy = (FeatureDescription) super.clone();
                copy.properties = new LinkedHashMap(properties);
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new InternalError(e.toString());
            }
        }
    }
}
