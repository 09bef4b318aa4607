package com.bea.alsb.resources.custom;

import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.sb.resources.custom.ResourceProviderConfiguration;

import java.util.Locale;

/**
 * getTypeId must be unique across all custom resource types. Display name and UI depend on the
 * Locale. parse is the place to reject bad data by throwing CustomResourceException.
 */
public interface ResourceProvider {

    /** Return a string unique within the namespace of all custom resource types
     * @return string unique within the namespace of all custom resource types
     */
    public String getTypeId();

    /** Return the display name of this provider in the specified Locale
     * @return display name of this provider in the specified Locale
     */
    public String getDisplayName(Locale locale);
    
    /** Return the abstract configuration of this custom resource type
     * @return the abstract configuration
     * @throws com.bea.alsb.resources.custom.CustomResourceException
     */
    public ResourceProviderConfiguration getProviderConfiguration() throws CustomResourceException;

    /** Return a UI for configuring this custom resource type
     * @return UI for configuring this custom resource type
     * @throws com.bea.alsb.resources.custom.CustomResourceException
     */
    public ResourceUIBinding getUIBinding(Locale locale) throws CustomResourceException;

    /**
     * Create a ResourceInstanceData object from the raw data
     * @param pojo
     */
    public ResourceInstanceData parse(byte[] pojo) throws CustomResourceException;
}
