/*
 * Holds a read-only, serializable description of one configuration component. It records the
 * component's reference, class name, version and incarnation, plus index values, external
 * references, environment values and a capped history of change records. The constructor copies
 * each caller collection, drops null entries and appends one new change record every time it runs.
 * Building a new instance from an earlier instance's getChanges() result therefore extends that
 * history. Getters return unmodifiable views of the copies, and deserialization restores fields
 * without appending a record.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentMetadata implements Serializable {
  public static final long serialVersionUID = 1L;
 
  private final Ref instanceId;
  private final Ref subordinateParent;
  private final String className;
  private final long version;
  private final Set<Ref> externalRefs;
  private final Map<String,Object> indexValueMap;
  private final Collection<NonQualifiedEnvValue> nqEnvValues;
  private final List<ChangeRecord> changeRecords;
  private final long incarnation;
  private final boolean hasSensitiveInformation;
  
  /**
   * Creates a ComponentMetadata object. Null entries in the given index values,
   * external references and environment values are dropped.
   * @param instanceId
   * @param className
   * @param indexValues
   * @param version
   * @param externalRefSet
   * @param envValueCollection
   * @param changeRecordList
   * @param description
   */
  public ComponentMetadata(Ref instanceId, 
                    String className, 
                    Map<String, Object> indexValues,
                    long version,         
                    Set<Ref> externalRefSet, 
                    Collection<NonQualifiedEnvValue> envValueCollection,
                    Ref subordinateParent,
                    long incarnation,
                    boolean hasSensitiveInformation,
                    List<ChangeRecord> changeRecordList, 
                    String description){
    
    // These asserts only fire when assertions are enabled; otherwise a null id or class name is
    // stored as is, and a null instanceId also goes into the DiffEntry created below.
    assert instanceId != null;
    assert className != null;
    this.instanceId = instanceId;
    this.subordinateParent = subordinateParent;
    this.className = className;
    this.version  = version;
    // A null map becomes the empty map; otherwise a private copy is taken, so later changes to the
    // caller's map do not show here. A HashMap holds at most one null key, which the next line
    // strips.
    if(indexValues == null) indexValueMap = Collections.emptyMap();
    else indexValueMap = new HashMap<String,Object>(indexValues);
    // null keys are removed from the index values
    while(this.indexValueMap.remove(null) != null){};
    
    // Same copy-then-strip handling as the index values, so getExternalRefs never returns a null
    // element.
    if(externalRefSet == null) externalRefs = Collections.emptySet();
    else externalRefs = new HashSet<Ref>(externalRefSet);
    while(this.externalRefs.remove(null)){};
    
    // The list copy keeps caller order; the loop removes every null entry, one per pass.
    if(envValueCollection == null) nqEnvValues = Collections.emptyList();
    else nqEnvValues = new ArrayList<NonQualifiedEnvValue>(envValueCollection);
    while(this.nqEnvValues.remove(null)){};
    
    // operation 0 marks a create record, 2 an update record
    if(changeRecordList == null){
      changeRecords = new ArrayList<ChangeRecord>(1);
      // With no prior history, the first record is an ADD entry whose old and new version are both
      // the current version.
      changeRecords.add(new ChangeRecord(null, new Date(), null, new DiffEntry(instanceId, DiffEntry.ADD, version, version, null, incarnation)));
    } else {
      // Example with MAX_CHANGE_RECORDS = 11: an incoming list of 11 is copied and index 1, the
      // oldest record after the first, is removed, leaving 10. The new update record then brings
      // it back to 11. Shorter lists just grow by one.
      changeRecords = new ArrayList<ChangeRecord>(changeRecordList);
      // keep the first (create) record and drop the oldest update
      if(changeRecordList.size() >= MAX_CHANGE_RECORDS){
        changeRecords.remove(1);
      }
      changeRecords.add(new ChangeRecord(null, new Date(), null, new DiffEntry(instanceId, DiffEntry.UPDATE, version, version, null, incarnation)));
    }
    this.hasSensitiveInformation = hasSensitiveInformation;
    this.incarnation = incarnation;
  }

  public Ref getInstanceId(){
    return instanceId;
  }

  public Ref getSubordinateParent() {
    return subordinateParent;
  }
  
  public String getClassName(){
    return className;
  }
  
  public long getVersion(){
    return version;
  }

  public Object getIndexValue(String name){
    return indexValueMap.get(name);
  } 
  
  /**
   * Callers get read-only views, so changes to index values, references, environment values or
   * history need a new instance.
   */
  public Map<String, Object> getIndexValues(){
    return Collections.unmodifiableMap(indexValueMap);
  }
  
  public Set<Ref> getExternalRefs(){
    return Collections.unmodifiableSet(externalRefs);
  }
  
  public Collection<NonQualifiedEnvValue> getEnvValues(){
    return Collections.unmodifiableCollection(nqEnvValues);
  }
  
  public List<ChangeRecord> getChanges(){
    return Collections.unmodifiableList(changeRecords);
  }
  /**
   * Current incarnation of a configuration object
   */
  public long getIncarnation(){
    return this.incarnation;
  }
  /**
   * @return true if the resource has sensitive information; false otherwise
   */
  public boolean hasSensitiveInformation(){
    return hasSensitiveInformation;
  }

  /**
   * defaultReadObject fills the final fields straight from the stream without running the
   * constructor, so null filtering and the extra change record are not repeated on
   * deserialization.
   */
  private void readObject(java.io.ObjectInputStream in)
     throws IOException, ClassNotFoundException{
        // uses the object created from the de-serialization process without calling any constructors
        in.defaultReadObject();
    }

  /**
   * The history size at which the constructor starts trimming before appending.
   */
  private static final int MAX_CHANGE_RECORDS = 11;
}
