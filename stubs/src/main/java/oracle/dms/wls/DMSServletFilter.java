// Stand-in for the application server's monitoring (DMS) servlet filter oracle.dms.wls.DMSServletFilter, which a
// web application's descriptor puts in front of its servlets to measure each request. The monitoring service is
// not part of this program: the filter hands each request on to the chain unmeasured.
package oracle.dms.wls;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class DMSServletFilter implements Filter {
  public void init(FilterConfig config) {
  }

  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
    chain.doFilter(request, response);
  }

  public void destroy() {
  }
}
