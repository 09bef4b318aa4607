/*
 * Holds the WSDL, the selected WSDL binding, a schema type system and several sets of operation
 * names for one service. Only the constructor taking a WebServiceBindingType fills the sets. It
 * resolves the binding from the binding type's port name or binding name. Then _initOperationNames
 * walks that binding's operations and sorts their names into one-way and two-way sets. When a type
 * system is present, it also sorts them into Java-content and non-Java-content sets. The other two
 * constructors leave every set empty and immutable.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Contains all information about a services
 */
public class ServiceInfo {
  private final Ref _wsdlRef;       // nullable
  private final WsdlDefinitions _wsdl; // nullable or empty
  private final WsdlBinding _wsdlBinding; //nullable
  private final SchemaTypeSystem _typeSystem; // nullable
  /**
   * In the binding-type constructor these are mutable HashSets that _initOperationNames fills. In
   * the other two constructors they are Collections.emptySet(), which rejects additions.
   */
  private final Set<String> _requestOnlyOps;
  private final Set<String> _requestResponseOps;
  private final Set<String> _allOps;
  private final Set<String> _javaContentOps;
  private final Set<String> _nonJavaContentOps;

  public ServiceInfo(WsdlDefinitions wsdl, SchemaTypeSystem typeSystem, WebServiceBindingType bindingType) throws WsdlException {
    this._wsdlRef = _getWsdlRef(bindingType);
    _wsdl = wsdl;
    _wsdlBinding = _getWsdlBinding(bindingType, wsdl);
    _typeSystem = typeSystem;
    _requestOnlyOps = new HashSet<String>(4);
    _requestResponseOps = new HashSet<String>(4);
    _allOps = new HashSet<String>(4);
    _javaContentOps = new HashSet<String>();
    _nonJavaContentOps = new HashSet<String>();

    // This call must come last, because it reads _wsdlBinding and _typeSystem and writes to the
    // sets, all of which are assigned above.
    _initOperationNames();
  }

  public ServiceInfo(Ref wsdlRef, WsdlDefinitions wsdl, SchemaTypeSystem typeSystem) {
    _wsdlRef = wsdlRef;
    _wsdl = wsdl;
    _wsdlBinding = null;
    _typeSystem = typeSystem;
    _requestOnlyOps = Collections.emptySet();
    _requestResponseOps = Collections.emptySet();
    _allOps = Collections.emptySet();
    _javaContentOps = Collections.emptySet();
    _nonJavaContentOps = Collections.emptySet();
  }

  public ServiceInfo() {
    _wsdlRef = null;
    _wsdl = null;
    _wsdlBinding = null;
    _typeSystem = null;
    _requestOnlyOps = Collections.emptySet();
    _requestResponseOps = Collections.emptySet();
    _allOps = Collections.emptySet();
    _javaContentOps = Collections.emptySet();
    _nonJavaContentOps = Collections.emptySet();
  }

  public Ref getWsdlRef() {
    return _wsdlRef;
  }

  public WsdlDefinitions getWsdl() {
    return _wsdl;
  }

  public WsdlBinding getWsdlBinding() {
    return _wsdlBinding;
  }

  public SchemaTypeSystem getTypeSystem() {
    return _typeSystem;
  }

  /**
   * Like the other set getters, this returns the field itself, not a copy.
   */
  public Set<String> getOneWayOperations() {
    return _requestOnlyOps;
  }

  public Set<String> getTwoWayOperations() {
    return _requestResponseOps;
  }

  public Set<String> getAllOperations() {
    return _allOps;
  }

  public Set<String> getJavaContentOperations() {
    return _javaContentOps;
  }

  public Set<String> getNonJavaContentOperations() {
    return _nonJavaContentOps;
  }

  private static Ref _getWsdlRef(WebServiceBindingType bindingType) {
    if (bindingType.isSetWsdl()) {
      return Ref.makeRef("WSDL",  Ref.getNames(bindingType.getWsdl().getRef()));
    }
    return null;
  }

  /**
   * A set port takes precedence. The port is found by QName in the definitions' port map and its
   * binding is used, or null is returned if no port has that name. Otherwise the binding is looked
   * up directly by QName, which also gives null when it is absent.
   */
  private static WsdlBinding _getWsdlBinding(WebServiceBindingType bindingType, WsdlDefinitions wsdlDefs) {
    if(bindingType == null)
      return null;
    final WsdlBinding wsdlBinding;
    if(bindingType.isSetPort()) {
      final WsdlPort wsdlport = wsdlDefs.getPorts().get(toQName(bindingType.getPort()));
      wsdlBinding = wsdlport == null ? null : wsdlport.getBinding();
    } else {
      wsdlBinding = wsdlDefs.getBindings().get(toQName(bindingType.getBinding()));
    }
    return wsdlBinding;
  }

  private void _initOperationNames() throws WsdlException {
    if (_wsdlBinding == null) {
      return;
    }

    final WsdlBindingOperation[] operations =  WsdlDefinitionHelper.getWsdlOperations(_wsdlBinding);

    if (operations == null)
      return;

    final HashMap<SchemaType, WsdlDefinitionHelper.TRAVERSAL_STATE> visitedTypes = new HashMap<SchemaType, WsdlDefinitionHelper.TRAVERSAL_STATE>();

    // Only the local part of each name is kept, and the sets collapse duplicates, so operations
    // sharing a local name count once. For example, get with an output and notify without one give
    // all {get, notify}, two-way {get} and one-way {notify}.
    for (final WsdlBindingOperation wsdlBindingOperation : operations) {
      final String opname = wsdlBindingOperation.getName().getLocalPart();

      _allOps.add(opname);
      if (wsdlBindingOperation.getOutput() == null) {
        _requestOnlyOps.add(opname);
      }
      else {
        _requestResponseOps.add(opname);
      }
      // The same visitedTypes map is passed for every operation, so traversal state recorded while
      // classifying one operation is seen when classifying later ones. With no type system, both
      // content sets stay empty.
      if (_typeSystem != null) {
        WsdlDefinitionHelper.retreiveOperations(
            wsdlBindingOperation, _typeSystem.getLoader(),
            _javaContentOps, _nonJavaContentOps,
            visitedTypes);
      }
    }
  }

  /**
   * Builds the QName from namespace then local name, for use as the lookup key in the port and
   * binding maps.
   */
  private static QName toQName(QualifiedNameType qualName) {
    return new QName(qualName.getNamespace(), qualName.getName());
  }
}
