package com.bea.wli.sb.transports.ui;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;

import org.apache.xmlbeans.XmlObject;

/**
 * An interface for the handling of the user interface for transport bindings. 
 * <p>
 * Transport Binding Providers implement this interface when their binding needs
 * some user interface. 
 * </p>
 * <p>
 * There are two kinds of transport implementation:
 * <ul>
 * <li> new parameters. The UI can be fully defined without any knowledge of the SB Platform.</li>
 * <li> a superset or subtype of an SB transport. The UI needs to extend the SB Platform's UI and UI interfaces. </li>
 * </ul>
 * <p>If an existing transport is to be subclassed then the interfaces should be extended to provide
 * the extended UI. Looking at the source code for the SB transports is the recommended way to learn
 * how to write these kinds of UIs.
 * </p>
 * <p>Otherwise the interfaces defined here should be used directly. If the {@link #getEditPage}
 * and {@link #updateEditPage} methods are implemented correctly then the Platform will display the
 * UI screens correctly. performing validation and updating of the screens is not a necessity
 * although recommended for good user experience.
 * </p>
 * <p>
 * The <code>stage and save</code> pattern
 * is used in the implementation. As the end user edits the fields on the page
 * the platform retrieves the {@link EndPointConfiguration configuration} by calling <code>getEditPage</code>
 * passing in the previous configuration, the changes and any contextual configuration.
 * 
 * Before calling <code>updateEditPage</code> the fields are {@link #validateMainForm validated}
 * if there are any issues these will be reported to the end user and the {@link #updateEditPage} method
 * will not be called.
 * </p><p>
 * If the fields are valid then <code>updateEditPage</code> is called and errors generated here make logical
 * sense but would be difficult to validate in the previous step.
 * </p><p>
 * When the save button is pressed then the system calls the {@link #validateProviderSpecificForm} to further validate before finally calling {@link #getProviderSpecificConfiguration getProviderSpecificConfiguration} to retrieve the XML representation of the configuration which will be {@link ServiceTransportProvider persisted}.
 * </p>
 * <p>
 * A provider specific configuration for a UI binding is defined as an XML document based on <code>
 * <xml>
 * <pre>
 *      &lt;xs:element name="PROVIDER-SPECIFIC"
 *                     type="eicb:ProviderSpecificType"
 *                     substitutionGroup="eicb:AbstractProviderSpecific"/&gt;
 *
 *      &lt;xs:complexType name="ProviderSpecificType" mixed="true"&gt;
 *          &lt;xs:any namespace="##other" processContents="lax" minOccurs="0" maxOccurs="unbounded"/&gt;
 *      &lt;/xs:complexType&gt;
 * </pre>
 * </xml>
 * </code></p>
 * <p>
 * If the provider specific configuration extends {@link ProviderSpecificType} the runtime will only check the
 * <code>namespace</code> is permitted in the URI of the binding before calling this provider. If the provider specific configuration
 * is to be restricted in scope then the specific elements should be defined explicitly in the schema and replace the
 * <code>xs:any</code> section.
 * </p>
 * <p>
 * Although only one of the {@link #getProviderSpecificConfiguration} and {@link #updateEditPage} methods are called
 * within a session they should have the same fundamental logic. The former should not contain temporal or session data
 * whereas the {@link #updateEditPage} should display this data.
 * </p><p>
 * Customization, and fields to be hidden or disabled, are defined through the {@link TransportUIContext}.
 * </p>
 * <p>
 * <pre>
 *
 * +--------------------+     +-------------------+     +----------------------+
 * |                    |     |                   |     |                      |
 * | EndPointConfigType |     | ProviderSpecific  |     | BindingInfoType      |
 * |                    |     |                   |     |                      |
 * +--------------------+     +-------------------+     +----------------------+
 *        ^  ^                          ^                        ^     ^
 *        |  |                          |                        |     |
 *        |  |                          |                        |     |
 *        |  |                          |                        |     |
 *        |  |                          |                        |     |
 *        |  |                          v                        |     |
 *        |  |      +--------------------------------------+     |     |
 *        |  |      |                                      |     |     |
 *        |  +----->|   TransportUIBinding/SelfDescribed   +-----+     |
 *        |         |                                      |           |
 *        |         +--------------------------------------+           |
 *        |                          ^                                 |
 *        |                          |                                 |
 *        |                          |                                 |
 *        |         +--------------------------------------+           |
 *        |         |                                      |           |
 *        +<--------+         Transport providers         +---------->+
 *                  |                                      |
 *                  +--------------------------------------+          
 *                                     
 *
 *
 * </pre>
 *
 * </p>
 *
 * @see TransportUIContext
 * @see TransportEditField
 * @see TransportViewField
 */
public interface TransportUIBinding {

    /**
     * A key of the parameter for the uri.
     */
    public static final String PARAM_URI = "uri";

    /**
     * A key of the parameter for the load balancing algorithm.
     */
    public static final String PARAM_LOAD_BALANCING = "loadbalancing";

    /**
     * return true if the serviceType is supported
     * by this transport. The method may not access other resources.
     * 
     * @param serviceType
     * @return true if the serviceType is supported
     * by this transport
     */
    public boolean isServiceTypeSupported(BindingTypeInfo serviceType);

    /**
     * Get <UIGenericInfo> for this instance
     * this is added for Transport view integration.
     * UIGenericInfo is security and summary
     */
    public TransportUIGenericInfo getGenericInfo();

    /**
     * Get the Edit page for this transport given the configuration.
     * @param config the base transport configuration (not the provider
     * specific). can be the resultof a call to {@link #updateEditPage}.
     * @param bindingTypeInfo the type information on the service
     *
     * @return the edit page or null. if null is returned then it is indicated that there are no
     * configurable values.
     *
     * @throws TransportException if an error occurs while creating the edit page.
     */
    public TransportEditField[] getEditPage(EndPointConfiguration config,
                                            BindingTypeInfo bindingTypeInfo)
        throws TransportException;

    /**
     * Update the edit page. This is to allow the transport to indicate to the user that a change has occurred
     * in config.
     * This method is called every time an element in the fields changes.
     *
     * @param fields the fields of the current edit page
     * @param fieldName the name of the element that has changed from its previous value
     *
     * @return the updated edit page
     *
     * @throws TransportException if the <code>fieldName</code> is not valid.
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields,
                                               String fieldName)
            throws TransportException;

    /**
     * Get the static view page for this transport. This page is displayed to the user
     * when no modification is required.
     *
     * @param config the base transport configuration. not null.
     *
     * @return the view page or null. if null is returned then it is indicated that there are no
     * viewable values.
     *
     * @throws TransportException if an error occurs while creating the view page.
     */
    public TransportViewField[] getViewPage(EndPointConfiguration config)
            throws TransportException;

    /**
     * Validate the fields.
     *
     * @param  fields fields which where updated on the page with the values entered by the user or <code>null</code>
     *         if the method should validate all fields.
     * @return the errors or an empty array. never null. if empty then the fields are valid.
     */
    public TransportUIError[] validateMainForm(TransportEditField[] fields);

    /**
     * Validate the fields for provider specific configuration.
     *
     * @param fields fields which where updated on the page with the values entere by the user
     *
     * @return the errors or an empty array. never null. if empty then the fields are valid.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields);

    /**
     *
     * Get the ProviderSpecifcTypes document for this transport.
     *
     * The document must validate with the platform schemas, i.e. fulfill the XML schema
     * <code>
     * <p>
     * <xs:element name="PROVIDER-SPECIFIC"
     *                type="eicb:ProviderSpecificType"
     *                substitutionGroup="eicb:AbstractProviderSpecific"/>
     *
     * <xs:complexType name="ProviderSpecificType">
     *   <xs:sequence>
     *     <xs:any namespace="##other"
     *             processContents="lax"
     *             minOccurs="1"
     *             maxOccurs="unbounded"/>
     *   </xs:sequence>
     * </xs:complexType>
     * </p>
     *
     * </code>. The document should not refer to anything defined in schema that are
     * not part of the XML Bean classes that the UI has access to.
     *
     * @param fields a list of fields to populate the configuration object
     * @return the ProviderSpecifcTypes document for this transport. The document element must
     * be the SpecificTypes defined above. must not be null.
     *
     * @throws TransportException if the document cannot be generated.
     */

    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException;
}
