/*
 * Wraps one custom resource as a type id, a description and the provider's ResourceInstanceData.
 * Bytes for the instance data are produced through the wrapper Util returns, and are parsed back
 * by the provider registered for the type id. Java serialization reuses the same pair of steps.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.alsb.resources.custom.ResourceProvider;
import com.bea.wli.sb.util.IOUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Object stores body of custom resources. It proxies {@link ResourceInstanceData}
 *  from lower layers which does not know anything about its internals. 
 * 
 */
public class ResourceDataObject implements Serializable {
	
  private String _typeId;

  private String _desc;

  private ResourceInstanceData _rid;


  public String getDesc() {
    return _desc;
  }

  public void setDesc(String desc) {
    this._desc = desc;
  }

  public String getTypeId() {
	  return _typeId;
  }
  
  public void setTypeId(String typeId) {
      this._typeId = typeId;
  }

  public ResourceInstanceData getRid() {
    return _rid;
  }

  public void setRid(ResourceInstanceData rid) {
	this._rid = rid;
  }
  
  public byte[] serialize() {
	    return  Util.getResourceInstanceDataProxy(getRid()).serialize();	    
  }

  public ResourceInstanceData parse(byte[] dbData) {
      
      try {
          // Needs _typeId set first; a CustomResourceException from the lookup or the parse yields
          // a null rid instead of a thrown exception.
          ResourceProvider rp = ResourceManagerImpl.getInstance().getProvider(_typeId);
          return rp.parse(dbData);
      } catch(CustomResourceException e) {
          return null; // no provider available for this type
      }     
  }
  
private void writeObject(ObjectOutputStream out) throws IOException {
	  
	  out.writeUTF(_typeId);
	  // A null description is written as an empty string, so after deserialization it reads back
	  // as "" rather than null.
	  out.writeUTF(_desc == null ? "" : _desc);
	  // The instance bytes follow the two strings with no length prefix; readObject reads the
	  // strings back in the same order before parsing these bytes.
	  out.write(serialize());
  }
  
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	  
	  _typeId = in.readUTF();
	  _desc = in.readUTF();
	  _rid = parse(IOUtils.getBytes(in, false));  
  }
}
