package com.bea.wlai;

import com.bea.connector.IRecordTranslator;
import com.bea.document.IDocumentDefinition;

import java.io.Serializable;

import javax.resource.cci.InteractionSpec;

/**
 * Contains deployment information for a Service.
 *
 */
public class ServiceDeploymentInfo implements Serializable 
{
    private String              m_name;
    private InteractionSpec     m_ixSpec;
    private IDocumentDefinition m_requestDocDef;
    private IDocumentDefinition m_responseDocDef;
    /**
     * Transient, so after deserialization this is null, because only the constructor looks it up.
     */
    private transient IRecordTranslator t_recordTranslator;

    /**
     * Constructs a new ServiceDeploymentInfo object.
     *
     * @param name  The name of the service as it will appear on the service call.
     * @param ixSpec    The CCI interaction specification object.
     * @param reqDocDef The request document definition.
     * @param resDocDef The response document definition.
     */
    public ServiceDeploymentInfo(String name,
                                 InteractionSpec ixSpec,
                                 IDocumentDefinition reqDocDef,
                                 IDocumentDefinition resDocDef)
    {
        m_name = name;
        m_requestDocDef = reqDocDef;
        m_responseDocDef = resDocDef;
        m_ixSpec = ixSpec;

        // if there is an ixSpec, see if we can find an 'IRecordTranslator' for it
        if (m_ixSpec != null)
        {
            t_recordTranslator = null;
            // The translator is found by naming convention in the interaction spec's own class
            // loader. For a spec class com.x.FooSpec, the class com.x.FooSpecRecordTranslator is
            // tried. It needs a no-argument constructor, and an instance that is not an
            // IRecordTranslator is ignored.
            Class ixSpecClass = m_ixSpec.getClass();
            String strRecordTranslatorClassName = ixSpecClass.getName() + "RecordTranslator";
            // A spec class loaded by the bootstrap loader has a null class loader. The resulting
            // NullPointerException falls into the general catch and leaves no translator.
            ClassLoader ixSpecClassLoader = ixSpecClass.getClassLoader();
            try
            {
                Class xlatorClass = ixSpecClassLoader.loadClass(strRecordTranslatorClassName);
                Object xlatorObj = xlatorClass.newInstance();
                if (xlatorObj instanceof IRecordTranslator)
                {
                    t_recordTranslator = (IRecordTranslator)xlatorObj;
                }
            }
            catch(java.lang.ClassNotFoundException nfe)
            {
                // class not found means there's no 'RecordTranslator' for this interaction spec
                // So don't set the record translator and continue
                t_recordTranslator = null;
            }
            catch(Exception se)
            {
                // any other exception, we can't load the RecordTranslator so don't worry, just blow it off.
                t_recordTranslator = null;
            }
        }
    }

    /**
     * Returns the name of the service.
     *
     * @return  The name of the service.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Returns the JCA interaction specification object
     *
     * @return The interaction specification object.
     */
    public InteractionSpec getInteractionSpec()
    {
        return m_ixSpec;
    }

    /**
     * Returns the request document definition for the service.
     *
     * @return  The request document definition.
     */
    public IDocumentDefinition getRequestDocumentDefinition()
    {
        return m_requestDocDef;
    }

    /**
     * Returns the response document definition for the service.
     *
     * @return  The response document definition.
     */
    public IDocumentDefinition getResponseDocumentDefinition()
    {
        return m_responseDocDef;
    }

    /**
     * Returns the 'IRecordTranslator' for an interaction spec.
     *
     * @return The 'IRecordTranslator' for this object.
     */
    public IRecordTranslator getRecordTranslator()
    {
        return t_recordTranslator;
    }


    /**
     * Returns a string representation of this object.
     *
     * @return  The string representation of this deployment info object.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append(": name=").append(m_name);
        sb.append(", CCI InteractionSpec=[").append(m_ixSpec);
        sb.append("], IRecordTranslator=[").append(t_recordTranslator);
        sb.append("], Request DocumentDefinition=[").append(m_requestDocDef);
        sb.append("], Response DocumentDefinition=[").append(m_responseDocDef).append("]");

        return sb.toString();
    }

}
