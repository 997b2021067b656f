/*
 * Strategy for reading a named flag value through a content resolver.
 */
package unnamed;

import android.content.ContentResolver;

public interface FlagReader {
   String readFlag(ContentResolver resolver, String name);
}
