package com.google.android.apps.scone.coex;

import unnamed.DebugActivityBase;

/**
 * The coex debug screen. Only its generated bases are in the tree (DebugActivityBase, and the
 * other version's ActivityBase), which inject it before onCreate; the screen itself is not, so it
 * shows nothing of its own.
 */
public class DebugActivity extends DebugActivityBase {
}
