package com.bea.wli.config;

import com.bea.wli.common.messages.ConfigPublicLogger;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reference to a domain, project, folder or resource. A ref has a type id and
 * a path of name parts separated by '/', starting with the project name; the
 * domain ref has no name parts.
 *
 * Type ids are compared by identity, so they are always interned.
 */
public final class Ref implements Serializable, Comparable
{
  public static final long serialVersionUID = 1L;
  /**
   * A reference to a domain.
   */
  public static final String DOMAIN_REF = "Domain";

  /**
   * A reference to a project.
   */
  public static final String PROJECT_REF = "Project";

  /**
   * A reference to a folder.
   */
  public static final String FOLDER_REF = "Folder";

  public static final int MAX_FOLDER_OR_PROJECT_PART_LENGTH = 64;
  
  /**
   * Must be assigned before DEFAULT_PROJECT_REF and the other project refs below. Static fields
   * initialize in textual order, and makeProjectRef uses DOMAIN as the parent; a null parent would
   * fail with "Null argument".
   */
  public static final Ref DOMAIN;
  static {
    Ref r = new Ref();
    DOMAIN = r;
  }

  /**
   * The default project.
   */
  public static final Ref DEFAULT_PROJECT_REF = makeProjectRef("default");


  /**
   * Project for static resources.
   */
  public static final Ref STATIC_PROJECT_REF = makeProjectRef("_static");

  
  /** Project data resource name. */
  public static final String PROJECT_DATA_LOCAL_NAME = "_projectdata";

  /** Folder data resource name. */
  public static final String FOLDER_DATA_LOCAL_NAME = "_folderdata";

  public static final char SEPARATOR_CHAR = '/';

  public static final String SEPARATOR_CHAR_PATTERN = "/";


  /**
   * Not final, so that readResolve can replace it with the interned instance after
   * deserialization.
   */
  private String typeId;

  /**
   * The full name of a reference, each name part separated by '/'; for example
   * opt/Transactions. Never has a leading '/'.
   *
   */
  private final String fullname;

  /**
   * Each entry is a name part.
   */
  private final String[] names;



  /**
   * Cached lazily by hashCode; 0 means not yet computed. It is transient, so a deserialized ref
   * recomputes it from typeId and fullname.
   */
  private transient int hash;

  /**
   * True for every type other than project, folder and domain, including simple type refs.
   * compareTo relies on it.
   */
  private final boolean isResourceRef;

  private Ref()
  {
    typeId = DOMAIN_REF;
    names = new String[0];
    // The domain ref has no name parts, so its full name is the type id itself, "Domain".
    fullname = typeId.toString();
    isResourceRef = false;
  }


  /**
   * Make a Ref with given parent and name.
   *
   * @param parent
   *          Non-null.
   * @param name
   *          non-null. normalized.
   */
  public Ref(String nameType, Ref parent, String name)
  {
    if (name == null || nameType == null || parent == null)
    {
      throw new IllegalArgumentException("Null argument");
    }
    // Type ids are compared by identity. nameType must be an interned string, as literals and the
    // TypeIds constants are; otherwise it is never seen as a project or folder and is validated as
    // a resource.
    if (nameType == DOMAIN_REF)
    {
      throw new IllegalArgumentException(
          "Domain reference cannot be instantiated.");
    }
    if (nameType == PROJECT_REF)
    {
      if (parent.typeId != DOMAIN_REF)
      {
        throw new IllegalArgumentException(
            "A project can only be created as child of a domain");
      }
      isResourceRef = false;
    }
    else if (nameType == FOLDER_REF)
    {
      if (parent.typeId != FOLDER_REF && parent.typeId != PROJECT_REF)
      {
        throw new IllegalArgumentException(
            "A folder can only be created as child of a project or another folder");
      }
      isResourceRef = false;
    }
    else
    {
      if (parent.typeId != FOLDER_REF && parent.typeId != PROJECT_REF)
      {
        throw new IllegalArgumentException(
            "A resource can only be created as child of a project or a folder. Parent is " +
              parent + " local name is : " + name);
      }
      isResourceRef = true;
    }

    // Project and folder parts get the stricter check, with a length limit and a restricted
    // character set. Resource local names only exclude '/' and outer spaces.
    if (nameType == PROJECT_REF || nameType == FOLDER_REF)
    {
      _assertValidProjectOrFolderPart(name);
    } else
    {
      _assertValidLocalNamePart(name);
    }
    typeId = nameType;
    // Copies the parent's parts and appends the name. For parent foo/a and name b, names is [foo,
    // a, b] and fullname is "foo/a/b".
    names = new String[parent.names.length + 1];
    System.arraycopy(parent.names, 0, names, 0, parent.names.length);
    names[names.length - 1] = name;
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < names.length; i++)
    {
      if (i > 0) builder.append('/');
      builder.append(names[i]);
    }
    fullname = builder.toString();
  }

  /**
   * Used for simple type ref. Name of this reference (name arg) is used to
   * represent a simple type instance.
   */
  private Ref(String typeId, String name)
  {
    if (typeId == null || name == null)
    {
      throw new IllegalArgumentException("Null argument");
    }
    if (typeId == DOMAIN_REF)
    {
      throw new IllegalArgumentException(
          "Domain reference cannot be instantiated.");
    }
    if (typeId == PROJECT_REF)
    {
      throw new IllegalArgumentException("Project is used as a simple type");
    }
    if (typeId == FOLDER_REF)
    {
      throw new IllegalArgumentException("Folder is used a simple type");
    }
    _assertValidLocalNamePart(name);
    this.typeId = typeId;
    // A simple type ref has one name part and no project, so names[0] is the name itself, not a
    // project name.
    this.names = new String[]{name};
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < names.length; i++)
    {
      if (i > 0) builder.append('/');
      builder.append(names[i]);
    }
    fullname = builder.toString();
    isResourceRef = true;
  }

  public Ref(String nameType, String[] names)
  {
    nameType = nameType.intern();
    if (nameType == null || names == null)
    {
      throw new IllegalArgumentException("Null argument");
    }

    if (nameType == DOMAIN_REF)
    {
      throw new IllegalArgumentException(
          "Domain reference cannot be instantiated.");
    }
    if (names.length == 0)
    {
      throw new IllegalArgumentException("Empty name");
    }
    // Required part counts: a project has exactly 1; a folder or resource has at least 2, the
    // first always being the project.
    if (nameType == PROJECT_REF)
    {
      if (names.length != 1)
      {
        throw new IllegalArgumentException("Project name length must be 1");
      }
      isResourceRef = false;
    } else if (nameType == FOLDER_REF)
    {
      if (names.length < 2)
      {
        throw new IllegalArgumentException(
            "Folder name length must be at least 2 (must have at least one name for the project and one for the folder)");
      }
      isResourceRef = false;
    } else
    {
      // must be under project or folder
      if (names.length < 2)
      {
        IllegalArgumentException e = new IllegalArgumentException(
            "Resource " + nameType + " must be under a project or folder. ");
        throw e;
      }
      isResourceRef = true;
    }

    typeId = nameType;
    this.names = new String[names.length];

    // Every part but the last is a project or folder name and gets the stricter check. Only the
    // last part of a resource uses the local name rules.
    for (int i = 0; i < names.length - 1; i++)
    {
      _assertValidProjectOrFolderPart(names[i]);
    }
    if (nameType == PROJECT_REF || nameType == FOLDER_REF)
    {
      _assertValidProjectOrFolderPart(names[names.length - 1]);

    } else
    {
      _assertValidLocalNamePart(names[names.length - 1]);
    }
// Copied, so later changes to the caller's array do not alter this ref.
System.arraycopy(names, 0, this.names, 0, names.length);
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < names.length; i++)
    {
      if (i > 0) builder.append('/');
      builder.append(names[i]);
    }
    fullname = builder.toString();
  }

  public String getTypeId()
  {
    return typeId;
  }

  public boolean isDomainRef()
  {
    return typeId == DOMAIN_REF;
  }

  public boolean isProjectRef()
  {
    return typeId == PROJECT_REF;
  }

  public boolean isFolderRef()
  {
    return typeId == FOLDER_REF;
  }

  public boolean isResourceRef()
  {
    // Derived from typeId rather than the isResourceRef field. The domain is excluded by identity,
    // which also holds for a deserialized domain because readResolve returns DOMAIN.
    return !isProjectRef() && !isFolderRef() && (this != DOMAIN);
  }

  public boolean isLocationDataRef()
  {
    // This identity check matches both Ref.LOCATION_DATA_TYPE and TypeIds.LOCATION_DATA, since
    // equal string literals are the same interned instance.
    return this.typeId == LOCATION_DATA_TYPE;
  }


  /**
   * Get the name as an array. Do not modify the returned array.
   *
   */
  public String[] getNames()
  {
    // Returns the internal array; changing it would leave names and fullname out of step.
    return names;
  }

  /**
   * Get the full name in the form of name1/name2 ...
   *
   */
  public String getFullName()
  {
    return fullname;
  }

  public String getLocalName()
  {
    // The domain ref has no name parts, so this throws ArrayIndexOutOfBoundsException for it.
    return names[names.length - 1];
  }


  /**
   * Get the project associated with this. The type of this ref must not be
   * 'domain'.
   *
   * @return the ref of the project. for example, for ref foo/a/b/c, the
   *         project is 'foo'.
   */
  public Ref getProject() throws IllegalStateException
  {
    // Builds a new ref on each call, so compare results with equals.
    return Ref.makeProjectRef(names[0]);
  }

  /**
   * Get the project associated with this. The type of this ref must not be
   * 'domain'.
   *
   * @return the 'name' of the project. for example, for ref foo/a/b/c, return name
   *         is 'foo'.
   */
  public String getProjectName() throws IllegalStateException
  {
    return names[0];
  }

  /**
   * Get the parent reference. Note, parent of a project ref is the domain;
   * parent of domain is null
   *
   * @return the parent of a project ref is the domain. The parent of domain ref
   *         is null.
   */
  public Ref getParentRef()
  {
    if (typeId == DOMAIN_REF)
    {
      return null;
    }
    if (typeId == PROJECT_REF)
    {
      return DOMAIN;
    }
    // Drops the last part. One remaining part means a project, more mean a folder: for foo/a/r the
    // parent is folder foo/a, and for foo/r it is project foo.
    String [] parentNames = new String[names.length-1];
    System.arraycopy(names, 0, parentNames, 0, names.length - 1);
    String parentType = parentNames.length == 1 ? PROJECT_REF : FOLDER_REF;
    return new Ref(parentType, parentNames);
  }

  /**
   * Strict: a ref is not its own descendant, except that every ref, the domain included, is a
   * descendant of the domain. Only name parts are compared, not type ids.
   */
  public boolean isDescendantOf(Ref ancestor)
  {
    if (ancestor.isDomainRef())
    {
      return true;
    }
    if (ancestor.names.length >= names.length)
    {
      return false;
    }
    for (int i = 0; i < ancestor.names.length; i++)
    {
      if (!(names[i].equals(ancestor.names[i])))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The global name of this ref: the type id, '$', then the full name with
   * each '$' doubled and each '/' replaced by '$'. For example
   * ProxyService test/myProxy becomes ProxyService$test$myProxy.
   */
  public String getGlobalName()
  {
    // The type id is not escaped, so it must not contain '$' or ':' for parseGlobalName to split
    // it back.
    String result = typeId + "$" + fullname.replace("$", "$$").replace('/', '$');
    return result;
  }

  /**
   * Create a ref from a global name of the form
   * <resource-type><sep><name parts separated by sep>, where sep is '$' or ':'.
   * In the name part, '$$' stands for a literal '$'.
   */
  public static Ref parseGlobalName(String globalName)
  {
    // A null input gives null, not an exception.
    if (globalName == null) return null;

    // the globalName can be using either : or $ as separator.
    // if the string has both then $ is the separator.
    String sep = null;
    if (globalName.indexOf('$') != -1 && globalName.indexOf(':') != -1)
    {
      sep ="\\$";
    } else if  (globalName.indexOf(':') !=-1)
    {
      sep = ":";
    } else if  (globalName.indexOf('$') !=-1)
    {
      sep = "\\$";
    } else
    {
      throw new IllegalArgumentException("No separator character fround in global name '" + globalName + "'");
    }

    // A limit of 2 splits only at the first separator, so two[0] is the type id and two[1] holds
    // every name part.
    String[] two = globalName.split(sep, 2);
    if (two.length != 2)
    {
      throw new IllegalArgumentException("invalid reference global name: " + globalName);
    }
    String decodedname = two[1];
    // "$$" is swapped for '/' as a placeholder before splitting. '/' cannot occur in a valid name
    // part, so it is restored to a literal '$' afterwards. For "ProxyService$test$my$$Proxy" the
    // parts are [test, my$Proxy].
    decodedname = decodedname.replace("$$", "/");
    String[] names = decodedname.split(sep);
    for (int i = 0; i < names.length; i++)
    {
      names[i] = names[i].replace("/", "$");
    }
    // Interned here so the identity checks in the constructor and in equals work.
    return new Ref(two[0].intern(), names);
  }

  public String toString()
  {
    return typeId + " " + fullname;
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (!(o instanceof Ref)) return false;
    Ref ref = (Ref) o;
    // Identity comparison is valid because type ids are interned on construction and again in
    // readResolve.
    if (typeId != ref.typeId)
    {
      return false;
    }
    // The full name alone determines the name parts, since no part can contain '/'.
    if (!fullname.equals(ref.fullname))
    {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Equal refs share typeId and fullname, so they get the same hash, consistent with equals.
    if (hash == 0)
    {
      int hc = 29 * typeId.hashCode();
      hc += fullname.hashCode();
      hash = hc;
    }
    return hash;
  }

  /**
   * Locations are ordered by depth, then by name parts. A resource sorts
   * after its location; among resources of the same location, location data
   * comes first, then the others by local name.
   *
   */
  public int compareTo(Object o)
  {
    if (!(o instanceof Ref)) return -1;
    Ref ref2 = (Ref) o;


    // A resource is ordered by its location first. It therefore sorts after its own project or
    // folder and before deeper locations: foo/r comes after foo and before foo/a.
    if (isResourceRef || ref2.isResourceRef)
    {
      // compare the locations first
      Ref loc1 = isResourceRef ? this.getParentRef() : this;
      Ref loc2 = ref2.isResourceRef ? ref2.getParentRef() : ref2;
      int c = loc1.compareTo(loc2);
      if (c != 0)
      {
        return c;
      }
      if (isResourceRef && ref2.isResourceRef)
      {
        // Location data is placed ahead of every other resource in the same location.
        if (isLocationDataRef() && !ref2.isLocationDataRef()) return -1;
        if (!isLocationDataRef() && ref2.isLocationDataRef()) return 1;
        return getLocalName().compareTo(ref2.getLocalName());
      } else if (isResourceRef)
      {
        return 1; // location is parent of resource
      } else
      {
        return -1; // this was parent
      }
    } else
    {
      // Fewer parts sort first, so the domain precedes every project and projects precede folders.
      // For example, zeta sorts before alpha/x.
      int c = getNames().length - ref2.getNames().length;
      if (c != 0)
      {
        return c;
      }

      // same names.length
      String[] names1 = getNames();
      String[] names2 = ref2.getNames();
      for (int i = 0; i < names1.length; i++)
      {
        c = names1[i].compareTo(names2[i]);
        if (c != 0)
        {
          return c;
        }
      }
      // all the same
      return 0;
    }
  }

  public Object readResolve()
  {
    // Deserialized strings are new instances, so re-interning restores the identity checks on
    // typeId. The domain is swapped for the singleton so that "this != DOMAIN" still holds.
    this.typeId = typeId.intern();
    if (typeId.equals(DOMAIN_REF))
    {
      return DOMAIN;
    } else
    {
      return this;
    }
  }

  /**
   * Map this ref to the target base instead of a source base.
   * Eg, this = /a/b, source = /a, target = /c; result = /c/b
   *
   * Note that if this ref equals the source, return 'target' directly.
   *
   * @throws IllegalArgumentException if this ref is not a descendant of sourceLocation
   */

  public Ref map(Ref sourceLocation, Ref targetLocation) throws IllegalArgumentException
  {
    // When this equals the source, target is returned as is, whatever its type.
    if (sourceLocation.equals(this))  return targetLocation;
    if (!isDescendantOf(sourceLocation))
    {
      throw new IllegalArgumentException("map: " +this.toString() + " is not a descendant of " + sourceLocation);
    }

    // The result length is this ref's parts plus target parts minus source parts. For a/b, source
    // a and target c, that is 2 + 1 - 1 = 2, giving c/b.
    String[] names = new String[this.names.length + targetLocation.names.length - sourceLocation.names.length];

    int index = 0;
    for (int i=0; i<targetLocation.names.length; i++)
    {
      names[index++] = targetLocation.names[i];
    }
    for (int i=sourceLocation.names.length; i<this.names.length; i++)
    {
      names[index++] = this.names[i];
    }

    Ref result = new Ref(typeId, names);
    // if this is location data, make correct ref
    if (result.isLocationDataRef())
    {
      result = Ref.makeLocationDataRef(result.getParentRef());
    }
    return result;
  }

  public static Ref makeLocationRef(String location)
  {
     if (location == null)
     {
       throw new IllegalArgumentException("Location is null");
     }
     // "foo/a/b" yields folder foo/a/b. An empty string or a leading '/' gives an empty first
     // part, which the project name check rejects.
     String[] names = getNames(location);
     if (names == null || names.length == 0)
     {
       throw new IllegalArgumentException("No Project or folders available");
     } else
     {
       Ref parentRef = Ref.makeProjectRef(names[0]);
       for (int i = 1; i < names.length; i++) {
           parentRef = Ref.makeFolderRef(parentRef, names[i]);
       }
       return parentRef;
     }
  }

  /**
   * Get the reference to the ref of location data resource. location must be a
   * project ref or folder ref.
   *
   */
  public static Ref makeLocationDataRef(Ref location)
  {
    // The assert runs only when assertions are enabled. Without it, any other location still fails
    // in the constructor, because the parent must be a project or folder.
    assert (location.isProjectRef() || location.isFolderRef());
    if (location.isProjectRef())
      return Ref.makeResourceRef(LOCATION_DATA_TYPE, location, PROJECT_DATA_LOCAL_NAME);
    else
      return Ref.makeResourceRef(LOCATION_DATA_TYPE, location, FOLDER_DATA_LOCAL_NAME);
  }


	public static Ref makeParentRef(String fullName) {
		// "foo/a/b" yields folder foo/a; a name without '/' throws.
		String location = getParentNamePart(fullName);
		return makeLocationRef(location);
	}
  /**** BEGIN keep these in synch with TypeIds ****/

  public static final String LOCATION_DATA_TYPE = "LocationData";

  /** The system project. */
  public static final Ref SYSTEM_PROJECT_REF = makeProjectRef("System");

  /**
   * SYSTEM_PROJECT_REF must stay declared above this, as static fields initialize in order.
   */
  public static final Ref SYSTEM_UDDI_FOLDER =
          makeFolderRef(SYSTEM_PROJECT_REF, "UDDI");

  /**
   * The space in "SMTP Servers" is accepted by the folder name check.
   */
  public static final Ref SYSTEM_SMTP_FOLDER =
          makeFolderRef(SYSTEM_PROJECT_REF, "SMTP Servers");
  

  public static final Ref SYSTEM_JNDI_PROVIDER_FOLDER =
          makeFolderRef(SYSTEM_PROJECT_REF, "JNDI Providers");

  public static Ref makeUDDIRegistryRef(String registryLocalName)
  {
    // Registries are always placed in the System/UDDI folder.
    return new Ref(TypeIds.UDDI_REGISTRY_REF, SYSTEM_UDDI_FOLDER,
                        registryLocalName);
  }

  /**** END keep these in synch with TypeIds ****/

  public static Ref makeProxyRef(Ref parent, String proxyName)
  {
    // TypeIds constants are string literals and so already interned; the typed factories pass them
    // without calling intern.
    return new Ref(TypeIds.PROXY_REF, parent, proxyName);
  }

  public static Ref makeBusinessSvcRef(Ref parent, String serviceName)
  {
    return new Ref(TypeIds.BUSINESS_REF, parent, serviceName);
  }

  public static Ref makeServiceProviderRef(Ref parent, String providerName)
  {
    return new Ref(TypeIds.SERVICE_PROVIDER_REF, parent, providerName);
  }

  public static Ref makeServiceAccountRef(Ref parent, String accountName)
  {
    return new Ref(TypeIds.SERVICE_ACCOUNT_REF, parent, accountName);
  }

  public static Ref makeSecurityPolicyRef(Ref parent, String policyName)
  {
    return new Ref(TypeIds.SECURITY_POLICY_REF, parent, policyName);
  }

  public static Ref makeXqueryRef(Ref parent, String xqueryId)
  {
    return new Ref(TypeIds.XQUERY_REF, parent, xqueryId);
  }

  public static Ref makeGenericDataRef(Ref parent, String id)
  {
    return new Ref(TypeIds.GENERIC_DATA_REF, parent, id);
  }

  public static Ref makeMflRef(Ref parent, String mflId)
  {
    return new Ref(TypeIds.MFL_REF, parent, mflId);
  }

  public static Ref makeXsltRef(Ref parent, String xsltId)
  {
    return new Ref(TypeIds.XSLT_REF, parent, xsltId);
  }

  public static Ref makeXmlSchemaRef(Ref parent, String schemaId)
  {
    return new Ref(TypeIds.XMLSCHEMA_REF, parent, schemaId);
  }

  public static Ref makeWsdlRef(Ref parent, String wsdlId)
  {
    return new Ref(TypeIds.WSDL_REF, parent, wsdlId);
  }

  public static Ref makeArchiveResourceRef(Ref parent, String resourceName)
  {
    return new Ref(TypeIds.ARCHIVE_REF, parent, resourceName);
  }

  public static Ref makeArchiveSummaryRef(Ref parent, String name)
  {
    return new Ref(TypeIds.ARCHIVE_SUMMARY_REF, parent, name);
  }

  public static Ref makeTaskRef(Ref parent, String taskName)
  {
    return new Ref(TypeIds.STATISTIC_TASK, parent, taskName);
  }

  public static Ref makeStatisticRef(Ref parent, String resourceID)
  {
    return new Ref(TypeIds.STATISTIC_REF, parent, resourceID);
  }

  public static Ref makeStatisticDomainRef(Ref parent, String domainName)
  {
    return new Ref(TypeIds.STATISTIC_DOMAIN_REF,  parent, domainName);
  }

  public static Ref makeAlertDestinationRef(Ref parent, String name)
  {
    return new Ref(TypeIds.ALERT_DESTINATION_REF,  parent, name);
  }

  public static Ref makeProjectRef(String projectName)
  {
    return new Ref(PROJECT_REF, DOMAIN, projectName);
  }

  public static Ref makeFolderRef(Ref parent, String folderName)
  {
    return new Ref(FOLDER_REF, parent, folderName);
  }

  /**
   * @param parent   the folder or project of the resource; use the matching factory for project and folder refs.
   */
  public static Ref makeRef(String nameType, Ref parent, String localname)
  {
    if (nameType == null)
    {
      throw new IllegalArgumentException("Null argument");
    }
    // Interned so callers may pass type ids built at run time.
    return new Ref(nameType.intern(), parent, localname);
  }

  /**
   * Prefer the typed factories, for example makeProjectRef(name) instead of this.
   */
  public static Ref makeRef(String nameType, String[] names)
  {
    if (nameType == null)
    {
      throw new IllegalArgumentException("Null argument");
    }
    return new Ref(nameType.intern(), names);
  }

  public static Ref makeSimpleTypeRef(String nameType, String name)
  {
    if (nameType == null) throw new IllegalArgumentException("Null argument");
    // Only a type other than domain, project or folder is accepted. The result has a single name
    // part and no project.
    return new Ref(nameType.intern(), name);
  }

  /**
   * @param resourceName
   *          the local name of the resource, e.g Biz.xmel.
   */
  public static Ref makeResourceRef(String nameType,
      Ref projectOrFolderRef, String resourceName)
  {
    if (nameType == null)
    {
      throw new IllegalArgumentException("Null argument");
    }
    return new Ref(nameType.intern(), projectOrFolderRef, resourceName);
  }

  public static Ref getDomainRef()
  {
    return DOMAIN;
  }


  /**
   * Make a AlertRule reference
   *
   * @param parentRef
   * @param ruleId
   */
  public static Ref makeAlertRuleRef(Ref parentRef, String ruleId){
      Ref alertRuleRef =  makeRef(TypeIds.ALERT_RULE, parentRef, ruleId);

      return alertRuleRef;
  }

 /**
   * Split a full name into its name parts. Eg, for foo/a/b/c, returns [foo, a, b, c].
   */
  public static String[] getNames(String  fullName)
  {
    // The pattern is a regex, but '/' has no special meaning in it. Trailing empty parts are
    // dropped: "foo/a/" gives [foo, a], while "" gives [""].
    String[] names = fullName.split(SEPARATOR_CHAR_PATTERN);
    return names;
  }



  /**
   * Validate the name, append to resultMsg if invalid.
   *
   * @return true if valid.
   */
	public static boolean validateProjectOrFolderPart(StringBuilder resultMsg,
                                                    String name,
                                                    Locale locale) {
			// Order matters: null is checked before trim, and empty is checked before charAt(0),
			// which would throw on "".
			if (name == null) {
				resultMsg.append(ConfigPublicLogger.nullNameLoggable()
						.getMessageText(locale));
				return false;
			}
			if (name.trim().length() == 0) {
				resultMsg.append(ConfigPublicLogger.emptyNameLoggable()
						.getMessageText(locale));
				return false;
			}
			// Checks the untrimmed length, up to 64 characters.
			if (name.length() > MAX_FOLDER_OR_PROJECT_PART_LENGTH) {
				resultMsg.append(ConfigPublicLogger.longProjectOrFolderNameLoggable(name,
						MAX_FOLDER_OR_PROJECT_PART_LENGTH).getMessageText(locale));
				return false;
			}
			if (name.charAt(0) == ' ' || name.charAt(name.length() - 1) == ' ') {
				resultMsg.append(ConfigPublicLogger.leadinOrTrailingSpaceInResourceNameLoggable(name)
						.getMessageText(locale));
				return false;
			}
			// Java identifier parts include letters, digits, '_' and '$'. Because '$' may occur in
			// names, global names double it. '/' and ':' are rejected.
			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);
				// space, '-' and '.' allowed
				if (!Character.isJavaIdentifierPart(c) && c != '-' && c != ' ' && c != '.') {
					resultMsg.append(ConfigPublicLogger
							.illegalCharProjectOrFolderLoggable(name, c).getMessageText(locale));
					return false;
				}
			}
			return true;
	}

  /**
   * Validate the name, append to resultMsg if invalid.
   *
   * @return true if valid.
   */
	public static boolean validateResourceLocalNamePart(StringBuilder resultMsg,
                                                      String name,
                                                      Locale locale) {
			if (name == null) {
				resultMsg.append(ConfigPublicLogger.nullNameLoggable()
						.getMessageText(locale));
				return false;
			}
			if (name.trim().length() == 0) {
				resultMsg.append(ConfigPublicLogger.emptyNameLoggable()
						.getMessageText(locale));
				return false;
			}
			// Make sure name does not have separator char
			if (name.indexOf(SEPARATOR_CHAR) != -1) {
				resultMsg.append(ConfigPublicLogger.illegalCharInResourceNameLoggable(name,
						SEPARATOR_CHAR).getMessageText(locale));
				return false;

			}
			// Only the space character is checked at the ends; other whitespace is allowed there.
			if (name.charAt(0) == ' ' || name.charAt(name.length() - 1) == ' ') {
				resultMsg.append(ConfigPublicLogger.leadinOrTrailingSpaceInResourceNameLoggable(name)
						.getMessageText(locale));
				return false;
			}

			return true;
	}

  public static void _assertValidProjectOrFolderPart(String name) throws
      IllegalArgumentException
  {
    StringBuilder b = new StringBuilder();
    boolean isValid = validateProjectOrFolderPart(b, name, null);
    if (!isValid)
    {
      throw new IllegalArgumentException(b.toString());
    }
  }

  public static void _assertValidLocalNamePart(String name) throws
      IllegalArgumentException
  {
    StringBuilder b = new StringBuilder();
    boolean isValid = validateResourceLocalNamePart(b, name, null);
    if (!isValid)
    {
      throw new IllegalArgumentException(b.toString());
    }

  }

  public static String getLocalNamePart(String fullName)
  {
    // "foo/a/b" gives "b"; "foo/" gives "".
    int index = fullName.lastIndexOf(SEPARATOR_CHAR);
    if (index == -1)
    {
      throw new IllegalArgumentException(
          "name is not hierarchical. Path separator not found: " + fullName);
    }
    return fullName.substring(index + 1);
  }


  public static String getParentNamePart(String fullName)
  {
    // "foo/a/b" gives "foo/a".
    int index = fullName.lastIndexOf(SEPARATOR_CHAR);
    if (index == -1)
    {
      throw new IllegalArgumentException(
          "name is not hierarchical. Path separator not found: " + fullName);
    }
    return fullName.substring(0, index);
  }

  /**
   * Sort the list in the order given by compareTo.
   */
  public static void sort(List<Ref> refList)
  {
    // Sorts in place, so the list must be modifiable.
    Collections.sort(refList);
  }


  /**
   * Narrow a set of refs by a filter. In both sets, refs that descend from
   * another ref of the same set are dropped first. Then for each pair where one
   * ref equals or contains the other, the more specific one is kept.
   *
   * @param initialSet the refs; if null, the reduced filter is returned
   * @param filter     the filter refs; if null, initialSet is returned
   * @return the narrowed set
   */
  public static Set<Ref> narrowRefs(Set<Ref> initialSet, Set<Ref> filter)
  {
    if (filter == null)
    {
      return initialSet;
    }

    // Works on copies, so the caller's sets are not modified.
    filter = new HashSet<Ref>(filter);
    removeMoreSpecific(filter);

    if (initialSet == null)
    {
      return filter;
    }

    initialSet = new HashSet<Ref>(initialSet);
    removeMoreSpecific(initialSet);

    Set<Ref> result = new HashSet<Ref>();

    // Initial {foo} with filter {foo/a, bar} gives {foo/a}. Initial {foo/a/x} with filter {foo}
    // gives {foo/a/x}. Refs with no ancestor or descendant in the other set are dropped.
    for (Iterator<Ref> i = initialSet.iterator(); i.hasNext(); )
    {

      Ref ref1 = i.next();
      Ref narrowedRef = null;
      for (Iterator<Ref> filterIterator = filter.iterator(); filterIterator.hasNext(); )
      {
        Ref ref2 = filterIterator.next();
        if (ref2.equals(ref1))
        {
          narrowedRef = ref2;
        } else if (ref2.isDescendantOf(ref1))
        {
          narrowedRef = ref2;
        } else if (ref1.isDescendantOf(ref2))
        {
          narrowedRef = ref1;
        }

        if (narrowedRef != null)
        {
          result.add(narrowedRef);
        }
      }
    }

    return result;
  }

  private static void removeMoreSpecific(Set<Ref> set)
  {
    // Removes every ref that has an ancestor in the same set, so {foo, foo/a, bar} becomes {foo,
    // bar}. If the domain is present, only the domain remains.
    for (Iterator<Ref> i = set.iterator(); i.hasNext(); )
    {
      Ref ref1 = i.next();

      for (Iterator<Ref> j = set.iterator(); j.hasNext(); )
      {
        Ref ref2 = j.next();
        if (ref1.equals(ref2)) continue;
        if (ref1.isDescendantOf(ref2))
        {
          // Removal goes through the outer iterator. The inner one is abandoned by the break, so
          // it is never used after the set changes.
          i.remove();
          break;
        }
      }
    }
  }
}
