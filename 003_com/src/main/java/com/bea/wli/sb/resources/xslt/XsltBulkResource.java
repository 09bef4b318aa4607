/*
 * Handles XSLT resources during bulk import: raw stylesheet text is parsed and its dependencies
 * validated, the dependency hrefs are resolved against the item's URI, turned into URI and type-id
 * pairs, and finally packed with the text into an entry document for a create or update task. The
 * methods that read item._dependencies require that field to hold an XsltDependenciesType.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltDependencyType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.url.UriUtils;

import java.net.URI;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public class XsltBulkResource extends BulkResource
{
	private static final Set<String> DEFAULT_EXTENSIONS = new HashSet<String>();

	static
	{
		DEFAULT_EXTENSIONS.add("xslt");
		DEFAULT_EXTENSIONS.add("xsl");
	}
  
    protected XsltBulkResource()
    {
        super("XSLT", true);
    }
    
    @Override
    public Object getDependencies(String data) throws Exception
    {
		// A parse failure on malformed text propagates to the caller as the declared Exception.
		XmlObject xmlObj = XmlObject.Factory.parse(data);
		return XsltEntryHelper.validateDependencies(xmlObj);
    }
    
    @Override
    public void resolveDependencies(BaseBulkRepository.ItemInfo item, UriUtils.IUriRefResolver resolver)
    {
		// A non-null value of any other type fails here with a ClassCastException.
		XsltDependenciesType deps = (XsltDependenciesType)item._dependencies;
		XsltEntryHelper.resolveDependencies(item._uri, deps, resolver);
    }

    @Override
    public void getDependencyUris(Object depObj, List<URI> uriList, List<String> typeIdList)
    {
        for (XsltDependencyType dep : ((XsltDependenciesType)depObj).getDependencyArray())
        {
            URI uri = getURI(dep.getHref());
            // Hrefs that yield no URI are skipped, so both lists grow together and stay
            // index-aligned, possibly shorter than the dependency array.
            if (uri != null)
            {
                uriList.add(uri);
                typeIdList.add("XSLT");
            }
        }
    }
    
    @Override
    public SessionedTask getTask(ConfigService configService, boolean update, BaseBulkRepository.ItemInfo item, ResourceOptions options) throws Exception
    {
		XsltDependenciesType deps = (XsltDependenciesType)item._dependencies;
		XsltEntryDocument entry = XsltEntryHelper.createEntry(item._ref, null, (String)item._data, deps, options);
		// The same entry document feeds either task; only the update flag picks which.
		return update ? new UpdateResourceTask(item._ref, entry) : new CreateResourceTask(item._ref, entry);
    }
    
    @Override
    public Set<String> getDefaultExtensions()
    {
    	return DEFAULT_EXTENSIONS;
    }
}
