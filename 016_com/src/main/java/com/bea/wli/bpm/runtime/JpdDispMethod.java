/*
 * Describes a dispatchable process method that, beyond its base web-service behaviour, remembers
 * which input arguments must be validated. The constructor reads the jpd_input_message annotation
 * and records each listed argument position in a validation set. For XmlBeans document arguments
 * it also precompiles an XQuery validation query, keyed by root element name. The needsValidation
 * overloads later answer from that set, either by exact argument type or by set membership.
 * Messages created for this method are JpdDispMessage instances, and the Java protocol is always
 * enabled alongside the base protocols.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.xquery.XBeanSchemaEntityResolver;
import com.bea.wli.xquery.XQueryXmlValidator;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispMessage;
import com.bea.wlw.runtime.core.dispatcher.DispMorph;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.metadata.XmlMapAttributes;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.dispatcher.JwsDispMethod;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class JpdDispMethod extends JwsDispMethod {
    private static final Logger _log = new InternalLogger( JpdDispMethod.class.getName() );

    /**
     * Holds DispArg objects taken from this method's own argument array whose values are flagged
     * for validation; it is filled only in the constructor.
     */
    private Set _validationSet;
    /**
     * Passed to every getValidationQuery call in the constructor, so all of this method's
     * validation queries are built against the same map instance.
     */
    private Map _importMap = new HashMap();
    /**
     * Keyed by document root element, so two flagged arguments with the same root element share
     * one entry, the later one overwriting the earlier.
     */
    private Map/*<QName, String<xquery query>>*/ _queryMap = new HashMap();

    public JpdDispMethod(LoadContext context, DispClass dispClass, Method method, AnnotationMap am) {
        super(context, dispClass, method, am);

        _validationSet = new HashSet();

        // annotate with jpd_input_message_validation_params if need to validate inputs
        if (am != null) {
            Annotation ann = am.getAnnotation("jpd_input_message");
            if (ann != null) {
                // Each list entry is an Integer position into getArgs(); for example, entries 0
                // and 2 flag the first and third arguments.
                List validationParams = (List)ann.getAttributeObject("jpd_input_message_validation_params");

                DispArg dispArgs[] = getArgs();

                for (Iterator iter = validationParams.iterator(); iter.hasNext(); ) {
                    int pos = ((Integer)iter.next()).intValue();

                    DispArg arg = dispArgs[pos];

                    _validationSet.add(arg);

                    Class argType = arg.getType();

                    // Only XmlBeans types get a precompiled query; other flagged argument types
                    // are still recorded in the validation set above.
                    if (XmlObject.class.isAssignableFrom(argType)) {
                        SchemaType type = XmlBeans.typeForClass(argType);

                        // Precompile a set of xqueries for all of the input doc
                        // root elements that get validated
                        if (type != null && type.isDocumentType()) {
                            // The query is built from the namespace of the root element and the
                            // schema source that declared it, resolved to a system ID.
                            QName elemName = type.getDocumentElementName();
                            String ns = elemName.getNamespaceURI();
                            SchemaGlobalElement elem = type.getTypeSystem().findElement(elemName);
                            String systemId = XBeanSchemaEntityResolver.getSystemId(elem.getSourceName());
                            String xquery = XQueryXmlValidator.getValidationQuery(ns, systemId, _importMap, true);
                            _queryMap.put(elemName, xquery);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds JPD-specific messages instead of the base type, handing over this method along with
     * the caller's values unchanged.
     */
    public DispMessage createDispMessage(LoadContext context, DispArg dispArgs[], boolean isInputMessage, XmlMapAttributes xform, boolean isUserDefinedXform, String ijt[], DispMorph dispMorph) {
        return new JpdDispMessage(context, this, dispArgs, isInputMessage, xform, isUserDefinedXform, ijt, dispMorph);
    }

    public boolean isBlocking() {
        return super.isBlocking();
    }

    public Set getEnabledProtocols() {
        // Use java protocol:
        Set protocols = new HashSet();
        // A fresh set is built on each call, so callers can change it without touching the base
        // set; JAVA is present even when the base returns null.
        protocols.add(com.bea.jws.Protocol.JAVA);

        // Get others enabled protocols:
        Set baseprots = super.getEnabledProtocols();
        if(baseprots != null)
            protocols.addAll(baseprots);

        return protocols;
    }
    
    boolean needsValidation(Class xbeanType) {
        for ( Iterator iter = _validationSet.iterator(); iter.hasNext(); ) {
            DispArg dispArg = (DispArg) iter.next();
            // Matches only the exact declared class, not subclasses or implemented interfaces, and
            // returns true as soon as any flagged argument has that type.
            if (xbeanType.equals(dispArg.getType()))
                return true;
        }
        return false;
    }

    boolean needsValidation(DispArg arg) {
        return _validationSet.contains(arg);
    }
}
