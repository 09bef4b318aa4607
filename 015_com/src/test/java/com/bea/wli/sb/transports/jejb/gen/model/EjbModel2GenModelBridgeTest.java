package com.bea.wli.sb.transports.jejb.gen.model;

import static org.junit.Assert.assertEquals;

import com.bea.wli.sb.transports.jejb.EjbServiceType;
import com.bea.wli.sb.transports.jejb.model.EjbClassloader;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;

import java.io.ByteArrayOutputStream;
import java.util.jar.JarOutputStream;

import org.junit.Test;

public class EjbModel2GenModelBridgeTest {
  public interface Greeter {
    String greet(String name);
  }

  @Test
  public void beanMethodKeepsItsJavaNameWhenItsOperationIsRenamed() throws Exception {
    ByteArrayOutputStream jar = new ByteArrayOutputStream();
    new JarOutputStream(jar).close();
    EjbObjectModel model = new EjbObjectModel(new EjbClassloader(jar.toByteArray(), getClass().getClassLoader(), true),
        null, Greeter.class, true);
    EjbServiceType svc = EjbServiceType.Factory.newInstance();
    svc.addNewEjbObject().setClassname(Greeter.class.getName());
    model.createXmlConfig(svc);
    svc.getEjbObject().getMethodArray(0).setInvocationPoint("sayHello");
    model.load(svc);

    MethodInfo method = EjbModel2GenModelBridge.createBeanInfo(model, new ClassNameInfo("p.GreeterBean"), null)
        .getClassInfo().getMethods().get(0);
    assertEquals("greet", method.getName());
    assertEquals("sayHello", method.getOperationName());
  }
}
