// Stand-in for a UDDI v3 registry server (the inquiry, publication, security and subscription APIs that the
// client's ports call): no registry server can be had here. It keeps its businesses, services, tModels and
// subscriptions in memory and serves them over HTTP on a localhost port, in a protocol of its own: each request
// is a POST to any path (the registry's inquiry, publish, security and subscription URLs all end up here) whose
// body is the operation's name and its request object, Java-serialized; the answer is the reply object, or the
// dispositionReport fault, serialized the same way. The port stand-ins (UDDI_Port_Stub) speak it.
package org.bea.uddi.client.v3;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import uddi_org_api_v3.AuthToken;
import uddi_org_api_v3.BindingDetail;
import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BusinessDetail;
import uddi_org_api_v3.BusinessEntity;
import uddi_org_api_v3.BusinessInfo;
import uddi_org_api_v3.BusinessInfos;
import uddi_org_api_v3.BusinessList;
import uddi_org_api_v3.BusinessService;
import uddi_org_api_v3.BusinessServices;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.Delete_Service;
import uddi_org_api_v3.Discard_AuthToken;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.ErrInfo;
import uddi_org_api_v3.FindQualifiers;
import uddi_org_api_v3.Find_Binding;
import uddi_org_api_v3.Find_Business;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.Get_AuthToken;
import uddi_org_api_v3.Get_BusinessDetail;
import uddi_org_api_v3.Get_OperationalInfo;
import uddi_org_api_v3.Get_ServiceDetail;
import uddi_org_api_v3.Get_TModelDetail;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.KeyedReferenceGroup;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.OperationalInfo;
import uddi_org_api_v3.OperationalInfos;
import uddi_org_api_v3.RegisteredInfo;
import uddi_org_api_v3.Result;
import uddi_org_api_v3.Save_Business;
import uddi_org_api_v3.Save_Service;
import uddi_org_api_v3.Save_TModel;
import uddi_org_api_v3.ServiceDetail;
import uddi_org_api_v3.ServiceInfo;
import uddi_org_api_v3.ServiceInfos;
import uddi_org_api_v3.ServiceList;
import uddi_org_api_v3.TModel;
import uddi_org_api_v3.TModelDetail;
import uddi_org_sub_v3.CoveragePeriod;
import uddi_org_sub_v3.Delete_Subscription;
import uddi_org_sub_v3.Get_SubscriptionResults;
import uddi_org_sub_v3.KeyBag;
import uddi_org_sub_v3.Save_Subscription;
import uddi_org_sub_v3.Subscription;
import uddi_org_sub_v3.SubscriptionResultsList;
import uddi_org_sub_v3.Subscriptions;

public class UDDIRegistryServer {
    /** UDDI v3 error numbers (dispositionReport result errno) that this registry reports. */
    public static final int E_AUTH_TOKEN_REQUIRED = 10120;
    public static final int E_UNKNOWN_USER = 10150;
    public static final int E_INVALID_KEY_PASSED = 20210;

    private final HttpServer http;
    private final Map<String, String> users = new HashMap<String, String>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final Map<String, BusinessEntity> businesses = new LinkedHashMap<String, BusinessEntity>();
    private final Map<String, BusinessService> services = new LinkedHashMap<String, BusinessService>();
    private final Map<String, TModel> tModels = new LinkedHashMap<String, TModel>();
    private final Map<String, OperationalInfo> operationalInfos = new HashMap<String, OperationalInfo>();
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<String, Subscription>();
    /** Service changes in the order they happened: time, service key, deleted. */
    private final List<Object[]> serviceChanges = new ArrayList<Object[]>();

    private UDDIRegistryServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", exchange -> {
            Object answer;
            try (ObjectInputStream in = reader(exchange.getRequestBody())) {
                answer = handle((String) in.readObject(), in.readObject());
            } catch (Exception e) {
                answer = e;
            }
            exchange.sendResponseHeaders(200, 0);
            try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
                out.writeObject(answer);
            }
        });
        http.start();
    }

    /**
     * The registry's command: java org.bea.uddi.client.v3.UDDIRegistryServer port [user password [business name...]]
     * serves the registry on http://localhost:port/ (its inquiry, publish, security and subscription URLs being any
     * paths there, such as /uddi/inquiry) with one publisher account, and the businesses named, until stopped.
     */
    public static void main(String[] args) throws Exception {
        UDDIRegistryServer registry = start(Integer.parseInt(args[0]));
        if (args.length > 2) registry.addUser(args[1], args[2]);
        for (int i = 3; i < args.length; i++) {
            BusinessEntity business = new BusinessEntity();
            Name name = new Name();
            name.set_value(args[i]);
            business.setName(new Name[] {name});
            registry.saveBusiness(business);
            System.out.println("business " + args[i] + ": " + business.getBusinessKey());
        }
        System.out.println("UDDI registry at " + registry.getURL());
    }

    /** Starts a registry on the localhost port given (0: a free one); every path there reaches it. */
    public static UDDIRegistryServer start(int port) throws IOException {
        return new UDDIRegistryServer(port);
    }

    /** The registry's base URL, http://localhost:port/. */
    public String getURL() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A publisher account; once one exists, publishing calls need an auth token of get_authToken. */
    public synchronized void addUser(String userID, String cred) {
        users.put(userID, cred);
    }

    /** Reads this protocol's objects only: the UDDI requests and replies, and the JDK's types that they hold. */
    static ObjectInputStream reader(InputStream in) throws IOException {
        ObjectInputStream reader = new ObjectInputStream(in);
        reader.setObjectInputFilter(ObjectInputFilter.Config.createFilter("uddi_org_api_v3.*;uddi_org_sub_v3.*;java.**;sun.util.calendar.*;!*"));
        return reader;
    }

    synchronized Object handle(String operation, Object body) throws DispositionReport {
        if (operation.equals("get_authToken")) return getAuthToken((Get_AuthToken) body);
        // An unknown or absent authInfo is dropped silently here, whereas a UDDI v3 registry
        // answers discard_authToken with an invalid token by E_authTokenRequired.
        if (operation.equals("discard_authToken")) {
            tokens.remove(((Discard_AuthToken) body).getAuthInfo());
            return null;
        }
        if (operation.equals("find_business")) return findBusiness((Find_Business) body);
        if (operation.equals("find_service")) return findService((Find_Service) body);
        if (operation.equals("find_binding")) return findBinding((Find_Binding) body);
        if (operation.equals("get_businessDetail")) {
            BusinessDetail detail = new BusinessDetail();
            detail.setBusinessEntity(lookup(businesses, ((Get_BusinessDetail) body).getBusinessKey(), new BusinessEntity[0]));
            return detail;
        }
        if (operation.equals("get_serviceDetail")) {
            ServiceDetail detail = new ServiceDetail();
            detail.setBusinessService(lookup(services, ((Get_ServiceDetail) body).getServiceKey(), new BusinessService[0]));
            return detail;
        }
        if (operation.equals("get_tModelDetail")) {
            TModelDetail detail = new TModelDetail();
            detail.setTModel(lookup(tModels, ((Get_TModelDetail) body).getTModelKey(), new TModel[0]));
            return detail;
        }
        if (operation.equals("get_operationalInfo")) {
            OperationalInfos infos = new OperationalInfos();
            infos.setOperationalInfo(lookup(operationalInfos, ((Get_OperationalInfo) body).getEntityKey(), new OperationalInfo[0]));
            return infos;
        }
        // This always returns an empty RegisteredInfo and checks no authInfo; under UDDI v3,
        // get_registeredInfo needs a valid token and lists the publisher's businesses and tModels.
        if (operation.equals("get_registeredInfo")) return new RegisteredInfo();
        if (operation.equals("save_business")) {
            Save_Business save = (Save_Business) body;
            checkAuth(save.getAuthInfo());
            BusinessDetail detail = new BusinessDetail();
            detail.setBusinessEntity(save.getBusinessEntity());
            for (BusinessEntity entity : save.getBusinessEntity()) saveBusiness(entity);
            return detail;
        }
        if (operation.equals("save_service")) {
            Save_Service save = (Save_Service) body;
            checkAuth(save.getAuthInfo());
            for (BusinessService service : save.getBusinessService()) {
                if (service.getBusinessKey() == null || !businesses.containsKey(service.getBusinessKey().toString()))
                    throw fault(E_INVALID_KEY_PASSED, "unknown businessKey " + service.getBusinessKey());
            }
            for (BusinessService service : save.getBusinessService()) saveService(service);
            ServiceDetail detail = new ServiceDetail();
            detail.setBusinessService(save.getBusinessService());
            return detail;
        }
        if (operation.equals("delete_service")) {
            Delete_Service delete = (Delete_Service) body;
            checkAuth(delete.getAuthInfo());
            lookup(services, delete.getServiceKey(), new BusinessService[0]);
            for (URI key : delete.getServiceKey()) deleteService(key.toString());
            return null;
        }
        if (operation.equals("save_tModel")) {
            Save_TModel save = (Save_TModel) body;
            checkAuth(save.getAuthInfo());
            TModelDetail detail = new TModelDetail();
            detail.setTModel(save.getTModel());
            for (TModel tModel : save.getTModel()) {
                // A key the caller supplies is taken as given, here and for businesses and
                // services, with none of the key-ownership checks that UDDI v3 publishing applies
                // (E_keyUnavailable).
                if (tModel.getTModelKey() == null) tModel.setTModelKey(newKey());
                tModels.put(tModel.getTModelKey().toString(), tModel);
                touch(tModel.getTModelKey());
            }
            return detail;
        }
        // Subscriptions are only stored: expiresAfter is never set or enforced, and nothing is
        // ever sent to a subscription's bindingKey, which a UDDI v3 registry does for asynchronous
        // subscriptions.
        if (operation.equals("save_subscription")) {
            Save_Subscription save = (Save_Subscription) body;
            checkAuth(save.getAuthInfo());
            for (Subscription subscription : save.getSubscription()) {
                if (subscription.getSubscriptionKey() == null) subscription.setSubscriptionKey(newKey());
                subscriptions.put(subscription.getSubscriptionKey().toString(), subscription);
            }
            Subscriptions saved = new Subscriptions();
            saved.setSubscription(save.getSubscription());
            return saved;
        }
        // No authInfo is checked and every publisher's subscriptions are returned, whereas UDDI v3
        // returns only the subscriptions of the publisher whose token is given.
        if (operation.equals("get_subscriptions")) {
            Subscriptions all = new Subscriptions();
            all.setSubscription(subscriptions.values().toArray(new Subscription[0]));
            return all;
        }
        if (operation.equals("delete_subscription")) {
            Delete_Subscription delete = (Delete_Subscription) body;
            checkAuth(delete.getAuthInfo());
            lookup(subscriptions, delete.getSubscriptionKey(), new Subscription[0]);
            for (URI key : delete.getSubscriptionKey()) subscriptions.remove(key.toString());
            return null;
        }
        if (operation.equals("get_subscriptionResults")) return subscriptionResults((Get_SubscriptionResults) body);
        // Operations not handled above, among them find_tModel, get_bindingDetail, save_binding,
        // delete_business, delete_binding and delete_tModel, get this exception as the answer
        // instead of a UDDI dispositionReport.
        throw new IllegalArgumentException("unsupported UDDI operation " + operation);
    }

    private AuthToken getAuthToken(Get_AuthToken request) throws DispositionReport {
        String cred = users.get(request.getUserID());
        if (cred == null || !cred.equals(request.getCred())) throw fault(E_UNKNOWN_USER, "unknown user " + request.getUserID());
        AuthToken token = new AuthToken();
        token.setAuthInfo("authToken:" + UUID.randomUUID());
        tokens.put(token.getAuthInfo(), request.getUserID());
        return token;
    }

    private void checkAuth(String authInfo) throws DispositionReport {
        // With no publisher account, any authInfo or none passes; and any valid token may change
        // any entity, where UDDI v3 lets only the owning publisher do so (E_userMismatch).
        if (!users.isEmpty() && (authInfo == null || !tokens.containsKey(authInfo)))
            throw fault(E_AUTH_TOKEN_REQUIRED, "a valid authInfo is required");
    }

    private void saveBusiness(BusinessEntity entity) {
        if (entity.getBusinessKey() == null) entity.setBusinessKey(newKey());
        businesses.put(entity.getBusinessKey().toString(), entity);
        touch(entity.getBusinessKey());
        BusinessService[] owned = entity.getBusinessServices() == null ? null : entity.getBusinessServices().getBusinessService();
        if (owned != null) {
            for (BusinessService service : owned) {
                service.setBusinessKey(entity.getBusinessKey());
                saveService(service);
            }
        }
    }

    private void saveService(BusinessService service) {
        if (service.getServiceKey() == null) service.setServiceKey(newKey());
        String key = service.getServiceKey().toString();
        BindingTemplate[] templates = service.getBindingTemplates() == null ? null : service.getBindingTemplates().getBindingTemplate();
        if (templates != null) {
            for (BindingTemplate template : templates) {
                if (template.getBindingKey() == null) template.setBindingKey(newKey());
                template.setServiceKey(service.getServiceKey());
            }
        }
        // a service moved from another business leaves that business's list
        for (BusinessEntity entity : businesses.values()) {
            List<BusinessService> list = servicesOf(entity);
            boolean owner = entity.getBusinessKey().equals(service.getBusinessKey());
            boolean changed = false;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getServiceKey().toString().equals(key)) {
                    list.remove(i);
                    changed = true;
                }
            }
            if (owner) {
                list.add(service);
                changed = true;
            }
            if (changed) {
                BusinessServices bs = new BusinessServices();
                bs.setBusinessService(list.toArray(new BusinessService[0]));
                entity.setBusinessServices(bs);
            }
        }
        services.put(key, service);
        touch(service.getServiceKey());
        if (service.getBusinessKey() != null) touch(service.getBusinessKey());
        serviceChanges.add(new Object[] {Long.valueOf(System.currentTimeMillis()), key, Boolean.FALSE});
    }

    private void deleteService(String key) {
        BusinessService service = services.remove(key);
        operationalInfos.remove(key);
        BusinessEntity entity = service.getBusinessKey() == null ? null : businesses.get(service.getBusinessKey().toString());
        if (entity != null) {
            List<BusinessService> list = servicesOf(entity);
            list.remove(service);
            BusinessServices bs = new BusinessServices();
            bs.setBusinessService(list.toArray(new BusinessService[0]));
            entity.setBusinessServices(bs);
            touch(entity.getBusinessKey());
        }
        serviceChanges.add(new Object[] {Long.valueOf(System.currentTimeMillis()), key, Boolean.TRUE});
    }

    private static List<BusinessService> servicesOf(BusinessEntity entity) {
        List<BusinessService> list = new ArrayList<BusinessService>();
        if (entity.getBusinessServices() != null && entity.getBusinessServices().getBusinessService() != null) {
            for (BusinessService s : entity.getBusinessServices().getBusinessService()) list.add(s);
        }
        return list;
    }

    /**
     * Only names are matched: the request's categoryBag, identifierBag, tModelBag and
     * discoveryURLs, qualifiers other than approximateMatch and caseInsensitiveMatch, and maxRows
     * and listHead are all ignored.
     */
    private BusinessList findBusiness(Find_Business request) {
        List<BusinessInfo> found = new ArrayList<BusinessInfo>();
        for (BusinessEntity entity : businesses.values()) {
            if (!namesMatch(request.getName(), entity.getName(), request.getFindQualifiers())) continue;
            BusinessInfo info = new BusinessInfo();
            info.setBusinessKey(entity.getBusinessKey());
            info.setName(entity.getName());
            found.add(info);
        }
        BusinessList list = new BusinessList();
        if (!found.isEmpty()) {
            BusinessInfos infos = new BusinessInfos();
            infos.setBusinessInfo(found.toArray(new BusinessInfo[0]));
            list.setBusinessInfos(infos);
        }
        return list;
    }

    /**
     * The request's tModelBag, maxRows and listHead are ignored; results come in the order the
     * services were first saved, not in any order the qualifiers ask for.
     */
    private ServiceList findService(Find_Service request) {
        List<ServiceInfo> found = new ArrayList<ServiceInfo>();
        for (BusinessService service : services.values()) {
            if (request.getBusinessKey() != null && !request.getBusinessKey().equals(service.getBusinessKey())) continue;
            if (!namesMatch(request.getName(), service.getName(), request.getFindQualifiers())) continue;
            if (!categoriesMatch(request.getCategoryBag(), service.getCategoryBag(), request.getFindQualifiers())) continue;
            ServiceInfo info = new ServiceInfo();
            info.setServiceKey(service.getServiceKey());
            info.setBusinessKey(service.getBusinessKey());
            info.setName(service.getName());
            found.add(info);
        }
        ServiceList list = new ServiceList();
        if (!found.isEmpty()) {
            ServiceInfos infos = new ServiceInfos();
            infos.setServiceInfo(found.toArray(new ServiceInfo[0]));
            list.setServiceInfos(infos);
        }
        return list;
    }

    /**
     * Every bindingTemplate of the service is returned; the request's tModelBag, categoryBag and
     * find qualifiers are ignored, unlike UDDI v3 find_binding, which filters by them.
     */
    private BindingDetail findBinding(Find_Binding request) throws DispositionReport {
        BusinessService service = request.getServiceKey() == null ? null : services.get(request.getServiceKey().toString());
        if (service == null) throw fault(E_INVALID_KEY_PASSED, "unknown serviceKey " + request.getServiceKey());
        List<BindingTemplate> found = new ArrayList<BindingTemplate>();
        if (service.getBindingTemplates() != null && service.getBindingTemplates().getBindingTemplate() != null) {
            for (BindingTemplate template : service.getBindingTemplates().getBindingTemplate()) found.add(template);
        }
        BindingDetail detail = new BindingDetail();
        detail.setBindingTemplate(found.toArray(new BindingTemplate[0]));
        return detail;
    }

    /**
     * Only service saves and deletes are recorded, so a filter on businesses, tModels or bindings
     * never yields keys, and no chunkToken or maxEntities paging is done.
     */
    private SubscriptionResultsList subscriptionResults(Get_SubscriptionResults request) throws DispositionReport {
        checkAuth(request.getAuthInfo());
        Subscription subscription = request.getSubscriptionKey() == null ? null : subscriptions.get(request.getSubscriptionKey().toString());
        if (subscription == null) throw fault(E_INVALID_KEY_PASSED, "unknown subscriptionKey " + request.getSubscriptionKey());
        Calendar start = request.getCoveragePeriod() == null ? null : request.getCoveragePeriod().getStartPoint();
        Calendar end = request.getCoveragePeriod() == null ? null : request.getCoveragePeriod().getEndPoint();
        if (end == null) end = Calendar.getInstance();
        List<URI> updated = new ArrayList<URI>();
        List<URI> deleted = new ArrayList<URI>();
        for (Object[] change : serviceChanges) {
            long time = ((Long) change[0]).longValue();
            if ((start != null && time < start.getTimeInMillis()) || time > end.getTimeInMillis()) continue;
            String key = (String) change[1];
            if (!inFilter(subscription, key)) continue;
            URI uri = URI.create(key);
            List<URI> into = ((Boolean) change[2]).booleanValue() ? deleted : updated;
            (into == deleted ? updated : deleted).remove(uri);
            if (!into.contains(uri)) into.add(uri);
        }
        List<KeyBag> bags = new ArrayList<KeyBag>();
        if (!updated.isEmpty()) bags.add(keyBag(updated, false));
        if (!deleted.isEmpty()) bags.add(keyBag(deleted, true));
        SubscriptionResultsList results = new SubscriptionResultsList();
        CoveragePeriod period = new CoveragePeriod();
        period.setStartPoint(start);
        period.setEndPoint(end);
        results.setCoveragePeriod(period);
        results.setSubscription(subscription);
        results.setKeyBag(bags.toArray(new KeyBag[0]));
        return results;
    }

    /** Whether a service change falls under the subscription's filter: the services its find_service or get_serviceDetail names. */
    private boolean inFilter(Subscription subscription, String serviceKey) {
        if (subscription.getSubscriptionFilter() == null) return false;
        Get_ServiceDetail byKey = subscription.getSubscriptionFilter().getGet_ServiceDetail();
        if (byKey != null && byKey.getServiceKey() != null) {
            for (URI key : byKey.getServiceKey()) if (key.toString().equals(serviceKey)) return true;
        }
        Find_Service find = subscription.getSubscriptionFilter().getFind_Service();
        if (find != null) {
            BusinessService service = services.get(serviceKey);
            // a deleted service matched the filter when it was saved
            if (service == null) return true;
            return (find.getBusinessKey() == null || find.getBusinessKey().equals(service.getBusinessKey()))
                && namesMatch(find.getName(), service.getName(), find.getFindQualifiers())
                && categoriesMatch(find.getCategoryBag(), service.getCategoryBag(), find.getFindQualifiers());
        }
        return false;
    }

    private static KeyBag keyBag(List<URI> keys, boolean deleted) {
        KeyBag bag = new KeyBag();
        bag.setDeleted(deleted);
        bag.setServiceKey(keys.toArray(new URI[0]));
        return bag;
    }

    /** No names asked matches all; else one name asked must equal one name held, '%' matching any text under approximateMatch. */
    private static boolean namesMatch(Name[] asked, Name[] held, FindQualifiers qualifiers) {
        if (asked == null || asked.length == 0) return true;
        if (held == null) return false;
        boolean approximate = false;
        boolean caseInsensitive = false;
        if (qualifiers != null && qualifiers.getFindQualifier() != null) {
            for (String q : qualifiers.getFindQualifier()) {
                if (q.endsWith("approximateMatch")) approximate = true;
                if (q.endsWith("caseInsensitiveMatch")) caseInsensitive = true;
            }
        }
        for (Name a : asked) {
            for (Name h : held) {
                if (a.get_value() == null || h.get_value() == null) continue;
                String want = caseInsensitive ? a.get_value().toLowerCase() : a.get_value();
                String have = caseInsensitive ? h.get_value().toLowerCase() : h.get_value();
                if (approximate ? have.matches(wildcard(want)) : have.equals(want)) return true;
            }
        }
        return false;
    }

    /**
     * Only '%' is a wildcard here; UDDI v3 approximateMatch also treats '_' as any single
     * character and a backslash as an escape, and this code takes both literally.
     */
    private static String wildcard(String pattern) {
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.split("%", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) regex.append(".*");
            regex.append(java.util.regex.Pattern.quote(parts[i]));
        }
        return regex.toString();
    }

    /**
     * Every keyedReference and keyedReferenceGroup asked must be held (any one of them under orAllKeys); a group
     * is held when a group of its tModelKey holds all its keyedReferences.
     */
    private static boolean categoriesMatch(CategoryBag asked, CategoryBag held, FindQualifiers qualifiers) {
        if (asked == null) return true;
        List<Boolean> matches = new ArrayList<Boolean>();
        if (asked.getKeyedReference() != null) {
            for (KeyedReference a : asked.getKeyedReference())
                matches.add(held != null && referencesHeld(new KeyedReference[] {a}, held.getKeyedReference()));
        }
        if (asked.getKeyedReferenceGroup() != null) {
            for (KeyedReferenceGroup a : asked.getKeyedReferenceGroup()) {
                boolean found = false;
                if (held != null && held.getKeyedReferenceGroup() != null) {
                    for (KeyedReferenceGroup h : held.getKeyedReferenceGroup())
                        if (sameKey(a.getTModelKey(), h.getTModelKey()) && referencesHeld(a.getKeyedReference(), h.getKeyedReference())) found = true;
                }
                matches.add(found);
            }
        }
        boolean orAllKeys = false;
        if (qualifiers != null && qualifiers.getFindQualifier() != null) {
            for (String q : qualifiers.getFindQualifier()) if (q.endsWith("orAllKeys")) orAllKeys = true;
        }
        return matches.isEmpty() || (orAllKeys ? matches.contains(Boolean.TRUE) : !matches.contains(Boolean.FALSE));
    }

    /** Each keyedReference asked is held: same tModelKey and keyValue. */
    private static boolean referencesHeld(KeyedReference[] asked, KeyedReference[] held) {
        if (asked == null) return true;
        for (KeyedReference a : asked) {
            boolean found = false;
            if (held != null) {
                for (KeyedReference h : held) {
                    if (sameKey(a.getTModelKey(), h.getTModelKey()) && (a.getKeyValue() == null || a.getKeyValue().equals(h.getKeyValue()))) found = true;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    private static boolean sameKey(URI a, URI b) {
        return String.valueOf(a).equalsIgnoreCase(String.valueOf(b));
    }

    private static <T> T[] lookup(Map<String, T> entities, URI[] keys, T[] type) throws DispositionReport {
        List<T> found = new ArrayList<T>();
        if (keys != null) {
            for (URI key : keys) {
                // Keys are looked up by exact string, so a key given in another case is unknown
                // here, although UDDI v3 keys are case-insensitive (only sameKey ignores case, for
                // tModelKeys in category matching).
                T entity = entities.get(key.toString());
                if (entity == null) throw fault(E_INVALID_KEY_PASSED, "unknown key " + key);
                found.add(entity);
            }
        }
        return found.toArray(type);
    }

    private void touch(URI key) {
        OperationalInfo info = operationalInfos.get(key.toString());
        Calendar now = Calendar.getInstance();
        if (info == null) {
            // Only entityKey and the times are filled in; nodeID and authorizedName, which UDDI v3
            // operationalInfo carries, stay unset.
            info = new OperationalInfo();
            info.setEntityKey(key);
            info.setCreated(now);
            operationalInfos.put(key.toString(), info);
        }
        info.setModified(now);
        info.setModifiedIncludingChildren(now);
    }

    private URI newKey() {
        return URI.create("uddi:localhost:" + UUID.randomUUID());
    }

    private static DispositionReport fault(int errno, String text) {
        String code = errno == E_AUTH_TOKEN_REQUIRED ? "E_authTokenRequired" : errno == E_UNKNOWN_USER ? "E_unknownUser" : "E_invalidKeyPassed";
        return new DispositionReport(new Result[] {new Result(errno, new ErrInfo(code, text))});
    }
}
