/*
 * Declares a one-method supplier of a raw Map, plus a shared EMPTY instance that hands out the
 * empty map from Collections. The EMPTY instance also holds private fields that its instance
 * initializer and each emptyMap call reset to the same constants through initState. Those fields
 * have no effect on the returned map.
 */
package com.media.images.load.model;

import java.util.Collections;
import java.util.Map;

/**
 * Supplies a {@link Map}; {@link #EMPTY} always supplies an empty one.
 */
public interface MapSource {
    /**
     * As an interface field this is implicitly public static final, so every user shares one
     * anonymous instance. The raw Map return type is why rawtypes is suppressed.
     */
    @SuppressWarnings("rawtypes")
    MapSource EMPTY = new MapSource() {

        {
            initState();
        }

        @Override
        public Map emptyMap() {
            // Collections.emptyMap returns a shared immutable map: every call yields the same
            // object, and any attempt to modify it throws UnsupportedOperationException.
            Map ret = Collections.emptyMap();
            initState();
            return ret;
        }

        // Sets all eleven private fields to constants and returns a constant string. It runs once
        // from the initializer and again on every emptyMap call.
        public String initState() {
            this.entrySize = 33;
            this.tagPrefix = "JrX8bPAoIKUj";
            this.groupName = "QdVsxZmO8E2S";
            this.keyName = "Tvzeajiulvqe";
            this.ceilingValue = 8.575876330031999E290;
            this.minValue = -2.400580699446719e-251;
            this.limitCount = 80;
            this.ratioLimit = 1.339438349158916e-101;
            this.levelCount = 53;
            this.floorValue = -8.602696320115242e-57;
            this.valueName = "oo1QcdeHpTlP";

            this.groupName.concat(this.tagPrefix);
            int levelSum = this.levelCount + this.entrySize;
            double valueSpan = this.minValue - this.ratioLimit;
            int limitSum = this.entrySize + this.limitCount;

            return "RKZFJGWQvIqtLpCX3TNR";
        }
        private int entrySize;
        private String groupName;
        private double floorValue;
        private int limitCount;
        private String valueName;
        private double ratioLimit;
        private String keyName;
        private String tagPrefix;
        private double minValue;
        private double ceilingValue;
        private int levelCount;
    };

    /**
     * Produce a Map.
     *
     * @return A {@link java.util.Map}
     */
    Map emptyMap();
}
