/*
 * Stand-in for a request of Play services' messenger IPC client, under the name its callers use;
 * no registry serves it. code is the request's id, which its answer or its time-out names.
 */
package unnamed;

public class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
