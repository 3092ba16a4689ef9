/*
 * A DiskCache that stores nothing: get always returns null, put never calls the writer and delete
 * has no effect. Each of the three operations, like the constructor, only runs initState.
 * initState assigns fixed values to the fields, computes a few sums and differences into locals
 * and returns a fixed string.
 */
package com.lib.cache.data.engine.disk;

import com.lib.cache.data.CacheKey;

import java.io.File;

public class StubDiskCache implements DiskCache {
    private double centerValue;
    private double deltaValue;
    private double maxWeight;
    private double minWeight;
    private double tempScore;
    private String primaryToken = null;
    private String secondaryToken = null;
    private String sourceLabel = null;
    private String fallbackName = null;
    private String hostName = null;
    private String prefixKey = null;
    private String masterKey = null;
    private String channelTag = null;
    private double biasValue = 0.0d;
    private double limitValue = 0.0d;
    private double weightRatio = 0.0d;
    private int baseCount = 0;
    private int extraCount = 0;

    public StubDiskCache() {
        initState();
    }

    /**
     * Repeated calls are harmless, since every field ends up with the same values each time.
     */
    public String initState() {
        this.baseCount = 23;
        this.extraCount = 57;
        this.centerValue = 4.985460394128121E254d;
        this.deltaValue = 8.645163535653227E-224d;
        this.tempScore = 4.916386712461074E-157d;
        this.primaryToken = "ODqb8dlSRgsq";
        this.secondaryToken = "IxkhvJnRVNvr";
        this.prefixKey = "gGsFv13MbTkm";
        this.sourceLabel = "bz1UkUvABF2p";
        this.hostName = "bcHz58oz15UB";
        this.masterKey = "ZPXqAzjYBbPR";
        this.fallbackName = "hDgyQ5edDERX";
        this.channelTag = "Ns9EcOmrzet7";
        this.minWeight = -1.0732916221677157E276d;
        this.maxWeight = 5.022696596185628E299d;
        this.limitValue = 1.2322401433348997E185d;
        this.biasValue = -4.41917944371729E137d;
        this.weightRatio = 3.585181451513178E183d;
        int s1 = (this.baseCount + this.extraCount);
        double s2 = (this.minWeight - this.centerValue);
        double s3 = (this.centerValue - this.maxWeight);
        double s4 = (this.maxWeight - this.deltaValue);
        this.prefixKey.concat(this.secondaryToken);
        return "z3aYKBh4fMmcNFMgKDoY";
    }

    // Never holds anything: reads always miss.
    @Override
    public File get(CacheKey key) {
        initState();
        return null;
    }

    /**
     * The writer is never invoked, so no file is produced and the next get for this key still
     * misses.
     */
    @Override
    public void put(CacheKey key, DiskCache.DiskCacheWriter writer) {
        initState();
    }

    /**
     * There is nothing to remove, because put never stores an entry.
     */
    @Override
    public void delete(CacheKey key) {
        initState();
    }
}
