package com.bea.wli.sb.wspolicy;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * One property of a policy assertion. getValue prefers the user's override when isEditable() is
 * true and one is set. getDefaultValue always returns the PolicyMetadata value, which may be null.
 */
public interface PolicyProperty extends Serializable
{
    /**
     * Gets the unique internal key that represents a required property of a
     * policy assertion.
     * 
     * @return the unique key that represents a policy property
     */
    public String getKey();

    /**
     * Gets the property description, which includes information
     * about whether this key is required, as well as any known restrictions
     * that apply to the proprety.
     * <p/>
     * Example:
     * 
     * <pre>
     * 
     *  
     *   
     *    &lt;p property-key=&quot;mustUnderstand&quot; required=&quot;false&quot;&gt;
     *     &lt;restrictions&gt; &lt;value xsi:type=&quot;xsd:boolean&quot;&gt;true&lt;/value&gt;
     * 	&lt;value xsi:type=&quot;xsd:boolean&quot;&gt;false&lt;/value&gt;
     *      &lt;/restrictions&gt; 
     * 	&lt;description xml:lang=&quot;en&quot;&gt;whether or not this assertion must be marked as mustUnderstand&lt;/description&gt;
     *    &lt;/p &gt;
     *   &lt;/p-set&gt;
     *  
     * 
     * 
     * 
     * </pre>
     * 
     * 
     * @return a text description of the requirements that apply to this
     *         property
     */
    public String getDescription();

    /**
     * Locale-specific form of getDescription(). The no-argument form takes no locale.
     */
    public String getDescription(Locale locale);

    /**
     * Tests if option containing current value.
     * 
     * @return true if this property option is not "empty"
     */
    public boolean hasValue();

    /**
     * Gets the currently defined (as in "stored in repository") value for this
     * property.
     * <p/>
     * Examples:
     * <p>
     * If property isEditable(), returns user's override value, else returns
     * PolicyMetadata's value, which may be null.
     * </p>
     * 
     * @return the result of getDefaultValue(), if isEditable() is false, and
     *         hasValue() is true, otherwise returns user's override value, if
     *         one has been defined, otherwise returns PolicyMetadata's default
     *         value
     * @see #isEditable()
     * @see #hasValue()
     * @see #getDefaultValue()
     */
    public Object getValue();

    /**
     * Returns the default value specified by PolicyMetadata.
     * <p/>
     * this is different from getValue because if isEditable() returns true
     * getValue() will return the user override value if one has been defined.
     * 
     * @return the default value specified by PolicyMetadata.
     * @see #getValue()
     */
    public Object getDefaultValue();

    /**
     * Tests whether this value is editable or not.
     * <p/>
     * A property is editable when remains editable if it is present or if the
     * PolicyAssertion was bound to the PolicySubject. This can be used to allow
     * users to set their own or override the "terse" provided by the
     * PolicyMetadata provider.
     * 
     * @return true if this property is "editable" meaning the property value
     *         can be changed
     */
    public boolean isEditable();

    /**
     * Tests whether this value is visible or not.
     * <p/>
     * This specifically means that this property is part of a WS-Policy Wizard
     * page, versus a WS-Policy Advanced Coniguration page.
     * 
     * @return true if this property should be part of a non-advanced page
     */
    public boolean isVisible();

    public String getType();

    /**
     * Gets assertion attributes, which might represent system (non-user) option
     * setings.
     * 
     * @return Map of QName-based key to String-based property values or empty
     *         Map if no attributes are known
     */
    public Map<QName, String> getAttributes();
}
