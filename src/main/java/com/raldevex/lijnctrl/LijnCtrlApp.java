/*
 * Builds the application-wide AppContainer once, when the process starts, and publishes it through
 * the container field. Every state flow, lazy provider and startup job shares one coroutine scope,
 * lineStore. A single SavedDataRepository reads saved.json on the IO dispatcher. Its data flow,
 * which starts at an all-empty SavedData, is then split by selectors into separate state flows for
 * stops, lines, filters, history and home/work places. Pieces that are costly or rarely used are
 * wrapped in LazyFactory and built on first access. The container is assigned only after
 * everything is wired and the startup jobs are launched, so getContainer never returns a
 * half-filled container.
 */
package com.raldevex.lijnctrl;

import android.app.Application;
import android.content.SharedPreferences;

import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;
import com.raldevex.lijnctrl.data.plan.PlanHistoryRepository;
import com.raldevex.lijnctrl.data.plan.PlanHistoryStore;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.security.SecureRandom;

import unnamed.AppCallback;
import unnamed.AppContainer;
import unnamed.AppGlobals;
import unnamed.AppHolder;
import unnamed.AppKeySet;
import unnamed.AppScope;
import unnamed.AppSettings;
import unnamed.AppStateHolder;
import unnamed.BackDispatcher;
import unnamed.ClockSource;
import unnamed.ComposeHelpers;
import unnamed.ContainerProvider;
import unnamed.CoroutineUtils;
import unnamed.DataStoreHost;
import unnamed.DataStores;
import unnamed.DefaultDispatcher;
import unnamed.DurationUnit;
import unnamed.EmptyListValue;
import unnamed.EmptyMapValue;
import unnamed.EmptySetValue;
import unnamed.FavouritesSyncJob;
import unnamed.FlowSource;
import unnamed.FlowTransform;
import unnamed.FlowUtils;
import unnamed.FunctionObject;
import unnamed.IoDispatcher;
import unnamed.JobFactory;
import unnamed.KeyFileStore;
import unnamed.KeyLock;
import unnamed.LazyFactory;
import unnamed.ListCodec;
import unnamed.MapCodec;
import unnamed.MutableValueFlow;
import unnamed.PollInterval;
import unnamed.PrefKey;
import unnamed.PrefKeys;
import unnamed.PreferenceStore;
import unnamed.PrefsDataSource;
import unnamed.PrefsStoreImpl;
import unnamed.ProviderFactory;
import unnamed.RefreshPolicy;
import unnamed.RepositoryLoadTask;
import unnamed.ResultUtils;
import unnamed.AppClock;
import unnamed.SavedDataSelector;
import unnamed.SavedStopDao;
import unnamed.ScheduleSetting;
import unnamed.ScheduleSettingDefaults;
import unnamed.ScopeBuilder;
import unnamed.ScopeFactory;
import unnamed.SecretProvider;
import unnamed.Serializers;
import unnamed.SharingStarts;
import unnamed.StartupTask;
import unnamed.StateFlows;
import unnamed.StringCodec;
import unnamed.Transformer;
import unnamed.WriteLock;

public final class LijnCtrlApp extends Application {
    public AppContainer container;

    /**
     * Returns the container built in onCreate. Before onCreate assigns it, the helper reports the
     * uninitialized property; the trailing throw null only gives the compiler a path that does not
     * return, and it would raise a NullPointerException if ever reached.
     */
    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        if (appContainer != null) {
            return appContainer;
        }
        ComposeHelpers.throwUninitialized("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first, so that static lookups made by anything constructed below can already reach
        // the application.
        AppHolder.instance = this;

        final AppContainer c = new AppContainer();
        c.app = this;

        // lineStore is the one scope for the whole process: a fresh Job on the default dispatcher
        // plus a ScopeFactory handler. Nothing in this class cancels it, so flows and jobs
        // launched in it live as long as the application.
        final AppScope lineStore = ComposeHelpers.toDefaultScope(ScopeBuilder.create(JobFactory.newJob(), DefaultDispatcher.INSTANCE).handler(new ScopeFactory((byte) 0)));
        c.lineStore = lineStore;

        ProviderFactory departuresProvider = new ProviderFactory((byte) 5);
        c.departuresState = new LazyFactory(departuresProvider);
        ContainerProvider linesProvider = new ContainerProvider((byte) 4);
        linesProvider.container = c;
        // Each storeStoreFence orders the field writes made just before it ahead of the store that
        // publishes the object. A thread that reaches the object through the container therefore
        // sees its fields filled in.
        VarHandle.storeStoreFence();
        c.linesState = new LazyFactory(linesProvider);

        // Settings flow read from the preferences data store, seeded with defaults
        PrefsStoreImpl prefsStore = new PrefsStoreImpl((byte) 9);
        prefsStore.app = this;
        FlowSource preferences = ((PreferenceStore) DataStores.of(this).dataStore).data();
        FlowTransform settingsFlow = new FlowTransform((byte) 7);
        settingsFlow.source = preferences;
        settingsFlow.transform = prefsStore;
        VarHandle.storeStoreFence();
        ClockSource clockSource = ClockSource.SYSTEM;
        DurationUnit durationUnit = DurationUnit.MINUTES;
        ScheduleSetting scheduleSetting = ScheduleSettingDefaults.get();
        PollInterval pollInterval = PollInterval.M1000;
        RefreshPolicy refreshPolicy = RefreshPolicy.IMMEDIATELY;
        // Until the preferences data store delivers its first value, readers of prefsStore.values
        // get this object: ClockSource.SYSTEM, minutes, the default schedule setting,
        // PollInterval.M1000 and RefreshPolicy.IMMEDIATELY, with the boolean flags as passed.
        AppSettings defaultSettings = new AppSettings(clockSource, false, durationUnit, scheduleSetting, false, pollInterval, false, true, false, refreshPolicy, false, false);
        FunctionObject startPolicy = SharingStarts.DEFAULT;
        // The settings state flow runs in lineStore under the same start policy that every other
        // state flow here uses.
        prefsStore.values = FlowUtils.toStateFlow(settingsFlow, lineStore, startPolicy, defaultSettings);
        VarHandle.storeStoreFence();
        c.prefsStore = prefsStore;

        File filesDir = getFilesDir();
        KeyLock keyLock = new KeyLock();
        VarHandle.storeStoreFence();
        KeyFileStore keyStore = new KeyFileStore();
        keyStore.lock = keyLock;
        // The key store keeps three sibling paths in the app's files directory: the live key file,
        // a temp file and a name for an unreadable copy. All access to them goes through the one
        // KeyLock.
        keyStore.keyFile = new File(filesDir, "data.key");
        keyStore.tempFile = new File(filesDir, "data.key.tmp");
        keyStore.unreadableFile = new File(filesDir, "data.key.unreadable");
        VarHandle.storeStoreFence();
        c.favoritesRepo = keyStore;

        File savedFilesDir = getFilesDir();
        DataStoreHost dataStore = DataStores.of(this);
        PrefsDataSource dataSource = new PrefsDataSource();
        dataSource.dataStore = dataStore;
        dataSource.savedStopsKey = PrefKeys.key("saved_stops");
        dataSource.savedLinesKey = PrefKeys.key("saved_lines");
        dataSource.lineFiltersKey = PrefKeys.key("line_filters");
        dataSource.planHistoryKey = PrefKeys.key("plan_history");
        dataSource.placeHomeKey = PrefKeys.key("place_home");
        dataSource.placeWorkKey = PrefKeys.key("place_work");
        // disruptions_seen is built as a PrefKey directly rather than through PrefKeys.key like
        // the other six keys. It also gets no serializer below.
        PrefKey disruptionsSeenKey = new PrefKey();
        disruptionsSeenKey.name = "disruptions_seen";
        VarHandle.storeStoreFence();
        dataSource.disruptionsSeenKey = disruptionsSeenKey;
        dataSource.savedStopsSerializer = Serializers.listOf(SavedStop.Companion.serializer());
        dataSource.savedLinesSerializer = Serializers.listOf(SavedLine.Companion.serializer());
        StringCodec stringCodec = StringCodec.INSTANCE;
        ListCodec stringListCodec = new ListCodec(stringCodec, (byte) 0);
        // Line filters are encoded as a map from string to a list of strings, both built on the
        // same StringCodec instance.
        dataSource.lineFiltersSerializer = new MapCodec(stringCodec, stringListCodec, (byte) 1);
        dataSource.planHistorySerializer = Serializers.listOf(PlanHistoryEntry.Companion.serializer());
        VarHandle.storeStoreFence();

        EmptySetValue emptySet = EmptySetValue.INSTANCE;
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
        // The arguments follow the order of the data source keys: stops, lines, filters, history,
        // home, work, disruptions seen. Each list is empty, the map and set are empty, and both
        // places are null. The same shared empty list instance fills all three list slots.
        SavedData defaults = new SavedData(emptyList, emptyList, emptyMap, emptyList, null, null, emptySet);
        Transformer encoder = new Transformer((byte) 8);
        Transformer decoder = new Transformer((byte) 9);
        AppClock repository = new AppClock();
        repository.keyStore = keyStore;
        repository.dataSource = dataSource;
        repository.defaults = defaults;
        repository.encoder = encoder;
        repository.decoder = decoder;
        repository.scope = lineStore;
        repository.file = new File(savedFilesDir, "saved.json");
        repository.tempFile = new File(savedFilesDir, "saved.json.tmp");
        repository.unreadableName = "saved.json.unreadable";
        repository.writeLock = new WriteLock();
        // data and mutableData are the same flow, so writes through the repository are what every
        // selector below observes. Until the load finishes, the flow holds the defaults.
        MutableValueFlow data = StateFlows.of(defaults);
        repository.mutableData = data;
        repository.data = data;
        Boolean initialFlag = Boolean.FALSE;
        // The loaded and busy flags both start false; each public field aliases its backing state.
        repository.loaded = repository.loadedState = StateFlows.of(initialFlag);
        repository.busy = repository.busyState = StateFlows.of(initialFlag);
        IoDispatcher io = IoDispatcher.INSTANCE;
        // The saved file is loaded on the IO dispatcher as soon as the repository exists.
        // Consumers therefore first see the empty defaults and then the loaded data.
        CoroutineUtils.launch(lineStore, io, null, new RepositoryLoadTask(repository, null, (byte) 1), 2);
        VarHandle.storeStoreFence();
        c.clock = repository;

        SecretProvider keys = new SecretProvider();
        // The private (mode 0) preferences file app_lock_vault holds the wrapped keys.
        SharedPreferences sharedPreferences = (keys.context = getApplicationContext()).getSharedPreferences("app_lock_vault", 0);
        keys.prefs = sharedPreferences;
        keys.random = new SecureRandom();
        // Both flags are snapshots of the preferences taken when onCreate ran. They are plain
        // states, not listeners, so they change only when code sets them.
        keys.hasPinKey = ResultUtils.stateOf(sharedPreferences.contains("pin_wrapped_key"));
        keys.hasBioKey = ResultUtils.stateOf(sharedPreferences.contains("bio_wrapped_key"));
        VarHandle.storeStoreFence();
        c.planner = keys;
        // lastStopSync and lastLineSync share the same SecretProvider and scope and differ only in
        // the entry name, api_key versus gtfs_key.
        c.lastStopSync = new AppKeySet(this, keys, lineStore, "api_key");
        ContainerProvider stopApiProvider = new ContainerProvider((byte) 5);
        stopApiProvider.container = c;
        VarHandle.storeStoreFence();
        c.stopApiFlow = new LazyFactory(stopApiProvider);

        c.lastLineSync = new AppKeySet(this, keys, lineStore, "gtfs_key");
        ContainerProvider lineApiProvider = new ContainerProvider((byte) 6);
        lineApiProvider.container = c;
        VarHandle.storeStoreFence();
        c.lineApiFlow = new LazyFactory(lineApiProvider);

        ContainerProvider planStateProvider = new ContainerProvider((byte) 7);
        planStateProvider.container = c;
        VarHandle.storeStoreFence();
        c.planStateFlow = new LazyFactory(planStateProvider);
        ContainerProvider favoritesProvider = new ContainerProvider((byte) 8);
        favoritesProvider.container = c;
        VarHandle.storeStoreFence();
        c.favoritesFlow = new LazyFactory(favoritesProvider);
        ContainerProvider stopsProvider = new ContainerProvider((byte) 9);
        stopsProvider.container = c;
        VarHandle.storeStoreFence();
        c.stopsFlow = new LazyFactory(stopsProvider);
        ContainerProvider searchProvider = new ContainerProvider((byte) 10);
        searchProvider.container = c;
        VarHandle.storeStoreFence();
        c.searchFlow = new LazyFactory(searchProvider);
        ContainerProvider widgetProvider = new ContainerProvider((byte) 11);
        widgetProvider.container = c;
        VarHandle.storeStoreFence();
        c.widgetFlow = new LazyFactory(widgetProvider);
        ContainerProvider errorProvider = new ContainerProvider((byte) 0);
        errorProvider.container = c;
        VarHandle.storeStoreFence();
        c.errorFlow = new LazyFactory(errorProvider);

        SavedStopDao savedDao = new SavedStopDao();
        savedDao.repository = repository;
        SavedDataSelector stopsSelector = new SavedDataSelector((byte) 0);
        stopsSelector.source = data;
        VarHandle.storeStoreFence();
        // Each selector projects one slice of the shared data flow into its own state flow, with
        // an initial value equal to that slice in the defaults. For example, savedStops starts as
        // the empty list until RepositoryLoadTask replaces the data.
        savedDao.savedStops = FlowUtils.toStateFlow(stopsSelector, lineStore, startPolicy, emptyList);
        SavedDataSelector linesSelector = new SavedDataSelector((byte) 1);
        linesSelector.source = data;
        VarHandle.storeStoreFence();
        savedDao.savedLines = FlowUtils.toStateFlow(linesSelector, lineStore, startPolicy, emptyList);
        SavedDataSelector filtersSelector = new SavedDataSelector((byte) 2);
        filtersSelector.source = data;
        VarHandle.storeStoreFence();
        savedDao.lineFilters = FlowUtils.toStateFlow(filtersSelector, lineStore, startPolicy, emptyMap);
        VarHandle.storeStoreFence();
        c.networkClient = savedDao;

        PlanHistoryRepository planHistory = new PlanHistoryRepository();
        planHistory.store = repository;
        SavedDataSelector historySelector = new SavedDataSelector((byte) 3);
        historySelector.source = data;
        VarHandle.storeStoreFence();
        planHistory.history = FlowUtils.toStateFlow(historySelector, lineStore, startPolicy, emptyList);
        VarHandle.storeStoreFence();
        c.planLocalSource = planHistory;

        PlanHistoryStore places = new PlanHistoryStore();
        places.repository = repository;
        SavedDataSelector homeSelector = new SavedDataSelector((byte) 4);
        homeSelector.source = data;
        VarHandle.storeStoreFence();
        // home and work start as null, matching the null place slots in the defaults.
        places.home = FlowUtils.toStateFlow(homeSelector, lineStore, startPolicy, null);
        SavedDataSelector workSelector = new SavedDataSelector((byte) 5);
        workSelector.source = data;
        VarHandle.storeStoreFence();
        places.work = FlowUtils.toStateFlow(workSelector, lineStore, startPolicy, null);
        VarHandle.storeStoreFence();
        c.planRemoteSource = places;

        ContainerProvider stateProvider = new ContainerProvider((byte) 3);
        stateProvider.container = c;
        VarHandle.storeStoreFence();
        // Stored statically, so code without a reference to this application can still reach the
        // container through the provider.
        AppStateHolder.containerProvider = stateProvider;

        // The startup jobs receive c directly rather than through getContainer, because the
        // container field is still unset at this point. Only the second job names the IO
        // dispatcher; the others pass none.
        CoroutineUtils.launch(lineStore, null, null, new StartupTask(c, null, (byte) 0), 3);
        CoroutineUtils.launch(lineStore, io, null, new StartupTask(c, null, (byte) 1), 2);
        CoroutineUtils.launch(lineStore, null, null, new FavouritesSyncJob(c, null, (byte) 0), 3);
        CoroutineUtils.launch(lineStore, null, null, new StartupTask(c, null, (byte) 2), 3);
        VarHandle.storeStoreFence();
        this.container = c;

        BackDispatcher processLifecycle = AppGlobals.instance.lifecycle;
        AppCallback callback = new AppCallback();
        callback.app = this;
        VarHandle.storeStoreFence();
        // The process-level callback is registered last. A callback delivered during registration
        // therefore already finds the container assigned.
        processLifecycle.register(callback);
    }
}
