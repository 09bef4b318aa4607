/*
 * Carries an application view's qualified name, descriptor and chosen asynchronous service names
 * between the browse context and the chooser dialog.
 */
package com.bea.wlai.control;

import com.bea.wlai.common.IApplicationViewDescriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class AppViewInfo
{
  public IApplicationViewDescriptor avd;
  public String qualifiedName;
  public Set asyncServiceNames; // Set<String>




  public AppViewInfo () {
    asyncServiceNames = new HashSet();
  }
  
  public String toString() {
    // For "ns.sub.MyView" the loop ends holding "MyView"; a name without dots is returned whole.
    StringTokenizer st = new StringTokenizer(qualifiedName, ".");
    String name = "";
    while (st.hasMoreElements()) {
      name = (String)st.nextElement();
    }
    return name;
  }
  
}
