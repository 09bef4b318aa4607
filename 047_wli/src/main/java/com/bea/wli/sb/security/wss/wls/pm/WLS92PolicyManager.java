/*
 * Supplies policy metadata (PolicyInfo) for two kinds of policy: predefined WebLogic policies held
 * in fixed in-memory maps, and user-defined policies read from the WS-Policy repository. A single
 * instance is created when the class loads, and its constructor fills each builtin map and then
 * freezes it. Lookups by ID check the builtin maps first and fall back to the repository, where a
 * Ref and its entry document are turned into a WLS92PolicyInfo by toPolicyInfo. Listing methods
 * merge the predefined and custom sets under an optional PolicyFilter, and ID patterns using '*'
 * and '?' are translated into java.util.regex patterns. Client-side lookups and attachment
 * validation always return empty results.
 */
package com.bea.wli.sb.security.wss.wls.pm;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.sb.management.query.WsPolicyQuery;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.security.wss.PolicyFilter;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.wspolicy.IPolicyAssertion;
import com.bea.wli.sb.wspolicy.PolicyContent;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyPropertySet;
import com.bea.wli.sb.wspolicy.PolicyVersion;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.xml.namespace.QName;

import weblogic.wsee.policy.runtime.BuiltinPolicyFinder;

/**
 * WLS92PolicyManager that provides the predefined policies bundled in Weblogic
 * and the user defined policies stored in the WS-Policy repository.
 */
public class WLS92PolicyManager implements PolicyManager {

    /**
     * Canned policy names reported by BuiltinPolicyFinder; isCannedPolicy consults this list, but
     * none of the lookup or listing methods do.
     */
    private List<String> _builtinPolicies;
    // map of wssp 1.2 built in policies
    private Map<String, PolicyInfo> _wssp12builtinPolicies = new HashMap<String, PolicyInfo>();;
    // map of bea security built in policies
    private Map<String, PolicyInfo> _beaSecurityBuiltinPolicies = new HashMap<String, PolicyInfo>();;
    // map of RM built in policies
    private Map<String, PolicyInfo> _rmBuiltinPolicies = new HashMap<String, PolicyInfo>();;
    // map of alternate ids of RM built in policies
    private Map<String, PolicyInfo> _alternateBuiltinPolicies = new HashMap<String, PolicyInfo>();;

    /**
     * Suffix that checkFileExtension appends, so that a bare name such as "Auth" is compared as
     * "Auth.xml".
     */
    private static final String EXT = ".xml";

    /**
     * Get an instance of the policy manager
     */
    public static WLS92PolicyManager getInstace() { return _me; }

    /**
     * Created during class initialization, so getInstace never returns null and the constructor
     * runs only once.
     */
    private static WLS92PolicyManager _me = new WLS92PolicyManager();

    /**
     * Each map must be filled before it is wrapped. After it is reassigned to its unmodifiable
     * view, any further put throws UnsupportedOperationException, so the builtin maps stay
     * read-only for the life of the instance.
     */
    private WLS92PolicyManager() {
        _builtinPolicies = Arrays.asList(BuiltinPolicyFinder.getCannedPolicyNames());

        // WS-Security related policies bundled in Weblogic.
        add("Auth.xml", PolicyInfo.Category.SECURITY, PolicyInfo.WSSPVersion.PROPRIETORY, _beaSecurityBuiltinPolicies);
        add("Encrypt.xml", PolicyInfo.Category.SECURITY, PolicyInfo.WSSPVersion.PROPRIETORY, _beaSecurityBuiltinPolicies);
        add("Sign.xml", PolicyInfo.Category.SECURITY, PolicyInfo.WSSPVersion.PROPRIETORY, _beaSecurityBuiltinPolicies);
        _beaSecurityBuiltinPolicies = Collections.unmodifiableMap(_beaSecurityBuiltinPolicies);

        // WSSP 1.2 related policies shipped from Weblogic
        add("Wssp1.2-Https.xml", PolicyInfo.Category.SECURITY, PolicyInfo.WSSPVersion.WSSP12, _wssp12builtinPolicies);
        add("Wssp1.2-Https-BasicAuth.xml", PolicyInfo.Category.SECURITY, PolicyInfo.WSSPVersion.WSSP12, _wssp12builtinPolicies);
        add("Wssp1.2-Https-ClientCertReq.xml", PolicyInfo.Category.SECURITY, PolicyInfo.WSSPVersion.WSSP12, _wssp12builtinPolicies);
        _wssp12builtinPolicies = Collections.unmodifiableMap(_wssp12builtinPolicies);

        // Reliable messaging policies bundled from Weblogic
        WLS92PolicyInfo rmInfo = add("DefaultReliability.xml", PolicyInfo.Category.RM, PolicyInfo.WSSPVersion.PROPRIETORY, _rmBuiltinPolicies);
        // The alternate map stores the same WLS92PolicyInfo instance under a second key. A lookup
        // by "default-reliability.xml" therefore yields an object whose getID() is
        // "DefaultReliability.xml".
        addAlternate("default-reliability.xml", rmInfo, _alternateBuiltinPolicies);

        rmInfo = add("LongRunningReliability.xml", PolicyInfo.Category.RM, PolicyInfo.WSSPVersion.PROPRIETORY, _rmBuiltinPolicies);
        addAlternate("long-running-reliability.xml", rmInfo, _alternateBuiltinPolicies);

        _rmBuiltinPolicies = Collections.unmodifiableMap(_rmBuiltinPolicies);
        _alternateBuiltinPolicies = Collections.unmodifiableMap(_alternateBuiltinPolicies);
    }

    /**
     * Creates the info under the given ID, registers it in the map, and returns it so the caller
     * can link an alternate ID to the same instance.
     */
    private WLS92PolicyInfo add(String id, PolicyInfo.Category cat, PolicyInfo.WSSPVersion ver, Map<String, PolicyInfo> map) {
        WLS92PolicyInfo info = new WLS92PolicyInfo(id, cat, ver);
        map.put(id, info);
        return info;
    }

    private void addAlternate(String alternateId, WLS92PolicyInfo info,  Map<String, PolicyInfo> map) {
         map.put(alternateId, info);
    }

    /**
     * The ".xml" suffix is added before matching, so "Wssp1.2-Https" and "Wssp1.2-Https.xml" give
     * the same answer. A null name throws NullPointerException inside checkFileExtension.
     */
    public boolean isCannedPolicy(String policyName) {
        policyName = checkFileExtension(policyName);
        return _builtinPolicies.contains(policyName) || _wssp12builtinPolicies.containsKey(policyName) || _rmBuiltinPolicies.containsKey(policyName) || _alternateBuiltinPolicies.containsKey(policyName);
    }

    public boolean isSupportedPolicy(String policyName) {
        return isCannedPolicy(policyName);
    }

    /**
     * Check if a policy with the given ID exists
     */
    public boolean policyExists(String policyID) {
        // Gives false both for a null ID, where getPolicyByID returns null, and for an ID that is
        // missing from the repository, where the lookup throws PolicyManagementException.
        try {
            return (getPolicyByID(policyID) != null);
        } catch (PolicyManagementException pme) {
            return false;
        }
    }

    /**
     * Policy metadata used for both builtin and repository policies. Category, WSSP version and ID
     * are fixed at construction, while the description and Ref are set afterwards by toPolicyInfo.
     * Several values are constants: WSS version WSS10, status ENABLED, attach-to ANY, subject
     * count -1, and "N/A" as the version.
     */
    static class WLS92PolicyInfo implements PolicyInfo {
        /**
         * Static and shared by every instance, and holds only AttachTo.ANY. getValidAttachToValues
         * returns this same collection to every caller.
         */
        private static Collection<AttachTo> validAttachTos = new ArrayList<AttachTo>();

        static {
            validAttachTos.add(AttachTo.ANY);
        }

        private static WLS92PolicyVersion _policyVer = new WLS92PolicyVersion();

        private String _id, _desc;
        private Ref _ref;
        private WSSVersion _wssVer = WSSVersion.WSS10;
        private WSSPVersion _wsspVer;
        private Category _cat;

        private WLS92PolicyInfo(String id, Category cat, WSSPVersion wsspVer) {
            _id = id;
            _wsspVer = wsspVer;
            _cat = cat;
            // The description starts out as the ID. Builtin policies keep it; repository policies
            // have it replaced, possibly with null.
            _desc = _id;
        }

        public String getID() {
            return _id;
        }

        public String getDisplayName() {
            return _id;
        }

        public String getDisplayName(Locale l) {
            return _id;
        }

        public String getDescription() {
            return _desc;
        }

        public String getDescription(Locale l) {
            return _desc;
        }

        void setDescription(String desc) {
            _desc = desc;
        }

        public Ref getRef() {
            return _ref;
        }

        void setRef(Ref ref) {
            _ref = ref;
        }

        public Category getCategory() {
            return _cat;
        }

        public String getCategoryName() {
            return _cat.name();
        }

        public Source getSource() {
            // Instances built from repository entries by toPolicyInfo carry a Ref and report
            // USER_DEFINED; the builtins report PREDEFINED.
            return _ref != null ? PolicyInfo.Source.USER_DEFINED : PolicyInfo.Source.PREDEFINED;
        }

        public WSSVersion getWSSVersion() {
            return _wssVer;
        }

        public WSSPVersion getWSSPVersion() {
            return _wsspVer;
        }

        public Collection<AttachTo> getValidAttachToValues() {
            return validAttachTos;
        }

        public Collection<IPolicyAssertion> getPolicyAssertions() {
            return null;
        }

        public PolicyVersion getVersionInfo() {
            return _policyVer;
        }

        public PolicyInfo.Status getStatus() {
            return PolicyInfo.Status.ENABLED;
        }

        public boolean isEnabled() {
            return true;
        }

        /**
         * -1 is returned as a constant; no subject count is computed.
         */
        public int getSubjectCount() {
            return -1;
        }

        public Collection<QName> getUnknownAssertions() {
            return null;
        }

        public AttachTo getAttachTo() {
            return AttachTo.ANY;
        }
    }

    static class WLS92PolicyVersion implements PolicyVersion {
        public String getVersion() {
            return "N/A";
        }
    }

    /**
     * @return client side policies for the given service Ref; always empty.
     */
    public Collection<PolicyInfo> getClientPolicies(Ref svcRef, PolicyFilter filter)
            throws PolicyManagementException {
        return new ArrayList<PolicyInfo>();
    }

    /**
     * @return the client side policies for the given service Ref that match the given id pattern
     */
    public Collection<PolicyInfo> getClientPoliciesByIdPattern(ConfigService configService, Ref svcRef, PolicyFilter filter, String idPattern)
            throws PolicyManagementException {
        // getClientPolicies returns an empty list, so both branches below currently produce an
        // empty collection.
        Collection<PolicyInfo> clientPolicies = getClientPolicies(svcRef, filter);
        Collection<PolicyInfo> filteredList = new ArrayList<PolicyInfo>();

        // A null or blank pattern means no filtering, and the unfiltered collection is returned as
        // it is.
        if (nullify(idPattern) != null) {
            Pattern pattern = Pattern.compile(toJavaPattern(idPattern));
            for (PolicyInfo pi : clientPolicies) {
                Matcher matcher = pattern.matcher(pi.getID());
                if (matcher.matches()) {
                    filteredList.add(pi);
                }
            }
            return filteredList;
        } else {
            return clientPolicies;
        }

    }

    /**
     * @return client side policies compatible with the given Ref; always empty.
     */
 	public Collection<PolicyInfo> getCompatibleClientPolicies(Ref ref, PolicyFilter filter)
            throws PolicyManagementException {
        return new ArrayList<PolicyInfo>();
    }

    public Collection<PolicyInfo> getCompatibleClientPolicies(Definition wsdl, QName serviceQName, String portName, PolicyFilter filter)    throws PolicyManagementException {
         return new ArrayList<PolicyInfo>();
    }

    /**
     * @return client side policies compatible with the given WSDL binding; always empty.
     */
 	public Collection<PolicyInfo> getCompatibleClientPolicies(Definition wsdl, Binding binding, PolicyFilter filter)    throws PolicyManagementException {
         return new ArrayList<PolicyInfo>();
     }

    /**
     * Get PolicyProperties for the given PolicyInfo; always null.
     */
    public PolicyPropertySet getPolicyProperties(PolicyInfo pi) throws PolicyManagementException {
        return null; 
    }

    /**
     * @return a list of PolicyInfo for the given policy IDs.
     */
    public List<PolicyInfo> getPolicies(List<String> ids) throws PolicyManagementException {
        // A null ID list yields an empty list rather than an error.
        List<PolicyInfo> list = new ArrayList<PolicyInfo>();
        if (ids != null) {
            for (String s:ids) {
                // Each id is checked against every builtin map; the repository is consulted only
                // when no builtin map holds the id. Alternate ids are not consulted
                // here. If the repository lookup throws NotFoundException, the whole call fails
                // with PolicyManagementException.
                PolicyInfo pi = _beaSecurityBuiltinPolicies.get(s);
                if (pi != null) {
                    list.add(pi);
                }
                pi = _rmBuiltinPolicies.get(s);
                if (pi != null) {
                    list.add(pi);
                }
                pi = _wssp12builtinPolicies.get(s);
                if (pi != null) {
                    list.add(pi);
                }
                // The containsKey checks send an ID to the repository only when it is absent from
                // all three builtin maps. For example, "Sign.xml" is taken from the builtin map
                // alone, while "MyPolicy" goes to _getPolicyByID.
                if (!_beaSecurityBuiltinPolicies.containsKey(s) && !_rmBuiltinPolicies.containsKey(s)
                        && !_wssp12builtinPolicies.containsKey(s)) {
                    pi = _getPolicyByID(s);
                    if (pi != null) {
                        list.add(pi);
                    }
                }
            }
        }
        return list;
    }

    /**
     * @return policy for a specific ID, or null if the ID is null.
     */
    public PolicyInfo getPolicyByID(String policyID)
            throws PolicyManagementException {
            // The maps are searched in a fixed order: BEA security, RM, WSSP 1.2, then alternate
            // IDs, and finally the repository. An ID found in none of these makes _getPolicyByID
            // throw PolicyManagementException rather than return null.
            if (policyID != null) {
                // check pds first
                PolicyInfo pi = _beaSecurityBuiltinPolicies.get(policyID);
                if (pi != null) {
                    return pi;
                }

                pi = _rmBuiltinPolicies.get(policyID);
                if (pi != null) {
                    return pi;
                }

                pi = _wssp12builtinPolicies.get(policyID);
                if (pi != null) {
                    return pi;
                }
                pi = _alternateBuiltinPolicies.get(policyID);
                if (pi  != null) {
                    return pi;
                }
                return _getPolicyByID(policyID);
            }
        return null;
    }

    /**
     * NotFoundException from the repository is wrapped as PolicyManagementException. The resulting
     * info carries the Ref, so its getSource() reports USER_DEFINED.
     */
    public PolicyInfo getPolicyByRef(Ref ref) throws PolicyManagementException {
        try {
            WsPolicyRepository repository = WsPolicyRepository.get();
            WsPolicyEntryDocument doc = repository.getEntry(ref);
            return toPolicyInfo(ref, doc);
        } catch (NotFoundException e) {
            throw new PolicyManagementException(e);
        }
    }

    /**
     *
     * @return all predefined and custom policies.
     */
    public Collection<PolicyInfo> getPolicies() throws PolicyManagementException {
        // Alternate IDs are left out, because they point to the same RM instances already added.
        // Passing a null filter to _getCustomPolicies turns on all three assertion filters of the
        // repository query.
        List<PolicyInfo> ret = new ArrayList<PolicyInfo>();
        ret.addAll(_beaSecurityBuiltinPolicies.values());
        ret.addAll(_rmBuiltinPolicies.values());
        ret.addAll(_wssp12builtinPolicies.values());
        ret.addAll(_getCustomPolicies(null));
        return ret;
    }

    /**
     * Not supported.
     */
    public PolicyContent getPolicyContent(String policyId) throws PolicyManagementException {
        throw new UnsupportedOperationException("Not yet implemented!.");
    }

    /**
     * Not supported.
     */
    public void getPolicyContent(String policyId, Writer writer) throws PolicyManagementException {
        throw new UnsupportedOperationException("Not yet implemented!.");
    }

    /**
     * @return all policies that matches the given filter. A null filter is interpreted as no-filter.
     */
    public Collection<PolicyInfo> getPolicies(PolicyFilter filter) throws PolicyManagementException {
        // _getPredefinedPolicies pre-selects the builtin maps from the filter's source, WSSP
        // version and category fields. _getCustomPolicies shapes the repository query from the
        // same fields.
        List<PolicyInfo> ret = new ArrayList<PolicyInfo>();
        // explicit filtering for pds and customs
        ret.addAll(_getPredefinedPolicies(filter));
        ret.addAll(_getCustomPolicies(filter));
        return ret;
    }

    /**
     * @return all the policies for the given refs
     */
    public Collection<PolicyInfo> getPoliciesByRefs(List<Ref>refs) throws PolicyManagementException {
        // The repository is fetched again for each Ref. The first Ref that cannot be found aborts
        // the whole call with PolicyManagementException, so no partial list is returned. A null
        // refs list throws NullPointerException at the loop.
        try {
            Collection<PolicyInfo> list = new ArrayList<PolicyInfo>();
            for (Ref o : refs) {                             
                WsPolicyRepository repository = WsPolicyRepository.get();
                WsPolicyEntryDocument doc = repository.getEntry(o);
                list.add(toPolicyInfo(o, doc));
            }
            return list;
        } catch (NotFoundException e) {
            throw new PolicyManagementException(e);
        }
    }

    /**
     * Gets the policies whose Refs match the given query
     */
    public Collection<PolicyInfo> getPoliciesByRefPattern(ConfigService configService, PolicyFilter filter, WsPolicyQuery query) throws PolicyManagementException {
        // The query runs against the caller's current session. Each matching Ref is resolved
        // through getPolicyByRef and kept only if include() accepts it. If the query returns a
        // null set, the result is an empty list.
        String session = CallContext.getCurrentSession();
        Collection<PolicyInfo> list = new ArrayList<PolicyInfo>();
        Set<Ref> refs = ResourceQueryTask.resourceQuery(configService, session, true, query);
        if (refs != null) {
            // bulk up the PolicyInfo from the Ref list
            for (Ref ref : refs) {
                PolicyInfo pi = getPolicyByRef(ref);
                if (pi != null) {
                    if (include(pi, filter)) {
                        // include
                        list.add(pi);
                    }
                }
            }
        }
        return list;
    }

    /**
     * @return all the policies that matches the given pattern
     */
    public Collection<PolicyInfo> getPoliciesByIdPattern(ConfigService configService, PolicyFilter filter, String idPattern) throws PolicyManagementException {
        // The filter is applied first, and the ID pattern then narrows that result. For example,
        // "*Https*" becomes ".*Https.*" and keeps "Wssp1.2-Https-BasicAuth.xml". Because matches()
        // must cover the whole ID, "Https" without wildcards keeps nothing.
        Collection<PolicyInfo> list = getPolicies(filter);
        Collection<PolicyInfo> filteredList = new ArrayList<PolicyInfo>();
        if (nullify(idPattern) != null) {
            Pattern pattern = Pattern.compile(toJavaPattern(idPattern));
            for (PolicyInfo pi : list) {
                Matcher matcher = pattern.matcher(pi.getID());
                if (matcher.matches()) {
                    filteredList.add(pi);
                }
            }
            return filteredList;
        } else {
            return list;
        }

    }

    /**
     * Validate the WS-Policy attachment of the given Ref.
     * @return an empty list; no validation is performed.
     */
    public List<PolicyManager.ValidationError> validatePolicyAttachment(PolicyFilter filter, Ref ref, Set<String> policyIDs) throws PolicyManagementException {
        return new ArrayList<ValidationError>();
    }

    private String checkFileExtension(String policyName) {
        if (!policyName.endsWith(EXT)) {
            return policyName + EXT;
        }
        return policyName;
    }

    /**
     * Repository policies are always reported as SECURITY and PROPRIETORY, whatever the entry
     * contains. If the document or its entry is null, the ID and description stay null. Setting
     * the Ref is what makes getSource() report USER_DEFINED.
     */
    private PolicyInfo toPolicyInfo(Ref ref, WsPolicyEntryDocument doc)   {
        String id = null;
        String desc = null;
        PolicyInfo.Category cat = PolicyInfo.Category.SECURITY;
        PolicyInfo.WSSPVersion wsspVer = PolicyInfo.WSSPVersion.PROPRIETORY;

        if (doc != null) {
            WsPolicyEntryDocument.WsPolicyEntry policyEntry = doc.getWsPolicyEntry();
            if (policyEntry != null) {
               id = policyEntry.getPolicyId();
               desc = policyEntry.getDescription();
            }
        }

        WLS92PolicyInfo pi = new WLS92PolicyInfo(id, cat, wsspVer);
        pi.setRef(ref);
        pi.setDescription(desc);
        return pi;
    }

    /**
     * @return PolicyInfo object for the given ID from the WS-Policy repository
     */
    private PolicyInfo _getPolicyByID(String policyID)
            throws PolicyManagementException {
        // Two repository calls are made: the first resolves the ID to a Ref, the second loads that
        // Ref's entry. A NotFoundException from either is rethrown as PolicyManagementException.
        try {
            Ref ref = WsPolicyRepository.get().getPolicyRefForId(policyID);
            WsPolicyEntryDocument doc = WsPolicyRepository.get().getEntry(ref);
            return toPolicyInfo(ref, doc);
        } catch (NotFoundException e) {
            throw new PolicyManagementException(e);
        }
     }

    // Return true if the given PolicyInfo satisfies the given PolicyFilter
    private boolean include(PolicyInfo pi, PolicyFilter filter) {

        // A null or empty filter accepts everything. Otherwise, each criterion left null on the
        // filter matches any value, and every non-null criterion must be equal to the policy's
        // value. For example, a filter with category RM and status ENABLED accepts a
        // DefaultReliability.xml info and rejects an Auth.xml info.
        if (filter == null || filter.isEmpty()) {
            return true;
        }

        boolean include = true;

        include &=
                (filter.category == null ||
                        pi.getCategory() == filter.category);

        include &=
                (filter.attachTo == null ||
                        pi.getAttachTo() == filter.attachTo);

        include &=
                (filter.source == null ||
                        pi.getSource() == filter.source);

        include &=
                (filter.status == null ||
                        pi.getStatus() == filter.status);

        include &=
                filter.wsspVersion == null ||
                        pi.getWSSPVersion() == filter.wsspVersion;

        include &=
                filter.wssVersion == null ||
                        pi.getWSSVersion() == filter.wssVersion;

        return include;
    }

    // return the predefined policies that match the filter
    private List<PolicyInfo> _getPredefinedPolicies(PolicyFilter filter) throws PolicyManagementException {
         List<PolicyInfo> ret = new ArrayList<PolicyInfo>();
        // Builtin policies are PREDEFINED, so a filter whose source is USER_DEFINED yields an
        // empty list here. A filter with wsspVersion PROPRIETORY and category SECURITY yields only
        // Auth.xml, Encrypt.xml and Sign.xml.
        if (filter == null || filter.source == null ||  filter.source == PolicyInfo.Source.PREDEFINED) {
            if (filter == null || filter.wsspVersion == null ||  filter.wsspVersion == PolicyInfo.WSSPVersion.PROPRIETORY) {
                if (filter == null || filter.category == null ||  filter.category == PolicyInfo.Category.SECURITY) {
                    ret.addAll(_beaSecurityBuiltinPolicies.values());
                }
                if (filter == null || filter.category == null ||  filter.category == PolicyInfo.Category.RM) {
                    ret.addAll(_rmBuiltinPolicies.values());
                }
            }
            // This branch tests only the WSSP version, not the category.
            if (filter == null || filter.wsspVersion == null ||  filter.wsspVersion == PolicyInfo.WSSPVersion.WSSP12) {
                ret.addAll(_wssp12builtinPolicies.values());
            }
        }
        return ret;
     }

    /**
     * Instead of testing each policy, the filter is translated into assertion flags on a
     * WsPolicyQuery. The query is then run with a null ConfigService in the current session. Each
     * resulting Ref is resolved through getPolicyByRef, so any Ref that cannot be found makes the
     * whole call throw.
     */
    private List<PolicyInfo> _getCustomPolicies(PolicyFilter filter) throws PolicyManagementException {
        WsPolicyQuery rq = new WsPolicyQuery();
        String session = CallContext.getCurrentSession();
        List<PolicyInfo> list = new ArrayList<PolicyInfo>();
        // With a null filter, all three assertion flags are set and the query runs. With a
        // non-null filter, the query runs only when the filter's source is USER_DEFINED; otherwise
        // the list stays empty.
        if (filter == null || (filter.source != null && filter.source == PolicyInfo.Source.USER_DEFINED)) {
            // apply filters if any
            if (filter == null || filter.wsspVersion == null ||  filter.wsspVersion == PolicyInfo.WSSPVersion.PROPRIETORY) {
                if (filter == null || filter.category == null ||  filter.category == PolicyInfo.Category.SECURITY) {
                    rq.setHasBeaSecurityAssertionFilter(true);
                }
                if (filter == null || filter.category == null ||  filter.category == PolicyInfo.Category.RM) {
                    rq.setHasRMAssertionFilter(true);
                }
            }
            if (filter == null || filter.wsspVersion == null ||  filter.wsspVersion == PolicyInfo.WSSPVersion.WSSP12) {
                rq.setHasWssp12AssertionFilter(true);
            }

            Set<Ref> refs = ResourceQueryTask.resourceQuery(null, session, true, rq);
            // bulk up the PolicyInfo from the Ref list
            for (Ref ref: refs) {
                PolicyInfo pi = getPolicyByRef(ref);
                list.add(pi);
            }
        }
        return list;
    }

     //***************** PATTERN TO REGEX METHODS ***********************//

    /**
     * Translates a pattern to a java.util.regex.Pattern java pattern
     */
    private static String toJavaPattern( String pattern ) {
        // The order of the replacements matters. Backslashes are doubled first, so the backslashes
        // added later for parentheses are not doubled again. For example, "a(b)*" becomes
        // "a\(b\).*", and "Sign?" becomes "Sign.", where '?' matches exactly one character.
        if (pattern == null) {
            return null;
        }

        // replace the escaping backslash, so that subsequent regex will do
        // the right thing.
        pattern = pattern.replaceAll("\\\\", "\\\\\\\\");

        // replace all '*'s into '.*'s.
        pattern = pattern.replaceAll("\\*", "\\.\\*");

        // replace all '?'s into '.'.
         pattern = pattern.replaceAll("\\?", "\\.");

        // escape parenthesis
        pattern = pattern.replaceAll("\\(", "\\\\(");
        // Without escaping, '(' and ')' in a pattern would form a regex group, or throw
        // PatternSyntaxException when unbalanced, instead of matching literal parentheses in
        // policy IDs.
        pattern = pattern.replaceAll("\\)", "\\\\)");
        return pattern;
    }

    /**
     * Returns the trimmed string, or null if it is null or blank
     */
    private static String nullify(String str) {
        // Examples: " abc " gives "abc", and "   " gives null. Callers use this only to decide
        // whether a pattern was given, and they still pass the untrimmed pattern on to
        // toJavaPattern.
        if (str == null) {
            return null;
        }
        str = str.trim();
        return str.length() == 0 ? null : str;
    }

  
}
