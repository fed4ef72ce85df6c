/*
 * Component entry point that injects dependencies into a CustomNavHost.
 */
package app.fragment;

import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost;

public interface CustomNavHostInjector {
    void injectCustomNavHost(CustomNavHost customNavHost);
}
