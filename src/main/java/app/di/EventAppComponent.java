package app.di;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import app.analytics.Sender;

import app.cache.ArticleDao;
import app.cache.ContactDao;
import app.cache.CountryDao;
import app.cache.EventDao;
import app.cache.NotificationCacheDao;
import app.cache.ParticipantDao;
import app.cache.ParticipantSplitsDao;
import app.cache.ParticipantStatsCacheDao;
import app.cache.ProfileCacheDao;
import app.cache.RaceDao;
import app.cache.RaceMarkerDao;
import app.cache.RaceResultDao;
import app.cache.RankingCacheDao;
import app.cache.RankingResultDao;
import app.cache.RankingStatsDao;
import app.cache.SettingsDao;
import app.cache.ShortcutCacheDao;
import app.cache.ShortcutDao;
import app.cache.SponsorCacheDao;
import app.cache.SponsorDao;
import app.cache.TimelineDao;
import app.cache.TimetableCacheDao;
import app.cache.TimingDao;
import app.cache.UserDao;

import app.config.ConfigBridge;

import app.converter.EventConverterFactory;
import app.converter.EventJsonAdapterFactory;

import app.event.config.EventConfig;

import app.network.ArticleService;
import app.network.ContactService;
import app.network.CountryService;
import app.network.EventService;
import app.network.GpsTrackingService;
import app.network.LivePassingService;
import app.network.NotificationService;
import app.network.ParticipantService;
import app.network.ProfileService;
import app.network.PushTokenService;
import app.network.RaceService;
import app.network.RankingService;
import app.network.SelfieService;
import app.network.SettingsService;
import app.network.ShortcutService;
import app.network.SponsorService;
import app.network.TimelineService;
import app.network.TimetableService;

import app.repository.ArticleRepository;
import app.repository.ContactRepository;
import app.repository.CountryDataRepository;
import app.repository.CountryRepository;
import app.repository.EventRepository;
import app.repository.NotificationsRepository;
import app.repository.ParticipantsRepository;
import app.repository.PassingRepository;
import app.repository.ProfileRepository;
import app.repository.PushTokenRepository;
import app.repository.RaceRepository;
import app.repository.RankingRepository;
import app.repository.SelfieRepository;
import app.repository.SettingsRepository;
import app.repository.ShortcutRepository;
import app.repository.SponsorRepository;
import app.repository.TimelineRepository;
import app.repository.TimetableRepository;
import app.repository.TimingRepository;

import auth.AccountAuthenticator;
import sportid.HeaderInterceptor;

import converter.ResponseConverterFactory;

import converters.ModelTypeConverters;

import inspector.ApplicationInterceptor;

import json.CoreAdapterFactory;

import network.ApplicationIdInterceptor;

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

import oi.x_2;

import sj.a0_2;

import typeconverters.CacheTypeConverters;

/**
 * Dependency graph for the application. Each binding is a provider field whose factory id selects
 * a case in SwitchingProvider.get(); fields are assigned in dependency order, but nothing is built
 * here, since providers only construct on get().
 */
public final class EventAppComponent extends ActivityInjectorBase {
  public final EventAppComponent self = this;

  public final x8.a_2 appContext;

  public z9.a_2<Moshi> moshi;

  public SwitchingProvider bridgeProvider;

  public z9.a_2<ConfigBridge> configBridge;

  public z9.a_2<s2.b_2> bugsnagPlugin;

  public z9.a_2<Sender> analytics;

  public z9.a_2<x_2> okHttpClient;

  public z9.a_2<a0_2> retrofit;

  public z9.a_2<ArticleService> articleService;

  public z9.a_2<EventDatabase> eventDatabase;

  public z9.a_2<ArticleDao> articleDao;

  public z9.a_2<ArticleRepository> articleRepository;

  public z9.a_2<ContactService> contactService;

  public z9.a_2<ContactDao> contactDao;

  public z9.a_2<ContactRepository> contactRepository;

  public z9.a_2<CountryService> countryService;

  public z9.a_2<CountryRepository> countryRepository;

  public z9.a_2<EventService> eventService;

  public z9.a_2<EventDao> eventDao;

  public z9.a_2<RaceDao> raceDao;

  public z9.a_2<ParticipantDao> participantDao;

  public z9.a_2<EventRepository> eventRepository;

  public z9.a_2<ParticipantService> participantService;

  public z9.a_2<UserDao> userDao;

  public z9.a_2<SponsorDao> sponsorDao;

  public z9.a_2<ParticipantStatsCacheDao> participantStatsDao;

  public z9.a_2<ParticipantSplitsDao> participantSplitsDao;

  public z9.a_2<ParticipantsRepository> participantsRepository;

  public z9.a_2<RaceService> raceService;

  public z9.a_2<RaceResultDao> raceResultDao;

  public z9.a_2<RaceMarkerDao> raceMarkerDao;

  public z9.a_2<RaceRepository> raceRepository;

  public z9.a_2<CountryDao> countryDao;

  public z9.a_2<CountryDataRepository> countryDataRepository;

  public z9.a_2<ShortcutCacheDao> shortcutCacheDao;

  public z9.a_2<ShortcutDao> shortcutDao;

  public z9.a_2<ShortcutService> shortcutService;

  public z9.a_2<ShortcutRepository> shortcutRepository;

  public z9.a_2<NotificationService> notificationService;

  public z9.a_2<NotificationCacheDao> notificationCacheDao;

  public z9.a_2<NotificationsRepository> notificationsRepository;

  public z9.a_2<ProfileService> profileService;

  public z9.a_2<ProfileCacheDao> profileCacheDao;

  public z9.a_2<SettingsDao> settingsDao;

  public z9.a_2<ProfileRepository> profileRepository;

  public z9.a_2<PushTokenService> pushTokenService;

  public z9.a_2<PushTokenRepository> pushTokenRepository;

  public z9.a_2<SettingsService> settingsService;

  public z9.a_2<SettingsRepository> settingsRepository;

  public z9.a_2<TimingDao> timingDao;

  public z9.a_2<TimingRepository> timingRepository;

  public z9.a_2<TimelineDao> timelineDao;

  public z9.a_2<TimelineService> timelineService;

  public z9.a_2<TimelineRepository> timelineRepository;

  public z9.a_2<RankingService> rankingService;

  public z9.a_2<RankingCacheDao> rankingCacheDao;

  public z9.a_2<RankingStatsDao> rankingStatsDao;

  public z9.a_2<RankingResultDao> rankingResultDao;

  public z9.a_2<RankingRepository> rankingRepository;

  public z9.a_2<SponsorService> sponsorService;

  public z9.a_2<SponsorCacheDao> sponsorCacheDao;

  public z9.a_2<SponsorRepository> sponsorRepository;

  public z9.a_2<SelfieService> selfieService;

  public z9.a_2<SelfieRepository> selfieRepository;

  public z9.a_2<TimetableService> timetableService;

  public z9.a_2<TimetableCacheDao> timetableCacheDao;

  public z9.a_2<TimetableRepository> timetableRepository;

  public z9.a_2<LivePassingService> livePassingService;

  public z9.a_2<a0_2> liveRetrofit;

  public z9.a_2<GpsTrackingService> gpsPassingService;

  public z9.a_2<PassingRepository> passingRepository;

  public EventAppComponent(x8.a_2 appModule) {
    this.appContext = appModule;
    // The ids are not in field order: a repository takes a lower id than the service and DAOs it
    // needs (articleRepository is 4, articleService 5, articleDao 8). Only the id-to-case mapping
    // matters, so changing an id means changing the matching case too.
    this.moshi = ProviderFactory.create(this, 0);
    // bridgeProvider is kept as its own field and then wrapped, so configBridge returns the same
    // EventConfig on every get(), while the raw provider would build a new one each time.
    this.bridgeProvider = new SwitchingProvider<>(self, 1);
    this.configBridge = dagger.internal.a_2.a(bridgeProvider);
    this.bugsnagPlugin = ProviderFactory.create(this, 2);
    this.analytics = ProviderFactory.create(this, 3);
    // The client is created before retrofit and the services that depend on it. Ordering is not
    // required, because each get() looks up the field when called; the only requirement is that
    // every field be assigned before the first get().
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
    this.userDao = ProviderFactory.create(this, 22);
    this.sponsorDao = ProviderFactory.create(this, 23);
    this.participantStatsDao = ProviderFactory.create(this, 24);
    this.participantSplitsDao = ProviderFactory.create(this, 25);
    this.participantsRepository = ProviderFactory.create(this, 20);
    this.raceService = ProviderFactory.create(this, 27);
    this.raceResultDao = ProviderFactory.create(this, 28);
    this.raceMarkerDao = ProviderFactory.create(this, 29);
    this.raceRepository = ProviderFactory.create(this, 26);
    this.countryDao = ProviderFactory.create(this, 31);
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
    this.rankingStatsDao = ProviderFactory.create(this, 55);
    this.rankingResultDao = ProviderFactory.create(this, 56);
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
    // liveRetrofit gets a higher id than gpsPassingService even though the service is built from
    // it; as with the other bindings, the order of ids has no effect.
    this.liveRetrofit = ProviderFactory.create(this, 68);
    this.gpsPassingService = ProviderFactory.create(this, 67);
    this.passingRepository = ProviderFactory.create(this, 65);
  }

  @Override
  public final void injectApplication(EventApplication eventApplication) {
    // Only these three bindings reach the application object; the rest are obtained through the
    // providers.
    eventApplication.moshi = moshi.get();
    eventApplication.configBridge = configBridge.get();
    eventApplication.bugsnagPlugin = bugsnagPlugin.get();
  }

  @Override
  public final v8.d_2 workerFactory() {
    return new ViewComponentBuilder(self);
  }

  @Override
  public final Set<Boolean> disabledFlags() {
    // An empty set means no flags are disabled.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public final v8.b_2 invalidationFactory() {
    return new ServiceComponentBuilder(self);
  }

  // Builds the binding selected by its id on each call.
  public static final class SwitchingProvider<T> implements z9.a_2<T> {
    public final EventAppComponent componentImpl;

    public final int id;

    public SwitchingProvider(EventAppComponent componentImpl, int id) {
      this.componentImpl = componentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each call runs its case again, so whether an object is shared depends on the wrapper
      // around the provider, not on this switch. An id without a case throws AssertionError, never
      // returning null.
      switch (id) {
        case 0: {
          // Order of registration matters: Moshi checks adapters in the order they were added, so
          // the factories and adapters listed earlier win over later ones for a type they both
          // handle.
          Moshi.Builder builder = new Moshi.Builder();
          builder.a(new EventJsonAdapterFactory());
          builder.b(new LocalDateAdapter());
          builder.b(new ZonedDateTimeAdapter());
          builder.b(new DurationAdapter());
          builder.a(new CoreAdapterFactory());
          builder.b(new CountryAdapter());
          // Every enum adapter falls back to a default when a JSON value is unknown instead of
          // failing the parse. For Icon the default is null, so readers must allow a missing icon;
          // the others use a concrete constant such as Sport.UNKNOWN.
          builder.c(Icon.class, p8.a_2.h(Icon.class).i(null).e());
          builder.c(Sport.class, p8.a_2.h(Sport.class).i(Sport.UNKNOWN).e());
          builder.c(DynamicOverlayType.class,
              p8.a_2.h(DynamicOverlayType.class).i(DynamicOverlayType.TRACX).e());
          builder.c(TimingLoopType.class, p8.a_2.h(TimingLoopType.class).i(TimingLoopType.SPLIT).e());
          builder.c(PassingTriggerType.class,
              p8.a_2.h(PassingTriggerType.class).i(PassingTriggerType.TIMELINE).e());
          builder.c(Feature.class, p8.a_2.h(Feature.class).i(Feature.UNKNOWN).e());
          builder.c(RankingStatus.class, p8.a_2.h(RankingStatus.class).i(RankingStatus.UNOFFICIAL).e());
          // Date is given an explicit adapter here; otherwise no registered adapter handles it.
          builder.c(Date.class, new p8.e_2().e());
          return (T) new Moshi(builder);
        }

        case 1:
        return (T) new EventConfig();

        case 2:
        return (T) new s2.b_2(null, 1, null);

        case 3:
        // Analytics needs the Application context, which is taken from the app module held by the
        // component.
        return (T) new Sender(FirebaseAnalytics.getInstance(x8.b_2.a(componentImpl.appContext)));

        case 4:
        return (T) new ArticleRepository(componentImpl.articleService.get(), componentImpl.articleDao.get());

        case 5:
        return (T) componentImpl.retrofit.get().b(ArticleService.class);

        case 6: {
          // Client and Moshi are fetched through providers, so the Retrofit instance uses whatever
          // scoping those bindings have.
          x_2 client = componentImpl.okHttpClient.get();
          Moshi moshi = componentImpl.moshi.get();
          a0_2.b_2 builder = new a0_2.b_2();
          builder.b = client;
          // Converter factories are also tried in order; the response and event converters get the
          // first look at a body before the generic Moshi converter, which serves as the fallback.
          builder.d.add(new ResponseConverterFactory(moshi));
          builder.d.add(new EventConverterFactory(moshi));
          builder.d.add(new tj.a_2(moshi));
          // Retrofit requires the base URL to end in "/" so relative endpoint paths resolve under
          // /v1/ and do not replace it.
          builder.a("https://api.timing-service.example/v1/");
          return (T) builder.b();
        }

        case 7: {
          Application application = x8.b_2.a(componentImpl.appContext);
          ConfigBridge configBridge = componentImpl.configBridge.get();
          s2.b_2 bugsnagPlugin = componentImpl.bugsnagPlugin.get();
          x_2.a_2 builder = new x_2.a_2();
          // Interceptors run in the order added, so the header interceptor runs before the
          // application-id and application interceptors.
          builder.c.add(new HeaderInterceptor());
          // A null applicationId means no application-id interceptor, so requests go out without
          // that header; when present it is converted to long.
          Number applicationId = configBridge.applicationId();
          if (applicationId != null) {
            builder.c.add(new ApplicationIdInterceptor(applicationId.longValue()));
          }
          builder.c.add(new ApplicationInterceptor(application));
          // The authenticator is called by OkHttp after an authentication challenge response, not
          // on every request.
          builder.g = new AccountAuthenticator();
          // Only reads the static field; the value is not used.
          byte[] bytes = pi.b_2.a;
          // The event listener is built from the bugsnag plugin, so the plugin must be ready
          // before the first HTTP client is made.
          builder.e = new o0.b_2(bugsnagPlugin, 10);
          return (T) new x_2(builder);
        }

        case 8:
        // A DAO accessor that returns null fails here with NullPointerException instead of handing
        // null to a repository.
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().articleDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 9: {
          Application application = x8.b_2.a(componentImpl.appContext);
          Moshi moshi = componentImpl.moshi.get();
          // Everything about the database hangs on this file name; changing it starts from an
          // empty database, and the old file stays on disk.
          RoomDatabase.Builder builder = Room.databaseBuilder(application, EventDatabase.class, "database_event.db");
          // Both converter sets use the shared Moshi instance, so changing its enum defaults or
          // adapters also changes how cached columns are read back.
          builder.a(new ModelTypeConverters(moshi));
          builder.a(new CacheTypeConverters(moshi));
          Intent intent = null;
          // The invalidation service intent is set only when builder.b is non-null; otherwise
          // builder.h is null.
          if (builder.b != null) {
            Context context = builder.c;
            intent = new Intent(context, MultiInstanceInvalidationService.class);
          }
          builder.h = intent;
          // These two flags are written straight to the builder fields before build(), so their
          // meaning depends on the Room builder in use.
          builder.i = false;
          builder.j = true;
          return (T) builder.b();
        }

        case 10:
        return (T) new ContactRepository(componentImpl.contactService.get(), componentImpl.contactDao.get());

        case 11:
        return (T) componentImpl.retrofit.get().b(ContactService.class);

        case 12:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().contactDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 13:
        return (T) new CountryRepository(componentImpl.countryService.get());

        case 14:
        return (T) componentImpl.retrofit.get().b(CountryService.class);

        case 15:
        return (T) new EventRepository(componentImpl.eventService.get(), componentImpl.eventDao.get(), componentImpl.raceDao.get(), componentImpl.participantDao.get(), componentImpl.moshi.get());

        case 16:
        return (T) componentImpl.retrofit.get().b(EventService.class);

        case 17:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().eventDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 18:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().raceDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 19:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 20:
        return (T) new ParticipantsRepository(componentImpl.participantService.get(), componentImpl.userDao.get(), componentImpl.sponsorDao.get(), componentImpl.participantStatsDao.get(), componentImpl.participantSplitsDao.get());

        case 21:
        return (T) componentImpl.retrofit.get().b(ParticipantService.class);

        case 22:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().userDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 23:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().sponsorDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 24:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantStatsCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 25:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().participantSplitsDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 26:
        return (T) new RaceRepository(componentImpl.raceService.get(), componentImpl.raceResultDao.get(), componentImpl.raceMarkerDao.get());

        case 27:
        return (T) componentImpl.retrofit.get().b(RaceService.class);

        case 28:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().raceResultDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 29:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().raceMarkerDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 30:
        return (T) new CountryDataRepository(componentImpl.countryDao.get());

        case 31:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().countryDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 32:
        return (T) new ShortcutRepository(componentImpl.shortcutCacheDao.get(), componentImpl.shortcutDao.get(), componentImpl.shortcutService.get());

        case 33:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().shortcutCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 34:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().shortcutDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 35:
        return (T) componentImpl.retrofit.get().b(ShortcutService.class);

        case 36:
        return (T) new NotificationsRepository(componentImpl.notificationService.get(), componentImpl.notificationCacheDao.get());

        case 37:
        return (T) componentImpl.retrofit.get().b(NotificationService.class);

        case 38:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().notificationCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 39:
        return (T) new ProfileRepository(componentImpl.profileService.get(), componentImpl.profileCacheDao.get(), componentImpl.userDao.get(), componentImpl.settingsDao.get());

        case 40:
        return (T) componentImpl.retrofit.get().b(ProfileService.class);

        case 41:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().profileCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 42:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().settingsDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 43:
        // The push token repository gets the shared EventConfig through configBridge, the same
        // instance the HTTP client reads applicationId from.
        return (T) new PushTokenRepository(componentImpl.pushTokenService.get(), componentImpl.configBridge.get());

        case 44:
        return (T) componentImpl.retrofit.get().b(PushTokenService.class);

        case 45:
        return (T) new SettingsRepository(componentImpl.settingsService.get(), componentImpl.settingsDao.get());

        case 46:
        return (T) componentImpl.retrofit.get().b(SettingsService.class);

        case 47:
        return (T) new TimingRepository(componentImpl.timingDao.get());

        case 48:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().timingDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 49:
        return (T) new TimelineRepository(componentImpl.timelineDao.get(), componentImpl.timelineService.get());

        case 50:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().timelineDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 51:
        return (T) componentImpl.retrofit.get().b(TimelineService.class);

        case 52:
        return (T) new RankingRepository(componentImpl.rankingService.get(), componentImpl.rankingCacheDao.get(), componentImpl.rankingStatsDao.get(), componentImpl.rankingResultDao.get(), componentImpl.userDao.get());

        case 53:
        return (T) componentImpl.retrofit.get().b(RankingService.class);

        case 54:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().rankingCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 55:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().rankingStatsDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 56:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().rankingResultDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 57:
        return (T) new SponsorRepository(componentImpl.sponsorService.get(), componentImpl.sponsorCacheDao.get());

        case 58:
        return (T) componentImpl.retrofit.get().b(SponsorService.class);

        case 59:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().sponsorCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 60:
        return (T) new SelfieRepository(componentImpl.selfieService.get());

        case 61:
        return (T) componentImpl.retrofit.get().b(SelfieService.class);

        case 62:
        return (T) new TimetableRepository(componentImpl.timetableService.get(), componentImpl.timetableCacheDao.get());

        case 63:
        return (T) componentImpl.retrofit.get().b(TimetableService.class);

        case 64:
        return (T) Objects.requireNonNull(componentImpl.eventDatabase.get().timetableCacheDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 65:
        // Passing data comes from two separate back ends: live passings through the main retrofit
        // and GPS tracking through liveRetrofit.
        return (T) new PassingRepository(componentImpl.participantSplitsDao.get(), componentImpl.userDao.get(), componentImpl.livePassingService.get(), componentImpl.gpsPassingService.get());

        case 66:
        return (T) componentImpl.retrofit.get().b(LivePassingService.class);

        case 67:
        return (T) componentImpl.liveRetrofit.get().b(GpsTrackingService.class);

        // This second Retrofit shares the main OkHttp client, including its interceptors and
        // authenticator, but registers only the generic Moshi converter, so the response and event
        // converters do not apply to GPS tracking calls.
        case 68: {
          x_2 client = componentImpl.okHttpClient.get();
          Moshi moshi = componentImpl.moshi.get();
          a0_2.b_2 builder = new a0_2.b_2();
          builder.b = client;
          builder.d.add(new tj.a_2(moshi));
          // The live host uses port 3000. The trailing "/" is required for the same reason as on
          // the main base URL.
          builder.a("https://live.timing-service.example:3000/");
          return (T) builder.b();
        }

        default: throw new AssertionError(id);
      }
    }
  }
}
