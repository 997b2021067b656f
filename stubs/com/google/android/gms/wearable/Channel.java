/*
 * Stand-in for Play services' Channel (com.google.android.gms.wearable), which no registry serves
 * apart from Play services themselves: an open channel to another node, handed to the channel
 * listeners. The app calls none of its members; ChannelImpl is the parcel that carries one.
 */
package com.google.android.gms.wearable;

import android.os.Parcelable;

public interface Channel extends Parcelable {
}
