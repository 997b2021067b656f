/*
 * Stand-in for the part of AndroidX Fragment's FragmentManager that the bundled copy's pop
 * operation (ChildListCheck) calls: its back stack pop step, which fills the record and pop-flag
 * lists and says whether anything was popped. Nothing in the app makes one.
 */
package unnamed;

import java.util.ArrayList;

public interface ChildListOwner {
    boolean checkChildren(ArrayList records, ArrayList isRecordPop, int id, int flags);
}
