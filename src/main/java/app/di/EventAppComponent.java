/*
 * Builds the app's dependency graph. The component holds one Provider field per binding, and
 * SwitchingProvider builds each binding by switching on an integer id. Network interfaces are made
 * from the okHttpClient provider through two Retrofit setups, one for the event API and one for
 * the live API. DAOs come from the Room EventDatabase, and repositories combine an API, one or
 * more DAOs and sometimes Moshi. The Moshi provider feeds the Retrofit converters, the database's
 * JSON type converters and RoomCoroutines, so its adapters shape both parsed responses and cached
 * rows.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import analytics.AnalyticsSender;

import dao.NotificationsCacheDao;
import app.cache.ParticipantStatsCacheDao;
import app.cache.TimetableCacheDao;

import app.config.ConfigBridge;

import app.converter.EventConverterFactory;
import app.converter.EventJsonAdapterFactory;

import app.event.config.BosLandTrailConfig;

import app.network.ArticleApi;
import app.network.ContactInfoApi;
import app.network.CountryApi;
import app.network.EventApi;
import app.network.EventSettingsApi;
import app.network.GpsPassingApi;
import app.network.LivePassingApi;
import app.network.NotificationApi;
import app.network.ParticipantApi;
import app.network.ProfileApi;
import app.network.PushTokenApi;
import app.network.RaceApi;
import app.network.RankingApi;
import app.network.SelfieApi;
import app.network.ShortcutApi;
import app.network.SponsorApi;
import app.network.TimelineApi;
import app.network.TimetableApi;

import repository.ArticleRepository;
import repository.ContactRepository;
import repository.CountryDataRepository;
import repository.CountryRepository;
import repository.EventFilterRepository;
import repository.EventRepository;
import repository.GpsLiveTrackingRepository;
import repository.LivePassingRepository;
import repository.NotificationsRepository;
import repository.ParticipantsRepository;
import repository.PassingRepository;
import repository.ProfileRepository;
import repository.PushTokenRepository;
import repository.RaceRepository;
import repository.RankingRepository;
import repository.SelfieRepository;
import repository.SettingsRepository;
import repository.ShortcutRepository;
import repository.SponsorRepository;
import repository.TimelineRepository;
import repository.TimetableRepository;
import repository.TimingRepository;

import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

import dao.AnonymousSettingsDao;
import dao.ArticleDao;
import dao.ContactInfoDao;
import dao.EventDao;
import dao.GpsLiveTrackingSessionDao;
import dao.ListShortcutsCacheDao;
import dao.ParticipantDao;
import dao.ParticipantMultiSportStatsDao;
import dao.ParticipantSplitsDao;
import dao.ProfileDao;
import dao.RaceDao;
import dao.RankingDao;
import dao.RankingFilterDao;
import dao.RankingsCacheDao;
import dao.ShortcutDao;
import dao.SponsorCategoryDao;
import dao.TimelineDao;

import javax.inject.Provider;

import sportid.HeaderInterceptor;
import sportid.RoomCoroutines;
import sportid.SportIdAuthenticator;

import session.SportIdSession;

import converter.ResponseConverterFactory;

import converters.TypeConverters;

import inspector.ApplicationInterceptor;

import json.CoreAdapterFactory;

import network.ApplicationIdInterceptor;
import network.BaseUrls;

import nl.darkbyte.country_data.moshi.CountryAdapter;

import nu.veldezo.event_core.data.db.EventDatabase;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.RankingStatus;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.data.moshi.DurationAdapter;
import nu.veldezo.event_core.data.moshi.LocalDateAdapter;
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter;
import nu.veldezo.event_core.global.Feature;
import nu.veldezo.eventapp.EventApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import shared.SharedTypeConverters;

/**
 * Application-wide component that child component builders and EventApplication reach for their
 * dependencies. Each field is a Provider whose id matches the SwitchingProvider case that builds
 * the same type. For example, okHttpClient uses 7 and the case 7 body returns an OkHttpClient.
 */
public final class EventAppComponent extends SingletonC {
  /**
   * Handed to SwitchingProvider and the child builders, so they read provider fields from this
   * same component.
   */
  public final EventAppComponent self = this;

  /**
   * Only source of the Application here, unwrapped by
   * ApplicationContextModule_ProvideApplicationFactory for Firebase, OkHttp and Room.
   */
  public final ApplicationContextModule appContext;

  public Provider<Moshi> moshi;

  /**
   * Raw, uncached provider for id 1. Code that needs the config should read configBridge instead.
   */
  public SwitchingProvider bridgeProvider;

  /**
   * DoubleCheck.provider memoizes the first result. The application, PushTokenRepository and the
   * OkHttp setup therefore share one BosLandTrailConfig.
   */
  public Provider<ConfigBridge> configBridge;

  public Provider<BugsnagOkHttpPlugin> bugsnagPlugin;

  public Provider<AnalyticsSender> analytics;

  public Provider<OkHttpClient> okHttpClient;

  public Provider<Retrofit> retrofit;

  public Provider<ArticleApi> articleService;

  public Provider<EventDatabase> eventDatabase;

  public Provider<ArticleDao> articleDao;

  public Provider<ArticleRepository> articleRepository;

  public Provider<ContactInfoApi> contactService;

  public Provider<ContactInfoDao> contactDao;

  public Provider<ContactRepository> contactRepository;

  public Provider<CountryApi> countryService;

  public Provider<CountryRepository> countryRepository;

  public Provider<EventApi> eventService;

  public Provider<EventDao> eventDao;

  public Provider<RaceDao> raceDao;

  public Provider<ParticipantDao> participantDao;

  public Provider<EventRepository> eventRepository;

  public Provider<ParticipantApi> participantService;

  public Provider<ParticipantMultiSportStatsDao> multiSportStatsDao;

  public Provider<ParticipantStatsCacheDao> participantStatsDao;

  public Provider<ParticipantSplitsDao> participantSplitsDao;

  public Provider<ParticipantsRepository> participantsRepository;

  public Provider<RaceApi> raceService;

  public Provider<RaceRepository> raceRepository;

  public Provider<CountryDataRepository> countryDataRepository;

  public Provider<ListShortcutsCacheDao> shortcutCacheDao;

  public Provider<ShortcutDao> shortcutDao;

  public Provider<ShortcutApi> shortcutService;

  public Provider<ShortcutRepository> shortcutRepository;

  public Provider<NotificationApi> notificationService;

  public Provider<NotificationsCacheDao> notificationCacheDao;

  public Provider<NotificationsRepository> notificationsRepository;

  public Provider<ProfileApi> profileService;

  public Provider<ProfileDao> profileCacheDao;

  public Provider<AnonymousSettingsDao> settingsDao;

  public Provider<ProfileRepository> profileRepository;

  public Provider<PushTokenApi> pushTokenService;

  public Provider<PushTokenRepository> pushTokenRepository;

  public Provider<EventSettingsApi> settingsService;

  public Provider<SettingsRepository> settingsRepository;

  public Provider<GpsLiveTrackingSessionDao> timingDao;

  public Provider<TimingRepository> timingRepository;

  public Provider<TimelineDao> timelineDao;

  public Provider<TimelineApi> timelineService;

  public Provider<TimelineRepository> timelineRepository;

  public Provider<RankingApi> rankingService;

  public Provider<RankingsCacheDao> rankingCacheDao;

  public Provider<RankingFilterDao> rankingFilterDao;

  public Provider<RankingDao> rankingDao;

  public Provider<RankingRepository> rankingRepository;

  public Provider<SponsorApi> sponsorService;

  public Provider<SponsorCategoryDao> sponsorCacheDao;

  public Provider<SponsorRepository> sponsorRepository;

  public Provider<SelfieApi> selfieService;

  public Provider<SelfieRepository> selfieRepository;

  public Provider<TimetableApi> timetableService;

  public Provider<TimetableCacheDao> timetableCacheDao;

  public Provider<TimetableRepository> timetableRepository;

  public Provider<LivePassingApi> livePassingService;

  public Provider<Retrofit> liveRetrofit;

  public Provider<GpsPassingApi> gpsPassingService;

  public Provider<PassingRepository> passingRepository;

  public Provider<EventFilterRepository> eventFilterRepository;

  public Provider<SportIdSession> sessionManager;

  public Provider<GpsLiveTrackingRepository> gpsLiveTrackingRepository;

  public Provider<LivePassingRepository> livePassingRepository;

  /**
   * The ids here must stay in step with the case labels in SwitchingProvider.get. An id with no
   * case throws AssertionError when its provider is asked for a value. Fields are read through
   * componentImpl only inside get, so every field is assigned before any case can use it.
   */
  public EventAppComponent(ApplicationContextModule appModule) {
    this.appContext = appModule;
    this.moshi = ProviderFactory.create(this, 0);
    this.bridgeProvider = new SwitchingProvider<>(self, 1);
    this.configBridge = DoubleCheck.provider(bridgeProvider);
    this.bugsnagPlugin = ProviderFactory.create(this, 2);
    this.analytics = ProviderFactory.create(this, 3);
    this.okHttpClient = ProviderFactory.create(this, 7);
    this.retrofit = ProviderFactory.create(this, 6);
    this.articleService = ProviderFactory.create(this, 5);
    this.eventDatabase = ProviderFactory.create(this, 9);
    this.articleDao = ProviderFactory.create(this, 8);
    this.articleRepository = ProviderFactory.create(this, 4);
    this.contactService = ProviderFactory.create(this, 11);
    this.contactDao = ProviderFactory.create(this, 12);
    this.contactRepository = ProviderFactory.create(this, 10);
    this.countryService = ProviderFactory.create(this, 14);
    this.countryRepository = ProviderFactory.create(this, 13);
    this.eventService = ProviderFactory.create(this, 16);
    this.eventDao = ProviderFactory.create(this, 17);
    this.raceDao = ProviderFactory.create(this, 18);
    this.participantDao = ProviderFactory.create(this, 19);
    this.eventRepository = ProviderFactory.create(this, 15);
    this.participantService = ProviderFactory.create(this, 21);
    this.multiSportStatsDao = ProviderFactory.create(this, 23);
    this.participantStatsDao = ProviderFactory.create(this, 24);
    this.participantSplitsDao = ProviderFactory.create(this, 25);
    this.participantsRepository = ProviderFactory.create(this, 20);
    this.raceService = ProviderFactory.create(this, 27);
    this.raceRepository = ProviderFactory.create(this, 26);
    this.countryDataRepository = ProviderFactory.create(this, 30);
    this.shortcutCacheDao = ProviderFactory.create(this, 33);
    this.shortcutDao = ProviderFactory.create(this, 34);
    this.shortcutService = ProviderFactory.create(this, 35);
    this.shortcutRepository = ProviderFactory.create(this, 32);
    this.notificationService = ProviderFactory.create(this, 37);
    this.notificationCacheDao = ProviderFactory.create(this, 38);
    this.notificationsRepository = ProviderFactory.create(this, 36);
    this.profileService = ProviderFactory.create(this, 40);
    this.profileCacheDao = ProviderFactory.create(this, 41);
    this.settingsDao = ProviderFactory.create(this, 42);
    this.profileRepository = ProviderFactory.create(this, 39);
    this.pushTokenService = ProviderFactory.create(this, 44);
    this.pushTokenRepository = ProviderFactory.create(this, 43);
    this.settingsService = ProviderFactory.create(this, 46);
    this.settingsRepository = ProviderFactory.create(this, 45);
    this.timingDao = ProviderFactory.create(this, 48);
    this.timingRepository = ProviderFactory.create(this, 47);
    this.timelineDao = ProviderFactory.create(this, 50);
    this.timelineService = ProviderFactory.create(this, 51);
    this.timelineRepository = ProviderFactory.create(this, 49);
    this.rankingService = ProviderFactory.create(this, 53);
    this.rankingCacheDao = ProviderFactory.create(this, 54);
    this.rankingFilterDao = ProviderFactory.create(this, 55);
    this.rankingDao = ProviderFactory.create(this, 56);
    this.rankingRepository = ProviderFactory.create(this, 52);
    this.sponsorService = ProviderFactory.create(this, 58);
    this.sponsorCacheDao = ProviderFactory.create(this, 59);
    this.sponsorRepository = ProviderFactory.create(this, 57);
    this.selfieService = ProviderFactory.create(this, 61);
    this.selfieRepository = ProviderFactory.create(this, 60);
    this.timetableService = ProviderFactory.create(this, 63);
    this.timetableCacheDao = ProviderFactory.create(this, 64);
    this.timetableRepository = ProviderFactory.create(this, 62);
    this.livePassingService = ProviderFactory.create(this, 66);
    this.liveRetrofit = ProviderFactory.create(this, 68);
    this.gpsPassingService = ProviderFactory.create(this, 67);
    this.passingRepository = ProviderFactory.create(this, 65);
    this.eventFilterRepository = ProviderFactory.create(this, 69);
    this.sessionManager = ProviderFactory.create(this, 70);
    this.gpsLiveTrackingRepository = ProviderFactory.create(this, 71);
    this.livePassingRepository = ProviderFactory.create(this, 72);
  }

  /**
   * Fills the three fields EventApplication declares for injection. configBridge goes through
   * DoubleCheck, so the application gets the same config instance as the rest of the graph.
   */
  @Override
  public final void injectApplication(EventApplication eventApplication) {
    eventApplication.moshi = moshi.get();
    eventApplication.configBridge = configBridge.get();
    eventApplication.bugsnagPlugin = bugsnagPlugin.get();
  }

  @Override
  public final ServiceCBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public final ActivityRetainedCBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  // Builds the binding selected by its id on each call.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Cases read dependencies through this component's fields, not through other
     * SwitchingProviders directly. Any caching set up on those fields therefore also applies to
     * dependencies.
     */
    public final EventAppComponent componentImpl;

    /**
     * Chooses the case in get. It must be one of the labels below, or get throws AssertionError.
     */
    public final int id;

    public SwitchingProvider(EventAppComponent componentImpl, int id) {
      this.componentImpl = componentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each cast is unchecked. If a field's declared type and its id's case disagree, the error
      // only appears as a ClassCastException where the value is used.
      switch (id) {
        case 0: {
          // Adapters registered with add are consulted in the order added, ahead of anything added
          // with addLast.
          Moshi.Builder builder = new Moshi.Builder();
          builder.add(new EventJsonAdapterFactory());
          builder.add(new LocalDateAdapter());
          builder.add(new ZonedDateTimeAdapter());
          builder.add(new DurationAdapter());
          builder.add(new CoreAdapterFactory());
          builder.add(new CountryAdapter());
          // Each enum adapter maps an unrecognized JSON string to its fallback instead of
          // throwing. For example, an unknown sport name becomes Sport.UNKNOWN, while an unknown
          // icon becomes null. nullSafe lets a JSON null decode to null.
          builder.add(Icon.class, EnumJsonAdapter.create(Icon.class).withUnknownFallback(null).nullSafe());
          builder.add(Sport.class, EnumJsonAdapter.create(Sport.class).withUnknownFallback(Sport.UNKNOWN).nullSafe());
          builder.add(DynamicOverlayType.class,
              EnumJsonAdapter.create(DynamicOverlayType.class).withUnknownFallback(DynamicOverlayType.TRACX).nullSafe());
          builder.add(TimingLoopType.class, EnumJsonAdapter.create(TimingLoopType.class).withUnknownFallback(TimingLoopType.SPLIT).nullSafe());
          builder.add(PassingTriggerType.class,
              EnumJsonAdapter.create(PassingTriggerType.class).withUnknownFallback(PassingTriggerType.TIMELINE).nullSafe());
          builder.add(Feature.class, EnumJsonAdapter.create(Feature.class).withUnknownFallback(Feature.UNKNOWN).nullSafe());
          builder.add(RankingStatus.class, EnumJsonAdapter.create(RankingStatus.class).withUnknownFallback(RankingStatus.UNOFFICIAL).nullSafe());
          // Reads and writes java.util.Date as RFC 3339 timestamp strings. nullSafe makes JSON
          // null decode to null.
          builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
          // Reflective adapters for all other models
          builder.addLast(new KotlinJsonAdapterFactory());
          // The result is both stored in RoomCoroutines and returned. Every build of this case
          // replaces the instance RoomCoroutines holds with the newest one.
          Moshi moshi = builder.build();
          // sportIdApiCall parses error bodies with this instance
          RoomCoroutines.INSTANCE.setMoshi(moshi);
          return (T) moshi;
        }

        case 1:
        // BosLandTrailConfig is the ConfigBridge implementation. The configBridge field wraps this
        // case in DoubleCheck, so it is created once per component.
        return (T) new BosLandTrailConfig();

        case 2:
        return (T) new BugsnagOkHttpPlugin();

        case 3:
        // Wraps Firebase Analytics for the application context. FirebaseAnalytics.getInstance
        // returns the process-wide analytics instance.
        return (T) new AnalyticsSender(FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appContext)));

        case 4:
        // Combines the remote article API with the local article DAO.
        return (T) new ArticleRepository(componentImpl.articleService.get(), componentImpl.articleDao.get());

        case 5:
        // Retrofit.create returns a proxy whose calls become HTTP requests against the event API
        // base URL.
        return (T) componentImpl.retrofit.get().create(ArticleApi.class);

        // Main Retrofit setup for the event API.
        case 6: {
          OkHttpClient client = componentImpl.okHttpClient.get();
          Moshi moshi = componentImpl.moshi.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(client);
          // Retrofit tries converter factories in the order added. ResponseConverterFactory and
          // EventConverterFactory get the first chance at each type. MoshiConverterFactory, which
          // accepts any type, must stay last or the earlier factories would never be reached.
          builder.addConverterFactory(new ResponseConverterFactory(moshi));
          builder.addConverterFactory(new EventConverterFactory(moshi));
          builder.addConverterFactory(MoshiConverterFactory.create(moshi));
          // APIs created from this Retrofit resolve their relative paths against
          // BaseUrls.eventApi().
          builder.baseUrl(BaseUrls.eventApi());
          return (T) builder.build();
        }

        // HTTP client shared by both Retrofit setups. Its interceptors and authenticator apply to
        // every request either one makes.
        case 7: {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appContext);
          ConfigBridge configBridge = componentImpl.configBridge.get();
          BugsnagOkHttpPlugin bugsnagPlugin = componentImpl.bugsnagPlugin.get();
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // OkHttp runs application interceptors in the order added. Requests pass
          // HeaderInterceptor first, then the optional application-id interceptor, then
          // ApplicationInterceptor.
          builder.addInterceptor(new HeaderInterceptor());
          // When the config returns null, no application-id interceptor is added at all. longValue
          // truncates non-integral values; a Number of 12.7 would be sent as 12.
          Number applicationId = configBridge.applicationId();
          if (applicationId != null) {
            builder.addInterceptor(new ApplicationIdInterceptor(applicationId.longValue()));
          }
          builder.addInterceptor(new ApplicationInterceptor(application));
          // OkHttp asks the authenticator for a new request when a response comes back 401
          // Unauthorized.
          builder.authenticator(new SportIdAuthenticator());
          // The event listener is the bugsnag plugin, so the plugin must be ready before the first
          // HTTP client is made.
          builder.eventListener(bugsnagPlugin);
          return (T) builder.build();
        }

        case 8:
        // Each DAO case goes through eventDatabase. A null DAO fails here with a
        // NullPointerException carrying this message, not later where it is used.
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().articleDao(), "Cannot return null from a non-@Nullable @Provides method");

        // Opens or creates the Room file database_event.db in the app's storage.
        case 9: {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appContext);
          Moshi moshi = componentImpl.moshi.get();
          RoomDatabase.Builder<EventDatabase> builder = Room.databaseBuilder(application, EventDatabase.class, "database_event.db");
          // The JSON columns use the shared Moshi instance, so changing its enum defaults or
          // adapters also changes how cached columns are read back.
          builder.addTypeConverter(new TypeConverters(moshi));
          // SharedTypeConverters needs no Moshi and is registered alongside the Moshi-backed
          // converters.
          builder.addTypeConverter(new SharedTypeConverters());
          // Lets changes written through another process's instance of the same file invalidate
          // observers here.
          builder.enableMultiInstanceInvalidation();
          // A schema change wipes the cache instead of migrating it.
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 10:
        // Pairs the contact API with its DAO.
        return (T) new ContactRepository(componentImpl.contactService.get(), componentImpl.contactDao.get());

        case 11:
        return (T) componentImpl.retrofit.get().create(ContactInfoApi.class);

        case 12:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().contactInfoDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 13:
        // Network-only repository with no DAO.
        return (T) new CountryRepository(componentImpl.countryService.get());

        case 14:
        return (T) componentImpl.retrofit.get().create(CountryApi.class);

        case 15:
        // The only repository given Moshi directly, alongside three DAOs that share the database
        // with other repositories.
        return (T) new EventRepository(componentImpl.eventService.get(), componentImpl.eventDao.get(), componentImpl.raceDao.get(), componentImpl.participantDao.get(), componentImpl.moshi.get());

        case 16:
        return (T) componentImpl.retrofit.get().create(EventApi.class);

        case 17:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().eventDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 18:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().raceDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 19:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 20:
        // Draws on four DAOs, including the splits DAO that PassingRepository also reads.
        return (T) new ParticipantsRepository(componentImpl.participantService.get(), componentImpl.participantDao.get(), componentImpl.multiSportStatsDao.get(), componentImpl.participantStatsDao.get(), componentImpl.participantSplitsDao.get());

        case 21:
        return (T) componentImpl.retrofit.get().create(ParticipantApi.class);

        case 23:
        // Backs the multiSportStatsDao field.
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantMellaRelStatsDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 24:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantStatsCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 25:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantSplitsDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 26:
        return (T) new RaceRepository(componentImpl.raceService.get(), componentImpl.raceDao.get());

        case 27:
        return (T) componentImpl.retrofit.get().create(RaceApi.class);

        case 30:
        // No dependencies; a new repository is built on every call to this case.
        return (T) new CountryDataRepository();

        case 32:
        // Takes two shortcut DAOs plus the shortcut API, in that argument order.
        return (T) new ShortcutRepository(componentImpl.shortcutCacheDao.get(), componentImpl.shortcutDao.get(), componentImpl.shortcutService.get());

        case 33:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().listShortcutsCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 34:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().shortcutDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 35:
        return (T) componentImpl.retrofit.get().create(ShortcutApi.class);

        case 36:
        return (T) new NotificationsRepository(componentImpl.notificationService.get(), componentImpl.notificationCacheDao.get());

        case 37:
        return (T) componentImpl.retrofit.get().create(NotificationApi.class);

        case 38:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().notificationsCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 39:
        // Shares participantDao with the event, ranking and passing repositories, and settingsDao
        // with SettingsRepository.
        return (T) new ProfileRepository(componentImpl.profileService.get(), componentImpl.profileCacheDao.get(), componentImpl.participantDao.get(), componentImpl.settingsDao.get());

        case 40:
        return (T) componentImpl.retrofit.get().create(ProfileApi.class);

        case 41:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().profileDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 42:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().anonymousSettingsDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 43:
        // Receives the memoized config, the same instance the OkHttp setup reads its application
        // id from.
        return (T) new PushTokenRepository(componentImpl.pushTokenService.get(), componentImpl.configBridge.get());

        case 44:
        return (T) componentImpl.retrofit.get().create(PushTokenApi.class);

        case 45:
        // Uses the same anonymous-settings DAO as ProfileRepository, so both see the same stored
        // settings.
        return (T) new SettingsRepository(componentImpl.settingsService.get(), componentImpl.settingsDao.get());

        case 46:
        return (T) componentImpl.retrofit.get().create(EventSettingsApi.class);

        case 47:
        // Built on the GPS live-tracking session DAO, the same one GpsLiveTrackingRepository uses.
        return (T) new TimingRepository(componentImpl.timingDao.get());

        case 48:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().gpsLiveTrackingSessionDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 49:
        // Argument order here is DAO then API, the reverse of most repositories.
        return (T) new TimelineRepository(componentImpl.timelineDao.get(), componentImpl.timelineService.get());

        case 50:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().timelineDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 51:
        return (T) componentImpl.retrofit.get().create(TimelineApi.class);

        case 52:
        // Uses three ranking DAOs plus the participant DAO.
        return (T) new RankingRepository(componentImpl.rankingService.get(), componentImpl.rankingCacheDao.get(), componentImpl.rankingFilterDao.get(), componentImpl.rankingDao.get(), componentImpl.participantDao.get());

        case 53:
        return (T) componentImpl.retrofit.get().create(RankingApi.class);

        case 54:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().rankingsCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 55:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().rankingFilterDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 56:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().rankingDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 57:
        return (T) new SponsorRepository(componentImpl.sponsorService.get(), componentImpl.sponsorCacheDao.get());

        case 58:
        return (T) componentImpl.retrofit.get().create(SponsorApi.class);

        case 59:
        // Backs the sponsorCacheDao field.
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().sponsorCategoryDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 60:
        // Network-only; selfie data has no DAO.
        return (T) new SelfieRepository(componentImpl.selfieService.get());

        case 61:
        return (T) componentImpl.retrofit.get().create(SelfieApi.class);

        case 62:
        // Pairs the timetable API with its cache DAO.
        return (T) new TimetableRepository(componentImpl.timetableService.get(), componentImpl.timetableCacheDao.get());

        case 63:
        return (T) componentImpl.retrofit.get().create(TimetableApi.class);

        case 64:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().timetableCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 65:
        // Mixes both Retrofit setups. livePassingService comes from the main event-API Retrofit,
        // while gpsPassingService comes from liveRetrofit.
        return (T) new PassingRepository(componentImpl.participantSplitsDao.get(), componentImpl.participantDao.get(), componentImpl.livePassingService.get(), componentImpl.gpsPassingService.get());

        case 66:
        return (T) componentImpl.retrofit.get().create(LivePassingApi.class);

        case 67:
        // Unlike the other APIs, this interface is created from liveRetrofit, so its paths resolve
        // against BaseUrls.eventLive().
        return (T) componentImpl.liveRetrofit.get().create(GpsPassingApi.class);

        // Second Retrofit setup for the live endpoint. It uses the same OkHttpClient provider but
        // only the plain Moshi converter, so the response and event converter factories do not
        // apply to it.
        case 68: {
          OkHttpClient client = componentImpl.okHttpClient.get();
          Moshi moshi = componentImpl.moshi.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(client);
          builder.addConverterFactory(MoshiConverterFactory.create(moshi));
          builder.baseUrl(BaseUrls.eventLive());
          return (T) builder.build();
        }

        case 69:
        // Fetches the filter DAO inline because no field holds it; the null check still applies.
        return (T) new EventFilterRepository(Objects.requireNonNull(componentImpl.eventDatabase.get().eventFilterDao(), "Cannot return null from a non-@Nullable @Provides method"));

        case 70:
        // Returns the singleton object itself, so every call yields the same session.
        return (T) SportIdSession.INSTANCE;

        case 71:
        // Shares the timingDao field with TimingRepository.
        return (T) new GpsLiveTrackingRepository(componentImpl.timingDao.get());

        case 72:
        // Shares the livePassingService field with PassingRepository.
        return (T) new LivePassingRepository(componentImpl.livePassingService.get());

        // Reached for any id without a case label; the message is the id itself.
        default: throw new AssertionError(id);
      }
    }
  }
}
