package com.bea.wli.config.spi;

import com.bea.wli.config.Ref;

import java.util.Map;

/**
 * Definition of a component of domain configuration that is subordinate to another
 * component type (the parent): instances of the component type belong to a parent
 * instance.
 */
public abstract class SubordinateTypeDef extends TypeDef {

  /**
   * Subordinate instances are not exported or imported automatically.
   */
  public static final int NO_EXPORT_IMPORT = 0;

  /**
   * Subordinate instances are exported and imported automatically.
   */
  public static final int AUTO_EXPORT_IMPORT = 2;

  /**
   * The array is stored and returned by getParentTypeIds as it is, so later changes by the caller
   * to the same array show through here.
   */
  private String[] parentTypeIds;

  private boolean pinToParentLocation;

  /**
   * Kept exactly as passed; the constructor does not check that it is NO_EXPORT_IMPORT or
   * AUTO_EXPORT_IMPORT.
   */
  private int autoExportImportStyle;

  /**
   * Defines a configuration component type that is a child of other configuration
   * component types.
   *
   * @param id passed on to the TypeDef constructor
   * @param ids passed on to the TypeDef constructor
   * @param description passed on to the TypeDef constructor
   * @param parentTypeIds the IDs of the component types under which this
   *        type may exist; must not be null or empty
   * @param pinToParentLocation true if the location of the new subordinate
   *        instance must be made the same as the location of its parent.
   * @param autoExportImportStyle one of NO_EXPORT_IMPORT and AUTO_EXPORT_IMPORT
   */
  public SubordinateTypeDef(String id, String[] ids, String description,
                            String[] parentTypeIds,
                            boolean pinToParentLocation,
                            int autoExportImportStyle)
  {
    super(id, ids, description);
    // The check only runs with assertions enabled; otherwise a null or empty array is accepted and
    // stored.
    assert(parentTypeIds != null && parentTypeIds.length != 0);
    this.parentTypeIds = parentTypeIds;
    this.pinToParentLocation = pinToParentLocation;
    this.autoExportImportStyle = autoExportImportStyle;
  }

  /**
   * Return the IDs of the parent component types.
   *
   * @return the type IDs
   */
  public final String[] getParentTypeIds() {
    return parentTypeIds;
  }

  /**
   * Return true if the location of the new subordinate instance must be made
   * the same as the location of its parent.
   * @return the flag
   */
  public final boolean isPinToParentLocation() {
    return pinToParentLocation;
  }

  /**
   * @return one of NO_EXPORT_IMPORT and AUTO_EXPORT_IMPORT
   */
  public final int getAutoExportImportStyle() {
    return autoExportImportStyle;
  }

  /**
   * Return the parent ref for a subordinate type
   * 
   * @param value 
   *        the canonical value of subordinate type
   * @return 
   *        the parent this subordinate is attached to
   */
  public abstract Ref getParentRef(final Object value);

  /**
   * Returns the values that are created automatically when a subordinate
   * instance is explicitly introduced.
   * 
   * @param ref  the ref used for explicitly introducing the subordinate instance
   * @param value
   *        value used for explicitly introducing the subordinate instance
   * @return Map<Ref,Object>
   *        the auto-created sub refs with corresponding values
   */
  public abstract Map<Ref,Object> getAutoCreateValues(final Ref ref, final Object value);

  /**
   * When a configuration element's parent is renamed, i.e. a element and/or a container
   * element along the ref path have been renamed, the subordinate's ref
   * needs to be adjusted.
   *
   * @param oldSubRef 
   *        the old ref before rename, whose leaf name has not been changed
   * @param value 
   *        value of the old instance
   * @param oldParentRef 
   *        ref of the parent before rename
   * @param newParentRef 
   *        ref of the parent after rename
   * @return  RefDataPair
   *        instance that has the new adjusted ref
   */
  public abstract RefDataPair getNewInstancesAfterParentRename(final Ref oldSubRef,
                                                               final Object value,
                                                               final Ref oldParentRef,
                                                               final Ref newParentRef);

  /**
   * Same as getNewInstancesAfterParentRename, but used when the parent is
   * cloned. By default delegates to getNewInstancesAfterParentRename.
   *
   * @param oldSubRef 
   *        the old ref before clone, whose leaf name has not been changed
   * @param value 
   *        value of the old instance
   * @param oldParentRef 
   *        ref of the clone source parent
   * @param newParentRef 
   *        ref of the cloned parent
   * @return  RefDataPair
   *        instance that has the new adjusted ref
   */
  public RefDataPair getNewInstancesAfterParentClone(final Ref oldSubRef,
                                                     final Object value,
                                                     final Ref oldParentRef,
                                                     final Ref newParentRef)
  {
    // A cloned subordinate gets the same ref and data adjustment as a renamed one; override this
    // when a clone needs different handling.
    return getNewInstancesAfterParentRename(oldSubRef, value, oldParentRef, newParentRef);
  }

  /**
   * A ref with its value. The fields are public and mutable, so a holder can change them after
   * construction.
   */
  public static class RefDataPair {

    public Ref ref;
    public Object data;

    public RefDataPair(Ref ref, Object data) {
      this.ref = ref;
      this.data = data;
    }
  }

}
