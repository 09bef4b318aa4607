/*
 * Converts between the XMLBeans customization schema elements and the in-memory Customization
 * objects, in both directions. Reading starts at getCustomizations, which passes each element to
 * getCustomization; that picks a private converter by runtime subtype, and the converters turn
 * resource and location elements into Ref values by splitting their paths on "/". Writing runs the
 * reverse path from getCustomizationsDocument through getCustomizationType, where getRefType picks
 * a domain, location or resource element from the kind of Ref. A subtype that no branch recognises
 * becomes null in either direction. The only shared state is the static type loader.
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

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * Helper class for performing conversions between Customization objects and CustomizationType xmlobjects
 */
public class CustomizationHelper {

    /**
     * Union of the type systems of the schema types this class reads or writes, so one loader can
     * resolve any of them.
     */
    static SchemaTypeLoader CUSTOMIZATIONS_TYPE_LOADER = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {
        CustomizationsDocument.type.getTypeSystem(),
        CustomizationsType.type.getTypeSystem(),
        CustomizationType.type.getTypeSystem(),
        EnvValueCustomizationType.type.getTypeSystem(),
        FindAndReplaceCustomizationType.type.getTypeSystem(),
        ReferenceCustomizationType.type.getTypeSystem(),
        EnvValueQueryType.type.getTypeSystem(),
        ResourceRefType.type.getTypeSystem(),        
        LocationRefType.type.getTypeSystem(), 
        RefType.type.getTypeSystem(),
        QualifiedEnvValueType.type.getTypeSystem(),
        ReferenceMapType.type.getTypeSystem(),
        LocationType.type.getTypeSystem(),
        XmlString.type.getTypeSystem()
        });

    /**
     * Return List<Customization> from the Customization element in the customization file.
     */
    public static List<Customization> getCustomizations(CustomizationsDocument cd) {
        // Output keeps document order, and an element of an unrecognised subtype adds a null entry
        // rather than being skipped.
        List<Customization> customizations = new ArrayList<Customization>();
        CustomizationsType ctd = cd.getCustomizations();
        for (CustomizationType ct : ctd.getCustomizationArray()) {
            customizations.add(getCustomization(ct));
        }
        return customizations;
    }
    
    /**
     * Dispatches on the concrete generated subtype and returns null when ct matches none of the
     * three, for example a plain CustomizationType.
     */
    public static Customization getCustomization(CustomizationType ct) {
        Customization customization = null;
        if (ct instanceof EnvValueCustomizationType) {
            customization = getEnvValueCustomization((EnvValueCustomizationType)ct);
        } else if (ct instanceof FindAndReplaceCustomizationType) {
            customization = getFindAndReplaceCustomization((FindAndReplaceCustomizationType)ct);
        } else if (ct instanceof ReferenceCustomizationType) {
            customization = getReferenceCustomization((ReferenceCustomizationType)ct);
        }
        return customization;
    }

    private static EnvValueCustomization getEnvValueCustomization(EnvValueCustomizationType evct) {
        // Assignments are converted one by one in document order, so the resulting list has the
        // same order as the XML.
        QualifiedEnvValueType[] qevts = evct.getEnvValueAssignmentsArray();
        List<QualifiedEnvValue> qevs = new ArrayList<QualifiedEnvValue>();
        for (QualifiedEnvValueType qevt : qevts) {
            qevs.add(getQualifiedEnvValue(qevt));
        }

        return new EnvValueCustomization(evct.getDescription(), qevs);
    }

    private static FindAndReplaceCustomization getFindAndReplaceCustomization(FindAndReplaceCustomizationType fact) {
        // Only the query needs converting; the description and replacement strings are passed
        // through unchanged.
        EnvValueQuery eqv = getEnvValueQuery(fact.getQuery());
        return new FindAndReplaceCustomization(fact.getDescription(),
            eqv, fact.getReplacement());
    }

    private static ReferenceCustomization getReferenceCustomization(ReferenceCustomizationType rct) {
        RefType[] rtrts = rct.getRefsToBeConsideredArray();
        // Collected into a set, so duplicate refs in the XML collapse into one target.
        Set<Ref> refs = new HashSet<Ref>();
        for (RefType rtrt : rtrts) {
            refs.add(getRef(rtrt));
        }
        ReferenceMapType[] rmts = rct.getExternalReferenceMapArray();
        // Both sides of each mapping are read as resource refs; if two entries share the same old
        // ref, the later one overwrites the earlier.
        Map<Ref, Ref> rmps = new HashMap<Ref, Ref>();
        for (ReferenceMapType rmt : rmts) {
            ResourceRefType orrt = rmt.getOldRef();
            ResourceRefType nrrt = rmt.getNewRef();
            Ref ourr = getResourceRef(orrt);
            Ref unrr = getResourceRef(nrrt);
            rmps.put(ourr, unrr);
        }
        String desc = rct.getDescription();
        return new ReferenceCustomization(refs, desc, rmps);

    }

    private static QualifiedEnvValue getQualifiedEnvValue(QualifiedEnvValueType qevt) {
        Ref owner = getResourceRef(qevt.getOwner());
        XmlObject value = qevt.getValue();
        // Simple XML values are stored as their text, so an XmlString holding "30" becomes the
        // String "30"; complex content stays an XmlObject.
        Object envVal = value;
        if (value instanceof XmlAnySimpleType) {
            envVal = ((XmlAnySimpleType)value).getStringValue();
        }
        return new QualifiedEnvValue(owner, qevt.getEnvValueType(), qevt.getLocation(), envVal);
    }

    private static EnvValueQuery getEnvValueQuery(EnvValueQueryType evqt) {
        String[] rtst = evqt.getResourceTypesArray();
        // Unlike the env value types below, an absent resource type list stays an empty set rather
        // than null.
        Set<String> rtSet = new HashSet<String>(Arrays.asList(rtst));
        String[] envtst = evqt.getEnvValueTypesArray();
        Set<String> envtSet = new HashSet<String>(Arrays.asList(envtst));
        if (envtSet.size() == 0) {
            // If no list is specified, default to search all environment value types.
            envtSet = null;
        }
        // An absent list of refs to search yields an empty set, not null.
        RefType[] rtst2 = evqt.getRefsToSearchArray();
        Set<Ref> rtSet2 = new HashSet<Ref>();
        for (RefType rt : rtst2) {
            rtSet2.add(getRef(rt));
        }
        return new EnvValueQuery(rtSet, envtSet, rtSet2, evqt.getIncludeOnlyModifiedResources(), evqt.getSearchString(),
                evqt.getIsCompleteMatch());
    }

    /**
     * Any element that is neither a resource nor a location ref, such as a bare RefType, is read
     * as the domain.
     */
    private static Ref getRef(RefType rtrt) {
        if (rtrt instanceof ResourceRefType) {
            return getResourceRef((ResourceRefType)rtrt);
        } else if (rtrt instanceof LocationRefType) {
            return getLocationRef((LocationRefType)rtrt);
        } else {
            return Ref.DOMAIN;
        }
    }

    private static Ref getResourceRef(ResourceRefType rrt) {
        String rpath = rrt.getPath();
        // A path "a/b/c" becomes the name parts ["a", "b", "c"]; String.split drops trailing empty
        // parts, so "a/b/" gives ["a", "b"].
        String[] rn = rpath.split("/");
        return new Ref(rrt.getType(), rn);
    }

    private static Ref getLocationRef(LocationRefType lrt) {
        String rpath = lrt.getPath();
        String[] rn = rpath.split("/");
        // The location type enum is turned into its string form so location and resource refs are
        // built with the same Ref constructor.
        return new Ref(lrt.getType().toString(), rn);
    }

    /**
     * Given a list of Customizations, return the CustomizationDocument object that represents this
     * list.
     */
    public static CustomizationsDocument getCustomizationsDocument(List<Customization> customizations) throws XmlException {
        // Every customization is converted before the document is created, so an XmlException from
        // any entry aborts the whole call.
        Collection<CustomizationType> customizationTypes = new ArrayList<CustomizationType>();
        for (Customization cust : customizations) {
            customizationTypes.add(getCustomizationType(cust));
        }
        CustomizationsDocument cd = CustomizationsDocument.Factory.newInstance();
        CustomizationsType ctd = CustomizationsType.Factory.newInstance();
        ctd.setCustomizationArray(customizationTypes.toArray(new CustomizationType[customizationTypes.size()]));
        cd.setCustomizations(ctd);
        return cd;
    }

    /**
     * Mirror of getCustomization: picks the converter by runtime class and returns null for any
     * other Customization subclass.
     */
    public static CustomizationType getCustomizationType(Customization cust) throws XmlException {
        CustomizationType customizationType = null;
        if (cust instanceof EnvValueCustomization) {
            customizationType = getEnvValueCustomizationType((EnvValueCustomization)cust);
        } else if (cust instanceof FindAndReplaceCustomization) {
            customizationType = getFindAndReplaceCustomizationType((FindAndReplaceCustomization)cust);
        } else if (cust instanceof ReferenceCustomization) {
            customizationType = getReferenceCustomizationType((ReferenceCustomization)cust);
        }
        return customizationType;
    }

    private static EnvValueCustomizationType getEnvValueCustomizationType(
        EnvValueCustomization envValCust) throws XmlException {
        // Converting each value can throw XmlException when an XmlObject value is reparsed.
        List<QualifiedEnvValue> qevs = envValCust.getEnvValues();
        List<QualifiedEnvValueType> qevtscol = new ArrayList<QualifiedEnvValueType>();
        for (QualifiedEnvValue qev : qevs) {
            qevtscol.add(getQualifiedEnvValueType(qev));
        }
        QualifiedEnvValueType[] qevts = qevtscol.toArray(new QualifiedEnvValueType[qevtscol.size()]);
        EnvValueCustomizationType evct = EnvValueCustomizationType.Factory.newInstance();
        evct.setEnvValueAssignmentsArray(qevts);
        evct.setDescription(envValCust.getDescription());
        return evct;
    }

    private static FindAndReplaceCustomizationType getFindAndReplaceCustomizationType(
        FindAndReplaceCustomization foundcust) {
        FindAndReplaceCustomizationType farct = FindAndReplaceCustomizationType.Factory.newInstance();
        farct.setDescription(foundcust.getDescription());
        farct.setQuery(getEnvValueQueryType(foundcust.getQuery()));
        farct.setReplacement(foundcust.getReplacement());
        return farct;
    }

    private static ReferenceCustomizationType getReferenceCustomizationType(ReferenceCustomization refcust) {
        ReferenceCustomizationType refcuttype = ReferenceCustomizationType.Factory.newInstance();
        refcuttype.setDescription(refcust.getDescription());
        Map<Ref, Ref> ourStoogeRef = refcust.getMapping();
        // The array is sized from the map and filled by a running index; entry order follows the
        // map's iteration order, so it is not fixed.
        ReferenceMapType[] rmts = new ReferenceMapType[ourStoogeRef.size()];
        int index = 0;
        for (Ref key : ourStoogeRef.keySet()) {
            Ref newref = ourStoogeRef.get(key);
            ReferenceMapType rmt = ReferenceMapType.Factory.newInstance();
            // Both sides are always written as resource refs, matching how
            // getReferenceCustomization reads them back.
            rmt.setOldRef(getResourceRefType(key));
            rmt.setNewRef(getResourceRefType(newref));
            rmts[index++] = rmt;
        }
        refcuttype.setExternalReferenceMapArray(rmts);
        
        Set<Ref> refsToConsider = refcust.getTargets();
        // Targets may be domain, location or resource refs, so each goes through getRefType to get
        // the matching element kind.
        RefType[] rtrt = new RefType[refsToConsider.size()];
        int i = 0;
        for (Ref r : refsToConsider) {
            rtrt[i++] = getRefType(r);
        }
        refcuttype.setRefsToBeConsideredArray(rtrt);
        return refcuttype;
    }

    private static EnvValueQueryType getEnvValueQueryType(EnvValueQuery evq) {
        EnvValueQueryType evqt = EnvValueQueryType.Factory.newInstance();
        Set<String> types = evq.getEnvValueTypes();
        // A null or empty type set leaves the element out; reading it back turns the empty list
        // into null, so both mean all env value types.
        if (types != null) {
            if (types.size() != 0) {
                evqt.setEnvValueTypesArray(types.toArray(new String[types.size()]));
            }
        }
        Set<String> rtset = evq.getResourceTypes();
        // Left out when null or empty; on reading it back becomes an empty set.
        if (rtset != null) {
            if (rtset.size() != 0) {
                evqt.setResourceTypesArray(rtset.toArray(new String[rtset.size()]));
            }
        }
        evqt.setSearchString(evq.getSearchString());
        evqt.setIncludeOnlyModifiedResources(evq.isIncludeOnlyModifiedResources());
        evqt.setIsCompleteMatch(evq.isCompleteMatch());
        Set<Ref> refs = evq.getRefsToSearch();
        // Left out when null or empty; on reading it back becomes an empty set.
        if (refs != null) {
            if (refs.size() != 0) {
                RefType[] rts = new RefType[refs.size()];
                int i = 0;
                for (Ref ref : refs) {
                    rts[i++] = getRefType(ref);
                }
                evqt.setRefsToSearchArray(rts);
            }
        }
        return evqt;
    }

    private static QualifiedEnvValueType getQualifiedEnvValueType(QualifiedEnvValue envValue) throws XmlException {
        QualifiedEnvValueType qevt = QualifiedEnvValueType.Factory.newInstance();
        qevt.setEnvValueType(envValue.getEnvValueType());
        qevt.setLocation(envValue.getLocation());
        qevt.setOwner(getResourceRefType(envValue.getOwner()));
        // An XmlObject value is written out with toString and reparsed into a new XmlObject, which
        // can throw XmlException. Any other value is stored as an XmlString of its toString, so an
        // Integer 30 reads back as the String "30".
        if (envValue.getValue() instanceof XmlObject) {
            qevt.setValue(XmlObject.Factory.parse(envValue.getValue().toString()));
        } else {
            XmlString xsstr = XmlString.Factory.newInstance();
            xsstr.setStringValue(envValue.getValue().toString());
            qevt.setValue(xsstr);
        }
        return qevt;
    }

    private static RefType getRefType(Ref r) {
        RefType rt = null;
        // A domain ref becomes a bare RefType with no type or path, projects and folders become
        // location refs, and everything else becomes a resource ref.
        if (r.isDomainRef()) {
            rt = RefType.Factory.newInstance();
        } else if (r.isProjectRef() || r.isFolderRef()) {
            rt = getLocationRefType(r);
        } else {
            rt = getResourceRefType(r);
        }
        return rt;
    }

    private static LocationRefType getLocationRefType(Ref r) {
        LocationRefType lrt = LocationRefType.Factory.newInstance();
        lrt.setType(LocationType.Enum.forString(r.getTypeId()));
        // The full name is written as the path, which the reading side splits on "/" to rebuild
        // the name parts.
        lrt.setPath(r.getFullName());
        return lrt;
    }

    private static ResourceRefType getResourceRefType(Ref r) {
        ResourceRefType rrt = ResourceRefType.Factory.newInstance();
        rrt.setType(r.getTypeId());
        rrt.setPath(r.getFullName());
        return rrt;
    }
}
