package org.ixrinix.portal.api.internationalization;

/**
 * Internationalization service interface.
 */
public interface IInternationalizationService {

    /**
     * Get the bundle factory of a class loader.
     * 
     * @param classLoader class loader of the bundles
     * @return bundle factory
     */
    IBundleFactory getBundleFactory(ClassLoader classLoader);

}
