/*
 * Models one EJB's remote interface as a list of EjbObjectMethod entries, built by reflection at
 * construction and sorted by name, plus a target namespace for the generated WSDL configuration.
 * It hands the UI table and the persisted EjbServiceType down to the matching methods, adds checks
 * across methods on top of each method's own validation, and writes each method into the XML
 * configuration. The UI path matches methods by list position, so its rows must follow the same
 * sorted order. The persisted path matches by signature string.
 */
package com.bea.wli.sb.transports.jejb.model;

import com.bea.wli.sb.transports.jejb.EjbClassType;
import com.bea.wli.sb.transports.jejb.EjbMethodType;
import com.bea.wli.sb.transports.jejb.EjbServiceType;
import com.bea.wli.sb.transports.jejb.JEJBTransportText;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

public class EjbObjectModel {

    /**
     * Used as the namespace until one of the load methods replaces it.
     */
    public static final String DEFAULT_TNS = "http://www.priravio.org/";

    private EjbClassloader _clientClassLoader;
    private Class _ejbHomeClass;
    private Class _ejbObjectClass;

    private boolean _ejb30 = false;

    private String _targetNamespace = DEFAULT_TNS;
    private List<EjbObjectMethod> _methods;    
    
    public EjbObjectModel(EjbClassloader clientClassLoader, Class ejbHomeClass, Class ejbObjectClass, boolean isEJb30) {
        _clientClassLoader = clientClassLoader;
        _ejbHomeClass = ejbHomeClass;
        _ejbObjectClass = ejbObjectClass;
        _ejb30 = isEJb30;

        // The method list is built once here; later loads change only settings, never which
        // methods exist.
        populateMethods();
    }
    public boolean isEJB30() {
        return _ejb30;
    }
    
    private void populateMethods() {
                
        assert _ejbObjectClass != null;
        assert _clientClassLoader != null;

        _methods = new ArrayList<EjbObjectMethod>();
        
        // For an interface, getMethods returns public methods, inherited ones included; those
        // declared by EJBObject itself are skipped, leaving the bean's own operations.
        for (Method m : _ejbObjectClass.getMethods()) {
            if (m.getDeclaringClass() == EJBObject.class) {
                continue;
            }
            _methods.add(new EjbObjectMethod(_clientClassLoader, m));
        }

        // Names are compared ignoring case; overloads of one name compare equal and keep their
        // order from getMethods, since Collections.sort is stable.
        Collections.sort(_methods, new Comparator<EjbObjectMethod>() {
            @Override
            public int compare(EjbObjectMethod m1, EjbObjectMethod m2) {
                return m1.getName().compareToIgnoreCase(m2.getName());
            }
        });
    }

    public EjbClassloader getClassLoader() {
        return _clientClassLoader;
    }

    public Class getEjbHomeClass() {
        return _ejbHomeClass;
    }

    public Class getEjbObjectClass() {
        return _ejbObjectClass;
    }

    public List<EjbObjectMethod> getMethods() {
        return _methods;
    }


    public String getTargetNamespace() {
        return _targetNamespace;
    }
    /**
     * Load each of the selected and persisted settings for the WSDL configuration.
     */
    public void load(Map<String, TransportUIFactory.TransportUIObject> objectMap) {

        // The namespace is overwritten with whatever is stored under 'wsdl_tns', before the method
        // table is read.
        _targetNamespace = TransportUIFactory.getStringValue(objectMap, "wsdl_tns");

        TransportUIFactory.ExpandableTableObject tableObject = (TransportUIFactory.ExpandableTableObject) objectMap.get("wsdl_ifc");
        if (tableObject != null) {
            List<TransportUIFactory.ExpandableRowObject> tableRows = tableObject.getRows();
            // Row i is applied to method i, so the table needs at least one row per method, in the
            // same sorted order.
            for(int i=0; i<_methods.size(); i++) {
                EjbObjectMethod m = _methods.get(i);
                TransportUIFactory.ExpandableRowObject row = tableRows.get(i);
                m.load(row);
            }
        }
    }

    /**
     * Validate each method based on the UI settings.
     */
    public void validate(List<TransportUIError> errors, Locale locale) {

        Set<String> names = new HashSet<String>();
        for(EjbObjectMethod m : _methods) {
            // Excluded methods are neither validated nor counted, so their operation names may
            // repeat without error.
            if(m.isExcluded()) {
                continue;
            }

            m.validate(errors, locale);

            // Operation names must be unique across included methods; two overloads of 'get'
            // without custom invocation points both default to 'get' and give one error.
            if (! names.add(m.getOperation())) {
                String msg = JEJBTransportText.ERROR_WSDL_DUPLICATE_OPERATION.get(locale, new Object[] { m.getOperation() });
                TransportUIError error = new TransportUIError("ejb_interface", msg);
                errors.add(error);
            }
        }

        // An empty set means every method is excluded or there are none, which is reported as a
        // single error.
        if (names.isEmpty()) {
            String msg = JEJBTransportText.ERROR_NO_INVOCATION_POINT.get(locale);
            TransportUIError error = new TransportUIError("ejb_interface", msg);
            errors.add(error);
        }

    }


    /**
     * Create the XmlBean representation of the authored contents.
     */ 
    public void createXmlConfig(EjbServiceType ejbServiceType) {
        ejbServiceType.setTargetNamespace(getTargetNamespace());

        EjbClassType ejbClassType = ejbServiceType.getEjbObject();

        // Every method is written, excluded ones included; the exclude flag travels inside each
        // entry.
        for(EjbObjectMethod m : _methods) {
            EjbMethodType ejbMethodType = ejbClassType.addNewMethod();
            m.createXmlConfig(ejbMethodType);
        }
    }

    /**
     * Set a WSDL configuration settings into this model.
     * Return true if the state is consistent with what the current model provides.
     */
    public boolean load(EjbServiceType ejbSvcType) {

        boolean success = true;

        // The namespace is taken even when no EJB object section follows.
        _targetNamespace = ejbSvcType.getTargetNamespace();

        EjbClassType ejbObject = ejbSvcType.getEjbObject();
        if (ejbObject == null) {
            // A missing interface section counts as consistent and leaves every method setting
            // untouched.
            return success;
        }

        // A class-name mismatch is recorded, but the methods are still matched and loaded.
        if (! _ejbObjectClass.getName().equals(ejbObject.getClassname())) {
            success = false;
        }

        Map<String, EjbObjectMethod> map = new HashMap<String, EjbObjectMethod>();
        for(EjbObjectMethod m : _methods) {
            // Keying by signature keeps overloads of one name apart.
            map.put(EjbObjectUtils.getSignature(m.getMethod()), m);
        }

        for (EjbMethodType m : ejbObject.getMethodArray()) {
            // remove lets each reflected method match at most once; a persisted entry with an
            // unknown or repeated signature gets null and fails.
            EjbObjectMethod ejbMethod = map.remove(m.getSignature());
            success &= ejbMethod == null ? false : ejbMethod.load(m);
        }

        // Any entry left is a reflected method with no persisted settings.
        if (! map.isEmpty()) {
            success = false;
        }

        return success;
    }


}
