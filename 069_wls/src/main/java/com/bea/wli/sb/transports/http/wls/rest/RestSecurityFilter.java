package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.service.ServiceConfig;
import com.bea.wli.sb.util.DMSNounHelper;
import com.bea.wli.sb.util.ResourcePatternUtil;

import java.io.IOException;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.api.runtime.SubjectSecurity;
import oracle.security.jps.util.SubjectUtil;
import oracle.wsm.agent.WSMAgent;
import oracle.wsm.agent.handler.common.AgentUtils;
import oracle.wsm.common.platformsupport.PlatformSupportException;
import oracle.wsm.common.sdk.HttpTransportContext;
import oracle.wsm.common.sdk.IRESTHttpMessageContext;
import oracle.wsm.common.sdk.IResult;
import oracle.wsm.common.sdk.RESTHttpMessageContext;
import oracle.wsm.common.sdk.Result;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.util.ResourcePattern;
import oracle.wsm.policyaccess.Event;
import oracle.wsm.policyaccess.IEventListener;
import oracle.wsm.policyaccess.PolicyAccessPoint;
import oracle.wsm.policyaccess.PolicySetChangedEvent;
import oracle.wsm.policyaccess.PolicySubjectRemovedEvent;
import oracle.wsm.security.logging.SecurityMessageLogger;
import oracle.wsm.security.policy.scenario.policycompliance.PolicyComplianceException;

/**
 * Servlet filter that enforces the policy set attached to a REST service's resource pattern before
 * the request reaches the servlet. When init is given no servlet name, no pattern is built and
 * every request passes straight through.
 */
public class RestSecurityFilter implements Filter {

	private static final String CLASSNAME = RestSecurityFilter.class.getName();

	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	
	private static final String SERVICEREF = "service-ref";
	
	private static final String SERVLET_NAME = "servlet-name";

	/**
	 * Matches a last path segment without path parameters that ends in ".wadl" in any letter case,
	 * so "/svc/app.wadl" and "/svc/app.WADL" match when used with find(), but "/svc/app.wadl/x"
	 * and "/svc/x;.wadl" do not.
	 */
	private static final String WADL_EXPRESSION = "/[^/;]*\\.[wW][aA][dD][lL]\\z";
	
    private static final Pattern WADL_PATTERN = Pattern.compile(WADL_EXPRESSION);
	
	/**
	 * Servlet context attribute holding the names of servlets that have container basic auth
	 * turned off. init adds this filter's servlet name and destroy removes it.
	 */
	private static final String DISABLE_BASIC_AUTH = "weblogic.servlet.security.disableBasicAuth";
	
	private Ref _serviceRef;
	private ServiceConfig _serviceConfig;

	/**
	 * Rest resource pattern
	 */
	private ResourcePattern _resourcePattern = null;

	/**
	 * Policy set attached to the resource pattern
	 */
	private IPolicySet _policySet = null;

	/**
	 * Policy access point for the resource pattern
	 */
	private PolicyAccessPoint _pap = null;

	/**
	 * Wrapper holding the agents for the current policy set
	 */
	private AgentWrapper _agentWrapper = null;

	/**
	 * Servlet Context - Used by WLS for servlet registration purpose.
	 */
	private ServletContext _context = null;
	
	/**
	 * Name of the generated JaxRs Servlet.
	 */
	private String _servletName = null;
	
	/**
	 * Method to destroy the filter.
	 */
	public void destroy() {
		// A pattern exists only when init was given a servlet name. Dropping the agents and
		// unregistering stops policy change events from reaching this filter.
		if (_resourcePattern != null && _pap != null) {

			_agentWrapper = null;

			// unregister the pattern
			AccessController.doPrivileged(new PrivilegedAction<Object>() {
				public Object run() {
					_pap.unregisterListener(_resourcePattern);
					return null;
				}
			});
		}

		// Mirrors init: takes this servlet's name back out of the shared disable-basic-auth set.
		if (_servletName != null && ! _servletName.trim().equals("")) {
			HashSet<String> set = (HashSet<String>) _context.getAttribute(DISABLE_BASIC_AUTH);
			set.remove(_servletName);
		}
		
	}

	/**
	 * do policy enforcement
	 * 
	 * @param request
	 * @param response
	 * @param chain
	 * @throws IOException
	 * @throws ServletException
	 * @see javax.servlet.Filter#doFilter(ServletRequest, ServletResponse,
	 *      FilterChain)
	 */
	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain) throws java.io.IOException, ServletException {
		LOGGER.entering(CLASSNAME, "doFilter", new Object[] { request, response, chain });

		final HttpServletRequest httpRequest = (HttpServletRequest) request;
		final HttpServletResponse httpResponse = (HttpServletResponse) response;

	    // GET requests for the service description ("?wsdl", or a URI such as "/svc/app.wadl") skip
	    // policy enforcement.
	    if("GET".equalsIgnoreCase(httpRequest.getMethod()) && ((null != httpRequest.getQueryString() && httpRequest.getQueryString().trim().equalsIgnoreCase("WSDL")) || WADL_PATTERN.matcher(httpRequest.getRequestURI().trim()).find())) {
	    	chain.doFilter(httpRequest, httpResponse);
	    	return;
	    }

		if (_resourcePattern != null) {
			try {
				// Agents are built on the first enforced request, and again after a policy event
				// has cleared them.
				initAgent();

			} catch (WSMException we) {
				LOGGER.fine(we.getMessage());

				throw new ServletException(we);
			}
			
			IRESTHttpMessageContext msgCtxt = new RESTHttpMessageContext();

			final HttpTransportContext transCtx = new HttpTransportContext(httpRequest, httpResponse);

			// The application name is the SERVICE term of the resource pattern.
			msgCtxt.setAppName(_resourcePattern.getTerm(ResourcePattern.Term.SERVICE.toString()));
			msgCtxt.setServiceURL(httpRequest.getRequestURL().toString());
			msgCtxt.setTransportContext(transCtx);

			
			// One agent per agent category of the policy set, each asked in turn.
			List<WSMAgent> agents = _agentWrapper.getAgents();
			boolean accepted = false;

			for (WSMAgent agent : agents) {
				IResult result = new Result();

				result = agent.processRequest(msgCtxt);

				// Status 2 with a fault is logged and fails the request. Status 2 without a fault
				// goes on to the next agent.
				if (result.getStatus() == 2 && result.getFault() != null) {
					SecurityMessageLogger.severeReceiveRequestException(result.getFault().getFaultCode(), result.getFault());

					throw new ServletException(result.getFault());

				} else {
					if (result.getStatus() == 0 || result.getStatus() == 2) {
						// The chain runs once, after the last agent, when an agent has accepted the
						// request and none has refused it.
						accepted |= result.getStatus() == 0;
						if (agent != agents.get(agents.size() - 1) || !accepted) {
							continue;
						}

						// If the agent placed an authenticated subject in the context, the chain
						// runs as that subject. The wrapper then answers role and principal checks
						// from that subject instead of the container's.
						if (msgCtxt.getProperty("oracle.integration.platform.common.subject") != null) {
							final Subject subject = (Subject) msgCtxt.getProperty("oracle.integration.platform.common.subject");

							SubjectSecurity subjectSecurity;
							try {
								subjectSecurity=SubjectSecurity.getInstance();
							} catch (JpsException  e1) {
								
								LOGGER.fine(e1.getMessage());
								
								throw new ServletException(e1);
							}

							try {
								subjectSecurity.executeAs(subject, new PrivilegedExceptionAction() {
									public Object run() throws java.io.IOException, ServletException {

										chain.doFilter(new HttpServletRequestWrapper(httpRequest) {
											public boolean isUserInRole(String role) {
												return SubjectUtil.isUserInEnterpriseRole(subject, role);
											}
	
											public Principal getUserPrincipal() {
												return SubjectUtil.getUserPrincipal(subject);
											}
										}, httpResponse);

										return null;
									}
								});

							} catch (PrivilegedActionException e) {
								LOGGER.fine(e.getMessage());

								// Passes on the cause so the ServletException carries what the
								// chain itself threw.
								throw new ServletException(e.getMessage(), e.getCause());
							}
						} else {
							chain.doFilter(httpRequest, httpResponse);
						}

					} else {
						// Status 1 sets an HTTP status without calling the chain. A missing token
						// gives 401, failed authorization or a policy compliance cause gives 403,
						// any other fault gives 401, and no fault gives 403.
						if (result.getStatus() == 1) {
							if (result.getFault() != null) {
								if (result.getFault().getFaultCodeAsQName().equals(WSMException.FAULTCODE_QNAME_SECURITY_TOKEN_UNAVAILABLE)) {
									httpResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
								} else {
									if (result.getFault().getFaultCode().equals("FAULT_FAILED_AUTHORIZATION")) {
										httpResponse.setStatus(HttpServletResponse.SC_FORBIDDEN);

									} else {
										if (result.getFault().getCause() instanceof PolicyComplianceException) {
											httpResponse.setStatus(HttpServletResponse.SC_FORBIDDEN);

										} else {
											httpResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
										}
									}
								}
							} else {
								httpResponse.setStatus(HttpServletResponse.SC_FORBIDDEN);
							}
							return;
						}
					}
				}
			}
		} else {
			chain.doFilter(request, response);
		}
	}

	/**
	 * initialization method
	 * 
	 * @param filterConfig
	 * @see javax.servlet.Filter#init(FilterConfig)
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		LOGGER.entering(CLASSNAME, "init", filterConfig);
		_servletName = filterConfig.getInitParameter(SERVLET_NAME);
		
		// A missing or blank servlet-name leaves _resourcePattern null, so doFilter enforces
		// nothing.
		if (_servletName != null && ! _servletName.trim().equals("")) {
			
			_context =  filterConfig.getServletContext();
			
			HashSet<String> set = null;
			
			set = (HashSet<String>) _context.getAttribute(DISABLE_BASIC_AUTH);
			
			// Filters in the same context share one set, and the first one to run creates it.
			if (set != null) {
				set.add(_servletName);
				
			} else {
				set = new HashSet<String>();
				set.add(_servletName);
			}
			
			_context.setAttribute(DISABLE_BASIC_AUTH, set);
			
			// service-ref is the global name of the service whose configuration gives the resource
			// pattern.
			_serviceRef = Ref.parseGlobalName(filterConfig.getInitParameter(SERVICEREF));
			try {
				_serviceConfig = CommonServiceRepository.getConfigurationFor(_serviceRef);
			} catch (NotFoundException e) {
				throw new ServletException(e);
			}
	
			_resourcePattern = ResourcePatternUtil.getInstance().getResourcePatternForPolicySubject(_serviceRef, _serviceConfig, true);
		}
		
		LOGGER.exiting(CLASSNAME, "init");
    }

	/**
	 * To initialize AgentWrapper and register the resource pattern with
	 * policyAccessPoint
	 * 
	 * @throws WSMException
	 */
	private void initAgent() throws WSMException {
		LOGGER.entering(CLASSNAME, "initAgent");

		if (_agentWrapper == null) {

			// Registering returns the policy set attached right now. Listener receives any later
			// changes to it.
			_pap = PolicyAccessPoint.getInstance(_resourcePattern);

			// register the pattern

			_policySet = AccessController.doPrivileged(new PrivilegedAction<IPolicySet>() {
				public IPolicySet run() {
					return _pap.registerListener(_resourcePattern, new Listener());
				}
			});

			// initialize wsmAgents.
			if (_policySet != null) {
				_agentWrapper = new AgentWrapper(_policySet);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.log(Level.FINEST, "SecurityFilter:initAgent(), WSM agent is successfully initialized");
				}

			}
		}
	}

	/**
	 * To set new policySet and set _agentWrapper to null so that the agents
	 * are re-created on the next request
	 * 
	 * @param newPolicySet
	 */
	private void resetPolicySet(final IPolicySet newPolicySet) {
		// Clearing the wrapper makes the next doFilter rebuild the agents through initAgent.
		_policySet = newPolicySet;
		_agentWrapper = null;

	}

	/**
	 * Class that hold the list of agents for corresponding policy set.
	 */
	class AgentWrapper {
		/**
		 * List of agents for corresponding policy set
		 */
		private List<WSMAgent> wsmagents = null;

		public List<WSMAgent> getAgents() {
			return wsmagents;
		}

		/**
		 * Constructor for Agent Wrapper
		 * 
		 * @param policySet
		 * @throws WSMException
		 */
		public AgentWrapper(final IPolicySet policySet) throws WSMException {
			wsmagents = new ArrayList<WSMAgent>();

			try {
				Set<String> categories = AgentUtils.getAgentCategoriesFromPolicySet(policySet);

				WSMAgent wsmagent;

				IResult result;

				// Each category's agent is initialised, then activated with the policy set and the
				// binding ID. A status of 1 from either step aborts construction.
				for (String category : categories) {
					wsmagent = new WSMAgent();
					Properties config = createRESTWSMAgentInitializationContext(policySet, category);

					result = wsmagent.init(config);

					processInitResult(result);

					Map<String, Object> eventData = new HashMap<String, Object>();
					eventData.put("oracle.integration.platform.common.policySet", policySet);
					eventData.put("oracle.integration.platform.bndingID", _resourcePattern.getAbsolutePortableExpression());

					IResult processEventResult = wsmagent.processEvent(eventData, "event.activate");

					processInitResult(processEventResult);

					wsmagents.add(wsmagent);

				}

			} catch (PlatformSupportException ex) {
				throw new WSMException(ex);
			}
		}
		
		/**
		 * Util method to create the Agent Initialization context for the given agent category
		 */
		private Properties createRESTWSMAgentInitializationContext(IPolicySet policySet, String category) throws PlatformSupportException {

			/**
			 * Creating Agent Initialization context.
			 */
			Properties config = new Properties();

			config.put("agent.category", category);

			// The same binding ID is passed at init and at activation.
			config.put("oracle.integration.platform.bndingID", _resourcePattern.getAbsolutePortableExpression());

			config.put("agent.function", "agent.function.service");

			// The topology path is optional, and its key is set only when the path is non-null.
			String dmsTopologyRoot = DMSNounHelper.getTopologyPath(_serviceRef, _serviceConfig);
			
			if(dmsTopologyRoot != null) {
				config.put("agent.topologynode.path", dmsTopologyRoot);
			}

			return config;
		}
	}

	/**
	 * Util method to process the initialization result
	 * 
	 * @param result
	 * @throws WSMException
	 */
	private void processInitResult(final IResult result) throws WSMException {
		LOGGER.entering(CLASSNAME, "processInitResult", result);

		// 0 means success and 1 throws the fault. Any other status returns without error.
		if (result.getStatus() == 0) {
			return;
		}

		else if (result.getStatus() == 1) {
			throw result.getFault();
		}

	}

	/**
	 * Inner class for Listener which listens for Policy Set change events
	 */
	private class Listener implements IEventListener {
		/**
		 * Listener that listens for PolicySetChanged Event and
		 * PolicySubjectRemoved Event
		 * 
		 * @param psce
		 */
		public void policySetChanged(PolicySetChangedEvent psce) {
			handleEvent(psce);
		}

		/**
		 * Util method that handles Policy Set changed and Policy Subject
		 * removed events
		 * 
		 * @param event
		 */
		public void handleEvent(final Event event) {
			if (event instanceof PolicySetChangedEvent) {
				IPolicySet policySet = ((PolicySetChangedEvent) event).getPolicySet();
				resetPolicySet(policySet);

			} else if (event instanceof PolicySubjectRemovedEvent) {
				// After a subject is removed the agents are dropped and rebuilt on the next
				// request.
				_agentWrapper = null;
			}
		}
	}
}
