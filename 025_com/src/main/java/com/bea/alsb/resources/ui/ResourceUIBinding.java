/*
 * Declares conversions between a ResourceInstanceData and arrays of edit or view fields, plus
 * checking a filled-in edit form and reading it back.
 */
package com.bea.alsb.resources.ui;

import com.bea.alsb.presentation.EditField;
import com.bea.alsb.presentation.UIError;
import com.bea.alsb.presentation.ViewField;
import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceInstanceData;

public interface ResourceUIBinding {
	EditField[] getEditPage(ResourceInstanceData resource) throws CustomResourceException;
	EditField[] updateEditPage(EditField[] editFormFields, String serviceId) throws CustomResourceException;
	ViewField[] getViewPage(ResourceInstanceData resource) throws CustomResourceException;

	/**
	 * This is the only method here that does not throw CustomResourceException; it reports
	 * problems as returned UIError entries instead.
	 */
	UIError[] validateProviderSpecificForm(EditField[] providerSpecificForm);
	ResourceInstanceData getProviderSpecificConfiguration(EditField[] providerSpecificForm) throws CustomResourceException;
}
