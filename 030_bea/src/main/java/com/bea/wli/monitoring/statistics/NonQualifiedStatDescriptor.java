/*
 * Serializable descriptor naming a statistic by kind and name, optionally with a provider id and a
 * callback object. Both constructors reject a null type or name, so equals and hashCode can
 * dereference both without checks. Only name and type take part in equality and hashing. Two
 * descriptors that differ just in provider or callback are therefore equal and act as the same map
 * key.
 */
package com.bea.wli.monitoring.statistics;

import com.bea.wli.monitoring.StatisticType;

import java.io.Serializable;

public class NonQualifiedStatDescriptor implements Serializable {

    private final StatisticType type;
    private final String statName;
    /**
     * Package-private, so code in this package can read these directly. The two-argument
     * constructor leaves both null.
     */
    final String providerId;
    final Object callBackObject;

    public NonQualifiedStatDescriptor(StatisticType type, String statName) {
        if (type == null) {
            throw new IllegalArgumentException("null statistic type");
        }
        if (statName == null) {
            throw new IllegalArgumentException("null statistic name");
        }
        this.type = type;
        this.statName = statName;

        providerId = null;
        callBackObject = null;
    }

    public NonQualifiedStatDescriptor(StatisticType type, String statName, String providerId, Object callBackObject) {
        if (type == null) {
            throw new IllegalArgumentException("null statistic type");
        }
        if (statName == null) {
            throw new IllegalArgumentException("null statistic name");
        }
        // A null callback is allowed. A non-null one must be Serializable because it is a
        // non-transient field written along with the descriptor.
        if (callBackObject != null && !(callBackObject instanceof Serializable)) {
            throw new IllegalArgumentException("The call back object must be serializable");
        }
        this.type = type;
        this.statName = statName;
        this.providerId = providerId;
        this.callBackObject = callBackObject;
    }

    public StatisticType getType() {
        return type;
    }

    public String getStatName() {
        return statName;
    }

    public String getProviderId() {
        return providerId;
    }

    public Object getCallBackObject() {
        return callBackObject;
    }


    /**
     * Returns true if the <code>obj</code> is an {@link com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor}
     * with the same name and type.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonQualifiedStatDescriptor)) return false;

        final NonQualifiedStatDescriptor nonQualifiedStatDescriptor = (NonQualifiedStatDescriptor) o;

        // statName is compared before type. Both are non-null by construction, so neither
        // comparison can throw.
        if (!statName.equals(nonQualifiedStatDescriptor.statName)) return false;
        if (!type.equals(nonQualifiedStatDescriptor.type)) return false;

        return true;
    }

    public int hashCode() {
        int result;
        // Hashes the constant's name rather than the enum itself. An enum's own hashCode is
        // identity-based and can change between runs, while a String hash is fixed. The result is
        // 29 × hash(type name) + hash(statName), matching the two fields equals compares.
        result = type.name().hashCode();
        result = 29 * result + statName.hashCode();
        return result;
    }

    public String toString() {
        // For example, type COUNT and name "x" give (NonQualifiedStatDescriptor "x" COUNT).
        return "(NonQualifiedStatDescriptor \"" + statName + "\" " + type + ')';
    }
}
