package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.MflEntryDocument;

/**
 * Mfl Configuration interface
 * Provides methods to perform operations on MFL Entry. Create/Update/Get
 */
public interface MflConfigurationMBean {

  /**
   * Passed with TYPE to the ResourceMBean constructor by MflConfiguration. Together they name this
   * MBean, so changing either changes how it is registered and found.
   */
  public static final String NAME = "MflConfiguration";
  
  /**
   * Always the fully qualified interface name,
   * "com.bea.wli.sb.management.configuration.MflConfigurationMBean". Renaming or moving the
   * interface changes this value.
   */
  public static final String TYPE = MflConfigurationMBean.class.getName();

  /**
   * Creates new MFL entry resource with reference ref and details.
   * @param ref Entry reference
   * @param description description for the MFL Entry
   * @param mfl The entry content, MFL
   * @throws UserException On malformed input data
   * @throws ValidationException If the entry is not valid
   * @throws CreateException Error while transaction creating entry
   */
  public void createEntry(Ref ref, String description, String mfl) throws UserException, ValidationException, CreateException;

  /**
   * Updates an existing MFL entry resource with reference ref.
   * @param ref Entry reference
   * @param description description for the MFL Entry
   * @param mfl The entry content, MFL
   * @throws NotFoundException If entry with given Ref doesn't exist
   * @throws UserException On malformed input data
   * @throws ValidationException If the entry is not valid
   * @throws UpdateException Error while transaction updating entry
   */
  public void updateEntry(Ref ref, String description, String mfl) throws NotFoundException, UserException, ValidationException, UpdateException;

  /**
   * Returns Mfl Entry with given Ref
   * @param ref Reference of the entry
   * @return MflEntryDocument of type {@link MflEntryDocument}
   * @throws NotFoundException If entry doesn't exist
   */
   public MflEntryDocument getEntry(Ref ref) throws NotFoundException;

}
