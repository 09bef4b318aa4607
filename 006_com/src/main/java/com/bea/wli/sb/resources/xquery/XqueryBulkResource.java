package com.bea.wli.sb.resources.xquery;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.XqueryDependencyType;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.util.IOUtils;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class XqueryBulkResource extends BulkResource{
    protected XqueryBulkResource(){
        super("Xquery",true);
    }

    @Override
    public Object getDependencies(String data)throws Exception{
        return XqueryEntryHelper.validate(data,null,null);
    }

    @Override
    public void resolveDependencies(BaseBulkRepository.ItemInfo item,UriUtils.IUriRefResolver resolver){
        XqueryDependencyType[] deps=(XqueryDependencyType[])item._dependencies;
        XqueryEntryHelper.resolveDependencies(item._uri,deps,resolver);
    }

    @Override
    public void getDependencyUris(Object depObj,List<URI> uriList,List<String> typeIdList){
        // Each location that getURI turns into a URI is reported with the type id fixed to
        // XMLSchema. Locations for which getURI returns null are skipped.
        for(XqueryDependencyType dep:(XqueryDependencyType[])depObj){
            URI uri=getURI(dep.getLocation());
            if(uri!=null){
                typeIdList.add("XMLSchema");
                uriList.add(uri);
            }
        }
    }

    
    @Override
    public SessionedTask getTask(ConfigService configService,boolean update,BaseBulkRepository.ItemInfo item,ResourceOptions options)
        throws Exception
    {
        XqueryDependencyType[] dependencies=(XqueryDependencyType[])item._dependencies;
        // createEntry validates the text again, then copies the references already resolved onto
        // the parsed dependencies by matching location, so the resolution done in
        // resolveDependencies reaches the stored entry.
        XqueryEntryDocument entry=XqueryEntryHelper.createEntry(null,(String)item._data,dependencies,options);
        return update?(SessionedTask)new UpdateResourceTask(item._ref,entry):
            (SessionedTask)new CreateResourceTask(item._ref,entry);
    }

    @Override
    public Object getData(byte[] content)throws Exception{
        return IOUtils.xqStripBOM(content);
    }
    private static final Set<String> DEFAULT_EXTENSIONS=Collections.singleton("xquery");

    @Override
    public Set<String> getDefaultExtensions(){
        return DEFAULT_EXTENSIONS;
    }
}
