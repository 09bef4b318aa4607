// Stand-in for the maker's web-service runtime's DispMessage (com.bea.wlw.runtime.core.dispatcher.DispMessage): the
// input or output message of a DispMethod: its parts (DispArg) and the XML map transforms that bind them.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.XmlMapAttributes;
import java.util.HashMap;
import java.util.Map;

public class DispMessage {

  protected LoadContext _context;
  protected DispMethod _dispMethod;
  protected DispArg[] _params;
  protected boolean _isInput;
  protected XmlMapAttributes _attrs;
  protected boolean _isPermissive;
  protected String[] _javadocTags;
  protected DispMorph _morph;
  private DispTransform _transform;
  private final Map _transformMap = new HashMap();

  public DispMessage(LoadContext context, DispMethod dispMethod, DispArg[] params, boolean isInput, XmlMapAttributes attrs,
      boolean isPermissive, String[] javadocTags, DispMorph morph) {
    _context = context;
    _dispMethod = dispMethod;
    _params = params;
    _isInput = isInput;
    _attrs = attrs;
    _isPermissive = isPermissive;
    _javadocTags = javadocTags;
    _morph = morph;
  }

  public DispArg[] getParams() { return _params; }

  public boolean isInput() { return _isInput; }

  public DispTransform getTransform() { return _transform; }

  public void setTransform(DispTransform t) { _transform = t; }

  public Map getTransformMap() { return _transformMap; }

  public Object getTransform(String name) { return _transformMap.get(name); }

}
