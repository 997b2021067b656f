/*
 * Single predicate class whose test is chosen by kind. Kind 0 compares a hex string with stored
 * bytes, kind 1 decides whether an insight generator should run and logs the decision, and kind 2
 * delegates a package signature check. Any other kind reports whether two maps disagree at a key.
 * Composition with and, or and negate uses the default behaviour for every kind.
 */
package unnamed;

import android.content.pm.Signature;
import android.util.Log;
import com.google.common.io.BaseEncoding;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

public final class PredicateByKind implements Predicate {
    private final int kind;
    /**
     * The meaning of first and second depends on kind: the log label and the expected bytes, the
     * router and the page, the PackageConfig and the String, or the two maps.
     */
    public final Object first;
    public final Object second;

    public PredicateByKind(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order differs from the fields: the String goes into second and the
     * PackageConfig into first, as kind 2 expects.
     */
    public PredicateByKind(String second, PackageConfig first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public java.util.function.Predicate and(java.util.function.Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    @Override
    public java.util.function.Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public java.util.function.Predicate or(java.util.function.Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            case 2:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                byte[] decoded;
                try {
                    // Kind 0 decodes the string as lower-case hex (Guava's base16 encoding, whose
                    // lower-case variant is created lazily and cached) and compares the bytes with
                    // second.
                    decoded = BaseEncoding.base16().lowerCase().decode(str);
                } catch (IllegalArgumentException e) {
                    // The log shows first, not the rejected input, and a bad string simply fails
                    // the test.
                    Log.w("NimbusProviderAuthorizer", "Decoding error: " + this.first, e);
                    return false;
                }
                // For example, "0a1b" decodes to the two bytes 0x0a and 0x1b and passes only if
                // second holds exactly those bytes.
                return Arrays.equals((byte[]) this.second, decoded);
            case 1:
                InsightGenerator insightGenerator = (InsightGenerator) obj;
                // Checking stops at the first supported insight type that GeneratorFilter accepts.
                // A match is logged at info level as EXEC and a skip at fine level as SKIP.
                boolean anyMatch = Collection$_EL.stream(insightGenerator.getSupportedInsightTypes()).anyMatch(new GeneratorFilter((InsightGeneratorRouter) this.first, insightGenerator, (InsightPage) this.second));
                if (anyMatch) {
                    ((LogBuilder) ((LogBuilder) InsightGeneratorRouter.logger.atInfo()).withSource("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightGeneratorRouter", "generate", 72, "InsightGeneratorRouter.java")).logf("[ConnectivityInsight] EXEC: %s", insightGenerator.getClass().getSimpleName());
                } else {
                    ((LogBuilder) ((LogBuilder) InsightGeneratorRouter.logger.atFine()).withSource("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightGeneratorRouter", "generate", 69, "InsightGeneratorRouter.java")).logf("[ConnectivityInsight] SKIP: %s", insightGenerator.getClass().getSimpleName());
                }
                return anyMatch;
            case 2:
                Signature signature = (Signature) obj;
                // The signature under test is passed on along with the String and the
                // PackageConfig captured at construction.
                return SconeUtil.isSignatureAuthorized((String) this.second, signature, (PackageConfig) this.first);
            default:
                String str2 = (String) obj;
                Duration duration = ParisUpdateHandler.CONFIG_TIMEOUT;
                // The result is true when the two maps hold different values for the key. For
                // example, first {a=1} and second {a=2} give true for "a".
                return !((Map) this.first).get(str2).equals(((Map) this.second).get(str2));
        }
    }
}
