package org.ixrinix.portal.api.internationalization;

import java.util.Locale;

/**
 * Bundle factory interface.
 */
public interface IBundleFactory {

    /**
     * Get the bundle of a locale.
     * 
     * @param locale locale
     * @return bundle
     */
    Bundle getBundle(Locale locale);

}
