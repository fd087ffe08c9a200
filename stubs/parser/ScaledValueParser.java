// Stand-in for Lottie's ValueParser (package-private in Lottie, so not reachable): parse a value, scaled.
package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ScaledValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
