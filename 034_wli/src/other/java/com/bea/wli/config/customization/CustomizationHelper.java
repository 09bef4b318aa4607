/*
 * Converts customizations between their XMLBeans document form and the Java Customization
 * subclasses, in both directions. Reading walks a CustomizationsDocument in order and dispatches
 * each entry by its XML subtype to a builder for env-value, find-and-replace or reference
 * customizations. Those builders turn ref, env-value and query elements into Ref,
 * QualifiedEnvValue and EnvValueQuery objects. Writing mirrors this by dispatching on the Java
 * subclass and building new XML objects. All methods are static and share no state, and the reader
 * and writer pair up element for element, with empty sets and simple values normalized as noted
 * below.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
import com.bea.wli.config.customizations.CustomizationType;
import com.bea.wli.config.customizations.CustomizationsDocument;
import com.bea.wli.config.customizations.CustomizationsType;
import com.bea.wli.config.customizations.EnvValueCustomizationType;
import com.bea.wli.config.customizations.FindAndReplaceCustomizationType;
import com.bea.wli.config.customizations.ReferenceCustomizationType;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.QualifiedEnvValue;
import com.bea.wli.config.xmltypes.EnvValueQueryType;
import com.bea.wli.config.xmltypes.LocationRefType;
import com.bea.wli.config.xmltypes.LocationType;
import com.bea.wli.config.xmltypes.QualifiedEnvValueType;
import com.bea.wli.config.xmltypes.RefType;
import com.bea.wli.config.xmltypes.ReferenceMapType;
import com.bea.wli.config.xmltypes.ResourceRefType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

public class CustomizationHelper {

    /**
     * The result keeps the document's order, with one element per entry; an entry whose subtype
     * getCustomization does not recognize is added as null.
     */
    public static List<Customization> getCustomizations(CustomizationsDocument customizationsDocument) {
        List<Customization> custs = new ArrayList<Customization>();
        CustomizationsType custsType = customizationsDocument.getCustomizations();
        CustomizationType[] customizationArray = custsType.getCustomizationArray();
        for (CustomizationType customizationType : customizationArray) {
            Customization cust = getCustomization(customizationType);
            custs.add(cust);
        }
        return custs;
    }

    /**
     * Dispatches on the concrete XMLBeans subtype; when none of the three matches, null is
     * returned instead of an exception.
     */
    public static Customization getCustomization(CustomizationType customizationType) {
        Customization cust = null;
        if (customizationType instanceof EnvValueCustomizationType) {
            cust = getEnvValueCustomization((EnvValueCustomizationType)customizationType);
        } else if (customizationType instanceof FindAndReplaceCustomizationType) {
            cust = getFindAndReplaceCustomization((FindAndReplaceCustomizationType)customizationType);
        } else if (customizationType instanceof ReferenceCustomizationType) {
            cust = getReferenceCustomization((ReferenceCustomizationType)customizationType);
        }
        return cust;
    }

    private static EnvValueCustomization getEnvValueCustomization(EnvValueCustomizationType envValueCustomizationType) {
        QualifiedEnvValueType[] envValueAssignmentsArray = envValueCustomizationType.getEnvValueAssignmentsArray();
        List<QualifiedEnvValue> envValues = new ArrayList<QualifiedEnvValue>();
        // Each assignment becomes one QualifiedEnvValue in the same order; an element with no
        // assignments gives an empty list, which the constructor accepts.
        for (QualifiedEnvValueType qualifiedEnvValueType : envValueAssignmentsArray) {
            QualifiedEnvValue envValue = getQualifiedEnvValue(qualifiedEnvValueType);
            envValues.add(envValue);
        }
        EnvValueCustomization cust = new EnvValueCustomization(envValueCustomizationType.getDescription(), envValues);
        return cust;
    }

    private static FindAndReplaceCustomization getFindAndReplaceCustomization(FindAndReplaceCustomizationType findAndReplaceCustomizationType) {
        EnvValueQueryType queryType = findAndReplaceCustomizationType.getQuery();
        EnvValueQuery query = getEnvValueQuery(queryType);
        // The FindAndReplaceCustomization constructor rejects a null query or replacement, so both
        // must be present for this to succeed.
        FindAndReplaceCustomization cust = new FindAndReplaceCustomization(findAndReplaceCustomizationType.getDescription(), query, findAndReplaceCustomizationType.getReplacement());
        return cust;
    }

    private static ReferenceCustomization getReferenceCustomization(ReferenceCustomizationType referenceCustomizationType) {
        RefType[] refsToBeConsideredArray = referenceCustomizationType.getRefsToBeConsideredArray();
        // The set drops duplicate refs; with no refsToBeConsidered elements the targets are an
        // empty set, not null.
        Set<Ref> targets = new HashSet<Ref>();
        for (RefType refType : refsToBeConsideredArray) {
            Ref ref = getRef(refType);
            targets.add(ref);
        }
        ReferenceMapType[] externalReferenceMapArray = referenceCustomizationType.getExternalReferenceMapArray();
        Map<Ref, Ref> refMap = new HashMap<Ref, Ref>();
        for (ReferenceMapType referenceMapType : externalReferenceMapArray) {
            ResourceRefType oldRef = referenceMapType.getOldRef();
            ResourceRefType newRef = referenceMapType.getNewRef();
            // If the same old ref appears in two map entries, the later entry replaces the earlier
            // one.
            refMap.put(getResourceRef(oldRef), getResourceRef(newRef));
        }
        ReferenceCustomization cust = new ReferenceCustomization(targets, referenceCustomizationType.getDescription(), refMap);
        return cust;
    }

    private static QualifiedEnvValue getQualifiedEnvValue(QualifiedEnvValueType qualifiedEnvValueType) {
        Ref ref = getResourceRef(qualifiedEnvValueType.getOwner());
        XmlObject value = qualifiedEnvValueType.getValue();
        Object valueToSet = value;
        // Simple XML values such as strings are unwrapped to their string content, while complex
        // content stays an XmlObject; getQualifiedEnvValueType reverses this, so the String "abc"
        // is written as an XmlString and read back as the String "abc".
        if (value instanceof XmlAnySimpleType) {
            valueToSet = ((XmlAnySimpleType)value).getStringValue();
        }
        QualifiedEnvValue envValue = new QualifiedEnvValue(ref, qualifiedEnvValueType.getEnvValueType(), qualifiedEnvValueType.getLocation(), valueToSet);
        return envValue;
    }

    private static EnvValueQuery getEnvValueQuery(EnvValueQueryType queryType) {
        String[] resourceTypesArray = queryType.getResourceTypesArray();
        // Resource types stay an empty set when none are listed, while env-value types become null
        // when empty; the writer omits both when null or empty, so a null resource-type set reads
        // back as an empty one.
        Set<String> resTypes = new HashSet<String>(Arrays.asList(resourceTypesArray));
        String[] envValueTypesArray = queryType.getEnvValueTypesArray();
        Set<String> envValueTypes = new HashSet<String>(Arrays.asList(envValueTypesArray));
        // An empty env-value type set is handed to the query as null, not as an empty set.
        if (envValueTypes.size() == 0) {
            envValueTypes = null;
        }
        RefType[] refsToSearchArray = queryType.getRefsToSearchArray();
        // Refs to search are a new set here, possibly empty;
        // FindAndReplaceCustomization.getTargets treats an empty set like null and returns the
        // domain.
        Set<Ref> refsToSearch = new HashSet<Ref>();
        for (RefType refType : refsToSearchArray) {
            Ref ref = getRef(refType);
            refsToSearch.add(ref);
        }
        EnvValueQuery query = new EnvValueQuery(resTypes, envValueTypes, refsToSearch, queryType.getIncludeOnlyModifiedResources(), queryType.getSearchString(), queryType.getIsCompleteMatch());
        return query;
    }

    private static Ref getRef(RefType refType) {
        // ResourceRefType is tested first; any other RefType, including the bare element
        // getRefType writes for the domain, falls through to Ref.DOMAIN.
        if (refType instanceof ResourceRefType) {
            return getResourceRef((ResourceRefType)refType);
        } else if (refType instanceof LocationRefType) {
            return getLocationRef((LocationRefType)refType);
        }
        return Ref.DOMAIN;
    }

    private static Ref getResourceRef(ResourceRefType resourceRefType) {
        String path = resourceRefType.getPath();
        // The path is split on "/", so "a/b/c" gives the names a, b and c, passed to the Ref
        // constructor with the type id.
        String[] names = path.split("/");
        return new Ref(resourceRefType.getType(), names);
    }

    private static Ref getLocationRef(LocationRefType locationRefType) {
        String path = locationRefType.getPath();
        String[] names = path.split("/");
        // The location type is an XML enumeration, so its string form is used as the Ref type id.
        return new Ref(locationRefType.getType().toString(), names);
    }

    /***********************************************************************
     * The following routines support converting customizations to customization documents.
     ***********************************************************************/

    public static CustomizationsDocument getCustomizationsDocument(List<Customization> custs) throws XmlException {
        Collection<CustomizationType> custTypes = new ArrayList<CustomizationType>();
        // Each customization is converted in list order, and the array set on the document keeps
        // that order.
        for (Customization customization : custs) {
            CustomizationType custType = getCustomizationType(customization);
            custTypes.add(custType);
        }
        CustomizationsDocument custDoc = CustomizationsDocument.Factory.newInstance();
        CustomizationsType custsType = CustomizationsType.Factory.newInstance();
        CustomizationType[] custTypeArr = new CustomizationType[custTypes.size()];
        custTypeArr = custTypes.toArray(custTypeArr);
        custsType.setCustomizationArray(custTypeArr);
        custDoc.setCustomizations(custsType);
        return custDoc;
    }

    /**
     * Mirrors getCustomization by dispatching on the Java subclass and returning null for any
     * other subclass.
     */
    public static CustomizationType getCustomizationType(Customization customization) throws XmlException {
        CustomizationType custType = null;
        if (customization instanceof EnvValueCustomization) {
            custType = getEnvValueCustomizationType((EnvValueCustomization)customization);
        } else if (customization instanceof FindAndReplaceCustomization) {
            custType = getFindAndReplaceCustomizationType((FindAndReplaceCustomization)customization);
        } else if (customization instanceof ReferenceCustomization) {
            custType = getReferenceCustomizationType((ReferenceCustomization)customization);
        }
        return custType;
    }

    private static EnvValueCustomizationType getEnvValueCustomizationType(EnvValueCustomization envValueCustomization) throws XmlException {
        List<QualifiedEnvValue> envValues = envValueCustomization.getEnvValues();
        List<QualifiedEnvValueType> envValueTypes = new ArrayList<QualifiedEnvValueType>();
        // Values are converted in list order; the XmlException comes from reparsing XML values in
        // getQualifiedEnvValueType.
        for (QualifiedEnvValue envValue : envValues) {
            QualifiedEnvValueType envValueType = getQualifiedEnvValueType(envValue);
            envValueTypes.add(envValueType);
        }
        QualifiedEnvValueType[] envValueTypeArr = new QualifiedEnvValueType[envValueTypes.size()];
        envValueTypeArr = envValueTypes.toArray(envValueTypeArr);
        EnvValueCustomizationType custType = EnvValueCustomizationType.Factory.newInstance();
        custType.setEnvValueAssignmentsArray(envValueTypeArr);
        custType.setDescription(envValueCustomization.getDescription());
        return custType;
    }

    private static FindAndReplaceCustomizationType getFindAndReplaceCustomizationType(FindAndReplaceCustomization findAndReplaceCustomization) {
        FindAndReplaceCustomizationType custType = FindAndReplaceCustomizationType.Factory.newInstance();
        custType.setDescription(findAndReplaceCustomization.getDescription());
        // Only description, query and replacement are written; no separate targets are stored,
        // because FindAndReplaceCustomization derives them from the query's refs to search.
        EnvValueQueryType envValueQueryType = getEnvValueQueryType(findAndReplaceCustomization.getQuery());
        custType.setQuery(envValueQueryType);
        custType.setReplacement(findAndReplaceCustomization.getReplacement());
        return custType;
    }

    private static ReferenceCustomizationType getReferenceCustomizationType(ReferenceCustomization referenceCustomization) {
        ReferenceCustomizationType custType = ReferenceCustomizationType.Factory.newInstance();
        custType.setDescription(referenceCustomization.getDescription());
        Map<Ref, Ref> mapping = referenceCustomization.getMapping();
        // The array is sized to the map and filled by a running index in the map's iteration
        // order, which for a HashMap copy is unspecified, so mapping entries may be written in a
        // different order than they were read.
        ReferenceMapType[] refMapArr = new ReferenceMapType[mapping.size()];
        int i = 0;
        for (Ref oldRef : mapping.keySet()) {
            Ref newRef = mapping.get(oldRef);
            ReferenceMapType refMapType = ReferenceMapType.Factory.newInstance();
            // Both sides of each mapping are written as resource refs, matching the reader, which
            // reads old and new refs with getResourceRef.
            refMapType.setOldRef(getResourceRefType(oldRef));
            refMapType.setNewRef(getResourceRefType(newRef));
            refMapArr[i] = refMapType;
            i++;
        }
        custType.setExternalReferenceMapArray(refMapArr);
        Set<Ref> targets = referenceCustomization.getTargets();
        // Targets must be non-null here because their size is read; each goes through getRefType
        // so domain, location and resource refs keep their kinds.
        RefType[] refTypeArr = new RefType[targets.size()];
        i = 0;
        for (Ref ref : targets) {
            refTypeArr[i] = getRefType(ref);
            i++;
        }
        custType.setRefsToBeConsideredArray(refTypeArr);
        return custType;
    }

    private static EnvValueQueryType getEnvValueQueryType(EnvValueQuery query) {
        EnvValueQueryType queryType = EnvValueQueryType.Factory.newInstance();
        Set<String> envValueTypes = query.getEnvValueTypes();
        // Null or empty type sets are left out of the element; on reading, missing env-value types
        // become null and missing resource types an empty set.
        if (envValueTypes != null && envValueTypes.size() != 0) {
            String[] envValueTypeArr = new String[envValueTypes.size()];
            envValueTypeArr = envValueTypes.toArray(envValueTypeArr);
            queryType.setEnvValueTypesArray(envValueTypeArr);
        }
        Set<String> resourceTypes = query.getResourceTypes();
        if (resourceTypes != null && resourceTypes.size() != 0) {
            String[] resourceTypesArr = new String[resourceTypes.size()];
            resourceTypesArr = resourceTypes.toArray(resourceTypesArr);
            queryType.setResourceTypesArray(resourceTypesArr);
        }
        queryType.setSearchString(query.getSearchString());
        queryType.setIncludeOnlyModifiedResources(query.isIncludeOnlyModifiedResources());
        queryType.setIsCompleteMatch(query.isCompleteMatch());
        Set<Ref> refsToSearch = query.getRefsToSearch();
        // Refs to search are written only when present, each through getRefType so their kinds
        // survive being read back by getRef.
        if (refsToSearch != null && refsToSearch.size() != 0) {
            RefType[] refTypesArr = new RefType[refsToSearch.size()];
            int i = 0;
            for (Ref ref : refsToSearch) {
                refTypesArr[i] = getRefType(ref);
                i++;
            }
            queryType.setRefsToSearchArray(refTypesArr);
        }
        return queryType;
    }

    private static QualifiedEnvValueType getQualifiedEnvValueType(QualifiedEnvValue envValue) throws XmlException {
        QualifiedEnvValueType envValueType = QualifiedEnvValueType.Factory.newInstance();
        envValueType.setEnvValueType(envValue.getEnvValueType());
        envValueType.setLocation(envValue.getLocation());
        envValueType.setOwner(getResourceRefType(envValue.getOwner()));
        // XML values are written by parsing their text form into a new XmlObject; any other value,
        // such as a String or number, is stored as an XmlString of its toString, so the value must
        // be non-null.
        if (envValue.getValue() instanceof XmlObject) {
            XmlObject xmlObject = XmlObject.Factory.parse(envValue.getValue().toString());
            envValueType.setValue(xmlObject);
        } else {
            XmlString xmlString = XmlString.Factory.newInstance();
            xmlString.setStringValue(envValue.getValue().toString());
            envValueType.setValue(xmlString);
        }
        return envValueType;
    }

    private static RefType getRefType(Ref ref) {
        RefType refType = null;
        // A domain ref is written as a bare RefType with no type or path, which getRef reads back
        // as Ref.DOMAIN.
        if (ref.isDomainRef()) {
            refType = RefType.Factory.newInstance();
        } else if (ref.isProjectRef() || ref.isFolderRef()) {
            refType = getLocationRefType(ref);
        } else {
            refType = getResourceRefType(ref);
        }
        return refType;
    }

    private static LocationRefType getLocationRefType(Ref ref) {
        LocationRefType locationRefType = LocationRefType.Factory.newInstance();
        // The type id is matched to the location enumeration by its string value, and the full
        // name is stored as the path that getLocationRef splits on "/".
        locationRefType.setType(LocationType.Enum.forString(ref.getTypeId()));
        locationRefType.setPath(ref.getFullName());
        return locationRefType;
    }

    private static ResourceRefType getResourceRefType(Ref ref) {
        ResourceRefType resRefType = ResourceRefType.Factory.newInstance();
        // Type id and full name become the element's type and path; getResourceRef reverses this
        // by splitting the path on "/".
        resRefType.setType(ref.getTypeId());
        resRefType.setPath(ref.getFullName());
        return resRefType;
    }
}
