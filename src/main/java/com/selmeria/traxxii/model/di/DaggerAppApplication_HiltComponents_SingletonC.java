/*
 * Implements the component tree declared in AppApplication_HiltComponents with hand-wired
 * providers. The root holds seven application-wide providers, each a SwitchingProvider with a
 * numeric id wrapped in DoubleCheck. As a result, AppUtils, the application, the database, its
 * DAO, the interceptor, the OkHttpClient and APIServices are each built on first get() and then
 * shared. Child components keep references to their parents and read those root providers to fill
 * injected fields and to construct view models. Builders pass parent references downward: Builder
 * makes the root, the root makes retained and service components, the retained component makes
 * activity components, and each activity makes fragment, view and view model components.
 */
package com.selmeria.traxxii.model.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import app.fragment.AppFragmentFactory;
import app.fragment.BaseProgressFragment;
import app.ui.dialog.AddUrlDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selmeria.traxxii.model.database.AuthDao;
import com.selmeria.traxxii.model.database.AuthDatabase;
import com.selmeria.traxxii.model.di.modules.AppModule;
import com.selmeria.traxxii.model.di.modules.AppModule_ProvideApplicationFactory;
import com.selmeria.traxxii.model.di.modules.DatabaseModule;
import com.selmeria.traxxii.model.di.modules.DatabaseModule_ProvideDaoFactory;
import com.selmeria.traxxii.model.di.modules.DatabaseModule_ProvideDataBaseFactory;
import com.selmeria.traxxii.model.di.modules.NetworkingModule;
import com.selmeria.traxxii.model.di.modules.NetworkingModule_ProvideInterceptorFactory;
import com.selmeria.traxxii.model.di.modules.NetworkingModule_ProvideRetrofitClientFactory;
import com.selmeria.traxxii.model.di.modules.NetworkingModule_ProvideRetrofitServicesFactory;
import com.selmeria.traxxii.model.network_utils.APIServices;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.ui.auth.AuthDestination;
import com.selmeria.traxxii.ui.firebase.FirebaseNotification;
import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost;
import com.selmeria.traxxii.viewmodel.AuthViewModel;
import com.selmeria.traxxii.viewmodel.ControlViewModel;
import com.selmeria.traxxii.viewmodel.ManageDriversViewModel;
import com.selmeria.traxxii.viewmodel.MapViewModel;
import com.selmeria.traxxii.viewmodel.NotificationViewModel;
import com.selmeria.traxxii.viewmodel.StatisticViewModel;
import com.selmeria.traxxii.viewmodel.TripsViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerAppApplication_HiltComponents_SingletonC extends AppApplication_HiltComponents.SingletonC {
  /**
   * Wraps this application; ids 0, 3 and 6 and both getHiltInternalFactoryFactory methods take
   * their Context or Application from it, and Builder.build refuses to create the root without it.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to each SwitchingProvider and child builder so they all read the
   * providers below through one root object.
   */
  public final DaggerAppApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Id 0. Read by the interceptor (id 5), APIServices (id 6), every view model and the
   * AuthDestination, dialog, nav host, progress fragment and FirebaseNotification inject methods.
   */
  public Provider<AppUtils> appUtilsProvider;

  /**
   * Id 3; only the database provider (id 2) reads it.
   */
  public Provider<AppApplication> applicationProvider;

  /**
   * Id 2; only the DAO provider (id 1) reads it.
   */
  public Provider<AuthDatabase> authDatabaseProvider;

  /**
   * Id 1; read for CustomNavHost's fragment factory and by MapViewModel.
   */
  public Provider<AuthDao> authDaoProvider;

  /**
   * Id 5; only the OkHttpClient provider (id 4) reads it.
   */
  public Provider<Interceptor> interceptorProvider;

  /**
   * Id 4; read by APIServices, every view model and FirebaseNotification.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Id 6; read by every view model and FirebaseNotification.
   */
  public Provider<APIServices> aPIServicesProvider;

  /**
   * Every provider field stays null until initialize runs, so the constructor calls it before the
   * root can be handed out.
   */
  public DaggerAppApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry used by Hilt_AppApplication's supplier; applicationContextModule must be set before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ids do not follow field order (authDatabase is 2, authDao is 1), so each id must match its
   * case in SwitchingProvider.get. Creation order here is free, because a SwitchingProvider reads
   * the root's fields only when get() runs, never when it is constructed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    Provider<AppUtils> appUtils = new SwitchingProvider<>(singletonC, 0);
    // Wrapped in DoubleCheck unless it already is one, so no provider is ever wrapped twice. Every field
    // below follows the same pattern.
    this.appUtilsProvider = !(appUtils instanceof DoubleCheck) ? DoubleCheck.provider(appUtils) : appUtils;
    Provider<AppApplication> application = new SwitchingProvider<>(singletonC, 3);
    this.applicationProvider = !(application instanceof DoubleCheck) ? DoubleCheck.provider(application) : application;
    Provider<AuthDatabase> authDatabase = new SwitchingProvider<>(singletonC, 2);
    this.authDatabaseProvider = !(authDatabase instanceof DoubleCheck) ? DoubleCheck.provider(authDatabase) : authDatabase;
    Provider<AuthDao> authDao = new SwitchingProvider<>(singletonC, 1);
    this.authDaoProvider = !(authDao instanceof DoubleCheck) ? DoubleCheck.provider(authDao) : authDao;
    Provider<Interceptor> interceptor = new SwitchingProvider<>(singletonC, 5);
    this.interceptorProvider = !(interceptor instanceof DoubleCheck) ? DoubleCheck.provider(interceptor) : interceptor;
    Provider<OkHttpClient> okHttpClient = new SwitchingProvider<>(singletonC, 4);
    this.okHttpClientProvider = !(okHttpClient instanceof DoubleCheck) ? DoubleCheck.provider(okHttpClient) : okHttpClient;
    // First APIServices request, traced: id 6 asks id 4 for the client, id 4 asks id 5 for the
    // interceptor, id 5 asks id 0 for AppUtils; id 6 then asks id 0 again and DoubleCheck returns
    // that same AppUtils, so one instance serves both.
    Provider<APIServices> apiServices = new SwitchingProvider<>(singletonC, 6);
    this.aPIServicesProvider = !(apiServices instanceof DoubleCheck) ? DoubleCheck.provider(apiServices) : apiServices;
  }

  /**
   * AppApplication's own body is empty, so there is nothing to set; Hilt_AppApplication.onCreate
   * still calls this.
   */
  @Override
  public void injectAppApplication(AppApplication application) {
  }

  /**
   * Each call returns a new builder, and each retained component it builds gets its own lifecycle
   * provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(singletonC);
  }

  /**
   * Each call returns a new builder bound to this root, so every service component shares the
   * root's cached objects.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One class serves all seven root bindings, with id choosing what get() builds. It caches
   * nothing; sharing comes only from the DoubleCheck wrappers in initialize, so get() on a bare
   * SwitchingProvider builds a new object every time.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction; values 0 to 6 select a case in get().
     */
    public final int id;

    public SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Dependencies come through the root's wrapped fields rather than new SwitchingProviders, so
      // a case reuses whatever was already built.
      switch (id) {
        case 0:
        return (T) new AppUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 1:
        // The DAO is taken from the shared database, so asking for the DAO first also builds and
        // caches the database.
        return (T) DatabaseModule_ProvideDaoFactory.provideDao(singletonC.authDatabaseProvider.get());

        case 2:
        // Builds the database from the AppApplication of id 3, not from the raw Context.
        return (T) DatabaseModule_ProvideDataBaseFactory.provideDataBase(singletonC.applicationProvider.get());

        case 3:
        // Produces the AppApplication from the module's Context; the database provider is its only
        // consumer.
        return (T) AppModule_ProvideApplicationFactory.provideApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 4:
        // The client is built around the shared interceptor.
        return (T) NetworkingModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonC.interceptorProvider.get());

        case 5:
        // The interceptor receives the shared AppUtils.
        return (T) NetworkingModule_ProvideInterceptorFactory.provideInterceptor(singletonC.appUtilsProvider.get());

        case 6:
        // The Context comes straight from the module rather than through a provider; the
        // DoubleCheck wrapper keeps this line from running more than once.
        return (T) NetworkingModule_ProvideRetrofitServicesFactory.provideRetrofitServices(singletonC.okHttpClientProvider.get(), singletonC.appUtilsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Ids come only from initialize, which uses 0 to 6, so any other value throws here.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds only the root, so every retained component it builds reaches the same root providers.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public ActivityRetainedComponentBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Activity-scope component; it keeps the root and retained references so the fragment, view and
   * view model builders it creates can reach shared providers.
   */
  public static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to fragment and view builders as their parent activity.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectAuthDestination(AuthDestination destination) {
      // AuthDestination receives the root's cached AppUtils, the same instance every other
      // consumer gets.
      destination.appUtils = singletonC.appUtilsProvider.get();
    }

    /**
     * Combines the Application, the view model key set and a fresh ViewModelCBuilder into Hilt's
     * default factory; a null Application throws NullPointerException with the message shown.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      Set<String> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    /**
     * Lists the seven view model class names; each also keys a provider in
     * ViewModelCImpl.getHiltViewModelMap, so adding a view model means adding it here, in that map
     * and in the nested SwitchingProvider.
     */
    @Override
    public Set<String> getViewModelKeys() {
      List<String> keys = new ArrayList<>(7);
      keys.add("com.selmeria.traxxii.viewmodel.AuthViewModel");
      keys.add("com.selmeria.traxxii.viewmodel.ControlViewModel");
      keys.add("com.selmeria.traxxii.viewmodel.ManageDriversViewModel");
      keys.add("com.selmeria.traxxii.viewmodel.MapViewModel");
      keys.add("com.selmeria.traxxii.viewmodel.NotificationViewModel");
      keys.add("com.selmeria.traxxii.viewmodel.StatisticViewModel");
      keys.add("com.selmeria.traxxii.viewmodel.TripsViewModel");
      // With seven names the last branch runs, giving an unmodifiable HashSet; an empty list would
      // give the empty set and a single name a singleton.
      return keys.isEmpty() ? Collections.emptySet()
          : keys.size() == 1 ? Collections.singleton(keys.get(0))
          : Collections.unmodifiableSet(new HashSet<>(keys));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity and its parents down so the fragment component can reach the
      // activity's view model keys.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view model builder gets only the root and retained component, not this activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  public static final class ViewCBuilder implements ViewComponentBuilder {
    public ViewCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    }

    @Override
    public ViewCBuilder view(View view) {
      return this;
    }

    // No view is injected, so the component holds nothing
    @Override
    public ViewComponent build() {
      return new AppApplication_HiltComponents.ViewC() {};
    }
  }

  /**
   * Collects the fragment through fragment() and passes it with the three parent references to
   * FragmentCImpl.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-scope component whose inject methods read the root's cached providers directly.
   */
  public static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Built from the activity component's references, so a fragment's factory sees the same key
      // set and root as its activity's.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityCImpl.singletonC.applicationContextModule);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      Set<String> viewModelKeys = activityCImpl.getViewModelKeys();
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(activityCImpl.singletonC, activityCImpl.activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    @Override
    public void injectAppUrlDialog(AddUrlDialogFragment dialog) {
      // The dialog receives the shared AppUtils.
      dialog.appUtils = singletonC.appUtilsProvider.get();
    }

    @Override
    public void injectCustomNavHost(CustomNavHost host) {
      // A new AppFragmentFactory is made on each call, but the AppUtils and AuthDao inside it are
      // the root's cached instances.
      host.factory = new AppFragmentFactory(singletonC.appUtilsProvider.get(), singletonC.authDaoProvider.get());
    }

    @Override
    public void injectBaseProgressFragment(BaseProgressFragment fragment) {
      // Every BaseProgressFragment receives the same AppUtils.
      fragment.appUtils = singletonC.appUtilsProvider.get();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent of the view-with-fragment component.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public ViewWithFragmentCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      return new AppApplication_HiltComponents.ViewWithFragmentC() {};
    }
  }

  /**
   * Created by ActivityCImpl for Hilt's view model factory; it holds the root and retained
   * component, not the activity.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Hands the stored handle to ViewModelCImpl along with the root and retained references.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View model component: seven providers, one per view model, exposed by class name through
   * getHiltViewModelMap.
   */
  public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<AuthViewModel> authViewModelProvider;

    public Provider<ControlViewModel> controlViewModelProvider;

    public Provider<ManageDriversViewModel> manageDriversViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<StatisticViewModel> statisticViewModelProvider;

    public Provider<TripsViewModel> tripsViewModelProvider;

    public ViewModelCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * These providers are not wrapped in DoubleCheck, so each get() runs the view model's constructor
     * again. Ids 0 to 6 follow the alphabetical order of the names and must match the switch
     * below.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.authViewModelProvider = new SwitchingProvider<AuthViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.controlViewModelProvider = new SwitchingProvider<ControlViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.manageDriversViewModelProvider = new SwitchingProvider<ManageDriversViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.mapViewModelProvider = new SwitchingProvider<MapViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.notificationViewModelProvider = new SwitchingProvider<NotificationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.statisticViewModelProvider = new SwitchingProvider<StatisticViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.tripsViewModelProvider = new SwitchingProvider<TripsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Capacity 7 matches the seven entries; each key must equal a name in
      // ActivityCImpl.getViewModelKeys, and each provider's id decides which constructor runs.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(7);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.AuthViewModel", authViewModelProvider);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.ControlViewModel", controlViewModelProvider);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.ManageDriversViewModel", manageDriversViewModelProvider);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.MapViewModel", mapViewModelProvider);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.NotificationViewModel", notificationViewModelProvider);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.StatisticViewModel", statisticViewModelProvider);
      mapBuilder.put("com.selmeria.traxxii.viewmodel.TripsViewModel", tripsViewModelProvider);
      return mapBuilder.build();
    }

    /**
     * Keeps the view model component and id, and reaches the root through that component on each
     * get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Fetched once per get() so every case below reads the same root's cached providers.
        DaggerAppApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        // Every view model takes APIServices, AppUtils and the OkHttpClient, and only MapViewModel
        // also takes AuthDao. AuthViewModel lists them in a different order, so keep each
        // constructor's argument order when editing.
        switch (id) {
          case 0: // com.selmeria.traxxii.viewmodel.AuthViewModel 
          return (T) new AuthViewModel(singletonC.appUtilsProvider.get(), singletonC.okHttpClientProvider.get(), singletonC.aPIServicesProvider.get());

          case 1: // com.selmeria.traxxii.viewmodel.ControlViewModel 
          return (T) new ControlViewModel(singletonC.aPIServicesProvider.get(), singletonC.appUtilsProvider.get(), singletonC.okHttpClientProvider.get());

          case 2: // com.selmeria.traxxii.viewmodel.ManageDriversViewModel 
          return (T) new ManageDriversViewModel(singletonC.aPIServicesProvider.get(), singletonC.appUtilsProvider.get(), singletonC.okHttpClientProvider.get());

          case 3: // com.selmeria.traxxii.viewmodel.MapViewModel 
          // The only view model built with the DAO, so the first MapViewModel also builds and
          // caches the database.
          return (T) new MapViewModel(singletonC.aPIServicesProvider.get(), singletonC.appUtilsProvider.get(), singletonC.authDaoProvider.get(), singletonC.okHttpClientProvider.get());

          case 4: // com.selmeria.traxxii.viewmodel.NotificationViewModel 
          return (T) new NotificationViewModel(singletonC.aPIServicesProvider.get(), singletonC.appUtilsProvider.get(), singletonC.okHttpClientProvider.get());

          case 5: // com.selmeria.traxxii.viewmodel.StatisticViewModel 
          return (T) new StatisticViewModel(singletonC.aPIServicesProvider.get(), singletonC.appUtilsProvider.get(), singletonC.okHttpClientProvider.get());

          case 6: // com.selmeria.traxxii.viewmodel.TripsViewModel 
          return (T) new TripsViewModel(singletonC.aPIServicesProvider.get(), singletonC.appUtilsProvider.get(), singletonC.okHttpClientProvider.get());

          // Ids come only from initialize, which uses 0 to 6; any other value throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the service through service() and passes it to ServiceCImpl with the root.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public ServiceCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service-scope component; its only work is filling FirebaseNotification's fields from the root.
   */
  public static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public ServiceCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFirebaseNotification(FirebaseNotification notification) {
      // All three values are the root's cached instances, so the service shares the client and
      // APIServices that the view models use.
      notification.apiServices = singletonC.aPIServicesProvider.get();
      notification.appUtils = singletonC.appUtilsProvider.get();
      notification.okHttpClient = singletonC.okHttpClientProvider.get();
    }
  }

  /**
   * Retained component with a single provider, wrapped in DoubleCheck like the root's.
   */
  public static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider, so getActivityRetainedLifecycle must cast; through DoubleCheck every call
     * returns the first lifecycle built for this retained component.
     */
    public Provider activityRetainedLifecycleProvider;

    /**
     * initialize runs here so the lifecycle provider exists before any activity component is built
     * from this one.
     */
    public ActivityRetainedCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      Provider lifecycle = new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0);
        this.activityRetainedLifecycleProvider = !(lifecycle instanceof DoubleCheck) ? DoubleCheck.provider(lifecycle) : lifecycle;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder; every activity component built from it shares this retained
      // component and its lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Ignores every argument, including id, and builds a new retained lifecycle on each get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Collects the activity through activity() and passes it, with the root and this retained
   * component, to ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the root; Hilt_AppApplication's supplier sets applicationContextModule and then calls
   * build.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule module) {
      // A null module throws NullPointerException here.
      Objects.requireNonNull(module);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here, before build, with NullPointerException.
      Objects.requireNonNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule module) {
      Objects.requireNonNull(module);
      return this;
    }

    @Deprecated
    public Builder networkingModule(NetworkingModule module) {
      Objects.requireNonNull(module);
      return this;
    }

    public AppApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never set, since ids 0, 3 and 6 and the view model
      // factories need its Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
