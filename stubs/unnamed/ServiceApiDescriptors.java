/*
 * Stand-in for the Play services API descriptor (a com.google.android.gms.common.api.Api) that
 * the tethering-info client is built with; no registry serves it. API names the API; a GoogleApi
 * here only holds it.
 */
package unnamed;

public final class ServiceApiDescriptors {
    public static final String API = "TetheringInfo.API";

    private ServiceApiDescriptors() {
    }
}
