/*
 * Holds the callbacks a caller gives to GrilManager.setListeners; each non-null field sets its own
 * bit in the mask sent to the service.
 */
package unnamed;

public final class GrilListeners {
  public RadioEventListener listener;

  public RecyclerViewDelegate slotRegistrants;

  public RecyclerViewDelegate indicationRegistrants;

  public RecyclerViewDelegate moduleRegistrants;

  public RecyclerViewDelegate trafficRegistrants;

  public RecyclerViewDelegate metricsRegistrants;

  public RecyclerViewDelegate configRegistrants;

  public RecyclerViewDelegate serviceStateRegistrants;
}
