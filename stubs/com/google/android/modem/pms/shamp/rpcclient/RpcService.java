package com.google.android.modem.pms.shamp.rpcclient;

/**
 * Stand-in for the modem power-management RPC client service that the app bundles from a library
 * (not in the tree, served by no registry). Only its place in the hierarchy is known: the
 * injected base unnamed.ComponentService casts itself to it before asking the graph for the
 * service's dependency. It has no members of its own here.
 */
public abstract class RpcService extends unnamed.ComponentService {
}
