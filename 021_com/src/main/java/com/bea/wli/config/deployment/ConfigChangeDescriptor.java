/*
 * Describes one pending change to a resource (add, delete, update or rename) with its reference,
 * canonical value, metadata and an original reference. On write, the canonical value is turned
 * into bytes by the persisted value representation of the resource's type, and the owning
 * service's application name travels with it. On read, the service is looked up by that name and
 * the bytes are turned back into a canonical value. writeExternal and readExternal must keep the
 * same field order.
 */
package com.bea.wli.config.deployment;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.ConfigText;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ComponentMetadata;
import com.bea.wli.config.spi.ValueRepresentation;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.Map;

public class ConfigChangeDescriptor implements Externalizable {
  public static final long serialVersionUID = 1L;

  public static final String ADD="add";
  public static final String DELETE="delete";
  public static final String UPDATE="update";
  public static final String RENAME="rename";

  private ConfigService configService;
  private Ref ref;
  private Object canonicalValue;
  private ComponentMetadata md;
  private String operation;
  private Ref originalRef;

  /**
   * Externalizable requires a public constructor.
   */
  public ConfigChangeDescriptor() { }

  /**
   * Only resource references are accepted. ADD and UPDATE must carry a value, while DELETE and
   * RENAME may pass null. A null operation or ref fails with NullPointerException before these
   * checks.
   */
  public ConfigChangeDescriptor(ConfigService configService, String operation, Ref ref,
                                Object canonicalValue, ComponentMetadata md, Ref originalRef) {
    if(!ref.isResourceRef()){
      throw new IllegalArgumentException("Resource reference was expected");
    }
    if((operation.equals(ADD) || operation.equals(UPDATE)) && canonicalValue == null){
      // The message is localized with the console locale of the current call context.
      throw new IllegalArgumentException(ConfigText.NO_DATA_FOR_OPERATION.get(CallContext.getCurrentCallContext().getConsoleLocale(), operation, ref));
    }
    this.configService = configService;
    this.operation = operation;
    this.ref = ref;
    this.canonicalValue = canonicalValue;
    this.md = md;
    this.originalRef = originalRef;
  }

  public Ref getRef() {
    return ref;
  }

  public String getOperation() {
    return operation;
  }

  public ComponentMetadata getMetadata() {
    return md;
  }

  public Object getCanonicalValue() {
    return canonicalValue;
  }

  public Ref getOriginalRef() {
    return originalRef;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Example output with metadata present: the operation, the ref text, then " version: 3
    // incarnation: 5".
    sb.append(operation).append(" ").append(ref.toString());
    if (md != null) {
      sb.append(" version: ").append(md.getVersion());
      sb.append(" incarnation: ").append(md.getIncarnation());
    }
    return sb.toString();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    // The map is handed to fromCanonical and written even when no value is serialized, so the
    // stream layout stays the same.
    Map<String,String> fileReferences = new HashMap<String,String>();
    byte[] injectedValue = null;
    // -1 is written whenever no value is serialized.
    long version = -1;
    if(!ref.isResourceRef()){
      //do nothing.  injectedValue stays null
    } else if(canonicalValue == null) {
      //do nothing.  injectedValue stays null
    } else {
      // The type's persisted representation defines both the byte format and the serialization
      // version written with it.
      final ValueRepresentation vr = configService.getTypeDef(ref.getTypeId()).getPersistedValueRepresentation();
      try{
        version = vr.getSerializationVersion();
        injectedValue = vr.fromCanonical(ref, canonicalValue, fileReferences, null);
      } catch(IOException ise){
        Debug.log().error("Failed to serialize data for "+ref,ise);
        // IOException is rethrown unchanged; other failures are wrapped unchecked because
        // writeExternal only declares IOException.
        throw ise;
      } catch (Exception e) {
        Debug.log().error("Failed to serialize data ",e);
        throw new RuntimeException(e);
      }
    }
    // This write order is the stream layout; readExternal reads the same eight items in the same
    // order.
    out.writeObject(ref);
    out.writeObject(injectedValue);
    out.writeObject(md);
    out.writeObject(operation);
    out.writeLong(version);
    out.writeObject(fileReferences);
    out.writeObject(originalRef);
    // Only the name is stored; the service itself is resolved again on read.
    out.writeObject(configService.getAppName());
  }

  @SuppressWarnings("unchecked")
  @Override
  public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException {

    ref = (Ref) in.readObject();
    byte[] buffer = (byte[]) in.readObject();
    md = (ComponentMetadata) in.readObject();
    operation = (String) in.readObject();
    // serialization version, not used when reading
    in.readLong();
    final Map<String,String> fileReferences = (Map<String,String>) in.readObject();
    originalRef = (Ref) in.readObject();
    String appName = (String) in.readObject();
    configService = ConfigService.getConfigService(appName);
    // With no service registered under that name, the method returns early, leaving canonicalValue
    // at its default null.
    if (configService == null) {
       return;
    }
    try{
      // Each of these three cases leaves canonicalValue null: a non-resource ref, a type not
      // registered in this service, or no serialized bytes.
      if(!ref.isResourceRef()){
        canonicalValue = null;
      } else if(!configService.resourceTypeRegistered(ref.getTypeId())){
        canonicalValue = null;
      } else if(buffer == null){
        canonicalValue = null;
      } else {
        // The metadata's class name reaches toCanonical through the file-reference map under a
        // fixed key, so md must be non-null whenever bytes are present.
        fileReferences.put("_special_data_class", md.getClassName());
        final ValueRepresentation vr = configService.getTypeDef(ref.getTypeId()).getPersistedValueRepresentation();
        canonicalValue = vr.toCanonical(ref, buffer, fileReferences, null);
      }
      
    } catch(IOException ise){
      // IOException and ClassNotFoundException pass through unchanged since readExternal declares
      // them; anything else is wrapped unchecked.
      throw ise;
    } catch (ClassNotFoundException e){
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

}
