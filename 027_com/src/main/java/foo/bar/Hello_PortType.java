/*
 * Service contract for Hello_Service, whose single operation returns a number and reports two
 * further results through holder arguments.
 */
package foo.bar;

import javax.jws.WebService;
import javax.xml.rpc.holders.DoubleHolder;
import javax.xml.rpc.holders.StringHolder;

@WebService(endpointInterface="foo.bar.Hello_PortType",
	targetNamespace="http://www.wsdl-samples.example/wsdl/HelloService.wsdl", 
	serviceName="Hello_Service") 
public interface Hello_PortType { 
    public  java.math.BigInteger sayHello(double input1, 
    							DoubleHolder output1,
    							StringHolder output2); 
}
