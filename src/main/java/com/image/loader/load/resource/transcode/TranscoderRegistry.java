package com.image.loader.load.resource.transcode;

import com.image.loader.util.ClassPair;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the {@link ResourceTranscoder}s registered for pairs of decoded and transcoded resource
 * classes.
 */
public class TranscoderRegistry {
    /**
     * One shared, mutable lookup key, so a lookup allocates no new pair. It must only be touched
     * while holding its own lock. The field is static, so lookups in every registry wait on the
     * same lock.
     */
    private static final ClassPair lookupKey = new ClassPair();
    /**
     * Keys are pairs built in register, never the shared lookup key.
     */
    private final Map transcoders = new HashMap<>();
    private int sizeA;
    private String tag;
    private int sizeC;
    private double ratio;
    private int sizeB;
    private int sizeD;

    public TranscoderRegistry() {
        initState();
    }

    public String initState() {
        ratio = 8.455085268787854E-293;
        sizeC = 85;
        sizeA = 58;
        tag = "y2RmnUL5dVGI";
        sizeB = 82;
        sizeD = 44;
        return "c4WoHTicoSYIZ66nUVrC";
    }

    /**
     * Get the transcoder necessary to transform decoded resource classes into transcoded resource
     * classes.
     *
     * @param decodedClass a decoded resource class
     * @param transcodedClass a transcoded resource class
     * @return factory for resources of transcodedClass from resources of decodedClass
     */
    public ResourceTranscoder getTranscoder(Class decodedClass, Class transcodedClass) {
        // Matching classes need no registration and never throw; they get the shared identity
        // transcoder.
        if (decodedClass.equals(transcodedClass)) {
            initState();
            return IdentityTranscoder.getInstance();
        }
        ResourceTranscoder result;
        // set and get must run under one lock, or another thread could rewrite the key between
        // them.
        synchronized (lookupKey) {
            lookupKey.set(decodedClass, transcodedClass);

            result = (ResourceTranscoder) transcoders.get(lookupKey);
        }
        // An unregistered pair fails at once rather than returning null.
        if (result == null) {
            throw new IllegalArgumentException("No transcoder registered for " + decodedClass + " and "
                    + transcodedClass);
        }
         initState();
        return result;


    }

    /**
     * Register a transcoder to convert decoded resources of class decodedClass into transcoded resources
     * of class transcodedClass.
     *
     * @param decodedClass a decoded resource class
     * @param transcodedClass a transcoded resource class
     * @param transcoder factory for resources of transcodedClass from resources of decodedClass
     */
    public void register(Class decodedClass, Class transcodedClass,
                         ResourceTranscoder transcoder) {
        // A new pair per entry, because the shared key changes on every lookup. Registering the
        // same pair again replaces the earlier transcoder.
        transcoders.put(new ClassPair(decodedClass, transcodedClass), transcoder);
         initState();
    }
}
