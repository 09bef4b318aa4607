/*
 * Plugs WSDL resources into a derived-data cache as an extension that yields one SchemaTypeSystem
 * per WSDL ref. The repository decides whether a ref is valid. The repository's STS factory,
 * fetched once in the constructor, builds the type system.
 */
package com.bea.wli.sb.resources.wsdl.sts;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.ExtensibleDerivedTypeDef;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;

public class WsdlSTSExtension implements ExtensibleDerivedTypeDef.Extension<SchemaTypeSystem> {
    private WsdlRepository _repository;
    private WsdlSTSFactory _factory;

    public WsdlSTSExtension(WsdlRepository repository) {
        _repository = repository;
        _factory = repository.getSTSFactory();
    }

    /**
     * Same type id that WsdlSTSFactory checks when it walks dependency refs in its full build.
     */
    public String getTypeId() {
        return "WSDL";
    }

    public boolean isValidRef(Ref ref) {
        return _repository.exists(ref);
    }

    public SchemaTypeSystem computeData(Ref ref) throws NotFoundException {
        // Runtime exceptions and NotFoundException pass through unchanged. Any other checked
        // exception from the factory is wrapped in a NotFoundException that keeps its message and
        // cause. The NotFoundException clause has to come before the general Exception clause, or
        // its exceptions would be wrapped again.
        try {
            return _factory.create(ref);
        }
        catch(RuntimeException re) {
            throw re;
        }
        catch(NotFoundException nfe) {
            throw nfe;
        }
        catch(Exception e) {
            throw new NotFoundException(e.getMessage(), e);
        }
    }
}
