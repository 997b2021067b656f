/*
 * Stand-in for Play services' wearable DataItemAsset, under the name its callers use; no registry
 * serves it. An asset of a data item; describe() gives its id.
 */
package unnamed;

public interface DataItemLike {
    String describe();
}
