package com.bea.control;

import com.bea.b2b.control.ControlUtils;
import com.bea.b2b.control.EBXMLControlHelper;
import com.bea.b2b.protocol.ebxml.EBXMLProtocolUtil;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.eci.logging.Debug;
import com.bea.language.java.JavaContext;
import com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;

import java.lang.reflect.Method;
import java.util.Map;

import org.xmlsoap.schemas.soap.envelope.EnvelopeDocument;

/**
 * Implementation of the <code>@jc:ebxml</code> control. All work is delegated to an
 * {@link EBXMLControlHelper}.
 */
public class EBXMLControlImpl implements com.bea.control.EBXMLControl, ControlSource, com.bea.control.EBXMLControl.Callback, ExternalCallbackTarget, Extensible
{

    static final long serialVersionUID = 2353606206566373423L;

    ControlContext _context;

    /**
     * There is one helper per control instance. Properties, invocations and context setup all go
     * through it.
     */
    EBXMLControlHelper ebch = new EBXMLControlHelper();

    /**
     * Binds the helper to this control's context before any invoke reaches the helper.
     */
    public void _context_onCreate()
    {
        ebch.onCreate(_context);
    }


    /**
     * Dispatches a method invoked on this control to the ebXML helper.
     * The method must have at least one argument.
     */
    public Object invoke(Method m, Object[] args)
            throws Exception
    {
        if (Debug.debug)
            Debug.debug(31, "EBXMLControlImpl.invoke() method="+m+ " args=" +args.length);
        // A zero-argument method is rejected here, before the helper sees it.
        if(args.length == 0)
        {
            throw new IllegalArgumentException("No argument found in method " + m.getName());
        }

        return ebch.invoke(_context, m, args);


    }



    public void setProperties(EBXMLControlPropertiesDocument xmlProps) {
        ebch.setProperties(xmlProps);
    }

    public EBXMLControlPropertiesDocument getProperties() {
        return ebch.getProperties();
    }

    /** Implementation of the Callback interface method. */
    public void onAck(EnvelopeDocument envelopeDocument)
    {
        try {
            // Both callbacks only raise the event; the envelope is not examined here.
            _context.raiseEvent();
        }
        catch (Exception e) {
            // Failures are wrapped unchecked, so the Callback method signatures need no throws
            // clause.
            throw new ControlException("User exception in onAck()", e);
        }
    }

    /** Implementation of the Callback interface method. */
    public void onError(EnvelopeDocument envelopeDocument)
    {
        try {
            _context.raiseEvent();
        }
        catch (Exception e) {
            throw new ControlException("User exception in onError()", e);
        }
    }


    /**
     * Both class fields are filled on first use by the method validator and reused after that.
     */
    static Class envelopeDocumentClass;
    static Class xmlObjectClass;

    /**
     * Turns a missing class into an Error, so the validator needs no checked-exception handling.
     */
    static Class classForName(String classname)
    {
        try
        {
            return Class.forName(classname);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** Validates control declarations for compiler issues. */
    public static class ControlValidator implements ValidateControl
    {
        /** Called by compiler to validate control and return a list of issues. */
        public Issue[] validateDuringCompile(boolean fconfigFileSpecified, Map contextData)
        {
            // checking for EBXML Party Attribute on <code>Control</code> Level
            ControlUtils.checkAttributeForExistence("jc:ebxml", "from-selector");
            ControlUtils.checkAttributeForExistence("jc:ebxml", "to-selector");

            // checking for Trading Partner Attribute on <code>Control</code> Level if there are any
            ControlUtils.checkAttributeForExistence("jc:tp-selector", "from-selector");
            ControlUtils.checkAttributeForExistence("jc:tp-selector", "to-selector");

            // The attribute checks above are called for their own effect. This method itself
            // always reports no issues.
            return new Issue[0];

        }


        /** Called by compiler to validate control and return a list of issues. */
        public Issue[] validateDuringEdit(boolean fconfigFileSpecified)
        {
            // Nothing is checked while editing.
            return new Issue[0];
        }
    }



    /** Validates control method declarations for compiler issues. */
    public static class MethodValidator implements ValidateMethod
    {
        /** Called by compiler to validate control and return a list of issues. */
        public Issue[] validateDuringCompile(
                String methodName, boolean callback, String returnType,
                Map parameters, Map context)
        {
            // Only callback methods are checked; any other method always passes with no issues.
            if (callback)
            {
                // get the declared entity from the current Java context
                IDeclaredEntity entity = JavaContext.get().getEntity();

                // Finds the envelope attribute of jc:ebxml-method, searching recursively from the
                // entity being compiled.
                IAnnotation ann = CompilerUtil.getAnnotationRecursive(entity, new String[] {"jc:ebxml-method", "envelope"});

                if (ann != null)
                {
                    // check to see if this annotation (attribute) is pointing to a real XMLObject parameter
                    String annValue = (String)ann.getValue();
                    // Per the issue text below, extraction yields null unless the value has the
                    // {parameter name} form.
                    String extractedName = annValue == null ? null : EBXMLProtocolUtil.extractAttributeVariable(annValue);

                    // A value that is present but fails extraction is reported as a format error.
                    if ((annValue != null && extractedName == null))
                    {
                        return new Issue[] {new DefaultIssue("The envelope attribute must be in this format: {parameter name}.",
                                                             "Modify the attribute to be in the correct format.")};
                    }
                    else
                    {
                        // The parameters map is keyed by parameter name, and each value is the
                        // type's fully qualified name as a String.
                        if (!parameters.containsKey(extractedName))
                        {
                            return new Issue[] {new DefaultIssue("The envelope attribute points to a non-existent parameter (" +
                                                                 extractedName + ").",
                                                                 "Modify the attribute to a valid parameter name.")};
                        }
                        else
                        {

                            // the parameter must be of type EnvelopeDocument or XmlObject
                            if (!parameters.get(extractedName).equals(
                                    (envelopeDocumentClass != null ? envelopeDocumentClass :
                                    (envelopeDocumentClass = classForName("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument"))).getName())
                                && !parameters.get(extractedName).equals(
                                    (xmlObjectClass != null ? xmlObjectClass :
                                    (xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject"))).getName())
                            )
                            {
                                // The match is on exact class names, so a parameter typed as any
                                // other XmlObject subtype is reported as the wrong type.
                                return new Issue[] {new DefaultIssue("The envelope attribute points to a parameter of the wrong type(" +
                                                                     parameters.get(extractedName) + ").",
                                                                     "Modify the attribute to a parameter of type " +
                                                                      (envelopeDocumentClass != null ? envelopeDocumentClass : (envelopeDocumentClass = classForName("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument"))).getName() + " or " + (xmlObjectClass != null ? xmlObjectClass : (xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject"))).getName() + ".")
                                        };
                            }

                        }

                    }

                }
            }

            // No annotation, or one that passes every check, gives an empty issue list.
            return new Issue[0];
        }

        /** Called by compiler to validate control and return a list of issues. */
        public Issue[] validateDuringEdit(
            String methodName, boolean callback, String returnType,
            Map parameters
        ) {
            // Nothing is checked while editing.
            return new Issue[0];
        }
    }



}
