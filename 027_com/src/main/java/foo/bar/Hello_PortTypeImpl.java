/*
 * Answers sayHello with fixed values: it fills both holders and returns 123.
 */
package foo.bar;

import javax.jws.WebService;
import javax.xml.rpc.holders.DoubleHolder;
import javax.xml.rpc.holders.StringHolder;

@WebService(endpointInterface="foo.bar.Hello_PortType",
	targetNamespace="http://www.wsdl-samples.example/wsdl/HelloService.wsdl", 
	serviceName="Hello_Service") 
public class Hello_PortTypeImpl implements Hello_PortType { 
    public java.math.BigInteger sayHello(double input1, 
	          DoubleHolder output1,
	          StringHolder output2){
		// Callers must pass non-null holders; the values written here reach them as output parts.
		output1.value = -45.1;
		output2.value = "Goodbye";
		return new java.math.BigInteger("123"); 
    } 
}
