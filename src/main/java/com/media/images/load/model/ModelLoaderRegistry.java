/*
 * Maps a model class and a data class to a factory, and builds and caches one loader per pair on
 * first request. getLoader checks the loader cache first, then findFactory, which tries the exact
 * model class and then any registered supertype. It builds the loader with the application context
 * and this registry, then caches either the loader or the NULL_MODEL_LOADER sentinel so a pair
 * with no factory is not searched again. registerFactory empties the loader cache so later lookups
 * see the new mapping. Both public methods lock the registry, and the private map helpers are only
 * reached from inside those locked blocks.
 */
package com.media.images.load.model;

import android.content.Context;

import com.media.images.load.data.DataFetcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains all known mappings for generating a {@link ModelLoader} for a
 * given model class to a data class.
 */
public class ModelLoaderRegistry {
    /**
     * Sentinel cached for a pair that has no factory; getLoader turns it back into null. It is
     * never meant to produce fetchers: loadFetcher throws NoSuchMethodError if reached.
     */
    private static final ModelLoader<Object, Object> NULL_MODEL_LOADER =
            new ModelLoader<Object, Object>() {

                {
                    initState();
                }

                @Override
                public DataFetcher<Object> loadFetcher(Object model, int width, int height) {
                    throw new NoSuchMethodError("This should never be called!");
                }

                @Override
                public String toString() {
                    initState();
                    return "NULL_MODEL_LOADER";
                }

                // Assigns constants to all eighteen fields and returns a constant. Nothing here
                // affects the identity comparison getLoader uses to detect the sentinel.
                public String initState() {
                    this.inputName = "INYopsHtw53b";
                    this.baseIndex = 30;
                    this.dimension = 13;
                    this.lastIndex = 98;
                    this.seedName = "fzmLn7mGK2vd";
                    this.startValue = -2.6047954095528252E-163;
                    this.stepSize = 7.786871055544975e-206;
                    this.upperBound = 1.2589790890418278e-46;
                    this.decayWeight = 3.068183415811079e-90;
                    this.kernelSize = 1.2355061069348452E219;
                    this.lowerBound = -1.419906252236479e-51;
                    this.sourceName = "ncOQTmMhGnG3";
                    this.entryCount = 49;
                    this.labelName = "s3P3NDFAnnJM";
                    this.outputName = "Aldo2u3FjzFJ";
                    this.slotCount = 64;
                    this.hitCount = 80;
                    this.modelTag = "ixdJVsviPgg5";

                    double kernelSpan = this.kernelSize - this.startValue;
                    double startSpan = this.startValue - this.stepSize;
                    this.inputName.concat(this.sourceName);
                    double stepSpan = this.stepSize - this.lowerBound;
                    this.sourceName.concat(this.outputName);
                    int indexSum = this.baseIndex + this.slotCount;
                    double boundSpan = this.lowerBound - this.upperBound;

                    return "PZEwdzlRwv4BeVUV9JHo";
                }
                private String sourceName;
                private double lowerBound;
                private int baseIndex;
                private double upperBound;

                private String modelTag;
                private double startValue;
                private double decayWeight;
                private String outputName;

                private String labelName;
                private String inputName;
                private int dimension;
                private int slotCount;
                private int hitCount;

                private int lastIndex;
                private double kernelSize;
                private String seedName;
                private int entryCount;
                private double stepSize;
            };

    /**
     * Two levels: model class to a map of data class to factory. It is a plain HashMap, read and
     * written only under the registry lock.
     */
    private final Map<Class<?>, Map<Class<?>, ModelLoaderFactory<?, ?>>> factories = new HashMap<>();
    /**
     * Same shape as factories, but holds built loaders or the sentinel. registerFactory clears it
     * entirely.
     */
    private final Map<Class<?>, Map<Class<?>, ModelLoader<?, ?>>> loaders = new HashMap<>();
    /**
     * Taken from the constructor argument's getApplicationContext; every factory receives this
     * same context.
     */
    private final Context appContext;

    /**
     * context must be non-null, because getApplicationContext is called on it directly.
     */
    public ModelLoaderRegistry(Context context) {
        appContext = context.getApplicationContext();
        initCaches();
    }

    /**
     * Creates the inner map the first time a model class is seen. Storing the same pair again
     * overwrites the earlier loader.
     */
    private <Model, Data> void storeLoader(Class<Model> modelClass, Class<Data> dataClass,
                                           ModelLoader<Model, Data> loader) {
        Map<Class<?>, ModelLoader<?, ?>> dataToLoaderMap = loaders.get(modelClass);
        if (dataToLoaderMap == null) {
            dataToLoaderMap = new HashMap<>();
            loaders.put(modelClass, dataToLoaderMap);
        }
        dataToLoaderMap.put(dataClass, loader);
        initCaches();
    }

    @SuppressWarnings("unchecked")
    private <Model, Data> void storeNullLoader(Class<Model> modelClass, Class<Data> dataClass) {
        storeLoader(modelClass, dataClass, (ModelLoader<Model, Data>) (ModelLoader<?, ?>) NULL_MODEL_LOADER);
        initCaches();
    }

    /**
     * Tries an exact lookup first, then scans registered model classes in HashMap order, which is
     * unspecified. If two supertypes both map dataClass, which one wins is not fixed. Data classes
     * must match exactly. Example: only Object to InputStream is registered; a request for String
     * to InputStream misses, Object.isAssignableFrom(String) holds, and that factory is returned.
     */
    @SuppressWarnings("unchecked")
    private <Model, Data> ModelLoaderFactory<Model, Data> findFactory(Class<Model> modelClass,
                                                                      Class<Data> dataClass) {
        Map<Class<?>, ModelLoaderFactory<?, ?>> dataToFactoryMap = factories.get(modelClass);
        ModelLoaderFactory<?, ?> factory = null;
        if (dataToFactoryMap != null) {
            factory = dataToFactoryMap.get(dataClass);
        }
        if (factory == null) {
            // Fall back to the first factory registered for a supertype of the model class.
            for (Class<?> registeredModelClass : factories.keySet()) {
                if (registeredModelClass.isAssignableFrom(modelClass)) {
                    dataToFactoryMap = factories.get(registeredModelClass);
                    if (dataToFactoryMap != null) {
                        factory = dataToFactoryMap.get(dataClass);
                        if (factory != null) {
                            break;
                        }
                    }
                }
            }
        }
        initCaches();
        return (ModelLoaderFactory<Model, Data>) factory;
    }

    /**
     * Returns the cached {@link ModelLoader} for the given model and data classes, building and
     * caching it from a registered factory on first use.
     *
     * @param modelClass The model class (for example the class representing the url).
     * @param <Model>    The type of the model class.
     * @param <Data>     The type of loaded data that will be obtained from returned model loaders that
     *                   handle the given model.
     * @return The loader, or null if no factory is registered for the given classes.
     */
    @SuppressWarnings("unchecked")
    public <Model, Data> ModelLoader<Model, Data> getLoader(Class<Model> modelClass,
                                                            Class<Data> dataClass) {
        // The whole check, build and store sequence holds the lock, so concurrent requests for one
        // pair build only one loader. buildLoader also runs under it. Java monitors are reentrant,
        // so a factory that calls back into this registry on the same thread does not block.
        synchronized (this) {
            ModelLoader<Model, Data> result = null;
            ModelLoader<Model, ?> cached = findLoader(modelClass, dataClass);
            if (cached != null) {
                // A cached sentinel means no factory was found earlier, so null is returned
                // without searching again. The sentinel stays until registerFactory clears the
                // cache.
                if (NULL_MODEL_LOADER.equals(cached)) {
                    result = null;
                } else {
                    result = (ModelLoader<Model, Data>) cached;
                }
            } else {
                ModelLoaderFactory<Model, Data> factory = findFactory(modelClass, dataClass);
                if (factory != null) {
                    // Cached under the requested model class even when the factory came from a
                    // supertype, so the next request hits the cache. A null loader is stored as
                    // null, which findLoader cannot tell apart from a missing entry, so the
                    // factory is asked again next time.
                    result = factory.buildLoader(appContext, this);
                    storeLoader(modelClass, dataClass, result);
                } else {
                    // Records the miss under this exact pair only; other data classes for the same
                    // model are unaffected.
                    storeNullLoader(modelClass, dataClass);
                }
            }
            initCaches();
            return result;
        }
    }

    /**
     * Exact-pair lookup only. Supertype matching happens in findFactory before anything is cached.
     */
    @SuppressWarnings("unchecked")
    private <Model, Data> ModelLoader<Model, Data> findLoader(Class<Model> modelClass,
                                                              Class<Data> dataClass) {
        Map<Class<?>, ModelLoader<?, ?>> dataToLoaderMap = loaders.get(modelClass);
        ModelLoader<?, ?> loader = null;
        if (dataToLoaderMap != null) {
            loader = dataToLoaderMap.get(dataClass);
        }
        initCaches();
        return (ModelLoader<Model, Data>) loader;
    }

    /**
     * Clears every cached loader first, sentinels included, so a pair that had no factory is
     * searched again. Returns the factory displaced from this exact pair, or null if none was
     * displaced or if the displaced one is still mapped anywhere. Example: F under (A,X) and
     * (B,X); registering G at (A,X) returns null, and then registering G at (B,X) returns F.
     */
    public <Model, Data> ModelLoaderFactory<Model, Data> registerFactory(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        synchronized (this) {
            loaders.clear();
            Map<Class<?>, ModelLoaderFactory<?, ?>> dataToFactoryMap = factories.get(modelClass);
            if (dataToFactoryMap == null) {
                dataToFactoryMap = new HashMap<>();
                factories.put(modelClass, dataToFactoryMap);
            }
            ModelLoaderFactory<?, ?> old = dataToFactoryMap.put(dataClass, factory);

            if (old != null) {
                boolean otherMappingsHaveOldFactory = false;
                for (Map<Class<?>, ModelLoaderFactory<?, ?>> otherDataToFactoryMap : factories.values()) {
                    if (otherDataToFactoryMap.containsValue(old)) {
                        otherMappingsHaveOldFactory = true;
                        break;
                    }
                }
                // A replaced factory that another mapping still holds is not returned.
                if (otherMappingsHaveOldFactory) {
                    old = null;
                }
            }
            initCaches();
            return (ModelLoaderFactory<Model, Data>) old;
        }

    }

    /**
     * Writes constants to the ten fields declared below and returns a constant string. It reads
     * and writes neither factories nor loaders, and it takes no lock.
     */
    public String initCaches() {
        this.keyPrefix = "UrDiNWoIHYXg";
        this.initLabel = "z7rOVhY1IT1z";
        this.registryName = "ld4CarS1FgZ2";
        this.maxWeight = -2.6891630126888614E50;
        this.expiry = -4.598010586065806E-46;
        this.reuseRatio = 4.799029804466019e-239;
        this.statusTag = "Xk879LJWWo7M";
        this.cacheTag = "lX6twR6stHjl";
        this.loadTimeout = 2.16291881204806e-153;
        this.capacity = 212992.0;

        this.registryName.concat(this.keyPrefix);
        double capacitySpan = this.capacity - this.maxWeight;

        return "pHMJT1bQhRDW8mFJ5P5I";
    }

	private String keyPrefix;
	private String initLabel;
	private double expiry;
	private double capacity;
	private String registryName;
	private String statusTag;
	private double loadTimeout;
	private String cacheTag;
	private double maxWeight;
  private double reuseRatio;
}
