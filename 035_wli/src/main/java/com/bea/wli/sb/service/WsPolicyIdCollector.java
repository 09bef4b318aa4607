/*
 * Walks the policy attachments of a WSDL for one port and sorts the policy URIs it finds into
 * three ordered, duplicate-free lists held by a PolicyIdList. getPolicyIds creates the list,
 * builds a collector around it and calls the inherited processWsdlPolicies. The overridden visit
 * hooks pass their URIs, whether from policy-URI attributes or PolicyReference extensions, to
 * extractPolicyIds, which funnels each one into extractPolicyId. That method files policy-scheme
 * URIs as canned or custom according to the policy registry and keeps fragment references that
 * begin with a hash sign.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.wsdl.WsdlPolicyProcessor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

public final class WsPolicyIdCollector extends WsdlPolicyProcessor {
	
	/**
	 * Result holder; the getters return the live lists, so callers see and may change the
	 * collected entries directly.
	 */
	public static class PolicyIdList 
	{
		List<String>	ootbPoliciesIds = new ArrayList<String>();
		List<String>	customPoliciesIds = new ArrayList<String>();
		List<String>	xpointerPoliciesIds = new ArrayList<String>();
		
		public List<String> getOOTBPolicyIds() {
			return ootbPoliciesIds;
		}
		public List<String> getCustomPolicyIds() {
			return customPoliciesIds;
		}
		public List<String> getXPointerPolicyIds() 
		{
			return xpointerPoliciesIds;
		}
	}
	 public static PolicyIdList getPolicyIds(final WsdlDefinitions wsdl, final WsdlPort port)
	        throws PolicyException
	    {
	        PolicyIdList list = new PolicyIdList();
	        // A missing WSDL yields three empty lists without creating a collector.
	        if (wsdl == null) 
	        	return list;
	        
	        WsPolicyIdCollector h = new WsPolicyIdCollector(wsdl, port, list);

	        // Fills the lists in place; the list is returned only after the walk finishes, and a
	        // PolicyException from the walk propagates to the caller.
	        h.processWsdlPolicies();

	        return list;
	    }

	 private PolicyIdList _refIdlist;
	 	    
	    private WsPolicyIdCollector(final WsdlDefinitions definitions,
	                           final WsdlPort port,
	                           PolicyIdList list)
	    {
	        super(definitions, port);
	        _refIdlist = list;
	    }
	
	  /**
	   * No setup is needed before the walk, since the result lists exist from construction; the
	   * method just returns true.
	   */
	  @Override
	    protected boolean start()
	        throws PolicyException
	    {
	        return true;
	    }
	  
	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlService service)
	        throws PolicyException
	    {
	  	  extractPolicyIds(service.getPolicyUris());
	  	  
	    }

	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlBindingMessage message,
	                                   final boolean isInput)
	        throws PolicyException
	    {
	  	  extractPolicyIds(message.getPolicyUris());	        	        
	    }

	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl,
	                                   final WsdlBindingOperation operation)
	        throws PolicyException
	    {
	  	  extractPolicyIds(operation.getPolicyUris());	        
	    }
	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlPort port)
	        throws PolicyException
	    {
	  	  extractPolicyIds(port.getPolicyUris());	        
	    }

	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlMessage message)
	        throws PolicyException
	    {
	  	  extractPolicyIds(message.getPolicyUris());	        	        
	    }
	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlBinding binding)
	        throws PolicyException
	    {
	  	  extractPolicyIds(binding.getPolicyUris());	        	        
	    }
	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlOperation op)
	        throws PolicyException
	    {
	  	  // Collects the operation's own policy URIs first, then those for its input and output,
	  	  // each only when the operation has that message.
	  	  extractPolicyIds(op.getPolicyUris());
	        WsdlMessage input = op.getInput();
	        if (input != null) {
	      	  extractPolicyIds(op.getInputPolicyUris());	        
	        }

	        WsdlMessage output = op.getOutput();
	        if (output != null) {
	      	  extractPolicyIds(op.getOutputPolicyUris());	        
	        }	        		
	    }
	  @Override
	    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlPortType portType)
		       throws PolicyException
		   {
	  	  extractPolicyIds(portType.getPolicyUris());	        
		   }	  	  

	  /**
	   * Each PolicyReference hook treats its element the same way, through processPolicyReference.
	   */
	  @Override
	    protected void visitPolicyReference(final WsdlDefinitions currentWsdl,
	                                        final WsdlExtensible extensible)
	        throws PolicyException
	    {
	  		processPolicyReference(extensible);	        	        
	    }
	  @Override
	    protected void visitPolicyReference(final WsdlDefinitions currentWsdl,
	                                        final WsdlBinding binding)
	        throws PolicyException
	    {
	  	processPolicyReference(binding);	        	        
	    }
	  @Override
	    protected void visitPolicyReference(final WsdlDefinitions currentWsdl,
	                                        final WsdlBindingOperation operation)
	        throws PolicyException
	    {
		  processPolicyReference(operation);	        	        
	    }
	  @Override
	    protected void visitPolicyReference(final WsdlDefinitions currentWsdl,
	                                        final WsdlBindingMessage message,
	                                        final boolean isInput)
	        throws PolicyException
	    {
		  processPolicyReference(message);	   		        			  
	    }
	  private void processPolicyReference(final WsdlExtensible extensible) 
	  {
		  if (extensible == null) 
			  return;
		  
		  // Only an extension found under the PolicyReference name that is a
		  // PolicyReferenceWsdlExtension contributes URIs; any other extension there is ignored.
		  WsdlExtension extn = extensible.getExtension("PolicyReference");
		  if (extn != null && extn instanceof PolicyReferenceWsdlExtension) {
			  extractPolicyIds(((PolicyReferenceWsdlExtension)extn).getURIs());
		  }		  
	  }
	  /**
	   * Handles both a null PolicyURIs and one with no URI array, in which case nothing is added.
	   */
	  private void extractPolicyIds(PolicyURIs policyURIs) 
	  {
		  if (policyURIs == null || policyURIs.getURIs() == null)
			  return;
		  for (URI uri : policyURIs.getURIs()) {
			  extractPolicyId(uri);
		  }
	  }
	  /**
	   * The raw list may hold anything; null entries and objects that are not URIs are skipped
	   * silently.
	   */
	  private void extractPolicyIds(java.util.ArrayList uris) 
	  {
		  if (uris != null && uris.size()> 0) {
			  for (Object obj:uris) {
				  if (obj != null && obj instanceof URI)
					  extractPolicyId((URI)obj);
			  }			  
		  }
	  }
	  private void extractPolicyId(URI uri) 
	  {
		  // For policy:Foo the scheme is policy and the scheme-specific part Foo becomes the id,
		  // filed as canned if the registry reports Foo as a canned policy and as custom
		  // otherwise.
		  if (uri != null && "policy".equals(uri.getScheme())) {
			  String id = uri.getSchemeSpecificPart();
			  if (WsPolicyRepository.get().getWsPolicyRegistry().isCannedPolicy(id)) {
				  // The contains check keeps each id once, in first-seen order; it is a linear
				  // search, so each insert costs time proportional to the list length.
				  if (!_refIdlist.ootbPoliciesIds.contains(id)) 
					  _refIdlist.ootbPoliciesIds.add(id);
			  } else {
				  if (!_refIdlist.customPoliciesIds.contains(id))
					  _refIdlist.customPoliciesIds.add(id);
			  }
		  } else if (uri != null && uri.toASCIIString().startsWith("#"))  {
			  // A reference such as #p1 has no scheme, so it lands here and is stored whole, hash
			  // sign included; URIs that match neither branch are dropped.
			  String id = uri.toASCIIString();
			  if (!_refIdlist.xpointerPoliciesIds.contains(id))
				  _refIdlist.xpointerPoliciesIds.add(id);
		  }
	  }
	  
	  
}
