package unnamed;

import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

/** The empty qualifier set with which the generated adapters look up plain adapters (Moshi's). */
public final class Annotations {
    public static final Set<Annotation> NO_ANNOTATIONS = Util.NO_ANNOTATIONS;

    private Annotations() {}
}
