/*
 * Immutable record of client, server and uuid strings with value equality; client and server are
 * expected non-null, while uuid may be null.
 */
package com.google.android.apps.scone.mlab.ndt7.model;

import unnamed.lyo;
import unnamed.lyr;
import unnamed.nmc;

@lyr(a = true)
public final class ConnectionInfo {
  private final String client;
  private final String server;
  private final String uuid;

  public ConnectionInfo(
      @lyo(a = "Client") String client,
      @lyo(a = "Server") String server,
      @lyo(a = "UUID") String uuid) {
    this.client = client;
    this.server = server;
    this.uuid = uuid;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConnectionInfo other)) {
      return false;
    }
    if (!nmc.d(this.client, other.client)) {
      return false;
    }
    if (!nmc.d(this.server, other.server)) {
      return false;
    }
    if (!nmc.d(this.uuid, other.uuid)) {
      return false;
    }
    return true;
  }

  /**
   * Dereferences client and server with no null check, so both must be non-null, which
   * ConnectionInfoJsonAdapter enforces. The result is (client*31 + server)*31 + the uuid hash,
   * with 0 for a null uuid.
   */
  @Override
  public final int hashCode() {
    int hashCode = this.client.hashCode() * 31;
    int hashCode2 = this.server.hashCode() + hashCode;
    String str = this.uuid;
    return (hashCode2 * 31) + (str == null ? 0 : str.hashCode());
  }

  @Override
  public final String toString() {
    return "ConnectionInfo(client="
        + this.client
        + ", server="
        + this.server
        + ", uuid="
        + this.uuid
        + ")";
  }
}
