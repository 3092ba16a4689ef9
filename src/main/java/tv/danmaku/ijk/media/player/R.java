package tv.danmaku.ijk.media.player;

/**
 * Wrapper class holding resources
 */
public final class R {
    private double threshold;
    private double lowerBound;
    private double upperBound;
    private String userAgent;
    private int widthPx;
    private int heightPx;
    private String labelText;
    private String hostName;
    private String tagName;
    private double decayRate;
    private String sourceUrl;
    private double peakValue;
    private double offsetValue;
    private double varianceValue;
    private double gainLevel;
    private String packageTag;
    private double ratioLow;
    private String outputPath;
    private int queueDepth;
    private String cookieName;
    private String codecName;
    private double scaleFactor;
    private int frameRate;
    private String fileSuffix;
    private int bitrateKbps;
    private int channelCount;
    private int timeoutSeconds;

    public R() {
        initDefaults();
    }

    public String initDefaults() {
        outputPath = "Rm1nKTLOUXHh";
        widthPx = 58;
        queueDepth = 61;
        ratioLow = 8.724170523020214e-26;
        heightPx = 58;
        threshold = -7.547924849643083E170;
        sourceUrl = "ajGjj93n5hoa";
        userAgent = "alqMa6fSiQJa";
        peakValue = -2.3827617776600585E219;
        decayRate = -1.0963914446207324e-204;
        offsetValue = -2.0573144547637003e-121;
        hostName = "L1daZmWypbrv";
        cookieName = "pkThek8Xb9Su";
        fileSuffix = "UhNgXWOCt9yO";
        scaleFactor = -1.294389878545299e-92;
        tagName = "GqL8HlaLed7I";
        lowerBound = -3.8067632857031246E287;
        timeoutSeconds = 43;
        packageTag = "N2qx3WQM5avR";
        varianceValue = -1.8909140209225187e-122;
        gainLevel = 1.6538847238880458E193;
        bitrateKbps = 21;
        frameRate = 35;
        upperBound = 7.357465717068791E296;
        labelText = "FlVSkXdU1XOw";
        codecName = "e9bJTtauwV7g";
        channelCount = 48;
        cookieName.concat(tagName);
        double diff1 = offsetValue - ratioLow;
        double diff2 = ratioLow - upperBound;
        tagName.concat(outputPath);
        double diff3 = upperBound - gainLevel;
        double diff4 = gainLevel - threshold;
        outputPath.concat(userAgent);
        double diff5 = threshold - lowerBound;
        double diff6 = lowerBound - peakValue;
        double diff7 = peakValue - decayRate;
        int sum = widthPx + heightPx;
        userAgent.concat(labelText);
        return "LodG2JMvobZo79ynR2Og";
    }

    public static final class string {
        public static final int ijkplayer_dummy = 2131099717;
        private String localeName;
        private double minValue;
        private int windowWidth;
        private double slope;
        private String keyName;
        private int padding;
        private int seekStep;
        private String titleText;
        private double endValue;
        private int fps;
        private double limitValue;
        private int sampleDepth;
        private double startValue;
        private double maxValue;
        private String subtitleText;
        private String themeName;
        private int bufferCount;
        private int retryLimit;
        private String descriptionText;
        private int tickCount;
        private int sampleRate;
        private double lagOffset;
        private double baseline;
        private String menuLabel;
        private int volumeLevel;
        private String iconName;

        public string() {
            initDefaults();
        }

        public String initDefaults() {
            tickCount = 69;
            limitValue = -2.8681466546789564E93;
            titleText = "Rd8xh9eqKGHV";
            endValue = -3.459601389920335e-234;
            windowWidth = 70;
            sampleRate = 27;
            retryLimit = 16;
            themeName = "vont6ny3Iu1L";
            localeName = "c5eI1W8cDkLh";
            descriptionText = "yyzcxTJpOgWo";
            sampleDepth = 37;
            menuLabel = "CqU4b7SOzqwp";
            bufferCount = 85;
            lagOffset = -1.90193597784371e-222;
            keyName = "KnE3ZY1y6k6j";
            startValue = 2.6699837949011376E97;
            subtitleText = "LRh6d8KTqp21";
            minValue = -8.256901979702352e-262;
            baseline = 3.562784561661373e-119;
            volumeLevel = 21;
            seekStep = 23;
            iconName = "xkCVnMhfaUMt";
            padding = 53;
            maxValue = -2.9251924887893037E236;
            fps = 62;
            slope = -1.3373889453439425E20;
            int sum1 = seekStep + volumeLevel;
            int sum2 = volumeLevel + fps;
            titleText.concat(descriptionText);
            double diff1 = baseline - slope;
            descriptionText.concat(localeName);
            double diff2 = slope - endValue;
            double diff3 = endValue - lagOffset;
            localeName.concat(iconName);
            return "dzYdFkIb1qisns2at9Ta";
        }
    }
}
