package com.bea.alsb.alert.action;

import com.bea.alsb.alert.Alert;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * Generic interface to be implemented to provide new alert action
 */
public interface ActionProvider extends Serializable {

    /**
     * Charset shared by implementations. The email provider writes its generated subject and body
     * text in this charset before re-encoding them. It also uses this charset as the request
     * encoding when the configuration names none.
     */
    String SYS_ENCODING = "utf-8";

    /**
     * Returns a string representing the ActionProvider type identified.
     * The Type ID is to be unique and not null.  This is used to uniquely
     * identify an Action over the other actions.
     *
     * The Type ID is also used by the user to make a selection of the specific
     * action provider they wish to use to perform alert action processing.
     * This string will be used as a key.
     *
     * @return A string containing the Type of the ActionProvider, this will be used
     * to as a key by the framework to store actions.
     * This should not be null.
     */
    String getActionProviderType();

    /**
     * Returns a localized string representing the Message which needs to be shown
     *          when the ActionProviderType is being displayed.
     *
     * @param loc Locale associated with the session used to display the type.
     * @return A string containing the message to be shown for alert action provider
     */
    String getActionProviderDisplayName(Locale loc);

    /**
     * Returns the Binding object for the given locale.
     * This object is referred to when the data needs to be converted from
     * Object representation to the Configuration and from Configuration representation
     * to Object
     *
     * @return the UI binding instance for the given locale
     */
    Object getUIBinding(Locale loc) throws Exception;

    /**
     * Identifies all the references that the alert specifies, finds and returns
     * them. The resources and service references are identified in the
     * actionConfig
     * and returned. If none are found an empty list is returned
     *
     * @param actionConfig
     *            - the configuration of the alert action
     * @return all the references found in the actionConfig. e.g. resource and
     *         service type references
     */
    List<Ref> computeExternalReferences(XmlObject actionConfig);

    /**
     * Modifies ref_name references of the ActionProvider configuration
     *
     * @param refsMap map of &lt;oldRef -> newRef&gt;
     * @param actionConfig the ActionProvider configuration
     * @return a new ActionProvider configuration, if references were changed
     *
     * @throws Exception if some error will occur
     */
    XmlObject modifyReferences(Map<Ref, Ref> refsMap, XmlObject actionConfig) throws Exception;

    /**
     * Identifies all the env values that the alert configuration has defined, finds and returns
     * them. The env values are identified in the actionConfig and returned. 
     * If none are found an empty list is returned
     *
     * @param actionConfig
     *            - the configuration of the alert action
     * @return the env values found in the actionConfig
     */
    Collection<NonQualifiedEnvValue> getEnvValues(XmlObject actionConfig);

    /**
     * Counterpart of getEnvValues. It returns the configuration with the given env values applied.
     * An implementation whose configuration holds no env values may return actionConfig unchanged,
     * as the email provider does. Callers should use the returned object rather than assume
     * actionConfig was modified in place. getEnvValues and setEnvValues should agree: values read
     * from a configuration and then set back are expected to leave it equivalent.
     */
    XmlObject setEnvValues(XmlObject actionConfig, Collection<NonQualifiedEnvValue> envValues);

    /**
     * Validates the action configuration.
     *
     * @param actionConfig
     *            The configuration as normalized XmlObject
     * @param diagnostics
     *            The non-null diagnostic container in which the method should
     *            fill any issues if any
     *
     * @return true in case of all validation checks were successful, false
     *         otherwise
     */
    boolean validateActionConfiguration(XmlObject actionConfig,
        Diagnostics diagnostics);

    /**
     * The caller should take this formatted string and display it.
     * @param alertConfig
     *          the alert configuration object
     * @param loc
     *          the locale to format for
     * @return a formatted string respresenting the configured parameters
     */
    String getFormattedDescription(XmlObject alertConfig, Locale loc);

    /**
     * Executes the alert provider action.
     *
     * @param alert
     *            - the generated alert containing the information related to
     *            the action
     * @param alertConfig
     *            - the configuration identifying details for executing this
     *            action
     * @return status of done if all correct, failed if unexpected errors in
     * preparing data or alert could not be sent successfully
     * due to whatsoever reason
     *
     * @throws Exception whenever executing the alert action fails
     */
    boolean executeAction(Alert alert, XmlObject alertConfig) throws Exception;
}
