/*
 * Builds one executable RuntimeStep from a sequence of action configuration elements. For each
 * element it finds the StageFactory registered for the element's QName and asks it for a runtime
 * step. It passes this builder so the factory can read the service ref and entry and record
 * external resources. The collected steps end up as null, a single step, or a SequenceRuntimeStep.
 */
package com.bea.wli.sb.stages.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.StageManagerImpl;
import com.bea.wli.sb.stages.StageText;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.expressions.ExpressionBuilderImpl;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public class RuntimeBuilderImpl extends ExpressionBuilderImpl implements RuntimeBuilder
{
  private final Ref _serviceRef;
  private final ServiceEntry _serviceEntry;
  /**
   * Refs recorded by factories while building; because it is a set, adding the same Ref twice
   * keeps one entry.
   */
  private final Set<Ref> _externalResources;

  public RuntimeBuilderImpl(Ref serviceRef, ServiceEntry serviceEntry, StageContextType context)
  {
    super(context);
    _serviceRef = serviceRef;
    _serviceEntry = serviceEntry;
    _externalResources = new HashSet<Ref>();
  }

  public Ref getServiceRef()
  {
    return _serviceRef;
  }

  public ServiceEntry getServiceEntry()
  {
    return _serviceEntry;
  }

  public RuntimeStep buildRuntime(ActionSeqType actionSeq) throws StageException
  {
    XmlObject[] actions = XBeanUtils.getChildren(actionSeq);
    return buildRuntime(actions);
  }
  
  public RuntimeStep buildRuntime(XmlObject[] actions)
    throws StageException
  {
    if (actions == null || actions.length == 0)
    {
      // nothing to build
      return null;
    }
    List<RuntimeStep> runtimes = new ArrayList<RuntimeStep>(actions.length);

    for (XmlObject action : actions)
    {
      QName qname = XBeanUtils.getQName(action);
      StageFactory factory = StageManagerImpl.getInstance().getStageFactory(qname);
      // An element with no registered factory aborts the whole build with a StageException naming
      // its local part.
      if (factory == null)
      {
        String msg = StageText.VALIDATE_UNKNOWN_CONFIG.get(StageText.getLocale(), 
          new Object[] { qname.getLocalPart() });
        throw new StageException(msg);
      }

      RuntimeStep runtime = factory.getStageRuntime(this, action);
      // A factory may return null for an action with no runtime step; that action is left out.
      if (runtime != null)
      {
        runtimes.add(runtime);
      }
    }

    // Example: three actions where two factories return null leave one step, which is returned
    // without a sequence wrapper.
    if (runtimes.size() == 0)
    {
      return null;
    }
    else if (runtimes.size() == 1)
    {
      return runtimes.get(0);
    }
    RuntimeStep[] runtimeArray = runtimes.toArray(new RuntimeStep[runtimes.size()]);
    return new SequenceRuntimeStep(runtimeArray);
  }

  public void addExternalResource(Ref ref)
  {
    _externalResources.add(ref);
  }

  public Set<Ref> getExternalResources()
  {
    // Read-only view of the live set, so Refs added later still show through it.
    return Collections.unmodifiableSet(_externalResources);
  }

}
