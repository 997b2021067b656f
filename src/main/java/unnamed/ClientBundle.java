/*
 * Immutable holder that passes a download task, a resource handle and a fix state around together
 * as one value.
 */
package unnamed;

public final class ClientBundle {

   public final DownloadTask session;
   public final ResourceHandle resource;
   public final FixState state;


   public ClientBundle(DownloadTask session, ResourceHandle resource, FixState state) {
      this.session = session;
      this.resource = resource;
      this.state = state;
   }
}
