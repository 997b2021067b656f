package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.List;

/**
 * Opens Lottie's keyframe list parsing to the app's bundled copy of its animatable value parsers
 * (in WorkUtils), which calls it from outside this package: KeyframesParser and the ValueParser
 * it takes are package-private in the served library. parser must be one of Lottie's value
 * parsers (ColorParser, FloatParser, IntegerParser, PointFParser, ShapeDataParser,
 * GradientColorParser).
 */
public final class KeyframeListParser {
    private KeyframeListParser() {}

    public static List parse(JsonReader reader, LottieComposition composition, float scale, Object parser,
            boolean multiDimensional) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, (ValueParser) parser, multiDimensional);
    }
}
