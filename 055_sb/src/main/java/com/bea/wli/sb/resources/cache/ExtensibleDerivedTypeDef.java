/*
 * Derived type that delegates validation and computation to one Extension per source type. Each
 * call maps the derived Ref back to its source Ref and hands it to the extension keyed by that
 * source type.
 */
package com.bea.wli.sb.resources.cache;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.HashMap;
import java.util.Map;

public abstract class ExtensibleDerivedTypeDef<V> extends DefaultDerivedTypeDef<V>  {

	protected Map<String, Extension<V>> _extensions = new HashMap<String, Extension<V>>();
	
	protected ExtensibleDerivedTypeDef(String typeId) {
		super(typeId);
	}

	@Override
	public boolean isValidRef(Ref ref) {
      // unmap the ref to original ref
      ref = this.fromDerivedRef(ref);
      // find the extension for the type
      Extension<V> extension = _extensions.get(ref.getTypeId());
      // fromDerivedRef rejects unregistered types, so an extension is found whenever each source
      // type came from addExtension.
      return extension.isValidRef(ref);
    }
	

	@Override
	public V computeData(Ref ref) throws NotFoundException {
      // unmap the ref to original ref
      ref = this.fromDerivedRef(ref);
      Extension<V> extension = _extensions.get(ref.getTypeId());
      return extension.computeData(ref);
    }

	/**
	 * Registering a second type switches derived names to the suffixed form.
	 */
	public void addExtension(Extension<V> extension) {
		this.addSourceTypeId(extension.getTypeId());
		_extensions.put(extension.getTypeId(), extension);
	}

	public static interface Extension<V> {
		String getTypeId();
		
	    boolean isValidRef(Ref ref);

		V computeData(Ref ref)throws NotFoundException;
	}
	
}
