// Stand-in for the BPEL process engine's client locator (com.oracle.bpel.client.Locator): finds the
// engine's services of one BPEL domain through the JNDI environment it is given. The engine is no
// part of this program: its services are whatever is bound in that naming tree under
// "<domain>/<service name>".
package com.oracle.bpel.client;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Locator {
  private final String domain;
  private final Hashtable env;

  public Locator(String domain, Hashtable env) {
    this.domain = domain;
    this.env = env;
  }

  public Object lookupService(String serviceName) throws NamingException {
    InitialContext ctx = new InitialContext(env);
    try {
      return ctx.lookup(domain + "/" + serviceName);
    } finally {
      ctx.close();
    }
  }
}
