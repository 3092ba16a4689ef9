package com.media.images.load.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;

import com.media.core.load.model.stream.ByteArrayModelLoader;
import com.media.core.load.model.stream.CachingModelLoader;
import com.media.core.load.model.stream.UriStreamLoader;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderRegistryTest {
    private final ModelLoaderRegistry registry = new ModelLoaderRegistry(RuntimeEnvironment.getApplication());

    /**
     * The loader is built from the registered factory on the first request and then reused.
     */
    @Test
    public void buildsLoaderOnceAndCachesIt() {
        registry.registerFactory(byte[].class, InputStream.class, new ByteArrayModelLoader.ByteArrayModelLoaderFactory());
        ModelLoader<byte[], InputStream> loader = registry.getLoader(byte[].class, InputStream.class);
        assertTrue(loader instanceof ByteArrayModelLoader);
        assertSame(loader, registry.getLoader(byte[].class, InputStream.class));
    }

    /**
     * An exact registration wins; otherwise a factory for a supertype and the same data class serves.
     */
    @Test
    public void fallsBackToFactoryOfSupertype() {
        registry.registerFactory(Object.class, InputStream.class, new CachingModelLoader.CachingModelLoaderFactory());
        registry.registerFactory(byte[].class, InputStream.class, new ByteArrayModelLoader.ByteArrayModelLoaderFactory());
        assertTrue(registry.getLoader(String.class, InputStream.class) instanceof CachingModelLoader);
        assertTrue(registry.getLoader(byte[].class, InputStream.class) instanceof ByteArrayModelLoader);
        assertNull(registry.getLoader(String.class, ParcelFileDescriptor.class));
    }

    /**
     * The remembered miss is still null on the next request, and a registration ends it.
     */
    @Test
    public void unknownPairIsNullUntilRegistered() {
        assertNull(registry.getLoader(File.class, InputStream.class));
        assertNull(registry.getLoader(File.class, InputStream.class));
        registry.registerFactory(File.class, InputStream.class, new UriStreamLoader.UriStreamLoaderFactory());
        assertTrue(registry.getLoader(File.class, InputStream.class) instanceof UriStreamLoader);
    }

    /**
     * A replacement drops the cached loader and returns the old factory unless another pair still
     * holds it.
     */
    @Test
    public void replacementReturnsOldFactory() {
        ModelLoaderFactory first = new ByteArrayModelLoader.ByteArrayModelLoaderFactory();
        ModelLoaderFactory second = new CachingModelLoader.CachingModelLoaderFactory();
        assertNull(registry.registerFactory(byte[].class, InputStream.class, first));
        registry.registerFactory(String.class, InputStream.class, first);
        assertTrue(registry.getLoader(byte[].class, InputStream.class) instanceof ByteArrayModelLoader);
        assertNull(registry.registerFactory(byte[].class, InputStream.class, second));
        assertTrue(registry.getLoader(byte[].class, InputStream.class) instanceof CachingModelLoader);
        assertSame(first, registry.registerFactory(String.class, InputStream.class, second));
    }
}
