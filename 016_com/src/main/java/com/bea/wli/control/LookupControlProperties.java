/*
 * Implements an external XQuery function that takes one string key and returns the matching
 * properties element from DynamicPropertyCache, looked up together with the current web-app
 * context path and control name. Each instance receives its argument as its single sub-iterator:
 * init checks that count, and fetchNext does the lookup on its first call and then hands back the
 * result's tokens one per call. Context path and control name come from the thread's
 * WlwThreadContext when there is one. Otherwise they come from static values set through the
 * setters, which every instance and thread shares. The static is*Control checks test the interface
 * names stored by setImplementedInterfaces.
 */
package com.bea.wli.control;

import com.bea.wlw.runtime.core.context.WlwThreadContext;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.iterators.FirstOrderIterator;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.tokens.StringToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;
import com.bea.xquery.xdbc.util.Serializer;

import java.io.PrintWriter;
import java.io.StringReader;

/*
 * Implements the business logic for external XQuery function 
 * lookupControlProperties() in com.bea.wli.control. 
 */

public class LookupControlProperties extends FirstOrderIterator {

  /**
   * Markup used when the lookup finds nothing; fetchNext reads this string through a StringReader
   * when the cache returns null.
   */
  public static final String NOT_FOUND_ELEMENT = "<NotFound/>";
  public static final XmlObject NOT_FOUND_RESULT;

  static {
    try {
      // Parsed once at class load. A static initializer cannot throw a checked exception, so the
      // parse failure on this fixed markup is rethrown as an unchecked one, which also keeps the
      // final field definitely assigned.
      NOT_FOUND_RESULT = XmlObject.Factory.parse(NOT_FOUND_ELEMENT);
    } catch (XmlException e) {
      throw new IllegalStateException("should never happen");
    }
  }

    public LookupControlProperties(Context inContext, TokenIterator[] inSubIters)
    {
      super(inContext, inSubIters);
    }

    protected final void init()
      throws XQuerySystemException
    {
	// The function takes exactly one argument, the key; any other sub-iterator count is reported
	// as system error 1002.
	if(m_subIters.length != 1)
	    reportSystemError(1002);
    }

  protected final Token fetchNext()
    throws XQueryException
  {
    // Only the first call reads the key and performs the lookup. Later calls skip this block and
    // take the next token from the same adaptor, so the result element is returned token by token
    // across calls.
    if(_firstInvocation) {
      // 20 is the string token kind
      if(m_subIters[0].peekNext().getKind() != 20)
        reportUserError(1029);
      // Consumes the key argument; only its first token is read.
      StringToken tokKey = (StringToken)m_subIters[0].next();
      String key = tokKey.toString();
      // The lookup passes context path, control name and key; a null result is handled just below.
      XmlObject result =
          DynamicPropertyCache.getInstance().getProperties(getContextPath(),
              getControlName(), key);
      // A missing entry yields the NotFound element instead of an empty result; assigning the
      // adaptor here makes the next block skip.
      if(null == result) {
          StringReader reader = new StringReader(NOT_FOUND_ELEMENT);
          _adaptor = new XMLInputStreamAdaptor();
          ((XMLInputStreamAdaptor)_adaptor).setReader(reader);
      }
      // setSaveOuter makes the XMLBeans stream include the result's own outer element, so the
      // function returns an element rather than only its contents.
      if(null == _adaptor) {
        _adaptor = XMLInputStreamAdaptor.getTokenIterator(
          result.newXMLInputStream(new XmlOptions().setSaveOuter()), 
          getContext());
      }
      // Opened once, before its first token is read; clearing _firstInvocation afterwards keeps
      // both the lookup and open from repeating.
      _adaptor.open();
      _firstInvocation = false;
    }
    return(_adaptor.next());
  }


  /**
   * Inside a request the control interface's fully qualified class name is used; with no thread
   * context it falls back to the value given to setControlName, which is null until set.
   */
  static String getControlName() {
    WlwThreadContext wtc = WlwThreadContext.getContext();
    if (null == wtc) {
      return(_controlName);
    } else {
      Class controlInterface = wtc.getControlInterface();
      return(controlInterface.getName());
    }
  }

  /**
   * Inside a request this is the web-app context path of the dispatch file; with no thread context
   * it falls back to the value given to setContextPath.
   */
  static String getContextPath() {
    WlwThreadContext wtc = WlwThreadContext.getContext();
    if (null == wtc) {
      return(_contextPath);
    } else {
      return(wtc.getDispFile().getContext().getWebAppContextPath());
    }
  }

  public static void setControlName(String controlName) {
    _controlName = controlName;
  }

  public static void setContextPath(String contextPath) {
    _contextPath = contextPath;
  }
  
  /**
   * Stores the interface names read by the is*Control checks; those checks read the array's length
   * directly, so it must be set before any of them runs.
   */
  public static void setImplementedInterfaces(String[] ifs) {  	
    _ifs = ifs;  	
  }
  
  public static boolean isServiceBrokerControl() {
  	  	
  	// Each check loads its named class once, caches it in a static field and compares the class
  	// name with every stored interface name, returning true on the first match. If the class
  	// cannot be loaded, classForName throws NoClassDefFoundError.
  	for (int i = 0; i < _ifs.length; i++ ) {
  		if(_ifs[i].equals((serviceBrokerControlClass == null ? ( serviceBrokerControlClass = classForName("com.bea.control.ServiceBrokerControl")): serviceBrokerControlClass ).getName())) {
  			return true;
  		}
  	}
  	return false;
  	
  }
  
  public static boolean isProcessControl() {
  	  	
  	for (int i = 0; i < _ifs.length; i++ ) {
  		if(_ifs[i].equals((processControlClass == null ? (processControlClass = classForName("com.bea.control.ProcessControl")): processControlClass ).getName())) {
  			return true;
  		}
  	}
  	return false;
  	
  }
  
  public static boolean isPublishControl() { 
  	for (int i = 0; i < _ifs.length; i++ ) {
  		if(_ifs[i].equals((publishControlClass == null ? (publishControlClass = classForName("com.bea.control.PublishControl")): publishControlClass ).getName())) {
  			return true;
  		}
  	}
  	return false;
  	
  }
  
  public static boolean isJMSControl() {
  	for (int i = 0; i < _ifs.length; i++ ) {
  		if(_ifs[i].equals((wliJMSControlClass == null ? (wliJMSControlClass = classForName("com.bea.control.WliJMSControl")): wliJMSControlClass ).getName())) {
  			return true;
  		}
  	}
  	return false;
  }

  /**
   * Per instance: true until fetchNext has done the lookup and opened the adaptor.
   */
  private boolean _firstInvocation = true;
  private TokenSource _adaptor;
  /**
   * Static fallbacks shared by every instance and thread, used only when no WlwThreadContext is
   * present.
   */
  private static String _controlName = null;
  private static String _contextPath = null;
  private static String[] _ifs = null;
  static Class serviceBrokerControlClass;
  static Class processControlClass;
  static Class publishControlClass;
  static Class wliJMSControlClass;
  
  /**
   * Command-line check: loads a prologue that binds the external function to this class, then
   * prepares, runs and prints two sample calls on one connection.
   */
  public static void main(String[] args)
    throws Exception
  {
    String prologue = "define external function ";
    prologue += "lookupControlProperties(xs:string $key) ";
    prologue += "returns element implemented by ";
    prologue +=  "\"com.bea.wli.control.LookupControlProperties\"";
    String[] expressions = new String[] {
      "lookupControlProperties(\"tp2\")",
      "lookupControlProperties(\"Cisco\")"
    };
    Connection c = DriverManager.getConnection();
    c.loadPrologue(prologue);
    for(int i = 0; i < expressions.length; i++) {
      PreparedStatement st = c.prepareStatement(expressions[i]);
      System.out.println(expressions[i]);
      PrintWriter pw = new PrintWriter(System.out);
      Serializer s = new Serializer(st.executeQuery(), pw);
      s.process();
    }
  }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
   * original as its cause, so the is*Control checks need no throws clause.
   */
  static Class classForName(String classname){
  	  try {
  		  return Class.forName(classname);
  	  } catch (ClassNotFoundException e) {
  		  throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);    
  	  }
    }
} // END LookupControlProperties
