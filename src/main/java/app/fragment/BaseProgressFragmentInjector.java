package app.fragment;

/**
 * Every BaseProgressFragment subclass is injected through this single method, called from
 * BaseHiltFragment.injectOnce.
 */
public interface BaseProgressFragmentInjector {
// this is our point of contact, the entry point we use to inject a given class
    void injectBaseProgressFragment(BaseProgressFragment baseProgressFragment);

}
