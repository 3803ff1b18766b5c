package org.ixrinix.portal.stubs;

import java.util.Locale;
import java.util.ResourceBundle;

import org.ixrinix.portal.api.internationalization.Bundle;
import org.ixrinix.portal.api.internationalization.IBundleFactory;
import org.ixrinix.portal.api.internationalization.IInternationalizationService;

/**
 * Stand-in for the internationalization service of the portal: the bundles are the "Resource" bundles of the class
 * loader given.
 */
public class InternationalizationService implements IInternationalizationService {

    /** Bundle base name. */
    private static final String BUNDLE_NAME = "Resource";


    /**
     * {@inheritDoc}
     */
    @Override
    public IBundleFactory getBundleFactory(final ClassLoader classLoader) {
        return new IBundleFactory() {

            @Override
            public Bundle getBundle(Locale locale) {
                return new Bundle(ResourceBundle.getBundle(BUNDLE_NAME, locale, classLoader));
            }

        };
    }

}
