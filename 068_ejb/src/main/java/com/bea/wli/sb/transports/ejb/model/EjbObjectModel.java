/*
 * Models one EJB interface as a list of reflected methods, plus the WSDL target namespace, style
 * and encoding for the service built from it. The interface is either an EJB 2.x remote interface
 * or an EJB 3.0 business interface. Each constructor fills the method list from one interface and
 * sorts it by name, and the UI load relies on that order because it matches table rows to methods
 * by position. Settings arrive from a UI object map or an EjbServiceType config, are checked by
 * validate and are written back by createXmlConfig, with per-method work handed to
 * EjbObjectMethod.
 */
package com.bea.wli.sb.transports.ejb.model;

import com.bea.wli.sb.transports.ejb.EjbClassType;
import com.bea.wli.sb.transports.ejb.EjbMethodType;
import com.bea.wli.sb.transports.ejb.EjbServiceType;
import com.bea.wli.sb.transports.ejb.EjbText;
import com.bea.wli.sb.transports.ejb.EjbUIBinding;
import com.bea.wli.sb.transports.ejb.ServiceEncodingChoice;
import com.bea.wli.sb.transports.ejb.ServiceStyleChoice;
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

/**
 * Class to model the EJB Object used for service creation.
 *
 */
public class EjbObjectModel {
    private EjbClassloader           _clientClassLoader;
    private Class                    _ejbHomeClass;
    private Class                    _ejbObjectClass;
    private Class                    _ejbBizClass;
    /**
     * Set only by the business-interface constructor; it decides which class field is filled and
     * which config element createXmlConfig writes to.
     */
    private boolean                  _ejb30                  = false;
    /**
     * When non-null this loader is preferred over the client loader, both for building methods and
     * in getClassLoader.
     */
    private EjbClassloader           _converterClassloader;
    private List<EjbObjectMethod>    _methods;
    /**
     * These instance initializers may use the static defaults declared below, because static
     * fields are set up before any instance exists; load later overwrites all three.
     */
    private String                   _targetNamespace        = DEFAULT_TNS;
    private ServiceStyleChoice.Enum  _style                  = DEFAULT_STYLE;
    private ServiceEncodingChoice.Enum _encoding             = DEFAULT_ENCODING;
    public static final String       DEFAULT_TNS             = "http://www.priravio.org/";
    public static final ServiceStyleChoice.Enum DEFAULT_STYLE = ServiceStyleChoice.DOCUMENT_WRAPPED;
    public static final ServiceEncodingChoice.Enum DEFAULT_ENCODING = ServiceEncodingChoice.LITERAL;
    
    /**
     * Constructor.
     * @param clientClassLoader - Client Classloader
     * @param converterClassLoader - Ejb Object modules's classloader for value converters.
     * @param ejbHomeClass - Ejb HomeClass.
     * @param ejbObjectClass - Ejb ObjectClass.
     */
    public EjbObjectModel(EjbClassloader clientClassLoader, EjbClassloader converterClassLoader, Class ejbHomeClass, Class ejbObjectClass) {
        _clientClassLoader  = clientClassLoader;
        _converterClassloader = converterClassLoader;
        _ejbHomeClass       = ejbHomeClass;
        _ejbObjectClass     = ejbObjectClass;
        // Must run after the fields above are assigned, since it reads _ejbObjectClass and both
        // loaders.
        populateMethods();
    }

    /**
     * Constructor.
     * @param clientClassLoader - Client Classloader
     * @param converterClassLoader - Ejb Object modules's classloader for value converters.
     * @param ejbBizClass - Ejb business interface class.
     */
    public EjbObjectModel(EjbClassloader clientClassLoader, EjbClassloader converterClassLoader, Class ejbBizClass) {
        _clientClassLoader  = clientClassLoader;
        _converterClassloader = converterClassLoader;
        _ejbBizClass       = ejbBizClass;
        // In this mode _ejbHomeClass and _ejbObjectClass stay null, so their getters return null.
        _ejb30 = true;
        populateEjb30Methods();
    }

    private void populateMethods() {
        assert(_ejbObjectClass != null);
        assert(_clientClassLoader != null);
        
        // Same converter-first choice as getClassLoader; every EjbObjectMethod gets this one
        // loader.
        EjbClassloader loader;
        if ( _converterClassloader != null )
            loader = _converterClassloader;
        else
            loader = _clientClassLoader;

        _methods = new ArrayList<EjbObjectMethod>();
        for (Method m : _ejbObjectClass.getMethods()) {
            // getMethods also returns public methods inherited from javax.ejb.EJBObject, such as
            // remove and getHandle; skipping them leaves only the bean's own methods as
            // operations.
            if (m.getDeclaringClass() != EJBObject.class)
                _methods.add(new EjbObjectMethod(loader, m));
        }

        // sort methods by name
        Collections.sort(_methods, new Comparator<EjbObjectMethod>() {
            public int compare(EjbObjectMethod m1, EjbObjectMethod m2) {
                // The comparison ignores case, and Collections.sort is stable, so overloads or
                // names equal apart from case keep the order getMethods gave, which the JDK does
                // not fix.
                return m1.getName().compareToIgnoreCase(m2.getName());
            }
        });
    }

    private void populateEjb30Methods() {
        assert(_ejbBizClass != null);
        
        EjbClassloader loader;
        if ( _converterClassloader != null )
            loader = _converterClassloader;
        else
            loader = _clientClassLoader;

        _methods = new ArrayList<EjbObjectMethod>();
        // All public methods, inherited ones included, are kept here with no filter.
        for (Method m : _ejbBizClass.getMethods()) {
            _methods.add(new EjbObjectMethod(loader, m));
        }

        // sort methods by name
        Collections.sort(_methods, new Comparator<EjbObjectMethod>() {
            public int compare(EjbObjectMethod m1, EjbObjectMethod m2) {
                return m1.getName().compareToIgnoreCase(m2.getName());
            }
        });
    }
    
    public EjbClassloader getClassLoader() {
        if ( _converterClassloader != null )
            return _converterClassloader;
        else
            return _clientClassLoader;
    }
    
    public Class getEjbHomeClass() {
        return _ejbHomeClass;
    }

    public Class getEjbObjectClass() {
        return _ejbObjectClass;
    }

    public Class getEjbBizClass() {
        return _ejbBizClass;
    }

    /**
     * Returns the model's own list, so callers see and change the same objects that load and
     * validate use.
     */
    public List<EjbObjectMethod> getMethods() { return _methods; }
    
    public String getTargetNamespace() { return _targetNamespace; }
    
    public ServiceStyleChoice.Enum getStyle() { return _style; }
    
    public ServiceEncodingChoice.Enum getEncoding() { return _encoding; }
    
    /**
     * Reads the namespace, style and encoding from the UI map, then the per-method settings from
     * the "wsdl_ifc" table.
     */
    public void load(Map<String, TransportUIFactory.TransportUIObject> objectMap) {
        _targetNamespace = TransportUIFactory.getStringValue(objectMap, "wsdl_tns");
        String value = TransportUIFactory.getStringValue(objectMap, "wsdl_style");
        _style = EjbUIBinding.getServiceStyle(value);
        value = TransportUIFactory.getStringValue(objectMap, "wsdl_encoding");
        _encoding = EjbUIBinding.getServiceEncoding(value);
        
        // if the ifc table does not exist, methods keep their current settings
        TransportUIFactory.ExpandableTableObject tableObject = (TransportUIFactory.ExpandableTableObject)objectMap.get("wsdl_ifc");
        if (tableObject != null) {
            List<TransportUIFactory.ExpandableRowObject> tableRows = tableObject.getRows();
            // Row i is taken to describe method i in the sorted order; a table with fewer rows
            // than methods throws IndexOutOfBoundsException, and extra rows are ignored.
            for (int i = 0; i < _methods.size(); i++) {
                EjbObjectMethod m = _methods.get(i);
                TransportUIFactory.ExpandableRowObject row = tableRows.get(i);
                m.load(row);
            }
        }
    }

    /**
     * Appends errors to the caller's list without clearing it, so an empty list afterwards means
     * no problems were found.
     */
    public void validate(List<TransportUIError> errors, Locale locale) {
        // validate namespace
        if (!EjbObjectUtils.isValidNamespace(getTargetNamespace())) {
            String msg = EjbText.ERROR_WSDL_INVALID_TNS.get(locale);
            TransportUIError error = new TransportUIError("wsdl_tns", msg);
            errors.add(error);
        }
        
        // validate methods
        Set<String> names = new HashSet<String>();
        for (EjbObjectMethod m : _methods) {
            // Excluded methods are neither validated nor counted as operations.
            if (m.isExcluded()) continue;
            
            m.validate(errors, locale);

            // validate no same operation name
            if (!names.add(m.getOperation())) {
                String msg = EjbText.ERROR_WSDL_DUPLICATE_OPERATION.get(locale, new Object[] { m.getOperation() });
                TransportUIError error = new TransportUIError("wsdl_ifc", msg);
                errors.add(error);
            }
        }
        
        // validate at least one operation
        if (names.isEmpty()) {
            String msg = EjbText.ERROR_WSDL_NO_OPERATION.get(locale);
            TransportUIError error = new TransportUIError("wsdl_ifc", msg);
            errors.add(error);
        }

        // validate no complex types w/RPC style
        if (getStyle() == ServiceStyleChoice.RPC) {
            for (EjbObjectMethod m : _methods) {
                if ( m.isExcluded() || ! m.hasXBean() ) continue;

                String msg = EjbText.ERROR_WSDL_RPC_WITH_XBEAN.get(locale);
                TransportUIError error = new TransportUIError("wsdl_ifc", msg);
                errors.add(error);
                // Stops after the first match, so at most one RPC-with-XBean error is reported
                // whatever the number of offending methods.
                break;
            }
        }
    }

    /**
     * Every method, excluded or not, is passed to EjbObjectMethod.createXmlConfig, in the model's
     * sorted order.
     */
    public void createXmlConfig(EjbServiceType ejbServiceType) {
        ejbServiceType.setTargetNamespace(getTargetNamespace());
        ejbServiceType.setStyle(getStyle());
        ejbServiceType.setEncoding(getEncoding());
        // set ejb object
        EjbClassType ejbClassType = ejbServiceType.getEjbObject();
        // getEjbObject is always called first; in EJB 3.0 mode the business-service element
        // replaces it as the target.
        if ( isEjb30() )
            ejbClassType = ejbServiceType.getEjbBizService();
        
        for (EjbObjectMethod m : _methods) {
            EjbMethodType ejbMethodType = ejbClassType.addNewMethod();
            m.createXmlConfig(ejbMethodType);
        }
    }

    /**
     * isEjb30 must match the constructor used, since the class name check reads _ejbBizClass or
     * _ejbObjectClass for that mode. A mismatch does not stop loading; it only makes the result
     * false.
     */
    public boolean load(EjbServiceType ejbSvcType, boolean isEjb30) {
        boolean success = true;
        
        // set namespace, style, and encoding
        _targetNamespace = ejbSvcType.getTargetNamespace();
        _style = ejbSvcType.getStyle();
        _encoding = ejbSvcType.getEncoding();
        
        // set ejb object
        EjbClassType ejbObject = null;
        if ( isEjb30 )
            ejbObject = ejbSvcType.getEjbBizService();
        else
            ejbObject = ejbSvcType.getEjbObject();
        
        // With no matching element in the config, methods keep their current settings and the
        // result stays true.
        if (ejbObject != null) {
            // verify it is the same
            if (isEjb30) {
                if(!_ejbBizClass.getName().equals(ejbObject.getClassname()))
                    success = false;
            }
            else {
                if (!_ejbObjectClass.getName().equals(ejbObject.getClassname()))
                    success = false;
            }
            
            // load methods (map of signature -> method)
            Map<String, EjbObjectMethod> map = new HashMap<String, EjbObjectMethod>();
            // Keys by EjbObjectUtils.getSignature, so config methods are matched by return type,
            // name, parameter types and non-remote exceptions, not by position.
            for (EjbObjectMethod m : _methods) {
                map.put(EjbObjectUtils.getSignature(m.getMethod()), m);
            }
            
            for (EjbMethodType m : ejbObject.getMethodArray()) {
                // remove lets each model method match at most once; a config entry whose signature
                // is unknown or repeated yields null and sets success to false.
                EjbObjectMethod ejbMethod = map.remove(m.getSignature());
                // &= does not short-circuit, so the remaining config methods are still loaded
                // after a failure.
                success &= ((ejbMethod == null) ? false : ejbMethod.load(m));
            }
            
            // methods we could not find
            if (!map.isEmpty())
                success = false;
        }
        // False if the class name differed, any config method failed or was unmatched, or any
        // model method was left in the map.
        return success;
    }
    
    public boolean isEjb30() {
        return _ejb30;
    }
}
