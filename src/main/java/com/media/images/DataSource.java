package com.media.images;

/**
 * The priority a load is requested with, handed to
 * {@link com.media.images.load.data.DataFetcher#loadData(DataSource)}. Declared from most to least
 * urgent, so a lower ordinal means a more urgent load.
 */
public enum DataSource {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
