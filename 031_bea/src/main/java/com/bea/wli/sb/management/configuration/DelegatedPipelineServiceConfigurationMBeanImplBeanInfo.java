/*
 * Builds the JavaBeans metadata for DelegatedPipelineServiceConfigurationMBean. It produces a bean
 * descriptor, five read-only property descriptors and nine method descriptors tagged as
 * operations, one for each method that interface declares. All descriptors go into a map supplied
 * by the caller; an entry is added only when its key is not yet present, after which the map is
 * handed to ServiceImplBeanInfo. buildMethodDescriptors decides from the inherited readOnly flag
 * which fill steps run, then adds the operations.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

/**
 * BeanInfo for DelegatedPipelineServiceConfigurationMBean.
 *
 */
public class DelegatedPipelineServiceConfigurationMBeanImplBeanInfo extends ServiceImplBeanInfo
{

    /**
     * Minimal constructor for BeanInfo
     *
     */
    public DelegatedPipelineServiceConfigurationMBeanImplBeanInfo( boolean readOnly, String targetVersion)
            throws IntrospectionException
    {
        // Stores readOnly and targetVersion in the superclass; readOnly is the field
        // buildMethodDescriptors checks.
        super( readOnly, targetVersion);
    }

    /**
     * Minimal constructor for BeanInfo
     *
     */
    public DelegatedPipelineServiceConfigurationMBeanImplBeanInfo()
            throws IntrospectionException
    {
    }

    /**
     * Used by buildBeanDescriptor only when the implementation class below cannot be loaded.
     */
    public static final Class INTERFACE_CLASS = DelegatedPipelineServiceConfigurationMBean.class;

    protected BeanDescriptor buildBeanDescriptor()
    {
        Class beanClass=null;
        try
        {
            // If the class named here cannot be found, linked or initialized, the catch block
            // falls back to the interface rather than failing.
            beanClass=Class.forName("com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBeanImpl");
        }
        catch(Throwable ignore)
        {
            // Any Throwable leads here, so a descriptor is returned in every case, built against
            // either the implementation or the interface.
            beanClass=INTERFACE_CLASS;
        }

        BeanDescriptor beanDescriptor=new BeanDescriptor(beanClass,null);

        beanDescriptor.setValue( "package","com.bea.wli.sb.management.configuration" );
        // The interned " " is used both as the short description and as the "description" value,
        // just as the property and method descriptors below use " ".
        String description = new String(" ").intern();
        beanDescriptor.setShortDescription( description );
        beanDescriptor.setValue( "description",description );
        String[] roleObjectArray=new String[2];
        // The two role names are each passed through BeanInfoHelper.encodeEntities and stored
        // together as the "rolesAllowed" array.
        roleObjectArray[0]=BeanInfoHelper.encodeEntities("IntegrationAdmin");
        roleObjectArray[1]=BeanInfoHelper.encodeEntities("IntegrationDeployer");
        beanDescriptor.setValue("rolesAllowed",roleObjectArray);
        beanDescriptor.setValue( "interfaceclassname","com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBean" );
        // The interface name is stored as a plain string alongside the bean class, which may
        // itself be the interface after the fallback above.
        beanDescriptor.setValue( "generatedByWLSInfoBinder",(Boolean) true);
        return beanDescriptor;
    }


    protected void buildPropertyDescriptors(Map descriptors)
            throws IntrospectionException
    {
        PropertyDescriptor currentResult=null;
        // Absent keys only: if the caller's map already holds "Name", that descriptor wins and
        // this block is skipped. The other four properties use the same rule.
        if ( !descriptors.containsKey( "Name" ) )
        {
            String getterName="getName";
            String setterName=null;
            // Passing a null setter name makes "Name" read-only. getName must be reachable on the
            // interface, possibly through its parent interfaces, or the constructor throws
            // IntrospectionException.
            currentResult=new PropertyDescriptor( "Name", DelegatedPipelineServiceConfigurationMBean.class, getterName, setterName );
            descriptors.put( "Name", currentResult );
            currentResult.setValue( "description", " " );
        }
    if ( !descriptors.containsKey( "ParentAttribute" ) )
    {
        String getterName="getParentAttribute";
        String setterName=null;
        // Same read-only pattern with getParentAttribute. The five getters looked up here are not
        // declared in DelegatedPipelineServiceConfigurationMBean itself, so they must come through
        // the interfaces it extends.
        currentResult=new PropertyDescriptor( "ParentAttribute", DelegatedPipelineServiceConfigurationMBean.class, getterName, setterName );
        descriptors.put( "ParentAttribute", currentResult );
        currentResult.setValue( "description", " " );
    }
    if ( !descriptors.containsKey( "ParentService" ) )
    {
        String getterName="getParentService";
        String setterName=null;
        currentResult=new PropertyDescriptor( "ParentService", DelegatedPipelineServiceConfigurationMBean.class, getterName, setterName );
        descriptors.put( "ParentService", currentResult );
        currentResult.setValue( "description", " " );
    }
    if ( !descriptors.containsKey( "Path" ) )
    {
        String getterName="getPath";
        String setterName=null;
        currentResult=new PropertyDescriptor( "Path", DelegatedPipelineServiceConfigurationMBean.class, getterName, setterName );
        descriptors.put( "Path", currentResult );
        currentResult.setValue( "description", " " );
    }
    if ( !descriptors.containsKey( "Type" ) )
    {
        String getterName="getType";
        String setterName=null;
        currentResult=new PropertyDescriptor( "Type", DelegatedPipelineServiceConfigurationMBean.class, getterName, setterName );
        descriptors.put( "Type", currentResult );
        currentResult.setValue( "description", " " );
    }

        // Runs after the five blocks above, so those entries are already in the map that the
        // superclass receives.
        super.buildPropertyDescriptors( descriptors );
};




    private void fillinFactoryMethodInfos( Map descriptors ) throws IntrospectionException, NoSuchMethodException
    {
}




    private void fillinCollectionMethodInfos( Map descriptors ) throws IntrospectionException, NoSuchMethodException
    {
}




    private void fillinFinderMethodInfos( Map descriptors ) throws IntrospectionException, NoSuchMethodException
    {
}


    private void fillinOperationMethodInfos( Map descriptors ) throws IntrospectionException, NoSuchMethodException
    {
//========================================================
//  	Operation: isMonitoringEnabled
//========================================================
        {
        // The method is looked up by name and a single Ref parameter. If the interface renames it
        // or changes that parameter, getMethod throws NoSuchMethodException and the remaining
        // operations are never added.
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "isMonitoringEnabled", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        // The key from BeanInfoHelper.buildMethodKey identifies the method; a descriptor already
        // stored under it is left as it is.
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        // Tags the descriptor as an operation; all nine blocks in this method set the same two
        // values.
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: enableMonitoring
//========================================================
        {
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "enableMonitoring", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: disableMonitoring
//========================================================
        {
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "disableMonitoring", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: isSLAAlertingEnabled
//========================================================
        {
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "isSLAAlertingEnabled", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: enableSLAAlerting
//========================================================
        {
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "enableSLAAlerting", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: disableSLAAlerting
//========================================================
        {
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "disableSLAAlerting", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: isPipelineAlertingEnabled
//========================================================
        {
        // The three pipeline-alerting operations from here on have no counterpart in the flow
        // service BeanInfo, which stops after the SLA-alerting triple.
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "isPipelineAlertingEnabled", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: enablePipelineAlerting
//========================================================
        {
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "enablePipelineAlerting", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

//========================================================
//  	Operation: disablePipelineAlerting
//========================================================
        {
        // Last of the nine blocks, matching the last method
        // DelegatedPipelineServiceConfigurationMBean declares. A method added to that interface
        // needs its own block here to get a descriptor from this method.
        Method method=DelegatedPipelineServiceConfigurationMBean.class.getMethod( "disablePipelineAlerting", new Class[]{ com.bea.wli.config.Ref.class } );
        String methodKey=BeanInfoHelper.buildMethodKey( method );
        if ( !descriptors.containsKey( methodKey ) )
        {
        MethodDescriptor currentResult=new MethodDescriptor( method, null );
        descriptors.put( methodKey, currentResult );
        currentResult.setValue( "description", " " );
        currentResult.setValue( "role", "operation" );
        }
        }

}

protected void buildMethodDescriptors(Map descriptors)
  throws IntrospectionException, NoSuchMethodException
{
    fillinFinderMethodInfos( descriptors );
    // With readOnly true, the collection and factory steps are skipped, so the map passes through
    // only the finder and operation steps before super.
    if( !readOnly )
    {
        fillinCollectionMethodInfos( descriptors );
        fillinFactoryMethodInfos( descriptors );
    }
    fillinOperationMethodInfos( descriptors );
    // Hands the map, now holding the nine operation entries, to ServiceImplBeanInfo.
    super.buildMethodDescriptors( descriptors );
}

protected void buildEventSetDescriptors(Map descriptors)
  throws IntrospectionException
{

};
}
