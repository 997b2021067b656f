/*
 * Stand-in for the file-group download library's (MDD) check of a download-transform
 * specification (DownloadHelpers.isValidTransform, SconeUtil.validateTransformSpec), which throws
 * IllegalArgumentException for a specification it does not accept. Which specifications it
 * accepts is not in the first commit, so validate throws UnsupportedOperationException.
 */
package unnamed;

public final class TransformValidator {
    private TransformValidator() {
    }

    public static void validate(Object transformSpec) {
        throw new UnsupportedOperationException("transform rules not known");
    }
}
