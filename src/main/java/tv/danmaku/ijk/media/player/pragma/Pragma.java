/*
 * Holds a public verbose flag plus private numeric and text fields that initDefaults fills with
 * fixed values. The constructor calls initDefaults, so each new instance starts with identical
 * field values, after which initDefaults derives a few local sums and differences from them.
 */
package tv.danmaku.ijk.media.player.pragma;

public class Pragma {
    /**
     * A compile-time constant, so Java inlines true into any code that reads it, and changing it
     * requires recompiling those callers.
     */
    public static final boolean ENABLE_VERBOSE = true;
    private int cacheSize;
    private String serverName;
    private String routeName;
    private double maxGain;
    private double minTime;
    private String sessionName;
    private String profileName;
    private double endTime;
    private String languageName;
    private double floorValue;
    private int logLevel;
    private int maxRetries;
    private double gainOffset;
    private String categoryName;
    private double midTime;
    private String deviceName;
    private int bufferDepth;
    private double originLevel;
    private String accountName;
    private double smoothing;
    private int priority;
    private String regionName;
    private String moduleName;
    private double ratio;
    private int retryDelay;
    private double attenuation;

    public Pragma() {
        initDefaults();
    }

    /**
     * Overwrites every private field with a fixed value, so calling it again resets an instance;
     * it returns the same fixed string on every call.
     */
    public String initDefaults() {
        originLevel = -2.6074060497081422E94;
        gainOffset = 1.3674638973679389E239;
        profileName = "oe9MgYkfGxyT";
        midTime = -7.093902775690393e-245;
        minTime = -1.3353142142474717e-66;
        maxRetries = 78;
        bufferDepth = 14;
        sessionName = "yB1oeTUmBGCm";
        maxGain = 3.501234671465297E166;
        cacheSize = 81;
        categoryName = "AaEzUdhLaMPr";
        priority = 29;
        logLevel = 3;
        attenuation = -2.840467460175892E246;
        endTime = -3.8870615184853217E164;
        accountName = "GW4uZJRn8Faj";
        // -1.900544E06 is -1900544.0 written in scientific notation.
        floorValue = -1.900544E06;
        retryDelay = 20;
        moduleName = "SL2O2MjB9oXE";
        regionName = "RoiCZvpIPiKy";
        smoothing = 2.039587666898058e-239;
        routeName = "Tcse2VBCKzBO";
        languageName = "GNaVJHNBGGtB";
        deviceName = "fXfSMca45tyN";
        serverName = "nenMI2vjeyHk";
        ratio = 1.9308001506415384e-246;
        routeName.concat(moduleName);
        double diff1 = minTime - gainOffset;
        // With the defaults, 20 + 78 gives 98.
        int sum = retryDelay + maxRetries;
        double diff2 = gainOffset - originLevel;
        moduleName.concat(profileName);
        profileName.concat(regionName);
        double diff3 = originLevel - midTime;
        // Because midTime is near zero, diff4 comes out at about 1900544.0.
        double diff4 = midTime - floorValue;
        return "ATLCpa4bZn1ckFTxZUpv";
    }
}
