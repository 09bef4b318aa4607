package com.bea.wli.config;

import com.bea.wli.common.messages.ConfigPublicLogger;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A reference to something in ALSB configuration. Implement { @link Comparable }.
 * Objects are immutable, serializable, safely used in multi-thread etc.
 */
public final class Ref implements Serializable, Comparable {

    /**
     * Global name to Ref map
     * This map caches objects Ref by global name
     */
    private static final int GLOBAL_NAME_TO_REF_MAP_MAX_SIZE = 10000;

    /**
     * Every access synchronizes on the map itself.
     */
    private static final Map<String, Ref> GLOBAL_NAME_TO_REF_MAP =
            new HashMap<String, Ref>();

    /**
     * Changing this makes refs serialized earlier unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Only writers in intern() take this lock.
     */
    private static final Object INTERN_TYPEIDS_LOCK = new Object();

    // -----------------------------------------------------------------------------
    // identifies root of domain folder hierarchy
    // -----------------------------------------------------------------------------

    public final static String DOMAIN_REF = "Domain";

    // -----------------------------------------------------------------------------
    // identifies a project type
    // -----------------------------------------------------------------------------

    public static final String PROJECT_REF = "Project";

    // -----------------------------------------------------------------------------
    // identifies a domain folder type
    // -----------------------------------------------------------------------------

    public static final String FOLDER_REF = "Folder";

    // -----------------------------------------------------------------------------
    // identifies a domain security data type
    // -----------------------------------------------------------------------------

    public static final String LOCATION_DATA_TYPE = "LocationData";

    /**
     * This must stay above DOMAIN and the project and folder constants. Static fields initialize
     * in text order, and those constructors call intern(), which reads this map. DOMAIN must
     * likewise precede the makeProjectRef constants, which use it as their parent. The field is
     * not final because intern() replaces it.
     */
    private static Map<String, String> INTERN_TYPEIDS_MAP = new HashMap<String, String>();
    static {
        INTERN_TYPEIDS_MAP.put(DOMAIN_REF, DOMAIN_REF);
        INTERN_TYPEIDS_MAP.put(PROJECT_REF, PROJECT_REF);
        INTERN_TYPEIDS_MAP.put(FOLDER_REF, FOLDER_REF);
        INTERN_TYPEIDS_MAP.put(LOCATION_DATA_TYPE, LOCATION_DATA_TYPE);
    }

    /** this is an internal constant defining the max number of characters
     *  that can appear in a MB folder or project name segment.
     */
    public static final int MAX_FOLDER_OR_PROJECT_PART_LENGTH = 64;

    // -----------------------------------------------------------------------------
    // root of domain folder hierarchy
    // -----------------------------------------------------------------------------

    public static final Ref DOMAIN = new Ref();

    // -----------------------------------------------------------------------------
    // default ALSB Project created at initialization
    // -----------------------------------------------------------------------------

    public static final Ref DEFAULT_PROJECT_REF = makeProjectRef("default");

    // -----------------------------------------------------------------------------
    // ALSB static Project
    // -----------------------------------------------------------------------------

    public static final Ref STATIC_PROJECT_REF = makeProjectRef("_static");

    // -----------------------------------------------------------------------------
    // default ALSB System Project created at initialization
    // -----------------------------------------------------------------------------

    public static final Ref SYSTEM_PROJECT_REF = makeProjectRef("System");

    // -----------------------------------------------------------------------------
    // default ALSB UDDI Folder created at initialization under System
    // this folder contains the UDDI registries
    // -----------------------------------------------------------------------------

    public static final Ref SYSTEM_UDDI_FOLDER =
            makeFolderRef(SYSTEM_PROJECT_REF, "UDDI");

    // -----------------------------------------------------------------------------
    // default ALSB SMTP Folder created at initialization under System
    // this folder contains the SMTP Servers
    // -----------------------------------------------------------------------------

    public static final Ref SYSTEM_SMTP_FOLDER =
            makeFolderRef(SYSTEM_PROJECT_REF, "SMTP Servers");

    public static final Ref SYSTEM_JNDI_PROVIDER_FOLDER = makeFolderRef(SYSTEM_PROJECT_REF, "JNDI Providers");

    // -----------------------------------------------------------------------------
    // the local names of the immediate ProjectData resource. This is the
    // location where other (typically domain wide settings are)
    // -----------------------------------------------------------------------------

    public static final String PROJECT_DATA_LOCAL_NAME = "_projectdata";

    public static final String FOLDER_DATA_LOCAL_NAME = "_folderdata";

    // -----------------------------------------------------------------------------
    // the separator between part of the name
    // -----------------------------------------------------------------------------

    public static final char SEPARATOR_CHAR = '/';

    /**
     * This is passed to String.split as a regex. '/' has no special meaning there, unlike '$',
     * which parseGlobalNameOld must escape.
     */
    public static final String SEPARATOR_CHAR_PATTERN = "/";

    // -----------------------------------------------------------------------------
    // primary attributes of the reference
    // -----------------------------------------------------------------------------

    private String typeId;

    private final String[] names;

    private final String fullname;

    private final boolean isResourceRef;

    /**
     * Only the constructor taking a parent sets this. The other constructors leave it null, and
     * getParentRef fills it on first use.
     */
    private Ref parentRef;

    /**
     * Transient, so it is recomputed after deserialization. A value of 0 means not yet computed.
     */
    private transient int hash;

    // -----------------------------------------------------------------------------
    // initialize domain
    // -----------------------------------------------------------------------------

    private Ref() {
        super();
        this.typeId = DOMAIN_REF;
        this.names = new String[0];
        this.fullname = this.typeId;
        this.isResourceRef = false;
        this.parentRef = null;
    }

    // -----------------------------------------------------------------------------
    // resource constructor
    //
    // requires:
    //     - parent is not null
    //     - localName is not null
    //     - localName has length > 0 and does not start or end with whitespace
    //     - type is valid
    // -----------------------------------------------------------------------------

    public Ref(String typeId, Ref parent, String localName) {
        super();

        // Example: parent Folder "p","f" and local name "r" give names "p","f","r" and full name
        // "p/f/r". The domain has no names, so a project's full name is just its name, such as
        // "default".
        if (localName == null || typeId == null || parent == null) {
            throw new IllegalArgumentException("Null argument");
        }

        // Interning must come before the == tests below.
        typeId = intern(typeId);
        this.parentRef = parent;

        /*
         * Domain ref cannot be instatiated (should not be used anyway)
         */

        if (typeId == DOMAIN_REF) {

            throw new IllegalArgumentException("Domain reference cannot be instantiated.");

        } /*
	     * A Project must be a direct descendant of
	     * Domain. */ else if (typeId == PROJECT_REF) {

            if (parent.typeId != DOMAIN_REF) {
                throw new IllegalArgumentException("A project can only be created as child of a domain");
            }

            isResourceRef = false;

        }/*
	* Folder folder, or project.
	*/
        else if (typeId == FOLDER_REF) {

            if ((parent.typeId != FOLDER_REF) && (parent.typeId != PROJECT_REF)) {
                throw new IllegalArgumentException("A folder can only be created as child of a project or another folder");
            }
            isResourceRef = false;

        }/*
	* A resource can be created as a child of a projector
	* a folder
	*/
        else {

            if ((parent.typeId != FOLDER_REF) && (parent.typeId != PROJECT_REF)) {
                throw new IllegalArgumentException("A resource can only be created as child of a project " +
                        "or a folder. Parent is " + parent + " local name is : " + localName);
            }

            // Every type other than domain, project and folder counts as a resource, LocationData
            // and "AlertRule" included.
            isResourceRef = true;
        }

        /*
	* check that local name doesn't
	* start / end with whitespace
	*/
        if (typeId == PROJECT_REF || typeId == FOLDER_REF)
            _assertValidProjectOrFolderPart(localName, null);
        else
            _assertValidLocalNamePart(localName);

        /*
	* set type
	*/
        this.typeId = typeId;

        /*
	* set names array
	*/
        this.names = new String[parent.names.length + 1];

        System.arraycopy(parent.names, 0, this.names, 0, parent.names.length);
        this.names[this.names.length - 1] = localName;

        /*
	* set fullname
	*/
        StringBuilder b = new StringBuilder();

        for (int i = 0; i < this.names.length; i++) {

            if (i > 0) {
                b.append(SEPARATOR_CHAR);
            }
            b.append(this.names[i]);

        }

        this.fullname = b.toString();

    }

    // -----------------------------------------------------------------------------
    // constructor for simple type
    // -----------------------------------------------------------------------------

    private Ref(String typeId, String localName) {
        // Builds a one-segment resource with no container. Its full name is the local name alone.
        super();

        if (typeId == null || localName == null) {
            throw new IllegalArgumentException("Null argument");
        }

        typeId = intern(typeId);

        /*
	* Domain ref cannot be instantiated (should not be used anyway)
	*/

        if (typeId == DOMAIN_REF) {

            throw new IllegalArgumentException("Domain reference cannot be instantiated.");

        }
        /*
	 * A Project cannot be a simple type.
	 */
        else if (typeId == PROJECT_REF) {
            throw new IllegalArgumentException("Project is used as a simple type");
        }
        /*
	* Folder folder
	*/
        else if (typeId == FOLDER_REF) {
            throw new IllegalArgumentException("Folder is used a simple type");
        }

        _assertValidLocalNamePart(localName);

        /*
	 * set type
	 */
        this.typeId = typeId;

        /*
		 * set names array
		 */
        this.names = new String[1];

        this.names[0] = localName;

        /*
		 * set fullname
		 */
        StringBuilder b = new StringBuilder();

        for (int i = 0; i < this.names.length; i++) {

            if (i > 0) {
                b.append(SEPARATOR_CHAR);
            }
            b.append(this.names[i]);

        }

        this.fullname = b.toString();

        this.isResourceRef = true;

        this.parentRef = null;

    }

    // -----------------------------------------------------------------------------
    // constructor that makes a ref out of atomic segments
    //
    // requires:
    //     -  name is not null and length > 0
    // -----------------------------------------------------------------------------

    public Ref(String typeId, String names[]) {
        // Every segment but the last must pass the project and folder rules. The last follows the
        // rules for this ref's own type. A null segment fails validation with
        // IllegalArgumentException.
        super();

        if (typeId == null || names == null) {
            throw new IllegalArgumentException("Null argument");
        }

        typeId = intern(typeId);

        /*
	       * Domain ref cannot be instantiated (should not be used anyway)
         */

        if (typeId == DOMAIN_REF) {

            throw new IllegalArgumentException("Domain reference cannot be instantiated.");

        }

        if (names.length == 0) {
            throw new IllegalArgumentException("Empty name");
        }

        /*
	 * A Project has exactly one name segment.
	 */
        if (typeId == PROJECT_REF) {

            if (names.length != 1) {
                throw new IllegalArgumentException("Project name length must be 1");
            }

            this.isResourceRef = false;
        }
        /*
	* Folder folder
	*/
        else if (typeId == FOLDER_REF) {

            if (names.length < 2) {
                throw new IllegalArgumentException("Folder name length must be at least 2" +
                        " (must have at least one name for the project and one for the folder)");
            }
            this.isResourceRef = false;

        } else {

            /*
             * not a project, not a folder so must have at least two segment, project + local name
             */
            if (names.length < 2) {
                throw new IllegalArgumentException("Resource " + typeId + " must be under a project or folder. ");
            }

            this.isResourceRef = true;
        }

        /*
        * set typeId
        */

        this.typeId = typeId;

        /*
        * set names
        */
        this.names = new String[names.length];

        /*
	 * check name parts
	 */
        char[] tmpChars = new char[MAX_FOLDER_OR_PROJECT_PART_LENGTH];

        // One buffer is shared by all segments instead of one array per segment.
        for (int i = 0; i < names.length - 1; i++) {
            _assertValidProjectOrFolderPart(names[i], tmpChars);
        }

        if (typeId == PROJECT_REF || typeId == FOLDER_REF)
            _assertValidProjectOrFolderPart(names[names.length - 1], tmpChars);
        else
            _assertValidLocalNamePart(names[names.length - 1]);

        // The array is copied, so later changes to the caller's array do not affect this ref.
        System.arraycopy(names, 0, this.names, 0, names.length);

        /*
        * set fullname
        */

        StringBuilder b = new StringBuilder();

        for (int i = 0; i < names.length; i++) {

            if (i > 0) {
                b.append(SEPARATOR_CHAR);
            }
            b.append(names[i]);

        }

        this.fullname = b.toString();

        this.parentRef = null;
    }

    // -----------------------------------------------------------------------------
    // get type
    // -----------------------------------------------------------------------------

    public String getTypeId() {
        return this.typeId;
    }


    /**
     * Is Domain ref
     */
    public boolean isDomainRef() {
        return this.typeId == DOMAIN_REF;
    }

    // -----------------------------------------------------------------------------
    // is project
    // -----------------------------------------------------------------------------

    public boolean isProjectRef() {
        return this.typeId == PROJECT_REF;
    }

    // -----------------------------------------------------------------------------
    // is folder
    // -----------------------------------------------------------------------------

    public boolean isFolderRef() {
        return this.typeId == FOLDER_REF;
    }

    // -----------------------------------------------------------------------------
    // -----------------------------------------------------------------------------

    public boolean isResourceRef() {
        return this.isResourceRef;
    }

    // -----------------------------------------------------------------------------
    // is location data ref
    // -----------------------------------------------------------------------------

    public boolean isLocationDataRef() {
        return this.typeId == LOCATION_DATA_TYPE;
    }


    // -----------------------------------------------------------------------------
    // get names
    // -----------------------------------------------------------------------------

    public String[] getNames() {
        // This returns the internal array, so callers must not change it. fullname and the cached
        // hash are built from it and would no longer match.
        return this.names;
    }

    // -----------------------------------------------------------------------------
    // get the full name of this reference
    // -----------------------------------------------------------------------------

    public String getFullName() {
        return this.fullname;
    }

    // -----------------------------------------------------------------------------
    // get local name
    // -----------------------------------------------------------------------------

    /**
     * Get the local part of the reference. This is the segment after the last '/'
     */
    public String getLocalName() {
        // The domain ref has no names, so this method, getProject and getProjectName throw
        // ArrayIndexOutOfBoundsException for DOMAIN.
        return this.names[this.names.length - 1];
    }

    // -----------------------------------------------------------------------------
    // get project name
    //
    // requires:
    //    - length of names is > 0
    // -----------------------------------------------------------------------------

    /**
     * Get the project Ref. Project Ref is made of 1 single name
     */
    public Ref getProject() throws IllegalStateException {
        return makeProjectRef(this.names[0]);
    }

    /**
     * Get the project name. This is the first segment of the names.
     *
     * @throws IllegalStateException
     */
    public String getProjectName() throws IllegalStateException {
        return this.names[0];
    }

    // -----------------------------------------------------------------------------
    // get the parent ref of this
    // -----------------------------------------------------------------------------

    public Ref getParentRef() {
        if (this.parentRef != null)
            return this.parentRef;

        if (this.typeId == DOMAIN_REF) {
            return null;
        } else if (this.typeId == PROJECT_REF) {
            return DOMAIN;
        }
        // For a ref built from names, the parent is rebuilt from all names but the last.
        // "p","f","r" gives Folder "p","f", and "p","r" gives Project "p". A simple-type ref has
        // one name and no parent, so here it gets an empty array and the names constructor throws
        // IllegalArgumentException.
        String parentNames[] = new String[this.names.length - 1];
        System.arraycopy(this.names, 0, parentNames, 0, this.names.length - 1);

        String parentRefType = (parentNames.length == 1) ? PROJECT_REF : FOLDER_REF;

        // Concurrent first calls may each build a parent. The results are equal, and one of them
        // is kept.
        this.parentRef = new Ref(parentRefType, parentNames);

        return this.parentRef;
    }

    // -----------------------------------------------------------------------------
    // test if this is a descendant of ref
    //
    // a ref is not a descendant of itself
    // -----------------------------------------------------------------------------

    public boolean isDescendantOf(Ref ref) {

        // Every ref counts as a descendant of the domain, the domain itself included. Only names
        // are compared, not types, so Resource "p","x" descends from Project "p". A resource has
        // no descendants.
        if (ref.isDomainRef()) {
            return true;
        }

        if (ref.isResourceRef()) {
            return false;
        }

        /*
	 * ref does not have less names than me? return false
	 */
        if (ref.names.length >= this.names.length) {
            // Equal length means the same level or the same ref, so a non-domain ref is not its
            // own descendant.
            return false;
        }

        /*
	 * ref is shorter than me, check the begining of my names
	 */
        for (int i = 0; i < ref.names.length; i++) {
            if (!this.names[i].equals(ref.names[i])) {
                return false;
            }
        }

        return true;
    }

    // -----------------------------------------------------------------------------
    // convert to global name (used as persistence identifier)
    // -----------------------------------------------------------------------------

    public String getGlobalName() {

        // The format is typeId, '$', then the full name with each '$' doubled and each '/' turned
        // into '$'. The doubling must come first, or the separators just written would be doubled
        // too. Example: a Folder with names "p" and "a$b" has full name "p/a$b" and global name
        // "Folder$p$a$$b". parseGlobalName splits that back into type "Folder" and names "p",
        // "a$b".
        StringBuilder b = new StringBuilder();

        b.append(this.typeId);
        b.append('$');

        String replacedFullName = fullname.replace("$", "$$");
        replacedFullName = replacedFullName.replace('/', '$');
        b.append(replacedFullName);

        return b.toString();
    }

    // -----------------------------------------------------------------------------
    // build a name
    //
    // requires:
    //     - alsbGlobalName is not empty and has at least two parts separated by a ':'
    //       or $ char
    // -----------------------------------------------------------------------------

    public static Ref parseGlobalNameOld(String alsbGlobalName) {

        if (alsbGlobalName == null) {
            return null;
        }

        String firstSep = null;

        // If both '$' and ':' occur, '$' is the separator. Example: "Folder$p$a$$b" gives type
        // "Folder" and rest "p$a$$b". The "$$" is parked as "/" during the split, since no segment
        // may contain '/', then turned back, giving "p" and "a$b". With ':' as separator, the rest
        // is split on ':' instead.
        if (alsbGlobalName.indexOf('$') != -1 && alsbGlobalName.indexOf(':') != -1) {
            firstSep = "\\$";
        } else if (alsbGlobalName.indexOf(':') != -1) {
            firstSep = ":";
        } else if (alsbGlobalName.indexOf('$') != -1) {
            firstSep = "\\$"; // Java reg-exp require $ escaping
        } else {
            throw new IllegalArgumentException("No separator character fround in global name '"
                    + alsbGlobalName + "'");
        }

        String spl = alsbGlobalName;

        String splitResult[] = spl.split(firstSep, 2);

        if (splitResult.length != 2) {
            throw new IllegalArgumentException("invalid reference global name: "
                    + alsbGlobalName);
        }

        String requestedFullName = splitResult[1];
        requestedFullName = requestedFullName.replace("$$", "/");

        // String.split drops trailing empty segments, so a trailing separator is ignored.
        String refNames[] = requestedFullName.split(firstSep);

        for (int i = 0; i < refNames.length; i++) {
            refNames[i] = refNames[i].replace("/", "$");
        }
        return new Ref(splitResult[0], refNames);
    }

    // -----------------------------------------------------------------------------
    // build a name
    //
    // requires:
    //     - alsbGlobalName is not empty and has at least two parts separated by a ':'
    //       or $ char
    // -----------------------------------------------------------------------------
    /**
     * Parse the AD Global name and return the corresponding Ref.
     *
     * @throws IllegalArgumentException
     *          if the format of the globalName is invallid.
     */
    public static Ref parseGlobalName(String alsbGlobalName) {
        // The cache lock is released while parsing, so two threads may parse the same name at
        // once. Both build equal refs, and the later put wins. Names that fail to parse throw
        // before the put and are never cached.
        Ref alsbRef;
        // Return the corresponding reference from the global name to reference map.
        synchronized (GLOBAL_NAME_TO_REF_MAP) {
            alsbRef = GLOBAL_NAME_TO_REF_MAP.get(alsbGlobalName);
            if (alsbRef != null) {
                return alsbRef;
            }
        }
        alsbRef = parseGlobalName2(alsbGlobalName);
        // Save the reference in the global name to reference map
        synchronized (GLOBAL_NAME_TO_REF_MAP) {
            // The map may reach one entry past the limit. On the next insert it is emptied as a
            // whole, not trimmed.
            if (GLOBAL_NAME_TO_REF_MAP.size() > GLOBAL_NAME_TO_REF_MAP_MAX_SIZE){
                // Map exceeded size; remove all entries and refile
                GLOBAL_NAME_TO_REF_MAP.clear();
            }
            GLOBAL_NAME_TO_REF_MAP.put(alsbGlobalName, alsbRef);
        }
        return alsbRef;
    }

    /**
     * The first segment is the type and the rest are the names: "Folder$p$a" gives Folder "p","a".
     * A string without a single '$' yields one segment and is rejected.
     */
    private static Ref parseGlobalName2(String alsbGlobalName) {
        final char separator = '$';
        final String name[] = split(alsbGlobalName, separator);
        if (name.length == 1) {
            throw new IllegalArgumentException("invalid reference global name: "
                    + alsbGlobalName);
        }
        final String type = name[0];
        final String[] names = new String[name.length - 1];
        for (int i = 1; i < name.length; i++) {
            names[i-1]=name[i];
        }
        return new Ref(type, names);
    }

    // Splits on single separators; a doubled separator stands for a literal one.
    private static String[] split(String seq, char separator) {
        // Doubled separators are paired from the right, so "a$$$b" yields "a" and "$b". Worked
        // example: "Folder$p$$x$f" has two single separators and one pair, giving the three
        // segments "Folder", "p$x" and "f". An empty string yields one empty segment. A null
        // string throws NullPointerException.
        int count = 0;

        char sepa = separator;
        char[] array = new char[seq.length()];
        seq.getChars(0, seq.length(), array, 0);

        int noOfSeparators = 0;
        int placeholder = 1;
        int i = array.length - 1;
        // The first pass runs right to left. It counts single separators and, separately, doubled
        // ones, skipping the second char of each pair so it is not counted again.
        while (i >= 0) {
            if (array[i] == sepa) {
                if (i > 0 && array[i-1] == sepa) {
                    noOfSeparators++;
                    i--;
                } else {
                    count++;
                }
            }
            i--;
        }

        // There is one more segment than there are single separators.
        count++;

        // The second pass also runs right to left, so pairs match as in the first pass. Each pair
        // collapses to one placeholder char, shrinking the array by one char per pair.
        if (noOfSeparators > 0) {
            char[] newArray = new char[array.length - noOfSeparators];
            int outputOffset = newArray.length;
            i = array.length - 1;
            while (i >= 0) {
                if (array[i] == sepa
                        && (i > 0 && array[i-1] == sepa)) {
                    outputOffset--;
                    newArray[outputOffset] = (char) placeholder;
                    i--;
                } else {
                    outputOffset--;
                    newArray[outputOffset] = array[i];
                }
                i--;
            }
            array = newArray;
        }
        String[] elements = new String[count];

        i = 0;
        int prevIndex = -1;

        // Placeholders are turned back into '$' in place before the segment holding them is copied
        // out. A segment is copied only when the next real separator or the end is reached.
        for (int x = 0; x < array.length; x++) {
            if (array[x] == sepa) {
                String segm = new String(array, prevIndex + 1, x - prevIndex - 1);
                elements[i++] = segm;
                prevIndex = x;
            } else if (array[x] == placeholder) {
                array[x] = sepa;
            }
        }
        String segm = new String(array, prevIndex + 1, array.length - prevIndex - 1);
        elements[i++] = segm;
        return elements;
    }


    // -----------------------------------------------------------------------------
    // return a human readable display name
    // -----------------------------------------------------------------------------

    @Override
  public String toString() {
        return this.typeId + ' ' + this.fullname;
    }

    // -----------------------------------------------------------------------------
    // equals override
    // -----------------------------------------------------------------------------

    @Override
  public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Ref)) {
            return false;
        }

        Ref other = (Ref) obj;

       /*
       * typeId we use intern, we can compare now
       */
        if (this.typeId != other.typeId) {
            return false;
        }

        // The full name alone is not enough, because the same path "p/a" can be a Folder or a
        // resource of some type.
        if (!this.fullname.equals(other.fullname)) {
            return false;
        }

        return true;
    }

    // -----------------------------------------------------------------------------
    // hashcode override
    // -----------------------------------------------------------------------------

    @Override
  public int hashCode() {

        // A hash that really is 0 is recomputed on every call. Concurrent first calls store the
        // same value. It uses the same fields as equals.
        if (this.hash == 0) {
            this.hash = (29 * this.typeId.hashCode()) + this.fullname.hashCode();
        }

        return this.hash;
    }

    // -----------------------------------------------------------------------------
    // ordering
    // -----------------------------------------------------------------------------

    @Override
    public int compareTo(Object o) {

        if (!(o instanceof Ref)) {
            // A non-Ref argument, null included, makes this ref compare as smaller.
            return -1;
        }

        Ref other = (Ref) o;

       /*
       * if not resource, order based on containment
	*
       * the domain ref comes first, then other top level recources
       * then folders.
       *
       * among refs of same level, we order based on their name and
       * and type.
       *
       * in theory, the difference should be just the type but we can
       * never be too carefull about Fror i18n.
       */
        if (!this.isResourceRef && !other.isResourceRef) {

            // Non-resources sort by depth first: the domain (no names), then projects, then
            // folders level by level. At the same depth they sort segment by segment. Example:
            // Project "b" sorts before Folder "a/x" because it is shallower.
            int diff = this.getNames().length - other.getNames().length;

            if (diff != 0) {
                return diff;
            }

            String[] names1 = this.getNames();
            String[] names2 = other.getNames();

            for (int i = 0; i < names1.length; i++) {

                diff = names1[i].compareTo(names2[i]);

                if (diff != 0) {
                    return diff;
                }

            }

            return 0;
        }

        /*
       * either one of them is a resource. The only case that does not
       * require being in the same folder is two location data. So we
       * compute the parent first, if it's greater we know we are greater.
       * if locations are the same, we have two resources; one is not, so
       * it's always considered less than another resource or folder. In
       * case we have two resources, we compare the local names
       */
        Ref parent1 = (this.isResourceRef) ? this.getParentRef() : this;
        // A resource takes its container's position. The container sorts before the resources
        // directly inside it, location data first among those, then by local name. Example: Folder
        // "p/a" < LocationData "p/a/_folderdata" < Resource "p/a/r".
        Ref parent2 = (other.isResourceRef) ? other.getParentRef() : other;

        // Both parents are non-resources here, so the recursion ends in the branch above after one
        // step.
        int parentDiff = parent1.compareTo(parent2);

        if (parentDiff != 0) {
            return parentDiff;
        }

        if (this.isResourceRef && other.isResourceRef) {
            // needed so locationdata is always ordered first
            if (this.isLocationDataRef() && !other.isLocationDataRef()) {
                return -1;
            } else if (!this.isLocationDataRef() && other.isLocationDataRef()) {
                return 1;
            }

            return this.getLocalName().compareTo(other.getLocalName());
        }

        /*
       * at this point, we know we are in the same location. We also
       * know at least one is a resource. We also know that they are
       * not both resources. So we simply compare the booleans
       */
        if (this.isResourceRef && !other.isResourceRef) {
            return 1;
        } else if (!this.isResourceRef && other.isResourceRef) {
            return -1;
        }

        // Unreachable: the cases above cover every pair that gets here.
        throw new IllegalStateException();
    }

    // -----------------------------------------------------------------------------
    // replace default domain ref instance on deserialization
    // -----------------------------------------------------------------------------

    public Object readResolve() {
        // Deserialization creates new String instances, so without re-interning every == test on
        // typeId would fail for the copy. This is why typeId is not final. A deserialized domain
        // ref is replaced by the DOMAIN instance.
        this.typeId = intern(this.typeId);
        if (this.typeId == DOMAIN_REF) {
            return DOMAIN;
        }
        return this;
    }

    // -----------------------------------------------------------------------------
    // map the ref to a different base ref
    //
    // example
    //    map `/Domain/parent/child` with ref `/Domain/parent`
    //    and the new ref `/Domain/parent1`
    //    result is: `/Domain/parent1/child`
    // -----------------------------------------------------------------------------

    public Ref map(Ref oldBaseRef, Ref newBaseRef) throws IllegalArgumentException {

        // Example: Resource "p","a","r" mapped from Folder "p","a" to Folder "q","b" gives
        // Resource "q","b","r". If this equals the old base, the new base is returned unchanged,
        // whatever its type.
        if (oldBaseRef.equals(this)) {
            return newBaseRef;
        }

        if (!this.isDescendantOf(oldBaseRef)) {
            throw new IllegalArgumentException("map: " + this.toString()
                    + " is not a descendant of " + oldBaseRef);
        }

        // Length is this length minus the old base length plus the new base length. With the
        // domain as old base (no names), the new base's names are simply prepended.
        String[] names = new String[this.names.length + newBaseRef.names.length - oldBaseRef.names.length];
        int multitermNameIndex = 0;
        for (int i = 0; i < newBaseRef.names.length; ++i) {
            names[multitermNameIndex++] = newBaseRef.names[i];
        }

        for (int i = oldBaseRef.names.length; i < this.names.length; i++) {
            names[multitermNameIndex++] = this.names[i];
        }
        Ref aRef = new Ref(this.typeId, names);

        // Location data local names depend on the container: "_projectdata" under a project,
        // "_folderdata" under a folder. So the ref is rebuilt from its new parent. Example: folder
        // data moved from "p","a" to Project "q" becomes "q","_projectdata".
        if (aRef.isLocationDataRef()) {
            aRef = Ref.makeLocationDataRef(aRef.getParentRef());
        }
        return aRef;
    }

    /**make the location ref structure given location name
     * 
     * @param location path of location
     * @return Ref 
     */
    public static Ref makeLocationRef(String location) {
		   // "a/b/c" gives Project "a" with Folders "a/b" and "a/b/c" nested inside. String.split
		   // drops a trailing '/'. A leading '/' gives an empty first segment, which fails
		   // validation with IllegalArgumentException.
		   if (location== null) throw  new IllegalArgumentException("Location is null");
			String[] names = getNames(location);
		   if (names == null || names.length == 0)  throw  new IllegalArgumentException("No Project or folders available");
				   	Ref r = Ref.makeProjectRef(names[0]);
		   for (int i= 1; i< names.length; i++){
						  r = Ref.makeFolderRef(r, names[i]);
		   }
		  return r;
		}
    //----------------------------------------------------------------------
    // Project
    //----------------------------------------------------------------------

    public static Ref makeLocationDataRef(Ref locRef) {
        // The assert runs only with assertions enabled. Without them, any non-project ref gets
        // "_folderdata", and the resource constructor still rejects a parent that is neither
        // project nor folder.
        assert locRef.isProjectRef() || locRef.isFolderRef();
        if (locRef.isProjectRef())
            return makeResourceRef(LOCATION_DATA_TYPE, locRef, PROJECT_DATA_LOCAL_NAME);
        else
            return makeResourceRef(LOCATION_DATA_TYPE, locRef, FOLDER_DATA_LOCAL_NAME);
    }

    public static Ref makeProjectRef(String name) {
        return new Ref(PROJECT_REF, DOMAIN, name);
    }

    // -----------------------------------------------------------------------------
    // Folder Refs
    // -----------------------------------------------------------------------------

    public static Ref makeFolderRef(Ref parent, String name) {
        return new Ref(FOLDER_REF, parent, name);
    }

    public static Ref makeRef(String typeId, Ref parent, String name) {

        if (typeId == null) {
            throw new IllegalArgumentException("Null argument");
        }

        return new Ref(typeId, parent, name);
    }

    public static Ref makeRef(String typeId, String names[]) {

        if (typeId == null) {
            throw new IllegalArgumentException("Null argument");
        }
        return new Ref(typeId, names);
    }

    public static Ref makeSimpleTypeRef(String typeId, String name) {

        if (typeId == null) {
            throw new IllegalArgumentException("Null argument");
        }
        return new Ref(typeId, name);
    }

    public static Ref makeResourceRef(String typeId, Ref parent, String localName) {
        if (typeId == null) {
            throw new IllegalArgumentException("Null argument");
        }

        return new Ref(typeId, parent, localName);
    }

    public static Ref getDomainRef() {
        return DOMAIN;
    }

    /**
     * "AlertRule" is not predefined, so the first call adds it to the intern map.
     */
    public static Ref makeAlertRuleRef(Ref parent, String name) {
        return makeRef("AlertRule", parent, name);
    }

    // -----------------------------------------------------------------------------
    // get names for path
    //
    // requires:
    //     - path is either null or has a length of at least 1
    // -----------------------------------------------------------------------------

    public static String[] getNames(String path) {

        /*
        * split the name into segments
        */
        String[] names = path.split(SEPARATOR_CHAR_PATTERN);

        // String.split drops trailing empty segments but keeps leading ones: "/a/b" gives "", "a",
        // "b". A null path throws NullPointerException.
        return names;
    }


    public static boolean validateProjectOrFolderPart(StringBuilder plrMessages,
                                                      String projectOrFolderSegment,
                                                      Locale aLocale) {
        return validateProjectOrFolderPart(plrMessages, projectOrFolderSegment, aLocale, null);
    }

    /**validate project or folder part
     *
     * @param plrMessages buffer for error messages
     * @param projectOrFolderSegment A project or folder segment
     * @param aLocale
     * @param tmpChars if not null, array of chars that can be used to store temporary chars. If too small, it will be reallocated.
     * @return false if validation fails
     */
    private static boolean validateProjectOrFolderPart(StringBuilder plrMessages,
                                                       String projectOrFolderSegment,
                                                       Locale aLocale,
                                                       char[] tmpChars) {

        /*
        * check for null or <= MAX_PROJECT_OR_FOLDER_PART_LENGTH
        */
        if (null == projectOrFolderSegment) {

            if (null != plrMessages) {
                plrMessages.append(ConfigPublicLogger.nullNameLoggable().getMessageText(aLocale));
            }
            return false;
        }

        // An empty segment is rejected here, before the charAt(0) below.
        if (projectOrFolderSegment.length() == 0) {
            if (null != plrMessages) {
                plrMessages.append(ConfigPublicLogger.emptyNameLoggable().getMessageText(aLocale));
            }
            return false;
        }

        if (projectOrFolderSegment.length() > MAX_FOLDER_OR_PROJECT_PART_LENGTH) {
            if (null != plrMessages) {
                plrMessages.append(ConfigPublicLogger.longProjectOrFolderNameLoggable(projectOrFolderSegment, MAX_FOLDER_OR_PROJECT_PART_LENGTH).getMessageText(aLocale));
            }
            return false;

        }

        /*
        * check that local name doesn't
        * start / end with whitespace
        */
        if ((projectOrFolderSegment.charAt(0) == ' ')
                || (projectOrFolderSegment.charAt(projectOrFolderSegment.length() - 1) == ' ')) {

            if (null != plrMessages) {
                plrMessages.append(ConfigPublicLogger.leadinOrTrailingSpaceInResourceNameLoggable(projectOrFolderSegment).getMessageText(aLocale));
            }
            return false;
        }

        // A name ending with '.' is rejected.
        if ((projectOrFolderSegment.charAt(projectOrFolderSegment.length() - 1) == '.')) {
            if (null != plrMessages) {
                plrMessages.append(ConfigPublicLogger.leadinOrTrailingSpaceInResourceNameLoggable(projectOrFolderSegment).getMessageText(aLocale));
            }
            return false;
        }

        // Longer segments were rejected above, so the 64-char buffer from the names constructor is
        // never replaced. A replacement stays local and is not handed back.
        final int nameLength = projectOrFolderSegment.length();
        /* check that name contains only allowed chars */
        if (tmpChars== null || tmpChars.length < nameLength)
            tmpChars = new char[nameLength];
        projectOrFolderSegment.getChars(0, nameLength, tmpChars, 0);

        // ASCII letters, digits, '_', '-', ' ' and '.' are accepted directly. Other chars pass
        // only if Character.isJavaIdentifierPart accepts them, which admits non-ASCII letters and
        // '$' but not '/'. The end checks above keep ' ' and '.' inside the name.
        for (int i = 0; i < nameLength; i++) {
            char c = tmpChars[i];

            // allow A-Za-z0-9_-
            if ((c >= 'a') && (c <= 'z')) {
                continue;
            }
            if ((c >= 'A') && (c <= 'Z')) {
                continue;
            }
            if ((c >= '0') && (c <= '9')) {
                continue;
            }
            if ((c == '_') || (c == '-')) {
                continue;
            }
            if ((c == ' ')) {
                continue;
            }
            if ((c == '.')) {
                continue;
            }
            if (Character.isJavaIdentifierPart(c)) {
                continue;
            }

            /*
            * bad character - must be supported by a
            * smaller set of characters
            */

            if (null != plrMessages) {
                plrMessages.append(ConfigPublicLogger.illegalCharProjectOrFolderLoggable(projectOrFolderSegment, c).getMessageText(aLocale));
            }
            return false;
        }

        return true;
    }


    public static boolean validateResourceLocalNamePart(StringBuilder plrMessages,
                                                        String localNameSegment,
                                                        Locale aLocale) {
        // Unlike the project and folder check, plrMessages must not be null here. There is no
        // length limit. '/' is refused because it separates segments in the full name, while '$'
        // is allowed and escaped by getGlobalName.
        if (null == localNameSegment) {
            plrMessages.append(ConfigPublicLogger.nullNameLoggable().getMessageText(aLocale));
            return false;
        }

        // trim() removes every char up to ' ', so a name made only of tabs is rejected here too.
        if (0 == localNameSegment.trim().length()) {
            plrMessages.append(ConfigPublicLogger.emptyNameLoggable().getMessageText(aLocale));
            return false;
        }

        /*
         * ensure local name does not use '/'
         */

        if (-1 != localNameSegment.indexOf((int) SEPARATOR_CHAR)) {
            plrMessages.append(ConfigPublicLogger.illegalCharInResourceNameLoggable(localNameSegment, SEPARATOR_CHAR).getMessageText(aLocale));
            return false;
        }

        /*
         * check that local name doesn't
         * start / end with whitespace
         */
        if ((localNameSegment.charAt(0) == ' ')
                || (localNameSegment.charAt(localNameSegment.length() - 1) == ' ')) {
            plrMessages.append(ConfigPublicLogger.leadinOrTrailingSpaceInResourceNameLoggable(localNameSegment).getMessageText(aLocale));
            return false;
        }

        return true;
    }

    public static void _assertValidProjectOrFolderPart(final String projectOrFolderSegment) throws IllegalArgumentException {

        final Locale locale = null; // use the default locale
        final StringBuilder sb = new StringBuilder();
        if (! validateProjectOrFolderPart(sb,projectOrFolderSegment,locale)) {
            // Result of validateProjectOrFolderPart is false, thus throw IllegalArgumentException
            throw new IllegalArgumentException(sb.toString());
        }

    }

    public static void _assertValidLocalNamePart(final String localNameSegment) throws IllegalArgumentException {

        final Locale locale = null; // use the default locale
        final StringBuilder sb = new StringBuilder();
        if ( ! validateResourceLocalNamePart( sb, localNameSegment, locale) ) {
            // Result of validateResourceLocalName is false, thus throw IllegalArgumentException
            throw new IllegalArgumentException( sb.toString() );
        }

    }

    /**
     * Assert name is valid.
     *
     * @throws IllegalArgumentException if the name is invalid.
     */
    private static void _assertValidProjectOrFolderPart(final String projectOrFolderSegment, char[] tmpChars) throws IllegalArgumentException {

        final Locale locale = null; // use the default locale
        // This runs first without a buffer, so a valid name builds no message text. Only on
        // failure does it run again to collect the message.
        if (! validateProjectOrFolderPart(null,projectOrFolderSegment,locale, tmpChars)) {
            // Result of validateProjectOrFolderPart is false, thus throw IllegalArgumentException
            final StringBuilder sb = new StringBuilder();
            validateProjectOrFolderPart(sb, projectOrFolderSegment, locale, tmpChars);
            throw new IllegalArgumentException(sb.toString());
        }

    }


    /**
     * "p/f/r" gives "r". A trailing '/' gives "".
     */
    public static String getLocalNamePart(String name) {
        int idx = name.lastIndexOf('/');

        if (idx == -1) {
            throw new IllegalArgumentException("name is not hierarchical. Path separator not found: " + name);
        } else {
            return name.substring(idx + 1);
        }
    }

    /**
     * "p/f/r" gives "p/f".
     */
    public static String getParentNamePart(String name) {
        int idx = name.lastIndexOf('/');

        if (idx == -1) {
            throw new IllegalArgumentException("name is not hierarchical. Path separator not found: " + name);
        } else {
            return name.substring(0, idx);
        }
    }

    //------------------------------------------------
    //						   					        sort
    //------------------------------------------------

    public static void sort(List<Ref> aRefs) {
        Collections.sort(aRefs);
    }

    //----------------------------------------------------------------------------
    // Class:       Ref
    // Method:      narrowRefs
    // paramter:    resources with broader scope
    // paramter:    resources with narrower scope
    // Returns:     b / refreshed s
    //
    // This method "refreshes the change (the s) with the latest state (the b)
    // from when it was checked out.
    //----------------------------------------------------------------------------
    public static Set<Ref> narrowRefs(final Set<Ref> b, final Set<Ref> s) {
        // A null s returns b itself, neither copied nor narrowed. A null b returns the narrowed
        // copy of s. The inputs are never modified.
        if (null == s) return b;

        /* narrow down s with any more specific things in s */
        Set<Ref> sPrime = new HashSet<Ref>(s);
        removeMoreSpecific(sPrime);
        if (null == b) return sPrime;

        /* narrow down broadly scoped differences b */
        Set<Ref> bPrime = new HashSet<Ref>(b);
        removeMoreSpecific(bPrime);

        /* b' represents the selective changes (to be made on a current, fresh server) */

        Set<Ref> refs = new HashSet<Ref>();

        /* for each selective change (diff), b'... */
        for (Ref bRef : bPrime) {
            // For each related pair the deeper ref wins, and a b ref related to no s ref adds
            // nothing. winner keeps its value across s refs, and re-adding it changes nothing in a
            // set. Example: b {Project p} and s {Folder p/a, Project q} give {Folder p/a}.
            Ref winner = null;
            /* ...try to match any changes s an overriding scope.  If no match,
             * choose the winner as the initial broadlyscoped difference */
            for (Ref sRef : sPrime) {
                if (sRef.equals(bRef)) {
                    /* the same resource has been selectively checked out  */
                    winner = sRef;
                } else if (sRef.isDescendantOf(bRef)) {
                    /* the initial checkout was broader than s */
                    winner = sRef;
                } else if (bRef.isDescendantOf(sRef)) {
                    /* s, the deeper checkout is overridden by an ancestor in b */
                    winner = bRef;
                }
                if (winner != null) {
                    refs.add(winner);
                }
            }

        }
        return refs;
    }

    /**
     * Reduces the set to refs none of which descends from another. Example: {Project p, Folder
     * p/a, Resource p/a/r, Project q} becomes {Project p, Project q}. The set must be modifiable.
     */
    public static void removeMoreSpecific(Set<Ref> refs) {
        /* remove more specific references */
        boolean isAllResourceRef = true;

        for (Ref ref : refs) {
            if (!ref.isResourceRef()) isAllResourceRef = false;

        }
        // A set of resources only, or an empty set, is left as is. A resource is never an
        // ancestor, so nothing could be removed.
        if (isAllResourceRef) return;

        // Every ref descends from the domain, so it alone remains.
        if (refs.contains(Ref.DOMAIN)) {
            refs.clear();
            refs.add(Ref.DOMAIN);
            return;
        }

        for (Iterator<Ref> iterator = refs.iterator(); iterator.hasNext(); ) {
            Ref ref = iterator.next();
            for (Ref anotherRef : refs) {
                if (ref != anotherRef) {
                    if (ref.isDescendantOf(anotherRef)) {
                        // The inner loop ends right after the removal. Afterwards only the outer
                        // iterator, which made the change, is used.
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Every constructor and readResolve pass the type id through here. That is what lets typeId be
     * compared with == in equals, the is...Ref tests and the constructors. String literals are
     * already interned, so String.intern() returns the same instances as the four built-in
     * constants.
     */
    private static String intern(String typeId) {
        String result = INTERN_TYPEIDS_MAP.get(typeId);
        // A published map is never changed. A writer copies it, adds the new id and replaces the
        // field, and readers take no lock.
        if (result == null) { // copy on write so readers only see a fully built map
            Map<String, String> map;
            synchronized (INTERN_TYPEIDS_LOCK) {
                map = new HashMap<String, String>(INTERN_TYPEIDS_MAP);
                result = typeId.intern();
                map.put(result, result);
            }
            INTERN_TYPEIDS_MAP = map;
        }
        return result;
    }
}
