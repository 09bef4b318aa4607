/*
 * Holds one environment value, with its type, where it sits (location) and the value itself,
 * without naming the resource that owns it. isSameEnvVariable identifies the variable by type and
 * location alone, while equals also compares values, leniently for XML and by text otherwise;
 * hashCode uses only what both rules agree on, so equal objects hash alike.
 */
package com.bea.wli.config.env;

import com.bea.wli.sb.util.XBeanUtils;

import java.io.Serializable;

import org.apache.xmlbeans.XmlObject;

public class NonQualifiedEnvValue
        implements Serializable {
    public static final long serialVersionUID = 1L;
    private final String envValueType;
    private final String location;
    private final Object value;

    public NonQualifiedEnvValue(String envValueType, String location, Object value) {
        // The type is required because isSameEnvVariable, equals and hashCode dereference it
        // without a null check.
        if (envValueType == null) {
            throw new IllegalArgumentException("envValueType is null");
        }
        this.envValueType = envValueType;
        this.location = location;
        this.value = value;
    }

    public NonQualifiedEnvValue(NonQualifiedEnvValue other) {
        // The new instance shares the other's value object rather than cloning it.
        this(other.envValueType, other.location, other.value);
    }


    public String getLocation() {
        return this.location;
    }

    public Object getValue() {
        return this.value;
    }

    public String getEnvValueType() {
        return this.envValueType;
    }

    /**
     * Ignores the value, so two entries for the same variable holding different settings still
     * count as the same.
     */
    public boolean isSameEnvVariable(NonQualifiedEnvValue nqEnvValue) {
        if (this.envValueType.equals(nqEnvValue.envValueType)) {
            return (this.location == null) ? nqEnvValue.location == null : this.location.equals(nqEnvValue.location);
        }
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonQualifiedEnvValue)) {
            return false;
        }
        NonQualifiedEnvValue nonQualifiedEnvValue = (NonQualifiedEnvValue) o;
        if (!this.envValueType.equals(nonQualifiedEnvValue.envValueType)) {
            return false;
        }
        if (this.location != null) {
            if (!this.location.equals(nonQualifiedEnvValue.location)) {
                return false;
            }
        } else if (nonQualifiedEnvValue.location != null) {
            return false;
        }
        // Only when both values are XmlObject is the lenient XML comparison used, and its result
        // decides equality outright.
        if (this.value != null && nonQualifiedEnvValue.value != null && this.value instanceof XmlObject && nonQualifiedEnvValue.value instanceof XmlObject) {
            XmlObject otherXmlValue = (XmlObject) nonQualifiedEnvValue.value;
            XmlObject xmlValue = (XmlObject) this.value;
            return XBeanUtils.lenientlyCompare(xmlValue, otherXmlValue, null, null);
        }
        if (this.value != null) {
            // Other values compare by text, so Integer 5 equals String "5" because both render as
            // "5".
            if (!this.value.toString().equals((nonQualifiedEnvValue.value == null) ? null : nonQualifiedEnvValue.value.toString())) {
                return false;
            }
        } else if (nonQualifiedEnvValue.value != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.envValueType.hashCode();
        result = 29 * result + ((this.location != null) ? this.location.hashCode() : 0);
        // equals compares values leniently as XML or by toString(), so only nullness of the value is hashed.
        result = 29 * result + ((this.value != null) ? 1 : 0);
        return result;
    }
}
